package p

/** Koin's registry of instance factories. */
typealias p_2 = org.koin.core.registry.InstanceRegistry
