/*
 * Retrofit interface that fetches street view info for a property as an RxJava Single of
 * StreetViewImageDTO.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface StreetViewService {

  /**
   * listingId defaults to null, and Retrofit leaves null query parameters out of the URL.
   */
  @GET("/stingray/mobile/api/v1/home/details/streetViewInfo")
  fun getStreetView(
    @Query("propertyId") propertyId: Long,
    @Query("listingId") listingId: Long? = null,
    @Query("accessLevel") accessLevel: Int,
    @Query("channel") channel: String = streetViewChannel
  ): Single<StreetViewImageDTO>

  companion object {
    // Channel value that is sent whenever the caller does not pass channel.
    const val streetViewChannel = "android-home-cards"
  }

}
