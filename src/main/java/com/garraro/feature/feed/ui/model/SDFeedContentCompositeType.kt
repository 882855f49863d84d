/*
 * Lists the content composition kinds, each tagged with a numeric id.
 */
package com.garraro.feature.feed.ui.model

enum class SDFeedContentCompositeType(val id: Int) {
  UNKNOWN(0),
  FEED_ELEMENT_LIST(1),
  GHOST_TOWN(2),
  ; object Deserializer {
    /**
     * A null id or an unmatched one, such as 7, falls back to UNKNOWN.
     */
    fun byId(id: Int?): SDFeedContentCompositeType {
      return values().firstOrNull { it.id == id } ?: UNKNOWN
    }
  }
}
