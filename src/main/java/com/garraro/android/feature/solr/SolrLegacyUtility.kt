/*
 * Wraps the static SolrLegacyUtil helpers in a class with an injectable constructor, so callers
 * can obtain them through dependency injection.
 */
package com.garraro.android.feature.solr

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.util.SolrLegacyUtil
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData

import javax.inject.Inject

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class SolrLegacyUtility @Inject constructor() {

    /**
     * Both methods pass their argument through unchanged and return the helper's result as is.
     */
    fun getRecentSearchName(searchParameters: SearchParameters): String = SolrLegacyUtil.getRecentSearchName(searchParameters)

    fun getItemCount(autoCompleteData: AutoCompleteLegacyData): Int = SolrLegacyUtil.getItemCount(autoCompleteData)
}
