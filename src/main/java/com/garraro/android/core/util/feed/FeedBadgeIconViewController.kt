package com.garraro.android.core.util.feed

import android.view.View
import android.widget.TextView
import com.garraro.android.core.view.TabNavBarView

/**
 * This class is responsible for managing the badge that appears on the tab icon for the
 * feed page, which shows how many listings are available.
 */
class FeedBadgeIconViewController(private val tabNavBarView: TabNavBarView) {
    /**
     * These getters ask the nav bar for the views on every access instead of keeping a reference.
     */
    private val redDotBadge: TextView get() = tabNavBarView.getRedDotBadgeIcon()

    private val countBadge: TextView get() = tabNavBarView.getCountBadge()

    fun setBadgeCount(count: String, isLoggedIn: Boolean) {
        // Only an exact "0" or an empty string hides the badge. For example, "00" or " " would
        // still show.
        when {
            //Hide Badge when count is 0 or when count is empty string
            count.isEmpty() || count == "0" -> hideBadge()
            // Show LoggedIn badge when isLoggedIn is true
            isLoggedIn -> showLoggedInBadge(count)
            //Show LoggedOut badge when not logged In
            else -> showLoggedOutBadge()
        }
    }

    private fun hideBadge() {
        redDotBadge.visibility = View.INVISIBLE
        countBadge.visibility = View.INVISIBLE
    }

    /**
     * The red dot and the count are never both visible.
     */
    private fun showLoggedInBadge(count: String) {
        redDotBadge.visibility = View.INVISIBLE
        countBadge.visibility = View.VISIBLE
        countBadge.text = count
    }

    private fun showLoggedOutBadge() {
        countBadge.visibility = View.INVISIBLE
        // The logged-out state is a plain dot with no number, so any earlier text is cleared.
        redDotBadge.text = ""
        redDotBadge.visibility = View.VISIBLE
    }
}
