package app.fileview

/** A folder row of the media picker, built by name: no file of its own, unfolded. */
fun FileItemView(id: String, bucketName: String, count: Int, isParent: Boolean, child: List<FileItemView>): FileItemView =
    FileItemView(id, bucketName, count, null, false, isParent, child)
