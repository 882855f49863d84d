package com.garraro.android.util

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores values in memory for as long as this singleton lives within the app
 */
@Singleton
class InMemoryAppCache @Inject constructor() {

    var hasFavoritesBeenLaunched = false

    /**
     * Set when this singleton is first created, not at process start.
     */
    val appStartTime = System.currentTimeMillis()
    /**
     * Stays 0 until assigned.
     */
    var applicationOnCreateTime = 0L

    var appStateSetupTime = 0L
}
