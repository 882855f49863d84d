/*
 * Routes each continuous-access event from the activity's view model to a collector bound to that
 * activity, suspending while the flow emits.
 */
package com.garraro.android.activity

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectContinuousAccessEvents(
    activity: FeedActivity
) = activity.viewModel.continuousAccessEvent.collect(ContinuousAccessEventCollector(activity))
