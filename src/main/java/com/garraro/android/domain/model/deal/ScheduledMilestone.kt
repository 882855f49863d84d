/*
 * Pairs a milestone with the instant it falls due.
 */
package com.garraro.android.domain.model.deal

import java.time.Instant

data class ScheduledMilestone(
    val milestone: Milestone,
    val dueTime: Instant,
)
