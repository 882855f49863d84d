/*
 * Holds one composable lambda that renders TipSection with fixed home-buying-guide text and tag,
 * and a link tap that does nothing.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLdpMortgagePaymentCalculatorDialogWrapperKt {
  internal val lambda_1: @Composable () -> Unit = {
    TipSection(
        text = "Find out the main costs involved in a home purchase in our ",
        linkText = "Home buying guide.",
        tag = "home_buying_policy",
        onLinkTapped = {
        },
    )
  }
}
