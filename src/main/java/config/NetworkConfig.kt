package config

/**
 * The network settings the Koin graph holds as a single. The host itself is the Koin property
 * "host" (read by the Retrofit definition), so nothing else is kept here.
 */
class NetworkConfig
