/*
 * Combines the latest map zoom, the selected search type filter and whether the current search is
 * a region search with pan into one stream of MapBannerState. Callers push zoom changes through
 * onZoomLevelChanged. The stream emits only when the combined state differs from the previous one,
 * and its subscription runs on the computation scheduler.
 */
package com.garraro.android.feature.homesearch.usecase

import com.garraro.android.R
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.homesearch.UserSearchType
import com.garraro.android.feature.homesearch.ui.MapBannerState
import com.garraro.android.util.StringResolver
import com.garraro.android.view.controller.SearchTypeFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * A use case class to create a MapBannerState to power the banner displayed at map screen
 */
class MapBannerUseCase @Inject constructor(
    searchParamsUseCase: SearchParamsUseCase,
    homeSearchRequestManager: HomeSearchRequestManager,
    private val gisAvmExecuteSearchUseCase: GisAvmExecuteSearchUseCase,
    private val stringResolver: StringResolver,
    private val tracker: HomeSearchActivityTracker
) {

    /**
     * Seeded with a null zoom so combineLatest can emit before any zoom is reported. The Float is
     * wrapped because RxJava subjects cannot emit null.
     */
    private val zoomSubject = BehaviorSubject.createDefault(ZoomLevel())
    /**
     * distinctUntilChanged fires the impression once per switch to true, not on every repeated pan
     * search.
     */
    private val showSearchThisArea: Observable<Boolean> = homeSearchRequestManager.userSearchTypeObservable.map {
        it is UserSearchType.RegionSearchWithPan
    }.distinctUntilChanged().doOnNext { shouldShow ->
        if (shouldShow == true) {
            tracker.trackSearchThisAreaImpression()
        }
    }

    val state = Observable.combineLatest(
        zoomSubject,
        searchParamsUseCase.selectedSearchTypeFilterObservable,
        showSearchThisArea
    ) { zoomLevel,
        searchTypeFilter,
        showSearchThisArea ->
        val bannerText = getBannerText(zoomLevel.value, searchTypeFilter)
        // The banner is visible for SOLD even without text. For example, FOR_SALE at a zoom where
        // the AVM request would run gives visible warning text, while FOR_SALE with a null zoom
        // gives a hidden banner with null text.
        MapBannerState(searchTypeFilter == SearchTypeFilter.SOLD || bannerText != null, bannerText, showSearchThisArea)
    }.distinctUntilChanged().subscribeOn(Schedulers.computation())

    fun onZoomLevelChanged(zoom: Float?) {
        zoomSubject.onNext(ZoomLevel(zoom))
    }

    /**
     * Returns the low-level solds warning only when three things hold: a zoom is known, the filter
     * is FOR_SALE, and the AVM search use case says a request would run at that zoom. Otherwise it
     * returns null.
     */
    private fun getBannerText(zoomLevel: Float?, searchTypeFilter: SearchTypeFilter): String? {
        if (zoomLevel != null) {
            return if (searchTypeFilter == SearchTypeFilter.FOR_SALE && gisAvmExecuteSearchUseCase.shouldExecuteAvmRequest(zoomLevel)) {
                stringResolver.getString(R.string.map_low_level_solds_warning_banner)
            } else {
                null
            }
        }
        return null
    }

    private class ZoomLevel(val value: Float? = null)
}
