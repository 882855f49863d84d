/*
 * Renders BpActionBar with a Close leading icon, a fixed heading and one Options trailing icon
 * whose click handler is an empty lambda.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.runtime.Composable

@Composable()
internal fun BpActionBarLambda7(
) {
    BpActionBar(
          leadingIcon = BpActionBarIconType.Close,
          heading = "123 Example Ave, Springfield, ST 00000",
          trailingIcons = BpTrailingIcon(
              iconType = BpActionBarIconType.Options,
              onTrailingIconClicked = {  }
          )
      )
}
