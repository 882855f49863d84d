/*
 * Describes the fixed nearby header; its defaults give the key NearbyHeaderKey, the name Nearby
 * and the NEARBY type.
 */
package com.garraro.android.core.feature.solr.model

data class AutoCompleteNearbyEntity(
    override val key: String = KEY,
    override val name: String = "Nearby",
    override val entityType: AutoCompleteEntity.EntityType = AutoCompleteEntity.EntityType.NEARBY
) : AutoCompleteEntity {
    companion object {
        // Key of the nearby header
        const val KEY = "NearbyHeaderKey"
    }
}
