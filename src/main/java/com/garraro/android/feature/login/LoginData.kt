/*
 * Holds one login attempt's context: optional sign-in and registration reasons, four gaEvent
 * entry-point strings, an optional dataSourceId, and whether a fallback flow should start, which
 * defaults to true.
 */
package com.garraro.android.feature.login

import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason

data class LoginData(
    val signInReason: SignInReason?,
    val registrationReason: RegistrationReason?,
    val gaEventPageEntryPoint: String,
    val gaEventSectionEntryPoint: String,
    val gaEventTargetEntryPoint: String,
    val gaEventActionEntryPoint: String,
    val dataSourceId: Long?,
    val shouldStartFallbackFlow: Boolean = true
)
