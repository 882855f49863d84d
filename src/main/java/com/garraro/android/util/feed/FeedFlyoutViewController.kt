/*
 * Shows and hides the feed tabs flyout popup, and only FeedFlyoutType.FILTER_TABS is acted on. The
 * popup, its factory and its click listener are all built lazily on first use. Clicking dismisses
 * the popup, tells the view model and records a dismiss click. Showing is deferred to the anchor's
 * message queue, then records an impression and asks the view model to dismiss the popup after a
 * delay.
 */
package com.garraro.android.util.feed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.garraro.android.analytics.feed.FeedFlyoutTracker
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.extensions.isActivityFinishingOrDestroyed
import com.garraro.android.view.PopupWindowFactory
import com.garraro.android.viewmodel.feed.FeedFlyoutViewModel

class FeedFlyoutViewController(
    private val context: Context,
    private val feedFlyoutTracker: FeedFlyoutTracker,
    private val viewModel: FeedFlyoutViewModel,
    private val displayUtil: DisplayUtil
) {

    private val popupWindowFactory: PopupWindowFactory by lazy { PopupWindowFactory(context, displayUtil) }

    /**
     * The listener refers to feedTabsFlyout only inside its click body, so the two lazy values
     * resolve without a cycle.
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
            FeedFlyoutViewModel.FeedFlyoutType.FILTER_TABS -> {
                showFeedTabsFlyout(anchor)
            }
            else -> {
            }
        }
    }

    fun hideFlyout(feedFlyoutType: FeedFlyoutViewModel.FeedFlyoutType) {
        when (feedFlyoutType) {
            FeedFlyoutViewModel.FeedFlyoutType.FILTER_TABS -> {
                feedTabsFlyout.dismiss()
            }
            else -> {
            }
        }
    }

    private fun showFeedTabsFlyout(anchor: View) {
        if (feedTabsFlyout.isShowing) {
            return
        }

        // Posting waits until the anchor's queued work has run. The popup is skipped if
        // isActivityFinishingOrDestroyed reports true for the context at that point.
        anchor.post {
            if (context.isActivityFinishingOrDestroyed()) {
                return@post
            }
            feedTabsFlyout.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM)
            feedFlyoutTracker.trackFeedTabsFlyoutImpression()
            viewModel.dismissFlyoutAfterDelay(FeedFlyoutViewModel.FeedFlyoutType.FILTER_TABS)
        }
    }
}
