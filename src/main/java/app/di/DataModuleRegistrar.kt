/*
 * Registers data-layer definitions on a Koin Module, and the index of each companion instance
 * decides which group that registrar adds. invoke forwards to defineModule, whose final when picks
 * one local definer for the index. Each definer hands DatabaseFactory or ServiceDefinitions
 * providers to single, so each dependency is built once per Koin container on first request. The
 * providers then resolve their own inputs from that same container.
 */
package app.di

import com.ralterix.android.repository.db.CacheDatabase
import com.ralterix.android.repository.db.dao.RecordDao
import com.ralterix.android.repository.network.api.service.LoginService
import app.di2.ReceiveRepository
import contact.group.ContactLoader
import datasource.RemoteDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * 数据层模块注册器
 */
@Suppress("UNCHECKED_CAST")
class DataModuleRegistrar(val index: Int): Lambda<Unit>(1), Function1<Module, Unit> {
    companion object {
        // 本地存储服务
        val         recordDaoRegistration   = DataModuleRegistrar(0)
        /**
         * Index 1 supplies the CacheDatabase that the record DAO provider at index 0 resolves, so
         * both registrars must be loaded before a RecordDao is requested.
         */
        val         databaseRegistration = DataModuleRegistrar(1)

        val         networkServiceProvider = DataModuleRegistrar(2)
        val         loginServiceRegistration = DataModuleRegistrar(3)

    }

    /**
     * 定义模块单一实例加载
     */
    fun defineModule(definitionWrapper: Module) {

        fun defineSingleton() {
            definitionWrapper.apply {
                single(definition = DatabaseFactory.databaseProvider as Definition<CacheDatabase>)
            }
        }

        fun defineNetworkService() {
            definitionWrapper.apply {
                // The cast only restates the provider's Any result as the target type and nothing
                // checks it here, so the provider index chosen must really produce this type.
                single(definition = ServiceDefinitions.networkServiceProvider as Definition<ReceiveRepository>)

                single(definition = ServiceDefinitions.remoteSourceProvider as Definition<RemoteDataSource>)

                single(definition = ServiceDefinitions.localSourceProvider as Definition<ContactLoader>)

                includes(
                    ModuleGroup.repositoryModule,
                    ModuleGroup.sourceModule,
                    ModuleGroup.contactModule,
                    ModuleGroup.utilityModule
                )
            }
        }

        fun defineRecordDao() {
            definitionWrapper.apply {
                single(definition = ServiceDefinitions.recordDaoProvider as Definition<RecordDao>)
            }
        }

        fun defineLoginService() {
            definitionWrapper.apply {
                single(definition = ServiceDefinitions.loginServiceProvider as Definition<LoginService>)
            }
        }

        // Any index outside 0 to 2, negative ones included, ends up registering LoginService.
        when(index) {
            0 ->    defineRecordDao()
            1 ->    defineSingleton()
            2 ->    defineNetworkService()

            else -> defineLoginService()
        }
    }

    /**
     * 创建并加载模块定义
     */
    override fun invoke(definitionWrapper: Module) {
        when (index) {
            0 -> defineModule(definitionWrapper)
            1 -> defineModule(definitionWrapper)
            2 -> defineModule(definitionWrapper)
             else -> defineModule(definitionWrapper)
        }
    }
}
