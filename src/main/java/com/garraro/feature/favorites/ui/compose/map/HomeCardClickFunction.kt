/*
 * Adapts a MapHomeCardViewModel to a (Long, Int) -> Unit value that forwards both arguments.
 */
package com.garraro.feature.favorites.ui.compose.map

import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel

/** Alias replacement for `viewModel::onHomeCardClick` — a `KFunction2` reference. */
internal class HomeCardClickFunction(
    private val viewModel: MapHomeCardViewModel,
) : (Long, Int) -> Unit {
    /**
     * Arguments pass through in their given order.
     */
    override fun invoke(p1: Long, p2: Int) = viewModel.onHomeCardClick(p1, p2)
}
