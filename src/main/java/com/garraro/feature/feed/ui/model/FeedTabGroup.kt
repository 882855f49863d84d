/*
 * Serializable pairing of one feed tab with its new and old items.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class FeedTabGroup(
    val tab: FeedTab,
    val newFeedItems: List<RecommendationsFeedHomeItem>,
    val oldFeedItems: List<RecommendationsFeedHomeItem>
) : Serializable
