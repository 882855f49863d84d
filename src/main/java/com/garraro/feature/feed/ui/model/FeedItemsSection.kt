/*
 * Serializable named feed section holding recommended home items and their tabs.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class FeedItemsSection(
    val sectionName: String,
    val isNew: Boolean,
    val feedItems: List<RecommendationsFeedHomeItem>,
    val feedTabs: List<FeedTab>
) : Serializable
