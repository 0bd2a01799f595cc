package app.filemanage;

/** Whether storage access is granted; the access row is hidden when it is. */
public final class ImportDetailLifecycleAction implements ImportDetailAction {
    public final boolean granted;

    public ImportDetailLifecycleAction(boolean granted) {
        this.granted = granted;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImportDetailLifecycleAction && ((ImportDetailLifecycleAction) other).granted == granted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(granted);
    }
}
