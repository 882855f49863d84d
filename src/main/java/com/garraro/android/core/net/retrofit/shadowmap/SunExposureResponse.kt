/*
 * Holds sun-exposure figures for one location and property, read from JSON by Gson, whose
 * @SerializedName keys match the property names. Every field is nullable and defaults to null, so
 * any key missing from the JSON stays null and callers must check each value.
 */
package com.garraro.android.core.net.retrofit.shadowmap

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * The monthly lists are taken as given, with no check on their length or contents.
 */
data class SunExposureResponse(

    @SerializedName("createdDate")
    val createdDate: String? = null,

    @SerializedName("directSunlightAnnual")
    val directSunlightAnnual: Double? = null,

    @SerializedName("directSunlightMonthly")
    val directSunlightMonthly: List<Double>? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("lastUpdatedDate")
    val lastUpdatedDate: String? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("propertyId")
    val propertyId: Long? = null,

    @SerializedName("relativePercentile")
    val relativePercentile: Int? = null,

    @SerializedName("sunscoreAnnual")
    val sunscoreAnnual: Double? = null,

    @SerializedName("sunscoreConfidence")
    val sunscoreConfidence: Double? = null,

    @SerializedName("sunscoreMonthly")
    val sunscoreMonthly: List<Double>? = null,

    @SerializedName("sunHoursAnnual")
    val sunHoursAnnual: Double? = null,

    @SerializedName("sunHoursDecember")
    val sunHoursDecember: Double? = null,

    @SerializedName("sunHoursJune")
    val sunHoursJune: Double? = null
)
