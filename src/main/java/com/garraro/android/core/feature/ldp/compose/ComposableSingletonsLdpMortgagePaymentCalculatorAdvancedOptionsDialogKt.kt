/*
 * Holds reusable composable lambdas: two that draw only the inner text field passed to them, and
 * two identical ones that render AdvancedOptionsDialog from previewState with other mortgage fees
 * set and monthly HOA dues turned on.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.ldp.viewmodels.AdvancedOptionsDialogViewInteractions

internal object ComposableSingletonsLdpMortgagePaymentCalculatorAdvancedOptionsDialogKt {
  internal val lambda_1: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    innerTextField()
  }

  internal val lambda_2: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    innerTextField()
  }

  /**
   * Only otherMortgageFees and hasHoaDueMonthly are overridden, so every other field keeps its
   * previewState value.
   */
  internal val lambda_3: @Composable () -> Unit = {
    AdvancedOptionsDialog(
        state = previewState.copy(
            otherMortgageFees = "$1,000",
            hasHoaDueMonthly = true,
        ),
        viewInteractions = AdvancedOptionsDialogViewInteractions.trivial,
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    AdvancedOptionsDialog(
        state = previewState.copy(
            otherMortgageFees = "$1,000",
            hasHoaDueMonthly = true,
        ),
        viewInteractions = AdvancedOptionsDialogViewInteractions.trivial,
    )
  }
}
