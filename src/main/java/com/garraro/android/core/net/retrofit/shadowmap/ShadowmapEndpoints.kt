/*
 * Fetches sun exposure data for a property through Retrofit.
 */
package com.garraro.android.core.net.retrofit.shadowmap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ShadowmapEndpoints {
    /**
     * Returns Response, so an HTTP error comes back as a value to check rather than an exception.
     * The path has no leading slash, so it resolves against the base URL's path.
     */
    @GET("stingray/api/v1/home/details/sun-exposure")
    suspend fun getSunExposure(@Query("propertyId") propertyId: Long): Response<SunExposureResponse>
}
