/*
 * Wraps the sun exposure endpoint for one property id and turns unsuccessful or absent HTTP
 * responses into null, so callers only ever receive a parsed body or null.
 */
package com.garraro.android.core.repo.shadowmap

import com.garraro.android.core.net.retrofit.shadowmap.ShadowmapEndpoints
import com.garraro.android.core.net.retrofit.shadowmap.SunExposureResponse
import javax.inject.Inject

class ShadowmapRemoteDataSource @Inject constructor(
    private val endpoints: ShadowmapEndpoints,
){
    /**
     * A null response object and a non-2xx status both give null, and a successful response can
     * still carry a null body.
     */
    suspend fun getSunExposure(propertyId: Long): SunExposureResponse? = endpoints.getSunExposure(propertyId)?.let {
        if (it.isSuccessful) {
            it.body()
        } else {
            null
        }
    }
}
