/*
 * Search-assistant entry whose defaults give a fixed key, the SEARCH_ASSISTANT type and an empty
 * name.
 */
package com.garraro.android.feature.solr.data.model

data class AutoCompleteSearchAssistantEntity(
    override val key: String = KEY,
    override val entityType: AutoCompleteEntity.EntityType = AutoCompleteEntity.EntityType.SEARCH_ASSISTANT,
    override val name: String = ""
) : AutoCompleteEntity {

    companion object {
        const val KEY = "SearchAssistantKey"
    }
}
