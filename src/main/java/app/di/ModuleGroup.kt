package app.di

import org.koin.dsl.module

/** The data layer's modules that DataModuleRegistrar.networkServiceProvider includes. */
object ModuleGroup {
    // RecordDao, read from the database.
    @JvmField
    val repositoryModule = module(moduleDeclaration = DataModuleRegistrar.recordDaoRegistration)

    // The Room database.
    @JvmField
    val sourceModule = module(moduleDeclaration = DataModuleRegistrar.databaseRegistration)

    // The server's LoginService, through Retrofit.
    @JvmField
    val contactModule = module(moduleDeclaration = DataModuleRegistrar.loginServiceRegistration)

    // Gson, OkHttp and Retrofit.
    @JvmField
    val utilityModule = module(moduleDeclaration = NetworkModule.module)
}
