/*
 * Holds one converted feed: its UI layout, homes keyed by string, and the tab badge.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class SDUserFeedView(
    val elements: SDFeedUIWrapper,
    val feedHomes: Map<String, RecommendationsFeedHomeItem>,
    val badgeDisplay: FeedTabBadgeCount,
) : Serializable
