/*
 * Turns amenities UI events and startup loads into intents, runs each through an executor built
 * for the home, and reduces any returned mutation into the shared state holder whose flow the UI
 * observes.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.listingdetails.AmenitiesIntentExecutor
import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AmenitiesItemViewModel @Inject constructor(
    override val home: IHome,
    private val stateHolder: AmenitiesStateHolder,
    executorFactory: AmenitiesIntentExecutor.Factory
) : ViewModel(),
    AmenitiesUiHandler,
    ListingDetailsItemViewModel<AmenitiesState> {

    /**
     * Reads the current snapshot, so it reflects only the reductions finished so far.
     */
    override val item: AmenitiesState
        get() = state.value.amenitiesState

    val state: StateFlow<AmenitiesUiState> = stateHolder.state

    /**
     * One executor per view model, bound to this home.
     */
    private val executor = executorFactory.create(home)

    /**
     * Each load runs in its own coroutine, so their mutations may be reduced in any order.
     */
    init {
        executeAndReduce(Intent.LoadAmenities)
        executeAndReduce(Intent.LoadContactInfo)
        executeAndReduce(Intent.LoadCampaignId)
    }

    /**
     * A null result from the executor leaves the state unchanged.
     */
    private fun executeAndReduce(intent: Intent) {
        viewModelScope.launch {
            executor.execute(intent)?.let { mutation ->
                stateHolder.reduce(mutation)
            }
        }
    }

    override fun trackAmenitiesImpression() {
        executeAndReduce(Intent.TrackImpression)
    }

    override fun onMoreAmenitiesClick(amenityType: AmenityType) {
        executeAndReduce(Intent.MoreAmenitiesClicked(amenityType))
    }

    override fun onSendAMessageClick() {
        executeAndReduce(Intent.SendMessageClicked)
    }

    override fun onPhoneNumberClick(phoneNumber: String) {
        executeAndReduce(Intent.PhoneNumberClicked(phoneNumber))
    }
}
