package util

import android.text.SpannableStringBuilder

/** Builds a styled text in the block and returns it. */
fun buildSpannable(block: SpannableStringBuilder.() -> Unit): CharSequence = SpannableStringBuilder().apply(block)
