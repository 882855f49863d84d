/*
 * Backs an onboarding price filter that mirrors the current saved search query, lets a slider edit
 * its min and max price, and writes the edited query back. observeSearchParams collects the
 * current query on the IO dispatcher, stores it in searchParams and posts an UpdateFilterValue
 * event for each one. Range edits go through onRangeChange into rangeProcessor, which keeps only
 * the last pair per 100 ms window. Each pair that gets through is written into searchParams and
 * inserted as the current query. Until the first query arrives, searchParams is null, so
 * setSearchParam returns false and range edits are dropped.
 */
package com.garraro.android.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.Range
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.isRental
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.SearchFilterFormViewModel
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AppOnboardingPriceSectionViewModel @Inject constructor(
    internal val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val redfinDispatchers: RedfinDispatchers
) : BaseViewModel(), SearchFilterFormViewModel {

    /**
     * Latest bounds, with null meaning unbounded; they are updated by the min and max setters, by
     * onRangeChange and by getSliderRange.
     */
    private var currentMax: Long? = null
    private var currentMin: Long? = null
    internal var searchParams: SearchParameters? = null

    private val _onSearchParamsReset: LiveEventProcessor<SearchParameters> = LiveEventProcessor()

    private val _events: LiveEventProcessor<Event> = LiveEventProcessor()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    private val _state by lazy {
        MutableStateFlow("")
    }

    val state: StateFlow<String> by lazy { _state.asStateFlow() }

    sealed class Event {
        data class UpdateFilterValue(val searchParams: SearchParameters) : Event()
    }

    private var rangeProcessor = PublishProcessor.create<Pair<Long?, Long?>>()

    init {
        observeSearchParams()
        observeRangeProcessor()
    }

    private fun getCurrentSearchParameters(): Flow<SearchParameters> =
        getCurrentQueryUseCase()
            .filterNotNull()
            .map { it.params }

    override val onSearchParamsReset: LiveEvent<SearchParameters>
        get() = _onSearchParamsReset


    /**
     * False when sqp is null, when no query has arrived yet, or when set itself reports false.
     */
    override fun <T : Any?> setSearchParam(sqp: SearchQueryParam<T>?, value: T?): Boolean =
        sqp != null && searchParams?.set(sqp, value) == true

    // Only Long values are kept; any other value clears the bound
    override fun <U, T : Range<U>> setSearchParamMax(sqp: SearchQueryParam<T>?, value: U?) {
        currentMax = value as? Long
        onRangeChange(currentMin, currentMax)
    }

    override fun <U, T : Range<U>> setSearchParamMin(sqp: SearchQueryParam<T>?, value: U?) {
        currentMin = value as? Long
        onRangeChange(currentMin, currentMax)
    }

    override fun <T : Any?> getSearchParam(sqp: SearchQueryParam<T>?): T? =
        sqp?.let { searchParams?.get(it) }

    /**
     * No parameter has an initial value here.
     */
    override fun getInitialSearchParamValue(sqp: SearchQueryParam<*>?): Nothing? = null

    fun onRangeChange(min: Long?, max: Long?) {
        currentMin = min
        currentMax = max
        rangeProcessor.onNext(min to max)
    }

    /**
     * Runs the current query flow on the calling thread until its first non-null query arrives,
     * and is false if the flow ends without one. It runs on every read of filterPriceRange and
     * filterRangeValues.
     */
    private val searchIsRental: Boolean
        get() = runBlocking { getCurrentSearchParameters().firstOrNull()?.isRental() == true }

    val filterPriceRange: SearchQueryParam<LongRange>
        get() = if (searchIsRental) SearchQueryParam.rentalPriceRange else SearchQueryParam.priceRange

    private val filterRangeValues: Array<Long>
        get() = if (searchIsRental) SearchQueryParam.RENTAL_PRICE_RANGE_VALUES else SearchQueryParam.PRICE_RANGE_VALUES

    /**
     * This is the count of price steps, not the last index, so a range with no upper bound puts
     * the thumb one past the last value. With 10 steps, max is 10f.
     */
    val sliderMaxValue: Int
        get() = filterRangeValues.size

    // Min - Max
    fun getSliderRange(): Pair<Float, Float> {
        // The saved bounds are copied into currentMin and currentMax without emitting to
        // rangeProcessor, so a later single-thumb change sends both bounds.
        val param: LongRange? = getSearchParam(filterPriceRange)
        var min: Float = 0f
        var max: Float = sliderMaxValue.toFloat()

        param?.min?.let { paramMin ->
            currentMin = paramMin

            // A saved price that is not one of the step values gives index -1 here.
            min = priceToIndex(paramMin).toFloat()
        }

        param?.max?.let { paramMax ->
            currentMax = paramMax

            max = priceToIndex(paramMax).toFloat()
        }

        return Pair(min, max)
    }

    /**
     * Exact match only; returns -1 when the price is not a step value.
     */
    fun priceToIndex(price: Long): Int = filterRangeValues.indexOf(price)

    /**
     * Out-of-range indexes give null, so the top position sliderMaxValue maps to no price.
     */
    fun indexToPrice(index: Int): Long? = filterRangeValues.getOrNull(index)

    private fun observeSearchParams() {
        viewModelScope.launch(redfinDispatchers.IO) {
            getCurrentSearchParameters()
                .collect { params ->
                    searchParams = params
                    _events.postEvent(Event.UpdateFilterValue(params))
                }
        }
    }

    private fun observeRangeProcessor() {
        // throttleLast emits only the last pair seen in each 100 ms window, so a fast drag
        // produces at most one write per window.
        val rangeFlowable: Flowable<Pair<Long?, Long?>> = rangeProcessor
            .subscribeOn(Schedulers.io())
            .throttleLast(100L, TimeUnit.MILLISECONDS)

        subscribeScoped(
            flowable = rangeFlowable,
            onError = { e ->
                Logger.exception(
                    "AppOnboardingActivitySearchViewModel",
                    "Search Query Param range flowable error",
                    e
                )
            },
            onComplete = {
                Logger.exception(
                    "AppOnboardingActivitySearchViewModel",
                    "Search Query Param range completed unexpectedly",
                    Throwable()
                )
            },
            onNext = { range ->
                searchParams?.let { params ->
                    params.setMin(filterPriceRange, range.first)
                    params.setMax(filterPriceRange, range.second)

                    // The insert runs as a coroutine on viewModelScope, separately from the Rx
                    // thread that delivers onNext.
                    viewModelScope.launch {
                        insertCurrentQueryUseCase.invoke(params)
                    }
                }
            }
        )
    }
}
