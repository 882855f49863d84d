/*
 * Singleton observer that asks the injected FeedManager to refresh each time an observed lifecycle
 * reaches ON_RESUME. It keeps no state of its own.
 */
package com.garraro.android.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garraro.android.core.modules.feedUi.FeedManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRefreshLifecycleObserver @Inject constructor(
    private val feedManager: FeedManager
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshFeed() = feedManager.refresh()
}
