/*
 * Shared shape for autocomplete list entries: a display name, a key and a type taken from
 * EntityType.
 */
package com.garraro.android.feature.solr.model

import java.io.Serializable

interface AutoCompleteLegacyEntity : Serializable {

    val name: String

    val key: String

    val entityType: EntityType

    enum class EntityType {
        SECTION_HEADER, ROW, NEARBY, RECENT_ROW, SEGMENTED_CONTROLLER
    }
}
