/*
 * Runs a recently viewed homes search through the view model and reports the outcome to the base
 * search util's callback on the main thread. Construction registers the context and listener with
 * the base class, and executeInitialRequest then goes through handlePerformSearch, which tells the
 * listener about the request before fetching. Each fetch disposes the previous subscription, so
 * only the latest request can deliver a result, and destroy disposes the one still running.
 */
package com.garraro.android.core.util.executeSearchUtils

import android.content.Context

import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.recentlyViewed.RecentlyViewedResultSet
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.SearchEventListener
import com.garraro.android.core.viewmodel.RecentlyViewedActivityViewModel
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class RecentlyViewedExecuteSearchUtil(
    context: Context,
    resultHandler: SearchEventListener<IHome, RecentlyViewedResultSet>,
    val searchRequestType: SearchRequestType,
    private val viewModel: RecentlyViewedActivityViewModel,
) : BaseExecuteSearchUtil<IHome, RecentlyViewedResultSet>() {

    /**
     * Set from the constructor argument and read only by executeInitialRequest, which pairs it
     * with null search parameters.
     */
    private var initialSearchRequestType: SearchRequestType = searchRequestType

    private var recentlyViewedDisposable: Disposable? = null

    init {
        init(context, resultHandler)
    }

    override fun executeInitialRequest() {
        handlePerformSearch(null, initialSearchRequestType)
    }

    override fun handlePerformSearch(
        parametersBrokerage: BrokerageSearchParameters?,
        requestType: SearchRequestType,
    ) {
        super.handlePerformSearch(parametersBrokerage, requestType)
        if (mSearchEventListener != null) {
            mSearchEventListener?.onReceivedSearchRequest(
                parametersBrokerage,
                requestType,
            )
        }
        executeRecentlyViewedSearchRequest()
    }

    private fun executeRecentlyViewedSearchRequest() {
        // Cancels any fetch still in flight, so a slower earlier response cannot report after a
        // newer one.
        recentlyViewedDisposable?.dispose()
        recentlyViewedDisposable = viewModel.getRecentlyViewedListings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list, error ->
                if (error != null) {
                    // On error the failure is logged and a null result set is reported.
                    Logger.exception(
                        "RecentlyViewed",
                        "Error getting recently viewed homes",
                        error,
                    )
                    handleCallback(null, null)
                    return@subscribe
                }

                // An empty list is reported like an error, as a null result set, while a null list
                // with no error is not caught here and gets wrapped in a result set.
                if (list?.isEmpty() == true) {
                    handleCallback(null, null)
                    return@subscribe
                }

                handleCallback(
                    RecentlyViewedResultSet(
                        list,
                    ),
                    null,
                )
            }
    }

    override fun destroy() {
        super.destroy()
        recentlyViewedDisposable?.dispose()
    }
}
