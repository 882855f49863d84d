/*
 * Holds one composable lambda for a lazy list item, which shows the tour-request-received title
 * through TcTitle with spacingMedium padding on every side.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium

object ComposableSingletonsPtcConfirmationScreenWithMortgageAgentInfo {
  internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    TcTitle(modifier = Modifier.padding(spacingMedium), stringResId = R.string.ptc_tour_request_received)
  }
}
