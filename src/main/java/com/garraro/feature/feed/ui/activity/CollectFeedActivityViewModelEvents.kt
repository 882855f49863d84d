/*
 * Collects the view model's continuous access events into a collector bound to the same activity,
 * and suspends for as long as collection lasts.
 */
package com.garraro.feature.feed.ui.activity

internal class CollectFeedActivityViewModelEvents(
    private val activity: FeedActivity,
) {
    suspend operator fun invoke() {
        activity.viewModel
            .continuousAccessEvent
            .collect(ContinuousAccessEventCollector(activity))
    }
}
