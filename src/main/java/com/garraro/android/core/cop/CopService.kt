/*
 * Retrofit interface for two placement endpoints, each answering once as a Single; the country
 * code goes in a header, and the drawer call also sends the listing URL as referer.
 */
package com.garraro.android.core.cop

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface CopService {
    @GET("${endpoint}app_list_view_item${deviceEqualsAndroid}&timeoutMs=10000")
    fun getCopResponseForSearchList(@Header("X-Country-Code") countryCode: String): Single<CopResponseDTO>

    @GET("${endpoint}app_dp_overlay$deviceEqualsAndroid&pageType=ldp&timeoutMs=10000")
    fun getCopResponseForDrawerInDP(
        @Header("X-Country-Code") countryCode: String,
        @Header("referer") dpUrl: String
    ): Single<CopResponseDTO>
}
