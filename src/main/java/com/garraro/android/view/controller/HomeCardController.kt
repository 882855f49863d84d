/*
 * Reacts to the map home card's show, hide, collapse and expand events by switching the search
 * results activity's header, bottom controls and map logo state. isTablet and the logo view model
 * are set at ON_CREATE, so earlier events use phone controls and skip the logo update. Expanding a
 * multi-unit card titles the header, installs a back button that collapses the card, and logs
 * events.
 */
package com.garraro.android.view.controller

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.activity.AbstractSearchResultsActivity
import com.garraro.android.activity.ViewState
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.map.GoogleMapLogoViewModel
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.view.MapHomeCardDisplayView

/**
 * Handles coordinating behaviors between the search results activity and MapHomeCardDisplayView
 */
class HomeCardController(private val activity: AbstractSearchResultsActivity<*, *>,
                         private val bottomControlsController: SearchResultsBottomControlsController,
                         private val searchBarHeaderController: SearchBarHeaderController)
    : MapHomeCardDisplayView.EventListener {

    /**
     * Optional; while null, the impression and click events are skipped.
     */
    var trackingController: TrackingController? = null

    /**
     * Chooses floating action buttons on tablets and bottom controls on phones. It stays false
     * until ON_CREATE.
     */
    private var isTablet = false

    private var googleMapLogoViewModel: GoogleMapLogoViewModel? = null

    init {

        // Bind our GoogleMapLogoViewModel and isTablet once the activity is created
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                val displayUtil = DisplayUtil(activity.applicationContext)
                // Scoped to the activity, so this is the activity's shared GoogleMapLogoViewModel
                // instance.
                this@HomeCardController.googleMapLogoViewModel = ViewModelProvider(activity).get(GoogleMapLogoViewModel::class.java)
                this@HomeCardController.isTablet = displayUtil.isTablet()
            }
        })
    }

    /**
     * The header is hidden only outside the list-only state and when the activity shows a list
     * header.
     */
    override fun onHideHomeCard() {
        // Don't change visibility of the filter header if we're in a list-only view
        if (activity.currentViewState != ViewState.listOnlyViewState() && activity.shouldShowListHeader()) {
            searchBarHeaderController.hideSearchResultsHeader()
        }
        if (isTablet) {
            bottomControlsController.showFloatingActionButtons()
        } else {
            bottomControlsController.showBottomControls()
        }
        // When this is still null, the map is not told that the bottom list closed.
        googleMapLogoViewModel?.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.BottomListClosed)
    }

    /**
     * Only the controls are hidden; the header and map logo are left as they are.
     */
    override fun onShowHomeCard() {
        if (isTablet) {
            bottomControlsController.hideFloatingActionButtons()
        } else {
            bottomControlsController.hideBottomControls()
        }
    }

    /**
     * Read once, on first expand, and then reused as the form header's elevation.
     */
    private val multiUnitHomeCardHeaderElevation by lazy {
        activity.resources.getDimensionPixelSize(R.dimen.multi_unit_home_card_header_elevation).toFloat()
    }

    override fun onCollapseMultiUnitHomeCard() {
        if (activity.shouldShowListHeader()) {
            searchBarHeaderController.hideSearchResultsHeader()
        }
    }

    override fun onExpandMultiUnitHomeCard(numUnits: Int, isNewConstruction: Boolean, communityName: String?) {
        if (activity.shouldShowListHeader()) {
            searchBarHeaderController.animateInSearchFormHeader(multiUnitHomeCardHeaderElevation)
            // New construction uses the community name, or keeps the previous title if it is null.
            // Otherwise numUnits picks the plural unit title, for example 3 units, and 0 leaves
            // the title unchanged.
            if (isNewConstruction) {
                communityName?.let { searchBarHeaderController.setSearchFormHeaderTitle(communityName) }
            } else {
                if (numUnits > 0) {
                    val unitTitle = activity.resources.getQuantityString(R.plurals.multi_unit_home_card_header, numUnits, numUnits)
                    searchBarHeaderController.setSearchFormHeaderTitle(unitTitle)
                }
            }
            // Each expand replaces the back listener; a tap logs a close click and collapses the
            // card if mapFragment exists.
            searchBarHeaderController.setSearchFormBackButtonClickListener(View.OnClickListener { _ ->
                trackingController?.legacyTrackEvent(clickEventBuilder()
                        .section("multi_unit_list")
                        .target("close_button")
                        .build())
                activity.mapFragment?.collapseMultiUnitHomeCardView()
            })
            searchBarHeaderController.fadeOutSearchBar()

            // Logs the unit count and whether the type is community or building, with
            // shouldSendToFA false.
            trackingController?.legacyTrackEvent(impressionEventBuilder()
                    .section("multi_unit_list")
                    .params(mapOf(
                            "num_units" to numUnits.toString(),
                            "multi_unit_type" to if (isNewConstruction) "community" else "building"
                    ))
                    .shouldSendToFA(false)
                    .build())

        }
    }


}
