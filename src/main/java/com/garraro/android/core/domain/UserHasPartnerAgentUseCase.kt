/*
 * Reports whether the current login is assigned to a partner agent, giving false when no one is
 * logged in.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.Login
import javax.inject.Inject

class UserHasPartnerAgentUseCase @Inject constructor(
    val loginManager: LoginManager
) {

    operator fun invoke(): Boolean {
        val login: Login = loginManager.currentLogin ?: return false
        return login.isCurrentlyAssignedToPartnerAgent
    }
}
