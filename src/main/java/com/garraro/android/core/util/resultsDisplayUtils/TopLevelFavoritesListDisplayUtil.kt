/*
 * Routes a home search result to TopLevelFavoritesViewModel instead of building list items itself,
 * and on the way flags the list fragment's snackbar factory as being on the favorites page. A null
 * result is ignored entirely.
 */
package com.garraro.android.core.util.resultsDisplayUtils

import android.os.Bundle

import com.garraro.android.core.fragment.AbstractResultListFragment
import com.garraro.android.core.fragment.HomeListFragment
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel

class TopLevelFavoritesListDisplayUtil(
    private val vm: TopLevelFavoritesViewModel,
    private var fragmentProvider: SearchResultDisplayFragmentProvider?,
) : ListDisplayUtil<GISHome, GISHomeSearchResult> {
    override fun displaySearchResults(
        homeResult: GISHomeSearchResult?,
        parametersBrokerage: BrokerageSearchParameters?,
        displayExtras: Bundle?,
        scrollToTop: Boolean
    ) {
        if (homeResult != null) {
            // After destroy the provider is null, so this step is skipped while the result still
            // goes to the view model.
            val listFragment = fragmentProvider?.getListFragment<AbstractResultListFragment>()
            (listFragment as? HomeListFragment)?.let {
                it.getFavoritesSnackbarFactory()?.onFavoritesPage = true
            }

            vm.displayFavorites(homeResult)
        }
    }

    override fun destroy() {
        // break reference to Fragment
        fragmentProvider = null
    }
}
