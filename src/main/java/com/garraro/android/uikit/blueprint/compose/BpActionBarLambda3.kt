/*
 * Renders BpActionBar with a Back leading icon and a fixed heading; other parameters default.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.runtime.Composable

@Composable()
internal fun BpActionBarLambda3(
) {
    BpActionBar(
        leadingIcon = BpActionBarIconType.Back,
        heading = "123 Example Ave, Springfield, ST 00000"
    )
}
