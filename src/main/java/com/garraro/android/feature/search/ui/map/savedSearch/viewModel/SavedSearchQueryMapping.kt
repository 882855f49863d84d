/*
 * Links a nullable query id to optional brokerage and rental search ids.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel

data class SavedSearchQueryMapping(val queryId: Long?, val brokerageSearchId: Long? = null, val rentalSearchId: String? = null)
