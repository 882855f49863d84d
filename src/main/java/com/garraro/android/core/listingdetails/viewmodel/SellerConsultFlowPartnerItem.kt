/*
 * The seller consultation partner section is either Hidden, a singleton also marked EmptySection,
 * or Loaded, which carries the view model to show.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel

sealed class SellerConsultFlowPartnerItem: ListingDetailsItem {
    object Hidden: SellerConsultFlowPartnerItem(), EmptySection
    data class Loaded(val viewModel: OmdpSellerConsultationFlowPartnerViewModel) : SellerConsultFlowPartnerItem()
}
