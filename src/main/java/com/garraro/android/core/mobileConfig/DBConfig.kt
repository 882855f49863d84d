/*
 * Holds database-backed lookup tables (data sources, MLS statuses, markets), each with its own
 * last-update timestamp. It can be filled by Gson from JSON or built from a MobileDbConfig
 * protobuf. Data sources and markets are converted by their own factory methods, and MLS statuses
 * are built directly.
 */
package com.garraro.android.core.mobileConfig

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.Market
import com.garraro.android.core.model.MlsStatus
import redfin.search.protos.mobileconfig.MobileDbConfig

data class DBConfig(
    @SerializedName("data-sources")
    val dataSources: List<DataSource> = listOf(),
    @SerializedName("mls-statuses")
    val mlsStatuses: List<MlsStatus> = listOf(),
    val markets: List<Market> = listOf(),
    val marketLastUpdateTime: Long? = null,
    val mlsStatusLastUpdateTime: Long? = null,
    val dataSourceLastUpdateTime: Long? = null,
) {
    /**
     * The timestamps are copied from non-null proto scalars, so here they are never null, unlike
     * the Kotlin defaults.
     */
    constructor(protobuf: MobileDbConfig) : 
        this(
            dataSources = protobuf.dataSourcesList.map { DataSource.getDataSourceFromProto(it) },
            mlsStatuses = protobuf.mlsStatusesList.map{ MlsStatus(it.id, it.display) },
            markets = protobuf.marketsList.map{ Market.getMarketFromProto(it) },
            marketLastUpdateTime = protobuf.marketLastUpdateTime,
            mlsStatusLastUpdateTime = protobuf.mlsstatusLastUpdateTime,
            dataSourceLastUpdateTime = protobuf.dataSourceLastUpdateTime,
        )

    companion object {
        // A timestamp of 0 equals this value.
        const val INVALIDATED_UPDATE_TIME = 0L
    }

}
