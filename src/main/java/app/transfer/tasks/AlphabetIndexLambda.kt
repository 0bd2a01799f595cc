package app.transfer.tasks

/**
 * Kinds 0 and 1 return the index labels. Any other kind does nothing and returns Unit.
 */
class AlphabetIndexLambda(private val kind: Int) : () -> Any {

    companion object {
        val INDEX_BAR: AlphabetIndexLambda = AlphabetIndexLambda(0)
        val INDEX_BAR_ALT: AlphabetIndexLambda = AlphabetIndexLambda(1)
        val INDEX_BAR_THIRD: AlphabetIndexLambda = AlphabetIndexLambda(2)
        val INDEX_BAR_FOURTH: AlphabetIndexLambda = AlphabetIndexLambda(3)
    }

    // "#" followed by the letters A to Z
    fun buildIndexLabels(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        arrayList.add("#")
        // Codes 65 to 90 are 'A' to 'Z', so the list always holds 27 labels with "#" first.
        var i = 65
        while (i < 91) {
            arrayList.add(i.toChar().toString())
            i++
        }
        return arrayList
    }

    override fun invoke(): Any {
        return when (kind) {
            0, 1 -> buildIndexLabels()
            else -> {
                // Kind 2 is cast to () -> Unit elsewhere, so this branch must keep returning Unit.
                Unit
            }
        }
    }
}
