package app.change

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment

/** After a re-sort, brings the contacts list back to its (new) first row once it has been laid out. */
class RefreshListCoroutine(private val fragment: ChangeContactsFragment) {
    suspend fun run() {
        val list = fragment.binding?.rvList ?: return
        list.post { list.scrollToPosition(0) }
    }
}
