package com.garraro.android.core.listingdetails.viewmodel

/**
 * Sections that don't display anything have this interface.
 */
interface EmptySection : ListingDetailsItem
