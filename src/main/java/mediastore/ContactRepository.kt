package mediastore

/** The SQL clause builders read the MediaStore selections under this name. */
typealias ContactRepository = repository.ContactRepositoryImpl
