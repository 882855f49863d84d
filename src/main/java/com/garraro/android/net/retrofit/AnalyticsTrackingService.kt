/*
 * Retrofit interface that reports a deep-link launch. It sends the launched URL as the url query
 * parameter and yields only completion or an error.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.net.retrofit.callAdapter.EmptyApiResponse
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.GET
import retrofit2.http.Query

interface AnalyticsTrackingService {
    @EmptyApiResponse
    @GET("/_tr/appsdeeplink")
    fun trackDeepLinkLaunch(@Query("url") url: String): Completable
}
