/*
 * Records a home card favorite action whose target and click result the caller chooses.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class HomeCardFavorite(
    private val target: String,
    private val riftParams: Map<String, String>,
    private val clickResult: String,
    private val isFavorite: Boolean,
    private val isSuccess: Boolean
) : (TrackingEventDataBuilder) -> Unit by {
    it.section("home_card")
    it.target(target)
    it.params(riftParams)
    it.clickResult(clickResult)
    /**
     * Only a successful favorite is flagged; for example, isFavorite true with isSuccess false
     * sends false.
     */
    it.shouldSendToFA(isFavorite && isSuccess)
}
