/*
 * Retrofit interface that exposes one shortener POST endpoint in two forms, an RxJava Single or a
 * suspend call.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ShortUrlService {
    @POST("/stingray/api/url/shortener/generate")
    fun getShortUrl(@Body shortUrlRequest: ShortUrlRequest): Single<ShortUrlResponse>

    /**
     * Uses the same path and body as getShortUrl, for coroutine callers.
     */
    @POST("/stingray/api/url/shortener/generate")
    suspend fun getShortUrlSuspend(@Body shortUrlRequest: ShortUrlRequest): ShortUrlResponse
}
