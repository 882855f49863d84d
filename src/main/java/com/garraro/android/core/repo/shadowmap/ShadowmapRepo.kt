/*
 * Serves sun exposure data per property id from an in-memory map held by a singleton, so repeat
 * requests for a property that already has data skip the network. A missing id is logged and gives
 * null instead of throwing.
 */
package com.garraro.android.core.repo.shadowmap

import com.garraro.android.core.net.retrofit.shadowmap.SunExposureResponse
import com.garraro.android.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShadowmapRepo @Inject constructor(private val remoteDataSource: ShadowmapRemoteDataSource){
    private val cache: MutableMap<Long, SunExposureResponse?> = mutableMapOf()
    suspend fun getSunExposure(propertyId: Long?): SunExposureResponse? {
        return try {
            // requireNotNull throws IllegalArgumentException, which the catch below logs and turns
            // into null.
            requireNotNull(propertyId) { "Property ID is required to fetch sun exposure data." }
            // Null results are stored too, but the elvis check treats them as misses, so a failed
            // fetch is tried again on the next call.
            return cache[propertyId] ?: (remoteDataSource.getSunExposure(propertyId).apply {
                cache[propertyId] = this
            })
        } catch (e: IllegalArgumentException) {
            Logger.exception(e)
            null
        }
    }
}
