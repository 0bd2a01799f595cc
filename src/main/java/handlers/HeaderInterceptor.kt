package handlers

import okhttp3.Interceptor
import okhttp3.Response

/** Sends every image request with a plain Accept header for images. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "image/*").build())
}
