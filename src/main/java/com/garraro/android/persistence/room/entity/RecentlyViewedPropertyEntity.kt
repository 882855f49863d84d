/*
 * Pairs a property ID with a timestamp, both stored as mutable Longs.
 */
package com.garraro.android.persistence.room.entity

data class RecentlyViewedPropertyEntity(
    var propertyId : Long,
    var timestamp: Long
)
