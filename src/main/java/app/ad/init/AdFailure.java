package app.ad.init;

/** A load that ended without an ad: the code and the SDK's message. */
public class AdFailure {
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdFailure(code=" + code + ", message=" + message + ')';
    }
}
