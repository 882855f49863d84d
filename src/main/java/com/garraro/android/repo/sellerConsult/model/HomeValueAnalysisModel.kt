/*
 * Holds a home value analysis result; -1 means no inquiry id.
 */
package com.garraro.android.repo.sellerConsult.model

data class HomeValueAnalysisModel (
    val requestSentSuccessfully: Boolean = false,
    val inquiryId: Int = -1
)
