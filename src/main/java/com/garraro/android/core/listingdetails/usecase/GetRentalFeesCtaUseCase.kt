/*
 * Builds the rental fees call-to-action: a title picked from the flags, plus an enabled state
 * derived separately.
 */
package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.model.RentalFeesCta
import javax.inject.Inject

class GetRentalFeesCtaUseCase @Inject constructor(
    private val rentalFeesTitle: GetRentalFeesCtaTitleFromType
) {
    operator fun invoke(
        isRentalFeesFeatureOn: Boolean,
        isRentalFeesCalculatorEnabled: Boolean,
        isInTotalPriceState: Boolean,
        isTotalPrice: Boolean,
        isPoweredByZillow: Boolean
    ): RentalFeesCta {
        // Feature off means no title and disabled, whatever the other flags say.
        if (!isRentalFeesFeatureOn) {
            return RentalFeesCta(title = null, enabled = false)
        }

        // Total price needs both total-price flags; otherwise isInTotalPriceState true,
        // isTotalPrice false and the last flag true gives FeesMayApplyClickable.
        val type = when {
            isInTotalPriceState && isTotalPrice -> RentalFeesCtaType.TotalPrice
            isPoweredByZillow -> RentalFeesCtaType.FeesMayApplyClickable
            else -> RentalFeesCtaType.FeesMayApplyDisabled
        }

        // Enabled ignores the chosen type, even for TotalPrice.
        val shouldShowBorder = isRentalFeesCalculatorEnabled && isPoweredByZillow
        val title = rentalFeesTitle.map(type)
        return RentalFeesCta(
            title = title,
            enabled = shouldShowBorder
        )
    }
}
