/*
 * Declares the callbacks a multi-region search screen raises for text edits, search-box and back
 * navigation, clearing text or regions, removing one region and switching between list and map.
 */
package com.garraro.android.core.feature.multiregionsearch

import com.garraro.android.core.model.Region

internal interface MultiRegionSearchUiHandler {
    fun onTextChanged(text: String)
    fun onImeSearchClicked()
    fun onTextBoxClicked()
    fun onSearchBackArrowClicked()
    fun onClearTextClick()
    fun onCustomSearchXButtonClicked()
    fun onClearAllRegionsClick()
    fun onRegionRemoved(region: Region)
    fun onListMapToggle()

    companion object {
        // A handler whose every callback does nothing, for places that need a handler but no
        // reaction.
        val trivial = object : MultiRegionSearchUiHandler {
            override fun onTextChanged(text: String) = Unit
            override fun onImeSearchClicked() = Unit
            override fun onTextBoxClicked() = Unit
            override fun onSearchBackArrowClicked() = Unit
            override fun onClearTextClick() = Unit
            override fun onCustomSearchXButtonClicked() = Unit
            override fun onClearAllRegionsClick() = Unit
            override fun onRegionRemoved(region: Region) = Unit
            override fun onListMapToggle() = Unit
        }
    }
}
