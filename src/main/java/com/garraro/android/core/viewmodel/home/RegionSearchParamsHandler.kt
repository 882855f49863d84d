/*
 * Replaces the search's regions with the given list, then either runs a user-query search or, when
 * the list is empty, hands the parameters to the request manager's camera-idle path.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.domain.search.SearchOrigin
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.searchparams.SearchParameters

class RegionSearchParamsHandler(
    private val regions: List<Region?>,
    private val viewModel: HomeSearchActivityViewModel
) : Function1<SearchParameters, Unit> {
    override fun invoke(params: SearchParameters) {
        params.clearAllRegions()
        // Every entry, including null ones, is passed to addRegion as it is.
        regions.forEach { region ->
            params.addRegion(region)
        }
        // Camera-idle searching is switched off before either branch runs.
        viewModel.homeSearchRequestManager.searchOnCameraIdle = false
        if (regions.isNotEmpty())
            viewModel.homeSearchRequestManager.execute(
                params,
                SearchRequestType().setUserQuery(true),
                true,
                searchOrigin = SearchOrigin.SearchBar
            )
        else
            viewModel.homeSearchRequestManager.onCameraIdled(params)
    }
}
