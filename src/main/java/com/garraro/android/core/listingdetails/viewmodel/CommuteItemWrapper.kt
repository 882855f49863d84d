/*
 * Listing details item that holds a single commute item view model.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel

data class CommuteItemWrapper(
    val emptyCommuteItem: CommuteItemViewModel
) : ListingDetailsItem
