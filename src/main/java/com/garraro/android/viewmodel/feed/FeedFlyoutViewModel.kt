/*
 * Schedules show and hide events for the feed tabs flyout and records when it is dismissed. Each
 * show or hide request starts a timer, and when the timer fires it posts a one-shot event carrying
 * the flyout type. The flyout is eligible only while the user is logged in and has not yet
 * dismissed it, a flag kept in the feed preferences store.
 */
package com.garraro.android.viewmodel.feed

import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val FEED_TABS_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS: Long = 1

private const val FEED_TABS_FLYOUT_HIDE_FLYOUT_DELAY_SECONDS: Long = 10

class FeedFlyoutViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val feedSPAO: FeedSPAO
) : BaseViewModel(
    statsDUseCase
) {
    private val _flyoutEvent: LiveEventProcessor<FlyoutEvent> =
        LiveEventProcessor()
    val flyoutEvent: LiveEvent<FlyoutEvent> = _flyoutEvent.asLiveEvent()

    /**
     * This is read again on every access, so a login change or a dismissal takes effect on the
     * next check.
     */
    val shouldShowFeedTabsFlyout: Boolean
        get() = loginManager.isLoggedIn && !feedSPAO.hasDismissedNewFeedTabsExperienceFlyout

    fun onDismissFeedTabsExperienceFlyout() {
        feedSPAO.hasDismissedNewFeedTabsExperienceFlyout = true
    }

    /**
     * Posts ShowFlyout once the one-second delay has elapsed. This method does not check
     * shouldShowFeedTabsFlyout itself.
     */
    fun showFlyoutAfterDelay(feedFlyoutType: FeedFlyoutType) {
        subscribeScoped(
            Single.timer(
                FEED_TABS_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS, TimeUnit.SECONDS
            )
        ) { _flyoutEvent.postEvent(FlyoutEvent.ShowFlyout(feedFlyoutType)) }
    }

    /**
     * Posts HideFlyout once the ten-second delay has elapsed, without checking eligibility.
     */
    fun dismissFlyoutAfterDelay(feedFlyoutType: FeedFlyoutType) {
        subscribeScoped(
            Single.timer(
                FEED_TABS_FLYOUT_HIDE_FLYOUT_DELAY_SECONDS, TimeUnit.SECONDS
            )
        ) { _flyoutEvent.postEvent(FlyoutEvent.HideFlyout(feedFlyoutType)) }
    }

    /**
     * Only this entry point applies the eligibility check before scheduling a show.
     */
    fun onFeedTabsReady() {
        if (shouldShowFeedTabsFlyout) {
            showFlyoutAfterDelay(FeedFlyoutType.FILTER_TABS)
        }
    }

    sealed class FlyoutEvent(private val feedFlyoutType: FeedFlyoutType) {
        data class ShowFlyout(val feedFlyoutType: FeedFlyoutType) : FlyoutEvent(feedFlyoutType)
        data class HideFlyout(val feedFlyoutType: FeedFlyoutType) : FlyoutEvent(feedFlyoutType)
    }

    enum class FeedFlyoutType {
        FILTER_TABS
    }
}
