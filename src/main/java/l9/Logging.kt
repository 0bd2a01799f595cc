package l9

/** Koin's log levels. */
typealias a_2 = org.koin.core.logger.Level

/** Koin's logger. */
typealias b = org.koin.core.logger.Logger
