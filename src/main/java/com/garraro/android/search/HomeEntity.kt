/*
 * Room table row holding a caller-assigned id and a JSON string.
 */
package com.garraro.android.search

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class HomeEntity(
    @PrimaryKey
    val id: Long,
    val json: String
)
