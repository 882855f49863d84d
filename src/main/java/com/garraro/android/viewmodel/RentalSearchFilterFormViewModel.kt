/*
 * Backs the rental search filter form by keeping a mutable RentalSearchParameters and writing
 * filter edits into it. After an edit is applied, the same parameters object is posted to onSearch
 * and sent as a filtersChangeEvent, so observers receive the instance that was changed in place.
 * Default values for a few filters come from a fixed map in the companion. School options draw on
 * app state, the search params use case and the string resolver. Instances come from the assisted
 * Factory, which receives the starting parameters.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.garraro.android.R
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.model.AppState
import com.garraro.android.model.LongSet
import com.garraro.android.model.Range
import com.garraro.android.model.SchoolType
import com.garraro.android.model.homes.BasementType
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.Bouncer
import com.garraro.android.util.RegionVisibilityHelper
import com.garraro.android.util.StringResolver
import com.garraro.android.view.search.filters.CheckboxFilterOption
import com.garraro.android.view.search.filters.ChecklistSearchFilterView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable

private const val LOG_TAG = "RentalSearchFilterFormViewModel"

@Suppress("LongParameterList", "MagicNumber")
class RentalSearchFilterFormViewModel @AssistedInject constructor(
    @Assisted var rentalSearchParameters: RentalSearchParameters,
    private val stringResolver: StringResolver,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val appState: AppState,
    bouncer: Bouncer,
) : SearchFilterFormViewModel {
    private val _onSearchParamsReset = LiveEventProcessor<SearchParameters>()
    override val onSearchParamsReset: LiveEvent<SearchParameters> = _onSearchParamsReset
    /**
     * Holds the current parameters after each edit. postValue hands the value to the main thread,
     * and several posts made before delivery leave only the latest.
     */
    private val _onSearch = MediatorLiveData<RentalSearchParameters>()
    val onSearch: LiveData<RentalSearchParameters> = _onSearch.asLiveData()
    /**
     * Emitted beside onSearch for every edit that gets applied.
     */
    private val _filtersChangeEvent = LiveEventProcessor<RentalSearchParameters>()
    val filtersChangeEvent: LiveEvent<RentalSearchParameters> = _filtersChangeEvent.asLiveEvent()

    // School type checklist has no "all on" value
    private val schoolTypeFilterCheckboxProvider = object : ChecklistSearchFilterView.CheckboxProvider {
        // Builds a new list on each call, so the labels are resolved when they are requested.
        override fun getCheckboxes(): List<CheckboxFilterOption> = getSchoolTypeFilterCheckboxes()

        override fun getAllOnFilterValue(): LongSet? = null
    }

    /**
     * A null param is ignored and nothing is emitted. A min or max edit always emits, even when
     * the value did not change, unlike setSearchParam.
     */
    override fun <U, T : Range<U>> setSearchParamMin(sqp: SearchQueryParam<T>?, value: U) {
        if (sqp == null) {
            return
        }
        rentalSearchParameters.setMin(sqp, value)
        _onSearch.postValue(rentalSearchParameters)
        _filtersChangeEvent.postEvent(rentalSearchParameters)
    }

    override fun <U, T : Range<U>> setSearchParamMax(sqp: SearchQueryParam<T>?, value: U) {
        if (sqp == null) {
            return
        }
        rentalSearchParameters.setMax(sqp, value)
        _onSearch.postValue(rentalSearchParameters)
        _filtersChangeEvent.postEvent(rentalSearchParameters)
    }

    /**
     * Returns whether the parameters accepted the value. Events are posted only when it returns
     * true, so a rejected set leaves observers untouched. A null param gives false.
     */
    override fun <T> setSearchParam(sqp: SearchQueryParam<T>?, value: T): Boolean {
        if (sqp == null) {
            return false
        }
        val didSet = rentalSearchParameters.set(sqp, value)
        if (didSet) {
            _onSearch.postValue(rentalSearchParameters)
            _filtersChangeEvent.postEvent(rentalSearchParameters)
        }
        return didSet
    }

    /**
     * A null param gives null without reading the parameters.
     */
    override fun <T> getSearchParam(sqp: SearchQueryParam<T>?): T? {
        return sqp?.let { rentalSearchParameters.get(it) }
    }

    /**
     * Only the three params in the companion map have a default. Any other param, or null, gives
     * null.
     */
    override fun getInitialSearchParamValue(sqp: SearchQueryParam<*>?): Serializable? =
        sqp?.let { INITIAL_FILTER_VALUES_MAP[it] }

    /**
     * Depends on the last searched country code in app state, not on the current parameters.
     */
    fun isSchoolFilteringEnabled() = RegionVisibilityHelper
        .canDoSchoolSearches(appState.getLastSearchedCountryCode())

    fun getInitialSchoolsOnMapSwitchValue(): Boolean {
        return searchParamsUseCase.getShouldShowSchoolsOnMap()
    }

    /**
     * Stored through the use case only. It does not change rentalSearchParameters and posts no
     * events.
     */
    fun onSchoolsOnMapToggled(shouldShowSchoolsOnMap: Boolean) {
        searchParamsUseCase.setShouldShowSchoolsOnMap(shouldShowSchoolsOnMap)
    }

    fun getSchoolTypeFilterCheckboxProvider(): ChecklistSearchFilterView.CheckboxProvider = schoolTypeFilterCheckboxProvider

    @Suppress("MagicNumber")
    private fun getSchoolTypeFilterCheckboxes(): List<CheckboxFilterOption> {
        return listOf(
            CheckboxFilterOption(
                name = stringResolver.getString(R.string.elementary_schools),
                id = SchoolType.ELEMENTARY_SCHOOL.getId(),
                trackingIdentifier = "schools_elementary",
            ),
            CheckboxFilterOption(
                name = stringResolver.getString(R.string.middle_schools),
                id = SchoolType.MIDDLE_SCHOOL.getId(),
                trackingIdentifier = "schools_middle",
            ),
            CheckboxFilterOption(
                name = stringResolver.getString(R.string.high_schools),
                id = SchoolType.HIGH_SCHOOL.getId(),
                trackingIdentifier = "schools_high",
            ),
        )
    }

    /**
     * The caller supplies the parameters, and Dagger injects the other constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        @Suppress("MagicNumber")
        fun create(rentalSearchParameters: RentalSearchParameters): RentalSearchFilterFormViewModel
    }

    companion object {
        /**
         * Basement type defaults to all three basement kinds, unrated schools are included, and
         * school types default to middle school only.
         */
        @Suppress("MagicNumber")
        private val INITIAL_FILTER_VALUES_MAP = mapOf<SearchQueryParam<*>, Serializable>(
            SearchQueryParam.basementType to LongSet(
                BasementType.HAS_BASEMENT.getId().toLong(),
                BasementType.HAS_FINISHED_BASEMENT.getId().toLong(),
                BasementType.HAS_UNFINISHED_BASEMENT.getId().toLong(),
            ),
            SearchQueryParam.includeUnratedSchools to true,
            SearchQueryParam.schoolTypes to LongSet(
                SchoolType.MIDDLE_SCHOOL.getId().toLong(),
            ),
        )
    }
}
