package handlers

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Tries an image request once more when the first attempt fails on I/O. */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            chain.proceed(chain.request())
        }
}
