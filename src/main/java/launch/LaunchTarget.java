package launch;

/** Where the launcher goes when it cannot go on normally; 0 after a failed ad SDK init. */
public final class LaunchTarget {
    public final int code;

    public LaunchTarget(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "LaunchTarget(" + code + ')';
    }
}
