package app.account

/**
 * Holds the login token that the common request parameters carry. The app has no sign-in screen,
 * so the token stays null (and is left out of requests) until one is saved here.
 */
class FinishRepository {
    @Volatile
    var token: String? = null
}
