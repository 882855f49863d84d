/*
 * Adapts a MapHomeCardViewModel to the (Boolean) -> Unit function type by forwarding each call to
 * it.
 */
package com.garraro.feature.favorites.ui.compose.map

import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel

/** Alias replacement for `viewModel::onSetExpanded` — a `KFunction1` reference. */
internal class ExpandedChangeFunction(
    private val viewModel: MapHomeCardViewModel,
) : (Boolean) -> Unit {
    /**
     * Passes the flag through unchanged.
     */
    override fun invoke(p1: Boolean) = viewModel.onSetExpanded(p1)
}
