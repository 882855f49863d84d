package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.util.RedfinActivityView
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.persistence.room.entity.SearchParamType
import com.garraro.android.core.analytics.TrackedPage

class HomeSearchActivityViewModel : BaseViewModel(),
    SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator,
    TrackedPage,
    SchoolCardView.EventListener {

    /**
     * Loading carries no data, so the filter count and search type exist only in Active.
     */
    sealed class ToolbarState {

        object Loading : ToolbarState()
        data class Active(val filtersApplied: Int, val searchParamType: SearchParamType) :
            ToolbarState()
    }

    sealed class Event {
        data class Snackbar(val message: Int, val isSuccess: Boolean) : Event()
        /**
         * sortMethod and activityType are nullable, so whoever handles this event must cope with
         * either being absent.
         */
        data class ShowSortDialog(
            val sortMethod: SearchResultSortMethod?,
            val activityType: RedfinActivityView?,
            val searchNearby: Boolean,
            val soldSearch: Boolean,
            val reverseSort: Boolean
        ) : Event()

        //Google Map logo Event
        object UpdateGoogleMapLogoForSchoolCard : Event()
        /**
         * Home-card and no-home-card padding are separate objects, so the event type itself
         * selects the padding.
         */
        object UpdateGoogleMapLogoPaddingForHomeCard : Event()
        object UpdateGoogleMapLogoPaddingForNoHomeCard : Event()
        /**
         * Unlike the phone events, the tablet event carries whether the list is showing.
         */
        data class UpdateGoogleLogoForTablet(val listShowing: Boolean) : Event()

        data class UpdateIsSavedSearchEditable(val isEditable: Boolean) : Event()
        object UpdateSorting : Event()
    }

    /**
     * Only CurrentLocation carries a GeoPoint; Loading holds none.
     */
    sealed class LocationState {
        data class CurrentLocation(val location: GeoPoint) : LocationState()
        object Loading : LocationState()
    }

    sealed class FabVisibilityState {
        data class Visibility(val isVisible: Boolean) :
            FabVisibilityState()
    }

    enum class MultipleHomeBottomSheetState {
        HIDDEN,
        COLLAPSED,
        EXPANDED
    }

}
