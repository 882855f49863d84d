/*
 * Phone number under verification and the actions offered for it, by default all four in fixed
 * order.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

data class PhoneVerification(
    val phoneNumber: String,
    val verificationEvents: List<VerificationEvent> = listOf(
        VerificationEvent.ResendCode,
        VerificationEvent.SendToDifferentNumber,
        VerificationEvent.CantReceiveText,
        VerificationEvent.Cancel
    )
)
