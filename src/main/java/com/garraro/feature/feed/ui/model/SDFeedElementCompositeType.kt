/*
 * Lists the feed element composition kinds, each tagged with a numeric id.
 */
package com.garraro.feature.feed.ui.model

enum class SDFeedElementCompositeType(val id: Int) {
  UNKNOWN(0),
  HOME_SECTION(1),
  SECTION_INTERSTITIAL(2),
  ; object Deserializer {
    /**
     * A null id or an unmatched one, such as 5, falls back to UNKNOWN.
     */
    fun byId(id: Int?): SDFeedElementCompositeType {
      return values().firstOrNull { it.id == id } ?: UNKNOWN
    }
  }
}
