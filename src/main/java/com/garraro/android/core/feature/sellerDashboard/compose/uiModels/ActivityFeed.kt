/*
 * Immutable display data for one activity feed entry, optionally with an icon.
 */
package com.garraro.android.core.feature.sellerDashboard.compose.uiModels

data class ActivityFeed(
    val title: String,
    val desc: String,
    val iconId: Int?,
    val iconDesc: String
)
