/*
 * Records a property ID with a timestamp and an integer views counter.
 */
package com.garraro.android.persistence.room.entity

data class ViewedOffMarketHomesEntity(

    var propertyID: Long,
    var timestamp: Long,
    var viewsCounter: Int
)
