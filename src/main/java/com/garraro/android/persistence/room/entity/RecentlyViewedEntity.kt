/*
 * Holds a listing ID paired with a timestamp, both mutable Long values.
 */
package com.garraro.android.persistence.room.entity

data class RecentlyViewedEntity(
    var listingID : Long,
    var timestamp: Long
)
