/*
 * Sets the "home_card" section and the caller's params, with no target or click result.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class HomeCardImpression(
    private val params: Map<String, String>
) : (TrackingEventDataBuilder) -> Unit by  {
    it.section("home_card")
    it.params(params)
}
