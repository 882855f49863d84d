/*
 * Holds one refinance flow's answers, contact details and property identifiers as a single
 * immutable value with generated equality and copy.
 */
package com.garraro.feature.mortgageflow.data.model

/**
 * Only isVeteran, contextId, propertyId and estimatedHomeValue must be given; every other field
 * may be null.
 */
data class SubmitRefiFlowRequest(
    val goal: String?,
    val usageTypeIdentifier: String?,
    val isVeteran: Boolean,
    val creditRating: String?,
    val currentMortgageBalance: Double?,
    val desiredCashAmount: Double?,
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val phoneNumber: String?,
    val contextId: Long,
    val propertyId: Long,
    val propertyType: String?,
    val estimatedHomeValue: Double,
    val browserId: String?,
    val loginId: Long?
)
