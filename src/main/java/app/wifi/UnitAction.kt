/*
 * Two distinct do-nothing callbacks that can be told apart only by identity.
 */
package app.wifi

class UnitAction private constructor() : () -> Unit {

    override fun invoke() {
    }
    companion object {
        @JvmField
        val zeroInstance = UnitAction()
        @JvmField
        val oneInstance = UnitAction()
    }
}
