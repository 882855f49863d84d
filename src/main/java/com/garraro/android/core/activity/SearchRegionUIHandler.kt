/*
 * Declares the callbacks through which a region search screen reports user actions: text edits,
 * two kinds of back press and taps on autocomplete result rows.
 */
package com.garraro.android.core.activity

import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity

interface SearchRegionUIHandler {
    fun onSearchTextChanged(text: String)
    fun onSearchBackClicked()
    fun onHardwareBackClicked()
    fun onSearchResultClicked(rowEntity: AutoCompleteLegacyRowEntity)

    companion object {
        // Every method ignores its arguments, so this can be passed wherever a handler is required
        // but no action should follow.
        val trivial = object : SearchRegionUIHandler {
            override fun onSearchTextChanged(text: String) {}

            override fun onSearchBackClicked() {}
            override fun onHardwareBackClicked() {}
            override fun onSearchResultClicked(rowEntity: AutoCompleteLegacyRowEntity) {}
        }
    }
}
