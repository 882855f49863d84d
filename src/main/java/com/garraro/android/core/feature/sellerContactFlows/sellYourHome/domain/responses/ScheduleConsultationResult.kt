/*
 * Result of scheduling a consultation: a success flag and an inquiry id that may be absent.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.responses

import com.garraro.android.core.model.SellerConsultResult

data class ScheduleConsultationResult(
    val isSuccess: Boolean,
    val inquiryId: Int? = null,
) {
    companion object {
        /**
         * Copies the route-success flag and the inquiry id from the DTO unchanged; a null inquiry
         * id stays null.
         */
        fun create(dto: SellerConsultResult): ScheduleConsultationResult {
            return ScheduleConsultationResult(
                isSuccess = dto.sellerConsultRouteSuccess,
                inquiryId = dto.inquiryId
            )
        }
    }
}
