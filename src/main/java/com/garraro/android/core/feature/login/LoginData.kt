/*
 * Login inputs: sign-in and registration reasons, analytics entry-point strings, an optional data
 * source id, a fallback-flow switch that defaults to on, and an optional prefilled email.
 */
package com.garraro.android.core.feature.login

import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason

data class LoginData(
    val signInReason: SignInReason?,
    val registrationReason: RegistrationReason?,
    val gaEventPageEntryPoint: String,
    val gaEventSectionEntryPoint: String,
    val gaEventTargetEntryPoint: String,
    val gaEventActionEntryPoint: String,
    val dataSourceId: Long?,
    val shouldStartFallbackFlow: Boolean = true,
    val prefilledEmail: String? = null,
)
