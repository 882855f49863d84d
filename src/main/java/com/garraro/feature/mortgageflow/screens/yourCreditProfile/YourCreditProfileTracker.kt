/*
 * Turns credit-profile screen events into analytics calls on a MultipleChoiceTracker built from
 * the given factory, screen name and next-button target. Impression, next and back calls pass
 * straight through. Only option selection is changed: its index becomes a target string on the
 * rating scale that a Bouncer flag picks.
 */
package com.garraro.feature.mortgageflow.screens.yourCreditProfile

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.data.model.CreditRating
import com.garraro.feature.mortgageflow.data.model.CreditRatingLegacy
import com.garraro.feature.mortgageflow.purchaseflow.analytics.MultipleChoiceTracker

abstract class YourCreditProfileTracker(
    factory: TrackingController.Factory,
    screenName: String,
    private val bouncer: Bouncer,
    targetNextCta: String = "next_cta",
) {
    private val multipleChoiceTracker: MultipleChoiceTracker = MultipleChoiceTracker(
        factory,
        screenName,
        targetNextCta,
    )

    fun onScreenImpression() = multipleChoiceTracker.onScreenImpression()

    fun onOptionSelected(index: Int) {
        // Negative indices are dropped without making any tracking call.
        if (index < 0) return
        multipleChoiceTracker.onOptionSelected(getCreditRatingTarget(index))
    }

    fun onNextClicked() = multipleChoiceTracker.onNextClicked()

    fun onBackClicked() = multipleChoiceTracker.onBackClicked()

    private fun getCreditRatingTarget(index: Int): String {
        // Both branches are bounds-checked against the CreditRating entry count. An index at or
        // past that count gives an empty target.
        if (index < 0 || index >= CreditRating.entries.size) return ""

        // The flag is read on every call, so switching it changes the mapping for any later
        // selection.
        return if (bouncer.isOn(Feature.ANDROID_UPDATE_NATIVE_FLOW_FROM_MAPI_TO_SUBMISSION_ENGINE_Q4_25)) {
            // The index is a position in CreditRating declaration order. Because the when is
            // exhaustive, any new entry needs a target constant.
            when (CreditRating.entries[index]) {
                CreditRating.RATING_720_PLUS -> TARGET_720_PLUS
                CreditRating.RATING_660_719 -> TARGET_660_719
                CreditRating.RATING_620_659 -> TARGET_620_659
                CreditRating.RATING_580_619 -> TARGET_580_619
                CreditRating.RATING_579_OR_BELOW -> TARGET_579_OR_BELOW
            }
        } else {
            // The same index is read against CreditRatingLegacy declaration order, which is a
            // four-range scale instead of five.
            when (CreditRatingLegacy.entries[index]) {
                CreditRatingLegacy.RATING_760_PLUS -> TARGET_760_PLUS
                CreditRatingLegacy.RATING_680_759 -> TARGET_680_759
                CreditRatingLegacy.RATING_620_679 -> TARGET_620_679
                CreditRatingLegacy.RATING_619_OR_BELOW -> TARGET_619_OR_BELOW
            }
        }
    }

    companion object {
        // Legacy targets (760/619 scale)
        const val TARGET_760_PLUS = "760_plus_button"
        const val TARGET_680_759 = "680_759_button"
        const val TARGET_620_679 = "620_679_button"
        const val TARGET_619_OR_BELOW = "619_or_below_button"

        // New targets (720/579 scale)
        const val TARGET_720_PLUS = "720_plus_button"
        const val TARGET_660_719 = "660_719_button"
        const val TARGET_620_659 = "620_659_button"
        const val TARGET_580_619 = "580_619_button"
        const val TARGET_579_OR_BELOW = "579_or_below_button"
    }
}
