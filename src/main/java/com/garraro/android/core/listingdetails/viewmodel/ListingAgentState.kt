/*
 * Models the listing-agent section of the listing details page as one of two states: loaded with
 * agent, brokerage and Centauri agent data, or hidden.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState
import com.garraro.android.core.model.AdditionalBrokerageInfo
import com.garraro.android.core.model.agent.BrokerAndAgentDisplay

/**
 * [listingAgents] will have some number of agents (0, 1 or more).
 * [additionalBrokerageInfo] may be absent.
 */
sealed class ListingAgentState : ListingDetailsItem {

    /**
     * Holds the data the section shows; brokerage info is null when absent.
     */
    data class Loaded(
        val listingAgents: List<BrokerAndAgentDisplay>,
        val additionalBrokerageInfo: AdditionalBrokerageInfo?,
        val centauriAgentState: CentauriListingAgentUIState,
    ) : ListingAgentState()

    /**
     * Also an EmptySection, marking the section as having nothing to show.
     */
    data object Hidden : ListingAgentState(), EmptySection
}
