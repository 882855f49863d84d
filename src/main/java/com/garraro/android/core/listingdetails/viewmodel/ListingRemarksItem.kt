/*
 * Models the listing remarks section as a sealed set of four states: fully hidden, hidden with a
 * display level, loaded with its data, or loading. Because the class is sealed, a `when` over it
 * can cover every case without an else branch.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.AboutThisHomePresentedByAgentViewModel
import com.garraro.android.core.feature.ldp.uimodels.ActivityData
import com.garraro.android.core.feature.ldp.uimodels.ListedBy
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.AdditionalBrokerageInfo
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.MainHouseInfo

sealed class ListingRemarksItem : ListingDetailsItem {

    /**
     * Of the four cases, only Hidden also implements EmptySection.
     */
    object Hidden : ListingRemarksItem(), EmptySection

    data class HiddenContent(val displayLevel: DisplayLevel) : ListingRemarksItem()

    /**
     * With its defaults, a Loaded item has remarks and a logged-out user, with no listed-by,
     * brokerage, MLS or activity data.
     */
    data class Loaded(
        val mainHouseInfo: MainHouseInfo,
        val accessLevel: AccessLevel,
        val listedByState: ListedBy? = null,
        val isLoggedIn: Boolean = false,
        val hasListingRemarks: Boolean = true,
        val expandRemarksTextRes: Int,
        val collapseRemarksTextRes: Int,
        val aboutThisHomePresentedByAgentViewModel: AboutThisHomePresentedByAgentViewModel,
        val isCentauriListing: Boolean = false,
        val isRedfinEarlyAccessListing: Boolean = false,
        val additionalBrokerageInfo: AdditionalBrokerageInfo? = null,
        val isPrimeMls: Boolean = false,
        val mlsId: String? = null,
        val mlsName: String? = null,
        val activityData: ActivityData? = null
    ) : ListingRemarksItem()

    /**
     * As a data object, its toString is the name Loading.
     */
    data object Loading : ListingRemarksItem()
}
