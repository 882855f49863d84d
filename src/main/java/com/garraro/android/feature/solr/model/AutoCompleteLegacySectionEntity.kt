/*
 * A section-header entity in the autocomplete list, with an icon chosen from its search object
 * type. The drawable is picked once at construction, and numRows and requiresMoreButton are
 * mutable fields that callers set afterwards.
 */
package com.garraro.android.feature.solr.model

import com.garraro.android.core.R
import com.garraro.android.core.model.UnifiedSearchObjectType

data class AutoCompleteLegacySectionEntity(
    override val key: String,
    override val name: String,
    val type: UnifiedSearchObjectType
) : AutoCompleteLegacyEntity {

    override val entityType = AutoCompleteLegacyEntity.EntityType.SECTION_HEADER
    /**
     * Evaluated once, so it always follows the type given at construction. Types without a branch
     * fall back to the places icon, and the agent icon comes from the uikit module's resources.
     */
    val drawable = when (type) {
        UnifiedSearchObjectType.SAVED_SEARCH -> R.drawable.icon_saved_search_auto_complete
        UnifiedSearchObjectType.PLACE,
        UnifiedSearchObjectType.ZIP,
        UnifiedSearchObjectType.NEIGHBORHOOD,
        UnifiedSearchObjectType.COUNTY,
        UnifiedSearchObjectType.MINOR_CIVIL_DIVISIONS -> R.drawable.icon_places_auto_complete
        UnifiedSearchObjectType.NEARBY -> R.drawable.icon_nearby_auto_complete
        UnifiedSearchObjectType.SCHOOL,
        UnifiedSearchObjectType.SCHOOL_DISTRICT -> R.drawable.icon_schools_auto_complete
        UnifiedSearchObjectType.RECENT_SEARCH -> R.drawable.icon_clock_auto_complete
        UnifiedSearchObjectType.PROPERTY,
        UnifiedSearchObjectType.MY_HOME -> R.drawable.icon_house_auto_complete
        UnifiedSearchObjectType.AGENT,
        UnifiedSearchObjectType.REGION_AGENT -> com.garraro.android.uikit.R.drawable.bp_agent
        UnifiedSearchObjectType.APARTMENTS -> R.drawable.icon_apartment
        else -> R.drawable.icon_places_auto_complete
    }
    /**
     * Starts at 0 and is not updated by this class.
     */
    var numRows = 0
    var requiresMoreButton: Boolean = false
}
