/*
 * Retrofit API that POSTs wrapped timing data and wrapped counter data to two beacon endpoints.
 * Each call returns a Completable, which signals only completion or an error.
 */
package com.garraro.android.feature.statsd

import com.garraro.android.feature.statsd.models.StatsDCounterPostWrapper
import com.garraro.android.feature.statsd.models.StatsDPostWrapper

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface StatsDService {

    @POST("/corv/beacon/mobiletiming")
    fun sendStats(
        @Body statsDPostWrapper: StatsDPostWrapper
    ): Completable

    @POST("/corv/beacon/mobileincrement")
    fun sendCount(
        @Body statsDCounterPostWrapper: StatsDCounterPostWrapper
    ): Completable
}
