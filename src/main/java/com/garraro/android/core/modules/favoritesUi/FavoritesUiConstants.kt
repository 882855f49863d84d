/*
 * Holds the Favorites activity's fully qualified class name, which is loaded by reflection.
 */
package com.garraro.android.core.modules.favoritesUi

object FavoritesUiConstants {
    const val FAVORITES_UI_FAVORITES_ACTIVITY = "FavoritesActivity"

    private const val FAVORITES_UI_PACKAGE_NAME = "com.garraro.feature.favorites.ui"
    const val FAVORITES_UI_FAVORITES_ACTIVITY_PATH = "$FAVORITES_UI_PACKAGE_NAME.FavoritesActivity"
}
