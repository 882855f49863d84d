/*
 * Stateless implementation of the search UI handler in which every callback does nothing, usable
 * wherever a handler is required but no reaction is wanted.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

import com.garraro.android.core.model.Region

object MultiRegionSearchTrivialUiHandler : MultiRegionSearchUiHandler {
    override fun onCustomSearchXButtonClicked() = Unit
    override fun onTextChanged(text: String) = Unit
    override fun onTextBoxClicked() = Unit
    override fun onSearchBackArrowClicked() = Unit
    override fun onClearTextClick() = Unit
    override fun onImeSearchClicked() = Unit
    override fun onRegionRemoved(region: Region) = Unit
    override fun onClearAllRegionsClick() = Unit
    override fun onListMapToggle() = Unit
}
