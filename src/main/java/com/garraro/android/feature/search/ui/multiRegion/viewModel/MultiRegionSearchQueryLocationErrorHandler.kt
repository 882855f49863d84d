/*
 * Throwable callback that passes every failure it receives to the view model's
 * onQueryLocationError.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

internal class MultiRegionSearchQueryLocationErrorHandler(
    private val viewModel: MultiRegionSearchViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.onQueryLocationError(throwable)
    }
}
