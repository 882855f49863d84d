/*
 * Declares the Retrofit calls that fetch placement data as single-shot reactive responses.
 */
package com.garraro.android.cop

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface CopService {
    /**
     * The country code travels as a header, and the query string is fixed.
     */
    @GET("/corv/api/merch/placement/app_list_view_item?device=android&timeoutMs=10000")
    fun getCopResponseForSearchList(
        @Header("X-Country-Code") countryCode: String
    ): Single<CopResponseDTO>

    @GET("/corv/api/merch/placement/app_dp_overlay?device=android&pageType=ldp&timeoutMs=10000")
    fun getCopResponseForDrawerInDP(
        @Header("X-Country-Code") countryCode: String,
        @Header("referer") dpUrl: String
    ): Single<CopResponseDTO>
}
