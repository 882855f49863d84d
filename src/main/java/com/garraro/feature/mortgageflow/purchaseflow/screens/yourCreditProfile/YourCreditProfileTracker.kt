/*
 * Reports option selections on the credit-profile screen to analytics by delegating the tracker
 * interface to a MultipleChoiceTracker bound to this screen's name, and adds an index-based
 * overload that maps a list position to a fixed target string.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.data.model.CreditRatingLegacy
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTrackerDelegate
import javax.inject.Inject

class YourCreditProfileTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
) : MultipleChoiceTrackerDelegate by MultipleChoiceTracker(
    factory = trackingControllerFactory,
    screenName = SCREEN_NAME,
) {
    fun onOptionSelected(index: Int) {
        // Out-of-range indices, such as -1 or entries.size, are dropped silently; index 0 sends
        // the string for the first declared CreditRatingLegacy entry, so the tracked value is
        // right only while the enum's declaration order matches the on-screen option order.
        if (index in 0..<CreditRatingLegacy.entries.size) {
            onOptionSelected(CreditRatingLegacy.entries[index].toTargetString())
        }
    }

    private fun CreditRatingLegacy.toTargetString(): String = when (this) {
        CreditRatingLegacy.RATING_760_PLUS -> TARGET_760_PLUS
        CreditRatingLegacy.RATING_680_759 -> TARGET_680_759
        CreditRatingLegacy.RATING_620_679 -> TARGET_620_679
        CreditRatingLegacy.RATING_619_OR_BELOW -> TARGET_619_OR_BELOW
    }

    companion object {
        private const val SCREEN_NAME = "redfin_native_rma_credit_profile"
        const val TARGET_760_PLUS = "760_plus"
        const val TARGET_680_759 = "680_759"
        const val TARGET_620_679 = "620_679"
        const val TARGET_619_OR_BELOW = "619_or_below"
    }
}
