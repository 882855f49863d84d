/*
 * Unlike the adapter-based display util, this one builds no views: it passes each non-null result
 * to TopLevelFavoritesViewModel.displayFavorites and leaves rendering to that view model. Before
 * forwarding, it sets the favorites-page flag on the list fragment's snackbar factory, and it does
 * so only when that fragment is a HomeListFragment.
 */
package com.garraro.android.util.resultsDisplayUtils

import android.os.Bundle
import com.garraro.android.fragment.HomeListFragment
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.SearchResultDisplayFragmentProvider
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel

/**
 * Forwards results coming in from the search backend to the view-model
 * and marks the list fragment's snackbar factory as being on the favorites page.
 */
class TopLevelFavoritesListDisplayUtil(
    private var vm: TopLevelFavoritesViewModel,
    private var fragmentProvider: SearchResultDisplayFragmentProvider?
) : ListDisplayUtil<GISHome, GISHomeSearchResult> {
    override fun displaySearchResults(
        homeResult: GISHomeSearchResult?,
        parametersBrokerage: BrokerageSearchParameters?,
        displayExtras: Bundle?,
        scrollToTop: Boolean
    ) {
        // A null result is ignored entirely, so whatever the view model last showed stays in
        // place.
        homeResult?.let {

            // Each step is a safe call, so after destroy, or with another fragment type, the
            // snackbar flag is skipped but the result is still forwarded.
            val homeListFragment = fragmentProvider?.listFragment as? HomeListFragment
            homeListFragment?.favoritesSnackbarFactory?.setOnFavoritesPage(true)

            vm.displayFavorites(it)
        }
    }

    /**
     * Only the provider reference is released; vm stays set, so later calls still reach the view
     * model.
     */
    override fun destroy() {
        fragmentProvider = null
    }
}
