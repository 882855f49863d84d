/*
 * Shows the user's recently viewed homes by overriding hooks of an inherited search-results
 * screen. onCreate switches the window to edge-to-edge, installs an insets listener that pads
 * content and moves map controls, and clears any earlier sort. The screen fetches through a
 * RecentlyViewedExecuteSearchUtil tied to the view model and shows results through a map display
 * and a home card list. Sort changes are stored in the view model and trigger a new request, and
 * favorite updates are copied into the card list and the matching home.
 */
package com.garraro.android.core.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.map.GoogleMapLogoViewModel
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MappableSearchResultSet
import com.garraro.android.core.model.recentlyViewed.RecentlyViewedResultSet
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.RedfinActivityView
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil
import com.garraro.android.core.util.executeSearchUtils.RecentlyViewedExecuteSearchUtil
import com.garraro.android.core.util.resultsDisplayUtils.FlashlightMapDisplayUtil
import com.garraro.android.core.util.resultsDisplayUtils.HomeCardListDisplayUtil
import com.garraro.android.core.util.resultsDisplayUtils.ResultsDisplayUtil
import com.garraro.android.core.util.resultsDisplayUtils.SearchResultsDisplayUtil
import com.garraro.android.core.viewmodel.RecentlyViewedActivityViewModel
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Starts in list-only view on phones and in combined map and list view on tablets.
 */
@AndroidEntryPoint
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class RecentlyViewedActivity : Hilt_RecentlyViewedActivity<IHome, RecentlyViewedResultSet>() {
    /**
     * Injected; used for the tablet check and passed to both result display utilities.
     */
    @Inject
    lateinit var displayUtil: DisplayUtil
    /**
     * Assigned only in initializeResultsDisplayUtil, so calling handleFavoriteUpdated before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var homeCardListDisplayUtil: HomeCardListDisplayUtil<IHome, RecentlyViewedResultSet>

    private val googleMapLogoViewModel: GoogleMapLogoViewModel by viewModels()

    private val viewModel: RecentlyViewedActivityViewModel by viewModels()
    /**
     * A default request type that is never reassigned here; it is handed to the search utility
     * when that is created.
     */
    private var currentRequestType = SearchRequestType()

    /**
     * Lazy, so the view is looked up on first use rather than at construction, when no layout
     * exists yet.
     */
    private val noResultsCta: Button by lazy {
        findViewById(R.id.no_results_cta)
    }

    private val noResultsSecondaryCta: Button by lazy {
        findViewById(R.id.no_results_secondary_cta)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets the app receive the system bar insets itself, which the
        // listener installed next relies on.
        setEdgeToEdge()

        // Setup edge-to-edge insets for map view and watch for changes
        setupWindowInsets()

        // Clear any previous sort settings and start fresh
        sortMethod = null
        // Inherited sort fields; the sort used for requests is kept in the view model instead.
        reverseSort = false

        setTitle(R.string.my_redfin_recently_viewed)
    }

    private fun setupWindowInsets() {
        val mainContent = findViewById<View>(R.id.search_results_main_content_view)

        // Runs on every insets change. With a 24px status bar, 48px navigation bar and 16px button
        // spacing, content gets 24px top padding, the map logo gets a 48px offset and the FAB
        // group a 64px bottom margin.
        ViewCompat.setOnApplyWindowInsetsListener(mainContent) { view, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply top padding to push content below status bar
            view.updatePadding(top = systemBarsInsets.top)

            // Update Google Map logo with actual bottom navigation height
            googleMapLogoViewModel.onMapChanged(
                GoogleMapLogoViewModel.MapChangedAction.BottomNavigationHeight(systemBarsInsets.bottom)
            )

            // Reposition FABs for map view when bottom insets change
            window.decorView.post {
                // Null-safe because a layout may have no satellite FAB include, in which case
                // nothing is moved.
                findViewById<View>(R.id.satellite_fab_include)?.let { fabInclude ->
                    val fabUpperMarginId = R.dimen.fab_space_between_buttons
                    val fabMarginBetweenButtons = resources
                        .getDimensionPixelSize(fabUpperMarginId)

                    (fabInclude.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Reassigning layoutParams is what requests a relayout; editing the
                        // existing params object alone would not.
                        bottomMargin = systemBarsInsets.bottom + fabMarginBetweenButtons
                    }.also { fabInclude.layoutParams = it }
                }
            }

            // Returned without consuming, so child views still receive the same insets.
            windowInsets
        }
    }

    /**
     * Suppressed because statusBarColor is deprecated.
     */
    @Suppress("DEPRECATION")
    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // From API 35 the status bar color setter no longer has an effect, so it is only set below
        // that.
        if (Build.VERSION.SDK_INT < 35) {
            window.statusBarColor = Color.TRANSPARENT
        }

        supportActionBar?.elevation = resources.getDimensionPixelSize(
            R.dimen.actionbar_elevation_size_edge_to_edge,
        ).toFloat()

        // Navigation bar icons are dark when the app is not in dark theme and light when it is.
        WindowInsetsControllerCompat(
            window,
            window.decorView,
        ).isAppearanceLightNavigationBars = ThemeManager(this).isAppDarkThemeForNonComposable().not()

        // Shows the compose gradient behind the action bar and hides the divider, matching the
        // transparent status bar.
        findViewById<ComposeView>(R.id.actionBarGradient)?.apply {
            visibility = View.VISIBLE
            JavaActionBarGradientHelper.showCompose(this)
        }

        findViewById<ComposeView>(R.id.actionbar_divider_compose_view)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Tablets open with both map and list; other devices open on the list alone.
     */
    override fun getFirstView(): ViewState = if (displayUtil.isTablet()) ViewState.mapListViewState() else ViewState.listOnlyViewState()

    override fun initializeResultsDisplayUtil(mobileConfigV2: MobileConfigV2): ResultsDisplayUtil {
        val mapDisplayUtil = FlashlightMapDisplayUtil<IHome, RecentlyViewedResultSet>(
            this,
            displayUtil,
        )
        // Must be created here because handleFavoriteUpdated later reads and updates favorite
        // state through this same instance.
        homeCardListDisplayUtil = HomeCardListDisplayUtil(
            this,
            this.lifecycle,
            this.getExecuteSearchUtil(),
            this,
            this,
            true,
            null,
            displayUtil,
            mobileConfigV2,
        )
        return SearchResultsDisplayUtil(mapDisplayUtil, homeCardListDisplayUtil)
    }

    override fun getNoResultsMessage(): String = getString(R.string.recently_viewed_ghosttown_detail)

    override fun getNoResultsTitle(): String = getString(R.string.recently_viewed_ghosttown_title)

    override fun getNoResultsDrawableResId(): Int = R.drawable.ic_views_ghosttown

    override fun initializeExecuteSearchUtil(): ExecuteSearchUtil<*, out MappableSearchResultSet<*>> =
        RecentlyViewedExecuteSearchUtil(this, this, currentRequestType, viewModel)

    /**
     * Page name follows the current view state, so one screen reports two names depending on
     * whether the map is showing.
     */
    override val trackingPageName: String get() = if (currentViewState.mapVisible) "recently_viewed_map" else "recently_viewed_list"

    override fun getRedfinActivityView(): RedfinActivityView = RedfinActivityView.RECENTLY_VIEWED

    override fun onReceivedSearchRequest(
        brokerageSearchParameters: BrokerageSearchParameters?,
        searchRequestType: SearchRequestType,
    ) {
        super.onReceivedSearchRequest(brokerageSearchParameters, searchRequestType)
        // Set after the base handling, so this loading message is what the dialog shows.
        progressDialog.setMessage(getString(R.string.recently_viewed_loading))
        progressDialog.show()
    }

    override fun onSearchResultsReceived(
        searchRequestType: SearchRequestType,
        results: RecentlyViewedResultSet?,
        e: Throwable?,
    ) {
        super.onSearchResultsReceived(searchRequestType, results, e)
        // Null results, or results whose list is null (for example when the request failed), count
        // as an empty screen and log a ghost_town click event.
        if (results?.getSearchResults() == null) {
            trackingController.legacyTrackEvent(
                clickEventBuilder().section("ghost_town")
                    .shouldSendToRIFT(true)
                    .build(),
            )
        }
    }

    /**
     * Sort state is read from the view model, so it follows whatever saveLastSortMethod last
     * stored.
     */
    override fun getLastSortMethod(): SearchResultSortMethod = viewModel.lastSortMethod

    override fun isLastSortReversed(): Boolean = viewModel.isLastSortReversed

    /**
     * Stores the new sort in the view model and immediately re-runs the request, so each sort
     * change costs one fetch.
     */
    override fun saveLastSortMethod(searchResultSortMethod: SearchResultSortMethod, reverseSort: Boolean) {
        viewModel.setSortMethod(reverseSort, searchResultSortMethod)
        doRequest()
    }

    override fun showNoResultsView() {
        super.showNoResultsView()
        // The base no-results view is kept, but both call-to-action buttons are hidden on this
        // screen.
        noResultsCta.visibility = View.GONE
        noResultsSecondaryCta.visibility = View.GONE
    }

    /**
     * Skips all work when the list already shows the same favorite state, so a repeated update is
     * a no-op.
     */
    fun handleFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        val propertyId = updatedFavoriteProperty.propertyId
        val favoriteType = updatedFavoriteProperty.favoriteType

        if (homeCardListDisplayUtil.hasDifferentFavoriteStatus(propertyId, favoriteType == FavoritePropertyType.FAVORITE)) {
            homeCardListDisplayUtil.updateFavoriteStatus(propertyId, favoriteType == FavoritePropertyType.FAVORITE)

            // The home may not be in the list, in which case only the card state has changed.
            val home = homeCardListDisplayUtil.getHomeItem(propertyId)
            home?.let {
                if (updatedFavoriteProperty.favoriteType == FavoritePropertyType.FAVORITE) {
                    it.favoriteType = 1
                } else {
                    // Unfavoriting also clears the shortlisted flag; favoriting sets the type to 1
                    // and leaves the shortlist unchanged.
                    it.favoriteType = 0
                    it.setIsShortlisted(false)
                }
            }
        }
    }
}
