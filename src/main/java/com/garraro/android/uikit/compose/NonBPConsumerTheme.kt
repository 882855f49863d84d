package com.garraro.android.uikit.compose

import androidx.compose.ui.graphics.Color

/**
 * The older (non Blueprint) design colors read through ColorThemeNonBp and colorThemeNonBPinBP.
 * Defaults form the light palette and reuse the constants of Colors.kt; nonBpDarkConsumerTheme
 * overrides the slots that change in dark mode.
 */
data class NonBPConsumerTheme(
    val white: Color = com.garraro.android.uikit.compose.white,
    val black: Color = com.garraro.android.uikit.compose.black,
    val blackLight: Color = Color(0xFF333333),
    val body: Color = com.garraro.android.uikit.compose.body,
    val subtext: Color = com.garraro.android.uikit.compose.subtext,
    val background: Color = com.garraro.android.uikit.compose.background,
    val link: Color = com.garraro.android.uikit.compose.link,
    val blue: Color = com.garraro.android.uikit.compose.blue,
    val red: Color = com.garraro.android.uikit.compose.red,
    val lightRed: Color = Color(0xFFFBE3E5),
    val disabledRed: Color = Color(0xFFEFA1A7),
    val gold: Color = com.garraro.android.uikit.compose.gold,
    val rental: Color = com.garraro.android.uikit.compose.rental,
    val nacho: Color = Color(0xFFFFC72C),
    val softYellow: Color = Color(0xFFFFF8E1),
    val gray: Color = com.garraro.android.uikit.compose.gray,
    val gray2: Color = Color(0xFFF2F2F2),
    val gray3: Color = Color(0xFFE6E6E6),
    val gray6: Color = Color(0xFFADADAD),
    val color200: Color = Color(0xFFEEEEEE),
    val color400: Color = com.garraro.android.uikit.compose.color400,
    val color600: Color = com.garraro.android.uikit.compose.color600,
    val disabled: Color = com.garraro.android.uikit.compose.disabled,
    val transparent: Color = com.garraro.android.uikit.compose.transparent,
    val transparentButtonText: Color = com.garraro.android.uikit.compose.body,
    val segmentedControllerBackground: Color = Color(0xFFF2F2F2),
    val inactiveFloorplan: Color = Color(0xFFD1D1D1),
    val backButtonGray: Color = com.garraro.android.uikit.compose.redesignSecondary,
)

/**
 * Uses every NonBPConsumerTheme default unchanged.
 */
val nonBpLightConsumerTheme = NonBPConsumerTheme()

/**
 * Text turns light and surfaces dark; accents stay as in light mode.
 */
val nonBpDarkConsumerTheme = NonBPConsumerTheme(
    white = Color(0xFF131313),
    black = Color(0xFFFFFFFF),
    blackLight = Color(0xFFE6E6E6),
    body = Color(0xFFFFFFFF),
    subtext = Color(0xFFADADAD),
    background = Color(0xFF131313),
    link = Color(0xFF5EC7CF),
    lightRed = Color(0xFF4A1D21),
    softYellow = Color(0xFF3D3520),
    gray = Color(0xFF222222),
    gray2 = Color(0xFF2A2A2A),
    gray3 = Color(0xFF424242),
    gray6 = Color(0xFF7E7E7E),
    color200 = Color(0xFF2A2A2A),
    color400 = Color(0xFF676767),
    color600 = Color(0xFF949494),
    disabled = Color(0xFF424242),
    transparentButtonText = Color(0xFFFFFFFF),
    segmentedControllerBackground = Color(0xFF222222),
    inactiveFloorplan = Color(0xFF424242),
    backButtonGray = Color(0xFFADADAD),
)
