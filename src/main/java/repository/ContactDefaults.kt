package repository

/** The default sort of the media repository's listings. */
object ContactDefaults {
    @JvmField val sortField = SortField.LastModified
    @JvmField val sortOrder = SortOrder.ASC
}
