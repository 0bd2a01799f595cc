package app.media

import app.repository.ContentType
import repository.ContactRepositoryImpl

/** The media pickers name the media kinds MediaQuery; they are the ContentType kinds. */
typealias MediaQuery = ContentType

/** The storage module registers the MediaStore repository under this name as well. */
typealias MediaCatalog = ContactRepositoryImpl
