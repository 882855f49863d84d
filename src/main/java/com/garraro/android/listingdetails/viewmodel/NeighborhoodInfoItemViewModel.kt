/*
 * Loads a home's neighborhood scores and exposes them as one observable section state. The state
 * starts at Loading, and construction immediately requests the data for the home's propertyId. A
 * failed request switches the section to hidden. A successful result is turned into score items by
 * transportationScoreUseCase, and an empty item list also hides the section. Readers get the
 * current state through item, which is backed by Compose state.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf

import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.listingdetails.rentals.TransportationScoreUseCase
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.BaseViewModel

import javax.inject.Inject

class NeighborhoodInfoItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val rentalsUseCase: RentalUseCase,
    private val tracker: ListingDetailsTracker,
    private val transportationScoreUseCase: TransportationScoreUseCase
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<NeighborhoodInfoState> {

    /**
     * Because this is Compose mutable state, a composition that reads item is notified when
     * setItem replaces the value.
     */
    private val itemState = mutableStateOf<NeighborhoodInfoState>(NeighborhoodInfoState.Loading)

    private fun setItem(state: NeighborhoodInfoState) {
        itemState.value = state
    }

    override val item: NeighborhoodInfoState
        get() = itemState.value

    /**
     * This runs after itemState is initialized, because Kotlin runs initializers and init blocks
     * in declaration order, so a callback that fires during subscription can already call setItem.
     */
    init {
        fetchNeighborhoodInfo()
    }

    private fun fetchNeighborhoodInfo() {
        subscribeScoped(
            observable = rentalsUseCase.getNeighborhoodInfo(home.propertyId),
            onError = {
                // Hide the neighborhood info section when loading fails
                setItem(NeighborhoodInfoState.HideNeighborhoodInfo)
            },
            onNext = ::onNeighborhoodInfoLoaded
        )
    }

    @VisibleForTesting
    fun onNeighborhoodInfoLoaded(walkScoreData: WalkScoreData) {
        val transitScoreItems = transportationScoreUseCase.getTransitScoreItems(walkScoreData)
        // An empty list is mapped to the hidden state instead of Loaded(emptyList()), so the
        // section never renders with zero rows.
        val walkScoreState = if (transitScoreItems.isNotEmpty()) {
            NeighborhoodInfoState.Loaded(transitScoreItems)
        } else {
            NeighborhoodInfoState.HideNeighborhoodInfo
        }
        setItem(walkScoreState)
    }

    /**
     * rentalsId is null when the home has no rentalsInfo, while homeId is always sent.
     */
    fun trackNeighborhoodInfoImpression() {
        tracker.trackNeighborhoodInfoImpression(
            rentalsId = home.rentalsInfo?.rentalsId,
            homeId = home.propertyId
        )
    }

    companion object {
        const val FIFTY_SCORE = 50
        const val SEVENTY_SCORE = 70
        const val NINETY_SCORE = 90
        const val TWENTY_FIVE_SCORE = 25
    }
}
