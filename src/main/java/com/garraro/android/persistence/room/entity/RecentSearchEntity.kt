/*
 * Stores recent searches in the table "recent_search", keyed by the query text.
 */
package com.garraro.android.persistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A repeated query shares its key, and timestamp has no default.
 */
@Entity(tableName = "recent_search")
data class RecentSearchEntity(
    @PrimaryKey
    var query: String,
    val filterType: String,
    val jsonString: String,
    val timestamp: Long
)
