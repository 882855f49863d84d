/*
 * Holds one recommended home for the feed, with the update sources and types behind it, a previous
 * listing price, tab indices, tour insight and feedback items.
 */
package com.garraro.feature.feed.ui.model

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.domain.model.Money
import java.io.Serializable

/**
 * Implementing Serializable means each non-null field value must also be serializable at runtime,
 * or Java serialization fails.
 */
data class RecommendationsFeedHomeItem(
  override val home: IHome,
  val prioritizedUpdateSource: UserFeedUpdateSource?,
  val updateSources: Set<UserFeedUpdateSource>,
  val updateTypes: List<FeedUpdateType>,
  override val riftMetadata: Map<String, String>,
  val oldListingPrice: Money?,
  val tabIndices: List<Int>,
  val feedTourInsightsMetadata: FeedTourInsight?,
  val feedbackItems: List<FeedbackItem>
) : FeedHomeItem, Serializable
