package app.ui

/** Whether an error has been reported to this state. */
class ErrorState {
    @JvmField
    var hasError = false
}
