package app.change

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits briefly, then continues on the main thread.
suspend fun ChangeAppFragment.loadAppsAfterDelay() {
    delay(100L)
    // showApps runs on Main whatever dispatcher called this, after a 100 ms pause.
    withContext(Dispatchers.Main) { showApps() }
}
