/*
 * Runs favorites searches through the base class, starting with the request type given at
 * construction and no brokerage parameters.
 */
package com.garraro.android.util.executeSearchUtils

import android.content.Context

import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.util.SearchEventListener

/**
 * Class for helping handle the different execute search request scenarios for
 * top level favorites
 */
class TopLevelFavoritesExecuteSearchUtil(
    context: Context,
    resultHandler: SearchEventListener<GISHome, GISHomeSearchResult>,
    private val requestType: SearchRequestType,
) : BaseExecuteSearchUtil<GISHome, GISHomeSearchResult>() {

    init {
        super.init(context, resultHandler)
    }

    override fun executeInitialRequest() {
        handlePerformSearch(null, requestType = requestType)
    }

    /**
     * Overridden as a no-op, so asking to repeat the last search does nothing here.
     */
    override fun repeatLastSearch() {}
}
