/*
 * Pairs the ordered tab list with feed content looked up by TabKey.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class SDTabbedFeed(val tabList: List<SDFeedTab>, val tabbedFeedElements: Map<TabKey, SDFeedContent>) : Serializable
