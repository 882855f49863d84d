/*
 * Declares the callbacks that a multi-region search UI sends for user actions: text box taps and
 * edits, clearing text or all regions, removing a single Region, IME search, back, list/map toggle
 * and a custom search close button.
 */
package com.garraro.android.feature.multiregionsearch

import com.garraro.android.model.Region

interface MultiRegionSearchUiHandler {
    fun onTextBoxClicked()
    fun onTextChanged(text: String)
    fun onSearchBackArrowClicked()
    fun onClearTextClick()
    fun onImeSearchClicked()
    fun onClearAllRegionsClick()
    fun onRegionRemoved(region: Region)
    fun onListMapToggle()
    fun onCustomSearchXButtonClicked()

    companion object {
        // Every override has an empty body, so passing this handler lets the UI be built while
        // each event is ignored.
        val trivial = object : MultiRegionSearchUiHandler {
            override fun onTextBoxClicked() {}
            override fun onTextChanged(text: String) {}
            override fun onSearchBackArrowClicked() {}
            override fun onClearTextClick() {}
            override fun onImeSearchClicked() {}
            override fun onClearAllRegionsClick() {}
            override fun onRegionRemoved(region: Region) {}
            override fun onListMapToggle() {}
            override fun onCustomSearchXButtonClicked() {}
        }
    }
}
