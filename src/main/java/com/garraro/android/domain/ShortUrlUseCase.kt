/*
 * Passes a URL to ShortUrlRepository and returns its Single of ShortUrlResponse unchanged; as a
 * singleton, one instance is shared through injection.
 */
package com.garraro.android.domain

import com.garraro.android.net.retrofit.ShortUrlResponse
import com.garraro.android.repo.ShortUrlRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortUrlUseCase @Inject constructor(
    private val shortUrlRepository: ShortUrlRepository
) {

    fun getShortUrl(url: String): Single<ShortUrlResponse> {
        return shortUrlRepository.getShortUrl(url)
    }
}
