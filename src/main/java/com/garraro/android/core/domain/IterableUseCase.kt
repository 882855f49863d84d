/*
 * Forwards a URI unchanged to the repository and returns its Maybe, which may complete without a
 * path.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.IterableRepository
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IterableUseCase @Inject constructor(private val iterableRepository: IterableRepository) {

    fun getAndTrackDeepLink(uri: String): Maybe<String> = iterableRepository.getAndTrackDeepLinkPath(uri)
}
