/*
 * Builds the light and dark premier palettes and three composable builders for premier button
 * colors. The builders do not use either palette value directly. Instead they read roles from
 * colorThemePremier, colorThemeNonBPinBP and colorTheme and pass them to the shared button-colors
 * helper. Because they are Composable, they can only be called during composition.
 */
package com.garraro.android.uikit.premier

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorGray1000
import com.garraro.android.uikit.blueprint.colorPremier200
import com.garraro.android.uikit.blueprint.colorPremier300
import com.garraro.android.uikit.blueprint.colorPremier400
import com.garraro.android.uikit.blueprint.colorPremier500
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.colorWarmGray50
import com.garraro.android.uikit.blueprint.colorWarmGray700
import com.garraro.android.uikit.blueprint.colorWarmGray800
import com.garraro.android.uikit.compose.component.redfinButtonColors

/**
 * Every role keeps its default, so this palette is exactly the token set declared in
 * BPPremierConsumerTheme.
 */
val bpPremierLightConsumerTheme = BPPremierConsumerTheme()
/**
 * Both dark surfaces are a warm near-white at 12% alpha, so they tint whatever lies beneath
 * instead of painting an opaque color.
 */
val bpPremierDarkConsumerTheme = BPPremierConsumerTheme(
    premierColorTextPrimary = colorPremier300,
    premierColorTextLink = colorPremier200,
    premierColorIconPrimary = colorPremier300,
    premierColorSurfacePremierAccent1 = colorWarmGray700,
    premierColorSurfacePremierAccent2 = colorWarmGray800,
    premierColorTextLinkOnDark = colorPremier400,
    premierColorBackgroundPrimaryDark = colorWarmGray50.copy(alpha = 0.12f),
    premierColorBackgroundPrimaryDarker = colorGray1000,
    premierColorBorderDivider = colorPremier500,
    premierColorTextStaticLight = colorGray0,
    premierColorSurfacePremierDark = colorWarmGray50.copy(alpha = 0.12f)
)

/**
 * When enabled, the button is a dark premier surface with white content. When disabled, it flips
 * to a white container with color400 content.
 */
@Composable
fun premierSecondaryButtonColors(): ButtonColors =
    redfinButtonColors(
        containerColor = colorThemePremier.premierColorSurfacePremierDark,
        contentColor = colorThemeNonBPinBP.white,
        disabledContainerColor = colorThemeNonBPinBP.white,
        disabledContentColor = colorThemeNonBPinBP.color400
    )

@Composable
fun premierSelectedButtonColors(): ButtonColors =
    redfinButtonColors(
        containerColor = colorThemePremier.premierColorSurfacePremierAccent1,
        contentColor = colorThemePremier.premierColorTextLink,
        disabledContainerColor = colorThemePremier.premierColorSurfacePremierAccent2,
        disabledContentColor = colorTheme.colorBorderSecondary
    )

/**
 * The selected and unselected builders use identical disabled colors, so a disabled button looks
 * the same in either state. Only the enabled container and content differ.
 */
@Composable
fun premierUnselectedButtonColors(): ButtonColors =
    redfinButtonColors(
        containerColor = colorThemePremier.premierColorSurfacePremierAccent2,
        contentColor = colorThemePremier.premierColorIconPrimary,
        disabledContainerColor = colorThemePremier.premierColorSurfacePremierAccent2,
        disabledContentColor = colorTheme.colorBorderSecondary
    )
