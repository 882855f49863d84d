/*
 * Declares the callbacks a search address screen makes when text is typed, a result is picked or
 * either back action fires, plus a shared handler that ignores them all, used by the sample screen
 * content.
 */
package com.garraro.android.core.feature.searchAddress

import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity

interface SearchAddressUIHandler {

    fun onSearchTextChanged(text:String)

    fun onSearchResultClicked(rowEntity: AutoCompleteLegacyRowEntity)

    fun onHardwareBackClicked()

    fun onSearchBackClicked()

    companion object {
        // Each override is empty, so a screen given this handler still renders but no input has
        // any effect.
        val trivial = object : SearchAddressUIHandler {

            override fun onSearchTextChanged(text: String) {
                // Do nothing
            }

            override fun onSearchResultClicked(rowEntity: AutoCompleteLegacyRowEntity) {
                // Do nothing
            }

            override fun onHardwareBackClicked() {
                // Do nothing
            }

            override fun onSearchBackClicked() {
                // Do nothing
            }
        }
    }
}
