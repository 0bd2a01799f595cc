package app.ui2

/** The main screen's shared state, held by Koin for the startup workflow's dialogs. */
class MainViewModel
