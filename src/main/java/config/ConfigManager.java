package config;

/**
 * Build-wide settings read once by FeatureFlags. This build is a release build, so debug is off.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager(false);

    /** Debug logging and checks on. */
    public final boolean debug;

    private ConfigManager(boolean debug) {
        this.debug = debug;
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}
