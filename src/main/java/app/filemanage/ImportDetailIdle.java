package app.filemanage;

/** No access state known yet. */
public final class ImportDetailIdle implements ImportDetailAction {
    public static final ImportDetailIdle INSTANCE = new ImportDetailIdle();

    private ImportDetailIdle() {
    }
}
