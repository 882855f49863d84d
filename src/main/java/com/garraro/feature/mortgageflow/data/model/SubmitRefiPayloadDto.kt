/*
 * Holds the data of a refinance submission: property address, home value and mortgage balance,
 * applicant and consent flags, loan identifiers, and two optional nested DTOs.
 */
package com.garraro.feature.mortgageflow.data.model

/**
 * Only loanLeadExternalRequestId has a default (null); loginInfo and recommendedProductInfo may be
 * null but must still be passed.
 */
public data class SubmitRefiPayloadDto(
    val addressLine1: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val isVeteran: Boolean,
    val goal: String,
    val estimatedHomeValue: Double,
    val currentMortgageBalance: Double,
    val usageTypeIdentifier: String,
    val propertyTypeIdentifier: String,
    val creditRating: String,
    val tcpaConsent: Boolean,
    val shouldBlockChat: Boolean,
    val universalLoanIdentifier: String,
    val loanNumber: Long,
    val leadTypeCode: String,
    val qls: String,
    val externalId: String,
    val externalApplicantId: Long,
    val loanPurpose: String,
    val loginInfo: LoginInfoDto?,
    val recommendedProductInfo: RecommendedProductDto?,
    val loanLeadExternalRequestId: Long? = null
)
