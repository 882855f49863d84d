/*
 * Turns an eligibility DTO into four flags and falls back to fixed defaults whenever the DTO
 * carries no extras.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model

import com.garraro.android.core.net.retrofit.sellerConsult.RedfinNowEligibilityDto

data class SyhPropertyDetailsExtras(
    val isOutOfService: Boolean,
    val isPartnerProperty: Boolean,
    val isBelowThreshold: Boolean,
    val conciergeIsSupported: Boolean
) {
    companion object {
        /**
         * Server value that marks a property as below threshold; any other value, or a null, gives
         * false.
         */
        private const val SERVER_CODE_FOR_BELOW_THRESHOLD = 1

        /**
         * With null extras the result is out of service, and every other flag is false.
         */
        fun create(dto: RedfinNowEligibilityDto): SyhPropertyDetailsExtras {
            return SyhPropertyDetailsExtras(
                isOutOfService = dto.extras?.isOutOfService ?: true,
                isPartnerProperty = dto.extras?.mustConfirmPartnerService ?: false,
                isBelowThreshold = dto.extras?.sellsideThreshold == SERVER_CODE_FOR_BELOW_THRESHOLD,
                conciergeIsSupported = dto.extras?.hasConcierge ?: false
            )
        }
    }
}
