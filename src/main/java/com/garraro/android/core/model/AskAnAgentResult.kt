/*
 * Bundles what an ask-an-agent prompt needs: the agent, their photos, city, review and response
 * figures, and a price range. The login contact info and agent status stay private and are read
 * only through the derived properties below.
 */
package com.garraro.android.core.model

import com.garraro.android.core.model.agent.Agent
import com.garraro.android.domain.model.EstimatedSalePriceRange

/**
 * Every parameter has a default, so AskAnAgentResult() gives no agent, showAskAnAgent false and
 * status 0.
 */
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

    val isCreateTour: Boolean = false
) {
    /**
     * Null whenever loginContactInfo is null, not only when the email itself is missing.
     */
    val loginEmailAddress: String?
        get() = loginContactInfo?.emailAddress

    /**
     * Same null rule as loginEmailAddress.
     */
    val loginPhoneNumber: String?
        get() = loginContactInfo?.phoneNumber

    // Statuses 2 and 3 mean the customer already has an agent to ask
    val isAskMyAgent: Boolean
        get() = customerAgentStatus == 2 ||
                customerAgentStatus == 3

    /**
     * Adds status 4 to the isAskMyAgent statuses; the default 0 makes both false.
     */
    val isPendingOrAssignedAgent: Boolean
        get() = customerAgentStatus == 2 ||
                customerAgentStatus == 3 ||
                customerAgentStatus == 4
}
