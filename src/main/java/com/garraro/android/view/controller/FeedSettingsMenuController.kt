/*
 * Connects a toolbar's feed settings menu item to an EventListener and manages a single
 * feed-settings popup flyout at a time. Clicks and dismissals are reported back through the
 * listener. showFlyout dismisses any existing popup before it builds a new one, and dismissFlyout
 * closes whichever popup is current.
 */
package com.garraro.android.view.controller

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.widget.Toolbar
import com.garraro.android.core.R
import com.garraro.android.core.util.TriangleOutlineProvider

class FeedSettingsMenuController(private val eventListener: EventListener) {
    /**
     * Notified when the user presses the feed settings button and when the flyout has been
     * dismissed.
     */
    interface EventListener {
        fun onFeedSettingsButtonClicked()
        fun onFeedSettingsFlyoutDismissed()
    }

    /**
     * Holds only the most recently built popup; it is null until showFlyout first runs.
     */
    private var feedSettingsFlyout: PopupWindow? = null
    fun setupToolbar(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.feed_menu)
        // Returns true only for the settings item, so every other item is reported as unhandled.
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.feed_settings_menu_item) {
                eventListener.onFeedSettingsButtonClicked()
                true
            } else {
                false
            }
        }
    }

    fun showFlyout(layoutInflater: LayoutInflater, anchorView: View, isTablet: Boolean) {
        val view = layoutInflater.inflate(R.layout.nhfy_feed_settings_flyout, null)
        val carrotOutError = view.findViewById<ImageView>(R.id.nhfy_feed_settings_flyout_carrot)
        carrotOutError.outlineProvider = TriangleOutlineProvider()
        val flyoutCloseButton: ImageView =
            view.findViewById(R.id.nhfy_feed_settings_flyout_close_button)
        // Reads the field when clicked, so it dismisses whichever popup is current at that moment.
        flyoutCloseButton.setOnClickListener { feedSettingsFlyout?.dismiss() }
        // Tablets size the flyout to its content; other devices stretch it to the full width.
        val flyoutWidth =
            if (isTablet) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        // Dismissing the old popup fires its dismiss listener, so onFeedSettingsFlyoutDismissed is
        // called before the replacement is shown.
        if (feedSettingsFlyout != null) {
            feedSettingsFlyout?.dismiss()
        }
        feedSettingsFlyout =
            PopupWindow(view, flyoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        feedSettingsFlyout?.run {
            setOnDismissListener { eventListener.onFeedSettingsFlyoutDismissed() }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The posted runnable reads the field when it runs, so it shows the latest popup even if
        // showFlyout was called again in the meantime.
        anchorView.post {
            feedSettingsFlyout?.showAsDropDown(anchorView)
        }
    }

    fun dismissFlyout() {
        feedSettingsFlyout?.dismiss()
    }
}
