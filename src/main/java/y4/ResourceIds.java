package y4;

/** Constant holder FileItem reads before its MIME checks (the read only loads this class). */
public final class ResourceIds {
    public static final int defaultValue = 0;

    private ResourceIds() {
    }
}
