/*
 * Bundles the search result display helper and the feed tracker so feed items can take both as one
 * value.
 */
package com.garraro.android.core.groupie.feed

import com.garraro.android.core.analytics.feed.FeedActivityTracker
import com.garraro.android.core.util.SearchResultDisplayHelperUtil

data class FeedActivityUtils (
    val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    val feedActivityTracker: FeedActivityTracker
)
