package com.garraro.android.core.view.snackbar.favorites

/**
 * Contains common values that are shared between the favorites feature and other features
 */
object FavoritesUIConstants {
    /**
     * This must exactly match that activity's fully qualified class name, because it is only a
     * string.
     */
    const val FAVORITES_UI_ACTIVITY_PATH = "com.garraro.feature.favorites.ui.FavoritesActivity"
}
