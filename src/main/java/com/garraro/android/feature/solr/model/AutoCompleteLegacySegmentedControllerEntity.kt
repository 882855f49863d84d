/*
 * Default instances share the same key, entity type and empty name, so as data-class values they
 * compare equal.
 */
package com.garraro.android.feature.solr.model

data class AutoCompleteLegacySegmentedControllerEntity(
    override val key: String = AutoCompleteLegacyEntity.EntityType.SEGMENTED_CONTROLLER.toString(),
    override val entityType: AutoCompleteLegacyEntity.EntityType = AutoCompleteLegacyEntity.EntityType.SEGMENTED_CONTROLLER,
    override val name: String = ""
) : AutoCompleteLegacyEntity
