package com.garraro.android.core.util

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Store some temporary information in this object as long as the app is open. Do not store any PII/SII information in
 * this object. This object is a good place to store performance related data.
 */
@Singleton
class InMemoryAppCache @Inject constructor() {
    /**
     * This is captured when the singleton is first constructed, not when the process starts.
     */
    val appStartTime = System.currentTimeMillis()
    var hasFavoritesBeenLaunched = false
    var applicationOnCreateTime = 0L
    var appStateSetupTime = 0L
}
