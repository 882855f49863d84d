/*
 * Immutable holder for one home's summary fields, all preformatted as text.
 */
package com.garraro.android.model

data class SimpleHomeDetails(
    val propertyId: Long,
    val photoUrl: String?,
    val price: String,
    val beds: String,
    val baths: String,
    val entireStreetAddress: String
)
