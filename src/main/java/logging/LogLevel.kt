package logging

/**
 * How much LoggingInterceptor writes: NONE nothing, DEFAULT one line per request and one per
 * response.
 */
enum class LogLevel {
    NONE,
    DEFAULT
}
