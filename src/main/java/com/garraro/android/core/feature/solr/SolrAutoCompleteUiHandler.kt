/*
 * Defines the callbacks the autocomplete UI raises for row taps, recent-entry taps and search-type
 * changes, plus a no-op default implementation.
 */
package com.garraro.android.core.feature.solr

import com.garraro.android.core.feature.solr.model.AutoCompleteRecentEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.core.view.controller.SearchTypeFilter

interface SolrAutoCompleteUiHandler {
    fun onRowClick(rowEntity: AutoCompleteRowEntity)

    fun onRecentEntityClick(entity: AutoCompleteRecentEntity)

    fun onSearchTypeSelect(selected: SearchTypeFilter)

    companion object {
        // Ignores every event; it can fill any place that requires a handler but needs no
        // reaction.
        val Trivial: SolrAutoCompleteUiHandler = object : SolrAutoCompleteUiHandler {
            override fun onRowClick(rowEntity: AutoCompleteRowEntity) {}
            override fun onRecentEntityClick(entity: AutoCompleteRecentEntity) {}
            override fun onSearchTypeSelect(selected: SearchTypeFilter) {}
        }
    }
}
