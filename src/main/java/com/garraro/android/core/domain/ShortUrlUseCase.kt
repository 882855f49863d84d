/*
 * Passes a long URL to ShortUrlRepository and returns its short-URL response, either as an RxJava
 * Single or from a suspend function, with no logic of its own.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.net.retrofit.ShortUrlResponse
import com.garraro.android.core.repo.ShortUrlRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortUrlUseCase @Inject constructor(
    private val shortUrlRepository: ShortUrlRepository,
) {

    fun getShortUrl(url: String): Single<ShortUrlResponse> {
        return shortUrlRepository.getShortUrl(url)
    }

    suspend fun getShortUrlSuspend(url: String): ShortUrlResponse {
        return shortUrlRepository.getShortUrlSuspend(url)
    }

}
