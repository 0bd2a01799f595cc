/*
 * Gives the app's Koin definitions one shared function type. The companion holds one instance per
 * index, and invoke switches on that index to build the matching object, so the number passed at
 * construction alone decides what a definition produces. Most classes are built with no arguments.
 * The channel repository and WifiDirectManager take the Context from the scope, and the record
 * repository and record view model take their one dependency from it. Those dependencies must be
 * resolvable in the container when the definition runs.
 */
package app.di3

import android.content.Context
import app.ads.AdConfig
import app.ads.AdManager
import app.ads.AdRepository
import app.ads.AdUiState
import app.contact.ContactRepository
import app.media.MediaCatalog
import app.media.MediaRepository
import app.record.RecordRepository
import app.transfer.TransferManager
import app.ui2.MainViewModel
import app.ui2.PrivacyUrlConfig
import app.wifi.WifiDirectManager
import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.zalvenor.kreplacement.ui.change.ExpendViewModel
import com.zalvenor.kreplacement.ui.files.AnalysisStorageViewModel
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel
import com.zalvenor.kreplacement.ui.record.RecordViewModel
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel
import com.ralterix.android.repository.db.dao.RecordDao
import data.StopRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The definitions ModuleDefinitions registers: each builds one class, by index, resolving what
// its constructor needs from the scope.
class ImportDetailLifecycleAction(private val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each constant's number must match a branch of invoke. Indices 0 to 22 are in use, and 21 has
     * no branch of its own.
     */
    companion object {
        val adRepository = ImportDetailLifecycleAction(0)
        val adConfig = ImportDetailLifecycleAction(1)
        val adManager = ImportDetailLifecycleAction(2)
        val adUiState = ImportDetailLifecycleAction(3)
        val stopRepository = ImportDetailLifecycleAction(4)
        val adTracker = ImportDetailLifecycleAction(5)
        val adLoader = ImportDetailLifecycleAction(6)
        /**
         * Builds the app.ui2 MainViewModel; index 22 builds the transfer package's class of the
         * same name.
         */
        val mainViewModel = ImportDetailLifecycleAction(7)
        val wifiDirectManager = ImportDetailLifecycleAction(8)
        val transferManager = ImportDetailLifecycleAction(9)
        val recordRepository = ImportDetailLifecycleAction(10)
        val contactRepository = ImportDetailLifecycleAction(11)
        val privacyUrlConfig = ImportDetailLifecycleAction(12)
        val mediaRepository = ImportDetailLifecycleAction(13)
        val mediaCatalog = ImportDetailLifecycleAction(14)
        val tabSwitch = ImportDetailLifecycleAction(15)
        val editMode = ImportDetailLifecycleAction(16)
        val transfer = ImportDetailLifecycleAction(17)
        val record = ImportDetailLifecycleAction(18)
        val change = ImportDetailLifecycleAction(19)
        val expend = ImportDetailLifecycleAction(20)
        val analysisStorage = ImportDetailLifecycleAction(21)
        val transferMainViewModel = ImportDetailLifecycleAction(22)
    }

    /**
     * An unknown index does not throw: 21 and any number without a branch reach the else branch
     * and build AnalysisStorageViewModel.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        0 -> AdRepository()
        1 -> AdConfig()
        2 -> AdManager()
        3 -> AdUiState()
        // Resolves the Context from the scope, so the container must have been given one through
        // androidContext before this definition is resolved.
        4 -> StopRepositoryImpl(scope.get<Context>())
        5 -> AdTracker()
        6 -> AdLoader()
        7 -> MainViewModel()
        8 -> WifiDirectManager(scope.get<Context>())
        9 -> TransferManager()
        // RecordDao comes from the scope, so the module that defines the DAO must be loaded.
        10 -> RecordRepository(scope.get<RecordDao>())
        11 -> ContactRepository()
        12 -> PrivacyUrlConfig()
        13 -> MediaRepository()
        14 -> MediaCatalog()
        15 -> TabSwitchInsertAdViewModel()
        16 -> EditModeViewModel()
        17 -> TransferViewModel()
        // Gets whatever the scope defines for RecordRepository, not a new instance of its own.
        18 -> RecordViewModel(scope.get<RecordRepository>())
        19 -> ChangeViewModel()
        20 -> ExpendViewModel()
        // Fully qualified because the plain name MainViewModel here means the imported app.ui2
        // class.
        22 -> com.zalvenor.kreplacement.ui.transfer.MainViewModel()
        else -> AnalysisStorageViewModel()
    }
}
