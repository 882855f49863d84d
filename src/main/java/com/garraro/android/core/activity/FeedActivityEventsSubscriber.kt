/*
 * Collects the view model's continuous-access events into a handler, suspending until the calling
 * coroutine is cancelled.
 */
package com.garraro.android.core.activity

internal class FeedActivityEventsSubscriber(private val activity: FeedActivity) {
    suspend fun collectEvents(): Nothing = activity.viewModel.continuousAccessEvent.collect(FeedActivityEventHandler(activity))
}
