/*
 * Converts between Dp and pixels inside composition using the current screen density.
 */
package com.garraro.android.uikit.compose.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Dp.toPx(): Float = with(LocalDensity.current) {
    // Resolves to Density's member Dp.toPx rather than this extension, so it does not recurse.
    toPx()
}

@Composable
fun Int.pxToDp(): Dp = with(LocalDensity.current) {
    this@pxToDp.toDp()
}
