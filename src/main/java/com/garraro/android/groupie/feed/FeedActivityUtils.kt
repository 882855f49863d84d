/*
 * Bundles the display helper and the feed tracker so both can be passed around as one value.
 */
package com.garraro.android.groupie.feed

import com.garraro.android.analytics.feed.FeedActivityTracker
import com.garraro.android.util.SearchResultDisplayHelperUtil

data class FeedActivityUtils(
    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    val feedActivityTracker: FeedActivityTracker,
)
