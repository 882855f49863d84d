/*
 * Sealed request payload; its direct access case carries only a Long market id.
 */
package com.garraro.android.viewmodel.verification

sealed class VerificationRequestData {
    data class DirectAccess(val marketId: Long) : VerificationRequestData()
}
