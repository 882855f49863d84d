package com.garraro.android.viewmodel.home

import com.garraro.android.analytics.TrackedPage
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.model.Region
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.view.SchoolCardView
import com.garraro.android.viewmodel.BaseViewModel
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * This class turns search, filter, map-card and school-card callbacks into Events for the
 * activity.
 */
class HomeSearchActivityViewModel(
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val appOnboardingTracker: AppOnboardingTracker,
): BaseViewModel(), SearchFilterFormFragment.SearchFormFilterFragmentEventListener, SearchDisambiguator, TrackedPage,
    SchoolCardView.EventListener {

    // what may the activity do
    sealed class Event {
        object OpenSearch : Event()

        object Finish : Event()

        data class EditSavedSearch(
            val id: Long
        ) : Event()

        data class EditRentalSavedSearch(
            val id: String
        ) : Event()

        data class OpenSaveSearchConfirmation(
            val searchParameters: SearchParameters
        ) : Event()

        data class OpenWebViewFromSearch(
            val url: String
        ) : Event()

        object HideFilters : Event()
        object FiltersApplied : Event()

        object MoveMarkerIfCoveredByHomeCard : Event()
        object ExpandMultipleHomeMapCard : Event()
        object CollapseMultipleHomeMapCard : Event()
        object HideMultipleHomeMapCard : Event()

        object HideSchoolHomeMapCard : Event()
        object HideSingleHomeMapCard : Event()
        object DeselectMapMarker : Event()
        object CancelDyos : Event()

        object ShowAppOnboardingBottomSheet : Event()

        sealed class RegionModified: Event() {
            abstract val regions: List<Region>

            data class RegionAdded(override val regions: List<Region>) : RegionModified()
            data class RegionReplaced(override val regions: List<Region>) : RegionModified()
            data class RegionDeleted(override val regions: List<Region>) : RegionModified()
            /**
             * Its regions list is always empty.
             */
            object ClearRegionsAndDoNotTriggerRegionSearch : RegionModified() {
                override val regions: List<Region> = listOf()
            }
        }

        data class OutOfAreaBanner(
            val isVisible: Boolean
        ) : Event()

        data class Runnable(
            val action: () -> Unit
        ) : Event()
    }

    /**
     * A PublishProcessor keeps no replay, so events emitted while nothing is subscribed are lost.
     */
    private val _events: PublishProcessor<Event> = PublishProcessor.create()

    fun showAppOnboardingBottomSheet(showBottomSheet: Boolean){
        if(showBottomSheet){
            appOnboardingTracker.trackExistingSavedSearchBottomsheetImpression()
            // The bottom-sheet event is emitted only when the subscriber runs this action, so it
            // always follows the Runnable in the stream. The impression is tracked before either
            // event is delivered.
            _events += Event.Runnable {
                _events += Event.ShowAppOnboardingBottomSheet
            }
        }
    }

    fun refreshSearch() {
        // Results are cleared at once, before the parameters arrive, so old results are gone even
        // if getSearchParameters never emits.
        homeSearchRequestManager.clearResults()
        getSearchParameters().subscribeScoped { searchParameters ->
            homeSearchRequestManager.execute(
                searchParameters,
                SearchRequestType().setUserQuery(true)
            )
        }
    }

    fun listSearchResultsDisplayed() {
        homeSearchActivityTracker.trackSearchEndTime()
    }

    companion object

    /**
     * This is a member extension, so `+=` on a processor of events works only inside this view
     * model.
     */
    operator fun PublishProcessor<Event>.plusAssign(event: Event) {
        this.onNext(event)
    }

    override fun handleOutOfArea(
        query: String?,
        id: String?,
        type: Int?,
        showDialog: Boolean,
        isGeocoded: Boolean
    ) {
    }
}
