/*
 * Wraps the view model as a no-argument callback; each call runs onLocationNotFoundDismiss.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

internal class MultiRegionSearchLocationNotFoundDismissAction(
    private val viewModel: MultiRegionSearchViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLocationNotFoundDismiss()
    }
}
