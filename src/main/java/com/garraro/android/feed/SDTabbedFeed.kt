/*
 * Serializable tabbed feed: ordered tabs plus a map from TabKey to content.
 */
package com.garraro.android.feed

import java.io.Serializable

data class SDTabbedFeed(
    val tabList: List<SDFeedTab>,
    val tabbedFeedElements: Map<TabKey, SDFeedContent>
) : Serializable
