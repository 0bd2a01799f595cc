package app.repository

/** The media kinds the send overview and the media pickers read from MediaStore. */
enum class ContentType {
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT,
}
