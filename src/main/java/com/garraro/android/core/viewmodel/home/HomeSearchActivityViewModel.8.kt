package com.garraro.android.core.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.domain.RentalsTurnOnNotificationsForAllSavedSearchesUseCase
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Implements the filter form, disambiguation, tracking and school card listener interfaces, so
 * those callbacks arrive here.
 */
class HomeSearchActivityViewModel(
    private val rentalsTurnOnNotificationsForAllSavedSearchesUseCase: RentalsTurnOnNotificationsForAllSavedSearchesUseCase,
): BaseViewModel(),
    SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator,
    TrackedPage,
    SchoolCardView.EventListener {

    companion object

    /**
     * A false result launches nothing. The use case runs in viewModelScope, so it is cancelled if
     * this view model is cleared before it finishes.
     */
    fun updateRentalsSavedSearches(success: Boolean) {
        if (success) {
            viewModelScope.launch {
                rentalsTurnOnNotificationsForAllSavedSearchesUseCase.invoke()
            }
        }
    }

    override fun handleOutOfArea(query: String?, id: String?, type: Int?, showDialog: Boolean, isGeocoded: Boolean) {}

    sealed class Event {
        object CollapseMultipleHomeMapCard : Event()
        object ExpandMultipleHomeMapCard : Event()

        object HideSingleHomeMapCard : Event()
        object HideMultipleHomeMapCard : Event()
        object HideSchoolHomeMapCard : Event()

        object FiltersApplied : Event()
        data class DisplayMapBinoculars(val display: Boolean) : Event()
        object MoveMarkerIfCoveredByHomeCard : Event()
        object DeselectMapMarker : Event()
        object CancelDyos : Event()
        object HideFilters : Event()

        data class EditSavedSearch(val id: Long) : Event()
        data class EditRentalSavedSearch(val id: String) : Event()
        object OpenSearch : Event()
        data class OpenSaveSearchConfirmation(val searchParameters: SearchParameters) : Event()
        object Finish : Event()
        /**
         * Equality of this data class compares the lambda, so two events built from separate
         * lambda instances are never equal even if they do the same thing.
         */
        data class Runnable(val action: () -> Unit) : Event()

        // Out of Area Banner Events
        data class OutOfAreaBanner(val isVisible: Boolean) : Event()

        // Open web views from the search screen
        data class OpenWebViewFromSearch(val url : String) : Event()

        /**
         * Every subtype exposes regions, so a handler can read the list without checking which
         * change happened. Clearing reports an empty list.
         */
        sealed class RegionModified : Event() {
            abstract val regions: List<Region>

            object ClearRegionsAndDoNotTriggerRegionSearch : RegionModified() {
                // Only here to fit the `RegionModified` shape; this event carries no regions.
                override val regions = emptyList<Region>()
            }

            data class RegionReplaced(override val regions: List<Region>) : RegionModified()
            data class RegionAdded(override val regions: List<Region>) : RegionModified()
            data class RegionDeleted(override val regions: List<Region>) : RegionModified()
        }
    }

}
