/*
 * Exposes a home plus one item; out T lets subtype instances serve supertypes.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.model.homes.IHome

interface ListingDetailsItemViewModel<out T> {
    val home: IHome
    val item: T
}
