/*
 * Passes a deep link path to IterableUseCase, which gets and tracks the link, and returns its
 * Maybe of a string unchanged.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.IterableUseCase

import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject

class IterableDeepLinkViewModel @Inject constructor(
    private val iterableUseCase: IterableUseCase
) : BaseViewModel() {

    fun getIterableDeepLinkResult(path: String): Maybe<String> {
        return iterableUseCase.getAndTrackDeepLink(path)
    }
}
