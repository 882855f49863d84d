/*
 * Picks which tab bar badge to show from a count string and the login state. An empty string or
 * "0" hides both badges, a logged-in user sees the count, and a logged-out user sees only the red
 * dot with its text cleared.
 */
package com.garraro.android.util.feed

import android.view.View
import android.widget.TextView
import com.garraro.android.view.TabNavBarView

class FeedBadgeIconViewController(private val tabNavBarView: TabNavBarView) {
    /**
     * These getters read the view from tabNavBarView on every access rather than caching it.
     */
    private val redDotBadge: TextView
        get() = tabNavBarView.redDotBadgeIcon
    private val countBadge: TextView
        get() = tabNavBarView.countBadge

    fun setBadgeCount(count: String, isLoggedIn: Boolean) {
        if (count.isNotEmpty() && count != "0") {
            if (isLoggedIn) {
                showLoggedInBadge(count)
            } else {
                showLoggedOutBadge()
            }
        } else {
            hideBadge()
        }
    }

    private fun hideBadge() {
        redDotBadge.visibility = View.INVISIBLE
        countBadge.visibility = View.INVISIBLE
    }

    private fun showLoggedInBadge(count: String) {
        redDotBadge.visibility = View.INVISIBLE
        countBadge.visibility = View.VISIBLE
        countBadge.text = count
    }

    private fun showLoggedOutBadge() {
        countBadge.visibility = View.INVISIBLE
        redDotBadge.text = ""
        redDotBadge.visibility = View.VISIBLE
    }
}
