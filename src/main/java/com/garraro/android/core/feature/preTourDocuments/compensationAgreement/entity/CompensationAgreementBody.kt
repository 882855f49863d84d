/*
 * Holds an integer source, a commission percentage and an optional business market id.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity

data class CompensationAgreementBody(
    val compensationAgreementSource: Int,
    val commissionPercentage: Double,
    val businessMarketId: Long?
)
