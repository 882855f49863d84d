/*
 * Forwards each search-here click to the map view model's handler every time it is invoked.
 */
package com.garraro.android.fragment

import com.garraro.android.core.viewmodel.home.HomeSearchMapViewModel

class SearchHereClickHandler(private val homeSearchMapViewModel: HomeSearchMapViewModel): () -> Unit {
    override fun invoke() {
        homeSearchMapViewModel.onSearchHereClicked()
    }
}
