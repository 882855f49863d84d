/*
 * Reports analytics for the refinance reason screen. Every MultipleChoiceTrackerDelegate call goes
 * to a MultipleChoiceTracker built with this screen's name and the "save_continue" target. The
 * class adds an overload that turns an option position into a RefiReason and then into that
 * reason's target string.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.data.model.RefiReason
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTrackerDelegate
import javax.inject.Inject

class InterestedInTracker @Inject constructor(factory: TrackingController.Factory) : MultipleChoiceTrackerDelegate by MultipleChoiceTracker(
    factory, SCREEN_NAME, "save_continue"
) {

    fun onOptionSelected(index: Int) {
        // The index is read as a position in RefiReason.entries, so the shown options must follow
        // enum order. An index outside 0 to entries.size - 1 throws IndexOutOfBoundsException.
        onOptionSelected(RefiReason.entries[index].toTargetString())
    }

    private fun RefiReason.toTargetString(): String {
        // This when is an exhaustive expression with no else, so any new RefiReason entry needs a
        // target here.
        return when (this) {
            RefiReason.CASH_OUT -> TARGET_TAKE_CASH_OUT
            RefiReason.LOWER_PAYMENT -> TARGET_LOWER_MONTHLY_PAYMENT
            RefiReason.BROWSE_CURRENT_RATES -> TARGET_COMPARE_RATE_OPTIONS
            RefiReason.SHORTER_TERM -> TARGET_PAY_OFF_LOAN_FASTER
            RefiReason.ARM_TO_FIXED -> TARGET_CHANGE_ARM_TO_FIXED
        }
    }

    companion object {
        /**
         * The screen name is passed only to the shared tracker, while the targets below are
         * public.
         */
        private const val SCREEN_NAME = "redfin_native_refi_reason"

        const val TARGET_TAKE_CASH_OUT = "take_cash_out_button"
        const val TARGET_LOWER_MONTHLY_PAYMENT = "lower_my_monthly_payment_button"
        const val TARGET_COMPARE_RATE_OPTIONS = "compare_rate_options_button"
        const val TARGET_PAY_OFF_LOAN_FASTER = "pay_off_my_loan_faster_button"
        const val TARGET_CHANGE_ARM_TO_FIXED = "change_arm_loan_to_fixed_button"
    }

}
