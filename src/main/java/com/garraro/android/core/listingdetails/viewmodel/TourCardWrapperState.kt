/*
 * Models the tour card as either Hidden, which also counts as an EmptySection, or Loaded with its
 * tour and tour CTA view models.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel
import com.garraro.android.core.feature.tourCta.TourCtaViewModel

sealed class TourCardWrapperState : ListingDetailsItem {
    object Hidden : TourCardWrapperState(), EmptySection
    data class Loaded(
        val tourLdpViewModel: TourLdpViewModel,
        val tourCtaViewModel: TourCtaViewModel,
    ) : TourCardWrapperState()
}
