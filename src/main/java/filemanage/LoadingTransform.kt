package filemanage

/** Passes the access flag on unchanged. */
class LoadingTransform(val mode: Int, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
