/*
 * Builds and shows a popup flyout that lists disabled search filters below an anchor view. The
 * message is assembled from a string resource plus one bulleted line per filter during
 * construction. The popup is created lazily on the first showFlyout, so it captures the finished
 * text, and tapping it dismisses it.
 */
package com.garraro.android.core.util.filters

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import com.garraro.android.core.R
import com.garraro.android.core.view.PopupWindowFactory
import com.garraro.android.uikit.util.DisplayUtil

class DisabledFiltersFlyoutViewController(
    private val context: Context,
    private val displayUtil: DisplayUtil,
    val disabledFilters: List<String>
) {
    private val popupWindowFactory by lazy {
        PopupWindowFactory(context, displayUtil)
    }

    private val disabledFiltersOnClick by lazy {
        View.OnClickListener {
            disabledFiltersFlyout.dismiss()
        }
    }

    /**
     * Created on first access, after init has finished appending to messageText.
     */
    private val disabledFiltersFlyout: PopupWindow by lazy {
        popupWindowFactory.getDisabledFilterFlyout(disabledFiltersOnClick, messageText)
    }

    /**
     * Must be declared before the init block, because initializers run in source order and init
     * appends to it.
     */
    private var messageText = context.getString(R.string.search_bar_disabled_filter_flyout_body)

    /**
     * With filters "A" and "B", the text becomes the resource body followed by "• A\n• B\n"; an
     * empty list leaves the body unchanged.
     */
    init {
        disabledFilters.forEach { filterMessage ->
            messageText += "• $filterMessage\n"
        }
    }

    fun showFlyout(anchor: View) {
        // Keeps a second call from showing the popup again while it is open.
        if (disabledFiltersFlyout.isShowing) return
        anchor.post { disabledFiltersFlyout.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM) }
    }
}
