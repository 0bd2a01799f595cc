package f8

import android.text.SpannableStringBuilder

/**
 * Styled text under construction (see z7.g1_2.u): the text so far, and for the piece being
 * appended its colour (b, 0 for none) and its click action (n).
 */
class b {
    @JvmField
    val text = SpannableStringBuilder()

    @JvmField
    var b: Int = 0

    @JvmField
    var n: (() -> Unit)? = null

    /** The piece's colour under the name the Kotlin screens use. */
    var color: Int
        get() = b
        set(value) {
            b = value
        }

    /** As a style block: plain text (c.a). */
    companion object : (b) -> Unit by c.a
}
