/*
 * Eligibility flags for a property, mapped from the server's eligibility DTO by create, which
 * falls back to fixed defaults when the DTO carries no extras.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model

import com.garraro.android.net.retrofit.sellerConsult.RedfinNowEligibilityDto

data class SyhPropertyDetailsExtras(
    val isOutOfService: Boolean,
    val isPartnerProperty: Boolean,
    val isBelowThreshold: Boolean,
    val conciergeIsSupported: Boolean
) {
    companion object {

        private const val SERVER_CODE_FOR_BELOW_THRESHOLD = 1

        /**
         * With null extras the property counts as out of service and every other flag is false;
         * isBelowThreshold is true only when sellsideThreshold equals 1, so 2 or null give false.
         */
        fun create(dto: RedfinNowEligibilityDto): SyhPropertyDetailsExtras {
            val dtoExtras = dto.extras
            return SyhPropertyDetailsExtras(
                isOutOfService = dtoExtras?.isOutOfService ?: true,
                isPartnerProperty = dtoExtras?.mustConfirmPartnerService ?: false,
                isBelowThreshold = dtoExtras?.sellsideThreshold == SERVER_CODE_FOR_BELOW_THRESHOLD,
                conciergeIsSupported = dtoExtras?.hasConcierge ?: false
            )
        }
    }
}
