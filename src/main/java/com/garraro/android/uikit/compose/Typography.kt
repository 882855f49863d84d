package com.garraro.android.uikit.compose

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The Material (non Blueprint) typography of RedfinTheme. Slots not listed keep the Material
 * defaults.
 */
val redfinTypography: Typography = Typography(
    h5 = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Normal, lineHeight = 32.sp),
    h6 = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.W500, lineHeight = 24.sp),
    subtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp),
    subtitle2 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W500, lineHeight = 24.sp),
    body1 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
    body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W500, lineHeight = 20.sp),
    button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp),
    caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp),
)

/**
 * Regular 12.sp caption (weight 400).
 */
val caption400: TextStyle = redfinTypography.caption.copy(fontWeight = FontWeight.W400)

/**
 * Secondary text: the body1 style in the subtext color.
 */
val subTextStyle: TextStyle = redfinTypography.body1.copy(color = subtext)
