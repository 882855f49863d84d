/*
 * Shows search results on a map inside a fragment and keeps the map, the bottom home card, the
 * school card and the no-results bottom sheet in step with shared activity-scoped view models. The
 * map loads asynchronously: until onMapLoaded builds the GmapController, calls that go through the
 * nullable controller do nothing, and subscribers that need the map wait for googleMapState or
 * googleMapProcessor. Events flow in from HomeSearchActivityViewModel, HomeSearchMapViewModel,
 * NoResultsModuleViewModel and DrawYourOwnSearch, and each is turned into a controller call, a
 * card animation or a padding update. User input such as marker taps, camera moves, card flings
 * and drawn polygons flows back out to those view models. Rx subscriptions go into
 * compositeDisposable, LiveData observers are bound to viewLifecycleOwner, and onDestroyView
 * releases the controller and the map provider.
 */
package com.garraro.android.core.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.compose.runtime.remember
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractSearchResultsActivity
import com.garraro.android.core.activity.EditShortlistActivity
import com.garraro.android.core.activity.RequestCode
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.databinding.MapViewBinding
import com.garraro.android.core.domain.GISPersonalizationUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.search.MapProvider
import com.garraro.android.core.domain.search.SearchOrigin
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleUI
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel.BottomSheetState
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel.SearchEvent
import com.garraro.android.core.feature.homesearch.ui.MapBannerUI
import com.garraro.android.core.feature.multiregionsearch.MultiRegionSearchLegacyViewModel
import com.garraro.android.core.fragment.dialog.NoHomesDialog
import com.garraro.android.core.map.CustomMapFragment
import com.garraro.android.core.map.DrawYourOwnSearch
import com.garraro.android.core.map.GmapController
import com.garraro.android.core.map.GoogleMapLogoViewModel
import com.garraro.android.core.map.MapWrapperLayout
import com.garraro.android.core.map.SchoolMarkerRenderUtil
import com.garraro.android.core.map.SingleMapMarkerIdlingResource
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.HomeMarker
import com.garraro.android.core.model.search.FabState
import com.garraro.android.core.model.search.SearchActivityState
import com.garraro.android.core.net.OutOfServiceArea
import com.garraro.android.core.util.ActivitiesAuditor
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.GISHomeMarkerRenderer
import com.garraro.android.core.util.InMemoryAppCache
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.core.util.RedfinActivityView
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.UIUtils
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.zip
import com.garraro.android.core.util.homeCards.HomeCardClickListeners
import com.garraro.android.core.view.FlingGestureDetector
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.MapHomeCardDisplayView
import com.garraro.android.core.view.SchoolCardConstraints
import com.garraro.android.core.view.favorites.FavoritesErrorObserver
import com.garraro.android.core.view.favorites.FavoritesEventObserver
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.CancelDyos
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.DeselectMapMarker
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.HideSchoolHomeMapCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.HideSingleHomeMapCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.MoveMarkerIfCoveredByHomeCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.RegionModified.RegionAdded
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.ShowFilters
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.ShowRegions
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.ShowSchoolHomeMapCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.ShowSingleHomeMapCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoForSchoolCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForHomeCard
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForNoHomeCard
import com.garraro.android.core.viewmodel.home.HomeSearchMapViewModel
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.combineLatest
import io.reactivex.rxjava3.kotlin.ofType
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.functions.Consumer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager

@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527",
)
@AndroidEntryPoint
class HomeSearchMapFragment : Hilt_HomeSearchMapFragment(), HasFavoritables {

    companion object {

        /**
         * Puts the activity type under ACTIVITY_TYPE and the page name under the "faV2PageName"
         * key, so both travel in the fragment arguments and survive recreation.
         */
        fun newInstance(activityView: RedfinActivityView, mobileFAPageName: String): HomeSearchMapFragment {
            return HomeSearchMapFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ACTIVITY_TYPE, activityView)
                    putString("faV2PageName", mobileFAPageName)
                }
            }
        }

        /**
         * Milliseconds used for both the slide-in and slide-out of the school card, so the two
         * animations take the same time.
         */
        const val SCHOOL_CARD_ANIMATION_DURATION = 300L

        /**
         * Used as the bottom sheet's halfExpandedRatio, so the half-expanded no-results sheet
         * fills 99% of its parent's height.
         */
        const val NO_RESULTS_BOTTOM_EXPAND_RATIO = .99f
        const val ACTIVITY_TYPE = "activityType"
    }

    @Inject lateinit var legacyLocationManager: LegacyRedfinForegroundLocationManager
    @Inject lateinit var schoolMarkerRenderUtil: SchoolMarkerRenderUtil
    @Inject lateinit var mobileConfigUseCase: MobileConfigUseCase
    @Inject lateinit var homeSearchActivityTracker: HomeSearchActivityTracker
    @Inject lateinit var singleMapMarkerIdlingResource: SingleMapMarkerIdlingResource
    @Inject lateinit var gisPersonalizationUseCase: GISPersonalizationUseCase
    @Inject lateinit var appCache: InMemoryAppCache
    @Inject lateinit var homeCardClickFactory: HomeCardClickListeners.Factory
    @Inject lateinit var drawYourOwnSearch: DrawYourOwnSearch
    @Inject lateinit var activitiesAuditor: ActivitiesAuditor
    @Inject lateinit var gisHomeMarkerRender: GISHomeMarkerRenderer
    @Inject lateinit var locationManager: RedfinLocationManager
    @Inject lateinit var homeUseCase: HomeUseCase
    @Inject lateinit var bouncer: Bouncer
    @Inject lateinit var noHomesDialog: NoHomesDialog

    /**
     * Activity-scoped view models are shared with the hosting activity and with other fragments in
     * it; only homeSearchMapViewModel is scoped to this fragment.
     */
    private val activityViewModel: HomeSearchActivityViewModel by activityViewModels()
    private val favoritesViewModel: FavoritesViewModel by activityViewModels()
    private val multiRegionSearchViewModel: MultiRegionSearchLegacyViewModel by activityViewModels()
    internal val homeSearchMapViewModel: HomeSearchMapViewModel by viewModels()
    internal val noResultsViewModel: NoResultsModuleViewModel by activityViewModels()
    private val googleMapLogoViewModel: GoogleMapLogoViewModel by activityViewModels()
    /**
     * Both fields hold the loaded map: the LiveData feeds setupFabState and the processor feeds
     * setupDyos. Both are set at the end of onMapLoaded, once the controller and listeners already
     * exist.
     */
    private val googleMapState = MutableLiveData<GoogleMap>()
    /**
     * A BehaviorProcessor replays its last map to later subscribers, so a ShowDyos combined with
     * it still meets the map whichever arrives first.
     */
    private val googleMapProcessor: BehaviorProcessor<GoogleMap> = BehaviorProcessor.create()

    /**
     * Set false by BottomSheetState.DisableBottomSheet and true by EnableBottomSheet; while false,
     * UpdateState events are dropped.
     */
    private var isNoResultsBottomSheetEnabled = true
    private var binding: MapViewBinding? = null
    private var gmapController: GmapController? = null
    private var customMapFragment: CustomMapFragment? = null
    private var noResultsBottomSheetBehavior: BottomSheetBehavior<CardView>? = null
    private var mapHomeCardDisplayView: MapHomeCardDisplayView? = null
    /**
     * Holds the homes on the card now on screen. It is refilled in showHomeCard, emptied in
     * hideHomeCard, and read by the click listeners and the favorite updates.
     */
    private val currentHomesBeingShownOnBottomCard: MutableList<IHome> = mutableListOf()

    /**
     * Built on first use because it needs the hosting activity and the tracking controller. Its
     * home lookup first searches the homes on the card and only then asks the activity view model,
     * so a home on the card is found even if the view model has no entry for it.
     */
    private val homeCardClickListeners: HomeCardClickListeners by lazy {
        homeCardClickFactory.create(
            requireRedfinActivity(),
            trackingController,
            LDPOpenSource.SEARCH_MAP,
        ) { homeId -> currentHomesBeingShownOnBottomCard.firstOrNull { it.id == homeId } ?: activityViewModel.getHome(homeId) }.apply {
            this.favoritesViewModel = this@HomeSearchMapFragment.favoritesViewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The map fragment lives in this layout, so the child fragment manager can only find it
        // after inflation.
        binding = MapViewBinding.inflate(inflater, container, false)
        if (redfinActivity != null) {
            (childFragmentManager.findFragmentById(R.id.search_map_fragment) as? CustomMapFragment)?.let {
                customMapFragment = it
            }
        } else {
            // Without an activity the map fragment cannot be wired up, so creation fails right
            // away instead of leaving customMapFragment unset.
            throw NullPointerException("Error creating map view, activity unexpectedly null in onCreateView")
        }
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressBarParams()

        // The map arrives later through onMapLoaded. Everything set up below must cope with
        // gmapController still being null.
        customMapFragment?.getMapAsync(::onMapLoaded)

        homeSearchMapViewModel.state.observe(viewLifecycleOwner) { onStateChanged(it) }

        setupHomeCard()
        collectContinuousAccessEvents()
        observeFavoriteEvents(view)
        observeActivityVm()
        observeNoResultsVM()
        observeLocationState()
        observeGoogleMapLogoViewModel()
        setupMapBanner()
        setupSchoolCard()
        setupNoResultsBottomSheet()
    }

    /**
     * Startup tasks run on every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        activityViewModel.executeStartupTasks()
    }

    override fun onPause() {
        super.onPause()
        // Saves the visible bounds so that onMapLoaded can restore the same viewport with
        // zoomToBoundingBox when the view is built again.
        gmapController?.getViewportBounds()?.let { homeSearchMapViewModel.lastViewport = it }
        activityViewModel.onPauseHomeSearchMapFragment()
    }

    override fun onDestroyView() {
        // The controller is destroyed and the map provider cleared here because the provider's
        // lambdas capture this view's controller and draw state; clearing them keeps the view
        // model from reaching the map after the view is gone.
        binding = null
        gmapController?.destroy()
        gmapController = null
        drawYourOwnSearch.clearCompositeDisposable()
        homeSearchMapViewModel.apply {
            this.zoomLevel = null
            setMapProvider(null)
            onDestroyView()
        }
        super.onDestroyView()
    }

    private fun collectContinuousAccessEvents() {
        // repeatOnLifecycle on the view lifecycle restarts the collection each time the view
        // reaches CREATED and cancels it when the view is destroyed, so a recreated view collects
        // again.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectContinuousAccessEventsInScope(this@HomeSearchMapFragment)
            }
        }
    }

    private fun observeNoResultsVM() {
        // This observer is tied to the view lifecycle, so a recreated view adds no duplicate.
        noResultsViewModel.searchEvent.observe(viewLifecycleOwner) {
            // Forwards no-results module actions to the view model that owns each one: region
            // search for open and clear, the activity view model for saving.
            when (it) {
                SearchEvent.OpenSearch -> multiRegionSearchViewModel.openSearch()
                SearchEvent.SaveSearch -> activityViewModel.saveSearch()
                SearchEvent.ClearRegions -> multiRegionSearchViewModel.onClearAllRegions()
            }
        }
        noResultsViewModel.bottomSheetState.observe(viewLifecycleOwner) { state ->
            if (state is BottomSheetState.UpdateState) {
                // The sheet state, the logo padding and the activity view model are all updated
                // together, so the map logo always tracks the sheet. The height is 0 if the
                // binding is already gone.
                if (isNoResultsBottomSheetEnabled) {
                    noResultsBottomSheetBehavior?.state = state.state
                    googleMapLogoViewModel.onMapChanged(
                        GoogleMapLogoViewModel.MapChangedAction.UpdateNoResultsBottomSheetState(
                            state.state,
                            binding?.noResultsBottomsheetLayout?.height ?: 0,
                        ),
                    )

                    activityViewModel.onNoResultsBottomSheetStateChanged(state.state)
                }
            } else if (state == BottomSheetState.DisableBottomSheet) {
                // The sheet is hidden before the flag is cleared, so a disabled sheet never stays
                // open. It remains hidden until an EnableBottomSheet event and a later UpdateState
                // arrive.
                noResultsBottomSheetBehavior?.state = STATE_HIDDEN
                isNoResultsBottomSheetEnabled = false
            } else if (state == BottomSheetState.EnableBottomSheet) {
                isNoResultsBottomSheetEnabled = true
            }
        }
    }

    private fun observeActivityVm() {
        // Handles activity view model events for the whole fragment. The subscription is added to
        // compositeDisposable, and errors are passed to an empty handler.
        activityViewModel.events.subscribeBy(onError = {}) { event ->
            when (event) {
                is ShowSchoolHomeMapCard -> showSchoolHomeMapCard(event.schoolMarkerInfo)
                is HideSchoolHomeMapCard -> hideSchoolHomeMapCard()

                is ShowSingleHomeMapCard -> showHomeCard(event.homeMarker)
                is HideSingleHomeMapCard -> hideHomeCard()

                is DeselectMapMarker -> gmapController?.deselectMarker()
                is ShowFilters -> onShowFiltersEvent()
                is ShowRegions -> {
                    // Replaces the regions when the search view model asks for it, or when there
                    // are regions and no user-drawn polygon would be overwritten. The drawing is
                    // cleared before the new regions are shown so that old outlines do not remain.
                    if (multiRegionSearchViewModel.shouldReplaceRegions(*event.regions.toTypedArray()) ||
                        (event.regions.isNotEmpty() && !drawYourOwnSearch.customPolygonExists())
                    ) {
                        multiRegionSearchViewModel.onRegionReplaced(*event.regions.toTypedArray())
                        drawYourOwnSearch.clear()
                        drawYourOwnSearch.showRegions(event.regions)
                    }
                }
                is CancelDyos -> drawYourOwnSearch.clear()
                is UpdateGoogleMapLogoPaddingForNoHomeCard -> {
                    // Resets the logo padding only while the no-results sheet is hidden. If the
                    // sheet is showing, its own padding is kept and the lambda returns early.
                    if (noResultsBottomSheetBehavior?.state != STATE_HIDDEN) return@subscribeBy
                    googleMapLogoViewModel.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.BottomListClosed)
                }
                is UpdateGoogleMapLogoPaddingForHomeCard -> {
                    // The card's height comes from its default size, not from measuring it, so the
                    // padding is correct even before the card is laid out.
                    googleMapLogoViewModel.onMapChanged(
                        GoogleMapLogoViewModel.MapChangedAction.BottomListOpened(MapHomeCardDisplayView.DEFAULT_HOMECARD_SIZE.getHeightPx(context)),
                    )
                }
                is UpdateGoogleMapLogoForSchoolCard -> {
                    // Posting waits for the school card's next layout pass, so its height is the
                    // measured value. The padding is that height plus the default gap.
                    binding?.schoolCard?.post {
                        binding?.schoolCard?.let { schoolCard ->
                            val cardHeight = schoolCard.height + displayUtil.getPixelsFromResource(R.dimen.gap_default)
                            googleMapLogoViewModel.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.BottomListOpened(cardHeight))
                        }
                    }
                }

                is RegionAdded -> Unit
                is MoveMarkerIfCoveredByHomeCard -> moveMarkerIfCoveredByHomeCard()
                else -> Unit
            }
        }.addTo(compositeDisposable)
        // These set up more subscriptions on the same events and the fab state. They run after the
        // main event subscription.
        setupRegionSelected()
        setupFabState()
        setupDyos()
    }

    /**
     * Only acts if the controller exists and the selected marker has a screen position inside the
     * home card's area.
     */
    private fun moveMarkerIfCoveredByHomeCard() {
        gmapController?.let { mapController ->
            val markerCoordinate = mapController.markerScreenCoordinate
            if (markerCoordinate != null && isMarkerCoveredByHomeCard(markerCoordinate)) {
                val bottomPadding = view?.measuredHeight ?: 0
                // The flag is set before the camera moves. The view model is the camera change
                // listener, so it already sees the flag when that move reaches it.
                homeSearchMapViewModel.movingMarkerThatIsBlockedByHomeCard = true
                mapController.moveMapToUncoverMarker(HomeCardView.Size.MEDIUM.getHeightPx(context), bottomPadding)
            }
        }
    }

    private fun isMarkerCoveredByHomeCard(markerCoordinate: Point): Boolean {
        val screenHeight = UIUtils.getScreenHeight(context ?: return false)
        val homeCardHeight = HomeCardView.Size.MEDIUM.getHeightPx(context)
        val homeCardTopY = screenHeight - homeCardHeight - Util.convertDpToPixel(20f, context)
        return markerCoordinate.y <= screenHeight && markerCoordinate.y >= homeCardTopY
    }

    private fun hideSchoolHomeMapCard() {
        val schoolCard = binding?.schoolCard ?: return
        // Slides the card down by its own height and sets it to GONE only when the animation ends,
        // so it stays drawn while it moves.
        schoolCard.animate().translationY(schoolCard.height.toFloat()).setDuration(SCHOOL_CARD_ANIMATION_DURATION).withEndAction {
            schoolCard.visibility = View.GONE
        }.start()
    }

    /**
     * Sizes the card for the current layout, fills in the school, and animates it in only if it is
     * not already showing.
     */
    private fun showSchoolHomeMapCard(schoolMarkerInfo: SchoolMarkerInfo) {
        val schoolCard = binding?.schoolCard ?: return
        val state = activityViewModel.state.value
        val layoutParams = schoolCard.layoutParams
        // On tablets the card sits to the right of the fab, and its width leaves room for the side
        // list when that list is visible.
        val constraints = if (state is SearchActivityState.Tablet) {
            val listWidth = displayUtil.getPixelsFromResource(R.dimen.tablet_list_width)
            val rightMargin = displayUtil.getPixelsFromResource(R.dimen.gap_larger)
            val fabWidth = displayUtil.getPixelsFromResource(R.dimen.fab_width)

            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = displayUtil.getPixelsFromResource(R.dimen.gap_very_large) + fabWidth
                marginEnd = rightMargin
            }

            // A negative offset is later used as the final translationY, so on tablets the card
            // settles above its laid-out spot by the tab bar's height.
            val bottomMargin = -displayUtil.getPixelsFromResource(R.dimen.tab_nav_bar_height)
            // Example: a 2000px root, an 800px list, a 150px fab and a 50px right margin give 2000
            // - 800 - 150 - 100 = 950px. The margin is counted twice, for both sides.
            val cardWidth = if (state.listVisible) {
                (binding?.root?.width ?: 0) - listWidth - fabWidth - rightMargin * 2
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            SchoolCardConstraints(bottomMargin, cardWidth)
        } else {
            SchoolCardConstraints.Default
        }

        layoutParams.width = constraints.cardWidth
        schoolCard.layoutParams = layoutParams

        // The content is updated before the visibility check, so a card that is already showing
        // still switches to the newly tapped school.
        schoolCard.setSchool(schoolMarkerInfo)

        // Check to see if card is already showing
        if (schoolCard.visibility != View.GONE && schoolCard.translationY == 0f) return

        schoolCard.visibility = View.VISIBLE
        // Starts the card one full height below its place so the animation slides it up into view.
        schoolCard.translationY = schoolCard.height.toFloat()
        schoolCard.animate().translationY(constraints.bottomOffset.toFloat()).setDuration(SCHOOL_CARD_ANIMATION_DURATION).start()
    }

    /**
     * Works out the region set that each region change leaves behind, then redraws it and runs a
     * region search with it.
     */
    private fun setupRegionSelected() {
        activityViewModel.events
            .filter { it is HomeSearchActivityViewModel.Event.RegionModified }
            .ofType(HomeSearchActivityViewModel.Event.RegionModified::class.java)
            .map {
                // A set, so a region that is both already selected and newly added appears only
                // once.
                val regions = mutableSetOf<Region>()
                when (it) {
                    is RegionAdded -> {
                        regions.addAll(multiRegionSearchViewModel.state.regions)
                        regions.addAll(it.regions)
                    }

                    is HomeSearchActivityViewModel.Event.RegionModified.RegionDeleted -> {
                        // Keeps the current regions minus the deleted ones. If every region is
                        // deleted, the set is empty.
                        regions.addAll(multiRegionSearchViewModel.state.regions - it.regions.toSet())
                    }

                    is HomeSearchActivityViewModel.Event.RegionModified.RegionReplaced -> {
                        regions.addAll(it.regions)
                    }

                    // Leaves the set empty. The subscriber below still clears the drawing and
                    // passes an empty list to onRegionSearch.
                    HomeSearchActivityViewModel.Event.RegionModified.ClearRegionsAndDoNotTriggerRegionSearch -> Unit
                }
                regions
            }
            .subscribe {
                // Clears the old outlines before drawing, so outlines of removed regions do not
                // stay on the map.
                drawYourOwnSearch.clear()

                drawYourOwnSearch.showRegions(it.toList())
                activityViewModel.onRegionSearch(it.toList())
            }.addTo(compositeDisposable)
    }

    private fun setupFabState() {
        // Pairs the loaded map with each fab state through the zip extension, so the map type and
        // drag handling are only set once a map exists.
        MediatorLiveData<MapFabState>().zip(
            googleMapState,
            activityViewModel.fabState,
        ) { map, fabState -> MapFabState(map!!, fabState) }
            .observe(viewLifecycleOwner) { (map, fab) ->
                map.mapType = when (fab.mapFab) {
                    // Only the map fab state shows satellite tiles. Every other value falls back
                    // to the normal map.
                    FabState.Fab.mapFab -> GoogleMap.MAP_TYPE_SATELLITE
                    else -> GoogleMap.MAP_TYPE_NORMAL
                }

                // The draw-search fab decides whether map drags draw a polygon or scroll the map.
                setupDragHandling(map, fab.drawSearchFab)
            }
    }

    private fun setupDyos() {
        // combineLatest sends each ShowDyos together with the latest map. A ShowDyos that arrives
        // before the map is held until the map is emitted.
        compositeDisposable +=
            googleMapProcessor.combineLatest(activityViewModel.events.ofType<HomeSearchActivityViewModel.Event.ShowDyos>())
                .subscribe { (map, dyos) ->
                    gmapController?.clearMap()

                    // Once the drawn polygon is shown, drag handling is switched to draw mode, the
                    // same mode the cancel-draw fab gives.
                    drawYourOwnSearch.showPolygon(dyos.polygon)

                    setupDragHandling(map, FabState.Fab.cancelDrawSearchFab)
                }
    }

    private fun setupMapBanner() {
        // The view-based banner is hidden and the Compose banner shown; only the Compose one is
        // filled in.
        binding?.bannerWrapper?.isVisible = false
        binding?.composeMapBanner?.isVisible = true
        binding?.composeMapBanner?.setContent {
            // Reading mapBannerState inside setContent makes the composition run again when the
            // state changes, so the off-market markers are shown or hidden again each time.
            val state = homeSearchMapViewModel.mapBannerState

            if (state.showOffMarketHomes) {
                gmapController?.showOffMarketHomes()
            } else {
                gmapController?.hideOffMarketHomes()
            }
            val viewModel = homeSearchMapViewModel
            MapBannerUI(
                state,
                remember(viewModel) { viewModel::onSearchHereClicked },
            )
        }
    }

    private fun setupNoResultsBottomSheet() {
        binding?.noResultsModuleBottomsheetContent?.setContent {
            BPRedfinTheme {
                NoResultsModuleUI(noResultsViewModel)
            }
        }
        // Returns here if the container is missing, so the behavior and its callback are only set
        // up when there is a sheet.
        noResultsBottomSheetBehavior = BottomSheetBehavior.from(binding?.noResultsModuleBottomsheetContainer ?: return)
        noResultsBottomSheetBehavior?.apply {
            isHideable = true
            peekHeight = displayUtil.convertDpToPixelFloat(65f).toInt()
            halfExpandedRatio = NO_RESULTS_BOTTOM_EXPAND_RATIO
            // With isFitToContents false the sheet uses separate collapsed, half-expanded and
            // expanded positions. It starts hidden until the no-results view model asks for a
            // state.
            isFitToContents = false
            state = STATE_HIDDEN

            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Each settled state goes back to the no-results view model, which may
                        // send UpdateState events that this fragment applies.
                        noResultsViewModel.onBottomSheetStateChange(newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Stops if the fragment is detached, since the window metrics and the
                        // screen height both need the activity.
                        activity ?: return

                        // Adds the top and bottom display-cutout insets to the screen height so
                        // that screenTop matches screen positions. Without window metrics it adds
                        // 0.
                        val cutoutHeight = activity?.windowManager?.currentWindowMetrics?.windowInsets?.run {
                            val insets = getInsets(WindowInsets.Type.displayCutout())
                            insets.top + insets.bottom
                        } ?: 0
                        val screenTop = UIUtils.getScreenHeight(requireContext()) + cutoutHeight
                        // getLocationOnScreen writes the sheet's x and y into the array; only the
                        // y, the sheet's top edge, is used.
                        val loc = intArrayOf(0, 0).also { bottomSheet.getLocationOnScreen(it) }
                        val topSheet = loc[1]
                        googleMapLogoViewModel.onMapChanged(
                            GoogleMapLogoViewModel.MapChangedAction.SlideNoResultsBottomSheet(screenTop, topSheet),
                        )
                    }
                },
            )
        }
    }

    private fun onShowFiltersEvent() {
        // If draw mode is on, shown by the cancel-draw fab, draw search is switched off before
        // filters open.
        if ((activityViewModel.fabState.value as FabState).drawSearchFab == FabState.Fab.cancelDrawSearchFab) {
            activityViewModel.onDrawSearchClicked()
        }
    }

    private fun showHomeCard(homeMarker: HomeMarker) {
        // The impression is logged for the first home only, even when the marker holds several
        // homes.
        homeMarker.homes[0]?.let {
            homeSearchMapViewModel.onHomeCardImpression(home = it)
        }

        currentHomesBeingShownOnBottomCard.clear()
        // The list is replaced rather than added to, so it only ever holds the homes of one
        // marker.
        currentHomesBeingShownOnBottomCard.addAll(homeMarker.homes)

        // The idling resource is told when the show animation ends, so waiters see the card only
        // after it has settled.
        mapHomeCardDisplayView?.showViewForMarkerAndGetHeight(homeMarker, true) {
            singleMapMarkerIdlingResource.onHomeCardFinishedAnimating()
        }
    }

    private fun hideHomeCard() {
        // The dismissal is logged with the first home before the list is cleared, because it needs
        // that home.
        singleMapMarkerIdlingResource.onHidingHomeCard()
        homeSearchMapViewModel.onHomeCardDismissed(home = currentHomesBeingShownOnBottomCard[0])
        currentHomesBeingShownOnBottomCard.clear()
        mapHomeCardDisplayView?.hideHomeCardView {
            singleMapMarkerIdlingResource.onHomeCardFinishedAnimating()
        }
    }

    @SuppressLint("MissingPermission")
    private fun onMapLoaded(googleMap: GoogleMap) {
        // Load time is logged only after a cold start, measured from the app start time.
        if (activitiesAuditor.mostRecentStartWasColdStart) {
            homeSearchActivityTracker.logMapLoaded(appCache.appStartTime)
        }

        val gmapController =
            GmapController(
                requireActivity(),
                binding?.root,
                googleMap,
                null,
                null,
                schoolMarkerRenderUtil,
                homeSearchActivityTracker,
                bouncer,
                appState,
                displayUtil,
                gisPersonalizationUseCase,
                legacyLocationManager,
                homeUseCase,
            ).also {
                // Stored on the field at once, so handlers that use gmapController can reach the
                // controller while the rest of this method runs.
                this.gmapController = it
            }

        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // The provider's lambdas read the viewport and draw state on each call, so the view model
        // always sees live values rather than a copy.
        homeSearchMapViewModel.setMapProvider(
            object : MapProvider {
                override val getCurrentLatLngBounds: () -> LatLngBounds? = { gmapController.getViewportBounds() }
                override val isDrawMode: () -> Boolean = { drawYourOwnSearch.isDrawMode() }
                override val customPolygonExists: () -> Boolean = drawYourOwnSearch.customPolygonExists
            },
        )

        // Restores the viewport saved in onPause, without animating.
        gmapController.zoomToBoundingBox(homeSearchMapViewModel.lastViewport, false)
        enableLocationOnMap(googleMap)
        // Replays the current state, because any HousesLoaded that arrived before the map loaded
        // was dropped by onHousesLoaded.
        onStateChanged(homeSearchMapViewModel.state.value!!)
        updateGoogleMapLogo(googleMapLogoViewModel.state.value!!)

        gmapController.setOnCameraChangeListener(homeSearchMapViewModel)
        gmapController.setOnMapClickListener(homeSearchMapViewModel)
        gmapController.setOnMarkerSelectionListener(
            object : GmapController.OnMarkerSelectionListener {
                override fun onSchoolMarkerSelected(schoolMarkerInfo: SchoolMarkerInfo) {
                    activityViewModel.onSchoolMarkerClicked(schoolMarkerInfo)
                }

                override fun onMarkerDeselected() = Unit
            },
        )

        // The same zoom level goes to both view models, so camera zoom changes update them
        // together.
        gmapController.setZoomLevelListener { zoomLevel ->
            homeSearchMapViewModel.zoomLevel = zoomLevel
            noResultsViewModel.zoomLevel = zoomLevel
        }

        // Turns map events from the view model into calls on this view's controller and map. Event
        // types not listed are ignored.
        compositeDisposable.add(
            homeSearchMapViewModel.mapEventsFlowable.subscribeBy { event: MapLegacyEventManager.MapEvent ->
                when (event) {
                    is MapLegacyEventManager.MapEvent.RemoveGeoCodedMarker -> gmapController.removeGeocodedMarker()
                    is MapLegacyEventManager.MapEvent.ResetMapRegion -> {
                        // Resetting the region removes the overlays and clears the drawing
                        // together, so no drawn outline is left over the reset map.
                        gmapController.removeRegionOverlays(true)
                        drawYourOwnSearch.clear()
                    }

                    is MapLegacyEventManager.MapEvent.ZoomToBounds -> gmapController.zoomToBoundingBox(event.latLngBounds, false)
                    is MapLegacyEventManager.MapEvent.ClearMap -> gmapController.clearMap()
                    is MapLegacyEventManager.MapEvent.SetMapViewportUsingEstimatedBounds -> {
                        gmapController.zoomToBoundingBox(
                            event.estimatedBounds,
                            false,
                        )
                    }

                    is MapLegacyEventManager.MapEvent.ZoomToLocation -> gmapController.zoomToLocation(event.latLng)
                    is MapLegacyEventManager.MapEvent.ZoomToZoomLevel -> gmapController.zoomToZoomLevel(event.zoomLevel)
                    is MapLegacyEventManager.MapEvent.SelectMarker -> gmapController.selectHome(event.home)
                    is MapLegacyEventManager.MapEvent.UpdateMarker -> gmapController.updateMarkerIcon(event.propertyId)
                    is MapLegacyEventManager.MapEvent.ShowCurrentLocationIndicator -> googleMap.isMyLocationEnabled = true

                    else -> { // no-op
                    }
                }
            },
        )
        observeSchoolMarkers()

        activityViewModel.handleAppLaunch()

        // Emitted only after the controller, listeners and subscriptions above exist, so the fab
        // and draw subscribers act on a ready map.
        googleMapState.value = googleMap
        googleMapProcessor.onNext(googleMap)

        // Draw events are handled on the main thread, because map drawing calls must run there.
        drawYourOwnSearch.mapEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(mapEventsConsumer(gmapController, googleMap)).addTo(compositeDisposable)
    }

    private fun observeSchoolMarkers() {
        homeSearchMapViewModel.schoolMarkers.observeOn(AndroidSchedulers.mainThread()).subscribeBy { schools ->
            if (schools.isEmpty()) {
                gmapController?.clearSchoolMarkers()
            } else {
                gmapController?.setSchoolMarkers(schools)
            }
        }.addTo(compositeDisposable)
    }

    private fun setupDragHandling(
        googleMap: GoogleMap,
        drawSearchEnabled: FabState.Fab,
    ) {
        // Draw mode is on exactly when the fab shows the cancel-draw button.
        val enabled = drawSearchEnabled == FabState.Fab.cancelDrawSearchFab

        // The change is worked out before isDrawMode is replaced, so it compares against the
        // previous mode.
        val changedDrawMode = enabled != drawYourOwnSearch.isDrawMode()
        drawYourOwnSearch.isDrawMode = { enabled }

        if (changedDrawMode) {
            // Any partial drawing is dropped when the mode changes. Leaving draw mode also tells
            // the map view model so it can end the draw search.
            drawYourOwnSearch.clear()
            if (enabled.not())
                homeSearchMapViewModel.onDyosExit()
        }

        // Scrolling is turned off only while in draw mode with no polygon yet, so a finger drag
        // draws instead of moving the map.
        googleMap.uiSettings.isScrollGesturesEnabled = !(enabled && !drawYourOwnSearch.customPolygonExists())

        val listener = if (enabled && !drawYourOwnSearch.customPolygonExists()) {
            // Each touch point is turned into map coordinates through the map projection. Down
            // starts a stroke, move extends it, and up closes it.
            MapWrapperLayout.OnDragListener { motionEvent ->
                val point = Point(motionEvent.x.toInt(), motionEvent.y.toInt())
                val latLng = googleMap.projection.fromScreenLocation(point)
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        drawYourOwnSearch.start(latLng)
                    }

                    MotionEvent.ACTION_UP -> {
                        drawYourOwnSearch.process()
                        // After one stroke the listener is removed and scrolling is restored, so
                        // each draw session records a single stroke.
                        customMapFragment?.setOnDragListener(null)

                        googleMap.uiSettings.isScrollGesturesEnabled = true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        drawYourOwnSearch.add(latLng)
                    }
                }
            }
        } else null

        // Passing null removes any earlier drag listener, so outside draw mode drags go back to
        // the map.
        customMapFragment?.setOnDragListener(listener)
    }

    private fun onStateChanged(state: HomeSearchMapViewModel.State) {
        when (state) {
            is HomeSearchMapViewModel.State.Error -> onHousesLoadingError(state)
            // Loading shows the progress bar; Initializing hides it just as loaded and error
            // states do.
            HomeSearchMapViewModel.State.Loading -> showLoading(true)
            is HomeSearchMapViewModel.State.HousesLoaded -> onHousesLoaded(state)
            HomeSearchMapViewModel.State.Initializing -> showLoading(false)
        }
    }

    private fun observeLocationState() {
        activityViewModel.locationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeSearchActivityViewModel.LocationState.Loading -> Unit
                is HomeSearchActivityViewModel.LocationState.CurrentLocation -> centerMapOnUser(state)
            }
        }
    }

    private fun observeGoogleMapLogoViewModel() {
        googleMapLogoViewModel.state.observe(viewLifecycleOwner, ::updateGoogleMapLogo)
    }

    internal fun updateGoogleMapLogo(state: GoogleMapLogoViewModel.State) {
        // The logo state becomes map padding, which moves the map logo clear of whichever card or
        // sheet is open. Nothing happens before the map loads.
        gmapController?.setMapPadding(state.bottomPadding, state.rightPadding)
    }

    private fun centerMapOnUser(state: HomeSearchActivityViewModel.LocationState.CurrentLocation) {
        val latLng = with(state.location) {
            LatLng(latitude, longitude)
        }

        gmapController?.zoomToLocation(latLng)
    }

    private fun onHousesLoaded(event: HomeSearchMapViewModel.State.HousesLoaded) {
        // Without a controller there is nothing to draw markers on, so results that arrive before
        // the map loads are dropped here. onMapLoaded replays the state afterwards.
        val gmapController = gmapController ?: return

        activityViewModel.onShowOutOfAreaBanner(false)
        showLoading(false)
        // The renderer builds markers from the result, the search parameters (AVM zoom level and
        // sold search) and the current zoom, display bounds and projection.
        val result = gisHomeMarkerRender.processSearchResultSet(
            event.masterResult,
            GISHomeMarkerRenderer.MarkerRenderSearchRequestMetadata(appState.getSearchParameters().zoomToAvmLevel, appState.getSearchParameters().isSoldSearch()),
            GISHomeMarkerRenderer.MarkerRenderMapMetadata(gmapController.getCurrentZoomLevel(), event.masterResult.resultDisplayBounds, gmapController.getMapProjection(), gmapController),
        )

        // The no-homes dialog shows only when there are no home markers and no schools and the
        // search came from filters or the search bar. Searches started by moving the map show
        // nothing.
        if (result.homeMarkers.isEmpty() && event.schools.isEmpty() && listOf(SearchOrigin.Filters, SearchOrigin.SearchBar).contains(activityViewModel.searchOrigin)) {
            showNoResultsDialog()
        }

        if (activitiesAuditor.mostRecentStartWasColdStart) {
            homeSearchActivityTracker.logHousesLoaded(appCache.appStartTime)
        }

        // Old clusters are removed first so that markers from the last result do not pile up. The
        // search end time is tracked once the markers have been added.
        gmapController.removeClusters()
        gmapController.addHomeMarkers(result.homeMarkers) {
            homeSearchActivityTracker.trackSearchEndTime()
        }
    }

    private fun onHousesLoadingError(event: HomeSearchMapViewModel.State.Error) {
        showLoading(false)

        // Out-of-service-area errors turn on the banner; every other error shows its message in a
        // long toast.
        if (event.exception is OutOfServiceArea) {
            activityViewModel.onShowOutOfAreaBanner(true)
        } else {
            Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding?.searchMapProgressBar?.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }

    private fun showNoResultsDialog() {
        noHomesDialog.show { multiRegionSearchViewModel.onTextBoxClicked() }
    }

    private fun setProgressBarParams() {
        binding?.searchMapProgressBar?.let { progressBar ->
            val bottomButtonHeight = resources.getDimensionPixelSize(R.dimen.search_bottom_buttons_height)
            val bottomMargin = resources.getDimensionPixelSize(R.dimen.search_loading_progressbar_margin)
            val params = progressBar.layoutParams as RelativeLayout.LayoutParams
            // RelativeLayout uses -1 as its value for TRUE, so this centers the bar horizontally.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
            // Keeps the other margins and lifts the bar above the bottom buttons. Example: 56px of
            // buttons and a 16px margin give a 72px bottom margin.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomButtonHeight + bottomMargin)

            progressBar.layoutParams = params
        }
    }

    internal fun handleFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        // Only a card home with the same property and a different favorite type matches. A
        // repeated update with the same type, or a home not on the card, does nothing.
        val savedHome =
            currentHomesBeingShownOnBottomCard
                .firstOrNull { it.propertyId == updatedFavoriteProperty.propertyId && it.favoriteType != updatedFavoriteProperty.favoriteType.id }
        savedHome?.run {
            setFavoriteType(updatedFavoriteProperty.favoriteType.id)
            mapHomeCardDisplayView?.refreshHomeList(this)
        }
    }

    private fun observeFavoriteEvents(view: View) {
        // Each favorites stream gets its own observer, bound to the view lifecycle so observers
        // are not added twice when the view is recreated.
        favoritesViewModel.favoriteEvents.observe(viewLifecycleOwner, FavoritesEventObserver(this))

        favoritesViewModel.shortlistEvents.observe(viewLifecycleOwner) { event: FavoritesEvents.AddToShortlistEvent ->
            getFavoritesSnackbarFactory()?.create(event)?.show()
        }

        favoritesViewModel.viewShortlistEvents.observe(viewLifecycleOwner, ViewShortlistEventObserver(this, bouncer))

        favoritesViewModel.updateShortlistEvents.observe(viewLifecycleOwner, UpdateShortlistEventObserver(this))

        favoritesViewModel.favoriteErrors.observe(viewLifecycleOwner, FavoritesErrorObserver(view.context, bouncer))
    }

    override fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory? {
        // Chooses the snackbar anchor. While the fab is visible, or its state is unset or of
        // another kind, the snackbar attaches to the placeholder; while the fab is hidden, it uses
        // the activity root.
        val view =
            when (val visibilityState = activityViewModel.fabVisibilityState.value as HomeSearchActivityViewModel.FabVisibilityState?) {
                is HomeSearchActivityViewModel.FabVisibilityState.Visibility -> {
                    if (visibilityState.isVisible) {
                        activity?.findViewById<View>(R.id.snackbar_placeholder)
                    } else {
                        activity?.findViewById<View>(R.id.home_search_activity_root)
                    }
                }
                else -> activity?.findViewById<View>(R.id.snackbar_placeholder)
            }

        // Returns null when the anchor view cannot be found, for example when the fragment has no
        // activity.
        return view?.let {
            FavoritesSnackbarFactory(
                favoritesViewModel,
                view,
                FavoritesTracker(trackingController),
                displayUtil,
            )
        }
    }

    override fun trackAndUpdateFavorites(
        home: IHome,
        favoriteType: FavoritePropertyType,
    ) {
        // Only records the click. The target tells favoriting apart from unfavoriting, and only
        // favoriting is sent on through shouldSendToFA.
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("home_card")
                .target(if (favoriteType == FavoritePropertyType.FAVORITE) "favorite_button" else "un_favorite_button")
                .params(
                    RiftUtil.getMapHomeParams(home),
                )
                .clickResult("success")
                .shouldSendToFA(favoriteType == FavoritePropertyType.FAVORITE)
                .build(),
        )
    }

    override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
        val context = requireContext()

        // Opens the shortlist editor for a result, passing the property that did not fit. The
        // result comes back through onShortlistUpdatedResult.
        startActivityForResult(
            EditShortlistActivity.IntentBuilder.createIntent(context, trackingPageName, shortlistFullEvent.candidateProperty.propertyId),
            RequestCode.EDIT_SHORTLIST_REQUEST_CODE,
        )
    }

    override fun onShortlistUpdatedResult(
        resultCode: Int,
        shortlistPropertyIds: Set<Long>,
    ) {
        // Homes are marked shortlisted locally before the view model hears the result. Ids with no
        // known home are skipped.
        shortlistPropertyIds.forEach {
            activityViewModel.getHome(it)?.setIsShortlisted(true)
        }

        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
    }

    override fun onOpenFavoritesPage(favoritesActivity: Class<out Activity>) {
        context?.let { context ->
            startActivity(Intent(context, favoritesActivity))
        }
    }

    private fun setupHomeCard() {
        // The floating home card is only built on phones; on tablets mapHomeCardDisplayView stays
        // null, so card show and hide calls do nothing.
        if (!displayUtil.isTablet()) {
            mapHomeCardDisplayView =
                MapHomeCardDisplayView(
                    requireRedfinActivity() as AppCompatActivity,
                    requireRedfinActivity() as TrackedPage,
                    LDPOpenSource.SEARCH_MAP,
                    object : MapHomeCardDisplayView.EventListener {
                        override fun onShowHomeCard() {
                            activityViewModel.onShowSingleHomeMapCard()
                        }

                        override fun onHideHomeCard() {
                            activityViewModel.onHideSingleHomeMapCard()
                        }

                        override fun onCollapseMultiUnitHomeCard() = Unit // no op
                        override fun onExpandMultiUnitHomeCard(
                            numUnits: Int,
                            isNewConstruction: Boolean,
                            communityName: String?,
                        ) = Unit // no op
                    },
                    R.id.single_unit_flyout_map_card,
                ).apply {
                    // Sized to the medium card height, aligned to the bottom, with a top margin of
                    // the search bar's height. It starts GONE until a marker is selected.
                    val lp =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            HomeCardView.Size.MEDIUM.getHeightPx(activity),
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            setMargins(0, resources.getDimensionPixelSize(R.dimen.search_bar_bg_height), 0, 0)
                        }
                    layoutParams = lp
                    visibility = View.GONE

                    binding?.root?.addView(this)

                    // Flings count only while the card is collapsed. Down tells the view model to
                    // dismiss, and up acts like clicking the first card.
                    val detector =
                        FlingGestureDetector(activity) { direction ->
                            if (!isExpanded) {
                                if (direction === FlingGestureDetector.Direction.DOWN) {
                                    activityViewModel.onMapHomeCardSwipedDown()
                                } else if (direction === FlingGestureDetector.Direction.UP) {
                                    onHomeCardClicked(0, null, 0)
                                }
                            }
                        }.apply {
                            setConsumeEventDirections(FlingGestureDetector.Direction.DOWN, FlingGestureDetector.Direction.UP)
                            // A fling must travel at least half the medium card's height to count.
                            setMinimumDistance(HomeCardView.Size.MEDIUM.calculateHalfHeightOfHomeCard(context))
                        }

                    val gestureDetector = GestureDetector(activity, clickGestureListener(this))
                    addOnItemTouchListener(homeCardTouchListener(this, detector, gestureDetector))
                    setOnFavoriteChangedListener(homeCardClickListeners)
                    setOnShareButtonClickedListener(homeCardClickListeners)
                    setHomeCardClickedListener(homeCardClickListeners)
                }
        }
    }

    private fun setupSchoolCard() {
        binding?.schoolCard?.eventListener = activityViewModel
    }

    /**
     * Draws what DrawYourOwnSearch emits. Only a user-drawn polygon notifies the view model;
     * region polygons just draw and zoom.
     */
    private fun mapEventsConsumer(controller: GmapController?, map: GoogleMap) = Consumer<DrawYourOwnSearch.Options> {
        // Clear empties both the controller's own state and every shape on the map. A Polyline is
        // the stroke still being drawn.
        when (it) {
            is DrawYourOwnSearch.Options.Clear -> {
                controller?.clearMap()
                map.clear()
            }
            is DrawYourOwnSearch.Options.Polyline -> map.addPolyline(it.polylineOptions)
            is DrawYourOwnSearch.Options.Polygon -> {
                // Clears the stroke before drawing the hole and the border, then zooms to the
                // polygon and starts a search with its points.
                map.clear()
                map.addPolygon(it.hole)
                map.addPolygon(it.border)
                controller?.zoomToBoundingBox(it.bounds, false, true)
                homeSearchMapViewModel.onDyosRequested(it.border.points, it.bounds)
            }
            is DrawYourOwnSearch.Options.RegionPolygon -> {
                // Region outlines are added on top without clearing, so several regions can be
                // drawn one after another.
                map.addPolygon(it.hole)
                it.border.forEach { options -> map.addPolygon(options) }
                controller?.zoomToBoundingBox(it.bounds, true, true)
            }
        }
    }

    /** A tap on the collapsed card clicks the card under it; the tap is left unconsumed. */
    private fun clickGestureListener(homeCardDisplayView: MapHomeCardDisplayView) =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                // Clicks the card under the tap, if there is one. Returning false leaves the event
                // free for other handlers.
                homeCardDisplayView.findChildViewUnder(event.x, event.y)?.run { (this as HomeCardView).clickHomeCardView() }
                return false
            }
        }

    /**
     * Feeds the card's touches to the fling and click detectors; intercepts only while the card is
     * collapsed and can expand.
     */
    private fun homeCardTouchListener(
        homeCardDisplayView: MapHomeCardDisplayView,
        flingGestureDetector: FlingGestureDetector,
        clickGestureDetector: GestureDetector,
    ) = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            consumeMotionEvent(rv, event)
            return shouldInterceptTouchEvents(rv)
        }

        override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
            consumeMotionEvent(rv, event)
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

        private fun consumeMotionEvent(rv: RecyclerView, event: MotionEvent) {
            // Gestures reach the fling detector and the photo pager only when the first card is at
            // the top, within one divider's height. A card scrolled part way does not fling.
            val layoutManager = rv.layoutManager as LinearLayoutManager? ?: return
            val position = layoutManager.findFirstVisibleItemPosition()
            val view = layoutManager.findViewByPosition(position) ?: return
            if (position == 0 && view.top <= homeCardDisplayView.resources.getDimensionPixelSize(R.dimen.result_list_divider_layout_height)) {
                flingGestureDetector.onTouchEvent(event)
                try {
                    (rv.findChildViewUnder(event.x, event.y) as HomeCardView?)?.photoPager?.onTouchEvent(event)
                } catch (e: Exception) {
                    Logger.v("AbstractRedfinFragment", "HomeSearchMapFragment.consumeMotionEvent didn't work")
                }
            }
            // Taps are detected only while the card can intercept, which means it is collapsed and
            // able to expand.
            if (shouldInterceptTouchEvents(rv)) {
                clickGestureDetector.onTouchEvent(event)
            }
        }

        private fun shouldInterceptTouchEvents(rv: RecyclerView): Boolean =
            (rv as? MapHomeCardDisplayView)?.let { !it.isExpanded && it.canExpand() } == true
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationOnMap(googleMap: GoogleMap) {
        // Shows the location dot only when the location manager reports foreground permission.
        if (locationManager.hasForegroundPermissions()) {
            googleMap.isMyLocationEnabled = true
        }
    }

    /**
     * Gives setupFabState one value to pass through LiveData and take apart into the map and the
     * fab state.
     */
    private data class MapFabState(val googleMap: GoogleMap, val fabState: FabState)
}
