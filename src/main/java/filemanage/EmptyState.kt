package filemanage

/** No analysis loaded yet. */
object EmptyState
