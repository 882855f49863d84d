/*
 * Shows at most one of two tab-bar badges, chosen from the count text and the login state. A
 * logged-in user sees the count badge with that text, anyone else sees a blank red dot, and an
 * empty or "0" count hides both. Both badge views are fetched again from TabNavBarView on every
 * access.
 */
package com.garraro.android.core.feature.feed.controller

import android.view.View
import android.widget.TextView
import com.garraro.android.core.view.TabNavBarView

class FeedBadgeIconViewController(private val tabNavBarView: TabNavBarView) {

    private val redDotBadge: TextView get() = tabNavBarView.getRedDotBadgeIcon()
    private val countBadge: TextView get() = tabNavBarView.getCountBadge()

    fun setBadgeCount(count: String, isLoggedIn: Boolean) {
        when {
            // The zero check compares exact strings, so text such as "00" still shows a badge.
            count.isEmpty() || count == "0" -> hideBadge()
            isLoggedIn -> showLoggedInBadge(count)
            else -> showLoggedOutBadge()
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
        // Clearing the text leaves the dot as a plain marker with no number.
        redDotBadge.text = ""
        redDotBadge.visibility = View.VISIBLE
    }
}
