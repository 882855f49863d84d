/*
 * Builds a protobuf home search request from brokerage search parameters, and GetProtoMessageTask
 * decodes the response with HomeSearchResult's parser. The URI is fixed in init. If it carries one
 * particular polygon, the task logs the query, the URL and the search history, then reports an
 * exception.
 */
package com.garraro.android.task

import android.content.Context
import android.net.Uri
import com.google.protobuf.Parser
import com.garraro.android.logging.Logger
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.net.ProtoApiResponseWrapper
import com.garraro.android.task.core.Callback
import redfin.search.protos.HomeSearchResult

private const val LOG_TAG = "ProtoHomeSearchTask"

@Deprecated("Deprecated in favor of HomeSearchUseCase.searchHomes")
class ProtoHomeSearchTask(
    context: Context,
    callback: Callback<ProtoApiResponseWrapper<HomeSearchResult>>,
    params: BrokerageSearchParameters,
) :
    GetProtoMessageTask<HomeSearchResult>(context, callback) {
    /**
     * This is the parser the base class uses to turn response bytes into a HomeSearchResult.
     */
    override val parserForMessageType: Parser<HomeSearchResult>
        get() = HomeSearchResult.parser()

    fun getUri(): Uri = this.uri

    init {
        // path() replaces the path from toQueryString but keeps its query parameters.
        this.uri = params.toQueryString().buildUpon()
            .path("/stingray/mobile/v1/gis-proto-mobile")
            .build()
        val uriString: String = this.uri.toString()
        // Searches sent with this exact polygon are reported as invalid, along with the search history.
        if (uriString.contains("poly=-130.84821235388517%20-11.203903204547327%2C-61.35019328445197%20-11.203903204547327%2C-61.35019328445197%2071.41526211126173%2C-130.84821235388517%2071.41526211126173%2C-130.84821235388517%20-11.203903204547327")
        ) {
            Logger.d(LOG_TAG, "Users search query: " + params.searchQueryText)
            Logger.d(LOG_TAG, "ProtoHomeSearchTask url: $uri")
            // appState comes from the base class. Each stored history entry's query text is logged
            // before the exception is reported.
            for (searchHistory in appState.searchHistory) {
                Logger.d(LOG_TAG, "Search History: " + searchHistory.searchQueryText)
            }
            Logger.exception(LOG_TAG, "Invalid search query")
        }
    }
}
