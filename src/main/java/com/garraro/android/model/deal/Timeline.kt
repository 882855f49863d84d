/*
 * Groups a deal's milestones into those with a schedule and those without, kept as separate lists.
 */
package com.garraro.android.model.deal

import com.garraro.android.domain.model.deal.Milestone
import com.garraro.android.domain.model.deal.ScheduledMilestone

data class Timeline(
    val scheduledMilestones: List<ScheduledMilestone>,
    val unscheduledMilestones: List<Milestone>
)
