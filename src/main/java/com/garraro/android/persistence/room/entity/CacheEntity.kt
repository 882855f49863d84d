/*
 * Row in offline_cache holding a JSON string under a string id, timestamped at construction in
 * epoch milliseconds.
 */
package com.garraro.android.persistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "offline_cache")
data class CacheEntity(
    @PrimaryKey var id: String,
    val jsonString: String,
    val timestamp: Long = Instant.now().toEpochMilli(),
)
