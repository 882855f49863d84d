/*
 * Outcomes of an email lookup: sign-in required (with password status), a sign-in link sent, a
 * nudge toward a third-party sign-in, or a registered login.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.model.Login

sealed class EmailQueryResult {
    data class SignInRequired(val email: String, val hasPasswordSet: Boolean) : EmailQueryResult()
    data class SentSignInLink(val email: String) : EmailQueryResult()
    data class NudgeThirdPartySignIn(val authority: RegistrationAuthority) : EmailQueryResult()
    data class UserRegistered(val login: Login) : EmailQueryResult()
}
