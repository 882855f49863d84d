/*
 * Nearby entry whose defaults give it a fixed key and the name "Nearby". Because it is a data
 * class, two default instances compare equal.
 */
package com.garraro.android.feature.solr.model

data class AutoCompleteLegacyNearbyEntity(
    override val key: String = KEY,
    override val name: String = "Nearby",
    override val entityType: AutoCompleteLegacyEntity.EntityType = AutoCompleteLegacyEntity.EntityType.NEARBY
) : AutoCompleteLegacyEntity {
    companion object {
        const val KEY = "NearbyHeaderKey"
    }
}
