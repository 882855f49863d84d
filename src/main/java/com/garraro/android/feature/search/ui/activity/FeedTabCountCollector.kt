/*
 * Formats each emitted feed count with BadgeFormatter and hands the text to the activity's feed
 * badge setter.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.util.BadgeFormatter

import kotlinx.coroutines.flow.FlowCollector

internal class FeedTabCountCollector(
    private val activity: SearchActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) { activity.setFeedBadgeCountIfAble(BadgeFormatter.formatCount(value)) }
}
