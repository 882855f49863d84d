/*
 * Applies a chosen region list to search parameters, then starts the search through the view
 * model's HomeSearchRequestManager.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchOrigin
import com.garraro.android.model.Region
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.searchparams.SearchParameters

private class RegionSearchAction(
        private val regions: List<Region>,
        private val viewModel: HomeSearchActivityViewModel
) : (SearchParameters) -> Unit {
    override fun invoke(params: SearchParameters) {
        // Clearing first makes the regions match the given list exactly instead of appending to
        // earlier ones.
        params.clearAllRegions()
        regions.forEach {
            params.addRegion(it)
        }
        // Camera-idle searching is switched off before either branch runs.
        viewModel.homeSearchRequestManager.setSearchOnCameraIdle(false)
        // With regions, an explicit user search from the search bar runs; an empty list sends the
        // params to onCameraIdled instead.
        if (regions.isNotEmpty()) {
            val manager: HomeSearchRequestManager = viewModel.homeSearchRequestManager
            manager.execute(
                    params,
                    SearchRequestType().setUserQuery(true),
                    originIsMap = true,
                    origin = SearchOrigin.SearchBar
            )
        } else {
            viewModel.homeSearchRequestManager.onCameraIdled(params)
        }
    }
}
