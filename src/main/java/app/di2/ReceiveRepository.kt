package app.di2

import org.koin.core.component.KoinComponent

/** The server-side repository: its LoginService, resolved from Koin on first use. */
class ReceiveRepository : KoinComponent {
    @JvmField
    val lazyValue: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(this, 0))
}
