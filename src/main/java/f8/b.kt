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
}
