/*
 * A closed set of four outcomes, each carrying the login, registration authority or email string
 * that its case needs.
 */
package com.garraro.android.domain

import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.model.Login

sealed class EmailQueryResult {
    data class UserRegistered(val login: Login) : EmailQueryResult()
    data class NudgeThirdPartySignIn(val authority: RegistrationAuthority) : EmailQueryResult()
    data class SentSignInLink(val email: String) : EmailQueryResult()
    data class SignInRequired(val email: String) : EmailQueryResult()
}
