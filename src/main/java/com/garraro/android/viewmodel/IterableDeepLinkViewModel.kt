/*
 * Gives the UI a view-model entry point that passes a path to IterableUseCase and returns its
 * string result unchanged.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.IterableUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

/**
 * statsDUseCase is not kept as a property here; it is only handed to BaseViewModel.
 */
class IterableDeepLinkViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val iterableUseCase: IterableUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * A Maybe may complete with no value, so subscribers must handle that empty case as well as
     * success and error.
     */
    fun getIterableDeepLinkResult(path: String): Maybe<String> = iterableUseCase.getAndTrackDeepLink(path)
}
