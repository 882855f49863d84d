/*
 * Defines four callbacks for a back press, search-text edits, a search back action and a picked
 * autocomplete row, with a shared implementation that ignores them all.
 */
package com.garraro.android.feature.searchAddress

import com.garraro.android.feature.solr.model.AutoCompleteRowEntity

interface SearchAddressUIHandler {
    fun onHardwareBackClicked()
    fun onSearchTextChanged(text: String)
    fun onSearchBackClicked()
    fun onSearchResultClicked(rowEntity: AutoCompleteRowEntity)

    companion object {
        // Each method here ignores its argument and does nothing, so this object fits wherever a
        // handler must be passed but no reaction is wanted.
        val trivial: SearchAddressUIHandler = object : SearchAddressUIHandler {
            override fun onHardwareBackClicked() {
            }

            override fun onSearchTextChanged(text: String) {
            }

            override fun onSearchBackClicked() {
            }

            override fun onSearchResultClicked(rowEntity: AutoCompleteRowEntity) {
            }
        }
    }
}
