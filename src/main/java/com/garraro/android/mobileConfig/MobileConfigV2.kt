/*
 * Holds optional mobile config sections and derives two results from them: whether a home's flood
 * data may be shown, and a map of query parameters carrying the held database timestamps, code
 * config version and an API marker.
 */
package com.garraro.android.mobileConfig

import com.garraro.android.model.homes.IHome

data class MobileConfigV2(
    override val basicMobileConfig: BasicMobileConfig? = null,
    override val codeConfig: CodeConfig? = null,
    override val dbConfig: DBConfig? = null,
    override val gisPersonalization: GISPersonalization? = null,
    override val apiVersion: Int? = null
) : DiffBasedMobileConfig {
    companion object {
        const val MARKET_INFO_LAST_UPDATE_TIME_PARAM = "mc-mv"
        const val DATA_SOURCE_LAST_UPDATE_TIME_PARAM = "mc-dsov"
        const val MLS_STATUS_LAST_UPDATE_TIME_PARAM = "mc-mlsv"
        const val CODECONFIG_VERSION_PARAM = "mc-ccv"

        const val GIS_PERSONALIZATION_PARAM = "mc-p"
    }

    /**
     * A null home gives false; otherwise true unless its propertyId is in the flood blocklist, and
     * a missing config or blocklist counts as not blocked.
     */
    fun isHomeFloodInfoDisplayable(iHome: IHome?): Boolean =
        iHome?.let { iHome ->
            !(
                basicMobileConfig?.floodDataBlocklistProperties?.contains(iHome.propertyId)
                    ?: false
            )
        } ?: false

    fun getMobileConfigQueryParams(useProtobufMobileConfig: Boolean): Map<String, String> {
        val localDBConfig = dbConfig
        val localCodeConfig = codeConfig

        // A missing dbConfig or codeConfig turns each value into the string "null" through
        // nullable toString; "mc-api" is "2" when protobuf is requested, else "3".
        return mapOf(
            MARKET_INFO_LAST_UPDATE_TIME_PARAM to localDBConfig?.marketLastUpdateTime.toString(),
            DATA_SOURCE_LAST_UPDATE_TIME_PARAM to localDBConfig?.dataSourceLastUpdateTime.toString(),
            MLS_STATUS_LAST_UPDATE_TIME_PARAM to localDBConfig?.mlsStatusLastUpdateTime.toString(),
            CODECONFIG_VERSION_PARAM to localCodeConfig?.configVersion.toString(),
            "mc-api" to if (useProtobufMobileConfig) "2" else "3"
        )
    }
}
