@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package di.support

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/** What Koin's single { } does with a definition: one shared instance, indexed by its type. */
object Definitions {
    fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
