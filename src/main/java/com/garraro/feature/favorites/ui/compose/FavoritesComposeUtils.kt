/*
 * Returns the primary background color from the current blueprint color theme.
 */
package com.garraro.feature.favorites.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
fun favoritesBackgroundColor(): Color = colorTheme.colorBackgroundPrimary
