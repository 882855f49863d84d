package com.garraro.android.uikit.blueprint.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.garraro.android.uikit.blueprint.blueprintFontFamily

/**
 * Blueprint base text styles, named by role, weight and font size.
 */
@Suppress("ObjectPropertyName", "PropertyName")
object BaseBPTypography {
    val body_regular_14 =
        TextStyle(
            fontFamily = blueprintFontFamily,
            fontWeight = FontWeight.W400,
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
}
