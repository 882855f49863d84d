package com.garraro.android.viewmodel.home

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.model.Region
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.map.MultipleHomeMarker
import com.garraro.android.model.map.SingleHomeMarker
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.view.SchoolCardView
import com.garraro.android.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.viewmodel.BaseViewModel

class HomeSearchActivityViewModel :
    BaseViewModel(),
    SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator,
    TrackedPage,
    SchoolCardView.EventListener {

    /**
     * Sealed, so a `when` over Event used as an expression must cover every subtype; adding a
     * subtype stops it compiling until the new case is handled.
     */
    sealed class Event {
        data class ShowNetworkExceptionDialog(val throwable: Throwable) : Event()
        data class ShowDisabledFilterFlyout(val appliedDisabledFilters: List<String>) : Event()
        /**
         * One shared instance with no payload, so every ShowFilters event is equal to every other.
         */
        object ShowFilters : Event()
        data class ShowRegions(val regions: List<Region>) : Event()
        data class ShowDyos(val polygon: List<LatLng>) : Event()
        data class ShowSingleHomeMapCard(val homeMarker: SingleHomeMarker) : Event()
        data class ShowMultiUnitBottomSheet(val homeMarker: MultipleHomeMarker) : Event()
        /**
         * Unlike the bottom-sheet event, this carries only the homes, not the marker.
         */
        data class ShowMultiUnitTabletDialog(val homes: List<IHome>) : Event()
        data class ShowLdpPhone(val home: IHome) : Event()
        data class ShowLdpTabletDialog(val home: IHome) : Event()
        data class ShowSchoolHomeMapCard(val schoolMarkerInfo: SchoolMarkerInfo) : Event()
        data class ShowFeedbackForm(
            val outOfAreaQueryType: OutOfAreaDialogHelper.OutOfAreaQueryType,
            val userQuery: String,
            val regionId: String,
            val regionType: String
        ) : Event()
    }

}
