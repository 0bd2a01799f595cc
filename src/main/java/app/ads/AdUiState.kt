package app.ads

/** The ads' UI state, one per app (a Koin single). */
class AdUiState
