package app.ads

/** The ad configuration source, one per app (a Koin single). */
class AdRepository
