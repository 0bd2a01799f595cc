package app.ads

/** The ad manager, one per app (a Koin single). */
class AdManager
