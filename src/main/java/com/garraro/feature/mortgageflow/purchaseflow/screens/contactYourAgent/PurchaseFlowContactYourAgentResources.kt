/*
 * Holds the contact-your-agent link texts in a data class, so its primary constructor accepts
 * literal strings while injection goes through the Context constructor.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent

import android.content.Context

import com.garraro.feature.mortgageflow.ui.R

import javax.inject.Inject

data class PurchaseFlowContactYourAgentResources(
    val affiliatedBusiness: String,
    val consumerAccess: String,
    val licensedIn50States: String,
    val rocketMortgage: String,
) {
    /**
     * Resolves every string once at construction, so an existing instance does not reflect a later
     * locale change.
     */
    @Inject
    constructor(
        context: Context,
    ) : this(
        affiliatedBusiness = context.getString(R.string.contact_your_agent_link_affiliated_business),
        consumerAccess = context.getString(R.string.contact_your_agent_link_consumer_access),
        licensedIn50States = context.getString(R.string.contact_your_agent_link_licensed_in_50_states),
        rocketMortgage = context.getString(R.string.contact_your_agent_link_rocket_mortgage),
    )
}
