/*
 * Serializable snapshot of a feed section's new and old home counts and its login state.
 */
package com.garraro.feature.feed.ui.groupie

import java.io.Serializable

data class FeedListSectionInfo(
    val numNewHomes: Int,
    val numOldHomes: Int,
    val isLoggedIn: Boolean
) : Serializable
