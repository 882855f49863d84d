/*
 * Pairs a badge count as a number with its text form.
 */
package com.garraro.android.core.modules.feedUi

data class BadgeCount(
    val badgeCountNumber: Int,
    val badgeCountText: String
)
