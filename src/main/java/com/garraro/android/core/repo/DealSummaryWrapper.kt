/*
 * Pairs a list of deal summaries with its creation time for caching.
 */
package com.garraro.android.core.repo

import com.garraro.android.domain.model.deal.DealSummary
import java.time.Instant

data class DealSummaryWrapper(
    val items: List<DealSummary>,
    val timeStamp: Instant = Instant.now()
)
