/*
 * Holds new and old home counts and login state, serializable.
 */
package com.garraro.android.groupie.feed

import java.io.Serializable

data class FeedListSectionInfo(
    val numNewHomes: Int, val numOldHomes: Int, val isLoggedIn: Boolean
) :
    Serializable
