/*
 * Draws the letters evenly down the view and maps touches to them. Each down or move reports the
 * bar as touched, along with the letter under the finger; any other action, such as up or cancel,
 * reports it as left.
 */
package sidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical column of letters; touching one reports it to [listener] with its height, and the
 * hint is shown while touching.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var listener: SideBarListener? = null
    private var letters: List<String> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setLetters(list: List<String>) {
        letters = list
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (letters.isEmpty()) return
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, itemHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The touch height is scaled to a slot and clamped, so a drag past either edge
                // picks the first or last letter; y 150 on a 300-pixel bar of 26 letters gives
                // slot 13.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                listener?.onSideVisibleChanged(true)
                listener?.onLetterChanged(event.y, letters[index])
            }
            else -> listener?.onSideVisibleChanged(false)
        }
        // Returning true keeps the gesture's later move and up events coming to this view.
        return true
    }
}
