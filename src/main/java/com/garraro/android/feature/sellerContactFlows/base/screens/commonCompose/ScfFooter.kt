/*
 * Renders the bottom footer for seller contact flow screens: an optional weighted spacer, then an
 * opaque column holding a shadowed divider and a full-width primary button framed for tablet or
 * phone. The padding values beside it are shared by screens that place their content above or
 * behind this footer.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.dividers.BpDividerWithDownShadow
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

val scfContentHorizontalPadding = spacing500
val scfContentTopPadding = spacing700

/**
 * Fixed bottom padding for content drawn behind the footer, so its last part can sit above the
 * button; it does not follow the footer's measured height.
 */
val scfPaddingBelowContentThatGoesBehindFooter = 92.dp

@Composable
fun ScfFooter(
  isEnabled: Boolean,
  buttonTextId: Int = R.string.syh_button_continue,
  isBusy: Boolean = false,

  withSpacer: Boolean = true,
  isTablet: Boolean = false,

  onClick: () -> Unit,
) {
  Column(
    modifier = Modifier,
  ) {
    // The weighted spacer pushes the footer to the bottom of the available space.
    if (withSpacer) {
      Spacer(Modifier.weight(1f))
    }
    // The opaque background keeps content drawn behind the footer from showing through.
    Column(
      modifier = Modifier.background(color = colorBackgroundPrimary)
    ) {
      BpDividerWithDownShadow()

      TabletOrPhoneFrame(
        isTablet = isTablet,
      ) {
        // Both flags are passed straight to the button; horizontal and bottom padding use
        // spacing500, while the top uses the smaller spacing300.
        BPPrimaryButton(
          stringResource(buttonTextId), onClick,
          Modifier
            .fillMaxWidth()
            .padding(
              start = spacing500,
              top = spacing300,
              end = spacing500,
              bottom = spacing500
            ),
          isEnabled = isEnabled, isBusy = isBusy
        )
      }
    }
  }
}
