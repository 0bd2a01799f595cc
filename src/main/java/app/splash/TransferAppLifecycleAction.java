package app.splash;

/** Splash route state: a splash may show (the cold launcher's, or the hot-start one). */
public final class TransferAppLifecycleAction {
    public static final TransferAppLifecycleAction INSTANCE = new TransferAppLifecycleAction();

    private TransferAppLifecycleAction() {
    }

    @Override
    public String toString() {
        return "RouteAllowed";
    }
}
