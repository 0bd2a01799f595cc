package mediastore

/** One value of a media-store selection; its text is the value as the clause writes it. */
class QueryValue(val value: Any) {
    override fun toString(): String = value.toString()
}
