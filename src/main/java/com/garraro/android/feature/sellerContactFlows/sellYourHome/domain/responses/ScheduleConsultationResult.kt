package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.responses

import com.garraro.android.model.SellerConsultResult

/**
 * Schedule Seller Consultation Result
 *
 * @property [isSuccess] indicate if command executed successfully
 * @property [inquiryId] inquiry id representing operation
 */
data class ScheduleConsultationResult(
    val isSuccess: Boolean,
    val inquiryId: Int? = null
) {
    companion object {
        /**
         * isSuccess comes from sellerConsultRouteSuccess; inquiryId passes through as is and may
         * be null.
         */
        fun create(dto: SellerConsultResult): ScheduleConsultationResult =
            ScheduleConsultationResult(
                isSuccess = dto.sellerConsultRouteSuccess,
                inquiryId = dto.inquiryId
            )
    }
}
