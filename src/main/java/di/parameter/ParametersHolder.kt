package di.parameter

/** Koin's holder of the parameters a lookup passes to a definition. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
