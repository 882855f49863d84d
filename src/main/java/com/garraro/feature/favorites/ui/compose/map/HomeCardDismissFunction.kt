/*
 * Adapts a MapHomeCardViewModel to a no-argument () -> Unit value that calls its dismiss handler.
 */
package com.garraro.feature.favorites.ui.compose.map

import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel

/** Alias replacement for `viewModel::onHomeCardDismiss` — a `KFunction0` reference. */
internal class HomeCardDismissFunction(
    private val viewModel: MapHomeCardViewModel,
) : () -> Unit {
    /**
     * Each invoke makes exactly one call.
     */
    override fun invoke() = viewModel.onHomeCardDismiss()
}
