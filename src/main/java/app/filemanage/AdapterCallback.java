package app.filemanage;

/**
 * What the file-list rows report to their host. A header's check box reports through onItemClick
 * with position 1 for checked and 0 for unchecked; a file's check box through onSelectionChanged.
 */
public interface AdapterCallback {
    default void onItemClick(FileListItem data, int position) {
    }

    default void onItemBound(FileListItem data, int position) {
    }

    void onSelectionChanged(FileListItem item, boolean isChecked);
}
