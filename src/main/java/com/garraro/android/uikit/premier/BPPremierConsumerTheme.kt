/*
 * Groups the premier color roles for text, links, icons, surfaces, backgrounds and dividers into
 * one immutable value, so a whole palette can be passed or swapped as a unit. Every role defaults
 * to a shared blueprint color token, so callers override only the roles that differ.
 */
package com.garraro.android.uikit.premier

import androidx.compose.ui.graphics.Color
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorGray1000
import com.garraro.android.uikit.blueprint.colorPremier400
import com.garraro.android.uikit.blueprint.colorPremier600
import com.garraro.android.uikit.blueprint.colorPremier700
import com.garraro.android.uikit.blueprint.colorWarmGray100
import com.garraro.android.uikit.blueprint.colorWarmGray200
import com.garraro.android.uikit.blueprint.colorWarmGray900

/**
 * As a data class, two palettes with equal colors compare equal, and copy() can derive a variant
 * by changing single roles. Several roles share a default token: text and icon primary both use
 * colorPremier700, and the dark background and dark surface both use colorWarmGray900.
 */
data class BPPremierConsumerTheme(
    val premierColorTextPrimary: Color = colorPremier700,
    val premierColorTextLink: Color = colorPremier600,
    val premierColorIconPrimary: Color = colorPremier700,
    val premierColorSurfacePremierAccent1: Color = colorWarmGray200,
    val premierColorSurfacePremierAccent2: Color = colorWarmGray100,
    val premierColorTextLinkOnDark: Color = colorPremier400,
    val premierColorBackgroundPrimaryDark: Color = colorWarmGray900,
    val premierColorBackgroundPrimaryDarker: Color = colorGray1000,
    val premierColorBorderDivider: Color = colorPremier600,
    val premierColorTextStaticLight: Color = colorGray0,
    val premierColorSurfacePremierDark: Color = colorWarmGray900,
)
