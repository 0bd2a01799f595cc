/*
 * Runs on every outgoing call but only acts on POSTs that carry a form body. Each value is passed
 * to AppModules.addParam with the request URL and a key read from Koin properties. The token and
 * device id are fetched by blocking on the tokenTask and deviceIdTask coroutines. The resulting
 * map, serialized by the scope's Gson, replaces the body before the chain proceeds.
 */
package app.di3

import android.os.Build
import app.channel.ChannelInfo
import app.config.StopRepository
import com.google.gson.Gson
import org.koin.core.scope.Scope as KoinScope
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext

// Turns form POST bodies into JSON bodies that carry the form fields plus the common app parameters.
class CommonParamsInterceptor(val scope: KoinScope) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared var because a rewritten request replaces it before proceeding.
        var request = chain.request()

        val url = request.url.toString()
        // GET requests, POSTs with a null body and POSTs with non-form bodies such as JSON or
        // multipart all skip this block and are sent unchanged.
        if (request.method == "POST") {
            val body = request.body
            if (body != null && body is FormBody) {
                val koin = scope.koin
                val requestKey = koin.getProperty<String>("requestKey")
                // requestKey goes with every field below except the token, which is passed
                // tokenKey instead.
                val tokenKey = koin.getProperty<String>("tokenKey")

                // Gson writes a HashMap in its iteration order, so the JSON key order is not the
                // form order.
                val map = HashMap<String, String>()
                val size = body.size
                for (i in 0 until size) {
                    // FormBody.name and value return the decoded field text, so addParam sees
                    // plain strings rather than percent-encoded ones.
                    AppModules.addParam(map, url, body.name(i), body.value(i), requestKey)
                }
                // intercept is not a suspend function, so runBlocking holds the OkHttp call thread
                // until the token lambda returns.
                val token = runBlocking(EmptyCoroutineContext, tokenTask(scope))
                // A null or blank token adds no token field at all, rather than an empty one.
                if (token != null && !token.isBlank()) {
                    AppModules.addParam(map, url, "token", token, tokenKey)
                }
                AppModules.addParam(map, url, "version", "1.0.2", requestKey)
                AppModules.addParam(map, url, "model", Build.MODEL, requestKey)

                val channelInfo = scope.get(null, StopRepository::class, null) as ChannelInfo
                AppModules.addParam(map, url, "channel", channelInfo.channel(), requestKey)
                AppModules.addParam(map, url, "realChannel", channelInfo.realChannel(), requestKey)

                // A missing property casts to null, and that null is handed to addParam as the
                // value.
                AppModules.addParam(map, url, "appClient", scope.getProperty("appClient") as String?, requestKey)
                AppModules.addParam(map, url, "projectId", scope.getProperty("projectId") as String?, requestKey)
                val deviceId = runBlocking(EmptyCoroutineContext, deviceIdTask(scope))

                AppModules.addParam(map, url, "deviceId", deviceId, requestKey)
                val strJson = (scope.get(null, Gson::class, null) as Gson).toJson(map)

                // newBuilder keeps the URL and headers, and post swaps in the JSON body with a
                // UTF-8 JSON media type.
                request = request.newBuilder()
                    .post(strJson.toRequestBody("application/json;charset=utf-8".toMediaType()))
                    .build()
            }
        }
        return chain.proceed(request)
    }
}
