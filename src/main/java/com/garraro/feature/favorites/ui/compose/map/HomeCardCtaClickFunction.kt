/*
 * Adapts a MapHomeCardViewModel to an (IHome) -> Unit value, sending each invocation to
 * onHomeCardCtaClick.
 */
package com.garraro.feature.favorites.ui.compose.map

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel

/** Alias replacement for `viewModel::onHomeCardCtaClick` — a `KFunction1` reference. */
internal class HomeCardCtaClickFunction(
    private val viewModel: MapHomeCardViewModel,
) : (IHome) -> Unit {
    /**
     * The home is handed on untouched.
     */
    override fun invoke(p1: IHome) = viewModel.onHomeCardCtaClick(p1)
}
