/*
 * Defines a numbered palette of Compose colors for each hue, a light and a dark BPConsumerTheme
 * built from that palette, and composable helpers that turn theme colors into Material 3 color
 * sets for buttons, a date picker, checkboxes, text selection and a gauge. The light theme is the
 * BPConsumerTheme constructor's defaults. The dark theme starts from the same defaults and
 * overwrites chosen properties in an apply block. The helpers read colorTheme each time they run
 * and must be called during composition; they keep no state. The two theme objects are shared
 * top-level values with writable properties, so a change made to either is seen by every reader.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.redfinButtonColors
import com.garraro.android.uikit.compose.transparent
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated(
    "Do not use raw colors for predefined UI components. To be used only for one off cases when " +
        "symbolic colors aren't available with designs approval. Eg: Markers ",
)
val colorGray0 = Color(0xFFFFFFFF)
/**
 * colorGray50 and colorGray200 have no annotation, so they can be used anywhere without a warning;
 * every other gray step from 100 to 1000 is deprecated.
 */
val colorGray50 = Color(0xFFF9F9F9)
/**
 * Every annotation from here on repeats the same text, and each covers only the following val.
 * Deprecation is uneven across the steps of a hue, so check each step before using it.
 */
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGray100 = Color(0xFFF2F2F2)
val colorGray200 = Color(0xFFE6E6E6)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGray300 = Color(0xFFD7D7D7)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGray400 = Color(0xFFADADAD)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGray500 = Color(0xFF949494)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGray600 = Color(0xFF7E7E7E)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGray700 = Color(0xFF676767)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGray800 = Color(0xFF424242)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGray900 = Color(0xFF222222)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGray1000 = Color(0xFF131313)

/**
 * In the red scale, only steps 200, 300 and 900 are free of deprecation.
 */
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorRed100 = Color(0xFFFFCACE)
val colorRed200 = Color(0xFFFFACB3)
val colorRed300 = Color(0xFFF1878F)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorRed400 = Color(0xFFE95D68)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorRed500 = Color(0xFFDE3341)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorRed600 = Color(0xFFC12A36)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorRed700 = Color(0xFFA3202B)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorRed800 = Color(0xFF84161F)
val colorRed900 = Color(0xFF610B12)

@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorSunset100 = Color(0xFFFFEFE8)
val colorSunset200 = Color(0xFFFFE0D2)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorSunset300 = Color(0xFFFFC0B8)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorSunset400 = Color(0xFFFF8D7D)
val colorSunset500 = Color(0xFFFF5F49)
val colorSunset600 = Color(0xFFEC3F27)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorSunset700 = Color(0xFFCB1A01)
val colorSunset800 = Color(0xFF831800)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorSunset900 = Color(0xFF470D00)

/**
 * The orange, yellow, lime, indigo, fuchsia and premier scales carry no deprecation at all, so
 * every step in them compiles without a warning.
 */
val colorOrange100 = Color(0xFFFFF0E2)
val colorOrange200 = Color(0xFFFFE2C0)
val colorOrange300 = Color(0xFFF9D1A1)
val colorOrange400 = Color(0xFFFD8F65)
val colorOrange500 = Color(0xFFF26C3A)
val colorOrange600 = Color(0xFFE14E17)
val colorOrange700 = Color(0xFFBF3400)
val colorOrange800 = Color(0xFF7C2200)
val colorOrange900 = Color(0xFF4F1500)

/**
 * Amber steps 300, 700 and 900 are deprecated. The dark theme below uses colorAmber300 and
 * colorAmber900, which are deprecated, and also colorAmber200 and colorAmber100, which are not.
 */
val colorAmber100 = Color(0xFFFEF2DA)
val colorAmber200 = Color(0xFFF7E5B6)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorAmber300 = Color(0xFFEFD590)
val colorAmber400 = Color(0xFFE9AA3D)
val colorAmber500 = Color(0xFFCE8403)
val colorAmber600 = Color(0xFFC27B00)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorAmber700 = Color(0xFF905C02)
val colorAmber800 = Color(0xFF5C3B00)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorAmber900 = Color(0xFF382400)

val colorYellow100 = Color(0xFFF9F4CE)
val colorYellow200 = Color(0xFFF0E9A9)
val colorYellow300 = Color(0xFFE2DA8B)
val colorYellow400 = Color(0xFFDEB72D)
val colorYellow500 = Color(0xFFB78F00)
val colorYellow600 = Color(0xFFAC8600)
val colorYellow700 = Color(0xFF816400)
val colorYellow800 = Color(0xFF524000)
val colorYellow900 = Color(0xFF352900)

val colorLime100 = Color(0xFFF0F5D8)
val colorLime200 = Color(0xFFE2ECB8)
val colorLime300 = Color(0xFFD0DF91)
val colorLime400 = Color(0xFF98BA05)
val colorLime500 = Color(0xFF83A002)
val colorLime600 = Color(0xFF718A00)
val colorLime700 = Color(0xFF5B7000)
val colorLime800 = Color(0xFF3A4700)
val colorLime900 = Color(0xFF252E00)

/**
 * Every green step is deprecated. The dark theme still uses steps 100, 300 and 900 for its
 * online-indicator and signal colors.
 */
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGreen100 = Color(0xFFE6F7EE)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGreen200 = Color(0xFFC7F0DC)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGreen300 = Color(0xFF9CE7C2)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGreen400 = Color(0xFF17C671)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGreen500 = Color(0xFF19AA65)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGreen600 = Color(0xFF139255)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGreen700 = Color(0xFF067741)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGreen800 = Color(0xFF014B28)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorGreen900 = Color(0xFF033E1E)

val colorTeal100 = Color(0xFFE0F7F9)
val colorTeal200 = Color(0xFFC2EFF0)
val colorTeal300 = Color(0xFFAAE1E6)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorTeal400 = Color(0xFF43BDC7)
val colorTeal500 = Color(0xFF34A3AC)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorTeal600 = Color(0xFF268C95)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorTeal700 = Color(0xFF15727A)
val colorTeal800 = Color(0xFF07484E)
val colorTeal900 = Color(0xFF013034)

/**
 * Blue steps 200 and 400 through 800 are deprecated, while 100, 300 and 900 are not. The dark
 * theme uses colorBlue100, colorBlue200, colorBlue300, colorBlue800 and colorBlue900.
 */
val colorBlue100 = Color(0xFFE9F4FF)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorBlue200 = Color(0xFFD1E9FF)
val colorBlue300 = Color(0xFFB6DCFF)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorBlue400 = Color(0xFF67B3F9)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorBlue500 = Color(0xFF4199EB)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorBlue600 = Color(0xFF2382D9)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorBlue700 = Color(0xFF0B68BD)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorBlue800 = Color(0xFF004280)
val colorBlue900 = Color(0xFF002B53)

val colorIndigo100 = Color(0xFFF0F2FF)
val colorIndigo200 = Color(0xFFE2E5FF)
val colorIndigo300 = Color(0xFFD2D5F6)
val colorIndigo400 = Color(0xFF9FA8F3)
val colorIndigo500 = Color(0xFF818CEF)
val colorIndigo600 = Color(0xFF6975E3)
val colorIndigo700 = Color(0xFF4C5AD4)
val colorIndigo800 = Color(0xFF1C2CB7)
val colorIndigo900 = Color(0xFF061489)

val colorViolet100 = Color(0xFFF5F0FF)
val colorViolet200 = Color(0xFFEBE2FE)
val colorViolet300 = Color(0xFFDDD2F5)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorViolet400 = Color(0xFFBA9FF3)
val colorViolet500 = Color(0xFFA580F3)
val colorViolet600 = Color(0xFF9065EC)
val colorViolet700 = Color(0xFF7743E5)
val colorViolet800 = Color(0xFF4914BA)
val colorViolet900 = Color(0xFF2D0386)

val colorFuchsia100 = Color(0xFFF7F1F8)
val colorFuchsia200 = Color(0xFFF2E1F5)
val colorFuchsia300 = Color(0xFFEFCCF5)
val colorFuchsia400 = Color(0xFFE18EEF)
val colorFuchsia500 = Color(0xFFD46AE5)
val colorFuchsia600 = Color(0xFFC546DA)
val colorFuchsia700 = Color(0xFFA927BE)
val colorFuchsia800 = Color(0xFF730885)
val colorFuchsia900 = Color(0xFF4D0259)

val colorPink100 = Color(0xFFFFEEF7)
val colorPink200 = Color(0xFFFADFED)
val colorPink300 = Color(0xFFF1CEE1)
val colorPink400 = Color(0xFFF28CC3)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorPink500 = Color(0xFFE56AAC)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorPink600 = Color(0xFFD24E95)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorPink700 = Color(0xFFBA2C78)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorPink800 = Color(0xFF810D4B)
val colorPink900 = Color(0xFF590030)

/**
 * The warm gray scale, like the gray scale, starts at step 50. Only its 800 and 900 steps are
 * deprecated, and the dark theme uses both.
 */
val colorWarmGray50 = Color(0xFFFAF9F8)
val colorWarmGray100 = Color(0xFFF5F2ED)
val colorWarmGray200 = Color(0xFFE7E2DA)
val colorWarmGray300 = Color(0xFFD9D3C9)
val colorWarmGray400 = Color(0xFFB7AFA3)
val colorWarmGray500 = Color(0xFF9C9486)
val colorWarmGray600 = Color(0xFF8B8171)
val colorWarmGray700 = Color(0xFF6F695F)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorWarmGray800 = Color(0xFF47433D)
@Deprecated("Do not use raw colors outside of uikit module. Only use if a symbolic color (E.g., colorTextPrimary) equivalent doesn't exist. (Eg: See MapMarkerView)")
val colorWarmGray900 = Color(0xFF242220)

/**
 * The premier scale has ten steps, from 50 to 900, and no deprecations.
 */
val colorPremier50 = Color(0xFFFEF7F6)
val colorPremier100 = Color(0xFFFAE5E0)
val colorPremier200 = Color(0xFFF2D7D0)
val colorPremier300 = Color(0xFFEDC9BF)
val colorPremier400 = Color(0xFFDAAA9B)
val colorPremier500 = Color(0xFFBF8677)
val colorPremier600 = Color(0xFF98695D)
val colorPremier700 = Color(0xFF8B5D50)
val colorPremier800 = Color(0xFF6E453A)
val colorPremier900 = Color(0xFF4C2D23)

/**
 * This is an alias for colorGray0, so it equals that value. ReplaceWith lets the IDE rewrite each
 * use to ColorTheme.colorTextStaticLight. The dark theme below reads this alias many times.
 */
@Deprecated(
    message = "Use ColorTheme.colorTextStaticLight instead.",
    replaceWith = ReplaceWith("ColorTheme.colorTextStaticLight"),
    level = DeprecationLevel.WARNING,
)
val colorTextStaticLight = colorGray0

/**
 * Nothing is overridden here, so light mode shows exactly what the BPConsumerTheme constructor
 * sets.
 */
val bpLightConsumerTheme = BPConsumerTheme()

/**
 * apply runs once, when the value is first initialized, and returns the same object. Any property
 * not assigned inside the block keeps its constructor default. A property added to BPConsumerTheme
 * later will therefore show its default in dark mode until it is assigned here.
 */
val bpDarkConsumerTheme =
    BPConsumerTheme().apply {
        colorTextPrimary = colorTextStaticLight
        colorTextSecondary = colorGray300
        // The first argument of Color.copy is alpha. colorTextStaticLight.copy(0.6f) gives the
        // same color at 60% opacity, with the red, green and blue channels unchanged.
        colorTextTertiary = colorTextStaticLight.copy(0.6f)
        colorTextActionOnboarding = colorTeal300
        colorTextStaticLightRegardlessOnTheme = colorTextStaticLight
        colorTextPrimaryInverse = colorGray1000
        colorTextError = colorRed500
        colorTextOnlineIndicator = colorTeal300
        colorTextOnlineIndicatorActive = colorGreen300
        // The signal text colors below come from different hues. Their paired icon colors at
        // 274–280 mostly match, but the active variants step up: colorSunset200 for text versus
        // colorSunset300 for icons, colorAmber200 versus colorAmber300, and colorBlue200 versus
        // colorBlue300.
        colorTextSignalCritical = colorGreen100
        colorTextSignalCriticalActive = colorSunset200
        colorTextSignalCriticalLiving = colorSunset100
        colorTextSignalCriticalActiveLiving = colorAmber200
        colorTextSignalDanger = colorAmber100
        colorTextSignalDangerActive = colorBlue200
        colorIconActionOnboarding = colorTeal300
        colorIconDefault = colorTextStaticLight
        colorIconSecondary = colorGray300
        colorIconTertiary = colorTextStaticLight.copy(0.6f)
        colorIconStaticLightRegardlessOnTheme = colorTextStaticLight
        colorIconPrimaryInverse = colorGray1000
        colorIconDanger = colorRed500
        colorIconOnlineIndicatorAccent = colorTeal300
        colorIconOnlineIndicatorActive = colorGreen300
        colorIconSignalCritical = colorGreen100
        colorIconSignalCriticalActive = colorSunset300
        colorIconSignalCriticalLiving = colorSunset100
        colorIconSignalCriticalActiveLiving = colorAmber300
        colorIconSignalDanger = colorAmber100
        colorIconSignalDangerActive = colorBlue300
        colorIconSignalDangerLiving = colorBlue100
        // colorBackgroundSurfaceSubtle and colorBackgroundSurfaceRaised both resolve to
        // colorGray1000, so in dark mode they look the same.
        colorBackgroundSurfaceSubtle = colorGray1000
        colorBackgroundSurfaceRaised = colorGray1000
        colorBackgroundBannerPromotionLight = colorGray900
        colorBackgroundBannerPromotionDark = colorGray800
        // A 0.12f alpha gives the base color at 12% opacity over whatever is drawn beneath it.
        colorBackgroundAppDownload = colorTextStaticLight.copy(0.12f)
        colorBackgroundSignalCritical = colorGreen900
        colorBackgroundSignalCriticalActive = colorSunset900
        colorBackgroundSignalCriticalLiving = colorAmber900
        colorBackgroundSignalCriticalActiveLiving = colorBlue900
        colorFillSystemInformationFocus = colorWarmGray800
        colorTextLoading = colorWarmGray100
        colorBorderItemPicker = colorGray500
        colorBorderItemPickerOnPrimary = colorGray700
        // Named alpha and positional alpha do the same thing in copy: colorGray400 at 60% opacity.
        colorBorderDivider = colorGray400.copy(alpha = .6f)
        colorBorderTextField = colorGray800
        colorBorderTextFieldFocused = colorTeal500
        // This literal is the same as colorGray0's, but written inline. Changing colorGray0 or its
        // alias will not change this value.
        colorBorderTextFieldOnBrand = Color(0xffffffff)
        colorBackgroundPrimary = colorSunset500
        // Each active state has more alpha than its resting state: 0.1f becomes 0.18f here and at
        // 303–304, and 0.08f becomes 0.16f at 301–302. The active tint is therefore denser over
        // the same base color.
        colorBackgroundSecondarySubtle = colorTextStaticLight.copy(0.1f)
        colorBackgroundSecondarySubtleActive = colorTextStaticLight.copy(0.18f)
        colorBackgroundSecondaryAction = colorGray1000.copy(0.08f)
        colorBackgroundSecondaryActive = colorGray1000.copy(0.16f)
        colorBackgroundSecondaryAccentSubtle = colorTeal200.copy(0.1f)
        colorBackgroundSecondaryAccentSubtleActive = colorTeal200.copy(0.18f)
        // A 16% tint of the sunset 500 step, which is also colorBackgroundPrimary at 298.
        colorBackgroundGem = colorSunset500.copy(alpha = 0.16f)
        colorIconError = colorRed500
        colorIconOnlineIndicator = colorTeal500
        colorIconPrimary = colorGray1000
        colorUiContent = colorGray50
        colorUiPrimary = colorTextStaticLight
        // Color.White at 5% alpha, so the modal background is a faint lightening of what lies
        // beneath it.
        colorBackgroundModal = Color.White.copy(alpha = 0.05f)
        colorSurfaceTransactionGuidePrimary = colorBlue800
        colorTextWarningPhase = colorRed800
        colorBackgroundSkeleton = colorGray800
        colorOverlay = colorGray1000.copy(alpha = 0.5f)
        // horizontalGradient with default bounds blends the listed colors from left to right
        // across the area being drawn. These colors are inline literals, not palette values, so
        // palette edits do not reach them.
        colorBackgroundPrimaryMonochrome =
            Brush.horizontalGradient(listOf(Color(0xFFA56CB2), Color(0xFF7979D2)))
        colorBackgroundIconMonochrome =
            Brush.horizontalGradient(listOf(Color(0xFFAC56CB), Color(0xFF7979D2)))
        colorSurfaceRaised = colorWarmGray900
    }

/**
 * Common Components that are uncommonly themed.
 */

@Composable
fun colorBorderItemPickerSelected(): Color {
    // Reading LocalContext.current requires a composition. A new ThemeManager is built on every
    // recomposition, and nothing caches it.
    val localContext = LocalContext.current
    // when on a Boolean with both branches listed is exhaustive. For example, when isDarkTheme()
    // returns true the selected border is colorTeal700; otherwise it is colorTeal300.
    return when (ThemeManager(localContext).isDarkTheme()) {
        true -> colorTeal700
        false -> colorTeal300
    }
}

/**
 * textButtonColors receives all four colors here. A disabled button keeps its text color and fades
 * the brand container to 70% alpha.
 */
@Composable
fun bpPrimaryButtonColors(): ButtonColors =
    ButtonDefaults.textButtonColors(
        containerColor = colorTheme.colorUiBrand,
        contentColor = colorTheme.colorUiStaticLight,
        disabledContainerColor = colorTheme.colorUiBrand.copy(alpha = 0.7f),
        disabledContentColor = colorTheme.colorUiStaticLight,
    )

/**
 * The container is transparent whether enabled or disabled. Only the brand-colored content fades,
 * to 70% alpha, when the button is disabled.
 */
@Composable
fun bpPrimaryOutlineButtonColors(): ButtonColors =
    ButtonDefaults.textButtonColors(
        containerColor = transparent,
        contentColor = colorTheme.colorUiBrand,
        disabledContainerColor = transparent,
        disabledContentColor = colorTheme.colorUiBrand.copy(alpha = 0.7f),
    )

/**
 * Same shape as the primary helper, built on colorUiSecondary with colorTextInverse for content.
 */
@Composable
fun bpSecondaryButtonColors(): ButtonColors =
    ButtonDefaults.textButtonColors(
        containerColor = colorTheme.colorUiSecondary,
        contentColor = colorTheme.colorTextInverse,
        disabledContainerColor = colorTheme.colorUiSecondary.copy(alpha = 0.7f),
        disabledContentColor = colorTheme.colorTextInverse,
    )

/**
 * Enabled, the container is colorBackgroundPrimary; disabled, it becomes fully transparent. The
 * content color is the same in both states, so only the fill disappears.
 */
@Composable
fun bpSecondaryOutlineButtonColors(): ButtonColors =
    ButtonDefaults.textButtonColors(
        containerColor = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = colorTheme.colorTextPrimary,
    )

/**
 * The enabled container is colorSurfacePrimary, but the disabled container uses a different token,
 * colorUiPrimary, at 70% alpha.
 */
@Composable
fun bpDefaultButtonColors(): ButtonColors =
    ButtonDefaults.textButtonColors(
        containerColor = colorTheme.colorSurfacePrimary,
        contentColor = colorTheme.colorTextPrimary,
        disabledContainerColor = colorTheme.colorUiPrimary.copy(alpha = 0.7f),
        disabledContentColor = colorTheme.colorTextPrimary,
    )

/**
 * Identical to bpDefaultButtonColors except for the enabled container, which is
 * colorOverlayAccentHover.
 */
@Composable
fun bpAccentButtonColors(): ButtonColors =
    ButtonDefaults.textButtonColors(
        containerColor = colorTheme.colorOverlayAccentHover,
        contentColor = colorTheme.colorTextPrimary,
        disabledContainerColor = colorTheme.colorUiPrimary.copy(alpha = 0.7f),
        disabledContentColor = colorTheme.colorTextPrimary,
    )

/**
 * Matches bpSecondaryOutlineButtonColors in every slot but one: the disabled content here also
 * fades, to 70% alpha.
 */
@Composable
fun bpSecondaryOutlineButtonButtonColorsOnBackgroundColor(): ButtonColors =
    ButtonDefaults.textButtonColors(
        containerColor = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = colorTheme.colorTextPrimary.copy(alpha = 0.7f),
    )

/**
 * Both containers are transparent. Enabled text uses colorTextAction, while disabled text switches
 * to colorUiAccent at 40% alpha, not a faded colorTextAction.
 */
@Composable
fun bpGhostButtonColors(): ButtonColors =
    ButtonDefaults.textButtonColors(
        containerColor = Color.Transparent,
        contentColor = colorTheme.colorTextAction,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = colorTheme.colorUiAccent.copy(alpha = 0.4f),
    )

/**
 * Almost every text slot is colorTextPrimary. Selected days and years stand out only through a
 * colorUiAccent container, today through a colorBorderAccent outline, and disabled days through
 * colorTextDisabled. dateTextFieldColors styles the date input field. Its focused and unfocused
 * text and container colors are equal, so focus does not change them; other slots keep the
 * Material defaults.
 */
@Composable
fun bpDatePickerModalColors(): DatePickerColors =
    DatePickerDefaults.colors(
        containerColor = colorTheme.colorBackgroundPrimary,
        titleContentColor = colorTheme.colorTextPrimary,
        headlineContentColor = colorTheme.colorTextPrimary,
        weekdayContentColor = colorTheme.colorTextPrimary,
        subheadContentColor = colorTheme.colorTextPrimary,
        navigationContentColor = colorTheme.colorTextPrimary,
        yearContentColor = colorTheme.colorTextPrimary,
        currentYearContentColor = colorTheme.colorTextPrimary,
        selectedYearContentColor = colorTheme.colorTextPrimary,
        selectedYearContainerColor = colorTheme.colorUiAccent,
        dayContentColor = colorTheme.colorTextPrimary,
        disabledDayContentColor = colorTheme.colorTextDisabled,
        selectedDayContentColor = colorTheme.colorTextPrimary,
        selectedDayContainerColor = colorTheme.colorUiAccent,
        todayContentColor = colorTheme.colorTextPrimary,
        todayDateBorderColor = colorTheme.colorBorderAccent,
        dayInSelectionRangeContentColor = colorTheme.colorTextPrimary,
        dayInSelectionRangeContainerColor = colorTheme.colorTextPrimary,
        dividerColor = colorTheme.colorBorderDivider,
        dateTextFieldColors =
            TextFieldDefaults.colors(
                focusedTextColor = colorTheme.colorTextPrimary,
                unfocusedTextColor = colorTheme.colorTextPrimary,
                focusedContainerColor = colorTheme.colorBackgroundPrimary,
                unfocusedContainerColor = colorTheme.colorBackgroundPrimary,
            ),
    )

/**
 * checkedColor fills the box when it is checked, uncheckedColor draws the empty box's border, and
 * checkmarkColor draws the tick. Every disabled variant given here is the matching color at 40%
 * alpha. The indeterminate disabled slot uses colorUiStaticLight.
 */
@Composable
fun bpCheckboxColors(): CheckboxColors =
    CheckboxDefaults.colors(
        checkedColor = colorTheme.colorUiAccent,
        uncheckedColor = colorTheme.colorBorderPrimary,
        checkmarkColor = colorTheme.colorUiStaticLight,
        disabledCheckedColor = colorTheme.colorUiAccent.copy(0.4f),
        disabledUncheckedColor = colorTheme.colorBorderPrimary.copy(0.4f),
        disabledIndeterminateColor = colorTheme.colorUiStaticLight.copy(0.4f),
    )

/**
 * This and builderTourOptionsButtonColors go through the imported button-color helper, not
 * ButtonDefaults. They differ only in enabled content: colorTextAction here marks the selected
 * option, and colorIconPrimary there marks an unselected one.
 */
@Composable
fun builderTourOptionsSelectedButtonColors(): ButtonColors =
    redfinButtonColors(
        containerColor = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextAction,
        disabledContainerColor = colorTheme.colorBackgroundPrimary.copy(alpha = 0.7f),
        disabledContentColor = colorTheme.colorIconPrimary.copy(alpha = 0.7f),
    )

/**
 * Disabled container and content are both the enabled values at 70% alpha. The disabled slots are
 * identical to the selected variant, so a disabled option looks the same whether or not it is
 * selected.
 */
@Composable
fun builderTourOptionsButtonColors(): ButtonColors =
    redfinButtonColors(
        containerColor = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorIconPrimary,
        disabledContainerColor = colorTheme.colorBackgroundPrimary.copy(alpha = 0.7f),
        disabledContentColor = colorTheme.colorIconPrimary.copy(alpha = 0.7f),
    )

/**
 * Text Selection Colors
 */
@Composable
fun bpSelectionColors(): TextSelectionColors {
    // The selection handle is the solid brand text color, and the highlight behind selected text
    // is the same color at 16% alpha.
    return TextSelectionColors(
        handleColor = colorTheme.colorTextBrand,
        backgroundColor = colorTheme.colorTextBrand.copy(alpha = 0.16f),
    )
}

val shadowmapGaugeColors
    @Composable
    get() =
        GaugeColors(
            bar = colorAmber400,
            track = colorTheme.colorBorderDivider,
        )
