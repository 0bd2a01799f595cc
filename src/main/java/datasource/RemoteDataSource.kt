package datasource

/**
 * The data layer's server-side source, held by Koin as a single beside the local sources. No
 * screen reads from the server, so it has no members yet.
 */
class RemoteDataSource
