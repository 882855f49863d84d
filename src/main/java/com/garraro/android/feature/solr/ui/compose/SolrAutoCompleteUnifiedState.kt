package com.garraro.android.feature.solr.ui.compose

import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel

/**
 * State of the unified Solr autocomplete.
 */
data class SolrAutoCompleteUnifiedState(
    val fixedLeadingEntityCount: Int,
    val selectedSearchTypeFilter: SearchTypeFilter,
    val autoCompleteState: SolrAutoCompleteViewModel.AutoCompleteState
)
