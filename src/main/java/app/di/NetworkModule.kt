/*
 * Registers the HTTP stack in Koin: Gson and NetworkConfig as singletons, and the OkHttp builder,
 * OkHttp client and Retrofit as factories, so each Retrofit request builds a fresh client from a
 * fresh builder.
 */
package app.di

import app.account.FinishRepository
import app.account.Helper
import com.google.gson.Gson
import config.NetworkConfig
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import retrofit2.Retrofit

@Suppress("UNCHECKED_CAST")
class NetworkModule(arity: Int): Lambda<Unit>(arity), Function1<Module, Unit> {
    companion object {
         val         module  = NetworkModule(1)
    }

   override fun invoke(definitionWrapper: Module) {
        with(definitionWrapper) {
            single(definition = ServiceDefinitions.gsonProvider as Definition<Gson>)

            single(definition = ServiceDefinitions.httpClientBuilderProvider as Definition<NetworkConfig>)

            // These typed providers pass straight through, while the ServiceDefinitions ones
            // return Any and need the unchecked casts.
            factory(definition = OkHttpClientBuilderFactory.factory)

            factory(definition = OkHttpClientFactory.factory)

            factory(definition = ServiceDefinitions.retrofitProvider as Definition<Retrofit>)

            // The token and device id sources that CommonParamsInterceptor adds to every form POST.
            single { FinishRepository() }
            // androidContext() needs Koin to have been started with an Android context, otherwise
            // resolving Helper fails.
            single { Helper(androidContext()) }
        }
    }

}
