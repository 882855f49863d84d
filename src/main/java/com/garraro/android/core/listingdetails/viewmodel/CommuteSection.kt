/*
 * Sealed root type for commute section states, with no members of its own.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class CommuteSection : ListingDetailsItem {

}
