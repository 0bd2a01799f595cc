package f9

/** A Koin application (what startKoin configures). */
typealias a_2 = org.koin.core.KoinApplication
