package com.garraro.android.core.model.feed

import java.io.Serializable

/**
 * This class breaks down a feedback item for UI display purposes.
 * It represents either a plain text display part or a spinner for selection.
 *
 * @param text The display text for the part.
 * @param isSpinner Whether the item is to be shown as a spinner for user selection.
 * @param options A list of selectable options if the part is a spinner.
 * @param defaultSelection The default selected option if available.
 */
data class FeedbackItemDisplayPart(
    val text: String,
    val isSpinner: Boolean = false,
    val options: List<FeedbackOption> = emptyList(),
    val defaultSelection: FeedbackOption? = null
) : Serializable
