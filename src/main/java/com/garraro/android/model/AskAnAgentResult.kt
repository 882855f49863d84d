/*
 * Carries the agent, login and listing details for an ask-an-agent result in read-only properties.
 * Contact info and agent status stay private and are exposed only through the derived accessors
 * below.
 */
package com.garraro.android.model

import com.garraro.android.domain.model.EstimatedSalePriceRange
import com.garraro.android.model.agent.Agent

data class AskAnAgentResult(
    private val loginContactInfo: LoginContactInfo? = null,
    val agent: Agent? = null,
    private val customerAgentStatus: Int = 0,
    val showAskAnAgent: Boolean = false,
    val login: Login? = null,
    val agentCardPhoto: String? = null,
    val agentHeroPhoto: String? = null,
    val avgResponseMinutes: Int? = null,
    val phoneNumber: String? = null,
    val city: String? = null,
    val cityCount: Int = 0,
    val numReviews: Int = 0,
    val isOnePercentListingFee: Boolean = false,
    val estimatedSalePriceRange: EstimatedSalePriceRange? = null,
    val buySellOrHybrid: String? = null,
    val isCreateTour: Boolean = false,
) {

    /**
     * True only when the status is 2 or 3. The default 0, and any other value, gives false.
     */
    val isAskMyAgent: Boolean
        get() = customerAgentStatus == 2 || customerAgentStatus == 3

    /**
     * Returns null instead of throwing when no contact info was supplied. The phone getter below
     * works the same way.
     */
    fun getLoginEmailAddress(): String? {
        return if (loginContactInfo != null) {
            loginContactInfo.emailAddress
        } else null
    }

    fun getLoginPhoneNumber(): String? {
        return if (loginContactInfo != null) {
            loginContactInfo.phoneNumber
        } else null
    }

}
