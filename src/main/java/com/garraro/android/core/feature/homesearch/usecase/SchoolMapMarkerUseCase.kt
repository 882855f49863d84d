/*
 * Builds the school markers for the map from legacy search results, the search type filter and the
 * show-schools preference. Markers are cleared when the preference is off or a loaded result has
 * home clusters. Otherwise the loaded schools are used. While loading, initializing or on error,
 * the last emitted list is repeated, so markers stay steady between searches.
 */
package com.garraro.android.core.feature.homesearch.usecase

import com.garraro.android.core.domain.search.LegacySearchBridge
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.domain.model.SchoolMarkerInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SchoolMapMarkerUseCase @Inject constructor(
    legacySearchBridge: LegacySearchBridge,
    searchParamsRepository: SearchParamsRepository
) : SchoolMapMarkerDataSource {

    /**
     * Set in doOnNext, so it holds the last list that passed distinctUntilChanged, and stays empty
     * until the first emission.
     */
    private var latestMarkers: List<SchoolMarkerInfo> = emptyList()

    override val schoolMarkers: Observable<List<SchoolMarkerInfo>> =
        Observable.combineLatest(
            legacySearchBridge.bridgeSearchResults.toObservable(),
            searchParamsRepository.getSelectedSearchTypeFilterObservable(),
            searchParamsRepository.getShowSchoolsOnMapObservable(),
            ::combineMarkerData,
        )
            .distinctUntilChanged()
            .doOnNext { latestMarkers = it }
            .subscribeOn(Schedulers.io())

    private fun combineMarkerData(
        searchState: LegacySearchBridge.SearchResultState,
        @Suppress("UNUSED_PARAMETER") searchType: SearchTypeFilter,
        showSchoolsOnMapPreference: Boolean,
    ): List<SchoolMarkerInfo> {
        if (!showSchoolsOnMapPreference) {
            return emptyList()
        }

        return when (searchState) {
            is LegacySearchBridge.SearchResultState.Loading,
            is LegacySearchBridge.SearchResultState.Initializing,
            is LegacySearchBridge.SearchResultState.Error -> latestMarkers
            is LegacySearchBridge.SearchResultState.Loaded -> {
                val searchResult = searchState.gisSearchMasterResult
                // A null cluster set and an empty cluster list both count as no clusters, so the
                // schools are shown.
                val hasHomeClusters = !searchResult.clusterSearchResultSet?.clusters.isNullOrEmpty()
                if (hasHomeClusters) {
                    emptyList()
                } else {
                    searchState.schools.orEmpty()
                }
            }
        }
    }
}
