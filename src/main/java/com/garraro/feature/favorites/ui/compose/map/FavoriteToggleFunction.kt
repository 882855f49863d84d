/*
 * Adapts a MapHomeCardViewModel to an (IHome, Boolean) -> Unit value, forwarding the home and the
 * flag of each call.
 */
package com.garraro.feature.favorites.ui.compose.map

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel

/** Alias replacement for `viewModel::onFavoriteClick` — a `KFunction2` reference. */
internal class FavoriteToggleFunction(
    private val viewModel: MapHomeCardViewModel,
) : (IHome, Boolean) -> Unit {
    /**
     * Both arguments reach onFavoriteClick in the same order.
     */
    override fun invoke(p1: IHome, p2: Boolean) = viewModel.onFavoriteClick(p1, p2)
}
