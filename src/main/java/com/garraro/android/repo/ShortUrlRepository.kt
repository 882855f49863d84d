/*
 * Returns a Single of the shortened URL response. The given URL is wrapped in a ShortUrlRequest
 * and passed to ShortUrlService, and the service's Single is returned with no extra operators.
 */
package com.garraro.android.repo

import com.garraro.android.net.retrofit.ShortUrlRequest
import com.garraro.android.net.retrofit.ShortUrlResponse
import com.garraro.android.net.retrofit.ShortUrlService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortUrlRepository @Inject constructor(
    private val shortUrlService: ShortUrlService
) {

    fun getShortUrl(url: String): Single<ShortUrlResponse> {
        val request = ShortUrlRequest(url)
        return shortUrlService.getShortUrl(request)
    }
}
