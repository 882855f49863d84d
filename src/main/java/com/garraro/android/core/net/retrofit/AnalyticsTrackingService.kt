/*
 * Retrofit interface that reports an app deep-link launch to a tracking endpoint.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.net.retrofit.callAdapter.EmptyApiResponse

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.GET
import retrofit2.http.Query

interface AnalyticsTrackingService {
    /**
     * When url is null, Retrofit leaves out the query parameter entirely.
     */
    @EmptyApiResponse
    @GET("/_tr/appsdeeplink")
    fun trackDeepLinkLaunch(@Query("url") url: String?): Completable
}
