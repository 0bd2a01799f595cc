package app.change

import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SelectionObserver(private val fragment: ChangeMediaFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the Java list updater launches; the continuation is not used. */
    constructor(fragment: ChangeMediaFragment, continuation: Continuation<*>?) : this(fragment)

    /** Observes unless another observer of this fragment already does, so each list reload does not add one. */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.selectionObserved.compareAndSet(false, true)) return
        try {
            observe()
        } finally {
            fragment.selectionObserved.set(false)
        }
    }

    suspend fun observe() {
        // Never returns until cancelled; each update finishes before the next emission is handled.
        fragment.getExpendViewModel().selectedItems.collect { selected ->
            SelectionUpdater(fragment).update(selected)
        }
    }
}
