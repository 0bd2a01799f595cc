package g9

/** A class that reaches the global Koin container. */
typealias a_2 = org.koin.core.component.KoinComponent
