/*
 * Implements the search UI handler over a caller-owned Compose MutableState. Only the text box and
 * back arrow events write to it, replacing state.value with a copy that sets or clears
 * shouldLaunchIme. Every other event is passed unchanged to MultiRegionSearchTrivialUiHandler.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.runtime.MutableState
import com.garraro.android.core.model.Region
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchTrivialUiHandler
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchUiHandler
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel

// Toggles shouldLaunchIme on text box and back arrow clicks; everything else goes to the trivial handler
internal class StateUiHandler(
    private val state: MutableState<MultiRegionSearchViewModel.State>
) : MultiRegionSearchUiHandler {


    override fun onTextBoxClicked() {
        // Copying keeps every other field; clicking again while the flag is already true writes an
        // equal value.
        state.value = state.value.copy(shouldLaunchIme = true)
    }


    private val delegate = MultiRegionSearchTrivialUiHandler

    override fun onTextChanged(text: String) = delegate.onTextChanged(text)
    override fun onImeSearchClicked() = delegate.onImeSearchClicked()
    override fun onListMapToggle() = delegate.onListMapToggle()
    override fun onClearTextClick() = delegate.onClearTextClick()
    override fun onRegionRemoved(region: Region) = delegate.onRegionRemoved(region)
    override fun onClearAllRegionsClick() = delegate.onClearAllRegionsClick()
    override fun onSearchBackArrowClicked() {
        // Undoes onTextBoxClicked: a text box click followed by a back arrow click takes the flag
        // to true, then to false.
        state.value = state.value.copy(shouldLaunchIme = false)
    }
    override fun onCustomSearchXButtonClicked() = delegate.onCustomSearchXButtonClicked()
}
