package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLdpMortgagePaymentCalculatorDialogWrapperKt {
  /**
   * The close listener is empty, so closing from this tip does nothing here.
   */
  internal val lambda_1: @Composable () -> Unit = {
    TipSection(
        tipText1 = "Find out the main costs involved in a home purchase in our ",
        tipText2 = "Home buying guide.",
        trackingSection = "home_buying_policy",
        closeDialogListener = {
        },
    )
  }
}
