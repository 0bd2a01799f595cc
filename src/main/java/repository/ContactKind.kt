package repository

/** The MediaStore column a file query is ordered by. */
enum class ContactKind(@JvmField val column: String) {
    NAME("_display_name"),
    DATE("date_modified"),
    SIZE("_size"),
}
