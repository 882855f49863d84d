/*
 * Pairs a listing details item of type T with an optional home.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.homes.IHome

interface ListingDetailsItemViewModel<T> {
    val item: T
    val home: IHome?
}
