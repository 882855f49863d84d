package com.garraro.android.core.model.feed

import java.io.Serializable

/**
 * This class represents a selectable option in a feedback item.
 *
 * @param displayValue The display value of the option.
 * @param riftMetadata The metadata associated with the option.
 * @param isDefault Whether this option is the default selection (defaults to false).
 */
data class FeedbackOption(
    val displayValue: String,
    val riftMetadata: Map<String, String>,
    val isDefault: Boolean = false
) : Serializable
