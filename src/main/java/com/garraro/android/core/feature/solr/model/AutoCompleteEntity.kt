package com.garraro.android.core.feature.solr.model

import java.io.Serializable

interface AutoCompleteEntity : Serializable {
    val key: String
    val name: String
    val entityType: EntityType

    /**
     * Lets headers, rows and controls share one list and be told apart by type.
     */
    enum class EntityType {
        // Section header
        SECTION_HEADER,

        // Each row for the options we render up to the user
        ROW,

        // Header for nearby option
        NEARBY,

        // Row for a recent search
        RECENT_ROW,

        // Segmented control
        SEGMENTED_CONTROLLER
    }
}
