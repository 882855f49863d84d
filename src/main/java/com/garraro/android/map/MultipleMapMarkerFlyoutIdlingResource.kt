/*
 * Reports idle to an optional test idling resource only when the bottom sheet has settled as
 * hidden, expanded or collapsed; dragging, settling and any other state report busy. Nothing is
 * reported until simpleIdlingResource is assigned.
 */
package com.garraro.android.map

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.util.idlingResource.SimpleIdlingResource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MultipleMapMarkerFlyoutIdlingResource @Inject constructor(): MapMarkerIdlingResource {
    override var simpleIdlingResource: SimpleIdlingResource? = null
    fun onBottomSheetStateChange(newState: Int) {
        val idle = when (newState) {
            BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> true
            else -> false
        }
        simpleIdlingResource?.setIdleState(idle)
    }

}
