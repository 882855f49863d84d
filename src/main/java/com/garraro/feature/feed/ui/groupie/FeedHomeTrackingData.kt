/*
 * Tracking details for one feed card: its list position, whether it is new, and the sizes of both
 * groups.
 */
package com.garraro.feature.feed.ui.groupie

data class FeedHomeTrackingData(
    val position: Int,
    val isNew: Boolean,
    val numNewHomes: Int,
    val numOldHomes: Int
)
