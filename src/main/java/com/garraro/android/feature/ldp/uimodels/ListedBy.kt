/*
 * Builds the listed-by display model for a home listing from its house info, time-format settings
 * and mobile config. The secondary constructor turns raw listing fields into display strings: it
 * joins agent names, formats check and update times, and derives the source name and logo URL.
 */
package com.garraro.android.feature.ldp.uimodels

import com.garraro.android.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.MainHouseInfo
import com.garraro.android.util.ListingPhotoHelper
import com.garraro.android.util.extensions.toLastChecked

data class ListedBy(
    val listedByName: String,
    val lastChecked: String,
    val lastUpdated: String,
    val source: String,
    val iconUrl: String?,
    val additionalInfo: String = "",
    val isDirectNewConstruction: Boolean,
) {
    /**
     * Agent names go one per line, so agents "A" and "B" give "A\nB". A missing check or update
     * time becomes the config's nullTime, a missing source gives an empty name, and additionalInfo
     * keeps its empty default.
     */
    constructor(
        mobileConfig: MobileConfigV2,
        mainHouseInfo: MainHouseInfo,
        timeFormatConfig: TimeFormatConfig,
    ) : this(
        listedByName = mainHouseInfo.listingAgents.joinToString("\n") { it.listedBy },
        lastChecked = mainHouseInfo.lastChecked?.toLastChecked(timeFormatConfig) ?: timeFormatConfig.nullTime,
        lastUpdated = mainHouseInfo.lastUpdated?.toLastChecked(timeFormatConfig) ?: timeFormatConfig.nullTime,
        source = mainHouseInfo.source?.dataSourceName ?: "",
        iconUrl = mainHouseInfo.source?.dataSourceImage?.takeIf {
            // A missing or blank logo path leaves iconUrl null instead of building a URL; any
            // other path is turned into a logo URI using the mobile config.
            it.isNotBlank()
        }?.let { image ->
            ListingPhotoHelper.buildMlsLogoUri(mobileConfig, image).toString()
        },
        isDirectNewConstruction = mainHouseInfo.isDirectNewConstruction,
    )
}
