package media;

/** Constant holder the file-list adapter reads before its MIME check (the read only loads this class). */
public final class ResourceIds {
    public static final int DEFAULT = 0;

    private ResourceIds() {
    }
}
