/*
 * Wraps a commute row view model as a listing details item.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.viewmodel.commute.CommuteItemViewModel

data class CommuteItemWrapper(
    val emptyCommuteItem: CommuteItemViewModel
) : ListingDetailsItem
