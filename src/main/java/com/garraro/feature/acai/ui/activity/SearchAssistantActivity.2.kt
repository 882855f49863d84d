package com.garraro.feature.acai.ui.activity

import com.garraro.feature.acai.data.model.ListingBroker
import com.garraro.feature.acai.data.model.MlsId
import com.garraro.feature.acai.data.model.SearchAssistantListing
import com.garraro.feature.acai.data.model.SquareFeet
import com.garraro.feature.acai.data.model.StreetLine

/**
 * Builds a sample listing for previews, where only id, address, price, beds and baths vary. With
 * listingId 3, propertyId is 30 and the MLS number reads NW323456.
 */
private fun previewListing(
    listingId: Long,
    street: String,
    city: String,
    price: Int,
    beds: Int,
    baths: Double,
): SearchAssistantListing = SearchAssistantListing(
    listingId = listingId,
    propertyId = listingId * 10,
    price = price,
    bedrooms = beds,
    bathrooms = baths,
    sqFt = SquareFeet(1850),
    mlsId = MlsId("MLS#", "NW${listingId}23456"),
    streetLine = StreetLine(street),
    city = city,
    state = "WA",
    zip = "98103",
    searchStatusId = 1,
    listingTypeId = 1,
    listingBroker = ListingBroker(phoneNumber = "206-555-1234", shouldDisclose = true),
    isYourRedfinListing = false,
  )
