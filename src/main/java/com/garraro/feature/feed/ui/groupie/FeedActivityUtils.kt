/*
 * Bundles a SearchResultDisplayHelperUtil with a FeedActivityTracker so both can be passed around
 * as one value with data-class equality.
 */
package com.garraro.feature.feed.ui.groupie

import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.feature.feed.ui.analytics.FeedActivityTracker

data class FeedActivityUtils(
    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    val feedActivityTracker: FeedActivityTracker
)
