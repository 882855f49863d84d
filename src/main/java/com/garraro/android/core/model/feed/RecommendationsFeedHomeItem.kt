/*
 * Carries one home shown in the recommendations feed, with the update sources and types that
 * surfaced it, an earlier listing price, tab indices, tour insight data and feedback items.
 */
package com.garraro.android.core.model.feed

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.domain.model.Money
import java.io.Serializable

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
) : Serializable, FeedHomeItem
