/*
 * Shows the user's recently viewed homes by plugging parts into a shared search-results activity
 * base. initializeExecuteSearchUtil supplies a RecentlyViewedExecuteSearchUtil, and
 * initializeResultsDisplayUtil pairs a map display with a home card list. Sort choices live in
 * RecentlyViewedActivityViewModel, and saving a new sort reruns the request through doRequest. A
 * loading dialog appears when a request arrives, a missing result set fires a ghost_town tracking
 * event, and handleFavoriteUpdated copies favorite changes onto cards already on screen.
 */
package com.garraro.android.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.map.GoogleMapLogoViewModel
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.SearchRequestManager
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MappableSearchResultSet
import com.garraro.android.model.recentlyViewed.RecentlyViewedResultSet
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.RedfinActivityView
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil
import com.garraro.android.util.executeSearchUtils.RecentlyViewedExecuteSearchUtil
import com.garraro.android.util.resultsDisplayUtils.FlashlightMapDisplayUtil
import com.garraro.android.util.resultsDisplayUtils.HomeCardListDisplayUtil
import com.garraro.android.util.resultsDisplayUtils.ResultsDisplayUtil
import com.garraro.android.util.resultsDisplayUtils.SearchResultsDisplayUtil
import com.garraro.android.viewmodel.RecentlyViewedActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecentlyViewedActivity : Hilt_RecentlyViewedActivity<IHome, RecentlyViewedResultSet>() {

    /**
     * Injected by Hilt and used for the tablet check in getFirstView and by both display utils.
     */
    @Inject
    lateinit var displayUtil: DisplayUtil

    private val googleMapLogoViewModel: GoogleMapLogoViewModel by viewModels()

    private val viewModel: RecentlyViewedActivityViewModel by viewModels()
    /**
     * Assigned only in initializeResultsDisplayUtil, so calling handleFavoriteUpdated before that
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var homeCardListDisplayUtil: HomeCardListDisplayUtil<IHome, RecentlyViewedResultSet>
    /**
     * A default request type handed to RecentlyViewedExecuteSearchUtil; nothing in this class
     * reassigns it.
     */
    private var currentRequestType: SearchRequestType = SearchRequestType()
    /**
     * Lazy, so findViewById runs on first use, after the layout holding these ids is in place;
     * both buttons are read only in showNoResultsView.
     */
    private val noResultsCta: Button by lazy { findViewById(R.id.no_results_cta) }
    private val noResultsSecondaryCta: Button by lazy { findViewById(R.id.no_results_secondary_cta) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the inherited sort state; the saved sort is read from the view model through
        // getLastSortMethod and isLastSortReversed.
        sortMethod = null
        reverseSort = false
        // Tells the map logo view model that the bottom navigation height is 0.
        googleMapLogoViewModel.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.BottomNavigationHeight(0))
        setTitle(R.string.my_redfin_recently_viewed)
    }

    /**
     * Tablets open on the combined map and list view, and phones open on the list alone.
     */
    override fun getFirstView() =
        if (displayUtil.isTablet) ViewState.mapListViewState() else ViewState.listOnlyViewState()

    /**
     * Casts executeSearchUtil to SearchRequestManager, so it must already be set and be one;
     * otherwise the cast throws ClassCastException.
     */
    override fun initializeResultsDisplayUtil(mobileConfigV2: MobileConfigV2): ResultsDisplayUtil {
        val util = FlashlightMapDisplayUtil(this, displayUtil)
        homeCardListDisplayUtil = HomeCardListDisplayUtil(
            this,
            lifecycle,
            executeSearchUtil as SearchRequestManager,
            this,
            this,
            true,
            null,
            displayUtil,
            mobileConfigV2,
        )
        return SearchResultsDisplayUtil(util, homeCardListDisplayUtil)
    }

    override fun getNoResultsMessage() = getString(R.string.recently_viewed_ghosttown_detail)

    override fun getNoResultsTitle() = getString(R.string.recently_viewed_ghosttown_title)

    override fun getNoResultsDrawableResId() = R.drawable.ic_views_ghosttown

    /**
     * The util reads the sort state from viewModel, so a sort saved there applies to the next
     * request.
     */
    override fun initializeExecuteSearchUtil(): ExecuteSearchUtil<*, out MappableSearchResultSet<*>> {
        return RecentlyViewedExecuteSearchUtil(
            this,
            this,
            currentRequestType,
            viewModel,
        )
    }

    /**
     * The name follows the current view, so on a tablet with the map showing it is
     * "recently_viewed_map".
     */
    override fun getTrackingPageName(): String {
        return if (currentViewState.mapVisible) {
            "recently_viewed_map"
        } else {
            "recently_viewed_list"
        }
    }

    override fun getRedfinActivityView(): RedfinActivityView {
        return RedfinActivityView.RECENTLY_VIEWED
    }

    override fun onReceivedSearchRequest(
        brokerageSearchParameters: BrokerageSearchParameters?,
        searchRequestType: SearchRequestType,
    ) {
        super.onReceivedSearchRequest(brokerageSearchParameters, searchRequestType)

        // Runs after the base handling and swaps in a recently-viewed loading message before
        // showing the dialog.
        progressDialog.setMessage(getString(R.string.recently_viewed_loading))
        progressDialog.show()
    }

    override fun onSearchResultsReceived(
        searchRequestType: SearchRequestType?,
        results: RecentlyViewedResultSet?,
        e: Throwable?,
    ) {
        super.onSearchResultsReceived(searchRequestType, results, e)
        // A null result set and a null searchResults list both count as a ghost town, but an empty
        // non-null list does not.
        if (results?.searchResults == null) {
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("ghost_town")
                    .shouldSendToRIFT(true)
                    .build(),
            )
        }
    }

    override fun getLastSortMethod(): SearchResultSortMethod {
        return viewModel.lastSortMethod
    }

    override fun isLastSortReversed(): Boolean {
        return viewModel.isLastSortReversed
    }

    /**
     * The view model takes the flag first, then the method; doRequest reloads the results so the
     * new order shows at once.
     */
    override fun saveLastSortMethod(searchResultSortMethod: SearchResultSortMethod, reverseSort: Boolean) {
        viewModel.setSortMethod(reverseSort, searchResultSortMethod)
        doRequest()
    }

    protected override fun showNoResultsView() {
        super.showNoResultsView()
        // Both call-to-action buttons are hidden after the base no-results view is shown.
        noResultsCta.visibility = View.GONE
        noResultsSecondaryCta.visibility = View.GONE
    }

    /**
     * Acts only when the card's shown status differs from the update. It refreshes the card and
     * then the home item, so a repeated update with the same status changes nothing.
     */
    @Suppress("NestedBlockDepth")
    fun handleFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        val propertyId = updatedFavoriteProperty.propertyId
        val favoriteType = updatedFavoriteProperty.favoriteType
        if (homeCardListDisplayUtil.hasDifferentFavoriteStatus(
                propertyId,
                favoriteType == FavoritePropertyType.FAVORITE,
            )
        ) {
            homeCardListDisplayUtil.updateFavoriteStatus(
                propertyId,
                favoriteType == FavoritePropertyType.FAVORITE,
            )
            val homeItem = homeCardListDisplayUtil.getHomeItem(propertyId)
            // If no item matches propertyId, only the card status changes.
            if (homeItem != null) {
                // For example, a FAVORITE update sets favoriteType to 1, and any other type sets
                // it to 0 and also clears the shortlist flag.
                if (updatedFavoriteProperty.favoriteType == FavoritePropertyType.FAVORITE) {
                    homeItem.favoriteType = 1
                } else {
                    homeItem.favoriteType = 0
                    homeItem.setIsShortlisted(false)
                }
            }
        }
    }
}
