/*
 * An autocomplete list entry for the segmented control with no data of its own: key and entity
 * type both default to SEGMENTED_CONTROLLER and name defaults to empty, so two default instances
 * are equal.
 */
package com.garraro.android.core.feature.solr.model

data class AutoCompleteSegmentedControllerEntity(
    override val key: String = AutoCompleteEntity.EntityType.SEGMENTED_CONTROLLER.toString(),
    override val entityType: AutoCompleteEntity.EntityType = AutoCompleteEntity.EntityType.SEGMENTED_CONTROLLER,
    override val name: String = ""
): AutoCompleteEntity
