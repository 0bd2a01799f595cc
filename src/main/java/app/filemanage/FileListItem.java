package app.filemanage;

/** One row of the file lists: a GroupItem header or a ContentItem file. */
public interface FileListItem {
}
