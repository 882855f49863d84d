/*
 * Bundles the leading entity count, the chosen search type filter and the autocomplete state into
 * one immutable value.
 */
package com.garraro.android.feature.solr

import com.garraro.android.core.view.controller.SearchTypeFilter

data class SolrAutoCompleteLegacyUnifiedState(
    val fixedLeadingEntityCount: Int,
    val selectedSearchTypeFilter: SearchTypeFilter,
    val autoCompleteState: SolrAutoCompleteLegacyViewModel.AutoCompleteState,
)
