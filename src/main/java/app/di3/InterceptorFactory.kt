/*
 * Definition function that creates a CommonParamsInterceptor bound to the resolving scope.
 * ModuleDefinitions id 6 registers it as the Interceptor singleton.
 */
package app.di3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

class InterceptorFactory : (KoinScope, ParametersHolder) -> Any {
    companion object {
        val instance = InterceptorFactory()
    }

    override fun invoke(single: KoinScope, parametersHolder: ParametersHolder): Any {
        return CommonParamsInterceptor(single)
    }
}
