/*
 * Builds an OkHttpClient from a Builder resolved in Koin; because the builder is registered as a
 * factory, each client starts from a fresh builder that is not shared.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient

class OkHttpClientFactory(
    arity: Int
): Lambda<OkHttpClient>(arity), Function2<Scope, ParametersHolder, OkHttpClient>{
    companion object {
        val factory = OkHttpClientFactory(2)
    }

    override fun invoke(scopeKoin: Scope, params: ParametersHolder): OkHttpClient =
        scopeKoin.let { scope ->
            scope.get<OkHttpClient.Builder>(null,null)
        }.build()
}
