/*
 * Turns the search screen's inputs into executor intents and folds their results into shared
 * screen state. These inputs are launch data, autocomplete events, query changes, camera moves and
 * map tracking calls. Every path ends in executeAndReduce, which runs SearchActivityIntentExecutor
 * against the current state and hands any mutation to SearchActivityStateHolder, whose state this
 * class exposes. Gesture camera moves are first classified as panned or not, using lastBounds and
 * lastSearchBounds. They then pass through a shared flow with a debounce whose length comes from
 * MobileConfig, and finally reach processCameraMovement. lastSearchBounds is written by both the
 * gesture check and processCameraMovement, so the two share a baseline.
 */
package com.garraro.android.feature.search.ui.viewModel

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.InMemoryAppCache
import com.garraro.android.core.util.getSafeSerializable
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultLatLngBounds
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SearchActivityViewModel @Inject constructor(
    private val solrAutoCompleteEventManager: SolrAutoCompleteEventManager,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getDefaultLatLngBounds: GetDefaultLatLngBounds,
    private val appCache: InMemoryAppCache,
    private val executor: SearchActivityIntentExecutor,
    private val stateHolder: SearchActivityStateHolder,
    private val mobileConfigUseCase: MobileConfigUseCase,
    bouncer: Bouncer
) : ViewModel(), SearchActivityScreenUiHandler, CollectDisposable by CollectDisposableImpl() {

    companion object {
        /** Default GIS debounce (ms), used until MobileConfig provides a value or when it provides none. */
        private const val DEFAULT_GIS_DEBOUNCE_MILLIS = 300L
    }

    /** Bounds from the last gesture-driven camera move; used to detect viewport span changes. */
    private var lastBounds: LatLngBounds? = null
    /** Baseline bounds (set on pan) compared against to decide whether a move counts as panned. */
    private var lastSearchBounds: LatLngBounds? = null
    /** When true, camera moves are debounced and compared to lastSearchBounds. When false, always immediate and no bounds compare. */
    private val isViewportCountingEnabled: Boolean =
        bouncer.isOn(Feature.ANDROID_DISABLE_RETRY)

    /**
     * Launch parameters read either from an Intent or from a SavedStateHandle using the same keys;
     * absent booleans become false, propertyId becomes 0L and ldpOpenSource becomes MOBILE_WEB.
     */
    data class SearchActivityIntentData(
        val isDeeplink: Boolean = false,
        val isRentalSearch: Boolean = false,
        val isNearbySearch: Boolean = false,
        val searchText: String? = null,
        val regionIds: LongArray? = null,
        val regionTypes: IntArray? = null,
        val filterQuery: String? = null,
        val isOpenXdp: Boolean = false,
        val propertyId: Long? = null,
        val ldpOpenSource: LDPOpenSource? = null,
    ) {
        // propertyId can never be null here because getLongExtra returns the 0L default, and
        // ldpOpenSource falls back to MOBILE_WEB both when extras are missing and when the key is
        // absent.
        constructor(intent: Intent) : this(
            isDeeplink = intent.getBooleanExtra("IS_DEEP_LINK", false),
            isRentalSearch = intent.getBooleanExtra("EXTRA_RENTAL_SEARCH", false),
            isNearbySearch = intent.getBooleanExtra(
                "com.garraro.android.core.activity.AbstractSearchResultsActivity.SEARCH_NEARBY",
                false,
            ),
            searchText = intent.extras?.getString("EXTRA_SEARCH_TEXT"),
            regionIds = intent.extras?.getLongArray("EXTRA_REGION_IDS"),
            regionTypes = intent.extras?.getIntArray("EXTRA_REGION_TYPES"),
            filterQuery = intent.extras?.getString("EXTRA_FILTER_QUERY"),
            isOpenXdp = intent.getBooleanExtra(
                "EXTRA_IS_OPEN_XDP",
                false,
            ),
            propertyId = intent.getLongExtra("iHomePropertyIdTag", 0L),
            ldpOpenSource = intent.extras?.getSafeSerializable(
                "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY",
                LDPOpenSource::class.java,
            ) ?: LDPOpenSource.MOBILE_WEB
        )

        // Mirrors the Intent constructor's keys and defaults, so the same extras yield the same
        // field values from either source.
        constructor(savedStateHandle: SavedStateHandle) : this(
            isDeeplink = savedStateHandle["IS_DEEP_LINK"] ?: false,
            isRentalSearch = savedStateHandle["EXTRA_RENTAL_SEARCH"]
                ?: false,
            isNearbySearch = savedStateHandle["com.garraro.android.core.activity.AbstractSearchResultsActivity.SEARCH_NEARBY"] ?: false,
            searchText = savedStateHandle["EXTRA_SEARCH_TEXT"],
            regionIds = savedStateHandle["EXTRA_REGION_IDS"],
            regionTypes = savedStateHandle["EXTRA_REGION_TYPES"],
            filterQuery = savedStateHandle["EXTRA_FILTER_QUERY"],
            isOpenXdp = savedStateHandle["EXTRA_IS_OPEN_XDP"] ?: false,
            propertyId = savedStateHandle.get<Long>("iHomePropertyIdTag") ?: 0L,
            ldpOpenSource = savedStateHandle["com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY"]
                ?: LDPOpenSource.MOBILE_WEB
        )
    }

    /**
     * With no replay and no extra buffer, emit suspends until the collector takes the event, and
     * an event emitted while nothing collects is dropped.
     */
    private val cameraMovementFlow = MutableSharedFlow<CameraMovementEvent>(
        replay = 0,
        extraBufferCapacity = 0
    )
    /**
     * Read through .value inside the debounce selector on every event, so a later config value
     * applies to subsequent moves without restarting the collector.
     */
    private val gisDebounceMillis = MutableStateFlow(DEFAULT_GIS_DEBOUNCE_MILLIS)

    /**
     * Delegates to the state holder, so reductions from executeAndReduce are the only source of
     * this state.
     */
    val state: StateFlow<SearchActivityState> get() = stateHolder.state

    /**
     * Keeps the bounds and the pan flag together so debounce drops or keeps them as one unit.
     */
    private data class CameraMovementEvent(val bounds: LatLngBounds?, val mapWasPanned: Boolean)

    init {
        observeSolrAutoCompleteEvents()
        observeSearchQuery()
        observeCameraMovements()
        loadGisDebounceFromConfig()
        /**
         * Load reads launch data from savedStateHandle rather than from an Intent.
         */
        setInitialState()
    }

    private fun setInitialState() {
        viewModelScope.launch {
            executeAndReduce(SearchActivityIntentExecutor.Intent.Load(savedStateHandle))
        }
    }

    /**
     * Deep-link data, for example built with the Intent constructor, is dispatched as
     * HandleDeeplink through the same executor path as every other intent.
     */
    fun handleNewIntent(data: SearchActivityIntentData) {
        viewModelScope.launch {
            executeAndReduce(SearchActivityIntentExecutor.Intent.HandleDeeplink(data))
        }
    }

    private fun observeSolrAutoCompleteEvents() {
        // Both stream errors and items become executor intents, each in its own coroutine, so one
        // slow execution does not hold back the next event.
        solrAutoCompleteEventManager.solrEventsFlowable.subscribeScoped(
            onError = {
                viewModelScope.launch {
                    executeAndReduce(SearchActivityIntentExecutor.Intent.HandleSolrError(it))
                }
            },
            onNext = { solrEvent ->
                viewModelScope.launch {
                    executeAndReduce(SearchActivityIntentExecutor.Intent.HandleSolrEvent(solrEvent))
                }
            },
        )
    }

    /**
     * Observes search query changes and updates currentPoly so the search uses the current
     * geo parameters. Null queries are skipped.
     */
    private fun observeSearchQuery() {
        viewModelScope.launch {
            // Because executeAndReduce launches its own coroutine and returns at once, each
            // query's UpdateCurrentPoly runs to completion even when collectLatest moves on to a
            // newer query.
            getCurrentQueryUseCase()
                .filterNotNull()
                .collectLatest { query ->
                    executeAndReduce(
                        SearchActivityIntentExecutor.Intent.UpdateCurrentPoly(query)
                    )
                }
        }
    }

    /**
     * Debounces camera movements by [gisDebounceMillis] when viewport counting is enabled,
     * then processes the latest movement.
     */
    private fun observeCameraMovements() {
        // An event passes only after no newer event arrives within the delay. For example, with
        // 300 ms and moves at 0, 100 and 200 ms, only the 200 ms move is processed, at about 500
        // ms.
        viewModelScope.launch {
            // When viewport counting is disabled, use 0 delay so camera moves are processed immediately
            cameraMovementFlow
                .debounce { if (isViewportCountingEnabled) gisDebounceMillis.value else 0L }
                .collectLatest { event ->
                processCameraMovement(event.bounds, event.mapWasPanned)
            }
        }
    }

    /**
     * Loads GIS debounce (ms) from MobileConfig (gisDebounceForAndroidMillis).
     * Falls back to [DEFAULT_GIS_DEBOUNCE_MILLIS] when MobileConfig has no value.
     */
    private fun loadGisDebounceFromConfig() {
        viewModelScope.launch {
            // Suspends until the config Single completes; until then the debounce uses the 300 ms
            // default.
            val mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().await()
            val fromConfig = mobileConfig.basicMobileConfig?.gisDebounceForAndroidMillis
            // A missing basicMobileConfig or a missing field both fall back to the default.
            gisDebounceMillis.value =
                fromConfig ?: DEFAULT_GIS_DEBOUNCE_MILLIS
        }
    }

    /** Processes camera bounds/pan (triggers UpdateCameraVisibleBounds). */
    internal fun processCameraMovement(bounds: LatLngBounds?, mapWasPanned: Boolean) {
        // On pan, update lastSearchBounds so the next move is compared relative to the view panned to
        if (isViewportCountingEnabled && mapWasPanned && bounds != null) {
            // Only the event that survives the debounce resets the baseline, so rapid pans update
            // it once.
            lastSearchBounds = bounds
        }
        viewModelScope.launch {
            // Null bounds are replaced by getDefaultLatLngBounds so the executor always receives
            // concrete bounds.
            val intent = SearchActivityIntentExecutor.Intent.UpdateCameraVisibleBounds(
                bounds ?: getDefaultLatLngBounds(),
                mapWasPanned
            )
            executeAndReduce(intent)
        }
    }

    /**
     * Called on gesture-driven camera moves. When viewport counting is enabled and the viewport span
     * differs by more than 5% between lastBounds and visibleBounds, the move counts as panned only if
     * the viewport span grew by more than 10% relative to lastSearchBounds. In all other cases the
     * move counts as panned.
     */
    fun onCameraMoveByGesture(visibleBounds: LatLngBounds?) {
        val currentLastBounds = lastBounds
        // Treated as panned when counting is off, on the first gesture (no lastBounds), or when
        // the visible bounds are null.
        val mapWasPanned = if (
            !isViewportCountingEnabled ||
            currentLastBounds == null ||
            visibleBounds == null
        ) {
            true
        } else {
            val lastSpanLat = currentLastBounds.northeast.latitude -
                currentLastBounds.southwest.latitude
            val lastSpanLon = currentLastBounds.northeast.longitude -
                currentLastBounds.southwest.longitude
            val visibleSpanLat = visibleBounds.northeast.latitude -
                visibleBounds.southwest.latitude
            val visibleSpanLon = visibleBounds.northeast.longitude -
                visibleBounds.southwest.longitude
            // A zero previous span yields a ratio of 1.0, which counts as unchanged and avoids
            // dividing by zero.
            val scaleSpanLat = if (lastSpanLat != 0.0) visibleSpanLat / lastSpanLat else 1.0
            val scaleSpanLon = if (lastSpanLon != 0.0) visibleSpanLon / lastSpanLon else 1.0
            // Despite its name, this flag is true when either span changed by more than 5%, as in
            // a zoom. A pure drag keeps both ratios near 1.0: last lat span 0.10 and visible 0.104
            // give 1.04, which is not changed. A visible span of 0.12 gives 1.2, which is changed.
            val centerChanged = abs(1.0 - scaleSpanLat) > 0.05 ||
                abs(1.0 - scaleSpanLon) > 0.05
            if (centerChanged) {
                // If lastSearchBounds is null, initialize to current viewport so we have a baseline
                if (lastSearchBounds == null) {
                    // With no baseline yet, both ratios below become 1.0, so this first span
                    // change is not counted as panned.
                    lastSearchBounds = visibleBounds
                }
                val lastSearchSpanLat = lastSearchBounds?.let {
                    it.northeast.latitude - it.southwest.latitude
                } ?: 0.0
                val lastSearchSpanLon = lastSearchBounds?.let {
                    it.northeast.longitude - it.southwest.longitude
                } ?: 0.0
                val scaleFromSearchLat = if (lastSearchSpanLat != 0.0) {
                    visibleSpanLat / lastSearchSpanLat
                } else {
                    1.0
                }
                val scaleFromSearchLon = if (lastSearchSpanLon != 0.0) {
                    visibleSpanLon / lastSearchSpanLon
                } else {
                    1.0
                }
                // Only growth past 10% counts, so zooming in never does. For example, a baseline
                // lat span of 0.10 and a visible span of 0.115 give 1.15, which counts as panned,
                // while 0.105 gives 1.05, which does not.
                val exceedsLastSearchBounds = scaleFromSearchLat > 1.1 ||
                    scaleFromSearchLon > 1.1
                exceedsLastSearchBounds
            } else {
                // Span stayed within 5%, so the move is a drag and counts as panned.
                true
            }
        }
        // Stored even when null, which makes the next gesture take the early panned branch.
        lastBounds = visibleBounds
        // Routed through the debounced flow rather than processed directly, so bursts of gesture
        // moves collapse to the last one.
        onCameraVisibleBoundsChanged(visibleBounds, mapWasPanned)
    }

    /**
     * Non-gesture callers default to not panned, so they never reset lastSearchBounds.
     */
    fun onCameraVisibleBoundsChanged(bounds: LatLngBounds?, mapWasPanned: Boolean = false) {
        val event = CameraMovementEvent(bounds, mapWasPanned)
        // Emission runs in its own coroutine because emit may suspend on the unbuffered flow,
        // keeping the caller non-blocking.
        viewModelScope.launch {
            cameraMovementFlow.emit(event)
        }
    }

    override fun onScreenImpression() {
        // No coroutine is needed here, since executeAndReduce launches one itself.
        executeAndReduce(SearchActivityIntentExecutor.Intent.TrackScreenImpression)
    }

    fun onMapLoaded() {
        // The cached app start time travels with the map-loaded event to the executor.
        executeAndReduce(
            SearchActivityIntentExecutor.Intent.TrackMapLoaded(
                appCache.appStartTime
            )
        )
    }

    fun onMapZoomChange(zoomIn: Boolean) {
        executeAndReduce(SearchActivityIntentExecutor.Intent.TrackMapZoomChange(zoomIn))
    }

    /**
     * Runs the executor with current state in a coroutine, then applies the mutation to [stateHolder].
     */
    internal fun executeAndReduce(intent: SearchActivityIntentExecutor.Intent) {
        viewModelScope.launch {
            // A null result means no mutation. When several intents run at once, each reads the
            // state as it starts, and their mutations are reduced in the order their executions
            // finish.
            executor.execute(stateHolder.state.value, intent)?.let { stateHolder.reduce(it) }
        }
    }
}
