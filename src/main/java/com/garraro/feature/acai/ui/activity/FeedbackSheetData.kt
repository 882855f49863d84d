/*
 * Holds whether feedback is positive and which message it concerns.
 */
package com.garraro.feature.acai.ui.activity

data class FeedbackSheetData(
    val isPositive: Boolean,
    val messageId: Long,
)
