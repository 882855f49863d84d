/*
 * Holds the state of the sun-exposure section and turns UI intents into tracking, sunscore dialog
 * toggles and a full-screen map launch. On creation, one coroutine loads sun exposure for the
 * home's property id into item, which starts at Loading and becomes Error if that load throws. A
 * second coroutine follows the listing state holder and caches parcel bounds and flood info, which
 * onViewSunSimClick later puts into the map bundle.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.activity.FullScreenMapActivity
import com.garraro.android.core.domain.FetchFloodInfoUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.repo.shadowmap.ShadowmapRepo
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.MapHelper
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.logging.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ShadowmapViewModel @Inject constructor(
    override val home: IHome,
    private val repo: ShadowmapRepo,
    private val eventManager: ListingDetailsEventManager,
    private val mapHelper: MapHelper,
    private val ldpStateHolder: LDPStateHolder,
    private val fetchFloodInfoUseCase: FetchFloodInfoUseCase,
    private val tracker: ListingDetailsTracker,
    private val bouncer: Bouncer,
) : ViewModel(), ListingDetailsItemViewModel<ShadowmapUIState> {

    /**
     * Both fields start null and only the state collector in init sets them. A click that comes
     * before any bounds arrive sends nulls to the map.
     */
    private var floodInfo: FloodInfo? = null
    private var parcelBounds: List<List<LatLng>>? = null

    /**
     * Used only by the sun-exposure load. It logs the failure and replaces item with Error.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        Logger.exception(throwable)
        item = ShadowmapUIState.Error
    }

    override var item by mutableStateOf<ShadowmapUIState>(ShadowmapUIState.Loading)
        private set

    init {
        viewModelScope.launch(handler) {
            // If the result is null, item stays at Loading.
            repo.getSunExposure(home.propertyId)?.let {
                item = ShadowmapUIState.Data(
                    raw = it,
                    isVariant = bouncer.isOnAndOfVariant(Feature.ANDROID_LDP_SUNSCORE_V1_Q2_26)
                )
            }
        }

        // Keep parcel bounds and flood info in sync with the listing state for the full-screen map.
        viewModelScope.launch {
            // Each emission with non-null parcel bounds overwrites both cached fields, so the
            // latest bounds win. Emissions without bounds keep the previous values.
            ldpStateHolder.state.collect {
                it.parcelBounds?.let { bounds ->
                    parcelBounds = bounds.bounds
                    floodInfo = fetchFloodInfoUseCase.invoke(HomeDetails.Some(value = bounds))
                }
            }
        }
    }

    fun onIntent(intent: ShadowmapIntent) {
        when (intent) {
            ShadowmapIntent.ViewSunSim -> onViewSunSimClick()
            ShadowmapIntent.Impression -> onImpression()
            ShadowmapIntent.SunscoreDialog.View -> onShowSunscoreDialog()
            ShadowmapIntent.SunscoreDialog.Dismiss -> onDismissSunscoreDialog()
        }
    }

    private fun onViewSunSimClick() {
        viewModelScope.launch {
            // If the data state is not ready, the click stops here, before any tracking or
            // navigation.
            require(item is ShadowmapUIState.Data) { "Data is not ready for sun simulation view." }

            tracker.trackShadowmapViewSunSimClick(
                percentile = (item as ShadowmapUIState.Data).percentile,
                propertyType = home.propertyTypeRaw,
            )

            // The bundle carries the home, the bounds and flood info cached at click time, and the
            // address from mapHelper.
            eventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchFullScreenMapActivity(
                    FullScreenMapActivity.IntentBuilder.buildBundle(
                        home = home,
                        parcelBounds = parcelBounds,
                        floodInfo = floodInfo,
                        addressForGoogleMaps = mapHelper.getAddressStringForGoogleMaps(home, null),
                        initialTab = 2,
                    ),
                ),
            )
        }
    }

    private fun onImpression() {
        tracker.trackShadowmapImpression()
    }

    private fun onShowSunscoreDialog() {
        // Only the Variant data state has the dialog flag. Loading, Error or other Data states are
        // reassigned unchanged, and tracking fires only when a Variant opens the dialog.
        var updatedItem = item

        if (updatedItem is ShadowmapUIState.Data.Variant) {
            tracker.trackShadowmapViewSunscoreClick()
            updatedItem = updatedItem.copy(showSunscoreDialog = true)
        }

        item = updatedItem
    }

    /**
     * Works like the show handler but does no tracking. It clears the flag only on Variant.
     */
    private fun onDismissSunscoreDialog() {
        var updatedItem = item

        if (updatedItem is ShadowmapUIState.Data.Variant) {
            updatedItem = updatedItem.copy(showSunscoreDialog = false)
        }

        item = updatedItem
    }
}
