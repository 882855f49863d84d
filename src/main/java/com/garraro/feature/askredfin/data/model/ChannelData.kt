/*
 * Groups nullable property, listing, customer and inquiry-source identifiers with an image URL.
 */
package com.garraro.feature.askredfin.data.model

data class ChannelData(
    val propertyId: Long?,
    val listingId: Long?,
    val imageUrl: String? = "",
    val customerLoginId: Long?,
    val inquirySourceId: Int?,
)
