package z8

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The body of Koin's androidContext(app): the application, bound as Application and as Context,
 * in the given module.
 */
class b(private val app: Application, private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<Application> { app } bind Context::class
    }
}
