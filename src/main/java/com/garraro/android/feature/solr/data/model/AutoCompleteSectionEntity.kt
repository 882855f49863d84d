/*
 * Section-header entity for the autocomplete list, keyed and named by its caller. Its icon is
 * chosen once from the section's search object type. The row count and the more-button flag are
 * mutable and left for callers to set after construction.
 */
package com.garraro.android.feature.solr.data.model

import com.garraro.android.core.R
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.uikit.R as AgentUiKit

data class AutoCompleteSectionEntity(
    override val key: String,
    override val name: String,
    val type: UnifiedSearchObjectType
): AutoCompleteEntity {
    /**
     * Both start at their defaults and, as body properties, take no part in data-class equality or
     * copy.
     */
    var numRows = 0
    var requiresMoreButton: Boolean = false

    override val entityType: AutoCompleteEntity.EntityType = AutoCompleteEntity.EntityType.SECTION_HEADER

    /**
     * Evaluated once at construction. For example, ZIP and COUNTY both map to the places icon.
     * AGENT maps to the UI kit's agent drawable. Any type not listed also falls back to the places
     * icon.
     */
    val drawable: Int = when(type) {
        UnifiedSearchObjectType.RECENT_SEARCH -> R.drawable.icon_clock_auto_complete
        UnifiedSearchObjectType.PLACE,
        UnifiedSearchObjectType.ZIP,
        UnifiedSearchObjectType.MINOR_CIVIL_DIVISIONS,
        UnifiedSearchObjectType.COUNTY,
        UnifiedSearchObjectType.NEIGHBORHOOD -> R.drawable.icon_places_auto_complete
        UnifiedSearchObjectType.APARTMENTS -> R.drawable.icon_apartment
        UnifiedSearchObjectType.NEARBY -> R.drawable.icon_nearby_auto_complete
        UnifiedSearchObjectType.SCHOOL,
        UnifiedSearchObjectType.SCHOOL_DISTRICT -> R.drawable.icon_schools_auto_complete
        UnifiedSearchObjectType.MY_HOME,
        UnifiedSearchObjectType.PROPERTY -> R.drawable.icon_house_auto_complete
        UnifiedSearchObjectType.SAVED_SEARCH -> R.drawable.icon_saved_search_auto_complete
        UnifiedSearchObjectType.REGION_AGENT,
        UnifiedSearchObjectType.AGENT -> AgentUiKit.drawable.bp_agent
        else -> R.drawable.icon_places_auto_complete
    }

}
