/*
 * Search util for favorites. Its initial request passes the constructor's request type with null
 * search parameters to the base handlePerformSearch, and its repeatLastSearch does nothing, so
 * repeat calls never rerun a search.
 */
package com.garraro.android.core.util.executeSearchUtils

import android.content.Context

import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.util.SearchEventListener

class TopLevelFavoritesExecuteSearchUtil(
    context: Context,
    resultHandler: SearchEventListener<GISHome, GISHomeSearchResult>,
    private val requestType: SearchRequestType,
) : BaseExecuteSearchUtil<GISHome, GISHomeSearchResult>() {
    init {
        init(context, resultHandler)
    }

    override fun executeInitialRequest() {
        handlePerformSearch(null, requestType)
    }

    override fun repeatLastSearch() {
        // No op.
    }
}
