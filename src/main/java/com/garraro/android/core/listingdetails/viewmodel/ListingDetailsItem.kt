/*
 * Common sealed parent type for the listing details page's sections.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed interface ListingDetailsItem
