/*
 * Packs three lists into one NoResultsModuleFilterLinks value: the list-view next-step links, the
 * map-view next-step links and the filter pills. As an RxJava Function3, it can be the combiner
 * for an operator that merges three list streams.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPill
import com.garraro.android.core.feature.homesearch.noResultsModule.model.NextStepLink

import io.reactivex.rxjava3.functions.Function3

object NoResultsModuleFilterLinksCombiner : Function3<
    List<NextStepLink>,
    List<NextStepLink>,
    List<FilterPill>,
    NoResultsModuleViewModel.NoResultsModuleFilterLinks> {
    /**
     * The three lists go to the constructor in their argument order, with no filtering, sorting or
     * merging here.
     */
    override fun apply(
        listLinks: List<NextStepLink>,
        mapLinks: List<NextStepLink>,
        filters: List<FilterPill>
    ): NoResultsModuleViewModel.NoResultsModuleFilterLinks {
        return NoResultsModuleViewModel.NoResultsModuleFilterLinks(
            listLinks,
            mapLinks,
            filters
        )
    }
}
