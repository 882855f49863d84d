/*
 * Gson model with the same nine fields as RecommendedProductDto, all nullable, so absent JSON keys
 * leave null.
 */
package com.garraro.feature.mortgageflow.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName pins the JSON key, so renaming a property keeps parsing unchanged.
 */
data class RefiChatProductInfo(
    @SerializedName("apr")
    val apr: Double?,
    @SerializedName("loanType")
    val loanType: String?,
    @SerializedName("monthlyPayment")
    val monthlyPayment: Double?,
    @SerializedName("points")
    val points: Double?,
    @SerializedName("pointsCurrency")
    val pointsCurrency: Double?,
    @SerializedName("principalAmount")
    val principalAmount: Double?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("rate")
    val rate: Double?,
    @SerializedName("productDisclaimer")
    val productDisclaimer: String?
)
