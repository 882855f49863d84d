/*
 * Holds data sources, MLS statuses and markets, with a last-update timestamp for each group, built
 * from JSON or from a protobuf message. The proto constructor converts data sources and markets
 * through their own factory methods, builds statuses directly from id and display text, and copies
 * the three timestamps.
 */
package com.garraro.android.mobileConfig

import com.google.gson.annotations.SerializedName
import com.garraro.android.model.DataSource
import com.garraro.android.model.Market
import com.garraro.android.model.MlsStatus
import redfin.search.protos.mobileconfig.MobileDbConfig

data class DBConfig(
    @SerializedName("data-sources")
    val dataSources: List<DataSource> = emptyList(),
    @SerializedName("mls-statuses")
    val mlsStatuses: List<MlsStatus> = emptyList(),
    val markets: List<Market> = emptyList(),
    val marketLastUpdateTime: Long? = null,
    val mlsStatusLastUpdateTime: Long? = null,
    val dataSourceLastUpdateTime: Long? = null,
) {
    /**
     * Timestamps from the proto are non-null Longs, so only the default constructor leaves them
     * null.
     */
    constructor(protobuf: MobileDbConfig) : this(
        dataSources = protobuf.dataSourcesList.map { dataSource -> DataSource.getDataSourceFromProto(dataSource) },
        mlsStatuses = protobuf.mlsStatusesList.map { mlsStatus -> MlsStatus(mlsStatus.id, mlsStatus.display) },
        markets = protobuf.marketsList.map { market -> Market.getMarketFromProto(market) },
        marketLastUpdateTime = protobuf.marketLastUpdateTime,
        mlsStatusLastUpdateTime = protobuf.mlsstatusLastUpdateTime,
        dataSourceLastUpdateTime = protobuf.dataSourceLastUpdateTime
    )

    companion object {
        const val INVALIDATED_UPDATE_TIME = 0L
    }
}
