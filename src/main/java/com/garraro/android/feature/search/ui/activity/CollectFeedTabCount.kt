/*
 * Starts a coroutine in the activity's lifecycle scope that hands every badge count emission to a
 * FeedTabCountCollector until that scope is cancelled.
 */
package com.garraro.android.feature.search.ui.activity

import androidx.lifecycle.lifecycleScope

import com.garraro.android.core.feature.feed.FeedBadgeStore

import kotlinx.coroutines.launch

fun SearchActivity.collectFeedTabCount() {
    lifecycleScope.launch {
        FeedBadgeStore.badgeCount.collect(FeedTabCountCollector(this@collectFeedTabCount))
    }
}
