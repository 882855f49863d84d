/*
 * Declares the user-action callbacks a multi-region search UI reports: text edits, clicks, IME
 * search, region removal and the list/map toggle.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

import com.garraro.android.core.model.Region

interface MultiRegionSearchUiHandler {
    fun onCustomSearchXButtonClicked()
    fun onTextChanged(text: String)
    fun onTextBoxClicked()
    fun onSearchBackArrowClicked()
    fun onClearTextClick()
    fun onImeSearchClicked()
    fun onRegionRemoved(region: Region)
    fun onClearAllRegionsClick()
    fun onListMapToggle()
}
