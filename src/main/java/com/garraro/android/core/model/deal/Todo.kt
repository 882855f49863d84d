package com.garraro.android.core.model.deal

import com.garraro.android.core.model.agent.Agent
import com.garraro.android.domain.model.deal.Milestone
import java.time.Instant

/**
 * An item the user has to do within a deal.
 */
sealed class Todo {
    /**
     * An appointment with a time range and an optional agent and location.
     */
    @SuppressWarnings("LongParameterList")
    data class Appointment(
        val id: Long,
        val lastUpdatedTime: Instant,
        val title: String,
        val description: String?,
        val agent: Agent?,
        val startTime: Instant,
        val endTime: Instant,
        val location: String?,
    ) : Todo()

    /**
     * A task tied to a [Milestone].
     * All [MilestoneTask]s have a [milestone] and a [dueTime].
     */
    @SuppressWarnings("LongParameterList")
    data class MilestoneTask(
        val id: Long,
        val lastUpdatedTime: Instant,
        val title: String,
        val description: String?,
        val milestone: Milestone,
        val dueTime: Instant
    ) : Todo()
}
