package item

/** A transferred record as the category counters name it. */
typealias TransferItem = app.fileview.FileTransfer
