/*
 * Segmented-control entry whose defaults give the SEGMENTED_CONTROLLER type, that type's string
 * form as key, and an empty name.
 */
package com.garraro.android.feature.solr.data.model

data class AutoCompleteSegmentedControllerEntity(
    override val key: String = AutoCompleteEntity.EntityType.SEGMENTED_CONTROLLER.toString(),
    override val entityType: AutoCompleteEntity.EntityType = AutoCompleteEntity.EntityType.SEGMENTED_CONTROLLER,
    override val name: String = ""
) : AutoCompleteEntity
