/*
 * Adapts a MapHomeCardViewModel to an (IHome, Boolean) -> Unit value whose every invocation goes
 * to onFavoriteClick.
 */
package com.garraro.feature.favorites.ui.compose.map

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel

/** Alias replacement for `viewModel::onFavoriteClick` — a `KFunction2` reference. */
internal class FavoriteToggleTapFunction(
    private val viewModel: MapHomeCardViewModel,
) : (IHome, Boolean) -> Unit {
    /**
     * The home and the flag pass through untouched.
     */
    override fun invoke(p1: IHome, p2: Boolean) = viewModel.onFavoriteClick(p1, p2)
}
