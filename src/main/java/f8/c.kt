package f8

/** Text styles: a is plain text (no colour, no click). */
object c {
    @JvmField
    val a: (b) -> Unit = {}
}
