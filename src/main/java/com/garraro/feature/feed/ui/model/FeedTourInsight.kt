/*
 * Tour note with an optional timestamp and agent, plus a display level.
 */
package com.garraro.feature.feed.ui.model

import com.garraro.android.core.model.DisplayLevel
import java.time.Instant

data class FeedTourInsight(
    val note: String,
    val lastModified: Instant?,
    val displayLevel: DisplayLevel,
    val agentInfo: FeedAgentInfo?
)
