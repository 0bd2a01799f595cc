/*
 * Runs the app picker's observer starter each time the fragment reaches CREATED, and cancels it
 * when the lifecycle drops below that state.
 */
package app.change

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import kotlinx.coroutines.CoroutineScope

class ChangeAppCollector(private val fragment: ChangeAppFragment) {
    suspend fun collect(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ChangeAppObserverStarter(fragment, null).invoke(this, null)
        }
    }
}
