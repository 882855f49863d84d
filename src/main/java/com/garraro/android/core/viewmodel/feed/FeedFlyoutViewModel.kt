/*
 * Decides whether the feed tabs flyout should appear, stores its dismissal in feed storage, and
 * emits delayed show and hide events for the UI to observe. onFeedTabsReady checks login and the
 * dismissed flag, then schedules a show event one second later. Hiding is a separate call that
 * posts a hide event ten seconds after it is made.
 */
package com.garraro.android.core.viewmodel.feed

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.persistence.room.spao.FeedSPAO
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val FEED_TABS_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS = 1L
private const val FEED_TABS_FLYOUT_HIDE_FLYOUT_DELAY_SECONDS = 10L

class FeedFlyoutViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val feedSPAO: FeedSPAO
): BaseViewModel(statsDUseCase) {

    private val _flyoutEvent = LiveEventProcessor<FlyoutEvent>()
    val flyoutEvent = _flyoutEvent.asLiveEvent()

    /**
     * Recomputed on every read, so it follows the current login state and the stored dismissal
     * flag.
     */
    val shouldShowFeedTabsFlyout: Boolean
        get() = loginManager.isLoggedIn() && !feedSPAO.hasDismissedNewFeedTabsExperienceFlyout

    fun onDismissFeedTabsExperienceFlyout() {
        // Once set, shouldShowFeedTabsFlyout stays false, so onFeedTabsReady no longer schedules
        // the flyout.
        feedSPAO.hasDismissedNewFeedTabsExperienceFlyout = true
    }

    fun showFlyoutAfterDelay(feedFlyoutType: FeedFlyoutType) {
        subscribeScoped(single = Single.timer(FEED_TABS_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS, TimeUnit.SECONDS)) {
            _flyoutEvent.postEvent(FlyoutEvent.ShowFlyout(feedFlyoutType))
        }
    }

    /**
     * Independent of the show timer: it does not cancel a pending show, and each call schedules
     * its own hide event.
     */
    fun dismissFlyoutAfterDelay(feedFlyoutType: FeedFlyoutType) {
        subscribeScoped(single = Single.timer(FEED_TABS_FLYOUT_HIDE_FLYOUT_DELAY_SECONDS, TimeUnit.SECONDS)) {
            _flyoutEvent.postEvent(FlyoutEvent.HideFlyout(feedFlyoutType))
        }
    }

    /* The feed tabs UI experience flyout should be triggered upon a user's first
     * exposure to the UI in all app lifetimes. It only displays for logged-in
     * users who have not dismissed it before.
     */
    fun onFeedTabsReady() {
        if (shouldShowFeedTabsFlyout) {
            showFlyoutAfterDelay(FeedFlyoutType.FILTER_TABS)
        }
    }

    enum class FeedFlyoutType {
        FILTER_TABS
    }

    /**
     * Each event carries the flyout type so observers can tell which flyout to show or hide;
     * FILTER_TABS is the only type defined.
     */
    sealed class FlyoutEvent(private val feedFlyoutType: FeedFlyoutType) {
        data class ShowFlyout(val feedFlyoutType: FeedFlyoutType) : FlyoutEvent(feedFlyoutType)
        data class HideFlyout(val feedFlyoutType: FeedFlyoutType) : FlyoutEvent(feedFlyoutType)
    }
}
