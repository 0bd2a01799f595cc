package app.callback

/**
 * Marks the screen that follows a receive. The receive code casts it to the receive fragment to
 * reach its scope and its startReceiving.
 */
interface ProgressCallback
