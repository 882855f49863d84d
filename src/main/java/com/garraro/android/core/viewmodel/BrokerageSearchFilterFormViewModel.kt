/*
 * Holds the mutable brokerage search parameters behind a search filter form and reports edits
 * through two streams: onSearch, which carries the params to search with, and filtersChangeEvent.
 * The setters write into brokerageSearchParams, keep SearchQueryParamUseCase in step, then post.
 * Separately, getFilterDefaults fetches filter defaults and shared mortgage data, publishes a
 * MonthlyPaymentState.Ready holding both default and current monthly payment data, and may
 * schedule a one-time flyout event. The form then edits and reads that state through
 * onHideButtonClicked, getDefault and the other monthly payment methods. Construction coerces the
 * status param and copies parking spots into the use case.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeFacingDirectionUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.MortgageRateInfo
import com.garraro.android.core.model.MortgageTerms
import com.garraro.android.core.model.Range
import com.garraro.android.core.model.SchoolType
import com.garraro.android.core.model.SearchFilterDefaults
import com.garraro.android.core.model.SharedMortgageData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.BasementType
import com.garraro.android.core.model.homes.HomeFacingDirectionType
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase
import com.garraro.android.core.modules.searchData.GetSearchFilterFlyoutState
import com.garraro.android.core.modules.searchData.UpdateSearchFilterFlyoutState
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.MortgageCalculatorUtil
import com.garraro.android.core.util.RegionVisibilityHelper
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.view.search.filters.CheckboxFilterOption
import com.garraro.android.core.view.search.filters.ChecklistSearchFilterView
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.Serializable
import java.util.concurrent.TimeUnit

private const val LOG_TAG = "SearchFilterFormViewModel"

@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
class BrokerageSearchFilterFormViewModel @AssistedInject constructor(
    private val homeSearchUseCase: HomeSearchUseCase,
    private val homeFacingDirectionUseCase: HomeFacingDirectionUseCase,
    private val searchQueryParamUseCase: SearchQueryParamUseCase,
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val getSearchFilterFlyoutState: GetSearchFilterFlyoutState,
    private val updateSearchFilterFlyoutState: UpdateSearchFilterFlyoutState,
    private val stringResolver: StringResolver,
    private val bouncer: Bouncer,
    private val mortgageCalculatorUtil: MortgageCalculatorUtil,
    private val displayUtil: DisplayUtil,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val appState: AppState,
    @Assisted brokerageSearchParameters: BrokerageSearchParameters
) : SearchFilterFormViewModel {

    @AssistedFactory
    interface Factory {
        fun create(brokerageSearchParameters: BrokerageSearchParameters): BrokerageSearchFilterFormViewModel
    }

    /**
     * Read once at construction, so flipping the flag later does not change this value for an
     * existing instance.
     */
    val isMonthlyPaymentFilterFeatureActive = bouncer.isOn(Feature.ANDROID_MONTHLY_PAYMENT_FILTER)

    /**
     * Replacing the params compares sold-search against the old object before assignment and calls
     * setSoldSearch only on a change; because the field is assigned first, setSoldSearch writes to
     * and posts the new object. Example: old sold false and new sold true posts isSoldSearch and
     * filtersChangeEvent, while equal values post nothing.
     */
    var brokerageSearchParams = brokerageSearchParameters
        set(value) {
            // Manually call isSoldSearch setter whenever the value changes
            val soldChanged = field.isSoldSearch != value.isSoldSearch
            field = value
            if (soldChanged) {
                setSoldSearch(value.isSoldSearch)
            }
        }

    private val _onSearchParamsReset = LiveEventProcessor<SearchParameters>()
    /**
     * Posted by onBrokerageSearchParamsChanged with the current params, whether or not reset was
     * clicked.
     */
    override val onSearchParamsReset: LiveEvent<SearchParameters> = _onSearchParamsReset

    /**
     * Starts as Loading with monthly payment unselected and becomes Ready only after
     * getFilterDefaults succeeds; a failed request leaves it as it was.
     */
    private val _monthlyPaymentDefaultsState = LiveStateProcessor<MonthlyPaymentState>(
        MonthlyPaymentState.Loading(false)
    )
    val monthlyPaymentDefaultsState: LiveState<MonthlyPaymentState> =
        _monthlyPaymentDefaultsState.asLiveState()

    /**
     * Seeded from the constructor params and changed only through setSoldSearch.
     */
    private val _isSoldSearch = LiveStateProcessor(brokerageSearchParameters.isSoldSearch)
    val isSoldSearch: LiveState<Boolean> = _isSoldSearch.asLiveState()

    // Re-emits the current params whenever the sold search state changes
    private val _onSearch =
        MediatorLiveData<@JvmSuppressWildcards BrokerageSearchParameters>().apply {
            // Each time isSoldSearch emits, including its current value once the mediator has an
            // active observer, the current params are posted again, so a sold toggle re-runs the
            // search without setSoldSearch posting to _onSearch itself.
            addSource(isSoldSearch) {
                this@apply.postValue(brokerageSearchParams)
            }
        }
    val onSearch: LiveData<@JvmSuppressWildcards BrokerageSearchParameters> = _onSearch.asLiveData()

    /**
     * Posted after every min or max edit, every setSearchParam call that changed a value, and
     * every setSoldSearch call.
     */
    private val _filtersChangeEvent = LiveEventProcessor<BrokerageSearchParameters>()

    val filtersChangeEvent: LiveEvent<BrokerageSearchParameters> = _filtersChangeEvent.asLiveEvent()

    private val _showMonthlyPaymentFlyout = LiveEventProcessor<ShowMonthlyPaymentFilterEvent>()
    val showMonthlyPaymentFlyout: LiveEvent<ShowMonthlyPaymentFilterEvent> =
        _showMonthlyPaymentFlyout.asLiveEvent()

    /**
     * Carries displayUtil.isTablet() as read at the moment the event is posted.
     */
    data class ShowMonthlyPaymentFilterEvent(val isTablet: Boolean)

    /**
     * allOnFilterValue includes HAS_BASEMENT beside the two listed options, so the all-on value
     * holds three ids while only two checkboxes are shown; it matches the basementType entry in
     * INITIAL_FILTER_VALUES_MAP.
     */
    val basementTypeFilterCheckboxProvider =
        object : ChecklistSearchFilterView.CheckboxProvider {
            override val checkboxes: List<CheckboxFilterOption>
                get() = this@BrokerageSearchFilterFormViewModel.getBasementTypeFilterCheckboxes()

            override val allOnFilterValue: LongSet? get() =
                LongSet(
                    BasementType.HAS_BASEMENT.id.toLong(),
                    BasementType.HAS_FINISHED_BASEMENT.id.toLong(),
                    BasementType.HAS_UNFINISHED_BASEMENT.id.toLong()
                )
        }

    val schoolTypeFilterCheckboxProvider =
        object : ChecklistSearchFilterView.CheckboxProvider {
            override val checkboxes: List<CheckboxFilterOption>
                get() = this@BrokerageSearchFilterFormViewModel.getSchoolTypeFilterCheckboxes()

            override val allOnFilterValue: LongSet? get() = null
        }

    val homeFacingDirectionFilterCheckboxProvider =
        object : ChecklistSearchFilterView.CheckboxProvider {
            override val checkboxes: List<CheckboxFilterOption> get() = homeFacingDirectionUseCase.getHomeFacingDirectionFilterCheckboxProvider()
            override val allOnFilterValue: LongSet? get() = null
        }

    /**
     * Runs after every property above is initialized, which matters because setSearchParam posts
     * to _onSearch and _filtersChangeEvent; moving this block above them would reach those fields
     * before they exist.
     */
    init {
        updateAndCoerceStatusSearchParam()

        val parkingSpots: LongRange? = brokerageSearchParams.get(SearchQueryParam.numParkingSpots)
        // Only a present parking range is copied into the shared use case; a null range leaves
        // garageSpotsMin as it was.
        if (parkingSpots != null) {
            searchQueryParamUseCase.garageSpotsMin = parkingSpots
        }
    }

    fun isHomeFacingDirectionFilterVisible(): Boolean {
        return homeFacingDirectionUseCase.isHomeFacingDirectionFilterVisible()
    }

    /**
     * All three must hold: both monthly payment flags on and the flyout not yet recorded as shown
     * by onShowMonthlyPaymentFlyoutShown.
     */
    private fun shouldShowMonthlyPaymentFlyout() =
        bouncer.isOn(Feature.ANDROID_MONTHLY_PAYMENT_FILTER) &&
            bouncer.isOn(Feature.ANDROID_MONTHLY_PAYMENT_FILTER_FLYOUT) &&
            !getSearchFilterFlyoutState.hasShownMonthlyPaymentFlyout

    /**
     * Posting to isSoldSearch also re-emits the params through the _onSearch mediator; both posts
     * happen even when the flag is unchanged.
     */
    fun setSoldSearch(isSold: Boolean) {
        brokerageSearchParams.soldSearch = isSold
        _isSoldSearch.postValue(isSold)
        _filtersChangeEvent.postEvent(brokerageSearchParams)
    }

    /**
     * A null param does nothing; otherwise both streams are posted without checking whether the
     * bound actually changed, unlike setSearchParam.
     */
    override fun <U, T : Range<U>> setSearchParamMin(sqp: SearchQueryParam<T>?, min: U?) {
        sqp?.also {
            brokerageSearchParams.setMin(sqp, min)
            _onSearch.postValue(brokerageSearchParams)
            _filtersChangeEvent.postEvent(brokerageSearchParams)
        }
    }

    override fun <U, T : Range<U>> setSearchParamMax(sqp: SearchQueryParam<T>?, max: U?) {
        sqp?.also {
            brokerageSearchParams.setMax(sqp, max)
            _onSearch.postValue(brokerageSearchParams)
            _filtersChangeEvent.postEvent(brokerageSearchParams)
        }
    }

    override fun <T> setSearchParam(sqp: SearchQueryParam<T>?, value: T?): Boolean {
        return if (sqp != null) {
            // changed comes from the params object and gates the posts; the use case is updated
            // regardless, so it stays in step even when an identical value is set.
            val changed = brokerageSearchParams.set(sqp, value)

            // keep the SearchQueryParamUseCase in sync
            searchQueryParamUseCase.setSearchParam(sqp, value)

            if (changed) {
                _onSearch.postValue(brokerageSearchParams)
                _filtersChangeEvent.postEvent(brokerageSearchParams)
            }
            changed
        } else {
            false
        }
    }

    override fun <T> getSearchParam(sqp: SearchQueryParam<T>?): T? {
        var result: T? = null
        sqp?.also {
            result = brokerageSearchParams.get(sqp)
        }
        return result
    }

    /**
     * Only params listed in INITIAL_FILTER_VALUES_MAP have an initial value; any other param, or
     * null, yields null.
     */
    override fun getInitialSearchParamValue(sqp: SearchQueryParam<*>?): Serializable? {
        var result: Serializable? = null
        sqp?.also {
            result = INITIAL_FILTER_VALUES_MAP[sqp]
        }
        return result
    }

    fun onSchoolsOnMapToggled(shouldShowSchoolsOnMap: Boolean) {
        searchParamsUseCase.setShouldShowSchoolsOnMap(shouldShowSchoolsOnMap)
    }

    fun getInitialSchoolsOnMapSwitchValue(): Boolean {
        return searchParamsUseCase.getShouldShowSchoolsOnMap()
    }

    /**
     * Depends on the last searched country code from app state, not on the current params.
     */
    fun isSchoolFilteringEnabled(): Boolean {
        return RegionVisibilityHelper.canDoSchoolSearches(appState.getLastSearchedCountryCode())
    }

    fun isVirtualTourFilterEnabled(): Boolean {
        return homeSearchUseCase.isVirtualTourSearchFilterEnabled()
    }

    /**
     * Valid statuses are refreshed first so the check uses the current set. A missing status is
     * read as -1, so unless -1 is valid it is replaced with active; going through setSearchParam
     * also syncs the use case and posts both streams.
     */
    private fun updateAndCoerceStatusSearchParam() {
        homeSearchUseCase.updateStatusSearchParamValidValues()
        val statusDiscreteParam =
            SearchQueryParam.statuses as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>
        val statusValue = brokerageSearchParams.get(SearchQueryParam.statuses) ?: -1
        if (!statusDiscreteParam.validValues.contains(statusValue)) {
            setSearchParam(
                SearchQueryParam.statuses,
                SearchQueryParam.SEARCH_STATUS_ACTIVE
            )
        }
    }

    private fun getBasementTypeFilterCheckboxes(): List<CheckboxFilterOption> {
        return listOf(
            CheckboxFilterOption(
                stringResolver.getString(R.string.finished_basement),
                BasementType.HAS_FINISHED_BASEMENT.id,
                "finished_basement_option"
            ),
            CheckboxFilterOption(
                stringResolver.getString(R.string.unfinished_basement),
                BasementType.HAS_UNFINISHED_BASEMENT.id,
                "unfinished_basement_option"
            )
        )
    }

    private fun getSchoolTypeFilterCheckboxes(): List<CheckboxFilterOption> {
        return listOf(
            CheckboxFilterOption(
                stringResolver.getString(R.string.elementary_schools),
                SchoolType.ELEMENTARY_SCHOOL.id,
                "schools_elementary"
            ),
            CheckboxFilterOption(
                stringResolver.getString(R.string.middle_schools),
                SchoolType.MIDDLE_SCHOOL.id,
                "schools_middle"
            ),
            CheckboxFilterOption(
                stringResolver.getString(R.string.high_schools),
                SchoolType.HIGH_SCHOOL.id,
                "schools_high"
            )
        )
    }

    fun getFilterDefaults(monthlyPaymentParameterSet: Boolean) {
        // The params polygon wins; without one the serialized current viewport is sent.
        val poly =
            brokerageSearchParams.poly ?: homeSearchRequestManager.getSerializedCurrentViewPort()
        // Both requests must succeed; zip combines them into one MortgageResult delivered on the
        // main thread. On any failure only a log is written, so monthlyPaymentDefaultsState keeps
        // its previous value, which is Loading on a first call.
        Single.zip(
            homeSearchUseCase.getFilterDefaults(
                poly
            ),
            homeSearchUseCase.getSharedMortgageData(),
            { filterDefaults, sharedMortgageData ->
                MortgageResult(
                    filterDefaults,
                    sharedMortgageData
                )
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable: Throwable ->
                    Logger.exception(
                        TAG,
                        "Failed to get filter defaults",
                        throwable
                    )
                },
                onSuccess = { result: MortgageResult ->
                    onGetDefaultAndSharedMortgageDataSuccess(result, monthlyPaymentParameterSet)
                }
            )
    }

    /**
     * Saves the fetched info through the use case, then builds defaults of a 30-year fixed loan,
     * that loan's rate (0.0 when none is found) and a 20% down payment, merges shared values over
     * them for the current data, and publishes Ready; the flyout check runs last so its event
     * follows the ready state.
     */
    private fun onGetDefaultAndSharedMortgageDataSuccess(
        mortgageResult: MortgageResult,
        monthlyPaymentParameterSet: Boolean
    ) {
        val filterDefaults = mortgageResult.filterDefaults
        val sharedMortgageData = mortgageResult.sharedMortgageData
        homeSearchUseCase.saveMortgageInfo(
            mortgageResult.filterDefaults,
            mortgageResult.sharedMortgageData
        )

        val defaultLoanType = MortgageTerms.THIRTY_YEAR_FIXED

        val defaultInterestRate = mortgageCalculatorUtil
            .getMortgageRate(defaultLoanType, filterDefaults.mortgageRateInfo) ?: 0.0

        val defaultMonthlyPaymentData = MonthlyPaymentData(
            filterDefaults.homeInsuranceRate,
            filterDefaults.mortgageRateInfo,
            defaultInterestRate,
            SharedMortgageData.ValueType.Percentage(20.0),
            defaultLoanType,
            filterDefaults.regionName
        )

        _monthlyPaymentDefaultsState.value =
            MonthlyPaymentState.Ready(
                defaultMonthlyPaymentData,
                getCurrentMortgageData(sharedMortgageData, defaultMonthlyPaymentData),
                brokerageSearchParams.isSoldSearch,
                monthlyPaymentParameterSet
            )

        showMonthlyPaymentFlyoutIfNecessary()
    }

    fun showMonthlyPaymentFlyoutIfNecessary() {
        if (shouldShowMonthlyPaymentFlyout()) {
            // The event is posted one second later on the main thread; the flags are checked only
            // when this method is called, not again when the timer fires.
            Single.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    _showMonthlyPaymentFlyout.postEvent(
                        ShowMonthlyPaymentFilterEvent(
                            displayUtil.isTablet()
                        )
                    )
                }
                .subscribe()
        }
    }

    // Shared mortgage values take precedence over the defaults
    private fun getCurrentMortgageData(
        sharedMortgageData: SharedMortgageData,
        defaultMonthlyPaymentData: MonthlyPaymentData
    ): MonthlyPaymentData {
        val downPayment = (sharedMortgageData.downPayment ?: defaultMonthlyPaymentData.downPayment)
        val mortgageRateInfo = sharedMortgageData.mortgageRateInfo ?: defaultMonthlyPaymentData.mortgageRateInfo
        // Home insurance comes from shared data only when it is a percentage; a dollar value falls
        // back to the default rate.
        val homeInsuranceRate = if (sharedMortgageData.homeInsurance is SharedMortgageData.ValueType.Percentage) {
            sharedMortgageData.homeInsurance.value
        } else {
            defaultMonthlyPaymentData.homeInsuranceRate
        }
        val loanType = sharedMortgageData.mortgageTerms ?: defaultMonthlyPaymentData.loanType

        // An explicit shared rate wins; otherwise the rate is looked up for the merged loan type
        // and rate info, then 0.0. Example: shared terms set to a term other than 30-year fixed,
        // with no shared rate, gives that term's rate rather than the default rate.
        val interestRate = sharedMortgageData.interestRate?.value ?: mortgageCalculatorUtil
            .getMortgageRate(loanType, mortgageRateInfo) ?: 0.0

        // Region name always comes from the defaults.
        val regionName = defaultMonthlyPaymentData.regionName

        return MonthlyPaymentData(
            homeInsuranceRate,
            mortgageRateInfo,
            interestRate,
            downPayment,
            loanType,
            regionName
        )
    }

    /**
     * Recording this makes shouldShowMonthlyPaymentFlyout false for later calls.
     */
    fun onShowMonthlyPaymentFlyoutShown() {
        updateSearchFilterFlyoutState.setHasShownMonthlyPaymentFlyout(true)
    }

    /**
     * The reset event is always posted; only a reset click also unselects monthly payment in the
     * state.
     */
    fun onBrokerageSearchParamsChanged(isResetClicked: Boolean) {
        _onSearchParamsReset.postEvent(brokerageSearchParams)

        if (isResetClicked) {
            onPriceAndMonthlyFilterChange(false)
        }
    }

    /**
     * Copies the form's current monthly payment params into monthlyPaymentData; the defaults are
     * untouched and nothing happens unless the state is Ready.
     */
    fun onHideButtonClicked() {
        val monthlyPaymentState = monthlyPaymentDefaultsState.value
        if (monthlyPaymentState is MonthlyPaymentState.Ready) {
            val downPaymentAmount = getSearchParam(SearchQueryParam.downPaymentAmount)
            val downPaymentPercentage = getSearchParam(SearchQueryParam.downPaymentPercentage)
            // A dollar amount wins over a percentage. Example: amount 50000 with percentage 20
            // gives Dollars(50000.0); percentage 20 alone gives Percentage(20.0); neither keeps
            // the current down payment.
            val downPayment = when {
                downPaymentAmount != null -> {
                    SharedMortgageData.ValueType.Dollars(downPaymentAmount.toDouble())
                }
                downPaymentPercentage != null -> {
                    SharedMortgageData.ValueType.Percentage(downPaymentPercentage.toDouble())
                }
                else -> {
                    monthlyPaymentState.monthlyPaymentData.downPayment
                }
            }
            // Each field falls back to its current value when its param is null; loan type also
            // falls back when MortgageTerms.getEnum returns null.
            _monthlyPaymentDefaultsState.value =
                monthlyPaymentState.copy(
                    monthlyPaymentData = monthlyPaymentState.monthlyPaymentData.copy(
                        homeInsuranceRate = getSearchParam(SearchQueryParam.homeInsurance)
                            ?: monthlyPaymentState.monthlyPaymentData.homeInsuranceRate,
                        interestRate = getSearchParam(SearchQueryParam.interestRate)
                            ?: monthlyPaymentState.monthlyPaymentData.interestRate,
                        downPayment = downPayment,
                        loanType = MortgageTerms.getEnum(getSearchParam(SearchQueryParam.loanTypes))
                            ?: monthlyPaymentState.monthlyPaymentData.loanType
                    )
                )
        }
    }

    /**
     * Ready and Loading both carry the selection flag; Error has none, so the call changes nothing
     * there.
     */
    fun onPriceAndMonthlyFilterChange(isMonthlyPaymentSelected: Boolean) {
        val state = monthlyPaymentDefaultsState.value

        if (state is MonthlyPaymentState.Ready) {
            _monthlyPaymentDefaultsState.value =
                state.copy(isMonthlyPaymentSelected = isMonthlyPaymentSelected)
        } else if (state is MonthlyPaymentState.Loading) {
            _monthlyPaymentDefaultsState.value =
                state.copy(isMonthlyPaymentSelected = isMonthlyPaymentSelected)
        }
    }

    /**
     * Returns null until the state is Ready. Interest rate, down payment percentage and home
     * insurance come from the fetched defaults; the casts are unchecked, so callers must pass a
     * param whose type matches. Any other param returns its own defaultValue, and a null param
     * returns null.
     */
    fun <T> getDefault(searchQueryParam: SearchQueryParam<T>?): T? {
        val state = _monthlyPaymentDefaultsState.value
        if (state is MonthlyPaymentState.Ready) {
            if (searchQueryParam == SearchQueryParam.interestRate) {
                return state.defaultMonthlyPaymentData.interestRate as T
            } else if (searchQueryParam == SearchQueryParam.downPaymentPercentage) {
                // The down payment value is truncated to a Long; the defaults built on a
                // successful fetch hold Percentage(20.0), giving 20.
                return state.defaultMonthlyPaymentData.downPayment.value.toLong() as T
            } else if (searchQueryParam == SearchQueryParam.homeInsurance) {
                return state.defaultMonthlyPaymentData.homeInsuranceRate as T
            }
            return searchQueryParam?.defaultValue
        }
        return null
    }

    /**
     * Replaces the current monthly payment data with the stored defaults, dropping earlier edits;
     * ignored unless Ready.
     */
    fun updateMonthlyPaymentStateWithDefault() {
        val monthlyPaymentState = monthlyPaymentDefaultsState.value
        if (monthlyPaymentState is MonthlyPaymentState.Ready) {
            _monthlyPaymentDefaultsState.value =
                monthlyPaymentState.copy(
                    monthlyPaymentData = monthlyPaymentState.defaultMonthlyPaymentData
                )
        }
    }

    /**
     * Both the default and the current monthly payment data use this shape; downPayment may be
     * dollars or a percentage.
     */
    data class MonthlyPaymentData(
        val homeInsuranceRate: Double,
        val mortgageRateInfo: MortgageRateInfo,
        val interestRate: Double,
        val downPayment: SharedMortgageData.ValueType,
        val loanType: MortgageTerms,
        val regionName: String
    )

    data class MortgageResult(
        val filterDefaults: SearchFilterDefaults,
        val sharedMortgageData: SharedMortgageData
    )

    /**
     * Ready keeps the defaults beside the current data so edits can be reverted with
     * updateMonthlyPaymentStateWithDefault.
     */
    sealed class MonthlyPaymentState {
        data class Ready(
            val defaultMonthlyPaymentData: MonthlyPaymentData,
            val monthlyPaymentData: MonthlyPaymentData,
            val isSoldSearch: Boolean,
            val isMonthlyPaymentSelected: Boolean
        ) : MonthlyPaymentState()
        data class Loading(val isMonthlyPaymentSelected: Boolean) : MonthlyPaymentState()
        object Error : MonthlyPaymentState()
    }

    companion object {
        private const val TAG = "SearchFilterFormViewModel"

        /**
         * Initial values for checklist and switch params: all basement options, every facing
         * direction, unrated schools included and middle schools only. Each facing direction id is
         * force-unwrapped, so a null id fails when the companion initializes.
         */
        private val INITIAL_FILTER_VALUES_MAP: Map<SearchQueryParam<*>, Serializable> =
            mapOf(
                SearchQueryParam.basementType as SearchQueryParam<*> to LongSet(
                    BasementType.HAS_BASEMENT.id.toLong(),
                    BasementType.HAS_FINISHED_BASEMENT.id.toLong(),
                    BasementType.HAS_UNFINISHED_BASEMENT.id.toLong()
                ) as Serializable,
                SearchQueryParam.homeFacingDirectionType to LongSet(*HomeFacingDirectionType.values().map{it.id!!.toLong()}.toTypedArray()) as Serializable,
                SearchQueryParam.includeUnratedSchools to true,
                SearchQueryParam.schoolTypes to LongSet(SchoolType.MIDDLE_SCHOOL.id.toLong())
            )
    }
}
