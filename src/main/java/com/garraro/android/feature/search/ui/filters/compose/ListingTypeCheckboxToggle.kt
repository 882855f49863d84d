/*
 * Wraps the handler as an Int-to-Unit function that passes a listing-type index, unchanged and
 * unchecked, to its checkbox toggle method.
 */
package com.garraro.android.feature.search.ui.filters.compose

import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

internal class ListingTypeCheckboxToggle(private val handler: FiltersScreenTrivialUiHandler) : Function1<Int, Unit> {
    public override fun invoke(index: Int) {
        this.handler.onListingTypeCheckboxToggle(index)
    }
}
