/*
 * Holds the values that Gson writes to, or reads from, a JSON object for the refinance chat URL,
 * with one JSON key per property.
 */
package com.garraro.feature.mortgageflow.data.model

import com.google.gson.annotations.SerializedName

data class RefiChatUrlParams(
    @SerializedName("addressLine1") val addressLine1: String,
    @SerializedName("city") val city: String,
    @SerializedName("context") val context: String,
    @SerializedName("creditRating") val creditRating: Int,
    @SerializedName("currentMortgageBalance") val currentMortgageBalance: String,
    @SerializedName("desiredLocationState") val desiredLocationState: String,
    @SerializedName("estimatedHomeValue") val estimatedHomeValue: String,
    @SerializedName("externalApplicantId") val externalApplicantId: String?,
    @SerializedName("externalId") val externalId: String?,
    @SerializedName("goal") val goal: String,
    @SerializedName("isVeteran") val isVeteran: String,
    @SerializedName("leadTypeCode") val leadTypeCode: String?,
    @SerializedName("loanNumber") val loanNumber: String?,
    @SerializedName("loanPurpose") val loanPurpose: String,
    @SerializedName("propertyId") val propertyId: String,
    @SerializedName("propertyTypeIdentifier") val propertyTypeIdentifier: String?,
    @SerializedName("qls") val qls: String?,
    @SerializedName("recommendedProductInfo") val recommendedProductInfo: RefiChatProductInfo?,
    @SerializedName("redfinEstimateChoice") val redfinEstimateChoice: String?,
    @SerializedName("state") val state: String,
    @SerializedName("tcpaConsent") val tcpaConsent: String,
    @SerializedName("universalLoanIdentifier") val universalLoanIdentifier: String?,
    @SerializedName("usageTypeIdentifier") val usageTypeIdentifier: String,
    @SerializedName("zipCode") val zipCode: String
)
