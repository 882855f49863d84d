/*
 * Passes feedDataMap through as params, sets no section or target, and flags shouldSendToFA.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FeedImpression(private val feedDataMap: Map<String, String>):
    (TrackingEventDataBuilder) -> Unit by  {
    it.params(feedDataMap)
    it.shouldSendToFA(true)
}
