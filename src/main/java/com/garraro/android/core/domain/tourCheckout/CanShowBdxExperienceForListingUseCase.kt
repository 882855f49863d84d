/*
 * Decides whether the BDX experience may be shown. Both lead-posting flags must be on, and the
 * logged-in user must not have a buyside agent of the checked agent type whose status is other
 * than NOT_A_CUSTOMER.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class CanShowBdxExperienceForListingUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val loginManager: LoginManager
) {
    operator fun invoke(): Boolean {
        // The flag check runs first, so the login lookup is skipped when either flag is off.
        return isBDXLeadPostingFeatureOn() && !currentUserHasRedfinBuysideAgent()
    }

    private fun currentUserHasRedfinBuysideAgent(): Boolean =
        loginManager.currentLogin?.run {
            customerAgentsAndStatuses?.buysideAgent?.agentType == AgentType.REDFIN &&
                customerAgentsAndStatuses?.buysideAgentStatus != CustomerAgentStatus.NOT_A_CUSTOMER
        } ?: false

    private fun isBDXLeadPostingFeatureOn(): Boolean =
        bouncer.isOn(Feature.BDX_LEAD_POSTING) && bouncer.isOn(Feature.ANDROID_BDX_LEAD_POSTING)
}
