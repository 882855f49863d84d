/*
 * Hands a deep link URI to the repository, which tracks it and returns its path; the Maybe may
 * complete empty.
 */
package com.garraro.android.domain

import com.garraro.android.repo.IterableRepository

import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IterableUseCase @Inject constructor(private val iterableRepository: IterableRepository) {

    fun getAndTrackDeepLink(uri: String): Maybe<String> {
        return iterableRepository.getAndTrackDeepLinkPath(uri)
    }

}
