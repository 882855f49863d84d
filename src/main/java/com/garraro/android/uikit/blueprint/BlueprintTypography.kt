/*
 * Defines two font families, a size scale and line-height multipliers, and from them builds the
 * text styles used with Compose. Two Material3 Typography builders are kept deprecated;
 * blueprintTypography() and bpRedfinTypography() leave most slots at the Material3 defaults. Most
 * styles are @Composable functions that copy one such slot and override only the fields they need,
 * reading colors from colorTheme. Many variants copy another style and change one or two fields,
 * so editing a base style such as bpFontBodySmall or bpFontBodyBase changes every variant chained
 * from it. The properties at the end expose many of these functions as composable getters.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.R

/**
 * Roboto resources at weights 300, 400 and 500. Only redfinTypographyBP uses this family, and
 * caption500 uses it through that function.
 */
private val redfinFontFamily =
    FontFamily(
        Font(R.font.roboto_light, FontWeight.W300),
        Font(R.font.roboto_regular, FontWeight.W400),
        Font(R.font.roboto_medium, FontWeight.W500),
    )

/**
 * Inter at weights 400 and 700. It is public and is set explicitly by most bp styles below,
 * because the default Typography slots they copy do not carry it.
 */
val blueprintFontFamily =
    FontFamily(
        Font(R.font.inter_regular, FontWeight.W400),
        Font(R.font.inter_bold, FontWeight.W700),
    )

/**
 * Builds a Material3 Typography with eight slots set to Roboto and colorThemeNonBPinBP colors;
 * every other slot keeps the Material3 default. labelLarge takes the white color and SemiBold, and
 * the rest take the body color. Each call builds a new Typography.
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Do not use this for new code",
    replaceWith = ReplaceWith("blueprintTypography()"),
)
@Composable
fun redfinTypographyBP(): Typography {
    return Typography(
        headlineMedium =
            TextStyle(
            color = colorThemeNonBPinBP.body,
            fontSize = 26.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = redfinFontFamily,
            lineHeight = 32.sp,
        ),
        headlineSmall =
            TextStyle(
            color = colorThemeNonBPinBP.body,
            fontSize = 17.sp,
            fontWeight = FontWeight.W300,
            fontFamily = redfinFontFamily,
            lineHeight = 24.sp,
        ),
        titleLarge =
            TextStyle(
            color = colorThemeNonBPinBP.body,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = redfinFontFamily,
            lineHeight = 24.sp,
        ),
        titleMedium =
            TextStyle(
            color = colorThemeNonBPinBP.body,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            fontFamily = redfinFontFamily,
            lineHeight = 24.sp,
        ),
        bodyLarge =
            TextStyle(
            color = colorThemeNonBPinBP.body,
            fontSize = fontSize200,
            fontWeight = FontWeight.Normal,
            fontFamily = redfinFontFamily,
            lineHeight = 20.sp,
        ),
        bodyMedium =
            TextStyle(
            color = colorThemeNonBPinBP.body,
            fontSize = fontSize200,
            fontWeight = FontWeight.W500,
            fontFamily = redfinFontFamily,
            lineHeight = 20.sp,
        ),
        bodySmall =
            TextStyle(
            color = colorThemeNonBPinBP.body,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = redfinFontFamily,
            lineHeight = 16.sp,
        ),
        labelLarge =
            TextStyle(
            color = colorThemeNonBPinBP.white,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = redfinFontFamily,
            lineHeight = 24.sp,
        ),
    )
}

/**
 * Not composable, and only labelLarge is set: 14sp W700 Inter on a 20sp line in
 * colorTextStaticLight. The displayLarge and bodyLarge slots that the font* styles copy are
 * Material3 defaults, so those styles set size, weight, color and spacing themselves.
 */
fun blueprintTypography() =
    Typography(
        labelLarge =
            TextStyle(
            color = colorTextStaticLight,
            fontSize = fontSize200,
            fontWeight = FontWeight.W700,
            fontFamily = blueprintFontFamily,
            lineHeight = 20.sp,
        ),
    )

/*
 * Blueprint Typography
 *
 * Font sizes
 */
val fontSize75 = 10.sp
/**
 * The number in each name is a step on the scale, not the size; for example, fontSize300 is 16sp
 * and fontSize600 is 24sp.
 */
val fontSize100 = 12.sp
val fontSize200 = 14.sp
val fontSize300 = 16.sp
val fontSize400 = 18.sp
val fontSize500 = 20.sp
val fontSize600 = 24.sp
val fontSize700 = 26.sp
val fontSize800 = 29.sp
val fontSize900 = 32.sp
val fontSize1000 = 36.sp

// Line Heights
const val fontLineHeightCompactMultiplier = 1.25
/**
 * These are plain Doubles multiplied with an sp TextUnit, giving an sp line height. With the
 * compact value, 16sp gives 20sp; with this one, 12sp gives 18sp.
 */
const val fontLineHeightDefaultMultiplier = 1.5 // default line height for most things is 1.5x font size
const val fontLineHeightSpaciousMultiplier = 1.75 // for large amounts of copy or small general copy

/**
 * bpHeadLineLarge reads fontLineHeight700 for its 29sp text.
 */
val fontLineHeight300 = 20.sp // for fontSize 200
val fontLineHeight400 = 24.sp // for fontSize 300
val fontLineHeight700 = 40.sp // for fontSize 600

/**
 * Holds the same content as blueprintTypography(), but it is built once when the top-level
 * properties initialize and can be read outside composition. Kotlin allows the property and the
 * function to share the name.
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "If using this value and changing the color, do so like blueprintTypography.button.copy(color = ColorTheme.symbolic_color)",
    replaceWith = ReplaceWith("blueprintTypography.button.copy(color = ColorTheme.symbolic_color)"),
)
val blueprintTypography =
    Typography(
        labelLarge =
            TextStyle(
            color = colorTextStaticLight,
            fontSize = fontSize200,
            fontWeight = FontWeight.W700,
            fontFamily = blueprintFontFamily,
            lineHeight = 20.sp,
        ),
    )

/**
 * Copies the default displayLarge and replaces size, weight, line height and spacing, giving 36sp
 * bold text on a 48sp line in colorTextPrimary.
 */
@Composable
fun fontH1XL() =
    blueprintTypography().displayLarge.copy(
        color = colorTheme.colorTextPrimary,
        fontSize = fontSize1000, // 36
        fontWeight = FontWeight.W700,
        lineHeight = 48.sp,
        letterSpacing = 0.sp,
    )

/**
 * The line height is derived: 16sp × 1.75 = 28sp.
 */
@Composable
fun fontBodyBaseBoldSpacious() =
    blueprintTypography().bodyLarge.copy(
        color = colorTheme.colorTextPrimary,
        fontSize = fontSize300, // 16
        fontWeight = FontWeight.W700,
        lineHeight = fontSize300 * fontLineHeightSpaciousMultiplier, // 28
        letterSpacing = 0.sp,
    )

/**
 * The line height reuses the size token fontSize600, so this is 16sp text on a 24sp line.
 * fontBodyBold changes only the weight.
 */
@Composable
fun fontBodyBase() =
    blueprintTypography().bodyLarge.copy(
        color = colorTheme.colorTextPrimary, // 16
        fontSize = fontSize300,
        fontWeight = FontWeight.W400, // Regular, default
        lineHeight = fontSize600, // 24
        letterSpacing = 0.sp,
    )

@Composable
fun fontBodyBold() =
    fontBodyBase().copy(
        fontWeight = FontWeight.W700, // 16 Bold
    )

/**
 * Same as fontBodyBase except for the 14sp size. The 24sp line height stays until
 * fontBodySmallCompact replaces it.
 */
@Composable
fun fontBodySmall() =
    blueprintTypography().bodyLarge.copy(
        color = colorTheme.colorTextPrimary, // 14
        fontSize = fontSize200,
        fontWeight = FontWeight.W400, // Regular, default
        lineHeight = fontSize600, // 24
        letterSpacing = 0.sp,
    )

/**
 * 12sp × 1.5 = 18sp line height. fontBodyXsmallCompact and fontBodyXsmallBold build on this style.
 */
@Composable
fun fontBodyXsmall() =
    blueprintTypography().bodyLarge.copy(
        color = colorTheme.colorTextPrimary, // 12
        fontSize = fontSize100,
        fontWeight = FontWeight.W400, // Regular, default
        lineHeight = fontSize100 * fontLineHeightDefaultMultiplier, // 18
        letterSpacing = 0.sp,
    )

/**
 * Calls fontBodyXsmall twice, once as the base and once to read its size, so the line height
 * follows that size: 12sp × 1.25 = 15sp.
 */
@Composable
fun fontBodyXsmallCompact() =
    fontBodyXsmall().copy(
        lineHeight = fontBodyXsmall().fontSize * fontLineHeightCompactMultiplier, // 15
    )

@Composable
fun fontBodyXsmallBold() =
    fontBodyXsmall().copy(
        fontWeight = FontWeight.W700, // 12 Bold
    )

/**
 * The line height follows fontBodySmall's size: 14sp × 1.25 = 17.5sp, which
 * fontBodySmallBoldCompact inherits.
 */
@Composable
fun fontBodySmallCompact() =
    fontBodySmall().copy(
        lineHeight = fontBodySmall().fontSize * fontLineHeightCompactMultiplier, // 17
    )

@Composable
fun fontBodySmallBoldCompact() =
    fontBodySmallCompact().copy(
        fontWeight = FontWeight.W700, // 14 Compact Bold
    )

/**
 * labelLarge from blueprintTypography() with the weight lowered to W400, giving 14sp Inter on a
 * 20sp line in colorTextStaticLight.
 */
@Composable
fun blueprintButtonSublabel() =
    blueprintTypography().labelLarge.copy(
        fontWeight = FontWeight.W400, // 14 Regular
    )

/**
 * Returns a Material3 Typography with nothing overridden. Every bp style built on it takes its
 * unset fields (size, weight, line height, spacing, family) from the Material3 defaults.
 */
@Deprecated(
    message = "do not use this outside of its definition file to avoid broken colors in dark mode. " +
        "Instead, use the appropriate font*() Composable function defined in the same file.",
)
@Composable
fun bpRedfinTypography(): Typography {
    return Typography()
}

/**
 * 18sp bold Inter on a 24sp line. Letter spacing stays at the headlineSmall default.
 */
@Composable
fun bpFontHeadlineXS() =
    bpRedfinTypography().headlineSmall.copy(
        color = colorTheme.colorTextPrimary,
        fontSize = fontSize400, // 18
        fontWeight = FontWeight.W700, // Bold
        fontFamily = blueprintFontFamily,
        lineHeight = 24.sp,
    )

/**
 * 23sp is written directly because the size scale has no 23sp step.
 */
@Composable
fun bpFontHeadlineSmall() =
    bpRedfinTypography().headlineSmall.copy(
        color = colorTheme.colorTextPrimary,
        fontSize = 23.sp,
        fontWeight = FontWeight.W700, // Bold
        fontFamily = blueprintFontFamily,
        lineHeight = 32.sp,
    )

@Composable
fun bpFontActionBar() =
    bpRedfinTypography().headlineSmall.copy(
        color = colorTheme.colorTextPrimary,
        fontSize = fontSize500, // 20
        fontWeight = FontWeight.W700, // Bold
        fontFamily = blueprintFontFamily,
        lineHeight = 32.sp,
    )

/**
 * Only color and weight change. Size, line height and font family stay those of the default
 * headlineMedium, so, unlike the headlines around it, this style does not use blueprintFontFamily.
 */
@Composable
fun bpFontHeadlineMedium() =
    bpRedfinTypography().headlineMedium.copy(
        color = colorTheme.colorTextPrimary,
        fontWeight = FontWeight.W700, // Bold
    )

/**
 * A top-level property that is not composable, so it is built once. It sets no color, which stays
 * unspecified as in the default bodySmall, and Material3 Text then takes the local content color.
 */
val bpFontBodyXSAction =
    Typography().bodySmall.copy(
        fontSize = fontSize100, // 12
        fontWeight = FontWeight.W700, // Bold
        fontFamily = blueprintFontFamily,
        letterSpacing = 0.sp,
        lineHeight = fontSize100 * fontLineHeightDefaultMultiplier, // 18
    )

/**
 * Copies redfinTypographyBP's bodySmall, so it keeps Roboto, 12sp on a 16sp line and
 * colorThemeNonBPinBP.body. Only the weight changes, to W500, which redfinFontFamily provides.
 */
@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Do not use this for new code",
    replaceWith = ReplaceWith("blueprintTypography().caption"),
)
@Composable
fun caption500() =
    redfinTypographyBP().bodySmall.copy(
        fontWeight = FontWeight.W500, // 12 Medium
    )

/**
 * Keeps the default headlineLarge size and line height. bpFontHeadlineXLarge starts from this
 * style and sets every field that is set here again.
 */
@Composable
fun bpFontHeadlineLarge() =
    bpRedfinTypography().headlineLarge.copy(
        color = colorTheme.colorTextPrimary,
        fontWeight = FontWeight.W700, // Bold
        fontFamily = blueprintFontFamily,
    )

/**
 * Copies the same slot as bpFontHeadlineLarge, but with an explicit 29sp size and the 40sp
 * fontLineHeight700.
 */
@Composable
fun bpHeadLineLarge() =
    bpRedfinTypography().headlineLarge.copy(
        color = colorTheme.colorTextPrimary,
        fontSize = fontSize800, // 29
        fontWeight = FontWeight.W700, // Bold
        fontFamily = blueprintFontFamily,
        lineHeight = fontLineHeight700, // 40
    )

/**
 * Sets color, family and weight again, although the base already has them, and changes the text to
 * 36sp on a 44sp line.
 */
@Composable
fun bpFontHeadlineXLarge() =
    bpFontHeadlineLarge().copy(
        color = colorTheme.colorTextPrimary,
        fontFamily = blueprintFontFamily,
        fontSize = fontSize1000, // 36
        lineHeight = 44.sp,
        fontWeight = FontWeight.W700, // Bold
    )

/**
 * Base of the bpFontBodySmall variants: 14sp W400 Inter on a 24sp line, with zero letter spacing
 * and colorTextPrimary. Edits here reach every style that copies it, directly or through another
 * variant.
 */
@Composable
fun bpFontBodySmall() =
    bpRedfinTypography().bodySmall.copy(
        color = colorTheme.colorTextPrimary,
        fontSize = fontSize200, // 14
        fontWeight = FontWeight.W400, // Regular
        fontFamily = blueprintFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp, // 24
    )

@Composable
fun bpFontBodySmallAction() =
    bpFontBodySmall().copy(
        color = colorTheme.colorTextAction,
    )

@Composable
fun bpFontBodySmallActionBold() =
    bpFontBodySmallAction().copy(
        fontWeight = FontWeight.W700, // Bold
    )

@Composable
fun bpFontBodySmallBold() =
    bpFontBodySmall().copy(
        fontWeight = FontWeight.W700, // Bold
    )

@Composable
fun bpFontBodySmallSecondary() = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary)

@Composable
fun bpFontBodySmallSecondaryBold() = bpFontBodySmallSecondary().copy(fontWeight = FontWeight.W700)

/**
 * Only the line height changes, from 24sp to 20sp. Unlike the font* compact styles, this is a
 * fixed value, not a multiple of the size.
 */
@Composable
fun bpFontBodySmallCompact() =
    bpFontBodySmall().copy(
        lineHeight = 20.sp,
    )

/**
 * Copies bpFontBodySmall, not bpFontBodyXS, so the result is 12sp on a 16sp line with the small
 * style's weight, color and spacing. bpFontBodyXSCompact gives 12sp on 15sp instead.
 */
@Composable
fun bpFontBodyXSmallCompact() =
    bpFontBodySmall().copy(
        fontSize = fontSize100,
        lineHeight = 16.sp,
    )

@Composable
fun bpFontBodySmallBoldCompact() =
    bpFontBodySmallCompact().copy(
        fontWeight = FontWeight.W700, // 14 Bold
    )

@Composable
fun bpFontBodySmallSecondaryCompact() =
    bpFontBodySmallCompact().copy(
        color = colorTheme.colorTextSecondary,
    )

/**
 * The color is colorTextStaticLight, read directly rather than through colorTheme as the other
 * body styles are.
 */
@Composable
fun bpFontBodySmallBoldWhite() =
    bpFontBodySmall().copy(
        color = colorTextStaticLight,
        fontWeight = FontWeight.W700, // Bold
    )

/**
 * Only color, family and spacing change, so size, weight and line height come from the default
 * bodyLarge. Every bpFontBodyBase variant and bpFontBodyLarge inherit them.
 */
@Composable
fun bpFontBodyBase() =
    bpRedfinTypography().bodyLarge.copy(
        color = colorTheme.colorTextPrimary,
        fontFamily = blueprintFontFamily,
        letterSpacing = 0.sp,
    ) // This is same as body-small but font size is 16

@Composable
fun bpFontBodyBasePositive() = bpFontBodyBase().copy(color = colorTheme.colorTextPositive)

@Composable
fun bpFontBodyXSmallCompactNegative() = bpFontBodyXSmallCompact().copy(color = colorTheme.colorTextNegative)

@Composable
fun bpFontBodyBaseNegative() = bpFontBodyBase().copy(color = colorTheme.colorTextNegative)

@Composable
fun bpFontBodyBaseSecondary() = bpFontBodyBase().copy(color = colorTheme.colorTextSecondary)

@Composable
fun bpFontBodyBaseAction() = bpFontBodyBase().copy(color = colorTheme.colorTextAction)

/**
 * Reads bpFontBodyBase's size and multiplies it by 1.25, so a 16sp size gives 20sp. If the base
 * size changes, the line height follows.
 */
@Composable
fun bpFontBodyBaseCompact() =
    bpFontBodyBase().copy(
        lineHeight = bpFontBodyBase().fontSize * fontLineHeightCompactMultiplier, // 20
    )

@Composable
fun bpFontBodyBaseBold() =
    bpFontBodyBase().copy(
        fontWeight = FontWeight.W700, // Bold
    )

@Composable
fun bpFontBodyBaseBoldAction() =
    bpFontBodyBaseBold().copy(
        color = colorTheme.colorTextAction,
    )

/**
 * Gives the same result as bpFontBodyBaseCompact with bold weight. Letter spacing is set to 0sp
 * again, although the base already has it.
 */
@Composable
fun bpFontBodyBaseBoldCompact() =
    bpFontBodyBase().copy(
        fontWeight = FontWeight.W700, // Bold
        lineHeight = bpFontBodyBase().fontSize * fontLineHeightCompactMultiplier, // 20
        letterSpacing = 0.sp,
    )

/**
 * 12sp Inter on a 20sp line. No weight is set, so it keeps the default bodySmall weight.
 */
@Composable
fun bpFontBodyXS() =
    bpRedfinTypography().bodySmall.copy(
        color = colorTheme.colorTextPrimary,
        fontSize = fontSize100, // 12
        fontFamily = blueprintFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp, // 20
    )

@Composable
fun bpFontBodyXSBold() = bpFontBodyXS().copy(fontWeight = FontWeight.W700)

@Composable
fun bpFontBodyXSSecondary() = bpFontBodyXS().copy(color = colorTheme.colorTextSecondary)

/**
 * Uses the fontSize100 token, not bpFontBodyXS's actual size: 12sp × 1.25 = 15sp.
 */
@Composable
fun bpFontBodyXSCompact() =
    bpFontBodyXS().copy(
        lineHeight = fontSize100 * fontLineHeightCompactMultiplier, // 15
    )

@Composable
fun bpFontBodyXSBoldCompact() = bpFontBodyXSCompact().copy(fontWeight = FontWeight.W700)

@Composable
fun bpFontBodyXSCompactSecondary() = bpFontBodyXSCompact().copy(color = colorTheme.colorTextSecondary)

/**
 * Besides the action color, this sets W700, unlike bpFontBodySmallAction, which keeps its base
 * weight.
 */
@Composable
fun bpFontBodyXSCompactAction() =
    bpFontBodyXSCompact().copy(
        color = colorTheme.colorTextAction,
        fontWeight = FontWeight.W700,
    )

/**
 * Same size and line height as bpFontBodyBase; only the letter spacing changes, to 0.5sp.
 */
@Composable
fun bpFontBodyLarge() =
    bpFontBodyBase().copy(
        letterSpacing = 0.5.sp,
    )

/**
 * No color or line height is set, so both stay at the default labelSmall values.
 */
@Composable
fun bpFontBottomNav() =
    bpRedfinTypography().labelSmall.copy(
        fontSize = fontSize75, // 10
        fontWeight = FontWeight.W500, // Medium
        fontFamily = blueprintFontFamily,
        letterSpacing = 0.sp,
    )

/**
 * Secondary color at 14sp on a 24sp line. The weight comes from the default headlineSmall.
 */
@Composable
fun dpTrecDisclaimerText() =
    bpRedfinTypography().headlineSmall.copy(
        color = colorTheme.colorTextSecondary,
        fontSize = fontSize200, // 14
        fontFamily = blueprintFontFamily,
        lineHeight = 24.sp, // 24
    )

/**
 * Built from scratch rather than from a Typography slot. It sets no color, uses a one-font family
 * of the bold Inter resource instead of blueprintFontFamily, and centers the text.
 */
@Composable
fun bpButtonTextStyle() = TextStyle(
    fontSize = fontSize300,
    fontWeight = FontWeight.W700,
    fontFamily = FontFamily(Font(R.font.inter_bold)),
    lineHeight = 20.sp,
    textAlign = TextAlign.Center,
)

/**
 * Text styles for using inter containing different spans, local compositions such as [LocalContentColor] are
 * not applied and must be set using SpanStyle
 */

@Composable
fun bpFontBodySpan() =
    SpanStyle(
        color = colorTheme.colorTextPrimary,
        fontSize = fontSize300, // 16
        fontWeight = FontWeight.W400,
        fontFamily = blueprintFontFamily,
        letterSpacing = 0.sp,
    )

// Callers read the styles as properties too: each property is the style of the function of the same name.
val bpFontActionBar: TextStyle @Composable get() = bpFontActionBar()
/**
 * Each getter calls its function on every read, so the style is rebuilt each time and can be read
 * only from composable code. Not every style function has a property here.
 */
val bpFontBodyBase: TextStyle @Composable get() = bpFontBodyBase()
val bpFontBodyBaseAction: TextStyle @Composable get() = bpFontBodyBaseAction()
val bpFontBodyBaseBold: TextStyle @Composable get() = bpFontBodyBaseBold()
val bpFontBodyBaseBoldAction: TextStyle @Composable get() = bpFontBodyBaseBoldAction()
val bpFontBodyBaseBoldCompact: TextStyle @Composable get() = bpFontBodyBaseBoldCompact()
val bpFontBodyBaseCompact: TextStyle @Composable get() = bpFontBodyBaseCompact()
val bpFontBodyBaseNegative: TextStyle @Composable get() = bpFontBodyBaseNegative()
val bpFontBodyBaseSecondary: TextStyle @Composable get() = bpFontBodyBaseSecondary()
val bpFontBodyLarge: TextStyle @Composable get() = bpFontBodyLarge()
val bpFontBodySmall: TextStyle @Composable get() = bpFontBodySmall()
val bpFontBodySmallActionBold: TextStyle @Composable get() = bpFontBodySmallActionBold()
val bpFontBodySmallBold: TextStyle @Composable get() = bpFontBodySmallBold()
val bpFontBodySmallBoldCompact: TextStyle @Composable get() = bpFontBodySmallBoldCompact()
val bpFontBodySmallBoldWhite: TextStyle @Composable get() = bpFontBodySmallBoldWhite()
val bpFontBodySmallCompact: TextStyle @Composable get() = bpFontBodySmallCompact()
val bpFontBodySmallSecondary: TextStyle @Composable get() = bpFontBodySmallSecondary()
val bpFontBodySmallSecondaryCompact: TextStyle @Composable get() = bpFontBodySmallSecondaryCompact()
/**
 * The only property typed SpanStyle, for styling spans inside an AnnotatedString rather than whole
 * Text elements.
 */
val bpFontBodySpan: SpanStyle @Composable get() = bpFontBodySpan()
val bpFontBodyXS: TextStyle @Composable get() = bpFontBodyXS()
val bpFontBodyXSBold: TextStyle @Composable get() = bpFontBodyXSBold()
val bpFontBodyXSBoldCompact: TextStyle @Composable get() = bpFontBodyXSBoldCompact()
val bpFontBodyXSCompact: TextStyle @Composable get() = bpFontBodyXSCompact()
val bpFontBodyXSCompactAction: TextStyle @Composable get() = bpFontBodyXSCompactAction()
val bpFontBodyXSSecondary: TextStyle @Composable get() = bpFontBodyXSSecondary()
val bpFontBodyXSmallCompact: TextStyle @Composable get() = bpFontBodyXSmallCompact()
val bpFontBodyXSmallCompactNegative: TextStyle @Composable get() = bpFontBodyXSmallCompactNegative()
val bpFontBottomNav: TextStyle @Composable get() = bpFontBottomNav()
val bpFontHeadlineLarge: TextStyle @Composable get() = bpFontHeadlineLarge()
val bpFontHeadlineMedium: TextStyle @Composable get() = bpFontHeadlineMedium()
val bpFontHeadlineSmall: TextStyle @Composable get() = bpFontHeadlineSmall()
val bpFontHeadlineXLarge: TextStyle @Composable get() = bpFontHeadlineXLarge()
val bpFontHeadlineXS: TextStyle @Composable get() = bpFontHeadlineXS()
