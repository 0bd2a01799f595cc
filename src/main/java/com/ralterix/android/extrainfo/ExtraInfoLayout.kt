package com.ralterix.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A column of small linked lines (the filing information under the version page). Tapping a line
 * hands its ExtraInfo to the listener set with setOnInfoClick.
 */
class ExtraInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** One line: the text shown and the page it links to. */
    class ExtraInfo(val text: CharSequence, val link: CharSequence)

    private var onInfoClick: ((ExtraInfo) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setOnInfoClick(listener: (ExtraInfo) -> Unit) {
        onInfoClick = listener
    }

    fun setInfos(infos: List<ExtraInfo>) {
        removeAllViews()
        for (info in infos) {
            val line = AppCompatTextView(context)
            line.text = info.text
            line.textSize = 12f
            line.setOnClickListener { onInfoClick?.invoke(info) }
            addView(line)
        }
    }
}
