package com.garraro.android.viewmodel.home

import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.persistence.room.entity.SearchParamType
import com.garraro.android.util.RedfinActivityView
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.view.SchoolCardView
import com.garraro.android.viewmodel.BaseViewModel

class HomeSearchActivityViewModel : BaseViewModel(),
    SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator, TrackedPage, SchoolCardView.EventListener {

    /**
     * Sealed, so a `when` that lists every Event subclass needs no else branch, and adding a
     * subclass makes each such exhaustive `when` fail to compile until it handles the new case.
     */
    sealed class Event {
        data class Snackbar(val message: Int, val isSuccess: Boolean) : Event()
        data class ShowSortDialog(
            val sortMethod: SearchResultSortMethod?,
            val activityType: RedfinActivityView?,
            val searchNearby: Boolean,
            val soldSearch: Boolean,
            val reverseSort: Boolean
        ) : Event()

        data class UpdateGoogleLogoForTablet(val listShowing: Boolean) : Event()
        /**
         * Events with no data are single objects, so two emissions of the same one are equal; the
         * data-class events compare by their field values.
         */
        object UpdateSorting : Event()
        object UpdateGoogleMapLogoPaddingForHomeCard : Event()
        object UpdateGoogleMapLogoForSchoolCard : Event()
        object UpdateGoogleMapLogoPaddingForNoHomeCard : Event()
        data class UpdateIsSavedSearchEditable(val isEditable: Boolean) : Event()
    }

    enum class MultipleHomeBottomSheetState {
        HIDDEN,
        COLLAPSED,
        EXPANDED
    }

    sealed class ToolbarState {
        object Loading : ToolbarState()
        data class Active(
            val filtersApplied: Int,
            val searchParamType: SearchParamType
        ) : ToolbarState()
    }

    /**
     * Loading carries no location, so a GeoPoint is only available from CurrentLocation.
     */
    sealed class LocationState {
        object Loading : LocationState()
        data class CurrentLocation(val location: GeoPoint) : LocationState()
    }

    sealed class FabVisibilityState {
        data class Visibility(val isVisible: Boolean) : FabVisibilityState()
    }
}
