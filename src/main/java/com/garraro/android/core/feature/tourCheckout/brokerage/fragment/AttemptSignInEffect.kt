/*
 * Builds a sign-in effect that carries the email address from have-we-met dialog data, casting
 * that data to its Email variant.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData

private class AttemptSignInEffect(
    private val data: HaveWeMetDialogData
) : () -> BtcContract.Effect {
    override fun invoke() = BtcContract.Effect.AttemptSignIn((data as HaveWeMetDialogData.Email).email)
}
