package com.garraro.android.net.model

import com.garraro.android.domain.model.deal.DealTodoSummary
import java.time.Instant

data class DealRoomTodoView(
    val id: Long,
    val instant: String? = null,
    val title: String,
    val milestoneDisplayOrder: Int?,
    val description: String?,
    val agentName: String?,
    val agentEmail: String?,
    val location: String?,
    val isTask: Boolean,
    val lastUpdatedInstant: String,
    val standardMilestoneTypeId: Long?
) {

    fun toDealTodoSummary(): DealTodoSummary {
        return DealTodoSummary(
            id = id,
            instant = instant?.let {
                // Instant.parse expects ISO-8601 UTC text ending in "Z" and throws
                // DateTimeParseException on anything else. A null instant skips parsing and stays
                // null.
                Instant.parse(it)
            },
            title = title,
            isTask = isTask
        )
    }

}
