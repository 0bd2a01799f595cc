/*
 * Produces a configured OkHttpClient.Builder from every Interceptor registered in Koin plus a
 * logging interceptor, and OkHttpClientFactory builds the client from it.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import logging.LogLevel
import logging.LoggingInterceptor
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpClientBuilderFactory(
    arity: Int
): Lambda<OkHttpClient.Builder>(arity), Function2<Scope, ParametersHolder, OkHttpClient.Builder>{
    companion object {
        val factory = OkHttpClientBuilderFactory(2)
    }

    override fun invoke(scopeKoin: Scope, params: ParametersHolder): OkHttpClient.Builder =
        scopeKoin.let { scope ->
               scope.getAll<Interceptor>()
        }.let { interceptors ->
            OkHttpClient.Builder().apply {
                connectTimeout(10L, TimeUnit.SECONDS)
                readTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(10L, TimeUnit.SECONDS)
                // Keeps at most 10 idle connections alive for 5 minutes; because this is a
                // factory, each call makes its own pool, so separately built clients do not share
                // connections.
                connectionPool(
                    ConnectionPool(
                        10,
                        5L,
                        TimeUnit.MINUTES
                    )
                )
                // Application interceptors run before network ones, so the logger sees requests
                // already changed by these; with no Interceptor registered, only the logger is
                // added.
                interceptors.forEach { addInterceptor(it) }
                addNetworkInterceptor(LoggingInterceptor(LogLevel.DEFAULT).apply {
                    priority = 1
                })// 网络中，注意：有可能是有缓存的，不一定会真实请求
            }
        }
}
