/*
 * Adapts a MapHomeCardViewModel to a (HomeCardData, Int, Boolean) -> Unit value, forwarding each
 * invocation to onSwipePrevPhoto.
 */
package com.garraro.feature.favorites.ui.compose.map

import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel

/** Alias replacement for `viewModel::onSwipePrevPhoto` — a `KFunction3` reference. */
internal class SwipePrevPhotoFunction(
    private val viewModel: MapHomeCardViewModel,
) : (HomeCardData, Int, Boolean) -> Unit {
    /**
     * All three arguments pass through unchanged and in the same order.
     */
    override fun invoke(p1: HomeCardData, p2: Int, p3: Boolean) =
        viewModel.onSwipePrevPhoto(p1, p2, p3)
}
