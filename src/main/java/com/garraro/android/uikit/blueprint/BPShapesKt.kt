/*
 * Builds a Material3 Shapes set from the radius tokens: extraSmall 0dp, small 6dp, medium 8dp,
 * large 12dp; extraLarge keeps the library default.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes

val bpRedfinShapes =
    // Ordered from smallest to largest border radius
    Shapes(
        extraSmall = RoundedCornerShape(borderRadius0),
        small = RoundedCornerShape(borderRadius75),
        medium = RoundedCornerShape(borderRadius100),
        large = RoundedCornerShape(borderRadius150),
    )
