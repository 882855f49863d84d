/*
 * Loads recently viewed homes from the view model's stream and reports them through the base
 * class's callback. The init block registers the context and result listener with the base class.
 * The initial request runs a search with no brokerage parameters and the request type given at
 * construction. Each search runs the base step, tells the listener about the request, then
 * subscribes to the view model's listings.
 */
package com.garraro.android.util.executeSearchUtils

import android.content.Context

import com.garraro.android.logging.Logger
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.recentlyViewed.RecentlyViewedResultSet
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.SearchEventListener
import com.garraro.android.viewmodel.RecentlyViewedActivityViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Takes care of retriving recently viewed homes
 */
class RecentlyViewedExecuteSearchUtil(
    context: Context,
    resultHandler: SearchEventListener<IHome, RecentlyViewedResultSet>,
    val searchRequestType: SearchRequestType,
    private val viewModel: RecentlyViewedActivityViewModel
) : BaseExecuteSearchUtil<IHome, RecentlyViewedResultSet>() {

    /**
     * Kept apart from the constructor property and read only by executeInitialRequest.
     */
    private var initialSearchRequestType = searchRequestType
    init {
        super.init(context, resultHandler)
    }

    override fun executeInitialRequest() {
        handlePerformSearch(null, initialSearchRequestType)
    }

    override fun handlePerformSearch(
        parametersBrokerage: BrokerageSearchParameters?,
        requestType: SearchRequestType
    ) {
        super.handlePerformSearch(parametersBrokerage, requestType)
        mSearchEventListener?.onReceivedSearchRequest(parametersBrokerage, requestType)
        executeRecentlyViewedSearchRequest()
    }

    private fun executeRecentlyViewedSearchRequest() {
        // Observing on the main thread makes handleCallback and the listener run on the UI thread.
        viewModel.recentlyViewedListings.observeOn(AndroidSchedulers.mainThread())
            .subscribe { listingIDList: List<IHome>?, throwable: Throwable? ->
                if (throwable != null) {
                    Logger.exception(
                        "RecentlyViewed",
                        "Error getting recently viewed homes",
                        throwable
                    )
                    handleCallback(null, null)
                } else {
                    // An empty list is reported the same way as an error, with no result set.
                    if (listingIDList.isNullOrEmpty()) {
                        handleCallback(null, null)
                    } else {
                        handleCallback(RecentlyViewedResultSet(listingIDList), null)
                    }
                }
            }
    }
}
