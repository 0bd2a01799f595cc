package filemanage

/** Joins the refresh counter and the access flag into one value for the category loader. */
class CombineSource(val mode: Int, completion: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(refresh: Any?, granted: Any?): Any? = Pair(refresh, granted)
}
