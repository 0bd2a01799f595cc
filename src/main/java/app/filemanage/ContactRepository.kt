package app.filemanage

/** The transfer services resolve the MediaStore repository under this name. */
typealias ContactRepository = repository.ContactRepositoryImpl
