/*
 * Holds one composable lambda that renders DownPaymentDialog with a fixed state and an
 * interactions object whose callbacks all have empty bodies. The object is built first and handed
 * to the dialog through let. As a result, edits, slider moves, focus changes, taps and web-view
 * requests in that rendering change nothing.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.ldp.viewmodels.DownPaymentDialogViewInteractions
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorDownPaymentDialogViewModel

internal object ComposableSingletonsLdpMortgagePaymentCalculatorDownPaymentDialogKt {
  /**
   * The interactions object is created inside the lambda body, so each call of the lambda builds a
   * new one.
   */
  internal val lambda_1: @Composable () -> Unit = {
    object : DownPaymentDialogViewInteractions {
      override  fun onFinishedDownPaymentEdit(fromSlider: Boolean): Unit {
      }

      override  fun onOwnedHomeCheckedChanged(ownedHome: Boolean): Unit {
      }

      override  fun onRecalculateTapped(): Unit {
      }

      override  fun onAddMyHomeEquityTapped(): Unit {
      }

      override  fun onCloseTapped(): Unit {
      }

      override  fun onDollarValueEditTextFocused(): Unit {
      }

      override  fun onPercentageEditTextFocused(): Unit {
      }

      override  fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.OpenWebViewSource,
      ): Unit {
      }

      override  fun onPercentageValueChanged(value: String): Unit {
      }

      override  fun onDollarValueChanged(value: String): Unit {
      }

      override  fun onSliderChanged(downPayment: Float): Unit {
      }
    }.let {
      // homeEquity is null while homeAddress is set, which gives a home address with no equity
      // amount.
      DownPaymentDialog(
          state = LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.DownPaymentDialogState(
              downPaymentString = "$749,000",
              homeEquity = LdpMortgagePaymentCalculatorDownPaymentDialogViewModel.HomeEquityDetail(
                  homeEquity = null,
                  homeAddress = "123 Main St",
              ),
          ),
          viewInteractions = it,
      )
    }
  }
}
