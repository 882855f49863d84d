/*
 * Room row for one counted event name; an id of 0 lets Room generate the key.
 */
package com.garraro.android.persistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "STATS_D_COUNTER_DATA")
class StatsDCounterEntity(@PrimaryKey(autoGenerate = true) val id: Int = 0, val eventName: String)
