/*
 * Small and medium components share cornerRadius, while large components use largeCornerRadius.
 */
package com.garraro.android.uikit.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes

val redfinShapes: Shapes = Shapes(
    RoundedCornerShape(cornerRadius),
    RoundedCornerShape(cornerRadius),
    RoundedCornerShape(largeCornerRadius)
)
