/*
 * Deprecated task that fetches a home search as a protobuf HomeSearchResult. The constructor
 * builds the request URI on the mobile GIS proto path from the search parameters, and the base
 * task decodes the response with the parser supplied here. getUri exposes the built URI.
 */
package com.garraro.android.core.task

import android.content.Context
import android.net.Uri
import com.google.protobuf.Parser
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.net.ProtoApiResponseWrapper
import com.garraro.android.core.task.core.Callback
import com.garraro.android.logging.Logger
import redfin.search.protos.HomeSearchResult

@Deprecated("Deprecated in favor of HomeSearchUseCase.searchHomes")
class ProtoHomeSearchTask(
    context: Context,
    callback: Callback<ProtoApiResponseWrapper<HomeSearchResult>>,
    params: BrokerageSearchParameters
) : GetProtoMessageTask<HomeSearchResult>(context, callback) {
    override fun getParserForMessageType(): Parser<HomeSearchResult> =
        HomeSearchResult.parser()

    fun getUri(): Uri = uri

    init {
        // The query from the parameters is kept while the path is replaced, so only the query part
        // of params shapes the request.
        uri = params.toQueryString().buildUpon().path("/stingray/mobile/v1/gis-proto-mobile").build()

        // Log diagnostic details when the query carries the known invalid polygon.
        if (uri.toString().contains("poly=-130.84821235388517%20-11.203903204547327%2C-61.35019328445197%20-11.203903204547327%2C-61.35019328445197%2071.41526211126173%2C-130.84821235388517%2071.41526211126173%2C-130.84821235388517%20-11.203903204547327")) {
            Logger.d(LOG_TAG, "Users search query: ${params.searchQueryText}")
            Logger.d(LOG_TAG, "ProtoHomeSearchTask url: $uri")
            appState.searchHistory.forEach { search ->
                Logger.d(LOG_TAG, "Search History: ${search.searchQueryText}")
            }
            // The debug lines are written first so they come before the reported exception; the
            // task still keeps the same URI afterwards.
            Logger.exception(LOG_TAG, "Invalid search query")
        }
    }
}
