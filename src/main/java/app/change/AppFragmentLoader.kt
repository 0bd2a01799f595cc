package app.change

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AppFragmentLoader(private val fragment: ChangeAppFragment) : suspend (CoroutineScope) -> kotlin.Unit {
    /** The form the Java observer starter builds it in (the completion is not needed). */
    constructor(fragment: ChangeAppFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope): kotlin.Unit {
        // The cast requires viewModelLazy to hold a TransferViewModel, otherwise it throws. Each
        // importDetailState emission goes to ApkListCollector, and a new one cancels the storage
        // collection the previous one started.
        val mutableStateFlow = (fragment.viewModelLazy.value as TransferViewModel).importDetailState
        val apkListCollector = ApkListCollector(fragment)
        mutableStateFlow.collectLatest(apkListCollector)
        return kotlin.Unit
    }
}
