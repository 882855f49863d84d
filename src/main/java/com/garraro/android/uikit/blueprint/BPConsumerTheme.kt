/*
 * Supplies one mutable set of colour tokens. Each var slot starts from a palette constant such as
 * colorGray0 or colorTeal600, from an alpha-reduced copy of one, or from a two-stop horizontal
 * gradient brush. A theme is built by constructing an instance and then assigning the slots that
 * differ, so the initialisers run first and the assignments overwrite them. Because the slots are
 * var, anyone who holds the same instance and assigns a slot changes what every later reader of
 * that instance gets.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The Blueprint symbolic colors read through colorTheme. Defaults form the light palette, since
 * bpLightConsumerTheme takes every default unchanged; bpDarkConsumerTheme overrides some slots.
 * Holds the slots that the callers read. A class with settable slots rather than a constructor: as constructor
 * parameters its colours would take more slots than the JVM allows a method (255).
 */
@Suppress("DEPRECATION")
class BPConsumerTheme {
    /**
     * Brush.horizontalGradient spreads the listed colours evenly from the left to the right edge
     * of the area it fills. This slot and aiButtonGradientBrush start from the same two stops, but
     * each instance gets its own Brush object.
     */
    var aiBorderGradientBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFFA56CB2), Color(0xFF7979D2)))
    var aiButtonGradientBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFFA56CB2), Color(0xFF7979D2)))
    /**
     * A plain Color, not a Brush, with the same default as colorBackgroundPrimary. It is the one
     * ai slot a caller can pass where a Color is required.
     */
    var aiOverGradient: Color = colorGray0
    /**
     * Its first stop differs from the one in aiBorderGradientBrush while the second matches.
     * colorBackgroundIconMonochrome starts from this same pair of stops.
     */
    var aiOverGradientBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFFAC56CB), Color(0xFF7979D2)))
    var aiTextGradientBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFF8E44AD), Color(0xFF5B5BD6)))
    /**
     * Color.copy takes alpha as its first argument, so copy(0.12f) keeps the red, green and blue
     * of colorGray1000 and sets only the opacity to 12%.
     */
    var cardShadow: Color = colorGray1000.copy(0.12f)
    var chatOtherMessageBackground: Color = colorGray100
    var chatOverlay: Color = colorGray1000.copy(0.5f)
    var colorAccentBlueDepressed: Color = colorBlue800
    var colorBackgroundAppDownload: Color = colorGray1000.copy(0.06f)
    var colorBackgroundBannerPromotionDark: Color = colorGray200
    var colorBackgroundBannerPromotionLight: Color = colorGray50
    var colorBackgroundGem: Color = colorSunset100
    /**
     * Typed as Brush despite the monochrome name, so a caller must draw it with a brush-taking API
     * such as Modifier.background(brush) rather than read it as a Color.
     */
    var colorBackgroundIconMonochrome: Brush = Brush.horizontalGradient(listOf(Color(0xFFAC56CB), Color(0xFF7979D2)))
    var colorBackgroundIndicatorBrand: Color = colorRed500
    var colorBackgroundInfo: Color = colorBlue100
    var colorBackgroundInput: Color = colorGray0
    var colorBackgroundModal: Color = colorGray0
    var colorBackgroundNegative: Color = colorRed100
    var colorBackgroundPrimary: Color = colorGray0
    var colorBackgroundPrimaryMonochrome: Brush = Brush.horizontalGradient(listOf(Color(0xFFA56CB2), Color(0xFF7979D2)))
    var colorBackgroundSecondary: Color = colorGray50
    /**
     * The subtle and active pairs here keep one base colour and raise only the alpha for the
     * active state. It goes from 0.08 to 0.16 for the teal accent and for the secondary action,
     * and from 0.04 to 0.1 for the plain subtle slot.
     */
    var colorBackgroundSecondaryAccentSubtle: Color = colorTeal600.copy(0.08f)
    var colorBackgroundSecondaryAccentSubtleActive: Color = colorTeal600.copy(0.16f)
    var colorBackgroundSecondaryAction: Color = colorGray1000.copy(0.08f)
    var colorBackgroundSecondaryActive: Color = colorGray1000.copy(0.16f)
    var colorBackgroundSecondarySubtle: Color = colorGray1000.copy(0.04f)
    var colorBackgroundSecondarySubtleActive: Color = colorGray1000.copy(0.1f)
    /**
     * The four signal-critical backgrounds each take the 100 step of a palette hue. The icon and
     * text slots with the same suffixes below take steps from 600 to 800, so a background and its
     * matching foreground never share a step.
     */
    var colorBackgroundSignalCritical: Color = colorGreen100
    var colorBackgroundSignalCriticalActive: Color = colorSunset100
    var colorBackgroundSignalCriticalActiveLiving: Color = colorBlue100
    var colorBackgroundSignalCriticalLiving: Color = colorAmber100
    var colorBackgroundSkeleton: Color = colorGray200
    var colorBackgroundSubtle: Color = colorGray50
    var colorBackgroundSurfaceRaised: Color = colorGray0
    var colorBackgroundSurfaceSubtle: Color = colorGray50
    var colorBorderAccent: Color = colorTeal600
    var colorBorderDisabled: Color = colorGray300
    var colorBorderDivider: Color = colorGray200
    var colorBorderFocus: Color = colorTeal600
    var colorBorderItemPicker: Color = colorGray400
    var colorBorderItemPickerOnPrimary: Color = colorGray300
    var colorBorderNegative: Color = colorRed600
    var colorBorderPrimary: Color = colorGray1000
    var colorBorderSecondary: Color = colorGray300
    var colorBorderTextField: Color = colorGray400
    var colorBorderTextFieldFocused: Color = colorTeal600
    var colorBorderTextFieldOnBrand: Color = colorGray0
    var colorErrorDefault: Color = colorRed600
    var colorFillSystemInformationFocus: Color = colorWarmGray100
    /**
     * Despite the name, this slot holds a single Color at 60% opacity, not a Brush.
     */
    var colorGradientPrimary: Color = colorGray1000.copy(0.6f)
    var colorIcon100: Color = colorGray100
    var colorIconAccent: Color = colorTeal600
    var colorIconActionOnboarding: Color = colorTeal600
    var colorIconBrand: Color = colorRed500
    var colorIconDanger: Color = colorRed600
    var colorIconDefault: Color = colorGray1000
    var colorIconDisabled: Color = colorGray400
    var colorIconError: Color = colorRed600
    var colorIconInfo: Color = colorBlue700
    var colorIconNegative: Color = colorRed600
    var colorIconNeutralEmphasis: Color = colorGray800
    var colorIconOnlineIndicator: Color = colorTeal600
    var colorIconOnlineIndicatorAccent: Color = colorTeal600
    var colorIconOnlineIndicatorActive: Color = colorGreen600
    var colorIconPositive: Color = colorGreen700
    var colorIconPrimary: Color = colorGray1000
    var colorIconPrimaryInverse: Color = colorGray0
    var colorIconSecondary: Color = colorGray700
    var colorIconSignalCritical: Color = colorGreen800
    var colorIconSignalCriticalActive: Color = colorSunset600
    var colorIconSignalCriticalActiveLiving: Color = colorAmber600
    var colorIconSignalCriticalLiving: Color = colorSunset800
    var colorIconSignalDanger: Color = colorAmber800
    var colorIconSignalDangerActive: Color = colorBlue600
    var colorIconSignalDangerLiving: Color = colorBlue800
    var colorIconStaticLight: Color = colorGray0
    var colorIconStaticLightRegardlessOnTheme: Color = colorGray0
    var colorIconTertiary: Color = colorGray600
    /**
     * The named alpha argument gives the same result as the positional form above: 50% of
     * colorGray1000, the same as chatOverlay.
     */
    var colorOverlay: Color = colorGray1000.copy(alpha = 0.5f)
    /**
     * Hover and pressed use the same teal alphas, 0.08 and 0.16, as the secondary accent subtle
     * backgrounds, so the two pairs render identically on the same surface.
     */
    var colorOverlayAccentHover: Color = colorTeal600.copy(0.08f)
    var colorOverlayAccentPressed: Color = colorTeal600.copy(0.16f)
    var colorOverlayNegative: Color = colorRed600.copy(0.08f)
    var colorSurfaceCaution: Color = colorAmber100
    var colorSurfaceInfo: Color = colorBlue100
    var colorSurfaceInset: Color = colorGray100
    var colorSurfaceInverse: Color = colorGray900
    var colorSurfacePositive: Color = colorGreen100
    var colorSurfacePremierAccent1: Color = colorWarmGray200
    var colorSurfacePrimary: Color = colorGray0
    var colorSurfaceRaised: Color = colorGray0
    var colorSurfaceSecondary: Color = colorGray50
    var colorSurfaceTransactionGuidePrimary: Color = colorBlue100
    /**
     * Accent, action, activated and link text use the 700 step of teal, one step above the 600
     * used by the accent border, icon and ui slots.
     */
    var colorTextAccent: Color = colorTeal700
    var colorTextAction: Color = colorTeal700
    var colorTextActionOnboarding: Color = colorTeal600
    var colorTextActivated: Color = colorTeal700
    var colorTextBrand: Color = colorRed500
    var colorTextCaution: Color = colorAmber800
    var colorTextDisabled: Color = colorGray400
    var colorTextError: Color = colorRed600
    var colorTextInfo: Color = colorBlue700
    var colorTextInfoOnColor: Color = colorBlue800
    var colorTextInverse: Color = colorGray0
    var colorTextLink: Color = colorTeal700
    var colorTextLoading: Color = colorWarmGray800
    var colorTextNegative: Color = colorRed600
    var colorTextOnlineIndicator: Color = colorTeal600
    var colorTextOnlineIndicatorActive: Color = colorGreen600
    var colorTextPositive: Color = colorGreen700
    var colorTextPrimary: Color = colorGray1000
    var colorTextPrimaryInverse: Color = colorGray0
    var colorTextSecondary: Color = colorGray700
    var colorTextSignalCritical: Color = colorGreen800
    var colorTextSignalCriticalActive: Color = colorSunset700
    var colorTextSignalCriticalActiveLiving: Color = colorAmber700
    var colorTextSignalCriticalLiving: Color = colorSunset800
    var colorTextSignalDanger: Color = colorAmber800
    var colorTextSignalDangerActive: Color = colorBlue700
    var colorTextStaticLight: Color = colorGray0
    var colorTextStaticLightRegardlessOnTheme: Color = colorGray0
    var colorTextTertiary: Color = colorGray600
    var colorTextWarningPhase: Color = colorRed600
    var colorUiAccent: Color = colorTeal600
    var colorUiBrand: Color = colorRed500
    var colorUiContent: Color = colorGray1000
    var colorUiDisabled: Color = colorGray300
    var colorUiNegative: Color = colorRed600
    var colorUiPrimary: Color = colorGray1000
    var colorUiSecondary: Color = colorGray900
    var colorUiStaticLight: Color = colorGray0
    var colorWarningDefault: Color = colorAmber500
    /**
     * Raw teal steps 700, 900, 300 and 500 under descriptive names; darkTeal has the same default
     * as colorTextAccent.
     */
    var darkTeal: Color = colorTeal700
    var darkerTeal: Color = colorTeal900
    var emptyState: Color = colorGray200
    var lightTeal: Color = colorTeal300
    var normalTeal: Color = colorTeal500
}
