/*
 * Gives the consumer theme a size-named spacing scale, each name bound to one blueprint value,
 * with the blueprint suffix growing as the name grows from None to XxxxLarge.
 */
package com.garraro.android.uikit.blueprint.themes.consumer

import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.spacing1100
import com.garraro.android.uikit.blueprint.spacing1300
import com.garraro.android.uikit.blueprint.spacing1700

/**
 * Named spacing scale for the consumer theme, mapped onto the blueprint spacing values.
 */
val spacingNone = spacing0
/**
 * Each extra X moves one step further out, so XxSmall sits below XSmall and XxLarge above XLarge.
 */
val spacingXxSmall = spacing200
val spacingXSmall = spacing300
val spacingSmall = spacing400
val spacingMedium = spacing500
/**
 * XMedium sits between Medium and Large.
 */
val spacingXMedium = spacing600
val spacingLarge = spacing700
val spacingXLarge = spacing900
val spacingXxLarge = spacing1100
val spacingXxxLarge = spacing1300
val spacingXxxxLarge = spacing1700
