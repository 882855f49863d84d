/*
 * Holds one shared composable lambda that renders TourBannerUI from string resources, with an
 * attestations listener that does nothing.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import java.util.Locale

internal object `ComposableSingletons$TourBannerUIKt` {
  internal val lambda_1: @Composable () -> Unit =
    {
      TourBannerUI(
        bannerText = stringResource(
          id = R.string.my_redfin_action_required,
        ).uppercase(Locale.ROOT),
        baaText = stringResource(id = R.string.my_redfin_baa_incomplete_notice),
        cat3NewBuyerText = stringResource(id = R.string.my_redfin_cat_3_acknowledgement),
        attestationsListener = {},
      )
    }
}
