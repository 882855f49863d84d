/*
 * Declares a Retrofit GET endpoint that fetches owner photo info for one property id as an RxJava
 * Single.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PropertyOwnerService {
    @GET("/stingray/do/api/owner/get-owner-property-photo-info")
    fun getOwnerPropertyPhotoInfo(@Query("propertyId") propertyId: Long): Single<OwnerPropertyPhotoInfo>
}
