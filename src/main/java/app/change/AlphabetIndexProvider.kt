/*
 * Builds a list of index labels: "#" followed by the letters A to Z, 27 entries in all.
 */
package app.change

class AlphabetIndexProvider(val type: Int) : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        // A new list is built on every call, so callers can change it without affecting later
        // calls.
        val indexList = ArrayList<String>()
        indexList.add("#")
        for (i in 65..90) indexList.add(i.toChar().toString())
        return indexList
    }

    companion object {
        val PRIMARY_INDEX = AlphabetIndexProvider(0)
        val SECONDARY_INDEX = AlphabetIndexProvider(1)
    }
}
