/*
 * Tells callers whether the OkHttp cache should be cleared, and records that it has been cleared.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.NetworkSPAO
import com.garraro.android.util.extensions.getValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HttpClientSettingsRepository @Inject constructor(private val networkSPAO: NetworkSPAO) {

    val shouldClearOkHttpCache by networkSPAO::shouldClearOkHttpCache

    /**
     * Resets the flag so the cache is cleared only once per request.
     */
    fun clearedOkHttpCache() {
        networkSPAO.shouldClearOkHttpCache = false
    }
}
