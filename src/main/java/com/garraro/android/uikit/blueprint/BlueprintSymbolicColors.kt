/*
 * Top-level getters, one per token, that forward to a slot of colorTheme on every read, so each
 * returns whatever the current theme holds at that moment. Being @Composable, they can only be
 * read inside composition.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Symbolic colors of the current consumer theme, for callers that import a token directly
// instead of reading it from colorTheme.
val colorBackgroundInfo: Color @Composable get() = colorTheme.colorBackgroundInfo
/**
 * Each getter's name matches its colorTheme slot, except colorBorderAction below.
 */
val colorBackgroundPrimary: Color @Composable get() = colorTheme.colorBackgroundPrimary
val colorBackgroundSecondary: Color @Composable get() = colorTheme.colorBackgroundSecondary
// The theme has no separate action border; the accent border is the selected-action outline.
val colorBorderAction: Color @Composable get() = colorTheme.colorBorderAccent
val colorBorderDivider: Color @Composable get() = colorTheme.colorBorderDivider
val colorBorderPrimary: Color @Composable get() = colorTheme.colorBorderPrimary
val colorBorderSecondary: Color @Composable get() = colorTheme.colorBorderSecondary
val colorIconAccent: Color @Composable get() = colorTheme.colorIconAccent
val colorIconNegative: Color @Composable get() = colorTheme.colorIconNegative
val colorIconPrimary: Color @Composable get() = colorTheme.colorIconPrimary
val colorIconSecondary: Color @Composable get() = colorTheme.colorIconSecondary
val colorTextAccent: Color @Composable get() = colorTheme.colorTextAccent
val colorTextAction: Color @Composable get() = colorTheme.colorTextAction
val colorTextCaution: Color @Composable get() = colorTheme.colorTextCaution
val colorTextDisabled: Color @Composable get() = colorTheme.colorTextDisabled
val colorTextInfo: Color @Composable get() = colorTheme.colorTextInfo
val colorTextLink: Color @Composable get() = colorTheme.colorTextLink
val colorTextPositive: Color @Composable get() = colorTheme.colorTextPositive
val colorTextPrimary: Color @Composable get() = colorTheme.colorTextPrimary
/**
 * The getters add no caching or fallback, so a slot reassigned in the theme is what the next read
 * returns.
 */
val colorTextSecondary: Color @Composable get() = colorTheme.colorTextSecondary
