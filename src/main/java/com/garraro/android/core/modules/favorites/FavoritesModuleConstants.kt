/*
 * Holds the Favorites activity's fully qualified class name, built from a package prefix, for
 * reflective lookup.
 */
package com.garraro.android.core.modules.favorites

object FavoritesModuleConstants {
    const val FAVORITES_UI_FAVORITES_ACTIVITY = "FavoritesActivity"

    private const val FAVORITES_UI_PACKAGE_NAME = "com.garraro.feature.favorites.ui"
    const val FAVORITES_UI_FAVORITES_ACTIVITY_PATH = "$FAVORITES_UI_PACKAGE_NAME.FavoritesActivity"
}
