/*
 * Debug use case that overrides the search-rewrite feature flag through Bouncer with an empty
 * value.
 */
package com.garraro.android.feature.search.data.map.debug.useCases

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class DisableSearchRewriteUseCase @Inject constructor(
    val bouncer: Bouncer
) {
    operator fun invoke() {
        // Makes the same override call as DisableSearchRewrite, keyed by the feature's id.
        bouncer.overrideFlag(Feature.ANDROID_SEARCH_REWRITE_2025.id, "")
    }
}
