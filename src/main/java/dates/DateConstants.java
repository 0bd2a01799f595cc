package dates;

import kotlin.Lazy;

/**
 * Date format of the picking rows; the same lazily built formatter as the file rows use.
 */
public final class DateConstants {
    /** Date and time of a row, e.g. 2024/03/05 14:07. */
    public static final Lazy defaultFormat = timeformat.DateConstants.dateFormat;

    private DateConstants() {
    }
}
