/*
 * A no-argument function that does nothing, with one shared instance.
 */
package app.transfer

class EmptyAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val EMPTY = EmptyAction()
    }
}
