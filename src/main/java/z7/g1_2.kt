@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package z7

import androidx.activity.ComponentActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.KoinApplication
import org.koin.core.scope.Scope

/** Koin helpers the decompiled callers reach under this name. */
object g1_2 {
    /** Loads a properties file from the app's assets into the container's properties. */
    @JvmStatic
    fun e(koinApplication: KoinApplication, fileName: String) {
        koinApplication.androidFileProperties(fileName)
    }

    /** The Koin scope of an activity (the root scope unless the activity has its own). */
    @JvmStatic
    fun n(activity: ComponentActivity): Scope = activity.getKoinScope()

    /**
     * Appends text to the builder in the style the style block sets: a colour span when it sets a
     * colour, a click span (no underline) when it sets an action.
     */
    @JvmStatic
    fun u(builder: f8.b, text: CharSequence, style: (f8.b) -> Unit) {
        val piece = f8.b()
        style(piece)
        val start = builder.text.length
        builder.text.append(text)
        val end = builder.text.length
        val click = piece.n
        if (click != null) {
            builder.text.setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    click()
                }

                override fun updateDrawState(ds: android.text.TextPaint) {
                    ds.isUnderlineText = false
                }
            }, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (piece.b != 0) {
            builder.text.setSpan(android.text.style.ForegroundColorSpan(piece.b), start, end,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
