/*
 * Drives the floor plans section by turning startup loads and UI callbacks into executor intents.
 * Each intent runs in its own coroutine in viewModelScope. When the executor returns a mutation,
 * it goes to the injected state holder, whose flow is exposed unchanged. The item property and the
 * derived inquiry flow both read from that flow, so in this class state changes only through
 * reduce.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansExecutor
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansStateHolder
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansUiState
import com.garraro.android.core.model.homes.IHome

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FloorPlanItemViewModel @Inject constructor(
    override val home: IHome,
    private val stateHolder: FloorPlansStateHolder,
    executorFactory: FloorPlansExecutor.Factory
) : ViewModel(), ListingDetailsItemViewModel<FloorPlansState>, FloorPlansUiHandler {

    /**
     * Exposed as is, so consumers see every reduction the holder applies.
     */
    val state: StateFlow<FloorPlansUiState> = stateHolder.state

    /**
     * Read from the flow's current value on each access rather than cached.
     */
    override val item: FloorPlansState
        get() = state.value.floorPlansState

    /**
     * Declared above the init block because initializers run in textual order, and the launches in
     * init may reach the executor at once.
     */
    private val executor = executorFactory.create(home)

    /**
     * Seeded with the current value so collectors never wait for a first emission; the upstream
     * stays collected for 5 seconds after the last subscriber leaves.
     */
    val sendRentalInquiryState: StateFlow<SendRentalInquiryState> = state
        .map { it.sendRentalInquiryState }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            state.value.sendRentalInquiryState,
        )

    /**
     * These are four separate coroutines, so their mutations can reach the holder in whatever
     * order the executor's suspensions allow.
     */
    init {
        executeAndReduce(FloorPlansExecutor.Intent.Load.SearchFilters)
        executeAndReduce(FloorPlansExecutor.Intent.Load.FloorPlans)
        executeAndReduce(FloorPlansExecutor.Intent.Load.ContactInfo)
        executeAndReduce(FloorPlansExecutor.Intent.Load.CampaignId)
    }

    // Runs the intent and applies the resulting mutation, if any, to the state holder
    private fun executeAndReduce(intent: FloorPlansExecutor.Intent) {
        // Tied to viewModelScope, so intents still running when the ViewModel is cleared are
        // cancelled and their mutations dropped.
        viewModelScope.launch {
            executor.execute(intent)?.let { mutation ->
                stateHolder.reduce(mutation)
            }
        }
    }

    /**
     * Each handler below only wraps its arguments in an intent; the executor decides what happens
     * and whether state changes.
     */
    override fun onDropdownItemSelected(selected: String) {
        executeAndReduce(FloorPlansExecutor.Intent.Click.DropdownItemSelected(selected))
    }

    override fun onFloorPlanImageClicked(floorPlan: FloorPlan) {
        executeAndReduce(FloorPlansExecutor.Intent.Click.FloorPlanImage(floorPlan))
    }

    override fun onFloorPlanImageDialogDismissed(unitTypeId: String) {
        executeAndReduce(FloorPlansExecutor.Intent.Click.FloorPlanImageDialogDismissed(unitTypeId))
    }

    override fun trackFloorPlansImpression() {
        executeAndReduce(FloorPlansExecutor.Intent.Track.FloorPlansImpression)
    }

    override fun trackAvailableUnitsClick(expanded: Boolean) {
        executeAndReduce(FloorPlansExecutor.Intent.Track.AvailableUnitsClick(expanded))
    }

    override fun trackFloorPlanMatchesImpression() {
        executeAndReduce(FloorPlansExecutor.Intent.Track.FloorPlanMatchesImpression)
    }

    override fun launchRentalFeesCalculator() {
        executeAndReduce(FloorPlansExecutor.Intent.Click.LaunchRentalFeesCalculator)
    }

    override fun trackFloorPlanModalImpression(unitTypeId: String) {
        executeAndReduce(FloorPlansExecutor.Intent.Track.FloorPlanModalImpression(unitTypeId))
    }

    override fun trackContactBoxInFloorPlanModalImpression(unitTypeId: String) {
        executeAndReduce(FloorPlansExecutor.Intent.Track.ContactBoxInModalImpression(unitTypeId))
    }

    override fun onSendAMessageClick() {
        executeAndReduce(FloorPlansExecutor.Intent.Click.SendMessage)
    }

    override fun onPhoneNumberClick(phoneNumber: String) {
        executeAndReduce(FloorPlansExecutor.Intent.Click.PhoneNumber(phoneNumber))
    }

    override fun onRequestATourClick() {
        executeAndReduce(FloorPlansExecutor.Intent.Click.RequestATour)
    }
}
