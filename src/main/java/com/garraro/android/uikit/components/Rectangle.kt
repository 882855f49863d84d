package com.garraro.android.uikit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A full-width band of the given height. With showGradient it shades from dark at the top to
 * transparent at the bottom, so light icons stay readable over photos; without it, it is empty.
 */
@Composable
fun Rectangle(height: Dp, showGradient: Boolean = false, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .then(
                if (showGradient) {
                    Modifier.background(
                        Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.5f), Color.Transparent))
                    )
                } else {
                    Modifier
                }
            )
    )
}
