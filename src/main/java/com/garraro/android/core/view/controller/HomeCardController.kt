/*
 * Responds to a map home card being shown, hidden, expanded or collapsed on a search results
 * screen by switching the search-bar header and the bottom controls. Phones hide or show the
 * bottom controls and tablets the floating action buttons instead, a choice fixed when the
 * activity reaches ON_CREATE. That same step also fetches the activity-scoped map logo view model.
 * Expanding a multi-unit card turns the header into a titled form whose back button collapses the
 * card again, and click and impression events go through the optional trackingController. Before
 * ON_CREATE, isTablet is false and the view model is null, so earlier callbacks take the phone
 * path and skip the logo update.
 */
package com.garraro.android.core.view.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractSearchResultsActivity
import com.garraro.android.core.activity.ViewState
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.map.GoogleMapLogoViewModel
import com.garraro.android.core.view.MapHomeCardDisplayView
import com.garraro.android.uikit.util.DisplayUtil

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class HomeCardController(
    private val activity: AbstractSearchResultsActivity<*, *>,
    private val bottomControlsController: SearchResultsBottomControlsController,
    private val searchBarHeaderController: SearchBarHeaderController
) : MapHomeCardDisplayView.EventListener {
    /**
     * Assigned from outside; while it is null, no click or impression events are sent.
     */
    var trackingController: TrackingController? = null
    private var googleMapLogoViewModel: GoogleMapLogoViewModel? = null
    private var isTablet = false
    /**
     * Lazy, so the dimension is read on the first multi-unit expansion instead of at construction.
     */
    private val multiUnitHomeCardHeaderElevation: Float by lazy {
        activity.resources.getDimensionPixelSize(R.dimen.multi_unit_home_card_header_elevation)
            .toFloat()
    }

    override fun onHideHomeCard() {
        // In the list-only view state the header stays as it is when the card hides.
        if (activity.currentViewState != ViewState.listOnlyViewState() && activity.shouldShowListHeader()) {
            searchBarHeaderController.hideSearchResultsHeader()
        }
        if (isTablet) {
            bottomControlsController.showFloatingActionButtons()
        } else {
            bottomControlsController.showBottomControls()
        }
        // Tells the logo view model that the bottom list closed, so the map logo can reposition;
        // skipped while the view model is null.
        googleMapLogoViewModel?.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.BottomListClosed)
    }

    override fun onShowHomeCard() {
        if (isTablet) {
            bottomControlsController.hideFloatingActionButtons()
        } else {
            bottomControlsController.hideBottomControls()
        }
    }

    override fun onCollapseMultiUnitHomeCard() {
        if (activity.shouldShowListHeader()) {
            searchBarHeaderController.hideSearchResultsHeader()
        }
    }

    /**
     * Everything here depends on shouldShowListHeader; when it is false the expansion changes no
     * header and sends no event.
     */
    override fun onExpandMultiUnitHomeCard(numUnits: Int, isNewConstruction: Boolean, communityName: String?) {
        if (activity.shouldShowListHeader()) {
            searchBarHeaderController.animateInSearchFormHeader(multiUnitHomeCardHeaderElevation)
            if (!isNewConstruction) {
                // Buildings get a plural title, so 3 units use the plural string with 3; 0 units,
                // or new construction without a community name, leave the current title unchanged.
                if (numUnits > 0) {
                    searchBarHeaderController.setSearchFormHeaderTitle(
                        activity.resources
                            .getQuantityString(
                                R.plurals.multi_unit_home_card_header,
                                numUnits,
                                numUnits
                            )
                    )
                }
            } else if (communityName != null) {
                searchBarHeaderController.setSearchFormHeaderTitle(communityName)
            }
            // The listener is replaced on each expansion; it logs the close click, then collapses
            // the card through the map fragment if one exists.
            searchBarHeaderController.setSearchFormBackButtonClickListener {
                trackingController
                    ?.legacyTrackEvent(
                        clickEventBuilder()
                            .section("multi_unit_list")
                            .target("close_button")
                            .build()
                    )
                val mapFragment = activity.mapFragment
                mapFragment?.collapseMultiUnitHomeCardView()
            }
            searchBarHeaderController.fadeOutSearchBar()
            // The impression records the unit count and the type, "community" for new construction
            // and "building" otherwise, with shouldSendToFA set to false.
            trackingController
                ?.legacyTrackEvent(
                    impressionEventBuilder()
                        .section("multi_unit_list")
                        .params(
                            mapOf(
                                "num_units" to numUnits.toString(),
                                "multi_unit_type" to (if (isNewConstruction) "community" else "building")
                            )
                        )
                        .shouldSendToFA(false)
                        .build()
                )
        }
    }

    init {
        // Registered at construction; a lifecycle observer added after the activity is already
        // created still receives ON_CREATE as it catches up to the current state.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                val context = activity.applicationContext
                val util = DisplayUtil(context)
                val viewModelProvider = ViewModelProvider(activity)
                googleMapLogoViewModel = viewModelProvider[GoogleMapLogoViewModel::class.java]
                // Tablet detection uses the application context, and the view model is scoped to
                // the activity, so it is shared with other users of the same provider.
                isTablet = util.isTablet()
            }
        })
    }
}
