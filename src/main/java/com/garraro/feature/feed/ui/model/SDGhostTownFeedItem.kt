/*
 * Holds the single message string for a ghost town feed item.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class SDGhostTownFeedItem(val ghostTownMessage: String) : Serializable
