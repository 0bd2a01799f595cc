/*
 * Styles its argument according to kind. Kinds 0, 1 and 4 cast it to DefaultDecoration and set a
 * divider of 30, 16 or 15. Kinds 2 and 3 cast it to SpanStyle and set an opaque blue color. Any
 * other kind does nothing.
 */
package app.transfer.tasks

import android.graphics.Color
import app.span.SpanStyle
import com.zalvenor.kreplacement.extensions.DefaultDecoration

class ListStyleLambda(private val kind: Int) : (Any?) -> Unit {

    companion object {
        val DIVIDER_DEFAULT :ListStyleLambda  =  ListStyleLambda(1)
    }

    private fun applyDivider(decoration: DefaultDecoration) {
        when (kind) {
            0 -> decoration.setDivider(30)
            1 -> decoration.setDivider(16)
            else -> decoration.setDivider(15)
        }
    }

    fun applySpan(span: SpanStyle) {
        span.color = Color.parseColor("#FF1E77FF")
    }

    override fun invoke(target: Any?) {
        when (kind) {
            0, 1, 4 -> applyDivider(target as DefaultDecoration)
            2, 3 -> applySpan(target as SpanStyle)
        }
    }
}
