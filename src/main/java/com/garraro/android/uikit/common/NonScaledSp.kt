/*
 * Divides an sp size by the current font scale, cancelling user font enlargement: at scale 2, 16
 * sp becomes 8 sp.
 */
package com.garraro.android.uikit.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val TextUnit.nonScaledSp: TextUnit
    @Composable
    get() = LocalDensity.current.run {
        (value / fontScale).sp
    }
