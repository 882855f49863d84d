/*
 * Combines leading entity count, selected filter and autocomplete state into one value.
 */
package com.garraro.android.core.feature.solr

import com.garraro.android.core.view.controller.SearchTypeFilter

data class SolrAutoCompleteUnifiedState(
    val fixedLeadingEntityCount: Int,
    val selectedSearchTypeFilter: SearchTypeFilter,
    val autoCompleteState: SolrAutoCompleteViewModel.AutoCompleteState,
)
