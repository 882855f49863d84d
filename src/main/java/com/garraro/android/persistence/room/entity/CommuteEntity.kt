package com.garraro.android.persistence.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

private const val EMPTY_COMMUTE_ID = 0L
private const val CAR_NO_RUSH_HOUR_COMMUTE_TYPE_ID = 1

/**
 * SQLite treats NULLs as distinct in a unique index, so rows with a null loginId never collide on
 * this triple.
 */
@Entity(
    tableName = "commute_destination",
    indices = [Index(value = ["commuteTypeId", "loginId", "address"], unique = true)]
)
data class CommuteEntity (
    @PrimaryKey(autoGenerate = true) var id:Long = EMPTY_COMMUTE_ID,
    var address:String = "",
    var loginId:Long? = null,
    var commuteTypeId:Int = CAR_NO_RUSH_HOUR_COMMUTE_TYPE_ID,
    var destinationLatitude:Double? = null,
    var destinationLongitude: Double? = null,
    var isActive:Boolean = true,
    var lastUpdatedTime: Long = 0,
    var dateCreatedTime:Long? = null
)
