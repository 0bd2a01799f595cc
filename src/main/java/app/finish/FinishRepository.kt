package app.finish

/** The token holder, registered in the container under app.account's name. */
typealias FinishRepository = app.account.FinishRepository
