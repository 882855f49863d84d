/*
 * Gson model for a combined add-and-validate response that maps the JSON keys named in
 * @SerializedName onto renamed properties. Every property is nullable, so a response lacking any
 * key still fits.
 */
package com.garraro.android.core.model.tours

import com.google.gson.annotations.SerializedName

data class TourListAndAndValidateResult(
    @SerializedName("validateCartListResult")
    val tourValidationResult: TourValidationResult?,
    @SerializedName("customerCheckoutRequirements")
    val customerTourQualificationsResult: CustomerTouringQualificationsResult?,
    @SerializedName("homeData")
    val tourHomeDataResult: TourHomeDataResult?,
    @SerializedName("addedCartItemIds")
    val addedCartItemIds: List<Long>?
)
