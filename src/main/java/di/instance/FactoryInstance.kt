package di.instance

/** Koin's factory instance: a new instance on every lookup. */
typealias FactoryInstance<T> = org.koin.core.instance.FactoryInstanceFactory<T>
