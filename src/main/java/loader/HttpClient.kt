package loader

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import options.RequestOptions

/**
 * The image loader the container holds: the shared OkHttpClient with the config's interceptors,
 * the config's adapters and the default request options.
 */
class HttpClient(
    val context: Context,
    private val client: Lazy<OkHttpClient>,
    val config: HttpClientConfig,
    val options: RequestOptions
) {
    /** The shared client, extended by the interceptors of the config. */
    val okHttpClient: OkHttpClient by lazy {
        val builder = client.value.newBuilder()
        config.interceptors.filterIsInstance<Interceptor>().forEach { builder.addInterceptor(it) }
        builder.build()
    }
}

/** Collects what the loader is built from; the client defaults to a plain OkHttpClient. */
class HttpClientBuilder(context: Context) {
    private val context: Context = context.applicationContext ?: context
    var client: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    var config: HttpClientConfig = HttpClientConfig(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    var options: RequestOptions = RequestOptions()

    fun build(): HttpClient = HttpClient(context, client, config, options)
}

/** The loader's component lists: three unused lists, the (adapter, model class) pairs and the interceptors. */
class HttpClientConfig(
    val first: List<Any>,
    val second: List<Any>,
    val third: List<Any>,
    val adapters: List<Any>,
    val interceptors: List<Any>
)
