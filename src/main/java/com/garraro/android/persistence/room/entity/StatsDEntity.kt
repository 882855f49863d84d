/*
 * Room row for a timed event in milliseconds; an id of 0 lets Room generate the key.
 */
package com.garraro.android.persistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "STATS_D_DATA")
data class StatsDEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val eventId: String,
    val startTimeMS: Long,
    val endTimeMS: Long
)
