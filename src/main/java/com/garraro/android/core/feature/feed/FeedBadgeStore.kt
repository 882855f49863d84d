package com.garraro.android.core.feature.feed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Global holder for the feed badge count that ViewModels can push to and [com.garraro.android.core.view.TabNavBarView] can read from.
 */
object FeedBadgeStore {
    private val _badgeCount = MutableStateFlow(0)
    val badgeCount: StateFlow<Int> get() = _badgeCount.asStateFlow()

    fun setBadgeCount(count: Int) {
        // StateFlow skips a value equal to the current one, so setting the same count again does
        // not notify collectors.
        _badgeCount.value = count
    }
}
