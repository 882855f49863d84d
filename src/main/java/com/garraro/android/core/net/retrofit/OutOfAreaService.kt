/*
 * Declares one RxJava Retrofit POST that sends an email and zip code as query parameters and
 * carries the country code in a request header.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OutOfAreaService {
    @POST("/stingray/api/out-of-area-signup")
    fun postOutOfAreaSignup(
        @Header("X-Country-Code") countryCode: String,
        @Query("email") email: String,
        @Query("zipCode") zipCode: String
    ): Completable
}
