/*
 * Declares the callbacks that an autocomplete UI reports to: choosing a search type, the search
 * form being shown or hidden, and clicks on recent entries, AI search, nearby and result rows.
 */
package com.garraro.android.feature.solr.ui.viewModel

import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.solr.data.model.AutoCompleteRecentEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity

interface SolrAutoCompleteUiHandler {
    /**
     * Suspending, so only a coroutine or another suspend function can call it, unlike the other
     * callbacks.
     */
    suspend fun onSearchTypeSelect(selected: SearchTypeFilter)

    fun onSearchFormShown()

    fun onSearchFormHidden()

    fun onRecentEntityClick(entity: AutoCompleteRecentEntity)

    fun onAISearchClick()

    fun onNearbyClick()

    fun onRowClick(rowEntity: AutoCompleteRowEntity)
    companion object {
        // Every override has an empty body, so any call on this handler returns at once with no
        // effect.
        val trivial = object : SolrAutoCompleteUiHandler {
            override suspend fun onSearchTypeSelect(selected: SearchTypeFilter) {}

            override fun onSearchFormShown() {}

            override fun onSearchFormHidden() {}

            override fun onRecentEntityClick(entity: AutoCompleteRecentEntity) {}

            override fun onAISearchClick() {}

            override fun onNearbyClick() {}

            override fun onRowClick(rowEntity: AutoCompleteRowEntity) {}
        }
    }
}
