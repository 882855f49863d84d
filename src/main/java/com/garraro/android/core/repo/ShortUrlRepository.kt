/*
 * Turns a long URL into a short one through ShortUrlService, building a ShortUrlRequest from the
 * given string. It has two entry points, an RxJava Single and a suspend function, and both send
 * the same request.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.net.retrofit.ShortUrlRequest
import com.garraro.android.core.net.retrofit.ShortUrlResponse
import com.garraro.android.core.net.retrofit.ShortUrlService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortUrlRepository
@Inject constructor(
    private val shortUrlService: ShortUrlService
) {
    @Deprecated(
        message = "Prefer suspend version where possible",
        replaceWith = ReplaceWith("getShortUrlSuspend(url)")
    )
    fun getShortUrl(url: String): Single<ShortUrlResponse> =
        shortUrlService.getShortUrl(ShortUrlRequest(url))

    suspend fun getShortUrlSuspend(url: String): ShortUrlResponse =
        shortUrlService.getShortUrlSuspend(ShortUrlRequest(url))
}
