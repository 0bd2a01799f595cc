package com.zalvenor.kreplacement.entity

/**
 * Immutable value holding a single icon path string.
 */
data class AppIconModel(val iconPath: String)
