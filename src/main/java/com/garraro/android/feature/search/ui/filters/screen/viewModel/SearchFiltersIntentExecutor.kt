/*
 * Turns filter-screen intents into state mutations, writing each filter change into a temporary
 * search query as it goes. execute picks a handler from the current state and the intent's type;
 * each handler reads the Ready state, converts a menu index, text or checkbox into a search query
 * param value, stores it through setSearchParamForFiltersQuery and returns a Mutation, or null for
 * no change, for SearchFiltersStateHolder to apply. Each stored edit also passes a callback that
 * reduces SetFiltersSetToDefault straight into stateHolder, so the default-filters flag follows
 * the edits. Load must come first, since it builds the temp query that later edits write to;
 * ApplyChanges or a successful save migrates that temp query.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.feature.filters.FiltersTracker
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.logic.CreateNewQuery
import com.garraro.android.feature.search.data.logic.DeleteQueryByIsTempUseCase
import com.garraro.android.feature.search.data.logic.DeleteQueryBySearchTypeAndIsTempUseCase
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.GetDefaultSearchParams
import com.garraro.android.feature.search.data.logic.MigrateByIsTempUseCase
import com.garraro.android.feature.search.data.logic.SetEssentialSearchParamsUseCase
import com.garraro.android.feature.search.data.logic.SetSearchParamForActiveQuery
import com.garraro.android.feature.search.data.logic.searchType.ChangeCurrentSearchTypeUseCase
import com.garraro.android.feature.search.data.logic.searchType.GetSearchTypeUseCase
import com.garraro.android.feature.search.data.map.filters.logic.CloseFiltersDialog
import com.garraro.android.feature.search.ui.filters.screen.logic.GetRangeMenuValues
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsTotalCount
import com.garraro.android.feature.search.ui.map.savedSearch.logic.SaveSearchUseCase
import com.garraro.android.logging.Lager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.SearchFormListingTypesLongSet
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.HomeFeaturesBooleanParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.ListingTypeParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState.Ready
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation.HomeFeatures
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation.ListingType
import com.garraro.android.feature.search.data.repo.getTypeFilter
import kotlinx.coroutines.launch
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.model.SchoolType
import kotlin.math.max
import kotlin.math.min
import com.garraro.android.core.view.PropertyTypeFilter
import com.garraro.android.core.view.RentalPropertyTypeFilter
import com.garraro.android.core.model.OpenHouseSearchCriterion
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.StatusParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.AmenitiesBooleanParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.PetsBooleanParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState.CheckboxState
import com.garraro.android.uikit.blueprint.getSelectedLocalDate
import com.garraro.android.feature.search.data.repo.SearchResult
import androidx.compose.material3.DatePickerState

/**
 * Keeps no filter values of its own: every handler reads the state passed to it or
 * stateHolder.state, and persists through the injected use cases. closeFiltersDialog is internal
 * rather than private and is not called in this class.
 */
class SearchFiltersIntentExecutor @Inject constructor(
    private val stateHolder: SearchFiltersStateHolder,
    private val createNewQuery: CreateNewQuery,
    private val setSearchParamForActiveQuery: SetSearchParamForActiveQuery,
    private val getDefaultSearchParams: GetDefaultSearchParams,
    private val getSearchTypeUseCase: GetSearchTypeUseCase,
    private val getCurrentQuery: GetCurrentQueryUseCase,
    private val deleteQueryByIsTemp: DeleteQueryByIsTempUseCase,
    private val deleteQueryBySearchTypeAndIsTemp: DeleteQueryBySearchTypeAndIsTempUseCase,
    private val migrateByIsTempUseCase: MigrateByIsTempUseCase,
    private val saveSearch: SaveSearchUseCase,
    internal val closeFiltersDialog: CloseFiltersDialog,
    private val getRangeMenuValues: GetRangeMenuValues,
    private val setEssentialSearchParamsUseCase: SetEssentialSearchParamsUseCase,
    private val getHomeResultsTotalCount: GetHomeResultsTotalCount,
    private val resources: SearchFiltersResources,
    private val tracker: FiltersTracker,
    private val changeCurrentSearchType: ChangeCurrentSearchTypeUseCase,
    private val bouncer: Bouncer
) {
    private val log: Lager = Lager("SearchFiltersIntentExecutor")

    /**
     * Scope on the main dispatcher for the save-search success callbacks. saveSearch takes plain
     * non-suspending lambdas, so the suspend setEssentialSearchParams has to be launched here
     * rather than called inline.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Entry point for every intent. The state is passed in rather than read from stateHolder
     * because handlers compute the new checkbox lists and range selections from it. A null result
     * means no mutation should be reduced.
     */
    suspend fun execute(
        state: SearchFiltersState,
        intent: Intent
    ): SearchFiltersStateHolder.Mutation? {
        // We need the state to determine which mutation to return
        return when (state) {
            is SearchFiltersState.Loading -> {
                // Only Load is accepted while loading, because every other handler needs the Ready
                // sections of the state. Any other intent is logged and dropped with null.
                when (intent) {
                    is Intent.Load -> execute(intent, state)
                    else -> {
                        log.w("in State.Loading; unexpected Intent: $intent")
                        null
                    }
                }
            }

            is SearchFiltersState.Ready -> {
                // Exhaustive over the sealed Intent, so adding an Intent subclass will not compile
                // until it gets a branch here. Some groups use extension execute functions and
                // others overloaded execute(intent, state) functions; Kotlin resolves both by the
                // intent's static type after the smart cast.
                when (intent) {
                    is Intent.Footer -> execute(intent)
                    is Intent.Load -> execute(intent, state)
                    is Intent.SaveSearch -> execute(intent)
                    is Intent.SelectSearchType -> execute(intent, state)
                    is Intent.CostAndFinance -> intent.execute(state)
                    is Intent.HomeFeatures -> execute(intent, state)
                    is Intent.Keywords -> execute(intent)
                    is Intent.ListingType -> execute(intent, state)
                    is Intent.OpenHouseAndTour -> execute(intent)
                    is Intent.Price -> intent.execute(state)
                    is Intent.PropertyDetails -> intent.execute(state)
                    is Intent.Schools -> intent.execute(state)
                    is Intent.SelectBathMinimum -> intent.execute()
                    is Intent.SelectBedRange -> intent.execute(state)
                    is Intent.SelectPropertyType -> execute(intent, state)
                    is Intent.Size -> execute(intent, state)
                    is Intent.TimeOnRedfin -> execute(intent)
                    is Intent.ToggleStatusCheckbox -> execute(intent, state)
                    is Intent.WalkScore -> execute(intent)
                    is Intent.SoldWithin -> execute(intent)
                    is Intent.SelectMoveInDate -> execute(intent)
                    is Intent.SquareFeet -> execute(intent, state)
                    is Intent.ToggleAmenitiesCheckbox -> execute(intent, state)
                    is Intent.ToggleDealsCheckbox -> execute(intent, state)
                    is Intent.ToggleOtherCheckbox -> execute(intent, state)
                    is Intent.TogglePetsCheckbox -> execute(intent, state)
                    is Intent.VirtualTour -> intent.execute()
                }
            }
        }
    }

    /**
     * Central write path for every filter edit. The search type is the tab selected in the current
     * Ready state; before the state is Ready, or when the index is out of range, it falls back to
     * the first value from getSearchTypeUseCase. The value goes to the temp query (isTemp = true).
     * The callback compares the resulting params with that type's defaults and reduces
     * SetFiltersSetToDefault, so the reset/default indicator updates without the caller returning
     * an extra mutation.
     */
    private suspend fun <T> setSearchParamForFiltersQuery(sqp: SearchQueryParam<T>, value: T): Long? {
        val type: SearchType = getTempSearchType(stateHolder.state.value) ?: getSearchTypeUseCase().first()
        val defaultParams = getDefaultSearchParams(type)
        return setSearchParamForActiveQuery(sqp, value, isTemp = true) { params: SearchParameters ->
            stateHolder.reduce(
                SearchFiltersStateHolder.Mutation.SetFiltersSetToDefault(type, params.filtersAreEqualTo(defaultParams))
            )
        }
    }

    // region beds
    companion object {
        /**
         * Highest bed choice in the zero-based selection space used by getBedRangeForSelection,
         * where UI index 0 is "Any". With seven valid values (lastIndex 6) this is 5, so tapping
         * UI index 6 gives selected 5 and an open-ended range LongRange(5, null).
         */
        private val maxBedsValue: Int =
            (SearchQueryParam.beds as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange>).validValues.lastIndex - 1
    }

    // Applies a cost and finance intent: stores the matching search param (if any) and
    // returns the mutation for the filters state.
    private suspend fun Intent.CostAndFinance.execute(
        state: SearchFiltersState.Ready,
    ): SearchFiltersStateHolder.Mutation = when (val intent = this) {
        is Intent.CostAndFinance.SelectMinPricePerSqFt -> {
            // Both price-per-sq-ft branches work the same way: getRangeMenuValues is given the
            // newly picked side's text plus the other side's currently selected text, so the
            // stored range always holds both bounds and not just the one that changed.
            val pricePerSqFtState = state.costAndFinanceState
            val pricePerSqFtRangeState = getRangeMenuValues(
                pricePerSqFtState.pricePerSqFtCoreValues,
                pricePerSqFtState.pricePerSqFtMinDefaultValue,
                intent.text,
                pricePerSqFtState.pricePerSqFtMaxDefaultValue,
                pricePerSqFtState.pricePerSqFtMaxValues[
                    pricePerSqFtState.pricePerSqFtMaxSelectedIndex,
                ],
            )
            // Each range index from getRangeMenuValues maps into these valid values. Index 0
            // stands for the unbounded default, so it becomes null instead of values[0]. For
            // example, min index 0 with max index 3 stores LongRange(null, values[3]).
            val values =
                (SearchQueryParam.pricePerSqftRange as SearchQueryParam.LongRangeSearchQueryParam).validValues
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.pricePerSqftRange,
                value = LongRange(
                    if (pricePerSqFtRangeState.minSqpIndex == 0) {
                        null
                    } else {
                        values[pricePerSqFtRangeState.minSqpIndex]
                    },
                    if (pricePerSqFtRangeState.maxSqpIndex == 0) {
                        null
                    } else {
                        values[pricePerSqFtRangeState.maxSqpIndex]
                    },
                ),
            )
            // The mutation carries the whole range-menu result so the state can refresh both the
            // min and the max menus. The footer text is reset to the default label while a new
            // count is fetched.
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectMinPricePerSqFt(
                pricePerSqFtRangeState,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SelectMaxPricePerSqFt -> {
            val pricePerSqFtState = state.costAndFinanceState
            // Mirror of the min branch: the max side comes from intent.text and the min side keeps
            // the state's currently selected min text.
            val pricePerSqFtRangeState = getRangeMenuValues(
                pricePerSqFtState.pricePerSqFtCoreValues,
                pricePerSqFtState.pricePerSqFtMinDefaultValue,
                pricePerSqFtState.pricePerSqFtMinValues[
                    pricePerSqFtState.pricePerSqFtMinSelectedIndex,
                ],
                pricePerSqFtState.pricePerSqFtMaxDefaultValue,
                intent.text,
            )
            val values =
                (SearchQueryParam.pricePerSqftRange as SearchQueryParam.LongRangeSearchQueryParam).validValues
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.pricePerSqftRange,
                value = LongRange(
                    if (pricePerSqFtRangeState.minSqpIndex == 0) {
                        null
                    } else {
                        values[pricePerSqFtRangeState.minSqpIndex]
                    },
                    if (pricePerSqFtRangeState.maxSqpIndex == 0) {
                        null
                    } else {
                        values[pricePerSqFtRangeState.maxSqpIndex]
                    },
                ),
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectMaxPricePerSqFt(
                pricePerSqFtRangeState,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetMinPricePerSqFtExpand -> {
            // Expand and collapse intents change only the UI state; no search param is written.
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetMinPricePerSqFtExpand(intent.expand)
        }

        is Intent.CostAndFinance.SetMaxPricePerSqFtExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetMaxPricePerSqFtExpand(intent.expand)
        }

        is Intent.CostAndFinance.SelectHoaFeesOption -> {
            // Option 0 is the "no limit" entry and is stored as null. Any other index reads the
            // param's valid value at that index, so the menu order must match validValues.
            val param =
                SearchQueryParam.hoaDues as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.hoaDues,
                value = if (intent.index == 0) null else param.validValues[intent.index],
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectHoaFeesOption(
                intent.index,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetHoaFeesExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetHoaFeesExpand(intent.expand)
        }

        is Intent.CostAndFinance.SelectPropertyTaxesOption -> {
            val param =
                SearchQueryParam.propertyTaxes as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>
            // Same index-to-value rule as HOA fees: option 0 clears the param and any other index
            // uses validValues directly.
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.propertyTaxes,
                value = if (intent.index == 0) null else param.validValues[intent.index],
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectPropertyTaxesOption(
                intent.index,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetPropertyTaxesExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetPropertyTaxesExpand(intent.expand)
        }

        is Intent.CostAndFinance.SelectAcceptedFinancingOption -> {
            // The selected option index itself is stored as the param value, not looked up in a
            // valid-values list.
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.acceptedFinancingTypes,
                value = intent.index,
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectAcceptedFinancingOption(
                intent.index,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetAcceptedFinancingExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetAcceptedFinancingExpand(intent.expand)
        }

        is Intent.CostAndFinance.ToggleExcludeLandLeasesCheckbox -> {
            // The checkbox state is copied from the current one with only checked replaced, so its
            // label and enabled flags carry over.
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.excludeLandLeases,
                value = intent.checked,
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetExcludeLandLeasesCheckbox(
                checkbox = state.costAndFinanceState.excludeLandLeasesCheckbox.copy(
                    checked = intent.checked,
                ),
                isSearchingText = resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.TogglePriceReducedCheckbox -> {
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.lastPriceReductionDateRange,
                value = null,
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetPriceReducedCheckbox(
                checkbox = state.costAndFinanceState.priceReducedCheckbox.copy(
                    checked = intent.checked,
                ),
                isSearchingText = resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SelectPriceReducedOption -> {
            // Option 0 clears the price-reduced date range; other indexes take the matching valid
            // LongRange.
            val param =
                SearchQueryParam.lastPriceReductionDateRange as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange>
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.lastPriceReductionDateRange,
                value = if (intent.index == 0) null else param.validValues[intent.index],
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectPriceReducedOption(
                intent.index,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetPriceReducedExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetPriceReducedExpand(intent.expand)
        }
    }

    /**
     * Pool, garage and feature-checkbox intents. Every branch except SetPoolExpand writes a param
     * and resets the footer to its default label.
     */
    @Suppress("DuplicatedCode", "ComplexMethod")
    private suspend fun execute(
        intent: Intent.HomeFeatures,
        state: Ready
    ): Mutation = when (intent) {
        is Intent.HomeFeatures.SelectPoolOption -> {
            // The pool menu index is stored directly as the poolTypes value.
            setSearchParamForFiltersQuery(SearchQueryParam.poolTypes, intent.index)
            HomeFeatures.SelectPoolOption(
                index = intent.index,
                isSearchingText = resources.footer.defaultLabel
            )
        }

        is Intent.HomeFeatures.SelectGarageSpotsOption -> {
            // The garage index becomes an open-ended minimum, so option 2 stores LongRange(2,
            // null) and option 0 stores LongRange(0, null), not null.
            setSearchParamForFiltersQuery(SearchQueryParam.numParkingSpots, LongRange(intent.index.toLong(), null))
            HomeFeatures.SelectGarageSpotsOption(
                index = intent.index,
                isSearchingText = resources.footer.defaultLabel
            )
        }

        is Intent.HomeFeatures.SetPoolExpand -> {
            HomeFeatures.SetPoolExpand(expand = intent.expand)
        }

        is Intent.HomeFeatures.ToggleCheckbox -> {
            execute(
                intent = intent,
                state = state
            )
        }
    }

    /**
     * Toggles one home-feature checkbox. Checkbox i must line up with
     * HomeFeaturesBooleanParam.entries[i], since the index picks both the state row and the param.
     */
    @Suppress("ComplexMethod", "UNCHECKED_CAST")
    private suspend fun execute(
        intent: Intent.HomeFeatures.ToggleCheckbox,
        state: Ready
    ): HomeFeatures.SetCheckboxes {
        // A fresh default params object of the current search type is what paramValue uses to
        // produce the value for the unchecked case.
        val searchParametersToDefaultValue: SearchParameters =
            if (state.searchTypeState.searchType == SearchType.Rental) {
                RentalSearchParameters()
            } else {
                BrokerageSearchParameters()
            }

        // The new value is based on the negated current state, so the stored param and the
        // returned checkbox list both end up in the flipped state.
        val isSelected = state.homeFeaturesState.checkboxStates[intent.index].checked
        HomeFeaturesBooleanParam.entries[intent.index].apply {
            val searchParamValue = paramValue(!isSelected, searchParametersToDefaultValue)
            // Some features are stored as LongSet params and others as Boolean params. The safe
            // cast turns a non-LongSet value into null, while the Boolean branch uses a hard cast,
            // which throws if paramValue returns anything else.
            if (isLongSet) {
                setSearchParamForFiltersQuery(sqp as SearchQueryParam<LongSet?>, searchParamValue as? LongSet)
            } else {
                setSearchParamForFiltersQuery(sqp as SearchQueryParam<Boolean>, searchParamValue as Boolean)
            }
        }

        // Only the tapped row changes; every other row is copied with its current checked value.
        return HomeFeatures.SetCheckboxes(
            states = state.homeFeaturesState.checkboxStates
                .mapIndexed { index, checkboxState ->
                    checkboxState.copy(
                        checked = if (index == intent.index) { // Let's toggle the item that was selected
                            !checkboxState.checked
                        } else {
                            checkboxState.checked
                        }
                    )
                },
            isSearchingText = resources.footer.defaultLabel
        )
    }

    /**
     * Keyword text is written straight into the full-text constraint. Null is returned because the
     * text field holds its own text and no state change is needed.
     */
    private suspend fun execute(
        intent: Intent.Keywords
    ): Mutation? {
        when (intent) {
            is Intent.Keywords.SetKeywordsSearch -> {
                setSearchParamForFiltersQuery(SearchQueryParam.fullTextConstraint, intent.text)
            }
        }
        return null
    }

    /**
     * Listing-type intents. Checkbox toggles rebuild the full set of source and foreclosure
     * statuses; the dialog and expand intents only return UI mutations.
     */
    private suspend fun execute(
        intent: Intent.ListingType,
        state: Ready,
    ): Mutation = when (intent) {
        is Intent.ListingType.ToggleCheckbox -> {
            // The toggled list is built first because the stored set has to come from the new
            // check states, not the old ones.
            val newRangeStates = state.listingTypeState.checkboxStates
                .mapIndexed { index, checkboxState ->
                    checkboxState.copy(
                        checked = if (index == intent.index) {
                            !checkboxState.checked
                        } else {
                            checkboxState.checked
                        }
                    )
                }

            // Collect the listing types of every checked option
            val targetLongSet = SearchFormListingTypesLongSet()
            // Checkbox i maps to ListingTypeParam.entries[i], so the order of the checkbox states
            // must match the order of the enum entries. With no box checked, an empty set is
            // stored.
            val listingTypeParams = ListingTypeParam.entries.toTypedArray()
            newRangeStates.forEachIndexed { index, checkboxState ->
                if (checkboxState.checked) {
                    listingTypeParams[index].listingTypes.forEach { type ->
                        targetLongSet.add(type)
                    }
                }
            }
            // The set is replaced as a whole each time, so unchecking a box removes its listing
            // types even when another checked option shares none of them.
            setSearchParamForFiltersQuery(SearchQueryParam.sourceAndForeclosureStatuses, targetLongSet)

            ListingType.SetCheckboxes(
                states = newRangeStates,
                isSearchingText = resources.footer.defaultLabel
            )
        }

        is Intent.ListingType.ToggleExpand -> {
            ListingType.ToggleExpand
        }

        is Intent.ListingType.ToggleExcludeShortSales -> {
            // The checked value is taken from the intent rather than flipped from state, so
            // repeating the same intent sets the same value again.
            val checkbox = state.listingTypeState.shortSaleCheckboxState.copy(checked = intent.checked)
            setSearchParamForFiltersQuery(SearchQueryParam.excludeShortSales, intent.checked)
            ListingType.SetExcludeShortSalesCheckbox(
                state = checkbox,
                isSearchingText = resources.footer.defaultLabel
            )
        }

        is Intent.ListingType.ToggleRedfinListing -> {
            val checkbox = state.listingTypeState.redfinListingCheckbox.copy(checked = intent.checked)
            setSearchParamForFiltersQuery(SearchQueryParam.redfinListingsOnly, intent.checked)
            ListingType.SetRedfinListingCheckbox(
                state = checkbox,
                isSearchingText = resources.footer.defaultLabel
            )
        }

        is Intent.ListingType.ShowShortSaleInfoDialog -> {
            ListingType.ShowShortSaleInfoDialog
        }

        is Intent.ListingType.DismissShortSaleInfoDialog -> {
            ListingType.DismissShortSaleInfoDialog
        }
    }

    /**
     * Builds or restores the temp query and returns a Load mutation. With isReset, the current
     * tab's temp query is deleted and defaults are used, or null is returned if the tab is
     * unknown. With no override, all temp queries are dropped and params are copied from the
     * current query. With an override, the existing temp query is reused.
     */
    @Suppress("ReturnCount")
    private suspend fun execute(intent: Intent.Load, state: SearchFiltersState): SearchFiltersStateHolder.Mutation? {
        val searchType = when {
            // A reset needs a Ready state with a valid selected tab; from Loading,
            // getTempSearchType is null and the whole load returns null.
            intent.isReset -> getTempSearchType(state) ?: return null
            intent.searchTypeOverride != null -> intent.searchTypeOverride
            else -> getSearchTypeUseCase().first()
        }

        val defaultParams = getDefaultSearchParams(searchType)

        // A null query below means tempParams falls back to the search type's defaults, which is
        // exactly what a reset should show.
        val query = when {
            intent.isReset -> {
                deleteQueryBySearchTypeAndIsTemp(searchType, true)
                null
            }

            intent.searchTypeOverride == null -> {
                deleteQueryByIsTemp(true)
                getCurrentQuery().first()
            }

            else -> {
                // keep the existing temp query
                getCurrentQuery(true).first()
            }
        }

        // A saved search counts only when the query's saved-search id is non-null and not blank.
        val hasSavedSearch = query?.savedSearchId.takeIf { !it.isNullOrBlank() } != null
        val tempParams = query?.params ?: defaultParams
        val filtersAreDefault = tempParams.filtersAreEqualTo(defaultParams)

        // Runs before createNewQuery and against the query read without the temp flag. If that
        // query is missing, the load stops with null and no temp query is created.
        if (!setEssentialSearchParams(tempParams)) {
            return null
        }

        // With an override the temp query from getCurrentQuery(true) is already present, so
        // creating another one would replace the edits being kept.
        if (intent.searchTypeOverride == null) {
            // create the new temp query only if this load occurred without a searchTypeOverride
            createNewQuery(searchType = searchType, isTemp = true, params = tempParams)
        }

        // Sets the tracker's page name for this type before any filter events are tracked from the
        // screen.
        setTrackerPageName(searchType.getTypeFilter())

        return SearchFiltersStateHolder.Mutation.Load(
            resources = resources,
            searchParams = tempParams,
            isReset = intent.isReset,
            isSavedSearch = hasSavedSearch,
            filtersSetToDefaults = filtersAreDefault,
        )
    }

    /**
     * Returns false only when there is no current query to apply to; otherwise the result of
     * setEssentialSearchParamsUseCase is passed back unchanged.
     */
    private suspend fun setEssentialSearchParams(params: SearchParameters): Boolean {
        val query = getCurrentQuery().first()

        if (query == null) {
            log.w("unable to fetch Filters query")
            return false
        }

        return setEssentialSearchParamsUseCase(
            params = params,
            query = query
        )
    }

    /**
     * Derives a SearchType from a params object: rental params give Rental, brokerage params
     * flagged as a sold search give Sold, and anything else gives Brokerage. Used to report the
     * tab being left in trackSearchType.
     */
    private val SearchParameters.searchType: SearchType
        get() = when {
            this is RentalSearchParameters -> SearchType.Rental
            this is BrokerageSearchParameters && isSoldSearch -> SearchType.Sold
            else -> SearchType.Brokerage
        }

    /**
     * Saves the temp query as a saved search. A missing temp query gives NoOp before saveSearch is
     * called. Every path returns NoOp, so this handler reduces no state; its effects are the save,
     * the launched essential-param updates and the migration.
     */
    private suspend fun execute(intent: Intent.SaveSearch): SearchFiltersStateHolder.Mutation {
        tracker.trackSaveSearchClicked()

        val query = getCurrentQuery(true).first()
            ?: return SearchFiltersStateHolder.Mutation.NoOp

        // Both callbacks launch on scope, so setEssentialSearchParams may still be running when
        // this function returns.
        val brokerageSuccessAction: (BrokerageSearchParameters) -> Unit = {
            scope.launch { setEssentialSearchParams(it) }
        }
        val rentalSuccessAction: (RentalSearchParameters) -> Unit = {
            scope.launch { setEssentialSearchParams(it) }
        }

        val result = saveSearch(
            searchQuery = query,
            brokerageSuccessAction = brokerageSuccessAction,
            rentalSuccessAction = rentalSuccessAction
        )

        // The temp query is read again after the save rather than reusing the one read above, and
        // migration is keyed by its type.
        return when {
            result.isSuccess -> {
                // migrate to the home query
                when (val query = getCurrentQuery(true).first()) {
                    null -> {
                        log.w("unable to fetch Filters query when applying changes; cannot save to Home query...")
                    }
                    else -> {
                        migrateByIsTempUseCase(query.type)
                    }
                }

                SearchFiltersStateHolder.Mutation.NoOp
            }
            else -> SearchFiltersStateHolder.Mutation.NoOp
        }
    }

    /**
     * Switching tabs. Tapping the already-selected tab returns null, so no reload happens. An
     * index outside resources.searchType.searchTypes falls back to Brokerage.
     */
    private suspend fun execute(intent: Intent.SelectSearchType, state: SearchFiltersState.Ready): SearchFiltersStateHolder.Mutation? {
        if (state.searchTypeState.selectedIndex == intent.index) return null

        val searchType = resources.searchType.searchTypes.getOrElse(intent.index) { SearchType.Brokerage }
        // The true flag is passed through to changeCurrentSearchType; a null result stops the
        // switch without tracking or a state change.
        val result = changeCurrentSearchType(searchType, true) ?: return null

        // The old params are tracked before the Load mutation is built, so the tab event records
        // the switch from the previous type.
        trackSearchType(searchType, result.oldParams)

        val defaultParams = getDefaultSearchParams(searchType)

        // Reuses the Load mutation with isReset false so the whole screen is rebuilt from the new
        // type's params, and the default flag is computed against that type's defaults.
        return SearchFiltersStateHolder.Mutation.Load(
            resources = resources,
            searchParams = result.newParams,
            isReset = false,
            isSavedSearch = result.isSavedSearch,
            filtersSetToDefaults = result.newParams.filtersAreEqualTo(defaultParams)
        )
    }

    /**
     * A null search type is reported as FOR_SALE. The previous filter is derived from the old
     * params through the searchType extension above.
     */
    private fun trackSearchType(
        searchType: SearchType?,
        oldParams: SearchParameters,
    ) {
        val newSearchTypeFilter = searchType?.let { it.getTypeFilter() } ?: SearchTypeFilter.FOR_SALE
        tracker.trackFilterSearchModeTabClicked(oldParams.searchType.getTypeFilter(), newSearchTypeFilter)
        setTrackerPageName(newSearchTypeFilter)
    }

    /**
     * The provider lambda captures the filter, so the page name stays fixed until this is called
     * again. Rental filters use the rentals page name and all others use the general one.
     */
    private fun setTrackerPageName(searchTypeFilter: SearchTypeFilter) {
        tracker.setPageNameProvider {
            if (searchTypeFilter.isRental()) {
                "rentals_search_filters"
            } else {
                "search_filters"
            }
        }
    }

    /**
     * Price ranges use the brokerage price param on brokerage tabs and the rental price param
     * otherwise. Both must be LongRangeSearchQueryParam, or the cast throws.
     */
    private suspend fun Intent.Price.execute(
        state: SearchFiltersState.Ready,
    ): Mutation {
        val priceRangeQueryParam = if (state.searchTypeState.isBrokerage) {
            SearchQueryParam.priceRange
        } else {
            SearchQueryParam.rentalPriceRange
        }
        val validValues = (priceRangeQueryParam as SearchQueryParam.LongRangeSearchQueryParam).validValues

        return when (this) {
            is Intent.Price.SelectMin -> {
                // We apply new selection to the current selected max index
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.priceState.coreValues,
                    state.priceState.minDefaultValue,
                    text,
                    state.priceState.maxDefaultValue,
                    state.priceState.maxValues[state.priceState.maxSelectedIndex],
                )
                // Index 0 means "no min" or "no max" and becomes null. For example, min index 2
                // with max index 0 stores LongRange(validValues[2], null).
                val sqpMinIndex = selectedCoreRanges.minSqpIndex
                val min = if (sqpMinIndex == 0) null else validValues[sqpMinIndex]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else validValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(priceRangeQueryParam, LongRange(min, max))

                Mutation.Price.SelectMin(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.Price.SelectMax -> {
                // We apply new selection to the current selected min index
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.priceState.coreValues,
                    state.priceState.minDefaultValue,
                    state.priceState.minValues[state.priceState.minSelectedIndex],
                    state.priceState.maxDefaultValue,
                    text,
                )
                val sqpMinIndex = selectedCoreRanges.minSqpIndex
                val min = if (sqpMinIndex == 0) null else validValues[sqpMinIndex]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else validValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(priceRangeQueryParam, LongRange(min, max))

                Mutation.Price.SelectMax(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.Price.SetMinExpand -> Mutation.Price.SetMinExpand(expand)
            is Intent.Price.SetMaxExpand -> Mutation.Price.SetMaxExpand(expand)
        }
    }

    private suspend fun Intent.PropertyDetails.execute(
        state: SearchFiltersState.Ready,
    ): Mutation {
        // Both the year-built and stories valid-value lists are read up front for every
        // PropertyDetails intent, even when the intent only expands a menu.
        val yearBuiltQueryParam = SearchQueryParam.yearBuiltRange
        val yearBuiltValidValues = (yearBuiltQueryParam as SearchQueryParam.LongRangeSearchQueryParam).validValues
        val storiesQueryParam = SearchQueryParam.storiesRange
        val storiesValidValues = (storiesQueryParam as SearchQueryParam.LongRangeSearchQueryParam).validValues

        return when (this) {
            is Intent.PropertyDetails.SelectMinYearBuilt -> {
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.propertyDetailsState.yearBuiltCoreValues,
                    state.propertyDetailsState.yearBuiltMinDefaultValue,
                    text,
                    state.propertyDetailsState.yearBuiltMaxDefaultValue,
                    state.propertyDetailsState.yearBuiltMaxValues[state.propertyDetailsState.yearBuiltMaxSelectedIndex],
                )
                // Same zero-means-unbounded mapping as price, applied to the year-built valid
                // values.
                val sqpMinIndex = selectedCoreRanges.minSqpIndex
                val min = if (sqpMinIndex == 0) null else yearBuiltValidValues[sqpMinIndex]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else yearBuiltValidValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(yearBuiltQueryParam, LongRange(min, max))

                Mutation.PropertyDetails.SelectMinYearBuilt(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.PropertyDetails.SelectMaxYearBuilt -> {
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.propertyDetailsState.yearBuiltCoreValues,
                    state.propertyDetailsState.yearBuiltMinDefaultValue,
                    state.propertyDetailsState.yearBuiltMinValues[state.propertyDetailsState.yearBuiltMinSelectedIndex],
                    state.propertyDetailsState.yearBuiltMaxDefaultValue,
                    text,
                )
                val sqpMinIndex = selectedCoreRanges.minSqpIndex
                val min = if (sqpMinIndex == 0) null else yearBuiltValidValues[sqpMinIndex]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else yearBuiltValidValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(yearBuiltQueryParam, LongRange(min, max))

                Mutation.PropertyDetails.SelectMaxYearBuilt(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.PropertyDetails.SetMinYearBuiltExpand -> Mutation.PropertyDetails.SetMinYearBuiltExpand(
                expand,
            )
            is Intent.PropertyDetails.SetMaxYearBuiltExpand -> Mutation.PropertyDetails.SetMaxYearBuiltExpand(
                expand,
            )
            is Intent.PropertyDetails.SelectMinStories -> {
                // The two trailing false and true arguments are passed to getRangeMenuValues only
                // for the stories menus, and here the min index is not treated as unbounded at 0.
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.propertyDetailsState.storiesCoreValues,
                    state.propertyDetailsState.storiesMinDefaultValue,
                    text,
                    state.propertyDetailsState.storiesMaxDefaultValue,
                    state.propertyDetailsState.storiesMaxValues[state.propertyDetailsState.storiesMaxSelectedIndex],
                    false,
                    true,
                )
                // The stories minimum is always set, taken one position further into the valid values
                val min = storiesValidValues[selectedCoreRanges.minSqpIndex + 1]
                // The max still follows the zero-means-open rule. For example, min index 0 with
                // max index 0 stores LongRange(storiesValidValues[1], null).
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else storiesValidValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(storiesQueryParam, LongRange(min, max))

                Mutation.PropertyDetails.SelectMinStories(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.PropertyDetails.SelectMaxStories -> {
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.propertyDetailsState.storiesCoreValues,
                    state.propertyDetailsState.storiesMinDefaultValue,
                    state.propertyDetailsState.storiesMinValues[state.propertyDetailsState.storiesMinSelectedIndex],
                    state.propertyDetailsState.storiesMaxDefaultValue,
                    text,
                    false,
                    true,
                )
                // Same offset as SelectMinStories, so both stories intents always store a non-null
                // min.
                val min = storiesValidValues[selectedCoreRanges.minSqpIndex + 1]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else storiesValidValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(storiesQueryParam, LongRange(min, max))

                Mutation.PropertyDetails.SelectMaxStories(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.PropertyDetails.SetMinStoriesExpand -> Mutation.PropertyDetails.SetMinStoriesExpand(
                expand,
            )
            is Intent.PropertyDetails.SetMaxStoriesExpand -> Mutation.PropertyDetails.SetMaxStoriesExpand(
                expand,
            )
            is Intent.PropertyDetails.ToggleCheckbox -> {
                // Checkbox index must line up with PropertyDetailsBooleanParam.entries; the param
                // gets the negated current value and the same row is flipped in the returned list.
                val selected = state.propertyDetailsState.checkboxStates[index].checked
                val sqp = SearchFiltersData.PropertyDetailsBooleanParam.entries[index].sqp
                setSearchParamForFiltersQuery(sqp, !selected)

                Mutation.PropertyDetails.SetCheckboxes(
                    state.propertyDetailsState.checkboxStates.mapIndexed { i, checkboxState ->
                        checkboxState.copy(
                            checked = if (i == index) !checkboxState.checked else checkboxState.checked,
                        )
                    },
                    resources.footer.defaultLabel,
                )
            }
        }
    }

    // region Executor
    // region ViewModelParam intents
    private suspend fun Intent.Schools.execute(state: SearchFiltersState.Ready): SearchFiltersStateHolder.Mutation = when(this) {
        is Intent.Schools.SetRatingMin -> {
            // The rating is stored only when the chosen value equals the min of one of the valid
            // ranges; any other value stores null. For example, choosing 7 stores LongRange(7,
            // null) only if some valid range starts at 7.
            val sqp = SearchQueryParam.schoolRating as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange?>
            val value = sqp.validValues.filterNotNull().map{ it.min }.contains(this.value.toLong()).let {
                if(it) LongRange(this.value.toLong(), null) else null
            }
            // When no rating range was accepted, the mutation receives 0 as the minimum.
            val ratingMin = value?.min ?: 0L
            var newSchoolTypes: Set<Long>? = null
            val schoolTypeParam = SchoolType.MIDDLE_SCHOOL
            // Moving the rating from zero or below to a positive value also selects middle
            // schools, writing that school type before the rating. newSchoolTypes stays null in
            // every other case, which leaves the state's school types unchanged.
            if (state.schoolsState.greatSchoolsRatingMin <= 0f && this.value > 0f) {
                val middleSchoolTypes = LongSet(schoolTypeParam.id.toLong())
                setSearchParamForFiltersQuery(SearchQueryParam.schoolTypes, middleSchoolTypes)
                newSchoolTypes = middleSchoolTypes.toSet()
            }
            setSearchParamForFiltersQuery(sqp, value)
            SearchFiltersStateHolder.Mutation.Schools.SetRatingMin(ratingMin, newSchoolTypes, resources.footer.defaultLabel)
        }
        is Intent.Schools.ToggleIncludeUnratedSchoolsCheckbox -> {
            val includeUnratedCheckbox = state.schoolsState.includeUnratedCheckbox.copy(
                checked = this.checked
            )
            setSearchParamForFiltersQuery(SearchQueryParam.includeUnratedSchools, this.checked)
            SearchFiltersStateHolder.Mutation.Schools.SetIncludeUnratedSchoolsCheckbox(includeUnratedCheckbox, resources.footer.defaultLabel)
        }
        is Intent.Schools.ToggleSchoolTypeCheckbox -> {
            // Toggles one school type; rows map to SchoolTypeParam.entries by position.
            val schoolTypeStates = state.schoolsState.schoolTypeCheckboxStates
            val newCheckboxStates = schoolTypeStates.mapIndexed { index, checkboxState ->
                checkboxState.copy(
                    checked = if (index == this.index) checkboxState.checked.not() else checkboxState.checked
                )
            }
            val values = SearchFiltersData.SchoolTypeParam.entries.toTypedArray()
            // nulls out unchecked then after mapping filter removes any that are still null
            val apiValues = newCheckboxStates.mapIndexed { index, checkboxState ->
                if (checkboxState.checked.not()) {
                    null
                } else {
                    values[index].schoolType.id.toLong()
                }
            }.filterNotNull()
            // When every school type is unchecked, null is stored instead of an empty set, and the
            // mutation's second argument is true in exactly that case.
            val longSet = apiValues.takeIf { it.isNotEmpty() }?.let { LongSet(it) }
            setSearchParamForFiltersQuery(SearchQueryParam.schoolTypes, longSet)
            SearchFiltersStateHolder.Mutation.Schools.SetCheckboxes(newCheckboxStates, longSet == null, resources.footer.defaultLabel)
        }
    }

    /**
     * Returns the lowest and highest selected bed indexes in UI terms, where 0 is "Any". With
     * nothing selected it returns 0 and the last valid index.
     */
    private fun SearchFiltersState.Ready.getBedIndexRange(): Pair<Int, Int> {
        val maxIndex = (SearchQueryParam.beds as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange?>).validValues.lastIndex
        val minSelected = bedState.selectedIndices.minOrNull() ?: 0
        val maxSelected = bedState.selectedIndices.maxOrNull() ?: maxIndex
        return minSelected to maxSelected
    }

    // returns the bed range for the tapped index, where index 0 is the "Any" option
    private fun SearchFiltersState.Ready.getBedRangeForSelection(index: Int): LongRange {
        val selected = index - 1 // Subtract 1 because "Any" is index 0
        // "Any" or an index below it gives an open range.
        if(selected < 0) return LongRange(null, null)

        // Both bounds are still in UI index space here and are only shifted into selection space
        // in the range1 == range2 branch.
        var (range1, range2) = getBedIndexRange()

        // If range starts and ends at zero set both anyways
        if (range1 == 0 && range2 == 0) {
            range1 = selected
            range2 = selected
        } else if (range1 == range2) {
            // if both bounds were already set set the one we didn't select to match
            range1 = min(range1 - 1, selected) // subtract to fix off by one error
            range2 = max(range2 - 1, selected) // subtract to fix off by one error
        } else {
            // An existing multi-value range is discarded and the tap starts over with a single
            // value. The same applies when nothing was selected, because the defaults 0 and
            // lastIndex differ.
            range1 = selected
            range2 = selected
        }

        // Reaching the top option leaves the max open, so the highest choice means "that many or
        // more".
        if (range2 == maxBedsValue) {
            return LongRange(range1.toLong(), null)
        }
        return LongRange(range1.toLong(), range2.toLong())
    }

    /**
     * Stores the bed range for a tapped option and returns the UI indexes to highlight.
     */
    private suspend fun Intent.SelectBedRange.execute(state: SearchFiltersState.Ready): SearchFiltersStateHolder.Mutation? {
        val currentState = state as? SearchFiltersState.Ready
        if (currentState == null) {
            log.w("attempting to change bed range filter outside of a ready state")
            return null
        }
        // TODO validate index input?
        var range = currentState.getBedRangeForSelection(index)
        // "Any" highlights only index 0. An open max highlights every index from min + 1 to the
        // last valid index; for example, LongRange(5, null) with lastIndex 6 highlights just 6.
        val listIndices: List<Int> = if(range == LongRange(null, null)) {
            listOf(0)
        } else if (range.max == null) {
            val maxIndex = (SearchQueryParam.beds as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange?>).validValues.lastIndex
            ((range.min + 1)..maxIndex).map { it.toInt() } // this +1 is to account for Any being index 0
        } else {
            // A bounded range is shifted up by one back into UI indexes, so a range holding 2, 3
            // and 4 highlights 3, 4 and 5.
            range.toList().map { it.toInt() + 1 }
        }

        setSearchParamForFiltersQuery(SearchQueryParam.beds, range)
        return SearchFiltersStateHolder.Mutation.SelectBedRange(listIndices.toSet(), resources.footer.defaultLabel)
    }

    // endregion
    private suspend fun Intent.SelectBathMinimum.execute(): SearchFiltersStateHolder.Mutation {
        // The bath index reads validValues directly with no special case for 0; the element type
        // is Double?, so an entry may itself be null.
        val sqp = SearchQueryParam.baths as SearchQueryParam.SimpleDiscreteSearchQueryParam<Double?>
        val bathMinOption = sqp.validValues[index]
        setSearchParamForFiltersQuery(sqp, bathMinOption)
        return SearchFiltersStateHolder.Mutation.SelectBathMinimum(index, resources.footer.defaultLabel)
    }

    /**
     * Home and lot size menus. The square-footage and lot-size valid-value lists are read once per
     * call, and each pick pairs the new text with the opposite menu's current text.
     */
    private suspend fun execute(
        intent: Intent.Size,
        state: SearchFiltersState.Ready,
    ): Mutation {
        val sqFtValidValues =
            (SearchQueryParam.listingApproxSizeRange as SearchQueryParam.LongRangeSearchQueryParam).validValues
        val lotValidValues =
            (SearchQueryParam.lotSqFtRange as SearchQueryParam.LongRangeSearchQueryParam).validValues
        return when (intent) {
            is Intent.Size.SetMaxSqFtExpand -> {
                return Mutation.Size.SetMaxSqFtExpand(intent.expand)
            }

            is Intent.Size.SetMinSqFtExpand -> {
                return Mutation.Size.SetMinSqFtExpand(intent.expand)
            }

            is Intent.Size.SelectMaxSqFt -> {
                val values = getRangeMenuValues(
                    coreValues = state.sizeState.sqFtCoreValues,
                    minDefaultValue = state.sizeState.sqFtMinDefaultValue,
                    minSelectedText = state.sizeState.sqFtMinValues[state.sizeState.sqFtMinSelectedIndex],
                    maxDefaultValue = state.sizeState.sqFtMaxDefaultValue,
                    maxSelectedText = intent.text
                )
                // Zero-index bounds become null and the others index into the square-footage valid
                // values, so menu indexes must stay within that list.
                val sqpValue = LongRange(
                    if (values.minSqpIndex == 0) null else sqFtValidValues[values.minSqpIndex],
                    if (values.maxSqpIndex == 0) null else sqFtValidValues[values.maxSqpIndex]
                )
                setSearchParamForFiltersQuery(SearchQueryParam.listingApproxSizeRange, sqpValue)
                return Mutation.Size.SelectMaxSqFt(values, resources.footer.defaultLabel)
            }

            is Intent.Size.SelectMinSqFt -> {
                val values = getRangeMenuValues(
                    coreValues = state.sizeState.sqFtCoreValues,
                    minDefaultValue = state.sizeState.sqFtMinDefaultValue,
                    minSelectedText = intent.text,
                    maxDefaultValue = state.sizeState.sqFtMaxDefaultValue,
                    maxSelectedText = state.sizeState.sqFtMaxValues[state.sizeState.sqFtMaxSelectedIndex]
                )
                val sqpValue = LongRange(
                    if (values.minSqpIndex == 0) null else sqFtValidValues[values.minSqpIndex],
                    if (values.maxSqpIndex == 0) null else sqFtValidValues[values.maxSqpIndex]
                )
                setSearchParamForFiltersQuery(SearchQueryParam.listingApproxSizeRange, sqpValue)
                return Mutation.Size.SelectMinSqFt(values, resources.footer.defaultLabel)
            }

            is Intent.Size.SetMinLotSizeExpand -> {
                return Mutation.Size.SetMinLotSizeExpand(intent.expand)
            }

            is Intent.Size.SetMaxLotSizeExpand -> {
                return Mutation.Size.SetMaxLotSizeExpand(intent.expand)
            }

            is Intent.Size.SelectMinLotSize -> {
                val values = getRangeMenuValues(
                    coreValues = state.sizeState.lotSizeCoreValues,
                    minDefaultValue = state.sizeState.lotSizeMinDefaultValue,
                    minSelectedText = intent.text,
                    maxDefaultValue = state.sizeState.lotSizeMaxDefaultValue,
                    maxSelectedText = state.sizeState.lotSizeMaxValues[state.sizeState.lotSizeMaxSelectedIndex]
                )
                // Same mapping for lot size, indexing into the lot-size valid values instead.
                val sqpValue = LongRange(
                    if (values.minSqpIndex == 0) null else lotValidValues[values.minSqpIndex],
                    if (values.maxSqpIndex == 0) null else lotValidValues[values.maxSqpIndex]
                )
                setSearchParamForFiltersQuery(SearchQueryParam.lotSqFtRange, sqpValue)
                return Mutation.Size.SelectMinLotSize(values, resources.footer.defaultLabel)
            }

            is Intent.Size.SelectMaxLotSize -> {
                val values = getRangeMenuValues(
                    coreValues = state.sizeState.lotSizeCoreValues,
                    minDefaultValue = state.sizeState.lotSizeMinDefaultValue,
                    minSelectedText = state.sizeState.lotSizeMinValues[state.sizeState.lotSizeMinSelectedIndex],
                    maxDefaultValue = state.sizeState.lotSizeMaxDefaultValue,
                    maxSelectedText = intent.text
                )
                val sqpValue = LongRange(
                    if (values.minSqpIndex == 0) null else lotValidValues[values.minSqpIndex],
                    if (values.maxSqpIndex == 0) null else lotValidValues[values.maxSqpIndex]
                )
                setSearchParamForFiltersQuery(SearchQueryParam.lotSqFtRange, sqpValue)
                return Mutation.Size.SelectMaxLotSize(values, resources.footer.defaultLabel)
            }
        }
    }

    private suspend fun execute(
        intent: Intent.TimeOnRedfin
    ): Mutation {
        // Days-on-market options are discrete ranges; option 0 clears the param and any other
        // index selects validValues at that index.
        val validValues =
            (SearchQueryParam.daysOnMarketRange as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange>).validValues
        return when (intent) {
            is Intent.TimeOnRedfin.SetExpand -> {
                Mutation.TimeOnRedfin.SetExpand(intent.expand)
            }
            is Intent.TimeOnRedfin.SelectOption -> {
                setSearchParamForFiltersQuery(
                    SearchQueryParam.daysOnMarketRange,
                    if (intent.index == 0) null else validValues[intent.index]
                )
                Mutation.TimeOnRedfin.SelectOption(intent.index, resources.footer.defaultLabel)
            }
        }
    }

    /**
     * Any search type other than Rental counts as brokerage here, including Sold, so sold searches
     * use the brokerage property-type list.
     */
    private fun isBrokerage(state: SearchFiltersState.Ready) =
        state.searchTypeState.searchTypes[state.searchTypeState.selectedIndex] != SearchType.Rental

    /**
     * Toggles one property type. The state is nullable and is cast here, so a non-Ready state is
     * logged and returns null.
     */
    private suspend fun execute(
        intent: Intent.SelectPropertyType,
        state: SearchFiltersState.Ready?
    ): Mutation? {
        val ready = state as? SearchFiltersState.Ready
        if (ready == null) {
            log.w("attempting to change property type filters outside of a ready state")
            return null
        }
        val isBrokerage = isBrokerage(ready)

        // Adds the index when absent and removes it when present; the set stores UI indexes, not
        // property-type ids.
        val selected = ready.propertyTypeState.selectedPropertyTypeIndexes.toSet()
        val set = if (selected.contains(intent.index)) {
            selected - intent.index
        } else {
            selected + intent.index
        }

        with(SearchFiltersData) {
            // Clearing every type stores that search type's default set instead of an empty one.
            // The mutation still receives the empty index set, so the UI shows no selection.
            val sqpValue: LongSet = if (set.isEmpty()) {
                if (isBrokerage) {
                    PropertyTypeFilter.Values.defaultLongSet
                } else {
                    RentalPropertyTypeFilter.Values.getDefaultLongSet()
                }
            } else {
                // Each selected index is mapped to an id through the brokerage or rental list from
                // SearchFiltersData, so the indexes must stay within the list for the current
                // type.
                LongSet(set.map {
                    if (isBrokerage) {
                        brokeragePropertyTypeList[it].id
                    } else {
                        rentalsPropertyTypeList[it].id
                    }
                })
            }
            // Brokerage and rental property types are stored in separate params, so switching tabs
            // does not carry one type's selection into the other.
            if (isBrokerage) {
                setSearchParamForFiltersQuery(SearchQueryParam.uiPropertyTypes, sqpValue)
            } else {
                setSearchParamForFiltersQuery(SearchQueryParam.rentalPropertyTypes, sqpValue)
            }
        }
        return Mutation.SelectPropertyTypes(set, resources.footer.defaultLabel)
    }

    private suspend fun execute(intent: Intent.OpenHouseAndTour): SearchFiltersStateHolder.Mutation {
        return when (intent) {
            is Intent.OpenHouseAndTour.ToggleOpenHouseCheckbox -> {
                // Checking the open-house box searches for open houses at any time; unchecking
                // clears the criterion with null.
                val searchCriterion = when (intent.checked) {
                    true -> OpenHouseSearchCriterion.ANY_TIME
                    false -> null
                }
                setSearchParamForFiltersQuery(SearchQueryParam.openHouseCriterion, searchCriterion)
                Mutation.OpenHouseAndTour.ToggleOpenHouseCheckbox(
                    checked = intent.checked,
                    isSearchingText = resources.footer.defaultLabel,
                )
            }

            is Intent.OpenHouseAndTour.Toggle3DAndVideoTourCheckbox -> {
                // Writes the virtualTour param; the VirtualTour intent group writes
                // hasVirtualTour, a separate param.
                setSearchParamForFiltersQuery(SearchQueryParam.virtualTour, intent.checked)
                Mutation.OpenHouseAndTour.Toggle3DAndVideoTourCheckbox(
                    checked = intent.checked,
                    isSearchingText = resources.footer.defaultLabel,
                )
            }
        }
    }

    private suspend fun execute(
        intent: Intent.ToggleStatusCheckbox,
        state: SearchFiltersState.Ready,
    ): SearchFiltersStateHolder.Mutation {
        // Rows other than the tapped one are kept as the same objects, not copied.
        val newStatusCheckboxStates = state.statusState.checkboxStates.mapIndexed { index, checkboxState ->
            if (index == intent.index) {
                checkboxState.copy(checked = !checkboxState.checked)
            } else {
                checkboxState
            }
        }
        // Statuses are bit flags combined into a single mask
        val status = newStatusCheckboxStates.mapIndexed { index, checkboxState ->
            if (checkboxState.checked) StatusParam.entries[index].status else 0
        }.fold(0) { acc, value -> acc or value }
        setSearchParamForFiltersQuery(SearchQueryParam.statuses, status)
        return Mutation.SetStatusCheckboxes(
            newStatusCheckboxStates,
            isSearchingText = resources.footer.defaultLabel,
        )
    }

    /**
     * ApplyChanges returns null after its side effects, and the two text intents return a footer
     * text mutation.
     */
    private suspend fun execute(
        intent: Intent.Footer,
    ): SearchFiltersStateHolder.Mutation? {
        when (intent) {
            is Intent.Footer.ApplyChanges -> {
                // Applying moves the temp query's changes into the main query through
                // migrateByIsTempUseCase, keyed by the temp query's type, and then tracks the
                // applied params. If there is no temp query, nothing is migrated or tracked.
                val query = getCurrentQuery(true).first()

                if (query == null) {
                    log.w("unable to fetch Filters query when applying changes; cannot save to Home query...")
                    return null
                }

                migrateByIsTempUseCase(query.type)
                tracker.trackApplyFiltersEvent(query.params)
            }

            is Intent.Footer.SetApplyText -> return Mutation.Footer.SetApplyText(
                text = intent.text,
            )

            is Intent.Footer.SetApplyTextFromResult -> {
                val size = intent.result.homes.size
                // When getHomeResultsTotalCount returns null, the count falls back to the number
                // of homes in the result.
                val resultSize = getHomeResultsTotalCount(size, intent.result) ?: intent.result.homes.size
                // The label is formatted with the result's rental flag, so the wording follows the
                // result rather than the currently selected tab.
                return Mutation.Footer.SetApplyText(
                    resources.footer.labelFormatter(intent.result.isRentals, resultSize),
                )
            }
        }
        return null
    }

    private suspend fun execute(
        intent: Intent.WalkScore,
    ): SearchFiltersStateHolder.Mutation {
        // All three scores store an open-ended minimum. A value of 0 or less clears the param, and
        // fractions are truncated, so 70.9 stores LongRange(70, null).
        return when (intent) {
            is Intent.WalkScore.SelectBikeScoreMin -> {
                setSearchParamForFiltersQuery(
                    SearchQueryParam.bikeScore,
                    intent.value.takeIf { it > 0 }?.let { LongRange(it.toLong(), null) },
                )
                Mutation.WalkScore.SelectBikeScoreMin(
                    intent.value,
                    isSearchingText = resources.footer.defaultLabel,
                )
            }

            is Intent.WalkScore.SelectTransitScoreMin -> {
                setSearchParamForFiltersQuery(
                    SearchQueryParam.transitScore,
                    intent.value.takeIf { it > 0 }?.let { LongRange(it.toLong(), null) },
                )
                Mutation.WalkScore.SelectTransitScoreMin(
                    intent.value,
                    isSearchingText = resources.footer.defaultLabel,
                )
            }

            is Intent.WalkScore.SelectWalkScoreMin -> {
                setSearchParamForFiltersQuery(
                    SearchQueryParam.walkScore,
                    intent.value.takeIf { it > 0 }?.let { LongRange(it.toLong(), null) },
                )
                Mutation.WalkScore.SelectWalkScoreMin(
                    intent.value,
                    isSearchingText = resources.footer.defaultLabel,
                )
            }
        }
    }

    private suspend fun execute(
        intent: Intent.SoldWithin,
    ): SearchFiltersStateHolder.Mutation {
        // The chosen index is used directly, with no case for index 0, so every option including
        // the first stores a value.
        val soldWithinDays = SearchQueryParam.soldWithinDays as SearchQueryParam.SimpleDiscreteSearchQueryParam<Long>
        val validValues = soldWithinDays.validValues
        return when (intent) {
            is Intent.SoldWithin.SelectOption -> {
                setSearchParamForFiltersQuery(
                    soldWithinDays,
                    validValues[intent.index],
                )
                Mutation.SoldWithin.SelectOption(
                    index = intent.index,
                    isSearchingText = resources.footer.defaultLabel,
                )
            }

            is Intent.SoldWithin.SetExpand -> Mutation.SoldWithin.SetExpand(intent.expand)
        }
    }

    //region Move in date
    private suspend fun execute(intent: Intent.SelectMoveInDate): Mutation {
        // A null picker state or a picker with no selected date stores null and clears the move-in
        // date.
        val selectedDate = intent.datePickerState?.getSelectedLocalDate()

        // update SQP value in search query
        setSearchParamForFiltersQuery(
            SearchQueryParam.moveInDate,
            selectedDate?.let { "${it.month.value}/${it.dayOfMonth}/${it.year}" }
        )

        return Mutation.SelectMoveInDate(
            moveInDate = selectedDate,
            isSearchingText = resources.footer.defaultLabel
        )
    }

    //endregion

    //region Square feet
    private suspend fun execute(intent: Intent.SquareFeet, state: Ready): Mutation {
        // Rental square footage uses its own valid values, separate from the brokerage home-size
        // list in the Size handler.
        val validValues =
            (SearchQueryParam.rentalSquareFootage as SearchQueryParam.LongRangeSearchQueryParam).validValues
        return when (intent) {
            is Intent.SquareFeet.SelectMinSquareFeet -> {
                // run lets the range-menu result serve as both the source of the stored indexes
                // and the mutation payload, and the return exits execute from inside the lambda.
                getRangeMenuValues(
                    coreValues = state.squareFeetState.squareFeetCoreValues,
                    minDefaultValue = state.squareFeetState.squareFeetMinDefaultValue,
                    minSelectedText = intent.text,
                    maxDefaultValue = state.squareFeetState.squareFeetMaxDefaultValue,
                    maxSelectedText = state.squareFeetState.squareFeetMaxValues[
                        state.squareFeetState.squareFeetMaxSelectedIndex
                    ]
                ).run {
                    // Update the min value in search query
                    setSearchParamForFiltersQuery(
                        sqp = SearchQueryParam.rentalSquareFootage,
                        value = LongRange(
                            if (minSqpIndex == 0) null else validValues[minSqpIndex],
                            if (maxSqpIndex == 0) null else validValues[maxSqpIndex]
                        )
                    )
                    return Mutation.SquareFeet.SelectMinSquareFeet(
                        rangeMenuValues = this,
                        isSearchingText = resources.footer.defaultLabel
                    )
                }
            }
            is Intent.SquareFeet.SelectMaxSquareFeet -> {
                getRangeMenuValues(
                    coreValues = state.squareFeetState.squareFeetCoreValues,
                    minDefaultValue = state.squareFeetState.squareFeetMinDefaultValue,
                    minSelectedText = state.squareFeetState.squareFeetMinValues[
                        state.squareFeetState.squareFeetMinSelectedIndex
                    ],
                    maxDefaultValue = state.squareFeetState.squareFeetMaxDefaultValue,
                    maxSelectedText = intent.text
                ).run {
                    // Update the max value in search query
                    setSearchParamForFiltersQuery(
                        sqp = SearchQueryParam.rentalSquareFootage,
                        value = LongRange(
                            if (minSqpIndex == 0) null else validValues[minSqpIndex],
                            if (maxSqpIndex == 0) null else validValues[maxSqpIndex]
                        )
                    )
                    return Mutation.SquareFeet.SelectMaxSquareFeet(
                        rangeMenuValues = this,
                        isSearchingText = resources.footer.defaultLabel
                    )
                }
            }
            is Intent.SquareFeet.SetMinSquareFeetExpand -> {
                Mutation.SquareFeet.SetMinSquareFeetExpand(
                    expand = intent.expand
                )
            }
            is Intent.SquareFeet.SetMaxSquareFeetExpand -> {
                Mutation.SquareFeet.SetMaxSquareFeetExpand(
                    expand = intent.expand
                )
            }
        }
    }

    //endregion

    //region Amenities
    private suspend fun execute(intent: Intent.ToggleAmenitiesCheckbox, state: Ready): Mutation {
        // update the SQP value in search query
        setSearchParamForFiltersQuery(
            sqp = AmenitiesBooleanParam.entries[intent.index].sqp,
            value = !state.amenitiesState.checkboxStates[intent.index].checked
        )

        // The list is rebuilt to the same size with only the tapped row flipped, so the stored
        // param and the UI agree.
        val updatedCheckboxStates = mutableListOf<CheckboxState>()
        repeat(state.amenitiesState.checkboxStates.size) {
            updatedCheckboxStates.add(
                state.amenitiesState.checkboxStates[it].run {
                    copy(
                        // update the selected value
                        checked = if (it == intent.index) !checked else checked
                    )
                }
            )
        }

        return Mutation.SetAmenitiesCheckboxes(
            states = updatedCheckboxStates,
            isSearchingText = resources.footer.defaultLabel,
        )
    }

    //endregion

    //region Deals
    private suspend fun execute(intent: Intent.ToggleDealsCheckbox, state: Ready): Mutation {
        // The mutation is built first, but the param write in also is suspending and finishes
        // before the mutation is returned.
        return Mutation.SetDealsCheckbox(
            checkboxState = state.dealsState.checkboxState.copy(
                checked = intent.checked
            ),
            isSearchingText = resources.footer.defaultLabel,
            // update the SQP value in search query
        ).also { setSearchParamForFiltersQuery(SearchQueryParam.hasDeal, intent.checked) }
    }

    //endregion

    //region Other
    private suspend fun execute(intent: Intent.ToggleOtherCheckbox, state: Ready): Mutation {
        // update the SQP value in search query
        setSearchParamForFiltersQuery(
            sqp = resources.other.checkboxes[intent.index].param.sqp,
            value = !state.otherState.checkboxStates[intent.index].checked
        )

        val updatedCheckboxStates = mutableListOf<CheckboxState>()
        repeat(state.otherState.checkboxStates.size) {
            updatedCheckboxStates.add(
                state.otherState.checkboxStates[it].run {
                    copy(
                        // update the selected value
                        checked = if (it == intent.index) !checked else checked
                    )
                }
            )
        }

        return Mutation.SetOtherCheckboxes(
            states = updatedCheckboxStates,
            isSearchingText = resources.footer.defaultLabel
        )
    }

    //endregion

    //region Pets
    private suspend fun execute(intent: Intent.TogglePetsCheckbox, state: Ready): Mutation {
        // update the SQP value in search query
        setSearchParamForFiltersQuery(
            sqp = PetsBooleanParam.entries[intent.index].sqp,
            value = !state.petsState.checkboxStates[intent.index].checked
        )

        val updatedCheckboxStates = mutableListOf<CheckboxState>()
        repeat(state.petsState.checkboxStates.size) {
            updatedCheckboxStates.add(
                state.petsState.checkboxStates[it].run {
                    copy(
                        // update the selected value
                        checked = if (it == intent.index) !checked else checked
                    )
                }
            )
        }

        return Mutation.SetPetsCheckboxes(
            states = updatedCheckboxStates,
            isSearchingText = resources.footer.defaultLabel
        )
    }
    //endregion

    private suspend fun Intent.VirtualTour.execute(): SearchFiltersStateHolder.Mutation {
        return when (this) {
            is Intent.VirtualTour.Toggle3DAndVideoTourCheckbox ->
                setSearchParamForFiltersQuery(SearchQueryParam.hasVirtualTour, checked).run {
                    SearchFiltersStateHolder.Mutation.VirtualTour.Toggle3DAndVideoTourCheckbox(
                        this@execute.checked,
                        resources.footer.defaultLabel
                    )
                }
        }
    }

    /**
     * Retrieves the current SearchType based on the current state, not including
     * the results of the pending Intent.
     */
    private fun getTempSearchType(state: SearchFiltersState): SearchType? = when (state) {
        is SearchFiltersState.Ready -> state.searchTypeState?.selectedIndex
        else -> null
    }?.let {
        // An out-of-range selected index gives null instead of throwing, so callers fall back or
        // stop.
        resources.searchType.searchTypes.getOrNull(it)
    }

    /**
     * Every user action on the filter screen. Option intents carry a menu index, range menus carry
     * the picked text, and expand intents only open or close a menu.
     */
    sealed class Intent {
        sealed class CostAndFinance : Intent() {
            data class SelectHoaFeesOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectAcceptedFinancingOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectMinPricePerSqFt(
                val text: String,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectMaxPricePerSqFt(
                val text: String,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectPriceReducedOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectPropertyTaxesOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SetAcceptedFinancingExpand(
                val expand: Boolean
            ) : CostAndFinance()

            data class SetHoaFeesExpand(
                val expand: Boolean
            ) : CostAndFinance()

            data class SetMaxPricePerSqFtExpand(
                val expand: Boolean
            ) : CostAndFinance()

            data class SetPriceReducedExpand(val expand: Boolean): CostAndFinance()

            data class SetMinPricePerSqFtExpand(val expand: Boolean): CostAndFinance()

            data class SetPropertyTaxesExpand(val expand: Boolean): CostAndFinance()

            data class TogglePriceReducedCheckbox(val checked: Boolean): CostAndFinance()

            data class ToggleExcludeLandLeasesCheckbox(val checked: Boolean): CostAndFinance()
        }

        /**
         * ApplyChanges commits the temp query; the two text intents only update the footer button
         * label.
         */
        sealed class Footer: Intent() {
            data object ApplyChanges : Footer()

            data class SetApplyText(val text: String): Footer()
            data class SetApplyTextFromResult(val result: SearchResult): Footer()
        }

        sealed class HomeFeatures: Intent(){
            data class SetPoolExpand(val expand: Boolean): HomeFeatures()
            data class SelectPoolOption(val index: Int, val isSearchingText: String? = null): HomeFeatures()
            data class SelectGarageSpotsOption(val index: Int, val isSearchingText: String? = null): HomeFeatures()
            data class ToggleCheckbox(val index: Int): HomeFeatures()
        }

        sealed class Keywords: Intent(){
            data class SetKeywordsSearch(val text: String): Keywords()

        }

        /**
         * isReset rebuilds the current tab from defaults; searchTypeOverride reloads for the given
         * type while keeping the existing temp query.
         */
        data class Load(val isReset: Boolean = false, val searchTypeOverride: SearchType? = null) : Intent()

        /**
         * Listing Type
         */
        sealed class ListingType : Intent() {
            data object ToggleExpand : ListingType()
            data class ToggleCheckbox(val index: Int) : ListingType()
            data class ToggleExcludeShortSales(val checked: Boolean) : ListingType()
            data object ShowShortSaleInfoDialog : ListingType()
            data object DismissShortSaleInfoDialog : ListingType()
            data class ToggleRedfinListing(val checked: Boolean) : ListingType()
        }

        /**
         * Open house & tour
         */
        sealed class OpenHouseAndTour : Intent() {
            data class ToggleOpenHouseCheckbox(val checked: Boolean) : OpenHouseAndTour()
            data class Toggle3DAndVideoTourCheckbox(val checked: Boolean) : OpenHouseAndTour()
        }

        sealed class Price : Intent() {
            data class SelectMin(val text: String) : Price()
            data class SelectMax(val text: String) : Price()
            data class SetMinExpand(val expand: Boolean) : Price()
            data class SetMaxExpand(val expand: Boolean) : Price()
        }

        /**
         * The picker state is read only when the intent is executed, so it should hold the final
         * selection by then.
         */
        data class SelectMoveInDate(val datePickerState: DatePickerState?): Intent()

        data object SaveSearch: Intent()

        data class SelectBathMinimum(val index: Int): Intent()

        /**
         * index is a UI index where 0 is "Any"; the bed range is computed from it together with
         * the current selection.
         */
        data class SelectBedRange(val index: Int): Intent()

        sealed class PropertyDetails: Intent() {
            data class ToggleCheckbox(
                val index: Int,
            ): PropertyDetails()
            data class SetMinStoriesExpand(val expand: Boolean): PropertyDetails()
            data class SetMaxStoriesExpand(val expand: Boolean): PropertyDetails()
            data class SetMinYearBuiltExpand(val expand: Boolean): PropertyDetails()
            data class SetMaxYearBuiltExpand(val expand: Boolean): PropertyDetails()
            data class SelectMinStories(val text: String): PropertyDetails()
            data class SelectMaxStories(val text: String): PropertyDetails()
            data class SelectMinYearBuilt(val text: String): PropertyDetails()
            data class SelectMaxYearBuilt(val text: String): PropertyDetails()
        }

        sealed class Schools : Intent() {
            data class ToggleIncludeUnratedSchoolsCheckbox(val checked: Boolean): Schools()
            data class ToggleSchoolTypeCheckbox(
                val index: Int
            ): Schools()

            /**
             * value is matched against the mins of the school rating valid ranges, and values of 0
             * or below cause no middle-school selection.
             */
            data class SetRatingMin(val value: Long): Schools()
        }

        sealed class SoldWithin(): Intent() {
            data class SelectOption(val index: Int): SoldWithin()
            data class SetExpand(val expand: Boolean): SoldWithin()
        }

        /**
         * index points into resources.searchType.searchTypes; an unknown index falls back to
         * Brokerage.
         */
        data class SelectSearchType(val index: Int): Intent()

        data class SelectPropertyType(val index: Int): Intent()

        sealed class Size(): Intent() {
            data class SelectMinSqFt(val text: String): Size()
            data class SelectMaxSqFt(val text: String): Size()

            data class SelectMinLotSize(val text: String): Size()
            data class SelectMaxLotSize(val text: String): Size()

            data class SetMinSqFtExpand(val expand: Boolean): Size()
            data class SetMaxSqFtExpand(val expand: Boolean): Size()

            data class SetMinLotSizeExpand(val expand: Boolean): Size()
            data class SetMaxLotSizeExpand(val expand: Boolean): Size()
        }

        sealed class SquareFeet(): Intent() {
            data class SelectMinSquareFeet(val text: String): SquareFeet()
            data class SelectMaxSquareFeet(val text: String): SquareFeet()

            data class SetMinSquareFeetExpand(val expand: Boolean): SquareFeet()
            data class SetMaxSquareFeetExpand(val expand: Boolean): SquareFeet()
        }

        data class ToggleAmenitiesCheckbox(val index: Int) : Intent()

        data class ToggleDealsCheckbox(val checked: Boolean) : Intent()

        data class ToggleOtherCheckbox(val index: Int) : Intent()

        /**
         * index selects both the checkbox row and StatusParam.entries, whose status values are
         * OR-ed into one mask.
         */
        data class ToggleStatusCheckbox(val index: Int) : Intent()

        data class TogglePetsCheckbox(val index: Int) : Intent()

        sealed class TimeOnRedfin : Intent() {
            data class SelectOption(val index: Int) : TimeOnRedfin()
            data class SetExpand(val expand: Boolean) : TimeOnRedfin()
        }

        sealed class WalkScore : Intent() {
            /**
             * Values are floats from the score controls; they are truncated to whole numbers when
             * stored.
             */
            data class SelectWalkScoreMin(val value: Float) : WalkScore()
            data class SelectTransitScoreMin(val value: Float) : WalkScore()
            data class SelectBikeScoreMin(val value: Float) : WalkScore()
        }

        sealed class VirtualTour : Intent() {
            /**
             * Writes the hasVirtualTour param, unlike
             * OpenHouseAndTour.Toggle3DAndVideoTourCheckbox, which writes virtualTour.
             */
            data class Toggle3DAndVideoTourCheckbox(val checked: Boolean) : VirtualTour()
        }
    }// end Intent sealed class
}
