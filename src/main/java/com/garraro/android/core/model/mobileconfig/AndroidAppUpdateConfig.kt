package com.garraro.android.core.model.mobileconfig

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [Parcelable] version of [redfin.search.protos.mobileconfig.AndroidAppUpdateConfig] from mobile
 * config
 *
 * @param forceUpdateVersionsBelow - [String] of the semantic version to target the app force update
 * to
 * @param forceUpdateSpecificVersions - [List]<[String]> of specific app versions to target Android
 * app force update to
 * @param optionalUpdateVersionsBelow - [String] of the semantic version to target the app update
 * to where the user can choose to update or not
 * @param optionalUpdateSpecificVersions - [List]<[String]> of specific app versions to target
 * Android app optional update version to
 */
@Parcelize
data class AndroidAppUpdateConfig(
    val forceUpdateVersionsBelow: String,
    val forceUpdateSpecificVersions: List<String> = emptyList(),
    val optionalUpdateVersionsBelow: String,
    val optionalUpdateSpecificVersions: List<String> = emptyList(),
) : Parcelable {
    /**
     * Construct [AndroidAppUpdateConfig] using [AndroidAppUpdateConfig] proto message configured
     * using Mobile config
     *
     * @param protobuf - [AndroidAppUpdateConfig] proto message configured using
     * Mobile config
     */
    constructor(protobuf: redfin.search.protos.mobileconfig.AndroidAppUpdateConfig) : this(
        forceUpdateVersionsBelow = protobuf.forceUpdateVersionsBelow,
        forceUpdateSpecificVersions = protobuf.forceUpdateSpecificVersionsList,
        optionalUpdateVersionsBelow = protobuf.optionalUpdateVersionsBelow,
        optionalUpdateSpecificVersions = protobuf.optionalUpdateSpecificVersionsList
    )
}
