package com.garraro.android.core.domain.useCases

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.Login
import javax.inject.Inject

/**
 * Returns whether the current user is represented by a Redfin agent or not
 */

public class GetUserAgentStatusUseCase @Inject constructor(
    val loginManager: LoginManager
) {
    public enum class UserAgentStatus {
        UNKNOWN,
        REDFIN,
        PARTNER
    }

    /**
     * Will return one of the enum values above:
     *
     * UNKNOWN - not logged in, not a customer, or no agent status data
     * REDFIN - current logged in user is customer, and they have (or are pending) a Redfin agent
     * PARTNER - current logged in user is currently assigned to a Partner agent
     */
    public operator fun invoke(): UserAgentStatus {
        val currentLogin: Login = loginManager.currentLogin
            ?: return UserAgentStatus.UNKNOWN

        return when {
            // Partner assignment is checked first, so it wins over any buyside status, including
            // AGENT_ASSIGNED.
            currentLogin.isCurrentlyAssignedToPartnerAgent -> UserAgentStatus.PARTNER
            else -> {
                // This when has no else, so adding a CustomerAgentStatus value will not compile
                // until it is mapped here.
                when (currentLogin.customerAgentsAndStatuses?.buysideAgentStatus) {
                    null -> UserAgentStatus.UNKNOWN
                    // Non-customers get the same result as missing status data.
                    CustomerAgentStatus.NOT_A_CUSTOMER -> UserAgentStatus.UNKNOWN
                    CustomerAgentStatus.AGENT_PENDING -> UserAgentStatus.REDFIN
                    CustomerAgentStatus.AGENT_ASSIGNED -> UserAgentStatus.REDFIN
                    CustomerAgentStatus.PREFERRED_AGENT -> UserAgentStatus.REDFIN
                }
            }
        }
    }
}
