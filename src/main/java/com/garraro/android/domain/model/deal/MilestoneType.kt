/*
 * Milestone category whose name and display order may both be null.
 */
package com.garraro.android.domain.model.deal

data class MilestoneType(
    val id: Long,
    val name: String?,
    val displayOrder: Int?
)
