package repository

/** The direction of a file listing's sort. */
enum class SortOrder { ASC, DESC }
