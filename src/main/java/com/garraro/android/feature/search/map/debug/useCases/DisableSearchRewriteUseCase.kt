/*
 * Overrides the ANDROID_SEARCH_REWRITE_2024 feature flag through the injected Bouncer whenever
 * this use case is invoked.
 */
package com.garraro.android.feature.search.map.debug.useCases

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

class DisableSearchRewriteUseCase @Inject constructor(
    val bouncer: Bouncer
) {
    /**
     * Because this is an operator function, callers run the use case by calling the instance like
     * a function.
     */
    operator fun invoke() {
        bouncer.overrideFlag(Feature.ANDROID_SEARCH_REWRITE_2024.id, "")
    }
}
