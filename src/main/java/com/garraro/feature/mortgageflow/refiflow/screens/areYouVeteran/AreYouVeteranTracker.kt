/*
 * Records analytics for the veteran question by delegating to a MultipleChoiceTracker set up with
 * this screen's name and a save_continue target. It adds an overload that turns an option index
 * into a VeteranStatus and then into a target string.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.data.model.VeteranStatus
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTrackerDelegate
import javax.inject.Inject

class AreYouVeteranTracker @Inject constructor(factory: TrackingController.Factory) :
    MultipleChoiceTrackerDelegate by MultipleChoiceTracker(factory, SCREEN_NAME, "save_continue") {

    fun onOptionSelected(index: Int) {
        // The index is a position in VeteranStatus.entries, and a value outside it throws
        // IndexOutOfBoundsException.
        onOptionSelected(VeteranStatus.entries[index].toTargetString())
    }

    /**
     * This when is exhaustive, so a new VeteranStatus constant breaks compilation here until it
     * gets a target.
     */
    private fun VeteranStatus.toTargetString(): String = when (this) {
        VeteranStatus.YES -> TARGET_YES
        VeteranStatus.NO -> TARGET_NO
    }

    companion object {
        private const val SCREEN_NAME = "redfin_native_refi_veteran"
        const val TARGET_YES = "yes_button"
        const val TARGET_NO = "no_button"
    }
}
