package app.filemanage;

/** A state of the storage analysis' access row: idle before the first value, then visible or not. */
public interface ImportDetailAction {
}
