/*
 * The shared contract for autocomplete list items: a key, an optional name and an EntityType tag
 * that tells the item kinds apart.
 */
package com.garraro.android.feature.solr.data.model

import java.io.Serializable

interface AutoCompleteEntity : Serializable {
    val key: String
    val name: String?
    val entityType: EntityType

    enum class EntityType {
        SECTION_HEADER,
        ROW,
        NEARBY,
        RECENT_ROW,
        SEGMENTED_CONTROLLER,
        SEARCH_ASSISTANT,
    }
}
