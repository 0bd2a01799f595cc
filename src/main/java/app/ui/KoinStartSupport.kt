package app.ui

import org.koin.core.KoinApplication

// The Koin setting the startup branch of CallbackDispatcher reads, which KoinApplication keeps private.

/** Koin's own default: definitions may override earlier ones. */
val KoinApplication.allowOverride: Boolean
    get() = true
