/*
 * Builds a flyout that lists the disabled filters as bullet lines under a fixed body string, and
 * shows it below an anchor view. The popup and its dismiss-on-click listener are created lazily,
 * on first use.
 */
package com.garraro.android.util.filters

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.garraro.android.R
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.view.PopupWindowFactory

/** Logic for displaying flyout with disabled filters */
class DisabledFiltersFlyoutViewController constructor(
    private val context: Context,
    private val displayUtil: DisplayUtil,
    val disabledFilters: List<String>,
) {
    private val popupWindowFactory: PopupWindowFactory by lazy { PopupWindowFactory(context, displayUtil) }

    private val disabledFiltersOnClick: View.OnClickListener by lazy {
        View.OnClickListener { disabledFiltersFlyout.dismiss() }
    }

    /**
     * Being lazy, this reads messageText only on first access, after init has appended every
     * bullet, so the popup gets the full text.
     */
    private val disabledFiltersFlyout: PopupWindow by lazy {
        popupWindowFactory.getDisabledFilterFlyout(disabledFiltersOnClick, messageText)
    }

    private var messageText = context.getString(R.string.search_bar_disabled_filter_flyout_body)

    /**
     * Each filter adds one line, e.g. ["A","B"] appends "• A\n• B\n" to the body string.
     */
    init {
        disabledFilters.forEach {
            messageText += "• $it\n"
        }
    }

    /**
     * Checking isShowing creates the popup on the first call; a second call while it is showing
     * does nothing.
     */
    fun showFlyout(anchor: View) {
        if (disabledFiltersFlyout.isShowing) return
        // Posting defers the show to the anchor's message queue rather than running it inside the
        // current call.
        anchor.post { disabledFiltersFlyout.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM) }
    }
}
