/*
 * Renders one home card in a lazy list by reading the element at the given index and passing it,
 * with the UI handler, to FavoritesHomeCard.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import com.garraro.feature.favorites.ui.compose.homecard.FavoritesHomeCard

class FavoriteHomeCardItem(
    private val items: List<*>,
    private val uiHandler: FavoritesUiHandler
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The list is untyped, so the element must be a HomeCardData or the cast throws
        // ClassCastException; an out-of-range index throws before the cast.
        val data = items[index] as HomeCardData
        FavoritesHomeCard(
            homeCardData = data,
            uiHandler = uiHandler,
        )
    }
}
