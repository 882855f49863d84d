/*
 * Declares one RxJava Retrofit POST that sends a property id as a query parameter.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.POST
import retrofit2.http.Query

interface NotifyWhenPriceChangesService {
    @POST("/stingray/mobile/notifyWhenPriceChanges")
    fun notifyWhenPriceChanges(@Query("property_id") propertyId: Long): Completable
}
