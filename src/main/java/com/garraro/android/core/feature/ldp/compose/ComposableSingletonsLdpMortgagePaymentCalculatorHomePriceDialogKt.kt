/*
 * Holds one composable lambda that renders HomePriceDialog for a $749,000 home. Its interactions
 * object has empty callbacks, so no user action changes the state shown.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.ldp.viewmodels.HomePriceDialogViewInteractions
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorHomePriceDialogViewModel

internal object ComposableSingletonsLdpMortgagePaymentCalculatorHomePriceDialogKt {
  internal val lambda_1: @Composable () -> Unit = {
    object : HomePriceDialogViewInteractions {
      override  fun onCloseTapped(): Unit {
      }

      override  fun onFinishedHomePriceEdit(): Unit {
      }

      override  fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorHomePriceDialogViewModel.OpenWebViewSource,
      ): Unit {
      }

      override  fun onEditTextFocused(): Unit {
      }

      override  fun onEditTextChanged(value: String): Unit {
      }

      override  fun onSliderChanged(homePrice: Float): Unit {
      }
    }.let {
      // The slider bounds are 60% and 140% of the price: 749,000 × 0.6 = 449,400 and 749,000 × 1.4
      // = 1,048,600, which puts 749,000 exactly midway between them.
      HomePriceDialog(
          state = LdpMortgagePaymentCalculatorHomePriceDialogViewModel.HomePriceDialogState(
              homePriceString = "$749,000",
              minSliderValue = 449400.0f,
              maxSliderValue = 1048600.0f,
          ),
          viewInteractions = it,
      )
    }
  }
}
