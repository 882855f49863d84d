/*
 * Holds one display segment: plain text, or a spinner with its options and initial choice.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class FeedbackItemDisplayPart(
    val text: String,
    val isSpinner: Boolean = false,
    val options: List<FeedbackOption> = emptyList(),
    val defaultSelection: FeedbackOption? = null
) : Serializable
