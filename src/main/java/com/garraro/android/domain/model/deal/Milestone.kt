/*
 * A deal milestone whose type, description and due time are optional, along with the time it was
 * last updated.
 */
package com.garraro.android.domain.model.deal

import java.time.Instant

data class Milestone(
    val id: Long,
    val lastUpdatedTime: Instant,
    val milestoneType: MilestoneType?,
    val title: String,
    val description: String?,
    val dueTime: Instant?
)
