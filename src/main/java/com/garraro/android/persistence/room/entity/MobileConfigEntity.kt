/*
 * Holds mobile configuration as one JSON string in the Room table "mobileConfig".
 */
package com.garraro.android.persistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The fixed default id gives every row the same key unless another is passed, and timestamp
 * defaults to creation time in epoch milliseconds.
 */
@Entity(tableName = "mobileConfig")
data class MobileConfigEntity(
    @PrimaryKey
    var id: String = "mobile_config_id",
    val jsonString: String,
    val timestamp: Long = Date().time
)
