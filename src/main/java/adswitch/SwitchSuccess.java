package adswitch;

/** The ad switch was loaded and stored. */
public final class SwitchSuccess implements SwitchResult {
    public static final SwitchSuccess INSTANCE = new SwitchSuccess();

    private SwitchSuccess() {
    }
}
