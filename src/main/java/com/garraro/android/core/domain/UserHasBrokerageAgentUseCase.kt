/*
 * Reports whether the current login's buyside agent has the brokerage agent type, giving false
 * when no one is logged in or no buyside agent is set.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.agent.AgentType
import javax.inject.Inject

class UserHasBrokerageAgentUseCase @Inject constructor(
    val loginManager: LoginManager
) {

    operator fun invoke(): Boolean {
        val login: Login = loginManager.currentLogin ?: return false
        return AgentType.REDFIN == login.buysideAgent?.agentType
    }
}
