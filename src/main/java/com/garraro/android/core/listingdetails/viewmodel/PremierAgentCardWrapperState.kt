/*
 * Premier agent card section of listing details, either hidden or loaded with its AaqLdpViewModel.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel

sealed class PremierAgentCardWrapperState : ListingDetailsItem {
    /**
     * Only the hidden state is marked as an EmptySection.
     */
    object Hidden : PremierAgentCardWrapperState(), EmptySection
    data class Loaded(val viewModel: AaqLdpViewModel) : PremierAgentCardWrapperState()
}
