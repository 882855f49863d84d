/*
 * Shows favorite homes by acting as the Groupie adapter itself: each call to displaySearchResults
 * empties the adapter, attaches it to the HomeListFragment's list, and adds one FavoritesPage
 * group built from the result's homes. The homes come through the private homes extension, which
 * reads the current login from loginProvider at the moment the results are displayed. The page
 * config takes its personal-favorites flag from the display extras and its shortlist settings from
 * the constructor. The fragment's snackbar factory is told it is on the favorites page before the
 * group is added, and destroy empties the adapter again.
 */
package com.garraro.android.util.resultsDisplayUtils

import android.content.res.Resources
import android.os.Bundle
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.fragment.HomeListFragment
import com.garraro.android.groupie.favorites.FavoritesHomeCardClickListener
import com.garraro.android.groupie.favorites.FavoritesPage
import com.garraro.android.groupie.favorites.FavoritesPageConfig
import com.garraro.android.model.FavoritesCommentsSearchRequestType
import com.garraro.android.model.Login
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.SearchResultDisplayFragmentProvider
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * This class renders the favorites list of homes as a single favorites page group.
 */
class FavoritesListDisplayUtil(
    private val lifecycleOwner: LifecycleOwner,
    private val loginProvider: () -> Login,
    private val favoritesPageTracker: FavoritesPageTracker,
    private val homeTransformer: (IHome) -> HomeCardData,
    private val resources: Resources,
    private val fragmentProvider: SearchResultDisplayFragmentProvider,
    private val onMoreOptionsClicked: Consumer<Long>,
    private val favoritesListEvents: LiveEvent<FavoritesEvents.FavoritesListEvent>,
    private val inShortlistExperiment: Boolean = false,
    private val maxShortlistSize: Int
) : GroupAdapter<GroupieViewHolder<ViewBinding>>(), ListDisplayUtil<GISHome, GISHomeSearchResult> {

    override fun displaySearchResults(
        homeResult: GISHomeSearchResult?,
        parametersBrokerage: BrokerageSearchParameters?,
        displayExtras: Bundle?,
        scrollToTop: Boolean
    ) {
        // Clearing comes first and does not depend on the result, so a null result or a missing
        // list fragment leaves the list empty rather than showing stale homes.
        clear()
        homeResult?.let {
            // If the list fragment is not a HomeListFragment, the method returns with the adapter
            // already cleared and nothing attached.
            val fragment = fragmentProvider.listFragment as? HomeListFragment ?: return

            // Set up the data adapter and bind it to the list display
            fragment.setRecyclerAdapter(this)

            val favoritesSnackbarFactory = fragment.favoritesSnackbarFactory
            favoritesSnackbarFactory?.setOnFavoritesPage(true)

            // If the extras are absent, the key is missing or the stored value has another type,
            // the value is null, and isMyFavorites falls back to false.
            val searchRequestType = displayExtras?.getSerializable(
                "com.garraro.android.activity.AbstractSearchResultsActivity.searchRequestType"
            ) as? FavoritesCommentsSearchRequestType
            val isMyFavorites = searchRequestType?.isPersonalFavorites ?: false

            // Only one group is ever added per call, so the whole page, sections included, lives
            // inside the single FavoritesPage.
            add(
                FavoritesPage(
                    lifecycleOwner = lifecycleOwner,
                    favoritesTracker = favoritesPageTracker,
                    resources = resources,
                    homeList = it.homes.filterNotNull(),
                    homeTransformer = homeTransformer,
                    config = FavoritesPageConfig(
                        isMyFavorites,
                        enableShortlistNestedSections = inShortlistExperiment,
                        maxShortlistSize = maxShortlistSize
                    ),
                    homeCardClickListener = FavoritesHomeCardClickListener(
                        fragment,
                        onMoreOptionsClicked
                    ),
                    favoritesListEvents = favoritesListEvents
                )
            )
        }
    }

    /**
     * The first argument to getResults is passed as null. A null result turns into an empty list,
     * so FavoritesPage always receives a list, even if it has no homes.
     */
    private val GISHomeSearchResult.homes: List<GISHome>
        get() = getResults(null, loginProvider())?.toList().orEmpty()

    /**
     * Only the groups are removed; the fragment keeps whatever adapter reference it was given.
     */
    override fun destroy() {
        clear()
    }
}
