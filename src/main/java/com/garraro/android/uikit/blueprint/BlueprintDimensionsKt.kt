/*
 * Design tokens in Dp: spacing and size scales, border radii, icon sizes, layout limits and a
 * default button padding built from them.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

val spacing0 = Dp(value = 0f)

/**
 * From spacing200 up, dp is four times the step number less one: spacing700 gives (7 − 1) × 4 =
 * 24dp.
 */
val spacing100 = Dp(value = 2f)

val spacing200 = Dp(value = 4f)

val spacing300 = Dp(value = 8f)

val spacing400 = Dp(value = 12f)

val spacing500 = Dp(value = 16f)

val spacing600 = Dp(value = 20f)

val spacing700 = Dp(value = 24f)

val spacing800 = Dp(value = 28f)

val spacing900 = Dp(value = 32f)

val spacing1000 = Dp(value = 36f)

val spacing1100 = Dp(value = 40f)

val spacing1200 = Dp(value = 44f)

val spacing1300 = Dp(value = 48f)

val spacing1400 = Dp(value = 52f)

val spacing1500 = Dp(value = 56f)

val spacing1700 = Dp(value = 64f)

/**
 * Matches the spacing values step for step through size1700; size1750 and above are set directly
 * at 68, 80, 96 and 128dp.
 */
val size100 = Dp(value = 2f)

val size200 = Dp(value = 4f)

val size300 = Dp(value = 8f)

val size400 = Dp(value = 12f)

val size500 = Dp(value = 16f)

val size600 = Dp(value = 20f)

val size700 = Dp(value = 24f)

val size800 = Dp(value = 28f)

val size900 = Dp(value = 32f)

val size1000 = Dp(value = 36f)

val size1100 = Dp(value = 40f)

val size1200 = Dp(value = 44f)

val size1300 = Dp(value = 48f)

val size1400 = Dp(value = 52f)

val size1500 = Dp(value = 56f)

val size1600 = Dp(value = 60f)

val size1700 = Dp(value = 64f)

val size1750 = Dp(value = 68f)

val size2000 = Dp(value = 80f)

val size2400 = Dp(value = 96f)

val size3200 = Dp(value = 128f)

/**
 * Percent radii are plain Ints, not Dp, for RoundedCornerShape's percent overload; 100 rounds a
 * corner fully.
 */
val borderRadius0Percent = 0 // 0%

val borderRadius0: Dp = Dp(value = 0f)

val borderRadius50 = Dp(value = 4f)

val borderRadius75 = Dp(value = 6f)

val borderRadius100 = Dp(value = 8f)

val borderRadius150 = Dp(value = 12f)

val borderRadius100Percent = 100 // 100%

/**
 * Horizontal 16dp, vertical 12dp.
 */
val bpDefaultButtonPadding = PaddingValues(spacing500, spacing400)

/**
 * Icon sizes alias the size scale: 16, 20, 24, 28 and 32dp.
 */
val iconXsmall = size500

val iconSmall = size600

val iconMedium = size700

val iconLarge = size800

val iconXlarge = size900

val tabBarHeight = Dp(value = 80f)

val tabletMaxWidth = Dp(value = 640f)
