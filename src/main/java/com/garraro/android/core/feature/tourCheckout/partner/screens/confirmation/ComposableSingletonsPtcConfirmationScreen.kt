/*
 * Holds composable lambdas as shared instances. lambda1 draws the bold close label inside a row.
 * lambda2 and lambda4 render PtcConfirmationScreen with a fixed Loaded state and uiHandlerPreview,
 * and lambda3 and lambda5 place them in a Surface on the primary background color.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme

object ComposableSingletonsPtcConfirmationScreen {
  internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.close), style = bpFontBodyBaseBold())
  }

  internal val lambda2: @Composable () -> Unit = {
    PtcConfirmationScreen(
        state = PtcConfirmationModel.State.Loaded(
        selectedDate = "Dec 2, 2022",
        phoneNumber = "800-555-0100"
      ),
        uiHandler = uiHandlerPreview
    )
  }

  internal val lambda3: @Composable () -> Unit = {
    Surface(modifier = Modifier.background(colorTheme.colorBackgroundPrimary), content = lambda2)
  }

  /**
   * Same as lambda2 except that showMortgageAgentInfo is true, so the screen is built with both
   * flags unequal; showInfoDialog keeps its false default.
   */
  internal val lambda4: @Composable () -> Unit = {
    PtcConfirmationScreen(
        state = PtcConfirmationModel.State.Loaded(
        selectedDate = "Dec 2, 2022",
        phoneNumber = "800-555-0100",
        showMortgageAgentInfo = true,
      ),
        uiHandler = uiHandlerPreview
    )
  }

  internal val lambda5: @Composable () -> Unit = {
    Surface(modifier = Modifier.background(colorTheme.colorBackgroundPrimary), content = lambda4)
  }
}
