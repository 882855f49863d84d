/*
 * Network form of a deal to-do item, reduced to a domain DealTodoSummary on demand.
 */
package com.garraro.android.core.net.model

import com.garraro.android.domain.model.deal.DealTodoSummary
import java.time.Instant

data class DealRoomTodoView(
    val id: Long,
    val instant: String? = null,
    val title:String,
    val milestoneDisplayOrder: Int?,
    val description: String?,
    val agentName: String?,
    val agentEmail: String?,
    val location: String?,
    val isTask: Boolean,
    val lastUpdatedInstant: String,
    val standardMilestoneTypeId: Long?,
){

    /**
     * Only id, instant, title and isTask are carried over; all other fields are dropped.
     */
    fun toDealTodoSummary() : DealTodoSummary {
        // Instant.parse needs ISO-8601 UTC text ending in Z and throws otherwise; a null instant
        // stays null.
        val nullableInstant = instant?.let {
            Instant.parse(it)
        }
        return DealTodoSummary(
            id = this.id,
            instant = nullableInstant,
            title = this.title,
            isTask = this.isTask,
        )
    }
}
