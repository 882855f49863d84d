/*
 * Holds a feed card's list position and its new and old home counts for tracking.
 */
package com.garraro.android.groupie.feed

data class FeedHomeTrackingData(
    val position: Int,
    val isNew: Boolean,
    val numNewHomes: Int,
    val numOldHomes: Int,
)
