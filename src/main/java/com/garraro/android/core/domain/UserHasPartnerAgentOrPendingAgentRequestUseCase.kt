/*
 * Decides whether the user has a partner agent or a pending agent request, either from a supplied
 * ask-an-agent result or from the current login's agent fields.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.Login
import javax.inject.Inject

class UserHasPartnerAgentOrPendingAgentRequestUseCase @Inject constructor(
    val loginManager: LoginManager
) {

    /**
     * Uses [askAnAgentResult] when given; otherwise checks the current [Login].
     */
    operator fun invoke(askAnAgentResult: AskAnAgentResult? = null): Boolean {
        return if (askAnAgentResult != null) {
            // A supplied result counts only while someone is logged in, so logged out this returns
            // false whatever the result says.
            loginManager.isLoggedIn() && askAnAgentResult.isPendingOrAssignedAgent
        } else {
            val login: Login = loginManager.currentLogin ?: return false
            val customerAgentsAndStatuses = login.customerAgentsAndStatuses
            // A null status set compares unequal to AGENT_PENDING, so it counts as no pending
            // request.
            val hasPendingAgentRequest = (customerAgentsAndStatuses?.buysideAgentStatus
                    == CustomerAgentStatus.AGENT_PENDING)
            login.isCurrentlyAssignedToPartnerAgent || hasPendingAgentRequest
        }
    }
}
