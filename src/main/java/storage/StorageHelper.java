package storage;

/** Shared helper of the storage screens; the analysis creates the one instance on first use. */
public final class StorageHelper {
    public static StorageHelper instance;
}
