/*
 * Hosts the home-search map screen. It gets a GoogleMap from a child map fragment, wraps it in a
 * GmapController, and draws markers, schools, draw-your-own-search polygons and region outlines
 * from the state and event streams of several view models. The activity-scoped view models are
 * shared with other screens of the activity, while HomeSearchMapViewModel belongs to this
 * fragment. Observers are registered in onViewCreated, but anything that needs the map waits for
 * onMapLoaded. That method builds the controller, replays the current state and then publishes the
 * map through googleMapState and googleMapProcessor. A phone-only bottom home card, a school card
 * and a no-results bottom sheet sit over the map, and their heights feed the map padding through
 * the logo view model.
 */
package com.garraro.android.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.R
import com.garraro.android.activity.AbstractSearchResultsActivity
import com.garraro.android.activity.EditShortlistActivity
import com.garraro.android.analytics.ColdStartEvent
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.favorites.FavoritesTracker
import com.garraro.android.databinding.MapViewBinding
import com.garraro.android.domain.GISPersonalizationUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.domain.search.MapProvider
import com.garraro.android.domain.search.SearchOrigin
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleUI
import com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.feature.homesearch.ui.MapBannerState
import com.garraro.android.feature.homesearch.ui.MapBannerUI
import com.garraro.android.feature.multiregionsearch.MultiRegionSearchViewModel
import com.garraro.android.feature.search.model.FabState
import com.garraro.android.feature.search.model.SearchActivityState
import com.garraro.android.fragment.dialog.NoHomesDialog
import com.garraro.android.map.CustomMapFragment
import com.garraro.android.map.DrawYourOwnSearch
import com.garraro.android.map.GmapController
import com.garraro.android.map.GoogleMapLogoViewModel
import com.garraro.android.map.MapWrapperLayout
import com.garraro.android.map.SchoolMarkerRenderUtil
import com.garraro.android.map.SingleMapMarkerIdlingResource
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.Region
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MappableSearchResultSet
import com.garraro.android.model.map.GISHomeMarkerRenderResult
import com.garraro.android.model.map.HomeMarker
import com.garraro.android.net.OutOfServiceArea
import com.garraro.android.util.ActivitiesAuditor
import com.garraro.android.util.GISHomeMarkerRenderer
import com.garraro.android.util.InMemoryAppCache
import com.garraro.android.util.LaunchUtil
import com.garraro.android.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.util.RedfinActivityView
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.UIUtils
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.zip
import com.garraro.android.util.homeCards.HomeCardClickListeners
import com.garraro.android.view.FlingGestureDetector
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.MapHomeCardDisplayView
import com.garraro.android.view.SchoolCardConstraints
import com.garraro.android.view.favorites.FavoritesErrorObserver
import com.garraro.android.view.favorites.FavoritesEventObserver
import com.garraro.android.view.favorites.HasFavoritables
import com.garraro.android.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.view.favorites.ViewShortlistEventObserver
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.viewmodel.home.HomeSearchMapViewModel
import com.garraro.android.viewmodel.home.HomeSearchMapViewModel.State
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.combineLatest
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements HasFavoritables so the favorites observers registered in observeFavoriteEvents can
 * call back into it for snackbars, tracking, shortlist screens and refreshing the visible home
 * card.
 */
@AndroidEntryPoint
class HomeSearchMapFragment :
    Hilt_HomeSearchMapFragment(),
    HasFavoritables {
    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase
    @Inject
    lateinit var locationManager: RedfinLocationManager
    @Inject
    lateinit var legacyLocationManager: LegacyRedfinForegroundLocationManager
    @Inject
    lateinit var activitiesAuditor: ActivitiesAuditor

    /**
     * Created in onMapLoaded and set back to null in onDestroyView. Every use goes through a null
     * check, so calls made before the map is ready or after the view is gone are skipped.
     */
    private var gmapController: GmapController? = null

    @Inject
    lateinit var gisHomeMarkerRender: GISHomeMarkerRenderer

    @Inject
    lateinit var schoolMarkerRenderUtil: SchoolMarkerRenderUtil

    @Inject
    lateinit var homeSearchActivityTracker: HomeSearchActivityTracker

    @Inject
    lateinit var singleMapMarkerIdlingResource: SingleMapMarkerIdlingResource

    @Inject
    lateinit var drawYourOwnSearch: DrawYourOwnSearch

    @Inject
    lateinit var gisPersonalizationUseCase: GISPersonalizationUseCase

    @Inject
    lateinit var homeCardClickFactory: HomeCardClickListeners.Factory

    @Inject
    lateinit var appCache: InMemoryAppCache

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var noHomesDialog: NoHomesDialog

    /**
     * Non-null only between onCreateView and onDestroyView, which is why each access uses a safe
     * call.
     */
    private var binding: MapViewBinding? = null
    /**
     * Found in onCreateView. It supplies the GoogleMap asynchronously and the drag listener hook
     * used while drawing a search polygon.
     */
    private var customMapFragment: CustomMapFragment? = null
    private val activityViewModel: HomeSearchActivityViewModel by activityViewModels()
    private val favoritesViewModel: FavoritesViewModel by activityViewModels()
    private val multiRegionSearchViewModel: MultiRegionSearchViewModel by activityViewModels()

    /**
     * Scoped to this fragment rather than the activity, and internal, so it can be read elsewhere
     * in the module.
     */
    internal val homeSearchMapViewModel: HomeSearchMapViewModel by viewModels()
    /**
     * Stays null on tablets because setupHomeCard only builds it on phones, so the show, hide and
     * refresh calls on it do nothing there.
     */
    private var mapHomeCardDisplayView: MapHomeCardDisplayView? = null
    private val noResultsViewModel: NoResultsModuleViewModel by activityViewModels()
    /**
     * Built in setupNoResultsBottomSheet, which leaves the sheet hidden at first.
     */
    private var noResultsBottomSheetBehavior: BottomSheetBehavior<CardView>? = null
    private val googleMapLogoViewModel: GoogleMapLogoViewModel by activityViewModels()

    /**
     * Two holders for the same map. The LiveData is combined with the FAB state in setupFabState,
     * and the BehaviorProcessor replays the map to the Rx stream in setupDyos. Both receive the
     * map at the end of onMapLoaded.
     */
    private val googleMapState = MutableLiveData<GoogleMap>()
    private val googleMapProcessor = BehaviorProcessor.create<GoogleMap>()

    /**
     * Gate for sheet updates. DisableBottomSheet hides the sheet and clears this flag, so later
     * UpdateState events are ignored until EnableBottomSheet sets it again.
     */
    private var isNoResultsBottomSheetEnabled = true

    /**
     * Built lazily on first use, which happens in setupHomeCard on phones, and kept for the life
     * of the fragment instance. The trailing lambda forwards card clicks to the map view model,
     * and the favorites view model is attached right after creation.
     */
    private val homeCardClickListeners: HomeCardClickListeners by lazy {
        homeCardClickFactory.create(
            requireRedfinActivity(),
            trackingController,
            LDPOpenSource.SEARCH_MAP
        ) {
            homeSearchMapViewModel.onHomeCardClicked(it)
        }.also {
            it.setFavoritesViewModel(favoritesViewModel)
        }
    }

    /**
     * Inflates the binding and finds the child CustomMapFragment by id. A null activity here
     * becomes an immediate exception instead of later null failures.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MapViewBinding.inflate(inflater, container, false)
        if (getRedfinActivity() == null) {
            throw NullPointerException("Error creating map view, activity unexpectedly null in onCreateView")
        }
        (childFragmentManager.findFragmentById(R.id.search_map_fragment) as? CustomMapFragment)?.let {
            customMapFragment = it
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is requested early. The observers registered after it can fire before
        // onMapLoaded, and until then they rely on the null checks on gmapController.
        setProgressBarParams()
        customMapFragment?.getMapAsync(::onMapLoaded)
        // State can arrive before the map exists, so onMapLoaded replays the current state once
        // the controller is built.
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

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, not just on first start.
        activityViewModel.executeStartupTasks()
    }

    override fun onPause() {
        super.onPause()
        // The view model outlives the view, so the viewport saved here lets onMapLoaded zoom back
        // to it when the view is recreated.
        gmapController?.viewportBounds?.let {
            homeSearchMapViewModel.setLastViewport(it)
        }
    }

    override fun onDestroyView() {
        // Clearing the binding first turns later safe calls on it into no-ops.
        // setMapProvider(null) drops the provider built in onMapLoaded, whose lambdas capture this
        // view's controller and the draw helper.
        binding = null
        gmapController?.destroy()
        gmapController = null
        drawYourOwnSearch.clearCompositeDisposable()
        homeSearchMapViewModel.setZoomLevel(null)
        homeSearchMapViewModel.setMapProvider(null)
        homeSearchMapViewModel.onDestroyView()
        super.onDestroyView()
    }

    private fun collectContinuousAccessEvents() {
        // Launched on the fragment's scope but tied to the view lifecycle. The block runs while
        // the view is at least CREATED, and repeatOnLifecycle returns once the view is destroyed,
        // so each onViewCreated starts a fresh collection.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                homeSearchMapViewModel.collectContinuousAccessEvents(this@HomeSearchMapFragment)
            }
        }
    }

    private fun observeNoResultsVM() {
        // Routes actions chosen in the no-results module to the view models that own them. Other
        // events are ignored.
        noResultsViewModel.searchEvent.observe(viewLifecycleOwner) {
            when (it) {
                NoResultsModuleViewModel.SearchEvent.OpenSearch -> multiRegionSearchViewModel.openSearch()
                NoResultsModuleViewModel.SearchEvent.SaveSearch -> activityViewModel.saveSearch()
                NoResultsModuleViewModel.SearchEvent.ClearRegions -> multiRegionSearchViewModel.onClearAllRegions()
                else -> {}
            }
        }
        noResultsViewModel.bottomSheetState.observe(viewLifecycleOwner) {
            when (it) {
                is NoResultsModuleViewModel.BottomSheetState.UpdateState -> {
                    // Also reports the sheet's height, or 0 if the binding is gone, so the map
                    // logo padding follows the sheet.
                    if (isNoResultsBottomSheetEnabled) {
                        noResultsBottomSheetBehavior?.state = it.state
                        googleMapLogoViewModel.onMapChanged(
                            GoogleMapLogoViewModel.MapChangedAction.UpdateNoResultsBottomSheetState(
                                it.state,
                                binding?.noResultsBottomsheetLayout?.height ?: 0
                            )
                        )

                        activityViewModel.onNoResultsBottomSheetStateChanged(it.state)
                    }
                }
                NoResultsModuleViewModel.BottomSheetState.DisableBottomSheet -> {
                    // Hides the sheet first, then blocks further UpdateState events.
                    noResultsBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    isNoResultsBottomSheetEnabled = false
                }
                NoResultsModuleViewModel.BottomSheetState.EnableBottomSheet -> {
                    isNoResultsBottomSheetEnabled = true
                }
                else -> {}
            }
        }
    }

    /**
     * Subscribes to the activity view model's event stream and sends each event to the map, the
     * cards or the draw helper. Errors are swallowed by the empty onError. Three more dedicated
     * subscriptions to the same stream are set up afterwards.
     */
    private fun observeActivityVm() {
        // Viewmodel events
        activityViewModel.events.subscribeBy(onError = {}, onNext = { event ->
            when (event) {
                is HomeSearchActivityViewModel.Event.ShowSchoolHomeMapCard -> showSchoolHomeMapCard(
                    event.schoolMarkerInfo
                )

                is HomeSearchActivityViewModel.Event.HideSchoolHomeMapCard -> hideSchoolHomeMapCard()

                is HomeSearchActivityViewModel.Event.ShowSingleHomeMapCard -> showHomeCard(event.homeMarker as HomeMarker)
                is HomeSearchActivityViewModel.Event.HideSingleHomeMapCard -> hideHomeCard()

                is HomeSearchActivityViewModel.Event.DeselectMapMarker -> gmapController?.deselectMarker()

                is HomeSearchActivityViewModel.Event.ShowFilters -> onShowFiltersEvent()
                is HomeSearchActivityViewModel.Event.ShowRegions -> {
                    // Regions are replaced when the multi-region view model says so, or when any
                    // regions arrive while no custom polygon exists. For example, two regions with
                    // no polygon always replace, while an empty list depends on
                    // shouldReplaceRegions alone.
                    val shouldReplaceRegions = multiRegionSearchViewModel.shouldReplaceRegions(*event.regions.toTypedArray())
                    val shouldDeleteRegions = event.regions.isNotEmpty() && !drawYourOwnSearch.customPolygonExists()
                    if (shouldReplaceRegions || shouldDeleteRegions) {
                        multiRegionSearchViewModel.onRegionReplaced(*event.regions.toTypedArray())
                        // Clearing before showRegions removes any earlier outline or polygon, so
                        // only the new regions are drawn.
                        drawYourOwnSearch.clear()
                        drawYourOwnSearch.showRegions(event.regions)
                    }
                }

                is HomeSearchActivityViewModel.Event.CancelDyos -> drawYourOwnSearch.clear()

                is HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForNoHomeCard -> {
                    // Lowers the logo padding only when the no-results sheet is hidden, so the
                    // logo does not drop behind a visible sheet.
                    if (noResultsBottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
                        googleMapLogoViewModel.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.BottomListClosed)
                    }
                }

                is HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoPaddingForHomeCard -> googleMapLogoViewModel.onMapChanged(
                    GoogleMapLogoViewModel.MapChangedAction.BottomListOpened(
                        (MapHomeCardDisplayView.DEFAULT_HOMECARD_SIZE.getHeightPx(context))
                    ),
                )

                is HomeSearchActivityViewModel.Event.UpdateGoogleMapLogoForSchoolCard -> {
                    // Posted so the card is laid out and its height measured before the padding,
                    // card height plus gap_default, is sent.
                    binding?.schoolCard?.post {
                        binding?.schoolCard?.let {
                            googleMapLogoViewModel.onMapChanged(
                                GoogleMapLogoViewModel.MapChangedAction.BottomListOpened(
                                    it.height + displayUtil.getPixelsFromResource(
                                        R.dimen.gap_default,
                                    ),
                                ),
                            )
                        }
                    }
                }
                is HomeSearchActivityViewModel.Event.RegionModified.RegionAdded -> homeSearchActivityTracker.trackSearchEndTime()
                is HomeSearchActivityViewModel.Event.MoveMarkerIfCoveredByHomeCard -> moveMarkerIfCoveredByHomeCard()
                else -> {}
            }
        }).addTo(compositeDisposable)

        // Each of these subscribes to the activity event stream on its own.
        setupRegionSelected()
        setupFabState()
        setupDyos()
    }

    /**
     * Returns early with no controller or no marker position, and mapHeight falls back to 0 when
     * the view is gone. The view model is told about the move before the camera moves.
     */
    private fun moveMarkerIfCoveredByHomeCard() {
        val gmapControllerLocal = gmapController ?: return
        val markerCoordinate = gmapControllerLocal.markerScreenCoordinate ?: return
        if (isMarkerCoveredByHomeCard(markerCoordinate)) {
            val mapHeight = this.view?.measuredHeight ?: 0
            homeSearchMapViewModel.setMovingMarkerThatIsBlockedByHomeCard(true)
            gmapControllerLocal.moveMapToUncoverMarker(HomeCardView.Size.MEDIUM.getHeightPx(context), mapHeight)
        }
    }

    /**
     * A marker counts as covered when its y lies between screen height minus card height minus
     * 20dp and the screen height. With a 2000 px screen, a 400 px card and 20dp converting to 50
     * px, y values from 1550 to 2000 count as covered, while 1500 does not. Returns false with no
     * context.
     */
    private fun isMarkerCoveredByHomeCard(markerCoordinate: Point): Boolean {
        val context = this.context ?: return false

        val mapHeight = UIUtils.getScreenHeight(context)
        val homeCardHeight = HomeCardView.Size.MEDIUM.getHeightPx(context)
        return markerCoordinate.y <= mapHeight && markerCoordinate.y >= mapHeight - homeCardHeight - Util.convertDpToPixel(20F, context)
    }

    /**
     * Slides the card down by its own height and marks it gone when the animation ends, so a later
     * show sees isGone and animates it back in.
     */
    private fun hideSchoolHomeMapCard() {
        binding?.let { binding ->
            binding.schoolCard?.let { schoolCardView ->
                val hiddenY = schoolCardView.height.toFloat()
                schoolCardView.animate()
                    .translationY(hiddenY)
                    .setDuration(SCHOOL_CARD_ANIMATION_DURATION)
                    .withEndAction { schoolCardView.isVisible = false }
                    .start()
            }
        }
    }

    /**
     * On tablets the card is sized and offset around the side rails. Every other state uses
     * SchoolCardConstraints.Default.
     */
    private fun showSchoolHomeMapCard(schoolMarkerInfo: SchoolMarkerInfo) {
        binding?.let { binding ->
            binding.schoolCard?.let { schoolCardView ->
                val state = activityViewModel.state.value as? SearchActivityState
                val constraints = when (state) {
                    is SearchActivityState.Tablet -> {
                        val leftRailWidth = displayUtil.getPixelsFromResource(R.dimen.tablet_list_width)
                        val navRailMargin = displayUtil.getPixelsFromResource(R.dimen.gap_larger)
                        val leftNavMackWidth = displayUtil.getPixelsFromResource(R.dimen.fab_width)
                        (schoolCardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            marginStart = leftNavMackWidth + displayUtil.getPixelsFromResource(R.dimen.gap_very_large)
                            marginEnd = navRailMargin
                        }
                        // With the list visible, the card spans the remaining root width. For
                        // example, a 1600 px root, a 400 px list, a 60 px fab and two 24 px
                        // margins give 1600 - 400 - 60 - 48 = 1092 px. Otherwise the card matches
                        // the parent. The negative bottomOffset lifts the card by the tab bar
                        // height.
                        SchoolCardConstraints(
                            bottomOffset = -displayUtil.getPixelsFromResource(R.dimen.tab_nav_bar_height),
                            cardWidth = if (state.listVisible) {
                                (binding.root.width -
                                        leftRailWidth -
                                        leftNavMackWidth -
                                        (2 * navRailMargin))
                            } else {
                                ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        )
                    }
                    else -> SchoolCardConstraints.Default
                }

                // Assigning layoutParams back, not only mutating them, makes the view request a
                // layout with the new width.
                schoolCardView.layoutParams = schoolCardView.layoutParams.apply {
                    width = constraints.cardWidth
                }

                schoolCardView.setSchool(schoolMarkerInfo)

                // Slides in only when the card is gone or still displaced; a card already at rest
                // just gets new content. The animation starts one card height below and ends at
                // bottomOffset.
                if (schoolCardView.isGone || schoolCardView.translationY != 0f) {
                    schoolCardView.isVisible = true
                    schoolCardView.translationY = schoolCardView.height.toFloat()
                    schoolCardView.animate()
                        .translationY(constraints.bottomOffset.toFloat())
                        .setDuration(SCHOOL_CARD_ANIMATION_DURATION)
                        .start()
                }
            }
        }
    }

    /**
     * Turns each RegionModified event into the full set of regions to search. It then clears the
     * map overlays, redraws those regions and starts the region search. The set removes
     * duplicates. With current regions {A, B}, RegionAdded {B, C} gives {A, B, C} and
     * RegionDeleted {B} gives {A}. ClearRegionsAndDoNotTriggerRegionSearch yields an empty set,
     * which is still passed to onRegionSearch.
     */
    private fun setupRegionSelected() {
        activityViewModel.events.filter { it is HomeSearchActivityViewModel.Event.RegionModified }
            .ofType(HomeSearchActivityViewModel.Event.RegionModified::class.java)
            .map {
                val regions = mutableSetOf<Region>()
                when (it) {
                    is HomeSearchActivityViewModel.Event.RegionModified.RegionAdded -> {
                        regions.addAll(multiRegionSearchViewModel.state.regions)
                        regions.addAll(it.regions)
                    }
                    is HomeSearchActivityViewModel.Event.RegionModified.RegionDeleted -> {
                        regions.addAll(multiRegionSearchViewModel.state.regions - it.regions.toSet())
                    }
                    is HomeSearchActivityViewModel.Event.RegionModified.RegionReplaced -> {
                        regions.addAll(it.regions)
                    }
                    HomeSearchActivityViewModel.Event.RegionModified.ClearRegionsAndDoNotTriggerRegionSearch -> {
                        // Do Nothing
                    }
                }
                return@map regions
            }.subscribe {
                drawYourOwnSearch.clear()
                drawYourOwnSearch.showRegions(it.toList())
                activityViewModel.onRegionSearch(it.toList())
            }.addTo(compositeDisposable)
    }

    private fun setupFabState() {
        // Showing the Cancel FAB requires drag handling to be setup on the map.
        // We need both the map and the fab state to be available for that, so
        // we combine them into a single object here for a single observable.
        MediatorLiveData<MapFabState>().zip(googleMapState, activityViewModel.fabState) { googleMap, fabState ->
            MapFabState(googleMap, fabState)
        }.observe(viewLifecycleOwner) { (googleMap, fabState) ->
            googleMap.mapType = when (fabState.mapFab) {
                // mapFab selects satellite imagery, and any other value shows the normal map.
                FabState.Fab.mapFab -> GoogleMap.MAP_TYPE_SATELLITE
                else -> GoogleMap.MAP_TYPE_NORMAL
            }
            // drawSearchFab decides whether drag-to-draw is switched on; see setupDragHandling.
            setupDragHandling(googleMap, fabState.drawSearchFab)
        }
    }

    // Enable dyos mode whenever we receive a show dyos polygon event.
    private fun setupDyos() {
        // combineLatest emits once both the map and a ShowDyos event have been seen. Because
        // googleMapProcessor is a BehaviorProcessor, the map is replayed to this subscriber. Each
        // event clears the map, draws the polygon and puts the map into the cancel-draw state.
        googleMapProcessor.combineLatest(activityViewModel.events.ofType(HomeSearchActivityViewModel.Event.ShowDyos::class.java))
            .subscribe { (googleMap, state) ->
                gmapController?.clearMap()
                drawYourOwnSearch.showPolygon(state.polygon)
                setupDragHandling(googleMap, FabState.Fab.cancelDrawSearchFab)
            }.addTo(compositeDisposable)
    }

    /**
     * Hides bannerWrapper and shows the Compose banner in its place.
     */
    private fun setupMapBanner() {
        binding?.bannerWrapper?.isVisible = false
        binding?.composeMapBanner?.isVisible = true
        binding?.composeMapBanner?.setContent {
            // The off-market toggle runs on the controller whenever this content is composed.
            // Before the map loads the controller is null and the toggle is skipped.
            val state: MapBannerState = homeSearchMapViewModel.mapBannerState
            if (state.showOffMarketHomes) {
                gmapController?.showOffMarketHomes()
            } else {
                gmapController?.hideOffMarketHomes()
            }
            MapBannerUI(state, homeSearchMapViewModel::onMapBannerClicked)
        }
    }

    private fun setupNoResultsBottomSheet() {
        // Wraps the module's content in a vertically scrolling column.
        binding?.noResultsModuleBottomsheetContent?.setContent {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NoResultsModuleUI(noResultsViewModel)
            }
        }
        // The sheet starts hidden with a 65dp peek height. With isFitToContents false,
        // halfExpandedRatio places the half-expanded stop at 0.99 of the parent height.
        noResultsBottomSheetBehavior = binding?.noResultsModuleBottomsheetContainer?.let { view ->
            BottomSheetBehavior.from(view).apply {
                isHideable = true
                peekHeight = displayUtil.convertDpToPixelFloat(65f).toInt()
                halfExpandedRatio = NO_RESULTS_BOTTOM_EXPAND_RATIO
                isFitToContents = false
                state = BottomSheetBehavior.STATE_HIDDEN

                this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Each new sheet state is reported to the no-results view model.
                        noResultsViewModel.onBottomSheetStateChange(newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Reports the sheet's top edge on screen, together with a screen height
                        // that includes display cutout insets, to the logo view model. For
                        // example, a 2200 px screen with an 80 px cutout gives 2280, sent with the
                        // sheet's top y such as 1500. Stops if the fragment has no activity.
                        if (this@HomeSearchMapFragment.activity == null) return
                        // API 30 and later read cutout insets from the current window metrics.
                        // Older versions use the decor view's root insets through
                        // WindowInsetsCompat. Both fall back to 0.
                        val displayCutoutHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            this@HomeSearchMapFragment.activity
                                ?.windowManager
                                ?.currentWindowMetrics
                                ?.windowInsets
                                ?.getInsets(WindowInsets.Type.displayCutout())
                                ?.let {
                                    it.top + it.bottom
                                } ?: 0
                        } else {
                            this@HomeSearchMapFragment.activity
                                ?.window
                                ?.decorView
                                ?.let { WindowInsetsCompat.toWindowInsetsCompat(it.rootWindowInsets, it) }
                                ?.getInsets(WindowInsetsCompat.Type.displayCutout())
                                ?.let {
                                    it.top + it.bottom
                                } ?: 0
                        }

                        val screenHeight = UIUtils.getScreenHeight(requireContext()) + displayCutoutHeight
                        val location = intArrayOf(0, 0)
                        // getLocationOnScreen fills the array with [x, y], and only y, the sheet's
                        // top edge, is used.
                        bottomSheet.getLocationOnScreen(location)

                        val yTop = location[1]
                        googleMapLogoViewModel.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.SlideNoResultsBottomSheet(screenHeight, yTop))
                    }
                })
            }
        }
    }

    private fun onShowFiltersEvent() {
        // Opening filters while the cancel-draw FAB shows goes through the same handler as the
        // draw-search button.
        if ((activityViewModel.fabState.value as FabState).drawSearchFab == FabState.Fab.cancelDrawSearchFab) {
            activityViewModel.onDrawSearchClicked()
        }
    }

    /**
     * Records an impression for the first home and remembers all of the marker's homes for
     * favorite updates. It then animates the card in and tells the idling resource when the
     * animation finishes.
     */
    private fun showHomeCard(homeMarker: HomeMarker) {
        val home = homeMarker.homes[0]
        home?.let {
            homeSearchMapViewModel.onHomeCardImpression(it)
        }

        currentHomesBeingShownOnBottomCard.clear()
        currentHomesBeingShownOnBottomCard.addAll(homeMarker.homes as List<IHome>)

        mapHomeCardDisplayView?.showViewForMarkerAndGetHeight(homeMarker, true) {
            singleMapMarkerIdlingResource.onHomeCardFinishedAnimating()
        }
    }

    private fun hideHomeCard() {
        singleMapMarkerIdlingResource.onHidingHomeCard()
        // Reports the dismissal for the first remembered home, then forgets the list before
        // animating the card out.
        homeSearchMapViewModel.onHomeCardDismissed(currentHomesBeingShownOnBottomCard[0])

        currentHomesBeingShownOnBottomCard.clear()
        mapHomeCardDisplayView?.hideHomeCardView {
            singleMapMarkerIdlingResource.onHomeCardFinishedAnimating()
        }
    }

    /**
     * Runs once the map is ready. Map-load timing is logged only when the most recent start was
     * cold, and the cold-start event fires only if LaunchUtil also reports a cold launch.
     */
    private fun onMapLoaded(googleMap: GoogleMap) {
        if (activitiesAuditor.mostRecentStartWasColdStart) {
            homeSearchActivityTracker.logMapLoaded(appCache.appStartTime)

            if (LaunchUtil.wasCold(activitiesAuditor)) {
                coldStartTracker.fireColdStartEvent(ColdStartEvent.coldStartToMap)
            }
        }
        val controller = GmapController(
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
        )
        // Assigned before the state is replayed below, because onHousesLoaded returns early while
        // gmapController is null.
        gmapController = controller
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // Gives the view model lazy access to the current bounds and draw mode.
        // customPolygonExists is handed over as the helper's own property value, not wrapped in a
        // new lambda.
        homeSearchMapViewModel.setMapProvider(object : MapProvider {
            override val getCurrentLatLngBounds = { controller.currentLatLngBounds }
            override val isDrawMode = { drawYourOwnSearch.isDrawMode() }
            override val customPolygonExists = drawYourOwnSearch.customPolygonExists
        })

        // Restores the viewport saved in onPause.
        controller.zoomToBoundingBox(homeSearchMapViewModel.lastViewport, false)

        enableLocationOnMap(googleMap)

        // Replays the current state and logo padding, since their observers may have fired while
        // the controller was still null.
        onStateChanged(homeSearchMapViewModel.state.value as State)
        updateGoogleMapLogo(googleMapLogoViewModel.state.value as GoogleMapLogoViewModel.State)

        // Camera changes and map clicks go straight to the map view model. School marker taps go
        // to the activity view model, and zoom changes update both the map and no-results view
        // models.
        controller.setOnCameraChangeListener(homeSearchMapViewModel)
        controller.setOnMapClickListener(homeSearchMapViewModel)
        controller.setOnMarkerSelectionListener(object : GmapController.OnMarkerSelectionListener {
            override fun onSchoolMarkerSelected(schoolMarkerInfo: SchoolMarkerInfo) {
                activityViewModel.onSchoolMarkerClicked(schoolMarkerInfo)
            }

            override fun onMarkerDeselected() {}
        })
        controller.setZoomLevelListener {
            homeSearchMapViewModel.setZoomLevel(it)
            noResultsViewModel.setZoomLevel(it)
        }

        // Map events are handled against this controller and this map instance.
        compositeDisposable.add(
            homeSearchMapViewModel.mapEventsFlowable.subscribeBy {
                onMapEvent(controller, it, googleMap)
            }
        )

        observeSchoolMarkers()

        // Called only after the controller and its listeners exist.
        activityViewModel.handleAppLaunch()

        // Publishing the map last means setupFabState and setupDyos start with a fully wired
        // controller.
        googleMapState.value = googleMap
        googleMapProcessor.onNext(googleMap)

        // Draw events are moved to the main thread before they touch the map.
        drawYourOwnSearch.mapEvents.observeOn(AndroidSchedulers.mainThread()).subscribe {
            onDrawYourOwnSearchEvent(controller, googleMap, it)
        }.addTo(compositeDisposable)
    }

    /**
     * An empty list clears the school markers instead of setting an empty set. Results are handled
     * on the main thread.
     */
    private fun observeSchoolMarkers() {
        homeSearchMapViewModel.schoolMarkers
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { schoolMarkers ->
                if (schoolMarkers.isEmpty()) {
                    gmapController?.clearSchoolMarkers()
                } else {
                    gmapController?.setSchoolMarkers(schoolMarkers)
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Draw mode is on only for cancelDrawSearchFab. If draw mode was off and the cancel state
     * arrives, the helper is cleared, panning is turned off and a drag listener is installed. The
     * reverse change clears the helper and calls onDyosExit. When the state matches the current
     * mode, nothing is cleared.
     */
    private fun setupDragHandling(googleMap: GoogleMap, state: FabState.Fab) {
        val currentEnabledState = state == FabState.Fab.cancelDrawSearchFab
        val shouldUpdateDragMode = currentEnabledState != drawYourOwnSearch.isDrawMode()
        // Replaces isDrawMode with a lambda fixed to the new value, which the MapProvider reads
        // through drawYourOwnSearch.isDrawMode().
        drawYourOwnSearch.isDrawMode = { currentEnabledState }
        if (shouldUpdateDragMode) {
            // clear the last state only if necessary
            drawYourOwnSearch.clear()
            if (!currentEnabledState) {
                homeSearchMapViewModel.onDyosExit()
            }
        }
        // disable map panning just while the user is drawing a search polygon
        googleMap.uiSettings?.isScrollGesturesEnabled = !currentEnabledState || drawYourOwnSearch.customPolygonExists()

        // Draw mode enabled
        val onDragListener: MapWrapperLayout.OnDragListener? = if (currentEnabledState && !drawYourOwnSearch.customPolygonExists()) {
            // A listener is installed only in draw mode with no polygon yet; once a polygon
            // exists, none is installed and panning stays enabled. Touches become map points:
            // ACTION_DOWN starts the polygon, ACTION_MOVE adds points, ACTION_UP processes it, and
            // other actions are ignored.
            MapWrapperLayout.OnDragListener { event ->
                // translate window event coordinates to map position
                val latLng = googleMap.projection.fromScreenLocation(Point(event.x.toInt(), event.y.toInt()))
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        drawYourOwnSearch.start(latLng)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        drawYourOwnSearch.add(latLng)
                    }

                    MotionEvent.ACTION_UP -> {
                        // stop intercepting ui events
                        drawYourOwnSearch.process()
                        customMapFragment?.setOnDragListener(null)
                        // restore map panning capability
                        googleMap.uiSettings?.isScrollGesturesEnabled = true
                    }
                }
            }
        } else {
            // Disable draw mode
            null
        }
        // Passing null removes any earlier listener, so leaving draw mode stops touches from being
        // intercepted.
        customMapFragment?.setOnDragListener(onDragListener)
    }

    /**
     * Initializing hides the spinner just as a finished load does.
     */
    private fun onStateChanged(state: State) {
        when (state) {
            is State.Error -> onHousesLoadingError(state)
            is State.Loading -> showLoading(true)
            is State.HousesLoaded -> onHousesLoaded(state)
            is State.Initializing -> showLoading(false)
        }
    }

    private fun observeLocationState() {
        // Only CurrentLocation moves the camera. Loading and other states leave the map unchanged.
        activityViewModel.locationState.observe(viewLifecycleOwner) {
            when (it) {
                is HomeSearchActivityViewModel.LocationState.CurrentLocation -> centerMapOnUser(it)
                HomeSearchActivityViewModel.LocationState.Loading -> {}
                else -> {}
            }
        }
    }

    private fun observeGoogleMapLogoViewModel() {
        googleMapLogoViewModel.state.observe(viewLifecycleOwner) {
            updateGoogleMapLogo(it)
        }
    }

    private fun updateGoogleMapLogo(state: GoogleMapLogoViewModel.State) {
        // Padding is ignored until the controller exists, and onMapLoaded replays the latest
        // state.
        gmapController?.setMapPadding(state.bottomPadding, state.rightPadding)
    }

    private fun centerMapOnUser(event: HomeSearchActivityViewModel.LocationState.CurrentLocation) {
        val geoPoint = event.location
        // The zoom target comes from the event's latitude and longitude, and the zoom is skipped
        // before the map loads.
        val location = LatLng(geoPoint.latitude, geoPoint.longitude)
        gmapController?.zoomToLocation(location)
    }

    /**
     * Needs the controller for zoom level and projection, so it returns early before the map
     * loads; onMapLoaded replays the state afterwards.
     */
    private fun onHousesLoaded(event: State.HousesLoaded) {
        val gmapController = gmapController ?: return
        activityViewModel.onShowOutOfAreaBanner(false)
        showLoading(false)
        // masterResult is cast to a GIS home result set. Rendering combines the search parameters
        // with the map's current zoom, projection and the result's display bounds.
        val result: GISHomeMarkerRenderResult = gisHomeMarkerRender.processSearchResultSet(
            event.masterResult as MappableSearchResultSet<GISHome>,
            GISHomeMarkerRenderer.MarkerRenderSearchRequestMetadata(
                appState.searchParameters.zoomToAvmLevel,
                appState.searchParameters.isSoldSearch
            ),
            GISHomeMarkerRenderer.MarkerRenderMapMetadata(
                gmapController.currentZoomLevel,
                event.masterResult.resultDisplayBounds,
                gmapController.mapProjection,
                gmapController
            )
        )
        // The no-homes dialog appears only when neither markers nor schools came back and the
        // search started from filters or the search bar. An empty result from any other origin
        // shows no dialog.
        if (result.homeMarkers.isEmpty() &&
            event.schools.isEmpty() &&
            listOf(SearchOrigin.Filters, SearchOrigin.SearchBar).contains(activityViewModel.searchOrigin)
        ) {
            showNoResultsDialog()
        }
        if (activitiesAuditor.mostRecentStartWasColdStart) {
            homeSearchActivityTracker.logHousesLoaded(appCache.appStartTime)
        }
        // Existing clusters are removed before the new markers are added.
        gmapController.removeClusters()
        gmapController.addHomeMarkers(result.homeMarkers, null)
    }

    private fun onHousesLoadingError(event: State.Error) {
        showLoading(false)
        // OutOfServiceArea shows the banner instead of a toast, and any other error shows its
        // message in a toast.
        if (event.exception is OutOfServiceArea) {
            activityViewModel.onShowOutOfAreaBanner(true)
        } else {
            Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
        }
    }

    private fun showLoading(show: Boolean) {
        binding?.searchMapProgressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showNoResultsDialog() {
        noHomesDialog.show { multiRegionSearchViewModel.onTextBoxClicked() }
    }

    /**
     * The bottom margin is the button height plus the progress bar margin, which keeps the spinner
     * above the bottom buttons. The cast assumes a RelativeLayout parent.
     */
    private fun setProgressBarParams() {
        val buttonHeight = resources.getDimensionPixelSize(R.dimen.search_bottom_buttons_height)
        val progressBarMargin = resources.getDimensionPixelSize(R.dimen.search_loading_progressbar_margin)

        binding?.searchMapProgressBar?.apply {
            layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                setMargins(leftMargin, topMargin, rightMargin, buttonHeight + progressBarMargin)
            }
        }
    }

    /**
     * Updates a home on the visible card only when the property id matches and its favorite type
     * is null or differs. A repeat update with the same type finds nothing and does not refresh
     * the card.
     */
    internal fun handleFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        val home = currentHomesBeingShownOnBottomCard.find {
            it.propertyId == updatedFavoriteProperty.propertyId && (it.favoriteType == null || it.favoriteType != updatedFavoriteProperty.favoriteType.id)
        }
        if (home != null) {
            home.setFavoriteType(updatedFavoriteProperty.favoriteType.id)
            mapHomeCardDisplayView?.refreshHomeList(home)
        }
    }

    private fun observeFavoriteEvents(view: View) {
        // Each favorites stream is observed with the view lifecycle. The shortlist snackbar is
        // skipped when no anchor view is found.
        favoritesViewModel.favoriteEvents.observe(viewLifecycleOwner, FavoritesEventObserver(this))
        favoritesViewModel.shortlistEvents.observe(
            viewLifecycleOwner,
            {
                favoritesSnackbarFactory?.create(it)?.show()
            }
        )
        favoritesViewModel.viewShortlistEvents.observe(
            viewLifecycleOwner,
            ViewShortlistEventObserver(this, bouncer)
        )
        favoritesViewModel.updateShortlistEvents.observe(viewLifecycleOwner, UpdateShortlistEventObserver(this))
        favoritesViewModel.favoriteErrors.observe(viewLifecycleOwner, FavoritesErrorObserver(view.context))
    }

    /**
     * Anchors the snackbar to snackbar_placeholder unless the FAB visibility state says hidden, in
     * which case the activity root is used. Returns null when the chosen view is missing.
     */
    override fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory? {
        val view =
            when (val state = activityViewModel.fabVisibilityState.value as? HomeSearchActivityViewModel.FabVisibilityState) {
                is HomeSearchActivityViewModel.FabVisibilityState.Visibility -> {
                    if (state.isVisible) {
                        activity?.findViewById<View>(R.id.snackbar_placeholder)
                    } else {
                        activity?.findViewById<View>(R.id.home_search_activity_root)
                    }
                }
                else -> activity?.findViewById<View>(R.id.snackbar_placeholder)
            }
        return if (view != null) {
            FavoritesSnackbarFactory(
                favoritesViewModel,
                view,
                FavoritesTracker(trackingController),
                displayUtil
            )
        } else {
            null
        }
    }

    /**
     * Sends a click event for the home card. The target name and the shouldSendToFA flag depend on
     * whether the type is FAVORITE.
     */
    override fun trackAndUpdateFavorites(home: IHome, favoriteType: FavoritePropertyType) {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("home_card")
                .target(if (favoriteType == FavoritePropertyType.FAVORITE) "favorite_button" else "un_favorite_button")
                .params(RiftUtil.getMapHomeParams(home))
                .clickResult("success")
                .shouldSendToFA(favoriteType == FavoritePropertyType.FAVORITE)
                .build()
        )
    }

    /**
     * Opens the shortlist editor for the candidate property and waits for its result under request
     * code 112.
     */
    override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
        startActivityForResult(
            EditShortlistActivity.IntentBuilder.createIntent(
                requireContext(),
                trackingPageName,
                shortlistFullEvent.candidateProperty.propertyId
            ),
            112
        )
    }

    /**
     * Marks each returned property as shortlisted when the activity view model knows it, skipping
     * unknown ids, then passes the result on to the favorites view model.
     */
    override fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>) {
        for (shortlistPropertyId in shortlistPropertyIds) {
            var home = activityViewModel.getHome(shortlistPropertyId)
            if (home != null) {
                home.setIsShortlisted(true)
            }
        }
        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
    }

    /**
     * Does nothing when the fragment has no context.
     */
    override fun onOpenFavoritesPage(favoritesActivity: Class<out AbstractSearchResultsActivity<GISHome, GISHomeSearchResult>>) {
        context?.let {
            startActivity(Intent(it, favoritesActivity))
        }
    }

    /**
     * Tablets get no bottom home card. On phones the card view is added to the root, aligned to
     * the bottom, sized to the medium card height and hidden until showHomeCard.
     */
    private fun setupHomeCard() {
        when (displayUtil.isTablet) {
            true -> Unit
            else -> {
                mapHomeCardDisplayView = MapHomeCardDisplayView(
                    requireRedfinActivity() as AppCompatActivity,
                    requireRedfinActivity() as TrackedPage,
                    LDPOpenSource.SEARCH_MAP,
                    object : MapHomeCardDisplayView.EventListener {},
                    R.id.single_unit_flyout_map_card,
                ).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        HomeCardView.Size.MEDIUM.getHeightPx(this@HomeSearchMapFragment.activity)
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        // resources of the home card view
                        setMargins(0, resources.getDimensionPixelSize(R.dimen.search_bar_bg_height), 0, 0)
                    }
                    visibility = View.GONE
                    binding?.root?.addView(this)

                    // Flings act only while the card is collapsed. A downward fling asks the view
                    // model to dismiss the card, and an upward fling is handled as a card click.
                    // minimumDistance is set to half the card height.
                    val gestureDetector = FlingGestureDetector(this@HomeSearchMapFragment.activity as Context) { flingDirection ->
                        if (!isExpanded) {
                            if (flingDirection == FlingGestureDetector.Direction.DOWN) {
                                // swipe down, hide homecard
                                activityViewModel.onMapHomeCardSwipedDown()
                            } else if (flingDirection == FlingGestureDetector.Direction.UP) {
                                this.onHomeCardClicked(0L, null, 0)
                            }
                        }
                    }.apply {
                        setConsumeEventDirections(
                            FlingGestureDetector.Direction.DOWN,
                            FlingGestureDetector.Direction.UP
                        )
                        minimumDistance = HomeCardView.Size.MEDIUM.calculateHalfHeightOfHomeCard(context)
                    }

                    // A tap counts as a card click, and returning false leaves the event
                    // unconsumed.
                    val clickGestureDetector = GestureDetector(this@HomeSearchMapFragment.activity as Context, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(event: MotionEvent): Boolean {
                            onHomeCardClicked(0L, null, 0)
                            return false
                        }
                    })

                    // Both detectors see each touch, but only the fling detector's answer decides
                    // whether the RecyclerView intercepts the event from its children.
                    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                            clickGestureDetector.onTouchEvent(e)
                            return gestureDetector.onTouchEvent(e)
                        }
                    })

                    // All three card listeners share the lazily created homeCardClickListeners.
                    setOnFavoriteChangedListener(homeCardClickListeners)
                    setOnShareButtonClickedListener(homeCardClickListeners)
                    setHomeCardClickedListener(homeCardClickListeners)
                }
            }
        }
    }

    private fun setupSchoolCard() {
        // Card actions go straight to the activity view model.
        binding?.schoolCard?.setEventListener(activityViewModel)
    }

    private fun enableLocationOnMap(googleMap: GoogleMap?) {
        // My-location is turned on only with foreground location permission; otherwise the map is
        // left as it is.
        if (locationManager.hasForegroundPermissions()) {
            googleMap?.isMyLocationEnabled = true
        }
    }

    /**
     * Homes on the bottom card: filled by showHomeCard, cleared by hideHomeCard and read by
     * handleFavoriteUpdated.
     */
    private val currentHomesBeingShownOnBottomCard: MutableList<IHome> = mutableListOf()

    /**
     * Pair destructured by the observer in setupFabState.
     */
    private data class MapFabState(val googleMap: GoogleMap, val fabState: FabState)

    companion object {
        // ACTIVITY_TYPE is the argument key under which newInstance stores the activity view.
        const val ACTIVITY_TYPE = "activityType"
        const val SCHOOL_CARD_ANIMATION_DURATION = 300L
        const val NO_RESULTS_BOTTOM_EXPAND_RATIO = 0.99f

        // Stores the activity view as a Serializable under ACTIVITY_TYPE and the page name under
        // faV2PageName in the fragment's arguments.
        fun newInstance(activityView: RedfinActivityView, mobileFAPageName: String): HomeSearchMapFragment {
            val fragment = HomeSearchMapFragment()
            val bundle = Bundle()
            bundle.apply {
                putSerializable(ACTIVITY_TYPE, activityView)
                putString("faV2PageName", mobileFAPageName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
