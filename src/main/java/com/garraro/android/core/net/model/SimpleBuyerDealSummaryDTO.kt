/*
 * Carries a buyer's deal summary as received over the network and converts it into the domain
 * DealSummary.
 */
package com.garraro.android.core.net.model

import com.garraro.android.domain.model.deal.DealSummary
import java.time.LocalDate
import java.time.ZoneId

data class SimpleBuyerDealSummaryDTO(
    val dealId: Long,
    val timezoneId: String?,
    val closeDate: String?,
    val daysUntilClose: Int?,
    val streetAddress: String?,
    val nextStep: DealRoomTodoView?,
) {
    /**
     * Null fields stay null, but a non-null timezoneId must be a valid zone ID and a non-null
     * closeDate an ISO-8601 yyyy-MM-dd date, or parsing throws.
     */
    fun toDealSummary() = DealSummary(
        dealId,
        timezoneId?.let { ZoneId.of(it) },
        closeDate?.let { LocalDate.parse(it) },
        streetAddress,
        nextStep?.toDealTodoSummary(),
    )
}
