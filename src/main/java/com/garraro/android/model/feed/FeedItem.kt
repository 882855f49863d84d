/*
 * Immutable, serializable record of one feed entry: the home plus which sources and update types
 * changed it, its earlier price, tab placement, tour insights and feedback options.
 */
package com.garraro.android.model.feed

import com.garraro.android.domain.model.Money
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource
import java.io.Serializable

/**
 * Supplies both IFeedItem members as override properties, and data-class equality compares all
 * nine fields, including the collections.
 */
data class FeedItem(
    override val home: IHome,
    val prioritizedUpdateSource: UserFeedUpdateSource?,
    val updateSources: Set<UserFeedUpdateSource>,
    val updateTypes: List<FeedUpdateType>,
    override val riftMetadata: Map<String, String>,
    val oldListingPrice: Money?,
    val tabIndices: List<Int>,
    val feedTourInsightsMetadata: FeedTourInsight?,
    val feedbackItems: List<FeedbackItem>,
) : Serializable, IFeedItem
