package com.garraro.android.listingdetails.viewmodel

/**
 * Marks a [ListingDetailsItem] model as an empty section.
 */
interface EmptySection : ListingDetailsItem
