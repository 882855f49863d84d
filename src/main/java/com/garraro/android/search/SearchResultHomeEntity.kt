/*
 * Room link row joining one query id to one home id; queryId is indexed for per-query deletes and
 * joins.
 */
package com.garraro.android.search

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "SearchResultHome",
    indices = [
        Index(name = "queryId", value = ["queryId"]),
    ]
)
data class SearchResultHomeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val queryId: Long,
    val homeId: Long,
)
