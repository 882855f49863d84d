package com.garraro.android.core.model.deal

import com.garraro.android.domain.model.deal.Milestone
import com.garraro.android.domain.model.deal.ScheduledMilestone

/**
 * A deal's [ScheduledMilestone]s and [Milestone]s.
 * [scheduledMilestones] are the milestones that have a schedule.
 * [unscheduledMilestones] are all other, non-scheduled milestones.
 */
data class Timeline(
    val scheduledMilestones: List<ScheduledMilestone>,
    val unscheduledMilestones: List<Milestone>
)
