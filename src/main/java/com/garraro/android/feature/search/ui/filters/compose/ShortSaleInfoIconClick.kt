/*
 * Wraps the handler as a no-argument function that forwards each call to its short-sale info icon
 * click method.
 */
package com.garraro.android.feature.search.ui.filters.compose

import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

internal class ShortSaleInfoIconClick(private val handler: FiltersScreenTrivialUiHandler) : Function0<Unit> {
    public override fun invoke() {
        this.handler.onShortSaleInfoIconClick()
    }
}
