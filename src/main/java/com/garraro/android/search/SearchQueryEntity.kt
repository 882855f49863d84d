/*
 * Room row for a search query, unique on the (filterKey, key) pair with separate lookup indices on
 * each column, and its body stored as json text.
 */
package com.garraro.android.search

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "Query",
    indices = [
        Index(name = "filterKey", value = ["filterKey"]),
        Index(name = "key", value = ["key"]),
        Index(name = "queryIndex", value = ["filterKey", "key"], unique = true),
    ]
)
data class SearchQueryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val filterKey: String?,
    val key: String?,
    val type: String,
    val timestamp: Long,
    val json: String,
    val numMatchedHomes: Int?,
    val savedSearchId: String?,
)
