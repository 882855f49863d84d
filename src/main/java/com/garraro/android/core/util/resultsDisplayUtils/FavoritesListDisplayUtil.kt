/*
 * Fills this Groupie adapter with a single favorites page built from a home search result.
 * displaySearchResults empties the adapter, hands the adapter to the HomeListFragment obtained
 * from the fragment provider, and marks the snackbar factory as being on the favorites page. It
 * then adds one FavoritesPage configured from the display extras and the constructor settings.
 * destroy empties the adapter again.
 */
package com.garraro.android.core.util.resultsDisplayUtils

import android.content.res.Resources
import android.os.Bundle

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.garraro.android.core.fragment.AbstractResultListFragment
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.fragment.HomeListFragment
import com.garraro.android.core.groupie.favorites.FavoritesHomeCardClickListener
import com.garraro.android.core.groupie.favorites.FavoritesPage
import com.garraro.android.core.groupie.favorites.FavoritesPageConfig
import com.garraro.android.core.model.FavoritesCommentsSearchRequestType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class FavoritesListDisplayUtil(
    private val lifecycleOwner: LifecycleOwner,
    private val loginProvider: () -> Login?,
    private val favoritesPageTracker: FavoritesPageTracker,
    private val homeTransformer: (IHome) -> HomeCardData,
    private val resources: Resources,
    private val fragmentProvider: SearchResultDisplayFragmentProvider,
    private val onMoreOptionsClicked: Consumer<Long>,
    private val favoritesListEvents: LiveEvent<FavoritesEvents.FavoritesListEvent>,
    private val inShortlistExperiment: Boolean = false,
    private val maxShortlistSize: Int,
) : GroupAdapter<GroupieViewHolder<ViewBinding>>(), ListDisplayUtil<GISHome, GISHomeSearchResult> {

    override fun displaySearchResults(
        homeResult: GISHomeSearchResult?,
        parametersBrokerage: BrokerageSearchParameters?,
        displayExtras: Bundle?,
        scrollToTop: Boolean
    ) {
        // Clearing first means that a null result, or a list fragment that is not a
        // HomeListFragment, leaves the adapter empty instead of showing the previous page.
        clear()
        if (homeResult != null) {
            // Fetch home list fragment from the provider.
            val listFragment = fragmentProvider.getListFragment<AbstractResultListFragment>()
            val homeListFragment = listFragment as? HomeListFragment
            homeListFragment?.let { fragment ->

                // Home list fragment needs to know about the active adapter.
                fragment.setRecyclerAdapter(this)

                // The snackbar factory needs to know we're on the favorites page.
                fragment.getFavoritesSnackbarFactory()?.onFavoritesPage = true

                // A null bundle, a missing extra or a value of another type all yield null here,
                // which makes personalFavorites false below.
                var searchRequestType = displayExtras
                    ?.getSerializable("com.garraro.android.core.activity.AbstractSearchResultsActivity.searchRequestType")
                        as? FavoritesCommentsSearchRequestType

                val personalFavorites = searchRequestType?.isPersonalFavorites() ?: false

                val onHomeCardClick = FavoritesHomeCardClickListener(fragment, onMoreOptionsClicked)

                // Passed positionally: the personal flag, the shortlist experiment flag, a fixed
                // false, then the shortlist limit.
                val config = FavoritesPageConfig(personalFavorites, inShortlistExperiment, false, maxShortlistSize)

                // Null homes are dropped before the page is built; an empty result still adds a
                // page, just with no homes.
                add(
                    FavoritesPage(
                        lifecycleOwner,
                        favoritesPageTracker,
                        resources,
                        getHomes(homeResult).filterNotNull(),
                        homeTransformer,
                        config,
                        onHomeCardClick,
                        favoritesListEvents,
                    )
                )
            }
        }
    }

    override fun destroy() {
        // Remove all groups from the adapter.
        clear()
    }

    /**
     * Results are fetched with a null first argument and the current login, which is read each
     * time this runs; a null array from getResults becomes an empty list.
     */
    private fun getHomes(searchResult: GISHomeSearchResult): List<GISHome?> =
        searchResult.getResults(null, loginProvider.invoke())?.toList() ?: emptyList()
}
