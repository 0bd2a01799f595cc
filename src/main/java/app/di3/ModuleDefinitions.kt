/*
 * Each instance fills one module when invoked, with the branch chosen by its id. Every branch
 * builds a Definition from the shared qualifier, a class, a factory function and a kind.
 * Singletons go through Definitions.registerSingle and are queued for eager creation when the
 * module's createdAtStart is set. Factory-kind definitions go through addFactory and are never
 * queued. The factory functions come from ImportDetailLifecycleAction and from the HttpClient,
 * lifecycle scope and interceptor factories. Branch 1 also includes nine other modules in the
 * module it fills.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di3

import app.ads.AdConfig
import app.ads.AdManager
import app.ads.AdRepository
import app.ads.AdUiState
import app.config.StopRepository
import app.contact.ContactRepository
import app.di.DiModules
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
import di.definition.Definition
import di.definition.Kind
import di.instance.FactoryInstance
import di.module.Module
import di.registry.DependencyContainer
import di.support.Definitions
import kotlinx.coroutines.CoroutineScope
import loader.HttpClient
import okhttp3.Interceptor

// Registers the definitions of one module, chosen by id; singletons are also queued for eager creation
// when the module is created at start.
class ModuleDefinitions(private val id: Int) : (Module) -> Unit {
    /**
     * Nine shared instances with ids 0 through 8. The name does not affect what is registered,
     * only the id does. For example, interceptorModule (5) registers the PrivacyUrlConfig factory,
     * while apiModule (6) registers the Interceptor.
     */
    companion object {
        val coreModule = ModuleDefinitions(0)
        val dataModule = ModuleDefinitions(1)
        val networkModule = ModuleDefinitions(2)
        val scopeModule = ModuleDefinitions(3)
        val serviceModule = ModuleDefinitions(4)
        val interceptorModule = ModuleDefinitions(5)
        val apiModule = ModuleDefinitions(6)
        val storageModule = ModuleDefinitions(7)
        /**
         * Id 8 has no branch of its own and is handled by the else branch.
         */
        val fileModule = ModuleDefinitions(8)
    }

    override fun invoke(p1: Module) {
        // Read once per call, this same qualifier goes into every definition in every branch, so
        // the registered class is what tells them apart.
        val qualifier = DependencyContainer.qualifier
        when (id) {
            0 -> {
                // Arguments in order are the qualifier, the class the definition is looked up by,
                // the function that creates it, and its kind.
                val ad_repository_definition = Definition(
                    qualifier,
                    AdRepository::class,
                    ImportDetailLifecycleAction.adRepository,
                    Kind.Singleton
                )
                // registerSingle returns the instance holder it added to the module, and that
                // holder is what the eager list must receive.
                val ad_repository_instance = Definitions.registerSingle(ad_repository_definition, p1)
                // The flag is read once and reused for all five singletons in this branch, so they
                // are either all eager or all lazy.
                val createdAtStart = p1.createdAtStart
                if (createdAtStart) {
                    // Queued holders are created when the module is loaded instead of on the first
                    // lookup.
                    p1.eagerInstances.add(ad_repository_instance)
                }
                val ad_config_definition = Definition(
                    qualifier,
                    AdConfig::class,
                    ImportDetailLifecycleAction.adConfig,
                    Kind.Singleton
                )
                val ad_config_instance = Definitions.registerSingle(ad_config_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(ad_config_instance)
                }
                val ad_manager_definition = Definition(
                    qualifier,
                    AdManager::class,
                    ImportDetailLifecycleAction.adManager,
                    Kind.Singleton
                )
                val ad_manager_instance = Definitions.registerSingle(ad_manager_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(ad_manager_instance)
                }
                val ad_uistate_definition = Definition(
                    qualifier,
                    AdUiState::class,
                    ImportDetailLifecycleAction.adUiState,
                    Kind.Singleton
                )
                val ad_uistate_instance = Definitions.registerSingle(ad_uistate_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(ad_uistate_instance)
                }
                // CommonParamsInterceptor resolves this class on each form POST to read the
                // channel values.
                val stop_repository_definition = Definition(
                    qualifier,
                    StopRepository::class,
                    ImportDetailLifecycleAction.stopRepository,
                    Kind.Singleton
                )
                val stop_repository_instance = Definitions.registerSingle(stop_repository_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(stop_repository_instance)
                }
            }
            // Registers six singletons, then attaches the included modules.
            1 -> {
                val ad_tracker_definition = Definition(
                    qualifier,
                    AdTracker::class,
                    ImportDetailLifecycleAction.adTracker,
                    Kind.Singleton
                )
                val ad_tracker_instance = Definitions.registerSingle(ad_tracker_definition, p1)
                val createdAtStart = p1.createdAtStart
                if (createdAtStart) {
                    p1.eagerInstances.add(ad_tracker_instance)
                }
                val ad_loader_definition = Definition(
                    qualifier,
                    AdLoader::class,
                    ImportDetailLifecycleAction.adLoader,
                    Kind.Singleton
                )
                val ad_loader_instance = Definitions.registerSingle(ad_loader_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(ad_loader_instance)
                }
                // This is the app.ui2 MainViewModel registered as a singleton. A different class
                // with the same simple name is registered as a factory in the else branch.
                val main_viewmodel_definition =
                    Definition(
                        qualifier,
                        MainViewModel::class,
                        ImportDetailLifecycleAction.mainViewModel,
                        Kind.Singleton
                    )
                val main_viewmodel_instance = Definitions.registerSingle(main_viewmodel_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(main_viewmodel_instance)
                }
                val wifi_direct_manager_definition =
                    Definition(
                        qualifier,
                        WifiDirectManager::class,
                        ImportDetailLifecycleAction.wifiDirectManager,
                        Kind.Singleton
                    )
                val wifi_direct_manager_instance = Definitions.registerSingle(wifi_direct_manager_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(wifi_direct_manager_instance)
                }
                val transfer_manager_definition = Definition(
                    qualifier,
                    TransferManager::class,
                    ImportDetailLifecycleAction.transferManager,
                    Kind.Singleton
                )
                val transfer_manager_instance = Definitions.registerSingle(transfer_manager_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(transfer_manager_instance)
                }
                val record_repository_definition =
                    Definition(
                        qualifier,
                        RecordRepository::class,
                        ImportDetailLifecycleAction.recordRepository,
                        Kind.Singleton
                    )
                val record_repository_instance = Definitions.registerSingle(record_repository_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(record_repository_instance)
                }
                // Loading this module also loads the nine listed modules. All of them come from
                // AppModules except scopeModule, which comes from DiModules.
                p1.includedModules.addAll(
                    listOf(
                        AppModules.coreModule,
                        AppModules.dataModule,
                        AppModules.apiModule,
                        AppModules.networkModule,
                        AppModules.fileModule,
                        AppModules.serviceModule,
                        DiModules.scopeModule,
                        AppModules.interceptorModule,
                        AppModules.storageModule
                    )
                )
            }
            // HttpClientFactory resolves OkHttpClient and Context from the same scope when this
            // singleton is first built, so both must be resolvable by then.
            2 -> {
                val singleTenantDefinition = Definition(
                    qualifier,
                    HttpClient::class,
                    HttpClientFactory.instance,
                    Kind.Singleton
                )
                val singleTenantInstance = Definitions.registerSingle(singleTenantDefinition, p1)
                if (p1.createdAtStart) {
                    p1.eagerInstances.add(singleTenantInstance)
                }
            }

            // The single CoroutineScope is the process lifecycle scope, so coroutines launched in
            // it are not tied to any screen.
            3 -> {
                val singleTenantDefinition = Definition(
                    qualifier,
                    CoroutineScope::class,
                    LifecycleScopeFactory.instance,
                    Kind.Singleton
                )
                val singleTenantInstance = Definitions.registerSingle(singleTenantDefinition, p1)
                if (p1.createdAtStart) {
                    p1.eagerInstances.add(singleTenantInstance)
                }
            }

            // Only ContactRepository is registered here.
            4 -> {
                val singleTenantDefinition = Definition(
                    qualifier,
                    ContactRepository::class,
                    ImportDetailLifecycleAction.contactRepository,
                    Kind.Singleton
                )
                val singleTenantInstance = Definitions.registerSingle(singleTenantDefinition, p1)
                if (p1.createdAtStart) {
                    p1.eagerInstances.add(singleTenantInstance)
                }
            }

            // As a factory, PrivacyUrlConfig is built anew on each lookup, and createdAtStart is
            // not consulted.
            5 -> {
                val privacy_url_config_definition = Definition(
                    qualifier,
                    PrivacyUrlConfig::class,
                    ImportDetailLifecycleAction.privacyUrlConfig,
                    Kind.Factory
                )
                p1.addFactory(FactoryInstance(privacy_url_config_definition))
            }

            // One CommonParamsInterceptor is created and kept, holding the scope it was resolved
            // in for all later requests.
            6 -> {
                val singleTenantDefinition = Definition(
                    qualifier,
                    Interceptor::class,
                    InterceptorFactory.instance,
                    Kind.Singleton
                )
                val singleTenantInstance = Definitions.registerSingle(singleTenantDefinition, p1)
                if (p1.createdAtStart) {
                    p1.eagerInstances.add(singleTenantInstance)
                }
            }
            // Two singletons that share one createdAtStart read.
            7 -> {
                val media_repository_definition = Definition(
                    qualifier,
                    MediaRepository::class,
                    ImportDetailLifecycleAction.mediaRepository,
                    Kind.Singleton
                )
                val media_repository_instance = Definitions.registerSingle(media_repository_definition, p1)
                val createdAtStart = p1.createdAtStart
                if (createdAtStart) {
                    p1.eagerInstances.add(media_repository_instance)
                }
                val media_catalog_definition =
                    Definition(
                        qualifier,
                        MediaCatalog::class,
                        ImportDetailLifecycleAction.mediaCatalog,
                        Kind.Singleton
                    )
                val media_catalog_instance = Definitions.registerSingle(media_catalog_definition, p1)
                if (createdAtStart) {
                    p1.eagerInstances.add(media_catalog_instance)
                }
            }
            else -> {
                // Reached by id 8 and by any other id outside 0 to 7. It registers eight
                // view-model factories, none of them eager.
                val tab_switch_insert_ad_viewmodel = Definition(
                    qualifier,
                    TabSwitchInsertAdViewModel::class,
                    ImportDetailLifecycleAction.tabSwitch,
                    Kind.Factory
                )
                p1.addFactory(FactoryInstance(tab_switch_insert_ad_viewmodel))
                val edit_mode_viewmodel = Definition(
                    qualifier,
                    EditModeViewModel::class,
                    ImportDetailLifecycleAction.editMode,
                    Kind.Factory
                )
                p1.addFactory(FactoryInstance(edit_mode_viewmodel))
                val transfer_viewmodel = Definition(
                    qualifier,
                    TransferViewModel::class,
                    ImportDetailLifecycleAction.transfer,
                    Kind.Factory
                )
                p1.addFactory(FactoryInstance(transfer_viewmodel))
                // Fully qualified because the imported MainViewModel name refers to the app.ui2
                // class.
                val transfer_main_viewmodel = Definition(
                    qualifier,
                    com.zalvenor.kreplacement.ui.transfer.MainViewModel::class,
                    ImportDetailLifecycleAction.transferMainViewModel,
                    Kind.Factory
                )
                p1.addFactory(FactoryInstance(transfer_main_viewmodel))
                val record_viewmodel_definition = Definition(
                    qualifier,
                    RecordViewModel::class,
                    ImportDetailLifecycleAction.record,
                    Kind.Factory
                )
                p1.addFactory(FactoryInstance(record_viewmodel_definition))
                val change_viewmodel_definition = Definition(
                    qualifier,
                    ChangeViewModel::class,
                    ImportDetailLifecycleAction.change,
                    Kind.Factory
                )
                p1.addFactory(FactoryInstance(change_viewmodel_definition))
                val expend_viewmodel_definition = Definition(
                    qualifier,
                    ExpendViewModel::class,
                    ImportDetailLifecycleAction.expend,
                    Kind.Factory
                )
                p1.addFactory(FactoryInstance(expend_viewmodel_definition))

                val analysisViewmodelDef = Definition(
                    qualifier,
                    AnalysisStorageViewModel::class,
                    ImportDetailLifecycleAction.analysisStorage,
                    Kind.Factory
                )
                p1.addFactory(FactoryInstance(analysisViewmodelDef))
            }
        }
    }
}
