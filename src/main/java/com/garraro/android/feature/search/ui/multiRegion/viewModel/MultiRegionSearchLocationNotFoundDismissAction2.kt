/*
 * No-argument callback whose every call forwards to the view model's onLocationNotFoundDismiss
 * handler.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

internal class MultiRegionSearchLocationNotFoundDismissAction2(
    private val viewModel: MultiRegionSearchViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLocationNotFoundDismiss()
    }
}
