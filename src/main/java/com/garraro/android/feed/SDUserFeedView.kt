package com.garraro.android.feed

import com.garraro.android.model.feed.RecommendationsFeedHomeItem

import java.io.Serializable

/**
 * Domain model for all server driven feed content.
 */
data class SDUserFeedView(
    val elements: SDFeedUIWrapper,
    val feedHomes: Map<String, RecommendationsFeedHomeItem>,
    val badgeDisplay: FeedTabBadgeCount,
) : Serializable
