package app.di3

/** The ad event tracker, one per app (a Koin single). */
class AdTracker
