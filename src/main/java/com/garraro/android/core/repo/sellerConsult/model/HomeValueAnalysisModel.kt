/*
 * Holds the outcome of a home value analysis request; -1 means there is no inquiry id.
 */
package com.garraro.android.core.repo.sellerConsult.model

data class HomeValueAnalysisModel(
    val requestSentSuccessfully: Boolean = false,
    val inquiryId: Int = -1,
)
