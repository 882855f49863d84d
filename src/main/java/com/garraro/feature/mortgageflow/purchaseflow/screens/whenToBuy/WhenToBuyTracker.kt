/*
 * Sends analytics events for the purchase-timeline screen. Shared multiple-choice tracking is
 * delegated to a MultipleChoiceTracker built with this screen's name. A selection turns the tapped
 * index into a target string through one of two time-frame enums, chosen by a bouncer feature
 * check, and passes it to the delegate's onOptionSelected. The disclaimer click is tracked
 * directly with the delegated trackingController.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.data.model.TimeFrameToBuy
import com.garraro.feature.mortgageflow.data.model.TimeFrameToBuyLegacy
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTrackerDelegate
import javax.inject.Inject

class WhenToBuyTracker @Inject constructor(
    factory: TrackingController.Factory,
    private val bouncer: Bouncer
) : MultipleChoiceTrackerDelegate by MultipleChoiceTracker(
    factory = factory,
    screenName = SCREEN_NAME
) {
    /**
     * The named argument target selects the delegate's overload, so this does not call itself. The
     * index is used as a position in the chosen enum's entries, so the option list order must
     * match that enum's declaration order. An index outside entries throws
     * IndexOutOfBoundsException.
     */
    fun onOptionSelected(index: Int) = onOptionSelected(
        target = if (bouncer.isOn(Feature.ANDROID_UPDATE_NATIVE_FLOW_FROM_MAPI_TO_SUBMISSION_ENGINE_Q4_25)) {
            TimeFrameToBuy.entries[index].toTargetString()
        } else {
            TimeFrameToBuyLegacy.entries[index].toTargetString()
        }
    )

    fun onShowDisclaimerClicked() {
        // Section is fixed to content_area and target to disclaimer for this click.
        trackingController.trackClick {
            section = "content_area"
            target = TARGET_DISCLAIMER
        }
    }

    /**
     * The when covers every constant of the enum, so a new TimeFrameToBuy constant must be given a
     * target here before the code compiles.
     */
    private fun TimeFrameToBuy.toTargetString(): String = when (this) {
        TimeFrameToBuy.BUYING_IN_30_DAYS -> TARGET_WITHIN_30_DAYS
        TimeFrameToBuy.SIGNED_A_PURCHASE_AGREEMENT -> TARGET_SIGNED_PURCHASE_AGREEMENT
        TimeFrameToBuy.BUYING_IN_2_TO_3_MONTHS -> TARGET_2_3_MONTHS
        TimeFrameToBuy.BUYING_IN_4_TO_5_MONTHS -> TARGET_4_5_MONTHS
        TimeFrameToBuy.BUYING_IN_6_OR_MORE_MONTHS -> TARGET_6_PLUS_MONTHS
        TimeFrameToBuy.RESEARCHING_OPTIONS -> TARGET_JUST_RESEARCHING
    }

    /**
     * Differs from the mapping above in one range: BUYING_IN_3_TO_6_MONTHS reports 3_6_months,
     * where the newer enum has BUYING_IN_4_TO_5_MONTHS reporting 4_5_months.
     */
    private fun TimeFrameToBuyLegacy.toTargetString(): String = when (this) {
        TimeFrameToBuyLegacy.BUYING_IN_30_DAYS -> TARGET_WITHIN_30_DAYS
        TimeFrameToBuyLegacy.SIGNED_A_PURCHASE_AGREEMENT -> TARGET_SIGNED_PURCHASE_AGREEMENT
        TimeFrameToBuyLegacy.BUYING_IN_2_TO_3_MONTHS -> TARGET_2_3_MONTHS
        TimeFrameToBuyLegacy.BUYING_IN_3_TO_6_MONTHS -> TARGET_3_6_MONTHS
        TimeFrameToBuyLegacy.BUYING_IN_6_OR_MORE_MONTHS -> TARGET_6_PLUS_MONTHS
        TimeFrameToBuyLegacy.RESEARCHING_OPTIONS -> TARGET_JUST_RESEARCHING
    }

    companion object {
        /**
         * Passed to the delegate as the screen name attached to its events.
         */
        private const val SCREEN_NAME = "redfin_native_rma_purchase_timeline"

        /**
         * Target values sent with events; 3_6_months comes only from the legacy enum and
         * 4_5_months only from the newer one.
         */
        const val TARGET_WITHIN_30_DAYS = "within_30_days"
        const val TARGET_SIGNED_PURCHASE_AGREEMENT = "signed_purchase_agreement"
        const val TARGET_2_3_MONTHS = "2_3_months"
        const val TARGET_3_6_MONTHS = "3_6_months"
        const val TARGET_4_5_MONTHS = "4_5_months"
        const val TARGET_6_PLUS_MONTHS = "6_plus_months"
        const val TARGET_JUST_RESEARCHING = "just_researching"
        const val TARGET_DISCLAIMER = "disclaimer"
    }
}
