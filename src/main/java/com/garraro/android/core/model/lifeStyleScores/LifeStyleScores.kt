package com.garraro.android.core.model.lifeStyleScores

import com.google.gson.annotations.SerializedName

/**
 * Data model for lifeStyle scores
 */
data class LifeStyleScores(
    @SerializedName("id") val id: String? = null,
    @SerializedName("propertyId") val propertyId: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("pedestrianFriendlyScore") val pedestrianFriendlyScore: Double? = null,
    @SerializedName("cyclingFriendlyScore") val cyclingFriendlyScore: Double? = null,
    @SerializedName("transitFriendlyScore") val transitFriendlyScore: Double? = null,
    @SerializedName("carFriendlyScore") val carFriendlyScore: Double? = null,
    @SerializedName("parksScore") val parksScore: Double? = null,
    @SerializedName("groceriesScore") val groceriesScore: Double? = null,
    @SerializedName("shoppingScore") val shoppingScore: Double? = null,
    @SerializedName("nightlifeScore") val nightlifeScore: Double? = null,
    @SerializedName("restaurantsScore") val restaurantsScore: Double? = null,
    @SerializedName("cafesScore") val cafesScore: Double? = null,
    @SerializedName("daycaresScore") val daycaresScore: Double? = null,
    @SerializedName("primarySchoolsScore") val primarySchoolsScore: Double? = null,
    @SerializedName("highSchoolsScore") val highSchoolsScore: Double? = null,
    @SerializedName("quietScore") val quietScore: Double? = null,
    @SerializedName("greeneryScore") val greeneryScore: Double? = null,
    @SerializedName("vibrantScore") val vibrantScore: Double? = null,
    @SerializedName("historicScore") val historicScore: Double? = null,
    @SerializedName("wellnessScore") val wellnessScore: Double? = null
)
