/*
 * Declares the callbacks that the legacy autocomplete UI raises, plus a no-op implementation.
 * Search type selection is the one suspend callback, so callers must invoke it from a coroutine.
 */
package com.garraro.android.feature.solr

import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity

/**
 * Handles events from the legacy autocomplete UI.
 */
interface SolrAutoCompleteLegacyUiHandler {
    suspend fun onSearchTypeSelect(selected: SearchTypeFilter)
    fun onRecentEntityClick(entity: AutoCompleteLegacyRecentEntity)
    fun onRowClick(rowEntity: AutoCompleteLegacyRowEntity)
    fun onSearchFormHidden()
    fun onSearchFormShown()

    /**
     * Exposes the no-op handler as one shared instance, usable wherever a handler is required but
     * no event should be acted on.
     */
    companion object {
        // Handler that ignores every event.
        val trivial: SolrAutoCompleteLegacyUiHandler = object : SolrAutoCompleteLegacyUiHandler {
            override suspend fun onSearchTypeSelect(selected: SearchTypeFilter) {}
            override fun onRecentEntityClick(entity: AutoCompleteLegacyRecentEntity) {}
            override fun onRowClick(rowEntity: AutoCompleteLegacyRowEntity) {}
            override fun onSearchFormHidden() {}
            override fun onSearchFormShown() {}
        }
    }
}
