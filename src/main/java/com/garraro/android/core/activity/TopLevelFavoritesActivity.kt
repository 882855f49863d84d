/*
 * Turns the lists produced by TopLevelFavoritesViewModel into what the base search activity
 * displays. initializeViewModels builds that view model from FavoritesViewModel's favorite and
 * shortlist event streams. initializeExecuteSearchUtil and initializeResultsDisplayUtil supply the
 * search util and the combined map and list display. onCreate then feeds each LoggedIn,
 * NoFavorites or LoggedOut state to the search util as a finished search result, and hands
 * RetrieveFavorites events back to the view model. viewModel must be assigned before onCreate's
 * observers run and before initializeResultsDisplayUtil reads its favoritesListEvents.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.domain.LastTabUseCase
import com.garraro.android.core.domain.favorites.FavoritesListUseCase
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.RedfinActivityView
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil
import com.garraro.android.core.util.executeSearchUtils.TopLevelFavoritesExecuteSearchUtil
import com.garraro.android.core.util.extensions.toFlowable
import com.garraro.android.core.util.resultsDisplayUtils.FavoritesListDisplayUtil
import com.garraro.android.core.util.resultsDisplayUtils.FlashlightMapDisplayUtil
import com.garraro.android.core.util.resultsDisplayUtils.ResultsDisplayUtil
import com.garraro.android.core.util.resultsDisplayUtils.SearchResultsDisplayUtil
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The favorites tab: the user's favorites, a cobuyer's shared favorites or the homes with
 * comments, as TopLevelFavoritesViewModel lists them, shown in the search results list and map.
 * loginManager, searchResultDisplayHelperUtil, displayUtil and mobileConfigUseCase are the base
 * classes' fields, which this activity's injector fills again.
 */
@AndroidEntryPoint
class TopLevelFavoritesActivity : Hilt_TopLevelFavoritesActivity(), TabbedActivityInterface {

    /**
     * Only its maxShortlistSize is read here; it is passed to FavoritesListDisplayUtil in
     * initializeResultsDisplayUtil.
     */
    @Inject
    lateinit var favoritesUseCase: FavoritesListUseCase

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    @Inject
    lateinit var loginGroupsInfoUtil: LoginGroupsInfoUtil

    @Inject
    lateinit var favoritesManager: FavoritesManager

    @Inject
    lateinit var lastTabUseCase: LastTabUseCase

    @Inject
    lateinit var topLevelFavoritesViewModelFactory: TopLevelFavoritesViewModel.Factory

    /**
     * Read by the favorites dialogs this activity hosts.
     */
    val favoritesTracker: FavoritesPageTracker by lazy { FavoritesPageTracker(trackingController) }

    /**
     * Assigned in initializeViewModels and read by onCreate, the lifecycle callbacks and the list
     * display's lambdas; any read before the assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TopLevelFavoritesViewModel

    /**
     * Set by initializeExecuteSearchUtil, so the state observer in onCreate sends each list of
     * homes to the same instance the base class received.
     */
    private lateinit var topLevelFavoritesExecuteSearchUtil: TopLevelFavoritesExecuteSearchUtil

    override val trackingPageName: String
        get() = "favorites"

    override val tabPage: TabPage
        get() = TabPage.MyFavorites

    override val tabNavBar: TabNavBarView?
        get() = binding.tabBar

    override fun shouldShowTabBar(): Boolean = true

    override fun trackTabSwitch(target: String) {
        // Reports a bottom-bar tab tap as a click in section "bottom_tab_nav", with the given
        // target.
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("bottom_tab_nav")
                .target(target)
                .build()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each state with homes is shown as the result of a search; the others show the empty view.
        viewModel.state.observe(this) { state ->
            when (state) {
                is TopLevelFavoritesViewModel.State.LoggedIn ->
                    topLevelFavoritesExecuteSearchUtil.handleCallback(GISHomeSearchResult.fromHomes(state.favorites), null)
                // States other than these three fall to else, so nothing is sent to the search
                // util and the screen is left unchanged.
                TopLevelFavoritesViewModel.State.NoFavorites, TopLevelFavoritesViewModel.State.LoggedOut ->
                    topLevelFavoritesExecuteSearchUtil.handleCallback(GISHomeSearchResult.fromHomes(emptyList()), null)
                else -> Unit
            }
        }
        // The homes that the view model fetched are filtered and sorted by it before they are shown.
        viewModel.event.observe(this) { event ->
            if (event is TopLevelFavoriteEvent.RetrieveFavorites) {
                // The homes are wrapped in a GISHomeSearchResult and handed back to the view model
                // rather than straight to the search util.
                viewModel.displayFavorites(GISHomeSearchResult.fromHomes(event.favorites))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the favorites tab each time the activity returns to the foreground, not only
        // when it is first created.
        viewModel.updateLastTab(tabPage)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun initializeViewModels() {
        super.initializeViewModels()
        // FavoritesViewModel comes from the activity's own store and default factory; only its
        // favoriteEvents and shortlistEvents are passed on, each converted to a Flowable.
        val favoritesViewModel = ViewModelProvider(this)[FavoritesViewModel::class.java]
        val factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a TopLevelFavoritesViewModel, which
            // is why the cast is unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                topLevelFavoritesViewModelFactory.create(
                    { home, mobileConfigV2 ->
                        searchResultDisplayHelperUtil.createHomeCardData(
                            this@TopLevelFavoritesActivity, home, null, HomeCardView.Size.MEDIUM, mobileConfigV2, false, false
                        )
                    },
                    favoritesViewModel.favoriteEvents.toFlowable(),
                    favoritesViewModel.shortlistEvents.toFlowable(),
                ) as T
        }
        // ViewModelProvider calls the factory only when the activity's store holds no
        // TopLevelFavoritesViewModel yet; after a configuration change it returns the existing
        // instance, which was built with the lambda and streams from its first creation.
        viewModel = ViewModelProvider(this, factory)[TopLevelFavoritesViewModel::class.java]
    }

    /**
     * Called by the list fragment once it is attached: loads the favorites page last chosen.
     */
    fun updatePage() {
        viewModel.refreshFavorites()
    }

    /**
     * Tablets open on the map together with the list; phones open on the list alone.
     */
    override fun getFirstView(): ViewState =
        if (displayUtil.isTablet()) ViewState.mapListViewState() else ViewState.listOnlyViewState()

    override fun initializeExecuteSearchUtil(): ExecuteSearchUtil<*, *> {
        // The activity is passed in twice, along with a new default SearchRequestType, and the
        // result is kept in a field so that the state observer reaches this same util.
        topLevelFavoritesExecuteSearchUtil = TopLevelFavoritesExecuteSearchUtil(this, this, SearchRequestType())
        return topLevelFavoritesExecuteSearchUtil
    }

    override fun initializeResultsDisplayUtil(mobileConfigV2: MobileConfigV2): ResultsDisplayUtil {
        // The login lambda reads loginManager.currentLogin on every call, so the list sees whoever
        // is logged in at that moment. viewModel.favoritesListEvents is read once, here, so
        // viewModel must already be assigned. This display gets its own FavoritesPageTracker,
        // separate from the lazy favoritesTracker.
        val listDisplayUtil = FavoritesListDisplayUtil(
            this,
            { loginManager.currentLogin },
            FavoritesPageTracker(trackingController),
            { home ->
                searchResultDisplayHelperUtil.createHomeCardData(
                    this, home, null, HomeCardView.Size.MEDIUM, mobileConfigV2, false, false
                )
            },
            resources,
            this,
            { propertyId -> viewModel.onMoreOptionsPressed(propertyId) },
            viewModel.favoritesListEvents,
            true,
            favoritesUseCase.maxShortlistSize,
        )
        return SearchResultsDisplayUtil(FlashlightMapDisplayUtil<GISHome, GISHomeSearchResult>(this, displayUtil), listDisplayUtil)
    }

    override fun getNoResultsTitle(): String = getString(R.string.favorites_ghosttown_title)

    override fun getNoResultsMessage(): String = getString(R.string.favorites_ghosttown_detail)

    override fun getNoResultsDrawableResId(): Int = R.drawable.favorites_ghost_town_illustration

    override fun getRedfinActivityView(): RedfinActivityView = RedfinActivityView.TOP_LEVEL_FAVORITES

    object Factory {
        /**
         * Builds an explicit intent for this activity, with no extras or flags.
         */
        fun newIntent(context: Context): Intent = Intent(context, TopLevelFavoritesActivity::class.java)
    }
}
