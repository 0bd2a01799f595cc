package app.config;

/** The lifecycle handling every SDK config uses. */
public final class LifecycleActions {
    public static final ImportDetailLifecycleAction DEFAULT = new ImportDetailLifecycleAction();

    private LifecycleActions() {
    }
}
