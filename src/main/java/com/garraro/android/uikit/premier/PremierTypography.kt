/*
 * Defines the Premier text styles: an Inter-based font family, a Material 3 Typography that
 * overrides bodyLarge, headlineSmall and labelLarge, and standalone TextStyle builders. Most
 * builders take an existing style and use copy to change only color, weight or size.
 * premierBodyLink and its variants derive from premierTypography().bodyLarge, and the Base and
 * Xsmall body styles derive from blueprintTypography().bodyLarge. Each composable rebuilds its
 * style on every call.
 */
package com.garraro.android.uikit.premier

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.blueprintTypography
import com.garraro.android.uikit.blueprint.colorGray1000
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.fontSize600

/**
 * Only weights 400 and 700 are backed by font files, and these are the only weights
 * premierTypography asks for.
 */
val premierFontFamily = FontFamily(
    Font(R.font.inter_regular, FontWeight.W400),
    Font(R.font.inter_bold, FontWeight.W700),
)

/**
 * TypoGraphy for PremierTypography
 */
@Composable
fun premierTypography() = Typography(
    /* START - Changes to fit Premier guidelines */
    bodyLarge = TextStyle(
        color = colorThemePremier.premierColorTextPrimary,
        fontFamily = premierFontFamily,
        fontWeight = FontWeight.W400,
        fontSize = 14.sp,
        lineHeight = 24.sp,
    ),
    headlineSmall = TextStyle(
        color = colorThemePremier.premierColorTextPrimary,
        fontFamily = premierFontFamily,
        fontWeight = FontWeight.W700,
        fontSize = fontSize600,
        lineHeight = fontSize600 * 1.25,
    ),
    /* END - Changes to fit Premier guidelines */

    labelLarge = TextStyle(
        color = colorThemeNonBPinBP.white,
        fontFamily = premierFontFamily,
        fontWeight = FontWeight.W700,
        fontSize = 14.sp,
        lineHeight = 24.sp,
    ),
)

/**
 * Builds the full Typography twice, once as the copy base and once to read bodyLarge. Only
 * bodyLarge is recolored, so headlineSmall and labelLarge keep their regular colors.
 */
@Composable
fun premierTypographyOnDark() = premierTypography()
    .copy(
        bodyLarge = premierTypography().bodyLarge.copy(color = colorThemePremier.premierColorTextStaticLight),
        )

/**
 * Letter spacing is forced to 0, and the line height scales with the size at 1.5 times
 * fontSize300.
 */
@Composable
fun premierFontBodyBase() = blueprintTypography().bodyLarge.copy(
    /* START - Changes to fit Premier guidelines */
    color = colorThemePremier.premierColorTextPrimary,
    fontWeight = FontWeight.W400,
    fontSize = fontSize300,
    letterSpacing = 0.sp,
    lineHeight = fontSize300 * 1.5,
    /* END - Changes to fit Premier guidelines */
)

/**
 * Unlike premierFontBodyBase, the line height here is fixed at 16.sp rather than scaled from
 * fontSize100.
 */
@Composable
fun premierFontBodyXsmall() = blueprintTypography().bodyLarge.copy(
    /* START - Changes to fit Premier guidelines */
    color = colorThemePremier.premierColorTextPrimary,
    fontWeight = FontWeight.W400,
    fontSize = fontSize100,
    letterSpacing = 0.sp,
    lineHeight = 16.sp,
    /* END - Changes to fit Premier guidelines */
)

/**
 * Inherits the size, the zero spacing and the 16.sp line height, and changes only the color to the
 * link color and the weight to 700.
 */
@Composable
fun premierFontBodyXsmallBold() = premierFontBodyXsmall().copy(
    /* START - Changes to fit Premier guidelines */
    color = colorThemePremier.premierColorTextLink,
    fontWeight = FontWeight.W700,
)

/* START - Changes to fit Premier guidelines */
@Composable
fun premierBodyLink() = premierTypography().bodyLarge.copy(
    /* START - Changes to fit Premier guidelines */
    color = colorThemePremier.premierColorTextLink,
    fontWeight = FontWeight.W700,
)

/**
 * Keeps the weight of 700 from premierBodyLink and replaces only the color for dark backgrounds.
 */
@Composable
fun premierBodyLinkOnDark() = premierBodyLink().copy(color = colorThemePremier.premierColorTextLinkOnDark)

/**
 * Overrides both the color and the weight, so this link variant is gray at regular weight 400
 * instead of bold.
 */
@Composable
fun premierBodyLinkOnLight() = premierBodyLink().copy(color = colorGray1000, fontWeight = FontWeight.W400)

/**
 * Creates a new single-weight family on each call, and only weight 700 has a font file.
 */
@Composable
fun premierStylishFontFamily() = FontFamily(Font(R.font.nyse_bold, FontWeight.W700))

/**
 * Sets only headlineSmall. Every other slot keeps its Material 3 default and does not use the
 * stylish font.
 */
@Composable
fun premierStylishTypography() = Typography(
    headlineSmall = TextStyle(
        color = colorThemeNonBPinBP.body,
        fontFamily = premierStylishFontFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 26.sp,
        lineHeight = 36.sp,
    ),
)
