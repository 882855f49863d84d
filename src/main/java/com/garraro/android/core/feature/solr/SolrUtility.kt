/*
 * Injectable wrapper that forwards recent-search naming and item counting to static SolrUtil
 * functions, so they can be reached through an injected instance.
 */
package com.garraro.android.core.feature.solr

import com.garraro.android.core.feature.solr.model.AutoCompleteData
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.util.SolrUtil
import javax.inject.Inject

class SolrUtility @Inject constructor() {

    fun getRecentSearchName(searchParameters: SearchParameters) = SolrUtil.getRecentSearchName(searchParameters)

    fun getItemCount(autoCompleteData: AutoCompleteData) = SolrUtil.getItemCount(autoCompleteData)
}
