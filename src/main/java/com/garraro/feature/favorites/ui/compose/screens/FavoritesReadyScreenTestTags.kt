/*
 * Holds the test tag string for the home count label.
 */
package com.garraro.feature.favorites.ui.compose.screens

object FavoritesReadyScreenTestTags {
  const val HOME_COUNT_LABEL = "favoritesHomeCountLabel"
}
