/*
 * Gson request body for changing one setting; the secondary constructor fills it from an
 * EmailSubscription, sending the flag as the string "true" or "false".
 */
package com.garraro.android.domain.model.alertSettings

import com.google.gson.annotations.SerializedName

data class AlertSettingPostBody (
    @SerializedName("settingAPI")
    val apiID: String,

    @SerializedName("settingType")
    val id: String,

    @SerializedName("settingValue")
    val isOn: String
) {
    constructor(emailSubscription: EmailSubscription, isOn: Boolean) : this(
        apiID = EmailSubscription.API_ID,
        id = emailSubscription.id,
        isOn = isOn.toString()
    )
}
