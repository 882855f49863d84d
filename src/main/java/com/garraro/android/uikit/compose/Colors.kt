/*
 * Defines a fixed color palette as top-level Color constants and builds Material light and dark
 * color sets and text-selection colors from them. Five deprecated composable functions build
 * ButtonColors a different way. Each passes four colors from the shared colorThemeNonBPinBP object
 * to one button-colors helper, so they do not depend on the constants here.
 */
package com.garraro.android.uikit.compose

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.component.redfinButtonColors

/**
 * Values are ARGB longs whose top byte is alpha, so 0xFF means opaque; the 0X and 0x prefixes mean
 * the same thing in Kotlin.
 */
val black = Color(0xFF000000)

val white = Color(0xFFFFFFFF)

val blue = Color(0xFF1080A2)

//Text Colors
val body = Color(0xFF333333)
val subtext = Color(0XFF767676)

//BG Colors
val background = Color(0xFFFFFFFF)
/**
 * This has the same value as subtext, so the two differ only by name.
 */
val buildingName = Color(0xFF767676)

//Greyscale
val gray = Color(0xFFF8F8F8)
val gray7 = Color(0XFFD1D1D1)
val disabled = Color(0XFFE2E2E2)

//Status Colors
val gold = Color(0xFFFCA714)

val openHouse = Color(0xFF73BB3C)
val forSale = Color(0XFF2E7E36)
/**
 * link also feeds the Material secondary color and both selection colors below, so changing it
 * restyles all of them.
 */
val link = Color(0XFF0C82A5)
val redesignLink = Color(0xFF15727A)

val color600 = Color(0xFF999999)
val color400 = Color(0XFFCCCCCC)

/**
 * red is primary and redArrow is primaryVariant in both the light and dark Material sets below.
 */
val red = Color(0xFFDE3341)
val redArrow = Color(0XFFCB1A01)

val orange = Color(0XFFFA7B20)

val greenArrow = Color(0XFF067741)
val sold = Color(0xFF5D8ACB)
val rental = Color(0xFF810D48)
val foreclosure = Color(0XFF4C3967)

/**
 * An alpha byte of 00 makes this invisible whatever its RGB bytes hold.
 */
val transparent = Color(0x00000000)

val redesignSecondary = Color(0xFF676767)

@Deprecated("Use modern Blueprint theming instead")
@Composable
fun primaryButtonColors(): ButtonColors {
    // These read colors from colorThemeNonBPinBP at composition, not from the constants in
    // this file, so editing a constant above does not restyle these buttons.
    return redfinButtonColors(colorThemeNonBPinBP.red, colorThemeNonBPinBP.white,
        colorThemeNonBPinBP.disabledRed, colorThemeNonBPinBP.white)
}

@Deprecated("Use modern Blueprint theming instead")
@Composable
fun secondaryButtonColors(): ButtonColors {
    // The four arguments are positional, so their order decides which role each color fills in the
    // returned ButtonColors.
    return redfinButtonColors(colorThemeNonBPinBP.body, colorThemeNonBPinBP.white,
        colorThemeNonBPinBP.white, colorThemeNonBPinBP.color400)
}

@Deprecated("Use modern Blueprint theming instead")
@Composable
fun tertiaryButtonColors(): ButtonColors {
    // This and ghostButtonColors pass the same last three colors and differ only in the first.
    return redfinButtonColors(colorThemeNonBPinBP.color200, colorThemeNonBPinBP.subtext,
        colorThemeNonBPinBP.white, colorThemeNonBPinBP.disabled)
}

@Deprecated("Use modern Blueprint theming instead")
@Composable
fun ghostButtonColors(): ButtonColors {
    return redfinButtonColors(colorThemeNonBPinBP.white, colorThemeNonBPinBP.subtext,
        colorThemeNonBPinBP.white, colorThemeNonBPinBP.disabled)
}

@Deprecated("Use modern Blueprint theming instead")
@Composable
fun transparentButtonColors(): ButtonColors {
    // The first and third arguments are both transparent, so those two roles draw nothing.
    return redfinButtonColors(colorThemeNonBPinBP.transparent, colorThemeNonBPinBP.transparentButtonText,
        colorThemeNonBPinBP.transparent, colorThemeNonBPinBP.disabled)
}

/**
 * The Material colors of RedfinTheme in light mode.
 */
val lightRedfinColors = lightColors(
    primary = red,
    primaryVariant = redArrow,
    secondary = link,
    background = background,
    surface = white,
    onPrimary = white,
    onSecondary = white,
    onBackground = body,
    onSurface = body,
)

/**
 * The Material colors of RedfinTheme in dark mode.
 */
val darkRedfinColors = darkColors(
    primary = red,
    primaryVariant = redArrow,
    secondary = link,
    onPrimary = white,
    onSecondary = white,
)

/**
 * Handles and selected text take the link color, the selection at 40% alpha.
 */
@Composable
fun selectionColors(): TextSelectionColors =
    TextSelectionColors(handleColor = link, backgroundColor = link.copy(alpha = 0.4f))
