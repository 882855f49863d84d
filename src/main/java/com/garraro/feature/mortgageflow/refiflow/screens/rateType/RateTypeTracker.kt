/*
 * Reports analytics for the rate type screen. Most calls come from MultipleChoiceTracker through
 * delegation, set up with this screen's name and the "save_continue" target. This class adds the
 * mapping from an option index to its target string and a disclaimer click event.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.data.model.RateType
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTrackerDelegate
import javax.inject.Inject

class RateTypeTracker @Inject constructor(
    factory: TrackingController.Factory
) : MultipleChoiceTrackerDelegate by MultipleChoiceTracker(
        factory,
        SCREEN_NAME,
        "save_continue"
    ) {

    companion object {
        private const val SCREEN_NAME = "redfin_native_refi_goal"

        // target values
        const val TARGET_REFINANCE = "refinance_button"
        const val TARGET_EQUITY_LOAN = "equity_loan_options_button"
        const val TARGET_DISCLAIMER = "disclaimer"
    }

    /**
     * The index is looked up in RateType.entries, so it must follow the enum's declaration order.
     * For example, 0 maps to the first declared entry, and an out-of-range index throws.
     */
    fun onOptionSelected(index: Int) = onOptionSelected(RateType.entries[index].toTargetString())

    fun onShowDisclaimerClicked() {
        // Uses the trackingController exposed by the delegated interface and tags the click with
        // the content_area section.
        trackingController.trackClick {
            section = "content_area"
            target = TARGET_DISCLAIMER
        }
    }

    /**
     * This when is exhaustive, so a new RateType fails to compile until it has a target string.
     */
    private fun RateType.toTargetString() = when (this) {
        RateType.REFINANCE -> TARGET_REFINANCE
        RateType.EQUITY_LOAN_OPTIONS -> TARGET_EQUITY_LOAN
    }
}
