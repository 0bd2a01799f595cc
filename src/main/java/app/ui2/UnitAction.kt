package app.ui2

// An action that does nothing.
class UnitAction(index: Int) : () -> Unit {
    override fun invoke() {
    }

    /**
     * The index is never read, so every instance behaves the same and one shared instance serves.
     */
    companion object {
        @JvmField
        val INSTANCE = UnitAction(1)
    }
}
