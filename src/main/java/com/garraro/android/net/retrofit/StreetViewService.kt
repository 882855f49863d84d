/*
 * Declares one Retrofit GET that fetches street-view info for a property as a single-value RxJava
 * stream.
 */
package com.garraro.android.net.retrofit

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface StreetViewService {

    @GET("/stingray/mobile/api/v1/home/details/streetViewInfo")
    fun getStreetView(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long? = null,
        @Query("accessLevel") accessLevel: Int,
        @Query("channel") channel: String = streetViewChannel
    ): Single<StreetViewImageDTO>

    companion object {
        const val streetViewChannel = "android-home-cards"
    }
}
