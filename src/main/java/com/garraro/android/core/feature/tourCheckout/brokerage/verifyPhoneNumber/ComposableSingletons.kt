/*
 * Holds a composable lambda that draws the brokerage verify-phone-number screen in its Initial
 * state with fixed sample values and the handler named trivial.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberState
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberScreen

object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        BtcVerifyPhoneNumberScreen(
            state = object : TcVerifyPhoneNumberState.Initial() {
                override val phoneNumber = "(555) 555-5555"
                override val ctaText = "Next"
            },
            uiHandler = TcVerifyPhoneNumberUiHandler.trivial
        )
    }
}
