package com.garraro.android.listingdetails.viewmodel

/**
 * Marker interface for listing details items.
 */
interface ListingDetailsItem
