/*
 * Card position and new/old home counts, sent with the card's interaction callbacks.
 */
package com.garraro.android.core.groupie.feed

data class FeedHomeTrackingData(
    val position: Int,
    val isNew: Boolean,
    val numNewHomes: Int,
    val numOldHomes: Int,
)
