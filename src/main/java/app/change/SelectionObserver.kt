package app.change

import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment

class SelectionObserver(private val fragment: ChangeMediaFragment) {
    suspend fun observe() {
        // Never returns until cancelled; each update finishes before the next emission is handled.
        fragment.getExpendViewModel().selectedItems.collect { selected ->
            SelectionUpdater(fragment).update(selected)
        }
    }
}
