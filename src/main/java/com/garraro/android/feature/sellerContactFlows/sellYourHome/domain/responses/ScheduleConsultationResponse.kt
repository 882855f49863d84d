package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.responses

import com.garraro.android.domain.model.ResponseError

/**
 * Schedule Seller Consultation Response
 *
 * @property [result] null if an error occurs in response data
 * @property [error] null if operation was successful
 */
data class ScheduleConsultationResponse(
    val result: ScheduleConsultationResult? = null,
    val error: ResponseError? = null
)
