package app.ad.init;

/** The SDK was not started: no privacy consent yet while the config asks for compliance. */
public final class InitFallback implements InitResult {
    public static final InitFallback INSTANCE = new InitFallback();

    private InitFallback() {
    }

    @Override
    public String toString() {
        return "Fallback";
    }
}
