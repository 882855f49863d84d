/*
 * Reacts to each search query by setting the brokerage flag, then updating the region list and
 * hint in the view model's shared state.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.feature.search.data.repo.SearchQuery

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MultiRegionSearchQueryCollector(
    private val model: MultiRegionSearchViewModel
) : FlowCollector<SearchQuery> {
    override suspend fun emit(
        query: SearchQuery
    ) {
        // Any params type other than rental counts as brokerage.
        model.setBrokerage(query.params !is RentalSearchParameters)
        // Null regions are treated as an empty list.
        val newRegions = query.params.regions.orEmpty()
        // update may rerun this lambda if the state changes concurrently, so getNewRegionList can
        // be called more than once; because sets are compared, [A, B] after [B, A] keeps the old
        // state.
        model._state.update { old ->
            val list = model.getNewRegionList(newRegions)
            // Only replace regions and hint when the set of regions actually changed
            if (list.toSet() != old.regions.toSet())
                old.copy(hintText = model.computeHint(list), regions = list)
            else {
                old
            }
        }
    }
}
