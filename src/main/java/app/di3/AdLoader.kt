package app.di3

/** The app-wide ad loader, one per app (a Koin single). */
class AdLoader
