/*
 * Shows and dismisses the feed-tabs flyout popup, the only flyout type handled; both showFlyout
 * and hideFlyout ignore every other FeedFlyoutType. The factory, listener and popup are built
 * lazily on first use and then reused. Showing records an impression and asks the view model to
 * dismiss the popup after a delay, and a click dismisses it and tracks that click.
 */
package com.garraro.android.core.util.feed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.garraro.android.core.analytics.feed.FeedFlyoutTracker
import com.garraro.android.core.util.extensions.isActivityFinishingOrDestroyed
import com.garraro.android.core.view.PopupWindowFactory
import com.garraro.android.core.viewmodel.feed.FeedFlyoutViewModel
import com.garraro.android.core.viewmodel.feed.FeedFlyoutViewModel.FeedFlyoutType
import com.garraro.android.uikit.util.DisplayUtil

/**
 * This class is responsible for managing Feed Flyouts.
 */
class FeedFlyoutViewController(
    private val context: Context,
    private val feedFlyoutTracker: FeedFlyoutTracker,
    private val viewModel: FeedFlyoutViewModel,
    private val displayUtil: DisplayUtil,
) {

    private val popupWindowFactory by lazy {
        PopupWindowFactory(context, displayUtil)
    }

    private val feedTabsFlyoutOnClick by lazy {
        // The lambda reads feedTabsFlyout only when clicked, so the popup already exists by the
        // time the listener needs it.
        View.OnClickListener {
            viewModel.onDismissFeedTabsExperienceFlyout()
            feedTabsFlyout.dismiss()
            feedFlyoutTracker.trackFeedTabsFlyoutDismissClick()
        }
    }

    private val feedTabsFlyout: PopupWindow by lazy {
        popupWindowFactory.getFeedTabsFlyout(feedTabsFlyoutOnClick)
    }

    fun showFlyout(anchor: View, feedFlyoutType: FeedFlyoutType) {
        when (feedFlyoutType) {
            FeedFlyoutType.FILTER_TABS -> showFeedTabsFlyout(anchor)
            else -> {}
        }
    }

    fun hideFlyout(feedFlyoutType: FeedFlyoutType) {
        when (feedFlyoutType) {
            // If the popup was never shown, this still builds it through the lazy initializer
            // before dismissing it.
            FeedFlyoutType.FILTER_TABS -> feedTabsFlyout.dismiss()
            else -> {}
        }
    }

    private fun showFeedTabsFlyout(anchor: View) {
        if (feedTabsFlyout.isShowing) {
            return
        }

        // The activity check inside is needed because the activity may finish before the posted
        // block runs.
        anchor.post {
            if (context.isActivityFinishingOrDestroyed()) {
                return@post
            }
            feedTabsFlyout.showAsDropDown(
                anchor,
                0,
                0,
                Gravity.BOTTOM,
            )
            feedFlyoutTracker.trackFeedTabsFlyoutImpression()
            // The delayed dismissal is requested only after a show that went through, so a skipped
            // show schedules nothing.
            viewModel.dismissFlyoutAfterDelay(FeedFlyoutType.FILTER_TABS)
        }
    }
}
