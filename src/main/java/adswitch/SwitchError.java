package adswitch;

/** The ad switch could not be loaded; the default config is used. */
public final class SwitchError implements SwitchResult {
    public final String message;

    public SwitchError(String message) {
        this.message = message;
    }
}
