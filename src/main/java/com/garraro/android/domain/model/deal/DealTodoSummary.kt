/*
 * One deal to-do entry; isTask tells tasks apart from other entries, and its instant may be null.
 */
package com.garraro.android.domain.model.deal

import java.time.Instant

data class DealTodoSummary(
    val id: Long,
    val instant: Instant?,
    val title: String,
    val isTask: Boolean
)
