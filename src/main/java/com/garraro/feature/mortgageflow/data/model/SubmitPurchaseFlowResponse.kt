/*
 * Holds the outcome of a purchase flow submission as one immutable value: login data, a message,
 * loan and lead identifiers, and applicant and property details, with generated equality and copy.
 */
package com.garraro.feature.mortgageflow.data.model

import com.garraro.core.model.login.LoginDTO

/**
 * Every field is nullable, so readers must handle missing values; only the last six default to
 * null and may be left out when constructing.
 */
data class SubmitPurchaseFlowResponse(
    val loginInfo: LoginDTO?,
    val message: String?,
    val shouldBlockChat: Boolean?,
    val universalLoanIdentifier: String?,
    val loanNumber: Long?,
    val leadTypeCode: String?,
    val qls: String?,
    val externalId: String?,
    val externalApplicantId: Long?,
    val loanPurpose: String?,
    val timeFrameToBuy: String?,
    val creditRating: String?,
    val downPaymentAmount: Double?,
    val tcpaConsent: Boolean?,
    val propertyTypeIdentifier: String?,
    val desiredLocationCity: String?,
    val desiredLocationState: String?,
    val desiredLocationZipCode: String?,
    val loanLeadExternalRequestId: Long? = null,
    val rocketLoanOfficerContext: RocketLoanOfficerContext? = null,
    val isRocketReferral: Boolean? = null,
    val hasRedfinAssignedAgent: Boolean? = null,
    val listPrice: Int? = null,
    val baseLoanAmt: Int? = null
)
