/*
 * Builds the HttpClient singleton. It resolves OkHttpClient and Context from the scope and hands
 * them to HttpClientBuilder. It then sets a config of three empty lists, one adapter pair and two
 * interceptors, adjusts the options twice and builds. ModuleDefinitions id 2 registers the
 * companion instance as the definition function for HttpClient.
 */
package app.di3

import adapters.AdapterFactory
import android.content.Context
import com.ralterix.android.filemanager.model.FileItem
import di.parameter.ParametersHolder
import di.scope.KoinScope
import handlers.HeaderInterceptor
import handlers.RetryInterceptor
import loader.HttpClientBuilder
import loader.HttpClientConfig
import okhttp3.OkHttpClient
import options.RequestOptions

/**
 * The function type lets this object be passed directly as a Definition's factory.
 */
class HttpClientFactory : (KoinScope, ParametersHolder) -> Any {
    companion object {
        val instance = HttpClientFactory()
    }

    override fun invoke(single: KoinScope, parametersHolder: ParametersHolder): Any {
        val okHttpClient = single.get(null, OkHttpClient::class, null) as OkHttpClient
        val httpClientBuilder = HttpClientBuilder(single.get(null, Context::class, null) as Context)
        // lazyOf wraps the client already resolved above in an initialized Lazy, so the builder
        // receives that same instance.
        httpClientBuilder.client = lazyOf(okHttpClient)
        // The first three lists are never filled and reach the config as empty lists.
        val firstList = ArrayList<Any>()
        val secondList = ArrayList<Any>()
        val thirdList = ArrayList<Any>()
        val adapterList = ArrayList<Any>()
        val interceptorList = ArrayList<Any>()
        // toList keeps insertion order, so HeaderInterceptor stays ahead of RetryInterceptor in
        // the config.
        interceptorList.add(HeaderInterceptor())
        interceptorList.add(RetryInterceptor())
        val adapterFactory = AdapterFactory(7)
        adapterList.add(Pair(adapterFactory, FileItem::class.java))
        httpClientBuilder.config = HttpClientConfig(
            firstList.toList(),
            secondList.toList(),
            thirdList.toList(),
            adapterList.toList(),
            interceptorList.toList()
        )
        httpClientBuilder.options = RequestOptions.update(httpClientBuilder.options, 0, 27)
        // This update is applied to the result of the previous one, so both changes end up in the
        // options.
        httpClientBuilder.options = RequestOptions.update(httpClientBuilder.options, 10, 23)
        return httpClientBuilder.build()
    }
}
