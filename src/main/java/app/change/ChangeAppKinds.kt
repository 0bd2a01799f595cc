package app.change

import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import kotlinx.coroutines.flow.StateFlow

/** The app picker's rows (letter headers and apps) as its loader reads them. */
val TransferViewModel.importDetailState: StateFlow<List<Any>>
    get() = apkItems

/** The collector of the app picker's selection: SelectAllSelectionCollector. */
typealias AndroidFlow = SelectAllSelectionCollector
