/*
 * Carries contact details, a consent flag, identifiers and buying preferences for a purchase-flow
 * submission, with every field nullable.
 */
package com.garraro.feature.mortgageflow.data.model

/**
 * As a data class, equality, hashing, copy and toString cover all thirteen constructor properties.
 */
data class SubmitPurchaseFlowRequest(
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val phoneNumber: String?,
    val tcpaConsent: Boolean?,
    val contextId: Long?,
    val browserId:String?,
    val loginId: Long?,
    val propertyId:Long?,
    val listingId:Long?,
    val timeFrameToBuy:String?,
    val creditRating:String?,
    val downPaymentAmount:Double?,
)
