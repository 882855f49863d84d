/*
 * Carries a tour validation outcome as Gson reads it: whether it can be submitted, a
 * too-many-items flag and an error map.
 */
package com.garraro.android.core.model.tours

import com.google.gson.annotations.SerializedName

data class TourValidationResult(
    @SerializedName("isSubmittable")
    val isSubmittable: Boolean,
    @SerializedName("tooManyItems")
    val tooManyItems: Boolean,
    @SerializedName("errorMap")
    val errorMap: TourErrorMap
)
