package com.garraro.android.core.viewmodel.home

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.MultipleHomeMarker
import com.garraro.android.core.model.map.SingleHomeMarker
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.domain.model.SchoolMarkerInfo

class HomeSearchActivityViewModel :
        BaseViewModel(),
        SchoolCardView.EventListener,
        SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
        SearchDisambiguator,
        TrackedPage {

    /**
     * Sealed, so a `when` used as an expression over Event must cover every subtype, and adding
     * one forces each such `when` to handle it.
     */
    sealed class Event {
        /**
         * Phone and tablet get separate events for the same home, so the layout choice is carried
         * by the event type rather than by a field.
         */
        data class ShowLdpPhone(val home: IHome) : Event()
        data class ShowLdpTabletDialog(val home: IHome) : Event()
        data class ShowMultiUnitBottomSheet(val homeMarker: MultipleHomeMarker) : Event()
        data class ShowMultiUnitTabletDialog(val homes: List<IHome>) : Event()
        /**
         * Carries no data, so one shared instance serves every emission; the data-class events
         * compare by value instead.
         */
        object ShowFilters : Event()
        data class ShowRegions(val regions: List<Region>) : Event()
        data class ShowDyos(val polygon: List<LatLng>) : Event()
        data class ShowSingleHomeMapCard(val homeMarker: SingleHomeMarker) : Event()
        data class ShowSchoolHomeMapCard(val schoolMarkerInfo: SchoolMarkerInfo) : Event()
        data class ShowFeedbackForm(
                val outOfAreaQueryType: OutOfAreaDialogHelper.OutOfAreaQueryType,
                val userQuery: String,
                val regionId: String,
                val regionType: String
        ) : Event()

        data class ShowNetworkExceptionDialog(val throwable: Throwable) : Event()
        data class ShowDisabledFilterFlyout(val appliedDisabledFilters: List<String>) : Event()
    }

}
