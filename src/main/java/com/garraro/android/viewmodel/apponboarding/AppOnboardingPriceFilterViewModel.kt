/*
 * Backs an onboarding price-range slider by sending min and max changes through a processor,
 * keeping only the last pair in each 500 ms window, and writing it into the working search
 * parameters, which are then passed to the search params use case. Each emission of the working
 * params stream replaces the held copy and is posted as an UpdateFilterValue event. Rental
 * searches use the rental range param and value table, and other searches use the sale ones.
 * Slider positions are indexes into that table.
 */
package com.garraro.android.viewmodel.apponboarding

import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.LongRange
import com.garraro.android.model.Range
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.SearchFilterFormViewModel
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingPriceFilterViewModel"

/**
 * [SearchFilterFormViewModel] for the price range filter of the onboarding flow.
 * Slider changes are throttled and then written to the working search params.
 */
class AppOnboardingPriceFilterViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val searchParamsUseCase: SearchParamsUseCase
) : BaseViewModel(statsDUseCase), SearchFilterFormViewModel {

    /**
     * Carries (min, max) pairs, where a null side means that bound is unset.
     */
    private var rangeProcessor = PublishProcessor.create<Pair<Long?, Long?>>()

    /**
     * Stays null until the working params stream first emits, so until then setSearchParam returns
     * false, getSearchParam returns null and throttled range updates are not written.
     */
    private var searchParams: SearchParameters? = null
    var currentMin: Long? = null
    var currentMax: Long? = null

    sealed class Event {
        data class UpdateFilterValue(val searchParams: SearchParameters): Event()
    }

    private val _onSearchParamsReset = LiveEventProcessor<SearchParameters>()
    override val onSearchParamsReset = _onSearchParamsReset as LiveEvent<SearchParameters>

    private val _events = LiveEventProcessor<Event>()

    val events = _events.asLiveEvent()

    init {
        observeSearchParams()
        observeRangeProcessor()
    }

    private val searchParamsStream
        get() = searchParamsUseCase.workingSearchParams

    val filterPriceRange: SearchQueryParam<LongRange>
        get() = if (searchParamsUseCase.searchIsRental) {
            SearchQueryParam.rentalPriceRange
        } else {
            SearchQueryParam.priceRange
        }

    private val filterRangeValues: Array<Long>
        get() = if (searchParamsUseCase.searchIsRental) {
            SearchQueryParam.RENTAL_PRICE_RANGE_VALUES
        } else {
            SearchQueryParam.PRICE_RANGE_VALUES
        }

    /**
     * Equals the number of table entries rather than the last index, so a table of 10 prices gives
     * 10 while the highest valid index is 9.
     */
    val sliderMaxValue
        get() = filterRangeValues.size


    override fun <T> setSearchParam(sqp: SearchQueryParam<T>?, value: T): Boolean {
        return sqp != null && searchParams?.set(sqp, value) == true
    }

    override fun <T> getSearchParam(sqp: SearchQueryParam<T>?): T? {
        return sqp?.let { searchParams?.get(it) }
    }

    override fun <U, T : Range<U>> setSearchParamMax(
        sqp: SearchQueryParam<T>?,
        value: U?
    ) {
        // The sqp argument is ignored and filterPriceRange is always used. A value that is not a
        // Long becomes null, which clears the max. The stored min is sent with it so the processor
        // always receives both bounds.
        currentMax = value as? Long
        onRangeChange(currentMin, currentMax)
    }

    override fun getInitialSearchParamValue(sqp: SearchQueryParam<*>?): Void? {
        return null
    }

    override fun <U, T : Range<U>> setSearchParamMin(
        sqp: SearchQueryParam<T>?,
        value: U?
    ) {
        // Mirrors setSearchParamMax, so a change to either end re-sends the remembered opposite
        // bound.
        currentMin = value as? Long
        onRangeChange(currentMin, currentMax)
    }

    fun onRangeChange(min: Long?, max: Long?) {
        rangeProcessor.onNext(Pair(min, max))
    }

    fun getSliderRange(): Pair<Float, Float> {
        var sliderMinValue = 0f
        // Defaults to the full slider span when the stored range or one of its bounds is absent.
        var sliderMaxValue = sliderMaxValue.toFloat()
        val range = getSearchParam(this.filterPriceRange)
        val rangeMin = range?.min
        if (range != null) {
            if (rangeMin != null) {
                sliderMinValue = priceToIndex(rangeMin).toFloat()
                // Syncing currentMin and currentMax here lets a later one-sided slider change
                // carry the stored opposite bound instead of null.
                currentMin = rangeMin
            }
            val rangeMax = range.max
            if (rangeMax != null) {
                sliderMaxValue = priceToIndex(rangeMax).toFloat()
                currentMax = rangeMax
            }
        }
        return Pair(sliderMinValue, sliderMaxValue)
    }

    fun priceToIndex(price: Long): Int {
        // Returns -1 when the price is not one of the table values, so a stored price outside the
        // table gives a slider position of -1f.
        return filterRangeValues.indexOf(price)
    }

    fun indexToPrice(index: Int): Long? {
        // Returns null for any index outside the table, including the value of sliderMaxValue
        // itself.
        return filterRangeValues.getOrNull(index)
    }

    private fun observeSearchParams() {
        searchParamsStream
            .subscribeOn(Schedulers.io())
            .subscribeScoped(
                {
                    Logger.exception(LOG_TAG,"Search param observable error", it)
                },
                onSuccess = {
                    searchParams = it
                    _events.postEvent(Event.UpdateFilterValue(it))
                }
            )
    }

    private fun observeRangeProcessor() {
        rangeProcessor
            .subscribeOn(Schedulers.io())
            .throttleLast(
                500,
                TimeUnit.MILLISECONDS
            )
            .subscribeScoped(
                {
                    Logger.exception(LOG_TAG,"Search Query Param range flowable error", it)
                },
                {
                    Logger.exception(LOG_TAG,"Search Query Param range completed unexpectedly", Throwable())
                },
                { range ->
                    currentMin = range.first
                    currentMax = range.second
                    // currentMin and currentMax are updated even when the params have not arrived
                    // yet, while the write and the use-case update are skipped.
                    searchParams?.let { it ->
                        it.setMin(filterPriceRange, range.first)
                        it.setMax(filterPriceRange, range.second)
                        searchParamsUseCase.onUpdateSearchParams(it)
                    }
                }
            )
    }
}
