/*
 * One choice a user can pick; when it is selected, its metadata is merged into its item's
 * metadata.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class FeedbackOption(
    val displayValue: String,
    val riftMetadata: Map<String, String>,
    val isDefault: Boolean = false,
) : Serializable
