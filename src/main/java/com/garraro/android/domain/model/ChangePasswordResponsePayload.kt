/*
 * Carries the single integer result code returned by a password change.
 */
package com.garraro.android.domain.model

data class ChangePasswordResponsePayload(val resultCode: Int)
