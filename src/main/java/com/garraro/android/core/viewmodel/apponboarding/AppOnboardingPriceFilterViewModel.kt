/*
 * Backs the onboarding price slider: it keeps the latest working search parameters, maps slider
 * positions to entries in a sale or rental price table and writes chosen bounds back into the
 * search. The working-params stream, subscribed in init, refreshes the cached parameters and posts
 * UpdateFilterValue on each emission. Bound changes from the form interface or onRangeChange go
 * through a PublishProcessor that keeps the last value per 500 ms. That value sets min and max on
 * the cached parameters and pushes them to searchParamsUseCase.
 */
package com.garraro.android.core.viewmodel.apponboarding

import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.Range
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.SearchFilterFormViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingPriceFilterViewModel"

// TODO: add statsD events
class AppOnboardingPriceFilterViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val searchParamsUseCase: SearchParamsUseCase,
    ) : BaseViewModel(statsDUseCase), SearchFilterFormViewModel {

    sealed class Event {
        data class UpdateFilterValue(val searchParams: SearchParameters): Event()
    }

    /**
     * Null until the working stream first emits; until then reads return null and range updates
     * are dropped.
     */
    private var searchParams: SearchParameters? = null
    private val _onSearchParamsReset = LiveEventProcessor<SearchParameters>()

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    private var rangeProcessor: PublishProcessor<Pair<Long?, Long?>> = PublishProcessor.create()
    private fun getSearchParamsStream(): Observable<out SearchParameters> = searchParamsUseCase.getWorkingSearchParams()

    /**
     * Chosen on each read from whether the current search is a rental, so the field and the price
     * table below always match it.
     */
    val filterPriceRange: SearchQueryParam<LongRange>
        get() {
            return if (searchParamsUseCase.getSearchIsRental()) {
                SearchQueryParam.rentalPriceRange
            } else {
                SearchQueryParam.priceRange
            }
        }
    private val filterRangeValues: Array<Long?>
        get() {
            return if (searchParamsUseCase.getSearchIsRental()) {
                SearchQueryParam.RENTAL_PRICE_RANGE_VALUES
            } else {
                SearchQueryParam.PRICE_RANGE_VALUES
            }
        }

    /**
     * One past the last valid index of the price table, used as the slider's default end.
     */
    val sliderMaxValue
        get() = filterRangeValues.size
    override val onSearchParamsReset: LiveEvent<SearchParameters>
        get() = _onSearchParamsReset

    /**
     * Always null, so the form gets no initial value from here.
     */
    override fun getInitialSearchParamValue(sqp: SearchQueryParam<*>?): java.io.Serializable? {
        return null
    }

    /**
     * False when sqp is null or the parameters haven't loaded yet; otherwise it returns whatever
     * the parameters' set reports.
     */
    override fun <T : Any?> setSearchParam(sqp: SearchQueryParam<T>?, value: T?): Boolean {
        if (sqp == null) return false
        return searchParams?.set(sqp, value) == true
    }

    override fun <T : Any?> getSearchParam(sqp: SearchQueryParam<T>?): T? {
        return sqp?.let { searchParams?.get(sqp) }
    }

    /**
     * The sqp argument is ignored because filterPriceRange chooses the field. A value that isn't a
     * Long is stored as null, clearing that bound, and the unchanged other bound is sent with it.
     */
    override fun <U, T : Range<U>> setSearchParamMin(sqp: SearchQueryParam<T>?, value: U?) {
        currentMin = value as? Long
        onRangeChange(currentMin, currentMax)
    }
    override fun <U, T : Range<U>> setSearchParamMax(sqp: SearchQueryParam<T>?, value: U?) {
        currentMax = value as? Long
        onRangeChange(currentMin, currentMax)
    }

    /**
     * Last bounds sent, kept so that changing one end resends the other; getSliderRange refreshes
     * them from the stored parameters.
     */
    var currentMin: Long? = null
    var currentMax: Long? = null

    fun onRangeChange(min: Long?, max: Long?) {
        currentMin = min
        currentMax = max
        rangeProcessor.onNext(Pair(min, max))
    }

    /**
     * Defaults to the full track 0..sliderMaxValue and moves each end to the index of a stored
     * bound. A stored price missing from the table maps to -1.
     */
    fun getSliderRange(): Pair<Float, Float> {
        val currentPriceSetting = getSearchParam(filterPriceRange)
        var start = 0f
        var end = sliderMaxValue.toFloat()
        currentPriceSetting?.min?.let {
            currentMin = it
            start = priceToIndex(it).toFloat()
        }
        currentPriceSetting?.max?.let {
            currentMax = it
            end = priceToIndex(it).toFloat()
        }
        return start to end
    }

    fun priceToIndex(price: Long): Int {
        return filterRangeValues.indexOf(price)
    }

    /**
     * Out-of-range indices give null, so the default end index sliderMaxValue reads back as no
     * maximum.
     */
    fun indexToPrice(index: Int): Long? {
        return filterRangeValues.getOrNull(index)
    }

    private fun observeSearchParams() {
        getSearchParamsStream()
            .subscribeOn(Schedulers.io())
            .subscribeScoped(
                onError = { t: Throwable -> Logger.exception(LOG_TAG, "Search param observable error", t) },
                onNext = {
                    searchParams = it
                    _events.postEvent(Event.UpdateFilterValue(it))
                }
            )
    }

    private fun observeRangeProcessor() {
        // Only the latest pair in each 500 ms window is applied, so a drag produces few search
        // updates. The cached parameters are changed in place before being passed to
        // onUpdateSearchParams.
        rangeProcessor
            .subscribeOn(Schedulers.io())
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .subscribeScoped(
                onError = { t: Throwable -> Logger.exception(LOG_TAG, "Search Query Param range flowable error", t) },
                onComplete = { Logger.exception(LOG_TAG, "Search Query Param range completed unexpectedly", Throwable()) },
                onNext = { range ->
                    searchParams?.let {
                        it.setMin(filterPriceRange, range.first)
                        it.setMax(filterPriceRange, range.second)
                        searchParamsUseCase.onUpdateSearchParams(it)
                    }
                }
            )
    }

    /**
     * Both subscriptions start at construction, with the parameters stream first.
     */
    init {
        observeSearchParams()
        observeRangeProcessor()
    }
}
