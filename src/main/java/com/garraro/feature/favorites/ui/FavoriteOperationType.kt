package com.garraro.feature.favorites.ui

/**
 * Two kinds of favorite operation: a plain favorite or an undo.
 */
enum class FavoriteOperationType {
    FAVORITE,
    UNDO,
}
