package r2;

/**
 * Hex digit table for MD5 text.
 */
public final class FileSizeFormatter {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
}
