/*
 * Builds the three kinds of PopupWindow flyout from their own layouts. Each public getter inflates
 * its view through a private helper, which gives the pointer image a triangle outline provider and
 * wires the close control to the caller's listener. The getter then fills in any text and sizes
 * the window: the shared tablet width on tablets, the full parent width elsewhere, with the height
 * wrapping the content. The factory keeps no reference to the windows it returns, so the caller
 * shows and dismisses them.
 */
package com.garraro.android.core.view

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.garraro.android.core.R
import com.garraro.android.core.util.TriangleOutlineProvider
import com.garraro.android.uikit.util.DisplayUtil

class PopupWindowFactory(private val context: Context, private val displayUtil: DisplayUtil) {

    /**
     * Read from resources only the first time a tablet flyout is sized, then cached for the
     * factory's lifetime; on phones it is never read.
     */
    private val flyoutTabletWidth by lazy {
        context.resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width)
    }

    fun getFeedTabsFlyout(onCloseFlyoutClick: View.OnClickListener): PopupWindow {
        val view = inflateFeedTabsFlyoutView(onCloseFlyoutClick)
        // Tablets get the fixed dimension in pixels, while other devices pass MATCH_PARENT so the
        // flyout spans the full width.
        val width = if (displayUtil.isTablet()) {
            flyoutTabletWidth
        } else {
            LinearLayout.LayoutParams.MATCH_PARENT
        }
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        // The last argument is the focusable flag; with false the popup does not take input focus
        // from the window below it.
        return PopupWindow(view, width, height, false)
    }

    private fun inflateFeedTabsFlyoutView(onCloseFlyoutClick: View.OnClickListener): View {
        // Inflated with no parent, so the root's own layout params are not applied; the
        // PopupWindow's width and height decide its size.
        val view = View.inflate(context, R.layout.feed_tabs_flyout, null)
        val carrot = view.findViewById<ImageView>(R.id.flyout_carrot)
        // The outline provider sets the shape Android uses for this view's elevation shadow.
        carrot.outlineProvider = TriangleOutlineProvider()
        val closeIcon = view.findViewById<ImageView>(R.id.flyout_close_icon)
        closeIcon.setOnClickListener(onCloseFlyoutClick)
        return view
    }

    fun getDisabledFilterFlyout(
        onCloseFlyoutClick: View.OnClickListener,
        messageText: String
    ): PopupWindow {
        val view = inflateDisabledFiltersFlyoutView(onCloseFlyoutClick)
        // Only the body text varies here; the close wiring and pointer outline are set up by the
        // helper.
        view.findViewById<TextView>(R.id.flyout_body).text = messageText
        val width = if (displayUtil.isTablet()) {
            flyoutTabletWidth
        } else {
            LinearLayout.LayoutParams.MATCH_PARENT
        }
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        return PopupWindow(view, width, height, false)
    }

    private fun inflateDisabledFiltersFlyoutView(
        onCloseFlyoutClick: View.OnClickListener
    ): View {
        val view = View.inflate(context, R.layout.disabled_filters_flyout, null)
        val carrot = view.findViewById<ImageView>(R.id.flyout_carrot)
        carrot.outlineProvider = TriangleOutlineProvider()
        // In this layout the close control is looked up as an ImageButton, so the cast has to
        // match the view type the layout declares.
        val closeIcon = view.findViewById<ImageButton>(R.id.flyout_close_icon)
        closeIcon.setOnClickListener(onCloseFlyoutClick)
        return view
    }

    fun getCommonFlyout(
        onCloseFlyoutClick: View.OnClickListener,
        headerText: String,
        messageText: String
    ): PopupWindow {
        val view = inflateCommonFlyout(onCloseFlyoutClick)
        // The header and message are set separately, so either one may be an empty string without
        // affecting the other.
        view.findViewById<TextView>(R.id.common_flyout_header).text = headerText
        view.findViewById<TextView>(R.id.common_flyout_message).text = messageText
        val width = if (displayUtil.isTablet()) {
            flyoutTabletWidth
        } else {
            LinearLayout.LayoutParams.MATCH_PARENT
        }
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        return PopupWindow(view, width, height, false)
    }

    private fun inflateCommonFlyout(
        onCloseFlyoutClick: View.OnClickListener
    ): View {
        val view = View.inflate(context, R.layout.common_flyout, null)
        val carrot = view.findViewById<ImageView>(R.id.common_flyout_carrot)
        carrot.outlineProvider = TriangleOutlineProvider()
        val closeIcon = view.findViewById<ImageView>(R.id.common_flyout_close_button)
        closeIcon.setOnClickListener(onCloseFlyoutClick)
        return view
    }

    interface PopupListener {
        fun dismissPopup()
    }
}
