package app.change

import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import kotlinx.coroutines.delay

/**
 * After 25 seconds, sets the loading flag to true if no items have been loaded.
 */
class DelayedLoadingCoroutine(private val model: ChangeViewModel) {

    suspend fun run() {
        delay(25000L)
        // Checked once after 25 seconds; the loop retries until the compare-and-set succeeds.
        if (model.items.size < 1) {
            var oldValue: Boolean
            do {
                oldValue = model.loading.value
            } while (!model.loading.compareAndSet(oldValue, true))
        }
    }
}
