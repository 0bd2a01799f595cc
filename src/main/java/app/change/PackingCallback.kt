package app.change

import androidx.lifecycle.lifecycleScope
import com.zalvenor.kreplacement.ui.change.SelectAllFragment
import kotlinx.coroutines.Dispatchers

/**
 * Called once the picks are in the send list (kind 1: from the overview's confirm): shows
 * "packed" and opens the sender's code screen, on the main thread.
 */
class PackingCallback(private val fragment: SelectAllFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        com.bumptech.glide.e_2.x(fragment.lifecycleScope, Dispatchers.Main, null, SelectAllPackSuccessTask(fragment, null), 2)
    }
}
