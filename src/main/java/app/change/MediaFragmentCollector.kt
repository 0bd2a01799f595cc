/*
 * Builds and collects the media list pipeline for ChangeMediaFragment. Each value of the view
 * model's flow goes through MediaListTransform via CoroutineUtils.flatMapLatest, is moved to
 * Dispatchers.IO through CoroutineUtils.flowOn, and ends at MediaListUpdater.
 */
package app.change

import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import coroutine.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MediaFragmentCollector(private val fragment: ChangeMediaFragment) : suspend (CoroutineScope) -> kotlin.Unit {
    /** The form the Java starter calls; the continuation is not used. */
    constructor(fragment: ChangeMediaFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope): kotlin.Unit {
        val model = fragment.expendViewModel
        val stateFlow = model.flow
        // loadType2 is read once per invoke, so the transform keeps that value for this whole
        // collection even if the fragment's field changes later.
        val loadType = fragment.loadType2
        val mediaListFlow = MediaListTransform(loadType, model)
        val flatMapLatestFlow = CoroutineUtils.flatMapLatest(stateFlow, mediaListFlow)
        val flowOnFlow = CoroutineUtils.flowOn(flatMapLatestFlow, kotlinx.coroutines.Dispatchers.IO)
        val mediaListUpdater = MediaListUpdater(fragment)
        CoroutineUtils.collect(flowOnFlow, mediaListUpdater)
        return kotlin.Unit
    }
}
