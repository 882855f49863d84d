/*
 * Merges the latest zoom level, the selected search type filter and a constant false flag into a
 * stream of MapBannerState, dropping repeats and subscribing on the computation scheduler. Callers
 * push zoom changes through onZoomLevelChanged. Banner text appears only for FOR_SALE searches
 * when the AVM search use case accepts the current zoom. Off-market homes show for SOLD searches,
 * or whenever that text is present.
 */
package com.garraro.android.core.feature.homesearch.usecase

import com.garraro.android.core.R
import com.garraro.android.core.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase
import com.garraro.android.core.feature.homesearch.ui.MapBannerState
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.view.controller.SearchTypeFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class MapBannerUseCase @Inject constructor(
    searchParamsRepository: SearchParamsRepository,
    private val gisAvmExecuteSearchUseCase: GisAvmExecuteSearchUseCase,
    private val stringResolver: StringResolver
) {

    // initial value doesn't matter. needed since we combineLatest
    private val zoomSubject = BehaviorSubject.createDefault(ZoomLevel())

    // currently always emits false
    private val showSearchThisArea = Observable.just(false)

    // emits state of banner
    val state = Observable.combineLatest(
        zoomSubject,
        searchParamsRepository.getSelectedSearchTypeFilterObservable(),
        showSearchThisArea,
        { zoomLevel: ZoomLevel,
          searchTypeFilter: SearchTypeFilter,
          showSearchThisArea: Boolean ->
            val textBanner = getBannerText(zoomLevel.value, searchTypeFilter)
            // For example, FOR_SALE with a null zoom gives no text and showOffMarketHomes false,
            // while SOLD always gives true with no text.
            MapBannerState(
                showOffMarketHomes = searchTypeFilter == SearchTypeFilter.SOLD || textBanner != null,
                bannerText = textBanner,
                showSearchThisArea = showSearchThisArea
            )
        })
        .distinctUntilChanged()
        .subscribeOn(Schedulers.computation())

    /**
     * A null zoom is still emitted, so the next state clears any banner text.
     */
    fun onZoomLevelChanged(zoom: Float?) {
        zoomSubject.onNext(ZoomLevel(zoom))
    }

    // the warning text is only shown for for-sale searches at zoom levels where an AVM request would run
    private fun getBannerText(
        zoomLevel: Float?,
        searchTypeFilter: SearchTypeFilter,
    ): String? {
        if (zoomLevel == null || searchTypeFilter != SearchTypeFilter.FOR_SALE) {
            return null
        } else return if (gisAvmExecuteSearchUseCase.shouldExecuteAvmRequest(zoomLevel)) {
            stringResolver.getString(R.string.map_low_level_solds_warning_banner)
        } else null
    }

    /**
     * RxJava subjects reject null items, so the nullable zoom travels inside this wrapper instead.
     */
    private class ZoomLevel(val value: Float? = null)
}
