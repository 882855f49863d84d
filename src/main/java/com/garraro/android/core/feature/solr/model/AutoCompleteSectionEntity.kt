/*
 * Describes a section header in the autocomplete list and chooses the header icon from the
 * section's search object type. The drawable is fixed when the entity is created.
 * requiresMoreButton and numRows can be changed afterwards.
 */
package com.garraro.android.core.feature.solr.model

import com.garraro.android.core.R
import com.garraro.android.core.model.UnifiedSearchObjectType

data class AutoCompleteSectionEntity(
    override val key: String,
    override val name: String,
    val type: UnifiedSearchObjectType
) : AutoCompleteEntity {
    override val entityType = AutoCompleteEntity.EntityType.SECTION_HEADER
    /**
     * Several types share one icon, and any type not listed falls back to the same places icon
     * that PLACE uses.
     */
    val drawable = when (type) {
        UnifiedSearchObjectType.PLACE,
        UnifiedSearchObjectType.ZIP,
        UnifiedSearchObjectType.NEIGHBORHOOD,
        UnifiedSearchObjectType.COUNTY,
        UnifiedSearchObjectType.MINOR_CIVIL_DIVISIONS ->
            R.drawable.icon_places_auto_complete

        UnifiedSearchObjectType.NEARBY ->
            R.drawable.icon_nearby_auto_complete

        UnifiedSearchObjectType.SCHOOL,
        UnifiedSearchObjectType.SCHOOL_DISTRICT ->
            R.drawable.icon_schools_auto_complete

        UnifiedSearchObjectType.RECENT_SEARCH ->
            R.drawable.icon_clock_auto_complete

        UnifiedSearchObjectType.SAVED_SEARCH ->
            R.drawable.icon_saved_search_auto_complete

        UnifiedSearchObjectType.MY_HOME,
        UnifiedSearchObjectType.PROPERTY -> R.drawable.icon_house_auto_complete

        UnifiedSearchObjectType.APARTMENTS -> R.drawable.icon_apartment

        UnifiedSearchObjectType.REGION_AGENT,
        UnifiedSearchObjectType.AGENT -> R.drawable.icon_agent

        else -> R.drawable.icon_places_auto_complete
    }

    /**
     * Because this is declared in the class body rather than the constructor, it and numRows are
     * left out of equals, hashCode, copy and toString.
     */
    var requiresMoreButton: Boolean = false

    var numRows: Int = 0
}
