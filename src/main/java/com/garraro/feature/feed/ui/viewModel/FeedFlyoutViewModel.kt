/*
 * Decides whether the feed filter-tabs flyout may appear, and turns show and hide requests into
 * events that the UI observes through flyoutEvent. The flyout is eligible only for a logged-in
 * user who has not dismissed it, and that dismissal is stored in feedSPAO. Show and hide events
 * are posted after fixed timers of one and ten seconds, each subscribed through the base view
 * model's scoped subscription.
 */
package com.garraro.feature.feed.ui.viewModel

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.persistence.room.spao.FeedSPAO
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A view model that contains the business logic for displaying various feed experience flyouts.
 */
class FeedFlyoutViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val feedSPAO: FeedSPAO
) : BaseViewModel() {
    enum class FeedFlyoutType {
        FILTER_TABS
    }

    sealed class FlyoutEvent(private val feedFlyoutType: FeedFlyoutType) {
        data class ShowFlyout(val feedFlyoutType: FeedFlyoutType) :
            FlyoutEvent(feedFlyoutType)

        data class HideFlyout(val feedFlyoutType: FeedFlyoutType) :
            FlyoutEvent(feedFlyoutType)
    }

    private val _flyoutEvent = LiveEventProcessor<FlyoutEvent>()
    val flyoutEvent: LiveEvent<FlyoutEvent> = _flyoutEvent.asLiveEvent()

    /**
     * Recomputed on each read, so a login change or a stored dismissal takes effect at the next
     * check.
     */
    val shouldShowFeedTabsFlyout: Boolean
        get() = loginManager.isLoggedIn() && !feedSPAO.hasDismissedNewFeedTabsExperienceFlyout

    /**
     * Only records the dismissal and posts no HideFlyout event.
     */
    fun onDismissFeedTabsExperienceFlyout() {
        feedSPAO.hasDismissedNewFeedTabsExperienceFlyout = true
    }

    fun showFlyoutAfterDelay(feedFlyoutType: FeedFlyoutType) {
        Single.timer(FEED_TABS_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS, TimeUnit.SECONDS)
            .subscribeScoped(
                onSuccess = {
                    _flyoutEvent.postEvent(
                        FlyoutEvent.ShowFlyout(feedFlyoutType)
                    )
                }
            )
    }

    /**
     * Posts HideFlyout ten seconds later without checking shouldShowFeedTabsFlyout, so pairing it
     * with a shown flyout is up to the caller.
     */
    fun dismissFlyoutAfterDelay(feedFlyoutType: FeedFlyoutType) {
        Single.timer(FEED_TABS_FLYOUT_HIDE_FLYOUT_DELAY_SECONDS, TimeUnit.SECONDS)
            .subscribeScoped(
                onSuccess = {
                    _flyoutEvent.postEvent(
                        FlyoutEvent.HideFlyout(feedFlyoutType)
                    )
                }
            )
    }

    /**
     * For a logged-in user who has not yet dismissed the flyout, ShowFlyout(FILTER_TABS) is posted
     * one second later; otherwise nothing happens.
     */
    fun onFeedTabsReady() {
        if (shouldShowFeedTabsFlyout) {
            showFlyoutAfterDelay(FeedFlyoutType.FILTER_TABS)
        }
    }
}

private const val FEED_TABS_FLYOUT_HIDE_FLYOUT_DELAY_SECONDS = 10L
private const val FEED_TABS_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS = 1L
