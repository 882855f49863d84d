/*
 * Refreshes the feed on every ON_RESUME of the lifecycle this singleton is added to. It does not
 * register itself.
 */
package com.garraro.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garraro.android.domain.feed.FeedManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRefreshLifecycleObserver @Inject constructor(
    private val feedManager: FeedManager
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshFeed() {
        feedManager.refresh()
    }
}
