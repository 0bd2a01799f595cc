package repository

/** What a file listing is sorted by. */
enum class SortField { Name, Size, LastModified }
