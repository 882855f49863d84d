/*
 * Pairs an optional scheduling result with an optional error; both default to null, so callers
 * check each one.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.responses

import com.garraro.android.core.domain.model.ResponseError

data class ScheduleConsultationResponse(
    val result: ScheduleConsultationResult? = null,
    val error: ResponseError? = null,
)
