package com.ralterix.android.repository.network.api.service

/**
 * Retrofit service for the account endpoints, created from the Koin Retrofit. No screen calls an
 * account endpoint, so it declares none.
 */
interface LoginService
