/*
 * Groups a Long time series, an update date and sale events; both lists default to empty.
 */
package com.garraro.android.core.model

import java.util.Date

data class AvmHistoricalDataV2(
    var propertyTimeSeries: List<Long> = emptyList(),

    val avmUpdateDate: Date? = null,

    val saleHistory: List<PropertySaleEvent> = emptyList()
)
