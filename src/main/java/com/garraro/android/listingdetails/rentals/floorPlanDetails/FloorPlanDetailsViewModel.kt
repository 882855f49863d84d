/*
 * Backs the floor plan detail screen: it reads a home and a floor plan from saved state at
 * creation, exposes the floor plan through Compose-observable state, and turns share and close
 * actions into a share-sheet event and a tracking call. Both saved values must be present or
 * construction throws, so onShareClick and onClose use them without null checks. Share results go
 * out through the event stream, not through state.
 */
package com.garraro.android.listingdetails.rentals.floorPlanDetails

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle

import com.garraro.android.domain.ShareHomeUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.viewmodel.FloorPlan
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FloorPlanDetailsViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    savedStateHandle: SavedStateHandle,
    private val shareHomeUseCase: ShareHomeUseCase,
    private val tracker: ListingDetailsTracker
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as a default FloorPlanDetailsState and is replaced in init. Writes can only come from
     * this class, and each assignment notifies Compose readers.
     */
    var state by mutableStateOf(FloorPlanDetailsState())
        private set

    /**
     * Only this class can post events; outside callers get the read-only view below.
     */
    private val _event = LiveEventProcessor<ListingDetailsEventManager.Event>()
    val event: LiveEvent<ListingDetailsEventManager.Event> = _event.asLiveEvent()

    /**
     * A missing key throws IllegalStateException during construction, so no instance can exist
     * without a home.
     */
    private val home: IHome =
        savedStateHandle["com.garraro.android.savedHomeKey"] ?: throw IllegalStateException("No home info for property")
    private val floorPlan: FloorPlan =
        savedStateHandle["FloorPlanDetailsFragment.FLOOR_PLAN_KEY"]
            ?: throw IllegalStateException("No floor plan provided")

    /**
     * Properties are initialized in declaration order, so floorPlan is already set when this runs.
     */
    init {
        state = state.copy(floorPlan = floorPlan)
    }

    fun onShareClick() {
        // Each click starts a new subscription, and every intent it emits is posted as a
        // ShowShareSheet event.
        shareHomeUseCase.getShareHomeLinkIntentObservable(home).subscribeScoped { intent ->
            _event.postEvent(ListingDetailsEventManager.Event.ShowShareSheet(intent))
        }
    }

    fun onClose() {
        // The rentals id is null when home.rentalsInfo is null. This call only tracks the close;
        // it changes no state and posts no event.
        tracker.trackFloorPlanModalCloseButtonClick(
            home.rentalsInfo?.rentalsId,
            home.propertyId,
            "phone",
            floorPlan.unitTypeID
        )
    }

}
