package com.garraro.android.model

import java.util.Date

/**
 * Every field has a default, so it builds without arguments; lists start empty.
 */
data class AvmHistoricalDataV2(
    var propertyTimeSeries: List<Long> = listOf(),
    /**
     * The date when the home's AVM was last updated.
     */
    val avmUpdateDate: Date? = null,
    /**
     * The sale history of the home.
     */
    val saleHistory: List<PropertySaleEvent> = listOf(),
)
