/*
 * Similar-homes section state: Hidden, which is also an EmptySection, or Loaded, which holds the
 * current home and the similar home cards.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome

sealed class SimilarHomeState : ListingDetailsItem {

    object Hidden : EmptySection, SimilarHomeState()

    data class Loaded(
        val currentHome: IHome,
        val similarHomes: List<HomeCardData>
    ) : SimilarHomeState()
}
