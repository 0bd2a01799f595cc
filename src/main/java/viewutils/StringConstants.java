package viewutils;

import app.common.FileUtils;

/**
 * Strings shared by the list rows.
 */
public final class StringConstants {
    /** The folder the app saves to; the same as FileUtils.rootDir. */
    public static final String DEFAULT = FileUtils.rootDir;

    private StringConstants() {
    }
}
