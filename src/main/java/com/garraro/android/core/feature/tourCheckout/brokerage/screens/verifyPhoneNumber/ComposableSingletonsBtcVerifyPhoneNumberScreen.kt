/*
 * Supplies a ready-made composable that draws the verify-phone-number screen in its initial state,
 * fed by a hand-built state and the trivial UI handler, so the screen renders without a running
 * checkout flow.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberState
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler

/** Holds the composable lambda that shows the verify phone number screen with sample data. */
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsBtcVerifyPhoneNumberScreen {
    /**
     * Kept in an object val, so the lambda is created once and the same instance is reused
     * wherever it is invoked.
     */
    val lambda1: @Composable () -> Unit = {
        BtcVerifyPhoneNumberScreen(
            state =
                object : TcVerifyPhoneNumberState.Initial() {
                    override val phoneNumber: String = "(555) 555-5555"

                    override val ctaText: String = "Next"
                },
            uiHandler = TcVerifyPhoneNumberUiHandler.trivial,
        )
    }
}
