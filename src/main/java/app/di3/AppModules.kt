package app.di3

import app.di.DataModuleRegistrar
import org.koin.dsl.module

/**
 * The app's Koin module tree. appModule (ModuleDefinitions.dataModule) includes every other
 * module: the ad, network, service, interceptor, API, storage and view-model modules of app/di3,
 * the coroutine scope, and dataModule, the data layer of app/di (which includes ModuleGroup).
 */
object AppModules {
    @JvmField
    val coreModule = module(moduleDeclaration = ModuleDefinitions.coreModule)

    @JvmField
    val dataModule = module(moduleDeclaration = DataModuleRegistrar.networkServiceProvider)

    @JvmField
    val networkModule = module(moduleDeclaration = ModuleDefinitions.networkModule)

    @JvmField
    val serviceModule = module(moduleDeclaration = ModuleDefinitions.serviceModule)

    @JvmField
    val interceptorModule = module(moduleDeclaration = ModuleDefinitions.interceptorModule)

    @JvmField
    val apiModule = module(moduleDeclaration = ModuleDefinitions.apiModule)

    @JvmField
    val storageModule = module(moduleDeclaration = ModuleDefinitions.storageModule)

    @JvmField
    val fileModule = module(moduleDeclaration = ModuleDefinitions.fileModule)

    // Built last: its definition includes the modules above.
    @JvmField
    val appModule = module(moduleDeclaration = ModuleDefinitions.dataModule)

    /** Adds one request field; a field without a value is left out. */
    @JvmStatic
    fun addParam(map: MutableMap<String, String>, url: String, key: String, value: String?, requestKey: String?) {
        if (value != null) {
            map[key] = value
        }
    }
}
