package com.garraro.android.domain

import com.garraro.android.model.CustomerAgentStatus
import javax.inject.Inject

/**
 * Determine if user has an existing partner agent OR a pending agent request
 */
class UserHasPartnerAgentOrPendingAgentRequestUseCase @Inject constructor(
    val loginManager: LoginManager
) {
    operator fun invoke(): Boolean {
        // No signed-in user means false.
        val user = loginManager.currentLogin ?: return false
        // A missing agent-status record counts as not pending.
        val isAgentPending =
            user.customerAgentsAndStatuses?.buysideAgentStatus == CustomerAgentStatus.AGENT_PENDING
        return (user.isCurrentlyAssignedToPartnerAgent() || isAgentPending)
    }
}
