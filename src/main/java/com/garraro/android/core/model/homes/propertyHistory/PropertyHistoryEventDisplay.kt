package com.garraro.android.core.model.homes.propertyHistory

import com.garraro.android.core.model.DisplayLevel
import java.util.Date

/**
 * Describes one property history event for display. Every field has a default, so partial records
 * can be built: the three admin-only flags default to false, and all other fields, including
 * price, appreciation, transaction, data source and event date, default to null when absent.
 */
data class PropertyHistoryEventDisplay(
    val eventAdminOnly: Boolean = false,
    val price: Long? = null,
    val priceAdminOnly: Boolean = false,
    val appreciation: Double? = null,
    val url: String? = null,
    val eventDescription: String? = null,
    val mlsDescription: String? = null,
    val eventSubDescription: String? = null,
    val transaction: PropertyTransactionDisplay? = null,
    val source: String? = null,
    val sourceId: String? = null,
    val dataSourceDisplay: DataSourceDisplay? = null,
    val priceDisplayLevel: DisplayLevel? = null,
    val historyEventType: Int? = null,
    val eventDate: Date? = null
)
