/*
 * Loads a rental listing's standardized amenities once, when the view model is built, and exposes
 * them as Compose-observable state for the amenity pill strip. The state starts as Loading. It
 * then moves to Loaded, with one Text pill per amenity, or to HideAmenityPills. The tracker call
 * reports when the strip is shown.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import redfin.search.protos.Amenities

class AmenityPillStripItemViewModel
@Inject
constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val useCase: RentalUseCase,
    private val tracker: ListingDetailsTracker
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<AmenityPillsState> {

    // Compose mutable state, so anything reading item is refreshed whenever setItem replaces the
    // value.
    private val itemState = mutableStateOf<AmenityPillsState>(AmenityPillsState.Loading)

    init {
        fetchAmenityPillsData()
    }

    override val item: AmenityPillsState
        get() = itemState.value

    private fun setItem(itemState: AmenityPillsState) {
        this.itemState.value = itemState
    }

    private fun fetchAmenityPillsData() {
        // requireNotNull throws if the home has no rentalsId, so building this view model for such
        // a home fails in init.
        val listingId = requireNotNull(home.rentalsInfo?.rentalsId)

        // The first callback ignores its argument and hides the strip; the second passes the
        // Amenities response on.
        subscribeScoped(
            useCase.getAmenities(listingId),
            { setItem(AmenityPillsState.HideAmenityPills) },
            { onAmenityPillsDataLoaded(it) }
        )
    }

    @VisibleForTesting
    internal fun onAmenityPillsDataLoaded(response: Amenities) {
        val amenityPills = mutableListOf<AmenityPillType>()
        // An empty amenity list hides the strip instead of showing it with no pills.
        if (response.standardizedAmenitiesList.isNotEmpty()) {
            // Example: ["Pool", "Gym"] becomes Loaded([Text("Pool"), Text("Gym")]) in the same
            // order; no More pill is added here.
            response.standardizedAmenitiesList.forEach {
                amenityPills.add(AmenityPillType.Text(it))
            }
        } else {
            setItem(AmenityPillsState.HideAmenityPills)
            return
        }
        setItem(AmenityPillsState.Loaded(amenityPills))
    }

    fun trackAmenitiesStripImpression() {
        // Unlike the fetch, a missing rentalsId is passed through as null here.
        tracker.trackAmenitiesStripImpression(home.rentalsInfo?.rentalsId, home.propertyId)
    }
}
