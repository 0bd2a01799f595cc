package app.filemanage;

/** Whether storage access is granted; the access row is hidden when it is. */
public final class ImportDetailLifecycleAction implements ImportDetailAction {
    public final boolean visible;

    public ImportDetailLifecycleAction(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImportDetailLifecycleAction && ((ImportDetailLifecycleAction) other).visible == visible;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(visible);
    }
}
