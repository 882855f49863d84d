/*
 * Debug action that overrides the search-rewrite feature flag through Bouncer with an empty value.
 */
package com.garraro.android.feature.search.data.map.debug.useCases

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class DisableSearchRewrite @Inject constructor(
    val bouncer: Bouncer
) {
    operator fun invoke() {
        // The override is keyed by the feature's id.
        bouncer.overrideFlag(Feature.ANDROID_SEARCH_REWRITE_2025.id, "")
    }
}
