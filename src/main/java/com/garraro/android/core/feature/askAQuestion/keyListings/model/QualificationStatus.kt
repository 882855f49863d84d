/*
 * Holds two independent flags, one for each question's visibility.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.model

data class QualificationStatus(
    val shouldShowSellingQuestion: Boolean,
    val shouldShowQualificationQuestion: Boolean,
)
