/*
 * Serializable feed item holding only a ghost-town message string.
 */
package com.garraro.android.feed

import java.io.Serializable

data class SDGhostTownFeedItem(
    val ghostTownMessage: String
) : Serializable
