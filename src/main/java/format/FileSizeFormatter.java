package format;

import java.util.Locale;

/**
 * Byte counts as text with the largest fitting unit and two decimals, e.g. 1536 gives "1.50KB".
 */
public final class FileSizeFormatter {
    public static String byte2FitMemorySize(long byteSize) {
        if (byteSize < 0) {
            return "shouldn't be less than zero!";
        } else if (byteSize < 1024) {
            return String.format(Locale.getDefault(), "%.2fB", (double) byteSize);
        } else if (byteSize < 1048576) {
            return String.format(Locale.getDefault(), "%.2fKB", (double) byteSize / 1024);
        } else if (byteSize < 1073741824) {
            return String.format(Locale.getDefault(), "%.2fMB", (double) byteSize / 1048576);
        }
        return String.format(Locale.getDefault(), "%.2fGB", (double) byteSize / 1073741824);
    }
}
