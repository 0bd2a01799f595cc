package options

/** Default request options of the image loader: numbered option slots and their values. */
class RequestOptions(val values: Map<Int, Int> = emptyMap()) {
    companion object {
        /** A copy of the options with one slot set. */
        @JvmStatic
        fun update(options: RequestOptions, slot: Int, value: Int): RequestOptions =
            RequestOptions(options.values + (slot to value))
    }
}
