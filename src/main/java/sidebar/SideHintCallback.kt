package sidebar

/** A [SideBarListener] under the names the contacts picker gives its two reports. */
interface SideHintCallback : SideBarListener {
    /** Hides the hint once the finger has left the bar. */
    fun hideSideHint(isTouching: Boolean)

    /** Jumps to [text]'s group and shows the hint at [offsetY]. */
    fun showSideHint(offsetY: Float, text: String?)

    override fun onSideVisibleChanged(isVisible: Boolean) = hideSideHint(isVisible)

    override fun onLetterChanged(y: Float, letter: String?) = showSideHint(y, letter)
}
