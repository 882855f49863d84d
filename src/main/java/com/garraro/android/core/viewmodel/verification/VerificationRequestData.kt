/*
 * Describes a verification request; its one case targets direct access by market id.
 */
package com.garraro.android.core.viewmodel.verification

sealed class VerificationRequestData {
    data class DirectAccess(val marketId: Long) : VerificationRequestData()
}
