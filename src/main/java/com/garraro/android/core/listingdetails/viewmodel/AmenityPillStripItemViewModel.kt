/*
 * Turns listing state updates into the amenity pill strip state for the listing details screen.
 * The init block collects the home from the state holder, skipping nulls and repeats, stores it in
 * home, and calls fetchAmenityPillsData. That method either hides the strip when the redesign
 * feature is on, or loads amenities through the rental use case and maps them into pills. The
 * result is kept in a Compose MutableState that is read through item and starts out hidden.
 * trackAmenitiesStripImpression reads the lateinit home, so it must not be called before a home
 * has been collected.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import redfin.search.protos.Amenities

/**
 * View model that handles fetching Amenity Pills and provides them to the view.
 */
class AmenityPillStripItemViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val useCase: RentalUseCase,
    private val tracker: ListingDetailsTracker,
    private val bouncer: Bouncer
) : BaseViewModel(),
    ListingDetailsItemViewModel<AmenityPillsState> {

    companion object {
        const val TAG = "AmenityPillsStripItemViewModel"
    }

    /**
     * The strip starts hidden, so nothing shows until a fetch returns a non-empty list; this class
     * never sets Loading.
     */
    private val itemState: MutableState<AmenityPillsState> = mutableStateOf(AmenityPillsState.HideAmenityPills)

    override lateinit var home: IHome
    override val item: AmenityPillsState get() = itemState.value

    init {
        viewModelScope.launch {
            // distinctUntilChanged compares homes by equality, so an equal home emitted again does
            // not start a second fetch.
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    // home is assigned before the fetch because fetchAmenityPillsData reads
                    // home.rentalsInfo.
                    home = it
                    fetchAmenityPillsData()
                }
        }
    }

    private fun setItem(amenityPillsState: AmenityPillsState) {
        itemState.value = amenityPillsState
    }

    @VisibleForTesting
    fun fetchAmenityPillsData() {
        if (bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)) {
            setItem(AmenityPillsState.HideAmenityPills)
        } else {
            viewModelScope.launch {
                // requireNotNull throws IllegalArgumentException inside this coroutine when the
                // home has no rentals info or rentals id.
                val response = useCase.getAmenitiesDirect(requireNotNull(home.rentalsInfo?.rentalsId))

                // The amenities and error branches are checked separately, so a response with
                // neither one leaves the current state unchanged.
                response.amenities?.let { amenities ->
                    onAmenityPillsDataLoaded(amenities)
                }

                response.error?.let { error ->
                    setItem(AmenityPillsState.HideAmenityPills)
                    Logger.exception(TAG, "Error fetching amenities", error.throwable)
                }
            }

        }
    }

    private fun onAmenityPillsDataLoaded(amenities: Amenities) {
        val amenityPills = mutableListOf<AmenityPillType>()
        // For example, three amenity strings give Loaded with three Text pills in the same order,
        // while an empty list hides the strip instead of showing an empty Loaded state.
        if (amenities.standardizedAmenitiesList.isNotEmpty()) {
            amenities.standardizedAmenitiesList.forEach { amenityString ->
                amenityPills.add(AmenityPillType.Text(amenityString))
            }
        } else {
            setItem(AmenityPillsState.HideAmenityPills)
            return
        }
        setItem(AmenityPillsState.Loaded(amenityPills))
    }

    fun trackAmenitiesStripImpression() {
        // The rentals id is passed as nullable here, so tracking does not require rentals info the
        // way the fetch does.
        tracker.trackAmenitiesStripImpression(home.rentalsInfo?.rentalsId, home.propertyId)
    }
}
