/*
 * Instance wrapper that forwards each call to the static SolrUtil helpers, so they can be injected
 * as a dependency.
 */
package com.garraro.android.feature.solr.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.feature.solr.data.model.AutoCompleteData

import javax.inject.Inject

/**
 * Not scoped, so each injection point may get its own instance; it holds no state.
 */
class SolrUtility @Inject constructor() {

    /**
     * Return a properly formatted string representing the recent search parameters
     */
    fun getRecentSearchName(searchParameters: SearchParameters): String {
        return SolrUtil.getRecentSearchName(searchParameters)
    }

    fun getItemCount(autoCompleteData: AutoCompleteData): Int {
        return SolrUtil.getItemCount(autoCompleteData)
    }
}
