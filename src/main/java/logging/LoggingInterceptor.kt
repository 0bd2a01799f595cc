package logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that logs each request line and its response code and time under the tag
 * "OkHttp", at the Android log priority given by priority (clamped to VERBOSE..ASSERT).
 */
class LoggingInterceptor(private val level: LogLevel) : Interceptor {
    var priority = Log.DEBUG

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == LogLevel.NONE) return chain.proceed(request)
        val p = priority.coerceIn(Log.VERBOSE, Log.ASSERT)
        Log.println(p, TAG, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.println(p, TAG, "<-- ${response.code} ${request.url} (${ms}ms)")
        return response
    }

    private companion object {
        const val TAG = "OkHttp"
    }
}
