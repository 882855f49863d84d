/*
 * Wraps a single flag, mfaEnabled, giving the current MFA state.
 */
package com.garraro.android.core.model.login

data class MfaStatus(
    val mfaEnabled: Boolean
)
