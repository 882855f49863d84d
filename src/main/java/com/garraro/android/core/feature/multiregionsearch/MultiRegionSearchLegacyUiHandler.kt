/*
 * Declares the callbacks a search box raises for navigation, text entry and submission, clearing
 * text or regions, a custom search X button, list and map toggling and region removal. The
 * companion supplies an implementation that ignores them all.
 */
package com.garraro.android.core.feature.multiregionsearch

import com.garraro.android.core.model.Region

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
interface MultiRegionSearchLegacyUiHandler {
    fun onSearchBackArrowClicked()
    fun onTextBoxClicked()
    fun onTextChanged(text: String)
    fun onImeSearchClicked()
    fun onClearTextClick()
    fun onClearAllRegionsClick()
    fun onCustomSearchXButtonClicked()
    fun onListMapToggle()
    /**
     * Receives the Region whose removal was requested.
     */
    fun onRegionRemoved(region: Region)

    companion object {
        // Each override returns Unit and does nothing, so handing out this instance turns every
        // search-box interaction into a no-op.
        val trivial = object : MultiRegionSearchLegacyUiHandler {
            override fun onSearchBackArrowClicked() = Unit
            override fun onTextBoxClicked() = Unit
            override fun onTextChanged(text: String) = Unit
            override fun onImeSearchClicked() = Unit
            override fun onClearTextClick() = Unit
            override fun onClearAllRegionsClick() = Unit
            override fun onCustomSearchXButtonClicked() = Unit
            override fun onListMapToggle() = Unit
            override fun onRegionRemoved(region: Region) = Unit
        }
    }
}
