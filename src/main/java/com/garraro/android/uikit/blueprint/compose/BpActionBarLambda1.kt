/*
 * Renders BpActionBar with only a fixed heading; other parameters keep their defaults.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.runtime.Composable

@Composable()
internal fun BpActionBarLambda1(
) {
    BpActionBar(
        heading = "123 Example Ave, Springfield, ST 00000"
    )
}
