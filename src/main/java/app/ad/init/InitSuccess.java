/*
 * Singleton InitResult that SdkContext publishes to initState when the SDK's init callback reports
 * success.
 */
package app.ad.init;

/** The ad SDK started. */
public final class InitSuccess implements InitResult {
    public static final InitSuccess INSTANCE = new InitSuccess();

    private InitSuccess() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
