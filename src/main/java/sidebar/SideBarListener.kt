package sidebar

/** What a letter side bar reports to its screen. */
interface SideBarListener {
    /** The hint bubble is to be shown (touching) or hidden. */
    fun onSideVisibleChanged(isVisible: Boolean)

    /** letter was touched at height y. */
    fun onLetterChanged(y: Float, letter: String?)

    /** SideBarView's name for [onSideVisibleChanged]: a finger is on the bar or has left it. */
    fun setTouching(isTouching: Boolean) = onSideVisibleChanged(isTouching)

    /** SideBarView's name for [onLetterChanged]. */
    fun showLetter(y: Float, letter: String?) = onLetterChanged(y, letter)
}
