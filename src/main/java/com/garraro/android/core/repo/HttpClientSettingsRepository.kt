/*
 * Reads and resets a flag stored in NetworkSPAO that signals whether the OkHttp cache should be
 * cleared.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.persistence.room.spao.NetworkSPAO

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HttpClientSettingsRepository @Inject constructor(
    private val networkSPAO: NetworkSPAO
) {

    val shouldClearOkHttpCache: Boolean by networkSPAO::shouldClearOkHttpCache

    /**
     * Sets the stored flag to false, so later reads return false.
     */
    fun clearedOkHttpCache() {
        networkSPAO.shouldClearOkHttpCache = false
    }

}
