/*
 * Reads the debug flag once, at class initialization.
 */
package app.flags;

import config.ConfigManager;

public abstract class FeatureFlags {
    public static final boolean debug = ConfigManager.getInstance().debug;
}
