/*
 * Home summary with price, beds and baths held as strings; photoUrl nullable.
 */
package com.garraro.android.core.model

data class SimpleHomeDetails(
    val propertyId: Long,
    val photoUrl: String?,
    val price: String,
    val beds: String,
    val baths: String,
    val entireStreetAddress: String
)
