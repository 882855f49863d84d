/*
 * Snapshot of a deal in which the time zone, close date, street address and next step may each be
 * absent.
 */
package com.garraro.android.domain.model.deal

import java.time.LocalDate
import java.time.ZoneId

data class DealSummary(
    val dealId: Long,
    val timeZone: ZoneId?,
    val closeDate: LocalDate?,
    val streetAddress: String?,
    val nextStep: DealTodoSummary?
)
