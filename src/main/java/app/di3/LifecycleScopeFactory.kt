/*
 * Definition function that returns the process-wide lifecycle coroutine scope. ModuleDefinitions
 * id 3 registers it as the CoroutineScope singleton, so every consumer shares that one scope.
 */
package app.di3

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import di.parameter.ParametersHolder
import di.scope.KoinScope

class LifecycleScopeFactory : (KoinScope, ParametersHolder) -> Any {
    companion object {
        val instance = LifecycleScopeFactory()
    }

    override fun invoke(single: KoinScope, parametersHolder: ParametersHolder): Any {
        return ProcessLifecycleOwner.get().lifecycleScope
    }
}
