/*
 * Backs an onboarding price slider by keeping a working copy of the search parameters, mapping
 * slider positions to prices from a fixed table and saving the chosen range. A feature flag picks
 * the parameter source, either a coroutine Flow of the current query or an Rx stream. Each new set
 * of parameters replaces the held copy and posts an UpdateFilterValue event. Slider moves pass
 * through onRangeChange into a throttled processor, and then the bounds are written onto the held
 * parameters and saved by the flag-selected path. Until the first parameters arrive, reads return
 * null and writes are dropped.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.Range
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.isRental
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.SearchFilterFormViewModel
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class AppOnboardingPriceFilterViewModel @Inject constructor(
    val searchParamsUseCase: SearchParamsUseCase,
    private val bouncer: Bouncer,
    private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val redfinDispatchers: RedfinDispatchers
) : BaseViewModel(), SearchFilterFormViewModel {
    /**
     * Null until the first emission. While it is null, getSearchParam returns null, setSearchParam
     * returns false and throttled range updates are skipped.
     */
    private var searchParams: SearchParameters? = null
    private val _onSearchParamsReset = LiveEventProcessor<SearchParameters>()
    /**
     * A PublishProcessor has no buffer, so pairs are only delivered because observeRangeProcessor
     * subscribes during init.
     */
    private val rangeProcessor: PublishProcessor<Pair<Long?, Long?>> = PublishProcessor.create()
    /**
     * Keeps the last bounds, so setting one side sends it again together with the other side's
     * earlier value.
     */
    private var currentMin: Long? = null
    private var currentMax: Long? = null
    private val _events = LiveEventProcessor<Event>()

    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        observeSearchParams()
        observeRangeProcessor()
    }

    sealed class Event {
        data class UpdateFilterValue(val searchParams: SearchParameters): Event()
    }

    private fun getSearchParamsStream() = searchParamsUseCase.getWorkingSearchParams()

    private fun getCurrentSearchParameters(): Flow<SearchParameters> =
        getCurrentQueryUseCase().filterNotNull().map { it.params }

    /**
     * With the flag on, runBlocking blocks the caller until the first non-null query arrives. If
     * the flow ends without one, the result is false.
     */
    private fun getSearchIsRental(): Boolean {
        return if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            runBlocking {
                val parameters = getCurrentSearchParameters().firstOrNull()
                parameters?.isRental() ?: false
            }
        } else {
            searchParamsUseCase.getSearchIsRental()
        }
    }

    fun getFilterPriceRange(): SearchQueryParam<LongRange> {
        return if (getSearchIsRental()) SearchQueryParam.rentalPriceRange else SearchQueryParam.priceRange
    }

    private fun getFilterRangeValues(): Array<Long> {
        return if (getSearchIsRental()) SearchQueryParam.RENTAL_PRICE_RANGE_VALUES else SearchQueryParam.PRICE_RANGE_VALUES
    }

    /**
     * Returns the table size, which is one past the last index. For a table of 10 prices, position
     * 10 maps through indexToPrice to null, and getSliderRange uses 10 when no max is set.
     */
    fun getSliderMaxValue(): Int {
        return getFilterRangeValues().size
    }

    override val onSearchParamsReset: LiveEvent<SearchParameters>
        get() = _onSearchParamsReset as LiveEvent<SearchParameters>

    /**
     * Always returns null, whatever sqp is.
     */
    override fun getInitialSearchParamValue(sqp: SearchQueryParam<*>?): Nothing? {
        return null
    }

    /**
     * The result comes from SearchParameters.set, or false when sqp or the held parameters are
     * null.
     */
    override fun <T> setSearchParam(sqp: SearchQueryParam<T>?, value: T?): Boolean {
        return if (sqp != null && searchParams != null) {
            searchParams?.set(sqp, value) == true
        } else {
            false
        }
    }

    override fun <T> getSearchParam(sqp: SearchQueryParam<T>?): T? {
        return if (sqp != null && searchParams != null) {
            searchParams?.get(sqp)
        } else {
            null
        }
    }

    override fun <U : Any?, T : Range<U>> setSearchParamMax(
        sqp: SearchQueryParam<T>?,
        value: U?
    ) {
        // sqp is ignored, and any value that is not a Long becomes null. The target field is
        // chosen later by getFilterPriceRange.
        currentMax = value as? Long
        onRangeChange(currentMin, currentMax)
    }

    override fun <U : Any?, T : Range<U>> setSearchParamMin(
        sqp: SearchQueryParam<T>?,
        value: U?
    ) {
        currentMin = value as? Long
        onRangeChange(currentMin, currentMax)
    }

    fun onRangeChange(min: Long?, max: Long?) {
        currentMin = min
        currentMax = max
        rangeProcessor.onNext(Pair(min, max))
    }

    /**
     * Turns the stored range into slider positions. A missing min gives 0 and a missing max gives
     * the table size. It also copies the stored bounds into currentMin and currentMax.
     */
    fun getSliderRange(): Pair<Float, Float> {
        val priceRangeCurrentValue: LongRange? = getSearchParam(getFilterPriceRange())
        var minFloat = 0f
        val min = priceRangeCurrentValue?.min
        if (priceRangeCurrentValue != null && min != null) {
            currentMin = min
            minFloat = priceToIndex(min).toFloat()
        }

        var maxFloat = getSliderMaxValue().toFloat()
        val max = priceRangeCurrentValue?.max
        if (priceRangeCurrentValue != null && max != null) {
            currentMax = max
            maxFloat = priceToIndex(max).toFloat()
        }
        return Pair(minFloat, maxFloat)
    }

    /**
     * indexOf returns -1 for a price that is not in the current table.
     */
    fun priceToIndex(price: Long): Int {
        return getFilterRangeValues().indexOf(price)
    }

    fun indexToPrice(index: Int): Long? {
        return getFilterRangeValues().getOrNull(index)
    }

    private fun observeSearchParams() {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            // Emissions are collected on the IO dispatcher, so the event is sent with postEvent
            // and not set directly.
            viewModelScope.launch(context = redfinDispatchers.io) {
                getCurrentSearchParameters()
                    .collect {
                        searchParams = it
                        _events.postEvent(Event.UpdateFilterValue(it))
                    }
            }
        } else {
            // An error is logged and ends the subscription, and no more parameter updates arrive.
            getSearchParamsStream().subscribeOn(Schedulers.io()).subscribeScoped({
                Logger.exception("AppOnboardingPriceFilterViewModel", "Search param observable error", it)
            }) {
                searchParams = it
                _events.postEvent(Event.UpdateFilterValue(it))
            }
        }
    }

    private fun observeRangeProcessor() {
        // Only the latest range within each 500 ms window is applied
        rangeProcessor.subscribeOn(Schedulers.io()).throttleLast(500, TimeUnit.MILLISECONDS).subscribeScoped(
            {
                Logger.exception("AppOnboardingPriceFilterViewModel", "Search Query Param range flowable error", it)
            },
            {
                // Completion is logged as an exception with a new Throwable, because this stream
                // is not expected to end.
                Logger.exception("AppOnboardingPriceFilterViewModel", "Search Query Param range completed unexpectedly", Throwable())
            }
        ) { (changedMin: Long?, changedMax: Long?) ->
            searchParams?.let {
                it.setMin(getFilterPriceRange(), changedMin)
                it.setMax(getFilterPriceRange(), changedMax)
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                    // Runs on viewModelScope's default dispatcher and not on the throttle's
                    // thread.
                    viewModelScope.launch {
                        insertCurrentQueryUseCase(it)
                    }
                } else {
                    searchParamsUseCase.onUpdateSearchParams(it)
                }
            }
        }
    }
}
