package session

/** The transfer's state as the finish screen names it: the TransferManager (Koin single). */
typealias TransferSession = app.transfer.TransferManager
