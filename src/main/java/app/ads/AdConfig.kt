package app.ads

/** The ad configuration in force, one per app (a Koin single). */
class AdConfig
