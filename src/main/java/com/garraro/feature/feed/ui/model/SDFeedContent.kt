/*
 * Carries a composition type alongside both a feed element list and a ghost-town item.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class SDFeedContent(
  val feedCompositionType: SDFeedContentCompositeType,
  val feedElementList: List<SDFeedElement>,
  val ghostTown: SDGhostTownFeedItem,
) : Serializable
