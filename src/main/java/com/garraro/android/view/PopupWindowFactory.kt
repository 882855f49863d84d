/*
 * Builds non-focusable PopupWindow flyouts from three layouts: a feed-tabs flyout, a
 * disabled-filters flyout with a caller's message, and a common flyout with a header and a
 * message. Each public getter calls its private inflate helper. The helper inflates the layout
 * with no parent, sets a TriangleOutlineProvider on the carrot image and wires the close control
 * to the caller's listener. The getter then fills in any text and wraps the view in a popup.
 * Popups are returned unshown, so the caller must position, show and dismiss them.
 */
package com.garraro.android.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.TriangleOutlineProvider

class PopupWindowFactory(
    private val context: Context,
    private val displayUtil: DisplayUtil
) {

    /**
     * Read from resources on first tablet use and reused after that; phones never read it.
     */
    private val flyoutTabletWidth by lazy {
        context.resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width)
    }

    fun getFeedTabsFlyout(onCloseFlyoutClick: View.OnClickListener): PopupWindow {
        val feedTabsFlyout = inflateFeedTabsFlyoutView(onCloseFlyoutClick)
        // Tablets get the fixed dimension in pixels. Other devices get MATCH_PARENT (-1), so the
        // popup fills the available width, and the height always wraps the content.
        val width = if (displayUtil.isTablet()) flyoutTabletWidth else ViewGroup.LayoutParams.MATCH_PARENT
        // The last argument is focusable = false, so the popup does not take focus and key presses
        // stay with the underlying window.
        return PopupWindow(
            feedTabsFlyout,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
    }

    private fun inflateFeedTabsFlyoutView(onCloseFlyoutClick: View.OnClickListener): View =
        View.inflate(context, R.layout.feed_tabs_flyout, null).apply {
            findViewById<ImageView>(R.id.flyout_carrot).outlineProvider = TriangleOutlineProvider()
            findViewById<ImageView>(R.id.flyout_close_icon)
                .setOnClickListener(onCloseFlyoutClick)
        }

    fun getDisabledFilterFlyout(onCloseFlyoutClick: View.OnClickListener, messageText: String): PopupWindow {
        // The message is set on the inflated view before it is wrapped, so the popup measures with
        // the text already in place.
        val disabledFiltersFlyout = inflateDisabledFiltersFlyoutView(onCloseFlyoutClick).apply {
            findViewById<TextView>(R.id.flyout_body).text = messageText
        }
        val width = if (displayUtil.isTablet()) flyoutTabletWidth else ViewGroup.LayoutParams.MATCH_PARENT
        return PopupWindow(
            disabledFiltersFlyout,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
    }

    private fun inflateDisabledFiltersFlyoutView(onCloseFlyoutClick: View.OnClickListener): View =
        View.inflate(context, R.layout.disabled_filters_flyout, null).apply {
            findViewById<ImageView>(R.id.flyout_carrot).outlineProvider = TriangleOutlineProvider()
            findViewById<ImageButton>(R.id.flyout_close_icon).setOnClickListener(onCloseFlyoutClick)
        }

    fun getCommonFlyout(
        onCloseFlyoutClick: View.OnClickListener,
        headerText: String,
        messageText: String
    ): PopupWindow {
        // As with disabled filters, the header and message are written in before the view is
        // wrapped.
        val commonFlyout = inflateCommonFlyout(onCloseFlyoutClick).apply {
            findViewById<TextView>(R.id.common_flyout_header).text = headerText
            findViewById<TextView>(R.id.common_flyout_message).text = messageText
        }
        val width = if (displayUtil.isTablet()) flyoutTabletWidth else ViewGroup.LayoutParams.MATCH_PARENT
        return PopupWindow(
            commonFlyout,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
    }

    private fun inflateCommonFlyout(onCloseFlyoutClick: View.OnClickListener): View =
        View.inflate(context, R.layout.common_flyout, null).apply {
            findViewById<ImageView>(R.id.common_flyout_carrot).outlineProvider = TriangleOutlineProvider()
            findViewById<ImageView>(R.id.common_flyout_close_button).setOnClickListener(onCloseFlyoutClick)
        }

    interface PopupListener {
        fun dismissPopup()
    }
}
