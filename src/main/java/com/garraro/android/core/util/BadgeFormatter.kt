/*
 * Turns a numeric count into badge text and picks a badge style, capping large counts. Counts of
 * zero or less show nothing, and logged-out users see only a dot.
 */
package com.garraro.android.core.util

object BadgeFormatter {

    private const val DEFAULT_MAX_DISPLAY = 99

    @JvmOverloads
    fun formatCount(count: Int, maxDisplay: Int = DEFAULT_MAX_DISPLAY): String {
        if (count <= 0) return ""
        // With the default cap, 42 gives "42" and 150 gives "99+".
        if (count <= maxDisplay) return count.toString()
        return "$maxDisplay+"
    }

    @JvmOverloads
    fun badgeState(
        count: Int,
        isLoggedIn: Boolean,
        maxDisplay: Int = DEFAULT_MAX_DISPLAY
    ): BadgeState {
        return when {
            count <= 0 -> BadgeState.Hidden
            isLoggedIn -> BadgeState.Count(formatCount(count, maxDisplay))
            else -> BadgeState.Dot
        }
    }
}
