/*
 * Holds the premier banner's display state: either Loaded with its PremierLdpViewModel, or Hidden
 * as an empty section.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel

sealed class PremierBannerWrapperState : ListingDetailsItem {
    data class Loaded(val viewModel: PremierLdpViewModel) : PremierBannerWrapperState()
    object Hidden : PremierBannerWrapperState(), EmptySection
}
