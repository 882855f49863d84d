package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow

import com.garraro.feature.mortgageflow.data.model.SierraChatEligibility
import javax.inject.Inject

/**
 * Determines whether the Rate Sierra Chat is eligible to be shown based on user's credit profile,
 * how much equity they have, and whether or not the chat is blocked.
 */
class DetermineRefiSierraChatEligibilityUseCase @Inject constructor(
) {

    companion object {
        // minimum equity percentage to be eligible for Sierra Chat flow
        private const val MIN_EQUITY_PERCENTAGE = 20.0

        // indices for CreditRating enum values with low credit scenarios
        private val LOW_CREDIT_INDICES = setOf(3, 4)
    }

    /**
     * Determines chat eligibility based on credit profile, equity, and domain logic.
     *
     * @param creditProfileSelection The index of the user's credit profile rating.
     * @param homeValue The estimated home value (can be null).
     * @param mortgageBalance The current mortgage balance (can be null).
     * @param shouldBlockChat Flag to block the chat.
     * @return The [SierraChatEligibility] status.
     */
    operator fun invoke(
        creditProfileSelection: Int?,
        homeValue: Double?,
        mortgageBalance: Double?,
        shouldBlockChat: Boolean,
    ): SierraChatEligibility {
        // first check the blocking conditions
        if(shouldBlockChat) return SierraChatEligibility.BLOCKED
        // check to see credit profile was selected
        if(creditProfileSelection == null) return SierraChatEligibility.BLOCKED
        // Low credit is checked before equity, so a low-credit user gets LOW_CREDIT even when
        // equity is also under the minimum.
        if(creditProfileSelection in LOW_CREDIT_INDICES) return SierraChatEligibility.LOW_CREDIT

        // calculate equity 
        val currentEquityPercentage = if (
            homeValue != null &&
            mortgageBalance != null &&
            homeValue > 0.0
        ) {
            ((homeValue - mortgageBalance) / homeValue) * 100.0
        } else {
            null
        }

        // Unknown equity counts as SUCCESS; this covers a missing value or a home value of zero or
        // less. Example: a 400,000 home with a 340,000 balance gives 15%, which is LOW_EQUITY.
        // Exactly 20% passes, and a balance above the home value gives a negative percentage.
        return if (currentEquityPercentage != null && currentEquityPercentage < MIN_EQUITY_PERCENTAGE) {
            SierraChatEligibility.LOW_EQUITY
        } else {
            SierraChatEligibility.SUCCESS
        }
    }
}
