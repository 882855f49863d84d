package com.garraro.android.core.model.mobileconfig

import com.google.gson.annotations.SerializedName

/**
 * [AppUpdateInfo] min max version range at which the application is in the update or unsupported state and
 * json message wrapped in this object
 *
 * @param minVersion - [Int] of the minimum version to target the optional app update to
 * @param maxVersion - [Int] of the maximum version to target the force update to
 * @param updateDescription - [String] of the message to display to the user on app update
 * @param unsupportedVersionMessage - [String] of the message to display to the user on an app
 * version that is unsupported
 */
data class AppUpdateInfo(
    @SerializedName("min-version")
    val minVersion: Int? = 0,
    @SerializedName("max-version")
    val maxVersion: Int? = 0,
    @SerializedName("update-description")
    val updateDescription: String? = null,
    @SerializedName("unsupported-version-message")
    val unsupportedVersionMessage: String? = null
) {
    /**
     * Construct [AppUpdateInfo] using [AppUpdateInfo] proto message configured
     * using Mobile config
     *
     * @param protobuf - [AppUpdateInfo] proto message configured using
     * Mobile config
     */
    constructor(protobuf: redfin.search.protos.mobileconfig.AppUpdateInfo) : this(
        minVersion = protobuf.minVersion.toIntOrNull(),
        maxVersion = protobuf.maxVersion.toIntOrNull(),
        updateDescription = protobuf.updateDescription,
        unsupportedVersionMessage = protobuf.unsupportedVersionMessage
    )
}
