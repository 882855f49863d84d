/*
 * Holds one row of string fields whose JSON keys, set by SerializedName, are capitalised names,
 * some with spaces, such as User Name.
 */
package com.garraro.android.core.net.retrofit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Platform and User Confirmation take their fixed defaults only when a constructor call leaves
 * them out.
 */
data class GeofenceAirTableInfo(
        @SerializedName("Timestamp") val timeStamp : String,
        @SerializedName("UserID") val userId : String,
        @SerializedName("User Name") val userName : String,
        @SerializedName("Market") val market : String,
        @SerializedName("Detection Type") val detectionType : String,
        @SerializedName("Platform") val platform : String = "Android",
        @SerializedName("User Confirmation") val userConfirmation: String = "Not Yet Checked"): Serializable
