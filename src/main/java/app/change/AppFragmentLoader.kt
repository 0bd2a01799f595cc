package app.change

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import coroutine.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

class AppFragmentLoader(private val fragment: ChangeAppFragment) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p1: CoroutineScope): kotlin.Unit {
        // The cast requires viewModelLazy to hold a TransferViewModel, otherwise it throws. Each
        // importDetailState emission goes to ApkListCollector.
        val mutableStateFlow = (fragment.viewModelLazy.value as TransferViewModel).importDetailState
        val apkListCollector = ApkListCollector(fragment)
        CoroutineUtils.collect(mutableStateFlow, apkListCollector)
        return kotlin.Unit
    }
}
