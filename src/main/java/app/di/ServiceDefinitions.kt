/*
 * Provides data and network objects for Koin, with index selecting which one invoke creates.
 * Several branches resolve their inputs from the same scope, chaining CacheDatabase to RecordDao
 * and Gson plus OkHttpClient to Retrofit to LoginService. Those inputs must therefore be
 * registered in the container before the dependent object is requested.
 */
package app.di

import app.di2.ReceiveRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralterix.android.repository.db.CacheDatabase
import com.ralterix.android.repository.network.api.service.LoginService
import config.NetworkConfig
import contact.group.ContactLoader
import datasource.RemoteDataSource
import kotlin.jvm.internal.Lambda
import logging.Logger
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// index 决定此提供者创建哪一种依赖
class ServiceDefinitions(val index: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    companion object {
        val     recordDaoProvider   = ServiceDefinitions(0)
        val     gsonProvider        = ServiceDefinitions(1)
        val     httpClientBuilderProvider = ServiceDefinitions(2)
        val     retrofitProvider    = ServiceDefinitions(3)

        val     networkServiceProvider   = ServiceDefinitions(4)
        val     remoteSourceProvider = ServiceDefinitions(5)
        val     localSourceProvider     = ServiceDefinitions(6)
        val     loginServiceProvider    = ServiceDefinitions(7)
    }

    /**
     * Indices above 6 or below 0 all fall through to creating LoginService.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when(index) {
            0 -> scope.get<CacheDatabase>(null,null).recordDao()

            1 -> GsonBuilder().apply {
                    disableInnerClassSerialization()
                    // Inner classes are excluded from serialization, and setLenient lets Gson read
                    // JSON that strict parsing would reject.
                    setDateFormat("yyyy-MM-dd HH:mm:ss")
                    setLenient()
                }.create()

            2 -> NetworkConfig()

            // The "host" Koin property must be set before Retrofit is first requested, and
            // Retrofit's baseUrl rejects a URL whose path does not end in a slash.
            3 -> scope.getProperty<String>("host").also {
                    Logger.instance.log(3, null, "Network Retrofit base url is $it")
                }.let { host ->
                    Retrofit.Builder().apply{
                        baseUrl(host)
                        callFactory(scope.get<OkHttpClient>(null,null))
                        addConverterFactory(GsonConverterFactory.create(scope.get<Gson>(null,null)))
                    }.build()
                }

            4 -> ReceiveRepository()

            5 -> RemoteDataSource()

            6 -> ContactLoader()

            else -> scope.get<Retrofit>(null,null).create(LoginService::class.java)
        }
}
