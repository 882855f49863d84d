/*
 * Singleton idling resource for the multi-marker flyout: the inherited onMarkerClicked marks it
 * busy, and bottom-sheet state changes mark it idle once the sheet comes to rest.
 */
package com.garraro.android.core.map

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.core.util.idlingResource.SimpleIdlingResource

import javax.inject.Inject
import javax.inject.Singleton

@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527",
    level = DeprecationLevel.WARNING
)
@Singleton
class MultipleMapMarkerFlyoutIdlingResource @Inject constructor() : MapMarkerIdlingResource {

    override var simpleIdlingResource: SimpleIdlingResource? = null

    /**
     * Hidden, collapsed and expanded count as idle; dragging, settling or any other state marks it
     * busy.
     */
    fun onBottomSheetStateChange(newState: Int) {
        simpleIdlingResource?.setIdleState(
            newState == BottomSheetBehavior.STATE_HIDDEN ||
                newState == BottomSheetBehavior.STATE_COLLAPSED ||
                newState == BottomSheetBehavior.STATE_EXPANDED
            )
    }
}
