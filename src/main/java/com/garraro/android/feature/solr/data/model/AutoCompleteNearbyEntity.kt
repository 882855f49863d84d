/*
 * The current-location list entry. By default every instance shares KEY, the name "Current
 * Location" and the NEARBY type.
 */
package com.garraro.android.feature.solr.data.model

data class AutoCompleteNearbyEntity(
    override val key: String = KEY,
    override val name: String = "Current Location",
    override val entityType: AutoCompleteEntity.EntityType = AutoCompleteEntity.EntityType.NEARBY
) : AutoCompleteEntity {

    companion object {
        const val KEY = "NearbyHeaderKey"
    }
}
