/*
 * Holds the server's mobile configuration sections and derives two results from them: whether a
 * home's flood info may be shown, and the query parameters for the next diff-based config request.
 */
package com.garraro.android.core.mobileConfig

import com.garraro.android.core.model.homes.IHome

data class MobileConfigV2(
    override val basicMobileConfig: BasicMobileConfig? = null,
    override val codeConfig: CodeConfig? = null,
    override val dbConfig: DBConfig? = null,
    override val gisPersonalization: GISPersonalization? = null,
    override val apiVersion: Int? = null,
) : DiffBasedMobileConfig {

    /**
     * A null home yields false. A missing config or blocklist counts as not blocked, so only a
     * home whose propertyId is in the blocklist is hidden.
     */
    fun isHomeFloodInfoDisplayable(home: IHome?): Boolean =
        home?.let {
            val floodDataBlock = basicMobileConfig
                ?.floodDataBlocklistProperties
                ?.contains(it.propertyId)
            floodDataBlock != true
        } ?: false

    /**
     * A null section becomes the literal string "null" through toString; for example, with no
     * dbConfig the request sends mc-mv=null. Protobuf selects mc-api 2, otherwise 3.
     */
    fun getMobileConfigQueryParams(useProtobufMobileConfig: Boolean): Map<String, String> =
        mapOf(
            MARKET_INFO_LAST_UPDATE_TIME_PARAM to dbConfig?.marketLastUpdateTime.toString(),
            DATA_SOURCE_LAST_UPDATE_TIME_PARAM to dbConfig?.dataSourceLastUpdateTime.toString(),
            MLS_STATUS_LAST_UPDATE_TIME_PARAM to dbConfig?.mlsStatusLastUpdateTime.toString(),
            CODECONFIG_VERSION_PARAM to codeConfig?.configVersion.toString(),
            "mc-api" to if (useProtobufMobileConfig) "2" else "3"
    )

    // Contains the "diff" parameters for the DiffBasedMobileConfig request
    companion object {
        const val MARKET_INFO_LAST_UPDATE_TIME_PARAM: String = "mc-mv"
        const val DATA_SOURCE_LAST_UPDATE_TIME_PARAM: String = "mc-dsov"
        const val MLS_STATUS_LAST_UPDATE_TIME_PARAM: String = "mc-mlsv"
        const val CODECONFIG_VERSION_PARAM: String = "mc-ccv"
        const val GIS_PERSONALIZATION_PARAM: String = "mc-p"

    }
}
