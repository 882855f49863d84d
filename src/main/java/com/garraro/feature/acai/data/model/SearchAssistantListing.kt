/*
 * Describes one search assistant listing: its IDs, price, size, address, photos, map, broker and
 * favorite state.
 */
package com.garraro.feature.acai.data.model

/**
 * Only listingId and propertyId are required. Every other field defaults to null, except favorite
 * (false) and photoUrls (empty list), so callers can omit them.
 */
data class SearchAssistantListing(
    val listingId: Long,
    val propertyId: Long,
    val price: Int? = null,
    val beds: Int? = null,
    val baths: Double? = null,
    val sqFt: SquareFeet? = null,
    val availablePhotos: String? = null,
    val additionalPhotosInfo: List<String>? = null,
    val staticMapUrl: String? = null,
    val mlsId: MlsId? = null,
    val streetLine: StreetLine? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val dataSourceId: Int? = null,
    val url: String? = null,
    val searchStatusId: Int? = null,
    val listingBroker: ListingBroker? = null,
    val favorite: Boolean = false,
    val photoUrls: List<String> = emptyList(),
    val mapCoordinates: MapCoordinates?  = null
)
