/*
 * Renders BpActionBar with a Close leading icon and a fixed heading; other parameters default.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.runtime.Composable

@Composable()
internal fun BpActionBarLambda5(
) {
    BpActionBar(
        leadingIcon = BpActionBarIconType.Close,
        heading = "123 Example Ave, Springfield, ST 00000"
    )
}
