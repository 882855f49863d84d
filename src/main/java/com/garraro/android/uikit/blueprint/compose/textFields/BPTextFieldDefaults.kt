/*
 * Holds the Blueprint text field shape, a 6 dp rounded corner, read through a composable getter.
 */
package com.garraro.android.uikit.blueprint.compose.textFields

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object BPTextFieldDefaults {
    val shape: Shape
        @Composable get() = RoundedCornerShape(6.dp)
}
