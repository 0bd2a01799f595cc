package app.change

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import kotlinx.coroutines.CoroutineScope

class MediaLifecycleCollector(private val fragment: ChangeMediaFragment) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p1: CoroutineScope): kotlin.Unit {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val minState = Lifecycle.State.CREATED
        val observerStarter = MediaObserverStarter(fragment, null)
        // Starts observerStarter each time the fragment's view reaches CREATED and cancels it below that.
        // This suspends until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState) { observerStarter.invoke(this, null) }
        return kotlin.Unit
    }
}
