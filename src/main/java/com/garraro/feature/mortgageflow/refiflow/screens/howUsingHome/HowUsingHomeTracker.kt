/*
 * Reports analytics for the refinance home-usage question. Shared multiple-choice tracking calls
 * are delegated to a MultipleChoiceTracker built with this screen's name and the "save_continue"
 * target. The only logic of its own turns a selected option index into that option's button target
 * string before passing it on.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.data.model.HomeUsage
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTrackerDelegate
import javax.inject.Inject

class HowUsingHomeTracker @Inject constructor(
    factory: TrackingController.Factory,
) : MultipleChoiceTrackerDelegate by MultipleChoiceTracker(factory, SCREEN_NAME, "save_continue") {

    /**
     * The index is a position in HomeUsage.entries, so the on-screen option order must follow the
     * enum's declaration order. An index outside entries throws IndexOutOfBoundsException.
     */
    fun onOptionSelected(index: Int) {
        onOptionSelected(
            HomeUsage.entries[index].toTargetString()
        )
    }

    /**
     * The when is used as a value, so it must cover every HomeUsage constant; adding a constant
     * fails compilation until it gets a target here.
     */
    private fun HomeUsage.toTargetString(): String {
        return when (this) {
            HomeUsage.PRIMARY -> TARGET_PRIMARY_RESIDENCE
            HomeUsage.VACATION -> TARGET_VACATION_HOME
            HomeUsage.INVESTMENT -> TARGET_INVESTMENT_PROPERTY
        }
    }

    companion object {
        private const val SCREEN_NAME = "redfin_native_refi_usage"
        const val TARGET_PRIMARY_RESIDENCE = "primary_residence_button"
        const val TARGET_VACATION_HOME = "vacation_home_button"
        const val TARGET_INVESTMENT_PROPERTY = "investment_property_button"
    }
}
