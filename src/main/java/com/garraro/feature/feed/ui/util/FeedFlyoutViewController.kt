/*
 * Shows and dismisses the feed-tabs flyout popup for the FILTER_TABS flyout type and ignores every
 * other type. The popup and its click listener are built lazily on first use. Showing posts to the
 * anchor, records an impression and asks the view model to dismiss the flyout after a delay. A
 * click notifies the view model, dismisses the popup and tracks the dismissal.
 */
package com.garraro.feature.feed.ui.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.garraro.android.core.util.extensions.isActivityFinishingOrDestroyed
import com.garraro.android.core.view.PopupWindowFactory
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.feed.ui.analytics.FeedFlyoutTracker
import com.garraro.feature.feed.ui.viewModel.FeedFlyoutViewModel

class FeedFlyoutViewController(
    private val context: Context,
    private val feedFlyoutTracker: FeedFlyoutTracker,
    private val viewModel: FeedFlyoutViewModel,
    private val displayUtil: DisplayUtil
) {

    private val popupWindowFactory: PopupWindowFactory by lazy {
        PopupWindowFactory(context, displayUtil)
    }

    /**
     * The listener and feedTabsFlyout refer to each other; both being lazy lets the cycle resolve
     * when feedTabsFlyout is first read.
     */
    private val feedTabsFlyoutOnClick: View.OnClickListener by lazy {
        View.OnClickListener {
            viewModel.onDismissFeedTabsExperienceFlyout()
            feedTabsFlyout.dismiss()
            feedFlyoutTracker.trackFeedTabsFlyoutDismissClick()
        }
    }

    private val feedTabsFlyout: PopupWindow by lazy {
        popupWindowFactory.getFeedTabsFlyout(feedTabsFlyoutOnClick)
    }

    fun showFlyout(anchor: View, feedFlyoutType: FeedFlyoutViewModel.FeedFlyoutType) {
        when (feedFlyoutType) {
            FeedFlyoutViewModel.FeedFlyoutType.FILTER_TABS -> showFeedTabsFlyout(anchor)
            else -> {
                // Do Nothing.
            }
        }
    }

    fun hideFlyout(feedFlyoutType: FeedFlyoutViewModel.FeedFlyoutType) {
        when (feedFlyoutType) {
            // Reading feedTabsFlyout here builds the popup even if it was never shown.
            FeedFlyoutViewModel.FeedFlyoutType.FILTER_TABS -> feedTabsFlyout.dismiss()
            else -> {
                // Do Nothing.
            }
        }
    }

    private fun showFeedTabsFlyout(anchor: View) {
        if (feedTabsFlyout.isShowing) return
        // Posting defers the show until the anchor's queued work runs, so the anchor is attached
        // before the popup drops down from it.
        anchor.post {
            // The activity can close before the posted runnable runs, and showing a popup on a
            // finishing window would fail.
            if (context.isActivityFinishingOrDestroyed()) return@post
            feedTabsFlyout.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM)
            feedFlyoutTracker.trackFeedTabsFlyoutImpression()
            viewModel.dismissFlyoutAfterDelay(FeedFlyoutViewModel.FeedFlyoutType.FILTER_TABS)
        }
    }
}
