/*
 * Declares the Retrofit call that fetches AVM home results for a polygon, received as a protobuf
 * message in a Single.
 */
package com.garraro.android.domain.search.gisavm

import com.garraro.android.model.VirtualTourSource
import io.reactivex.Single
import redfin.search.protos.HomeSearchResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface GisAvmService {

    /**
     * The virtual tour parameter defaults to the supported source ids joined by commas, so callers
     * that leave it out, such as the repository, still send the list.
     */
    @GET("/stingray/mobile/v1/gis-proto-avm-mobile")
    @Headers("Accept: application/x-protobuf", "Mobile-Config-Version: 3")
    fun getProperties(
        @Query("poly") poly: String,
        @Query("user_poly") userPoly: String?,
        @Query("region_id") regionId: String?,
        @Query("region_type") regionType: String?,
        @Query("supported_virtualtour_sources") entryPointKey: String? =
            VirtualTourSource.getAllSupportedIds().joinToString(separator = ",")
    ): Single<HomeSearchResult>
}
