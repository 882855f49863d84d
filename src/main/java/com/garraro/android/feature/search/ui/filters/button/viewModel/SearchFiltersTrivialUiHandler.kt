/*
 * A no-op handler whose filters button click does nothing.
 */
package com.garraro.android.feature.search.ui.filters.button.viewModel

object SearchFiltersTrivialUiHandler : SearchFiltersUiHandler {
    override fun onFiltersButtonClick() {}
}
