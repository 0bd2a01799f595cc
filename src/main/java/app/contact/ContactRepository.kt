package app.contact

/** The container registers and resolves the MediaStore repository under this name. */
typealias ContactRepository = repository.ContactRepositoryImpl
