/*
 * Backs a rental search filter form over one mutable RentalSearchParameters object, which the
 * caller supplies through the assisted factory. Setters write into that object and then post the
 * same instance to onSearch and filtersChangeEvent. Min and max setters post whenever a parameter
 * is given, while setSearchParam posts only when the write reports a change. Reads come from the
 * same object, and defaults come from a fixed initial-values map. School options read the last
 * searched country from AppState and store the schools-on-map flag through SearchParamsUseCase.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.garraro.android.core.R
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.Range
import com.garraro.android.core.model.SchoolType
import com.garraro.android.core.model.homes.BasementType
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.RegionVisibilityHelper
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.view.search.filters.CheckboxFilterOption
import com.garraro.android.core.view.search.filters.ChecklistSearchFilterView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable

/**
 * Built only through Factory, so the search parameters come from the caller while the other
 * dependencies are injected; the stored parameters object is the caller's instance and is changed
 * in place.
 */
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class RentalSearchFilterFormViewModel
@AssistedInject constructor(
    @Assisted var rentalSearchParameters: RentalSearchParameters,
    private val stringResolver: StringResolver,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val appState: AppState,
    bouncer: Bouncer,
) : SearchFilterFormViewModel {

    private val _onSearchParamsReset = LiveEventProcessor<SearchParameters>()
    override val onSearchParamsReset: LiveEvent<SearchParameters>
        get() = _onSearchParamsReset

    // postValue lets setters run off the main thread; posts made before dispatch collapse into the
    // latest one, and observers always receive the same mutable instance.
    private val _onSearch = MediatorLiveData<RentalSearchParameters>()
    val onSearch: LiveData<RentalSearchParameters> = _onSearch.asLiveData()

    private val _filtersChangeEvent = LiveEventProcessor<RentalSearchParameters>()
    val filtersChangeEvent: LiveEvent<RentalSearchParameters> = _filtersChangeEvent.asLiveEvent()

    // The checkbox list is rebuilt and its labels resolved on every read of checkboxes; no all-on
    // value is given.
    val schoolTypeFilterCheckboxProvider = object : ChecklistSearchFilterView.CheckboxProvider {
        override val checkboxes: List<CheckboxFilterOption> get() = getSchoolTypeFilterCheckboxes()
        override val allOnFilterValue: LongSet? get() = null
    }

    // A null query param is ignored and nothing is posted; otherwise both notifications fire even
    // if the value did not change.
    override fun <U, T : Range<U>> setSearchParamMin(sqp: SearchQueryParam<T>?, value: U?) {
        sqp?.let {
            rentalSearchParameters.setMin(sqp, value)
            _onSearch.postValue(rentalSearchParameters)
            _filtersChangeEvent.postEvent(rentalSearchParameters)
        }
    }

    override fun <U, T : Range<U>> setSearchParamMax(sqp: SearchQueryParam<T>?, value: U?) {
        sqp?.let {
            rentalSearchParameters.setMax(sqp, value)
            _onSearch.postValue(rentalSearchParameters)
            _filtersChangeEvent.postEvent(rentalSearchParameters)
        }
    }

    // Returns whatever set reports, false for a null param, and notifies observers only on true.
    override fun <T> setSearchParam(sqp: SearchQueryParam<T>?, value: T?): Boolean =
        sqp?.let {
            rentalSearchParameters.set(sqp, value).apply {
                if (this) {
                    _onSearch.postValue(rentalSearchParameters)
                    _filtersChangeEvent.postEvent(rentalSearchParameters)
                }
            }
        } ?: false

    override fun <T> getSearchParam(sqp: SearchQueryParam<T>?): T? =
        sqp?.let { rentalSearchParameters.get(sqp) }

    // Only basement type, unrated schools and school types have initial values; any other param
    // gives null.
    override fun getInitialSearchParamValue(sqp: SearchQueryParam<*>?): Serializable? =
        sqp?.let { INITIAL_FILTER_VALUES_MAP[it] }

    // Depends on the country last searched in AppState, so the answer can differ between searches.
    fun isSchoolFilteringEnabled(): Boolean =
        RegionVisibilityHelper.canDoSchoolSearches(appState.lastSearchedCountryCode)

    fun getInitialSchoolsOnMapSwitchValue(): Boolean = searchParamsUseCase.getShouldShowSchoolsOnMap()

    fun onSchoolsOnMapToggled(
        shouldShowSchoolsOnMap: Boolean
    ) {
        searchParamsUseCase.setShouldShowSchoolsOnMap(shouldShowSchoolsOnMap)
    }

    // Three options in fixed order (elementary, middle, high), each keyed by its SchoolType id
    // converted to Int.
    private fun getSchoolTypeFilterCheckboxes(): List<CheckboxFilterOption> =
        listOf(
            CheckboxFilterOption(
                displayName = stringResolver.getString(R.string.elementary_schools),
                filterValueId = SchoolType.ELEMENTARY_SCHOOL.id.toInt(),
                riftTarget = "schools_elementary"
            ),
            CheckboxFilterOption(
                displayName = stringResolver.getString(R.string.middle_schools),
                filterValueId = SchoolType.MIDDLE_SCHOOL.id.toInt(),
                riftTarget = "schools_middle"
            ),
            CheckboxFilterOption(
                displayName = stringResolver.getString(R.string.high_schools),
                filterValueId = SchoolType.HIGH_SCHOOL.id.toInt(),
                riftTarget = "schools_high"
            )
        )

    @AssistedFactory
    interface Factory {
        fun create(
            rentalSearchParameters: RentalSearchParameters
        ): RentalSearchFilterFormViewModel
    }

    companion object {
        /**
         * Basement type defaults to all three basement ids, while school types default to middle
         * schools only.
         */
        private val INITIAL_FILTER_VALUES_MAP: Map<SearchQueryParam<*>, Serializable> = mapOf(
            SearchQueryParam.basementType to LongSet(
                BasementType.HAS_BASEMENT.id.toLong(),
                BasementType.HAS_FINISHED_BASEMENT.id.toLong(),
                BasementType.HAS_UNFINISHED_BASEMENT.id.toLong()
            ),
            SearchQueryParam.includeUnratedSchools to true,
            SearchQueryParam.schoolTypes to LongSet(
                SchoolType.MIDDLE_SCHOOL.id.toLong()
            )
        )
    }
}
