/*
 * Models the states of the MLS attribution section. Loading and Hidden are stateless singletons
 * marked EmptySection, while Loaded carries the agent lists and optional contact, source and MLS
 * id strings.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.agent.BrokerAndAgentDisplay

sealed class MlsAttributionItem : ListingDetailsItem {
    object Loading : MlsAttributionItem(), EmptySection
    object Hidden : MlsAttributionItem(), EmptySection
    data class Loaded(
        val listingAgents: List<BrokerAndAgentDisplay>,
        val buyingAgents: List<BrokerAndAgentDisplay>,
        val listingContactInfo: String?,
        val sourceName: String?,
        val mlsId: String?,
    ) : MlsAttributionItem()
}
