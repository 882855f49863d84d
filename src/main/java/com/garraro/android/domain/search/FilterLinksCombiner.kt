/*
 * Bundles the list links, map links and filter pills into one NoResultsModuleFilterLinks value, in
 * the three-argument function shape that RxJava's combining operators accept.
 */
package com.garraro.android.domain.search

import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPill
import com.garraro.android.core.feature.homesearch.noResultsModule.model.NextStepLink

import io.reactivex.rxjava3.functions.Function3

private object FilterLinksCombiner : Function3<List<NextStepLink>, List<NextStepLink>,
        List<FilterPill>, NoResultsModuleViewModel.NoResultsModuleFilterLinks> {
    override fun apply(listLinks: List<NextStepLink>,
                       mapLinks: List<NextStepLink>,
                       filters: List<FilterPill>
    ): NoResultsModuleViewModel.NoResultsModuleFilterLinks {
        // The three lists go into the result in the order received, with no filtering or sorting
        // here.
        return NoResultsModuleViewModel.NoResultsModuleFilterLinks(listLinks, mapLinks, filters)
    }
}
