/*
 * Builds the school markers shown on the map from the search result state, the selected search
 * type filter and the show-schools toggle. The filter value is ignored, but each change to it
 * re-runs the combination. While a result is initializing, loading or in error, the last emitted
 * list is emitted again. A loaded result that contains clusters hides schools.
 */
package com.garraro.android.feature.homesearch.usecase

import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.HomeSearchRequestManager.State
import com.garraro.android.domain.search.SearchParamsUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * A use case to provide School map markers to the map
 */
class SchoolMapMarkerUseCase @Inject constructor(
    homeSearchRequestManager: HomeSearchRequestManager,
    searchParamsUseCase: SearchParamsUseCase
) : SchoolMapMarkerDataSource {
    /**
     * Holds the last distinct list, written in doOnNext and read back inside the combiner. It
     * starts empty, so a load before any result shows no schools.
     */
    private var latestMarkers: List<SchoolMarkerInfo> = listOf()

    override val schoolMarkers: Observable<List<SchoolMarkerInfo>> = Observable.combineLatest(
        homeSearchRequestManager.searchResults.toObservable(),
        searchParamsUseCase.selectedSearchTypeFilterObservable,
        searchParamsUseCase.showSchoolsOnMapObservable
    ) { result, _, schoolsEnabled ->
        if (!schoolsEnabled) {
            emptyList()
        } else {
            val isLoadingResult = result is State.Error || result == State.Initializing
            if (isLoadingResult) {
                latestMarkers
            } else {
                if (result is State.Loaded) {
                    // A missing result set or missing cluster list counts as no clusters.
                    val foundClusters = result.gisSearchMasterResult.clusterSearchResultSet?.clusters?.isNotEmpty() ?: false
                    if (foundClusters) {
                        emptyList()
                    } else {
                        // A loaded result with no schools yields an empty list rather than null.
                        result.schools ?: listOf()
                    }
                } else if (result == State.Loading) {
                    latestMarkers
                } else {
                    // No known cases for this
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }.distinctUntilChanged()
        .doOnNext { latestMarkers = it }
        .subscribeOn(Schedulers.io())
}
