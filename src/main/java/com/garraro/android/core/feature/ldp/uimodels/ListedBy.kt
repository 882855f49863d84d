/*
 * Turns a home's main house info into the "listed by" attribution model: agent names, last checked
 * and updated times, data source name and logo URL. Missing times fall back to the configured
 * nullTime, and a missing source gives an empty name.
 */
package com.garraro.android.core.feature.ldp.uimodels

import com.garraro.android.core.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.util.ListingPhotoHelper
import com.garraro.android.core.util.extensions.toLastChecked

data class ListedBy (
    val listedByName: String,
    val lastChecked: String,
    val lastUpdated: String,
    val source: String,
    val iconUrl: String?,
    val additionalInfo: String = "",
    val isDirectNewConstruction: Boolean,
    val listingContactInfo: String? = null,
    val mlsId: String? = null) {

    constructor(
        mobileConfig: MobileConfigV2,
        mainHouseInfo: MainHouseInfo,
        timeFormatConfig: TimeFormatConfig
    ) : this(
        listedByName = mainHouseInfo.listingAgents.joinToString("\n") {
            // Each agent's listedBy goes on its own line, so two agents give "A\nB" and an empty
            // agent list gives an empty string.
            it.listedBy
        },
        lastChecked =
            mainHouseInfo.lastChecked?.toLastChecked(timeFormatConfig)
                ?: timeFormatConfig.nullTime,
        lastUpdated =
            mainHouseInfo.lastUpdated?.toLastChecked(timeFormatConfig)
                ?: timeFormatConfig.nullTime,
        source = mainHouseInfo.source?.dataSourceName ?: "",
        iconUrl = mainHouseInfo.source?.dataSourceImage?.let {
            // A blank or missing logo path gives a null iconUrl instead of a logo URI built from
            // an empty path.
            if (it.isNotBlank()) ListingPhotoHelper.buildMlsLogoUri(mobileConfig, it).toString()
            else null
        },
        isDirectNewConstruction = mainHouseInfo.isDirectNewConstruction,
        listingContactInfo = mainHouseInfo.listingContactInfo,
        mlsId = mainHouseInfo.mlsId
    )
}
