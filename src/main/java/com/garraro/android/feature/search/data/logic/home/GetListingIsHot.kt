/*
 * Decides whether a listing is shown as hot from its own isHot value, and when a feature flag is
 * on, drops that flag for listings likely to be sold or under contract.
 */
package com.garraro.android.feature.search.data.logic.home

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

class GetListingIsHot @Inject constructor(private val bouncer: Bouncer) {
    operator fun invoke(listing: IListing?): Boolean {
        // A null listing is never hot.
        listing ?: return false
        val dmContractExpEnabled = bouncer.isOnAndOfVariant(
            Feature.LDP_SET_UNDER_CONTRACT_EXPECTATIONS_ANDROID
        )
        val isLikelyToBeSoldOrUnderContract = listing.isLikelyToBeSoldOrUnderContract
        val isHot = listing.isHot
        // With the flag on, a hot listing that is likely under contract gives false; with it off,
        // isHot is returned as is.
        return if (dmContractExpEnabled) {
            isHot && !isLikelyToBeSoldOrUnderContract
        } else {
            isHot
        }
    }
}
