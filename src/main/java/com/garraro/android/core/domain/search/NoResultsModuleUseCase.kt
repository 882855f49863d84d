/*
 * Builds the content of the panel shown when a search finds nothing, and runs the recovery actions
 * that panel offers. init takes each emission of the working search parameters and derives the
 * applied filters separately in each builder. It zips the list next-step links, the map next-step
 * links and the sorted filter pills into one NoResultsModuleFilterLinks. convertToFilterPill
 * routes each applied SearchQueryParam to a formatter, which reads its value, resolves a localized
 * tag and attaches a FilterPillType holding a sort order and the value written back when the pill
 * is removed. resetAllFilters, clearMapBoundary and resetFilterType each push the changed
 * parameters to searchParamsUseCase and then start a new search through legacySearchBridge, tagged
 * SearchOrigin.NoResultsModule.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.R
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel.NoResultsModuleFilterLinks
import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPill
import com.garraro.android.core.feature.homesearch.noResultsModule.model.FilterPillType
import com.garraro.android.core.feature.homesearch.noResultsModule.model.NextStepLink
import com.garraro.android.core.model.FinancingType
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.OpenHouseSearchCriterion
import com.garraro.android.core.model.PoolType
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.homes.BasementType
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.repo.noResultsModule.NoResultsModuleRepository
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.extensions.titleCase
import com.garraro.android.core.view.PropertyTypeFilter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import java.io.Serializable
import javax.inject.Inject

/**
 * Holds no state of its own beyond its injected collaborators. searchParamsUseCase and
 * legacySearchBridge are internal rather than private, so other code in the same module can reach
 * them through this instance.
 */
class NoResultsModuleUseCase @Inject constructor(
    internal val searchParamsUseCase: SearchParamsUseCase,
    private val getAppliedSearchParamsUseCase: GetAppliedSearchParamsUseCase,
    internal val legacySearchBridge: LegacySearchBridge,
    private val stringResolver: StringResolver,
    private val noResultsModuleRepository: NoResultsModuleRepository
) {

    companion object {
        const val bottomSheetPeekHeightDp = 65f
    }

    /**
     * This property has no backing field: every read and write goes straight to
     * noResultsModuleRepository, so every holder of the same repository sees the same value.
     */
    var canShowExpandedBottomSheet: Boolean
        get() = noResultsModuleRepository.getCanShowExpandedBottomSheet()
        set(value) {
            noResultsModuleRepository.setCanShowExpandedBottomSheet(value)
        }

    /**
     * The value lives on legacySearchBridge rather than here. The action methods below do not set
     * this property; they pass SearchOrigin.NoResultsModule to execute directly.
     */
    var searchOrigin: SearchOrigin
        get() = legacySearchBridge.searchOrigin
        set(value) {
            legacySearchBridge.searchOrigin = value
        }

    /**
     * Emits a new NoResultsModuleFilterLinks for each working-parameters emission. Each inner
     * Observable comes from Observable.just, so zip pairs exactly one value from each and then
     * completes. The constructor reference receives the values by position: list links, then map
     * links, then pills. All three builders call getAppliedFilters on the same params, so they
     * agree on which filters are applied.
     */
    fun init(): Observable<NoResultsModuleFilterLinks> = searchParamsUseCase.getWorkingSearchParams()
        .flatMap { params ->
            Observable.zip(
                updateListNextStepsLinks(params),
                updateMapNextStepsLinks(params),
                updateFilterPills(params),
                ::NoResultsModuleFilterLinks
            )
        }

    /**
     * Returns the bridge's Flowable unchanged, so its threading and replay behavior are whatever
     * the bridge provides.
     */
    fun observeSearchResults(): Flowable<LegacySearchBridge.SearchResultState> = legacySearchBridge.bridgeSearchResults

    /**
     * Replaces the current parameters with the reset set that the bridge builds for the selected
     * search type filter, then searches again. Nothing is returned, so any exception thrown by
     * these calls reaches the caller directly.
     */
    fun resetAllFilters() {
        legacySearchBridge.resetParamsForFilters(
            searchParamsUseCase.getSelectedSearchTypeFilter()
        ).let {
            // The same reset object goes to onUpdateSearchParams, insertSearchParameters and
            // execute, in that order, so the stored parameters already match the search being run
            // when execute starts.
            searchParamsUseCase.onUpdateSearchParams(it)
            searchParamsUseCase.insertSearchParameters(it)
            // This request is marked unfiltered with setFiltered(false), whereas resetFilterType
            // marks its request filtered.
            legacySearchBridge.execute(
                searchParameters = it,
                requestType = SearchRequestType().setFiltered(false),
                searchOrigin = SearchOrigin.NoResultsModule
            )
        }
    }

    /**
     * Cold: nothing runs until the Completable is subscribed. firstOrError takes only the current
     * working parameters, so later emissions start no further searches. If the source completes
     * without emitting, the Completable fails with NoSuchElementException.
     */
    fun clearMapBoundary(): Completable = searchParamsUseCase.getWorkingSearchParams()
        .firstOrError()
        .doOnSuccess { params ->
            params.clearAllRegions()
            // The params object mutated by clearAllRegions is reused as is. Unlike resetAllFilters
            // and resetFilterType, this path does not call insertSearchParameters.
            searchParamsUseCase.onUpdateSearchParams(params)
            // The request is flagged as a user query rather than as filtered. The origin is passed
            // explicitly instead of being read from the searchOrigin property.
            legacySearchBridge.execute(
                params,
                SearchRequestType().setUserQuery(true),
                searchOrigin = SearchOrigin.NoResultsModule
            )
        }
        .ignoreElement()

    fun expandSearch(): Completable {
        return Completable.complete()
    }

    /**
     * Removes one pill by writing its FilterPillType value back into the working parameters. Most
     * formatters leave that value at the FilterPillType default. A property-type pill instead
     * carries its set minus its own id, so removing one type keeps the others selected. The work
     * sits inside fromAction, so it runs once per subscription and any thrown exception becomes
     * the Completable's error.
     */
    fun resetFilterType(filterPillType: FilterPillType): Completable {
        return searchParamsUseCase.getWorkingSearchParams()
            .firstOrError()
            .flatMapCompletable { searchParams ->
                Completable.fromAction {
                    // Put back the value the pill leaves behind once removed, then search again
                    @Suppress("UNCHECKED_CAST")
                    searchParams.set(
                        filterPillType.sqp as SearchQueryParam<Serializable?>,
                        filterPillType.value as Serializable?
                    )
                    // The steps run in order update, persist, then search, so the stored state and
                    // the search that starts afterwards describe the same filters.
                    searchParamsUseCase.onUpdateSearchParams(searchParams)
                    searchParamsUseCase.insertSearchParameters(searchParams)
                    // This request is flagged as filtered, unlike the full reset in
                    // resetAllFilters.
                    legacySearchBridge.execute(
                        searchParameters = searchParams,
                        requestType = SearchRequestType().setFiltered(true),
                        searchOrigin = SearchOrigin.NoResultsModule
                    )
                }
            }
    }

    /**
     * Chooses the next-step actions for the list view. The first link depends on the filters. With
     * none applied it is SEARCH_DIFFERENT_AREA. With any applied filter other than
     * sourceAndForeclosureStatuses it is RESET_FILTERS. With only that filter applied it is
     * RESET_FILTERS_NO_REMOVABLE_FILTERS. EXPAND_SEARCH always follows, and SAVE_SEARCH comes last
     * for brokerage searches, so the list has two or three entries.
     */
    private fun updateListNextStepsLinks(
        searchParams: SearchParameters
    ): Observable<List<NextStepLink>> {

        val appliedFilters = getAppliedFilters(searchParams)
        val subtractiveFilters = getSubtractiveFilters(appliedFilters)
        val newListNextStepLinks = mutableListOf<NextStepLink>()
        // Branch order matters here. With no applied filters the subtractive list is also empty,
        // so without the empty check first that case would fall into the no-removable branch.
        // Example: applied = [sourceAndForeclosureStatuses, beds] gives subtractive = [beds], so
        // RESET_FILTERS is chosen.
        when {
            appliedFilters.isEmpty() -> {
                newListNextStepLinks.add(NextStepLink.SEARCH_DIFFERENT_AREA)
            }
            subtractiveFilters.isNotEmpty() -> {
                newListNextStepLinks.add(NextStepLink.RESET_FILTERS)
            }
            else -> {
                newListNextStepLinks.add(NextStepLink.RESET_FILTERS_NO_REMOVABLE_FILTERS)
            }
        }
        newListNextStepLinks.add(NextStepLink.EXPAND_SEARCH)
        // Brokerage status comes from searchParamsUseCase, not from the searchParams argument.
        if (searchParamsUseCase.getSearchIsBrokerage()) {
            newListNextStepLinks.add(NextStepLink.SAVE_SEARCH)
        }
        // toList copies the builder, so later changes to newListNextStepLinks cannot reach the
        // emitted list.
        return Observable.just(newListNextStepLinks.toList())
    }

    /**
     * Builds the map-view counterpart of the list links. ZOOM_OUT always comes first, and a reset
     * link is added only when some filter is applied. This list never holds SEARCH_DIFFERENT_AREA
     * or EXPAND_SEARCH, so with no filters the result is just [ZOOM_OUT].
     */
    private fun updateMapNextStepsLinks(
        searchParams: SearchParameters
    ): Observable<List<NextStepLink>> {
        val appliedFilters = getAppliedFilters(searchParams)
        val subtractiveFilters = getSubtractiveFilters(appliedFilters)
        val newMapNextStepLinks = mutableListOf<NextStepLink>()
        newMapNextStepLinks.add(NextStepLink.ZOOM_OUT)
        // The subtractive check runs first. Every subtractive filter is also an applied filter, so
        // the second branch is reached only when sourceAndForeclosureStatuses is the sole applied
        // filter. The when has no else, so nothing is added when both lists are empty.
        when {
            subtractiveFilters.isNotEmpty() -> {
                newMapNextStepLinks.add(NextStepLink.RESET_FILTERS)
            }
            appliedFilters.isNotEmpty() -> {
                newMapNextStepLinks.add(NextStepLink.RESET_FILTERS_NO_REMOVABLE_FILTERS)
            }
        }
        return Observable.just(newMapNextStepLinks.toList())
    }

    /**
     * Turns every applied filter into zero or more pills and sorts them for display. A filter
     * produces no pill if convertToFilterPill does not recognize it, or if its formatter finds no
     * value or no text to show.
     */
    private fun updateFilterPills(
        searchParams: SearchParameters
    ): Observable<List<FilterPill>> {
        val appliedFilters = getAppliedFilters(searchParams)
        val mappedFiltersList = mutableListOf<List<FilterPill>?>()
        // convertToFilterPill returns null when there is nothing to show, so only non-null lists
        // are kept. Most lists hold one pill; a property-type filter can hold several.
        appliedFilters.forEach { sqp ->
            val filterPillType = convertToFilterPill(searchParams, sqp)
            if (filterPillType != null) {
                mappedFiltersList.add(filterPillType)
            }
        }
        // flatten merges the per-filter lists into one list of pills, keeping the appliedFilters
        // order before sorting.
        val mappedFiltersListNotNull: List<FilterPill> = mappedFiltersList.filterNotNull().flatten()
        // sortedBy is stable. Pills sharing an order value keep the order in which appliedFilters
        // listed them, for example every property-type pill at 4, or priceRange and
        // monthlyPaymentRange at 1.
        val sortedList: List<FilterPill> = mappedFiltersListNotNull.sortedBy { it.type.order }
        return Observable.just(sortedList)
    }

    /**
     * Only rental and brokerage parameters can have applied filters. Any other SearchParameters
     * type yields an empty list, so the list links show SEARCH_DIFFERENT_AREA and the map links
     * show only ZOOM_OUT.
     */
    private fun getAppliedFilters(searchParams: SearchParameters): List<SearchQueryParam<out Serializable>> {
        return when (searchParams) {
            is RentalSearchParameters -> getAppliedSearchParamsUseCase.forRentals(searchParams)
            is BrokerageSearchParameters -> getAppliedSearchParamsUseCase.forBrokerage(searchParams)
            else -> emptyList()
        }
    }

    /**
     * sourceAndForeclosureStatuses counts as applied but not as removable. List.minus with a
     * single element drops only its first occurrence and returns a new list, leaving the input
     * untouched.
     */
    private fun getSubtractiveFilters(filters: List<SearchQueryParam<out Serializable>>): List<SearchQueryParam<out Serializable>> {
        return filters.minus(SearchQueryParam.sourceAndForeclosureStatuses)
    }

    /**
     * Dispatches on the SearchQueryParam instance. when compares with equals, so only these exact
     * param objects match; every other param, including includeOutdoorParking, returns null and
     * makes no pill. includeOutdoorParking is read inside formatNumParkingSpots instead.
     */
    @Suppress("LongMethod", "ComplexMethod")
    private fun convertToFilterPill(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        return when (sqp) {
            SearchQueryParam.priceRange -> formatPriceRange(searchParams, sqp)
            SearchQueryParam.monthlyPaymentRange -> formatMonthlyPriceRange(searchParams, sqp)
            SearchQueryParam.beds -> formatBedsRange(searchParams, sqp)
            SearchQueryParam.baths -> formatBathsValue(searchParams, sqp)
            SearchQueryParam.uiPropertyTypes -> formatUiptValues(searchParams, sqp)
            SearchQueryParam.lotSqFtRange -> formatLotSqftRange(searchParams, sqp)
            SearchQueryParam.listingApproxSizeRange -> formatListingApproxSizeRange(searchParams, sqp)
            SearchQueryParam.statuses -> formatStatuses(searchParams, sqp)
            SearchQueryParam.daysOnMarketRange -> formatDaysOnMarketRange(searchParams, sqp)
            SearchQueryParam.hoaDues -> formatHoaDues(searchParams, sqp)
            SearchQueryParam.propertyTaxes -> formatPropertyTaxes(searchParams, sqp)
            SearchQueryParam.pricePerSqftRange -> formatPricePerSqftRange(searchParams, sqp)
            SearchQueryParam.acceptedFinancingTypes -> formatAcceptedFinancingTypes(searchParams, sqp)
            SearchQueryParam.excludeShortSales -> formatExcludeShortSales(searchParams, sqp)
            SearchQueryParam.excludeLandLeases -> formatExcludeLandLeases(searchParams, sqp)
            SearchQueryParam.lastPriceReductionDateRange -> formatLastPriceReductionDateRange(searchParams, sqp)
            SearchQueryParam.storiesRange -> formatStoriesRange(searchParams, sqp)
            SearchQueryParam.yearBuiltRange -> formatYearBuiltRange(searchParams, sqp)
            SearchQueryParam.isFixerOnly -> formatIsFixerOnly(searchParams, sqp)
            SearchQueryParam.excludeFiftyFivePlus -> formatExcludeFiftyFivePlus(searchParams, sqp)
            SearchQueryParam.poolTypes -> formatPoolTypes(searchParams, sqp)
            SearchQueryParam.numParkingSpots -> formatNumParkingSpots(searchParams, sqp)
            SearchQueryParam.rvParking -> formatRvParking(searchParams, sqp)
            SearchQueryParam.airConditioning -> formatAirConditioning(searchParams, sqp)
            SearchQueryParam.fireplace -> formatHasFireplace(searchParams, sqp)
            SearchQueryParam.primaryBedroomOnMain -> formatPrimaryBedroomOnMain(searchParams, sqp)
            SearchQueryParam.waterfrontOnly -> formatWaterfrontOnly(searchParams, sqp)
            SearchQueryParam.basementType -> formatBasementType(searchParams, sqp)
            SearchQueryParam.isViewOnly -> formatViewOnly(searchParams, sqp)
            SearchQueryParam.petsAllowed -> formatPetsAllowed(searchParams, sqp)
            SearchQueryParam.washerDryerHookup -> formatWasherDryerHookup(searchParams, sqp)
            SearchQueryParam.guestHouse -> formatGuestHouse(searchParams, sqp)
            SearchQueryParam.mustHaveElevator -> formatHasElevator(searchParams, sqp)
            SearchQueryParam.isGreen -> formatIsGreen(searchParams, sqp)
            SearchQueryParam.isAccessible -> formatIsAccessible(searchParams, sqp)
            SearchQueryParam.homeFacingDirectionType -> formatHomeFacingDirection(searchParams, sqp)
            SearchQueryParam.schoolRating -> formatSchoolRating(searchParams, sqp)
            SearchQueryParam.openHouseCriterion -> formatOpenHouseCriterion(searchParams, sqp)
            SearchQueryParam.selfTour -> formatSelfTour(searchParams, sqp)
            SearchQueryParam.virtualTour -> formatVirtualTour(searchParams, sqp)
            SearchQueryParam.fullTextConstraint -> formatFullTextConstraint(searchParams, sqp)
            SearchQueryParam.soldWithinDays -> formatSoldWithinDays(searchParams, sqp)
            SearchQueryParam.walkScore -> formatWalkScore(searchParams, sqp)
            SearchQueryParam.transitScore -> formatTransitScore(searchParams, sqp)
            SearchQueryParam.bikeScore -> formatBikeScore(searchParams, sqp)
            // Rental property types share the property-type formatter, so they also become one
            // pill per selected type, each at order 4.
            SearchQueryParam.rentalPropertyTypes -> formatUiptValues(searchParams, sqp)
            // The rental price range reuses formatPriceRange, so it gets the same rounded price
            // text and order 1.
            SearchQueryParam.rentalPriceRange -> formatPriceRange(searchParams, sqp)
            // Rental square footage has its own formatter, which reuses the listing-size strings.
            SearchQueryParam.rentalSquareFootage -> formatRentalSquareFootageRange(searchParams, sqp)
            SearchQueryParam.dogsAllowed -> formatDogsAllowed(searchParams, sqp)
            SearchQueryParam.catsAllowed -> formatCatsAllowed(searchParams, sqp)
            SearchQueryParam.hasAirConditioning -> formatHasAirConditioning(searchParams, sqp)
            SearchQueryParam.inUnitWasherDryer -> formatInUnitWasherDryer(searchParams, sqp)
            SearchQueryParam.hasLaundryFacility -> formatHasLaundryFacility(searchParams, sqp)
            SearchQueryParam.hasWasherDryerHookups -> formatHasWasherDryerHookups(searchParams, sqp)
            SearchQueryParam.hasDishwasher -> formatHasDishwasher(searchParams, sqp)
            SearchQueryParam.hasParking -> formatHasParking(searchParams, sqp)
            SearchQueryParam.utilitiesIncluded -> formatUtilitiesIncluded(searchParams, sqp)
            SearchQueryParam.isFurnished -> formatIsFurnished(searchParams, sqp)
            SearchQueryParam.hasPool -> formatHasPool(searchParams, sqp)
            SearchQueryParam.hasShortTermLease -> formatHasShortTermLease(searchParams, sqp)
            SearchQueryParam.hasVirtualTour -> formatHasVirtualTour(searchParams, sqp)
            SearchQueryParam.hasDeal -> formatHasDeal(searchParams, sqp)
            SearchQueryParam.isIncomeRestricted -> formatIsIncomeRestricted(searchParams, sqp)
            SearchQueryParam.isSeniorLiving -> formatIsSeniorLiving(searchParams, sqp)
            // moveInDate is read as a String and placed into the move-in text by
            // formatDateAvailable.
            SearchQueryParam.moveInDate -> formatDateAvailable(searchParams, sqp)
            else -> null
        }
    }

    /**
     * The stored Int becomes a label through the param's own getFormattedValue, which is why sqp
     * is cast to SimpleDiscreteSearchQueryParam<Int>. If that call returns null, the statuses
     * friendlyName is used instead.
     */
    private fun formatStatuses(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        // as? gives null for a missing value or any value of another type, and a null value makes
        // the whole method return null. Every formatter below reads its value the same way.
        val value: Int? = searchParams[sqp] as? Int
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(
                    (sqp as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>)
                        .getFormattedValue(it)
                        ?: SearchQueryParam.statuses.friendlyName
                )!!,
                FilterPillType(sqp = sqp, order = 7)
            )
        }?.let { listOf(it) }
    }

    /**
     * Plain Boolean params get a pill whenever the stored value is a Boolean, true or false. The
     * tag is the param's capitalized friendlyName and never shows the value. formatIsFixerOnly and
     * formatExcludeFiftyFivePlus differ: they drop false.
     */
    private fun formatExcludeShortSales(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.excludeShortSales.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 13)
            )
        }?.let { listOf(it) }
    }

    /**
     * Order 14 follows excludeShortSales at 13, so the two exclusion pills sit together right
     * after the financing pill at 12.
     */
    private fun formatExcludeLandLeases(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.excludeLandLeases.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 14)
            )
        }?.let { listOf(it) }
    }

    /**
     * Order 22 places this pill between the parking-spots pill (21) and the airConditioning pill
     * (23).
     */
    private fun formatRvParking(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.rvParking.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 22)
            )
        }?.let { listOf(it) }
    }

    /**
     * This param is separate from hasAirConditioning, which convertToFilterPill sends to
     * formatHasAirConditioning with order 47.
     */
    private fun formatAirConditioning(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.airConditioning.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 23)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasFireplace(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.fireplace.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 24)
            )
        }?.let { listOf(it) }
    }

    /**
     * Order 25 comes before waterfrontOnly at 26 and the basement pill at 27.
     */
    private fun formatPrimaryBedroomOnMain(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.primaryBedroomOnMain.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 25)
            )
        }?.let { listOf(it) }
    }

    private fun formatWaterfrontOnly(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.waterfrontOnly.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 26)
            )
        }?.let { listOf(it) }
    }

    /**
     * Order 28 puts this pill right after the basement pill at 27.
     */
    private fun formatViewOnly(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.isViewOnly.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 28)
            )
        }?.let { listOf(it) }
    }

    /**
     * This param is distinct from dogsAllowed and catsAllowed, which have their own formatters at
     * orders 45 and 46.
     */
    private fun formatPetsAllowed(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.petsAllowed.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 29)
            )
        }?.let { listOf(it) }
    }

    /**
     * This param is separate from hasWasherDryerHookups, which has its own formatter at order 50.
     */
    private fun formatWasherDryerHookup(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.washerDryerHookup.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 30)
            )
        }?.let { listOf(it) }
    }

    private fun formatGuestHouse(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.guestHouse.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 31)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasElevator(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.mustHaveElevator.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 32)
            )
        }?.let { listOf(it) }
    }

    private fun formatIsGreen(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.isGreen.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 33)
            )
        }?.let { listOf(it) }
    }

    private fun formatIsAccessible(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.isAccessible.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 34)
            )
        }?.let { listOf(it) }
    }

    /**
     * The value is a LongSet, but only its presence matters. One pill with the friendlyName is
     * made however many ids the set holds, and an empty set still yields a pill.
     */
    private fun formatHomeFacingDirection(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongSet? = searchParams[sqp] as? LongSet
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.homeFacingDirectionType.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 35)
            )
        }?.let { listOf(it) }
    }

    /**
     * selfTour (41) and virtualTour (42) come right after the open-house pill at 40.
     */
    private fun formatSelfTour(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.selfTour.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 41)
            )
        }?.let { listOf(it) }
    }

    private fun formatVirtualTour(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.virtualTour.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 42)
            )
        }?.let { listOf(it) }
    }

    /**
     * The boolean formatters from here through formatIsSeniorLiving use consecutive orders 45 to
     * 60, after soldWithinDays at 44.
     */
    private fun formatDogsAllowed(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.dogsAllowed.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 45)
            )
        }?.let { listOf(it) }
    }

    private fun formatCatsAllowed(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.catsAllowed.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 46)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasAirConditioning(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.hasAirConditioning.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 47)
            )
        }?.let { listOf(it) }
    }

    private fun formatInUnitWasherDryer(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.inUnitWasherDryer.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 48)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasLaundryFacility(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.hasLaundryFacility.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 49)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasWasherDryerHookups(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.hasWasherDryerHookups.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 50)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasDishwasher(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.hasDishwasher.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 51)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasParking(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.hasParking.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 52)
            )
        }?.let { listOf(it) }
    }

    private fun formatUtilitiesIncluded(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.utilitiesIncluded.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 53)
            )
        }?.let { listOf(it) }
    }

    private fun formatIsFurnished(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.isFurnished.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 54)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasPool(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.hasPool.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 55)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasShortTermLease(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.hasShortTermLease.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 56)
            )
        }?.let { listOf(it) }
    }

    /**
     * hasVirtualTour (57) is a separate param from virtualTour (42), so each gets its own pill if
     * both are applied.
     */
    private fun formatHasVirtualTour(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.hasVirtualTour.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 57)
            )
        }?.let { listOf(it) }
    }

    private fun formatHasDeal(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.hasDeal.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 58)
            )
        }?.let { listOf(it) }
    }

    /**
     * Order 59 is shared with the rental square footage pill, so under the stable sort their
     * relative position comes from the appliedFilters order.
     */
    private fun formatIsIncomeRestricted(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.isIncomeRestricted.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 59)
            )
        }?.let { listOf(it) }
    }

    private fun formatIsSeniorLiving(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            FilterPill(
                StringUtil.capitalizeFirstLetter(SearchQueryParam.isSeniorLiving.friendlyName)!!,
                FilterPillType(sqp = sqp, order = 60)
            )
        }?.let { listOf(it) }
    }

    /**
     * The stored String is inserted unchanged into the move-in-date text.
     */
    private fun formatDateAvailable(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: String? = searchParams[sqp] as? String
        return value?.let {
            FilterPill(
                stringResolver.getString(
                    R.string.no_results_module_move_in_date_filter_pill,
                    value
                ),
                FilterPillType(sqp = sqp, order = 61)
            )
        }?.let { listOf(it) }
    }

    /**
     * Shared by priceRange and rentalPriceRange, with four cases. No bounds gives no pill; only
     * max gives the max text; only min gives the min text; both give the range text. Each bound is
     * passed to getRoundedPriceText as a Double, so min set and max null picks the min-price
     * string with one rounded argument.
     */
    private fun formatPriceRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                // run exposes min and max as receiver properties. A range with both bounds null
                // returns null here, which skips the FilterPill and makes the method return null.
                min == null && max == null -> null
                min == null && max != null -> {
                    stringResolver.getString(
                        R.string.no_results_module_max_price_filter_pill,
                        StringUtil.getRoundedPriceText(max!!.toDouble())
                    )
                }
                min != null && max == null -> {
                    stringResolver.getString(
                        R.string.no_results_module_min_price_filter_pill,
                        StringUtil.getRoundedPriceText(min!!.toDouble())
                    )
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_range_price_filter_pill,
                        StringUtil.getRoundedPriceText(min!!.toDouble()),
                        StringUtil.getRoundedPriceText(max!!.toDouble())
                    )
                }
            }?.let {
                FilterPill(
                    it,
                    FilterPillType(sqp = sqp, order = 1)
                )
            }
        }?.let { listOf(it) }
    }

    /**
     * Unlike formatPriceRange, the bounds reach the string templates as raw values, without
     * rounding.
     */
    private fun formatMonthlyPriceRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.let {
            when {
                // The both-null case is handled here, so getMonthlyPaymentFilterTagText only ever
                // sees at least one bound set.
                it.min == null && it.max == null -> null
                else -> {
                    getMonthlyPaymentFilterTagText(it)
                }
            }?.let { tag ->
                    FilterPill(
                        tag,
                        FilterPillType(sqp = sqp, order = 1)
                    )
                }
        }?.let { listOf(it) }
    }

    private fun getMonthlyPaymentFilterTagText(value: LongRange): String {
        return when {
            value.min == null && value.max != null -> {
                stringResolver.getString(
                    R.string.no_results_module_monthly_max_price_filter_pill,
                    value.max
                )
            }
            value.min != null && value.max == null -> {
                stringResolver.getString(
                    R.string.no_results_module_monthly_min_price_filter_pill,
                    value.min
                )
            }
            else -> {
                // Given the caller's check, this branch means both bounds are set.
                stringResolver.getString(
                    R.string.no_results_module_monthly_range_price_filter_pill,
                    value.min, value.max
                )
            }
        }
    }

    /**
     * Only the lower bound matters; max is never read. min 0 gives the studio text, any other min
     * such as 2 gives the minimum-beds text with 2, and a null min gives no pill.
     */
    private fun formatBedsRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null -> null
                min != 0L -> {
                    stringResolver.getString(
                        R.string.no_results_module_min_beds_filter_pill,
                        min?.toInt()
                    )
                }
                else -> {
                    stringResolver.getString(R.string.no_results_module_studio_filter_pill)
                }
            }?.let {
                FilterPill(
                    it,
                    FilterPillType(sqp = sqp, order = 2)
                )
            }
        }?.let { listOf(it) }
    }

    /**
     * toInt truncates the Double, so 1.5 baths shows as 1 and 2.75 as 2.
     */
    private fun formatBathsValue(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Double? = searchParams[sqp] as? Double
        return value?.let {
            FilterPill(
                stringResolver
                    .getString(
                        R.string.no_results_module_baths_filter_pill,
                        it.toInt()
                    ),
                FilterPillType(sqp = sqp, order = 3)
            )
        }?.let { listOf(it) }
    }

    /**
     * Builds one pill per selected property type, all at order 4. Each tag comes from the
     * PropertyTypeFilter entry whose uiPropertyType equals the id; first throws
     * NoSuchElementException if no entry matches. An empty set maps to an empty list, so it makes
     * no pill.
     */
    private fun formatUiptValues(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongSet? = searchParams[sqp] as? LongSet
        return value?.map { uiPropertyType ->
            FilterPill(
                stringResolver
                    .getString(
                        PropertyTypeFilter.entries.first {
                            it.uiPropertyType == uiPropertyType
                        }.text
                    ),

                FilterPillType(
                    sqp,
                    LongSet(*value.filter {
                        // Each pill's restore value is the set without its own id. For ids {2, 5},
                        // the pill for 2 carries {5}, so removing it through resetFilterType
                        // leaves 5 selected. The positional argument after the set is the order,
                        // 4.
                        it != uiPropertyType
                    }.toTypedArray()),
                    4
                )
            )
        }
    }

    /**
     * Uses the same four-way min/max split as the price range, but converts values with toInt
     * instead of rounding. toInt on a Long keeps only the low 32 bits, so a value above
     * Int.MAX_VALUE would not print as stored.
     */
    private fun formatLotSqftRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null && max == null -> null
                min == null && max != null -> {
                    stringResolver.getString(
                        R.string.no_results_module_max_lot_size_filter_pill,
                        max?.toInt()
                    )
                }
                min != null && max == null -> {
                    stringResolver.getString(
                        R.string.no_results_module_min_lot_size_filter_pill,
                        min?.toInt()
                    )
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_range_lot_size_filter_pill,
                        min?.toInt(), max?.toInt()
                    )
                }
            }?.let {
                FilterPill(
                    it,
                    FilterPillType(sqp = sqp, order = 5)
                )
            }
        }?.let { listOf(it) }
    }
    /**
     * Order 6. formatRentalSquareFootageRange reuses the same listing-size strings with order 59.
     */
    private fun formatListingApproxSizeRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null && max == null -> {
                    null
                }
                min == null && max != null -> {
                    stringResolver.getString(
                        R.string.no_results_module_max_listing_size_filter_pill,
                        max!!.toInt()
                    )
                }
                min != null && max == null -> {
                    stringResolver.getString(
                        R.string.no_results_module_min_listing_size_filter_pill,
                        min!!.toInt()
                    )
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_range_listing_size_filter_pill,
                        min!!.toInt(),
                        max!!.toInt()
                    )
                }
            }?.let {
                FilterPill(
                    tag = it,
                    type = FilterPillType(sqp = sqp, order = 6)
                )
            }
        }?.let { listOf(it) }
    }

    /**
     * A non-null min takes precedence, and max is read only when min is null. For min null and max
     * 30, the text receives 30.
     */
    private fun formatDaysOnMarketRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null && max == null -> null
                min != null -> {
                    stringResolver.getString(
                        R.string.no_results_module_max_days_on_market_filter_pill,
                        min?.toInt(),
                    )
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_min_days_on_market_filter_pill,
                        max?.toInt(),
                    )
                }
            }?.let {
                FilterPill(
                    it,
                    FilterPillType(sqp = sqp, order = 8)
                )
            }
        }?.let { listOf(it) }
    }

    /**
     * A value of 0 selects the no-HOA text. Any other Int, such as 250, fills the max-HOA text.
     */
    private fun formatHoaDues(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Int? = searchParams[sqp] as? Int
        return value?.let {
            when (it) {
                0 -> {
                    stringResolver.getString(R.string.no_results_module_no_hoa_filter_pill)
                }
                else -> {
                    stringResolver.getString(R.string.no_results_module_max_hoa_filter_pill, it)
                }
            }?.let {
                FilterPill(
                    tag = it,
                    type = FilterPillType(sqp = sqp, order = 9)
                )
            }
        }?.let { listOf(it) }
    }

    /**
     * The Int goes straight into the property-tax template; unlike HOA dues, there is no separate
     * zero case.
     */
    private fun formatPropertyTaxes(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Int? = searchParams[sqp] as? Int
        return value?.let {
            FilterPill(
                stringResolver
                    .getString(
                        R.string.no_results_module_range_property_tax_filter_pill,
                        it
                    ),
                FilterPillType(sqp = sqp, order = 10)
            )
        }?.let { listOf(it) }
    }

    private fun formatPricePerSqftRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null && max == null -> {
                    null
                }
                min == null && max != null -> {
                    stringResolver.getString(
                        R.string.no_results_module_max_price_per_sqft_filter_pill,
                        max?.toInt()
                    )
                }
                min != null && max == null -> {
                    stringResolver.getString(
                        R.string.no_results_module_min_price_per_sqft_filter_pill,
                        min?.toInt()
                    )
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_range_price_per_sqft_filter_pill,
                        min?.toInt(), max?.toInt()
                    )
                }
            }?.let {
                FilterPill(
                    tag = it,
                    type = FilterPillType(sqp = sqp, order = 11)
                )
            }
        }?.let { listOf(it) }
    }

    /**
     * The stored Int is matched against FinancingType ordinals, so the enum's declaration order
     * must stay aligned with the stored values; first throws if no entry has that ordinal. The
     * type's own string is resolved first and then placed into the accepted-financing template.
     */
    private fun formatAcceptedFinancingTypes(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Int? = searchParams[sqp] as? Int
        return value?.let {
            FinancingType.entries.first { type -> type.ordinal == it }.let { type ->
                stringResolver.getString(
                    R.string.no_results_module_accepted_financing_types_filter_pill,
                    stringResolver.getString(type.stringRes)
                )?.let {
                    FilterPill(
                        tag = it,
                        type = FilterPillType(sqp = sqp, order = 12)
                    )
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * Any set bound gives the same fixed text; the dates never appear in the pill. The getString
     * result is null-checked, and a null string means no pill.
     */
    private fun formatLastPriceReductionDateRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.let {
            when {
                (it.min == null && it.max == null) -> {
                    null
                }
                else -> {
                    stringResolver.getString(R.string.no_results_module_price_reduction_filter_pill)
                        ?.let {
                            FilterPill(
                                tag = it,
                                type = FilterPillType(sqp = sqp, order = 15)
                            )
                        }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * Needs a min: a range with only max gives no pill. min without max gives the minimum text.
     * Equal bounds, such as 2 and 2, give the single-value text with 2. Otherwise, such as 1 and
     * 3, the range text gets both.
     */
    private fun formatStoriesRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.let { storiesRange ->
            when {
                (storiesRange.min == null && storiesRange.max != null) || (storiesRange.min == null && storiesRange.max == null) -> {
                    null
                }
                storiesRange.min != null && storiesRange.max == null -> {
                    stringResolver.getString(
                        R.string.no_results_module_min_stories_filter_pill,
                        storiesRange.min?.toInt()
                    )
                }
                // This check runs after the max-null case, so equality here means both bounds are
                // set and the same.
                storiesRange.min == storiesRange.max -> {
                    stringResolver.getString(
                        R.string.no_results_module_min_max_stories_filter_pill,
                        storiesRange.min?.toInt()
                    )
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_range_stories_filter_pill,
                        storiesRange.min?.toInt(), storiesRange.max?.toInt()
                    )
                }
            }?.let {
                FilterPill(
                    tag = it,
                    type = FilterPillType(sqp = sqp, order = 16)
                )
            }
        }?.let { listOf(it) }
    }

    /**
     * Handles all four min/max combinations like the price range. min alone gives the after-year
     * text, max alone the before-year text, and both give the between text.
     */
    private fun formatYearBuiltRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.let {
            when {
                (it.min == null && it.max == null) -> {
                    null
                }
                (it.min != null && it.max == null) -> {
                    stringResolver.getString(
                        R.string.no_results_module_year_built_after_filter_pill,
                        it.min?.toInt()
                    )
                }
                (it.min == null && it.max != null) -> {
                    stringResolver.getString(
                        R.string.no_results_module_year_built_before_filter_pill,
                        it.max?.toInt()
                    )
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_year_built_between_filter_pill,
                        it.min?.toInt(), it.max?.toInt()
                    )
                }
            }?.let {
                FilterPill(
                    tag = it,
                    type = FilterPillType(sqp = sqp, order = 17)
                )
            }
        }?.let { listOf(it) }
    }

    /**
     * Unlike the plain Boolean formatters, false produces no pill; only true gives the fixer-upper
     * text.
     */
    private fun formatIsFixerOnly(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            when {
                (!it) -> {
                    null
                }
                else -> {
                    stringResolver.getString(R.string.no_results_module_fixer_upper_filter_pill)
                        ?.let {
                            FilterPill(
                                tag = it,
                                type = FilterPillType(sqp = sqp, order = 18)
                            )
                        }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * Follows the same true-only rule as formatIsFixerOnly.
     */
    private fun formatExcludeFiftyFivePlus(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Boolean? = searchParams[sqp] as? Boolean
        return value?.let {
            when {
                (!it) -> {
                    null
                }
                else -> {
                    stringResolver.getString(R.string.no_results_module_exclude_55_filter_pill)
                        ?.let {
                            FilterPill(
                                tag = it,
                                type = FilterPillType(sqp = sqp, order = 19)
                            )
                        }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * The Int is a PoolType ordinal, and DEFAULT's ordinal means no pill. An ordinal with no
     * matching entry falls back to DEFAULT's string instead of throwing, unlike the financing-type
     * lookup.
     */
    private fun formatPoolTypes(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Int? = searchParams[sqp] as? Int
        return value?.let {
            when (it) {
                PoolType.DEFAULT.ordinal -> {
                    null
                }
                else -> {
                    val poolType = PoolType.entries.firstOrNull { type -> type.ordinal == it }
                    stringResolver.getString(
                        poolType?.stringRes ?: PoolType.DEFAULT.stringRes
                    )?.let {
                        FilterPill(
                            tag = it,
                            type = FilterPillType(sqp = sqp, order = 20)
                        )
                    }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * Only min is used. When includeOutdoorParking is true, the parking-spots text is used; when
     * it is false or missing, the garage text is kept. The garage text is resolved before the
     * branch in either case.
     */
    private fun formatNumParkingSpots(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null -> {
                    null
                }
                else -> {
                    val garageParkingText = stringResolver.getString(R.string.no_results_module_garage_spots_filter_pill, min)
                    // when compares with equals, so only a Boolean true matches; any other value,
                    // including null, goes to else.
                    when (searchParams[SearchQueryParam.includeOutdoorParking]) {
                        true -> {
                            stringResolver.getString(R.string.no_results_module_parking_spots_filter_pill, min?.toInt())
                        }
                        else -> {
                            garageParkingText
                        }
                    }?.let {
                        FilterPill(
                            tag = it,
                            type = FilterPillType(sqp = sqp, order = 21)
                        )
                    }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * Only the finished and unfinished basement ids matter; other ids in the set are ignored. Both
     * present gives the general basement text, one present gives its specific text, and neither
     * gives no pill. The id!! calls assert that those enum entries have ids.
     */
    private fun formatBasementType(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongSet? = searchParams[sqp] as? LongSet
        return value?.let {
            when {
                (!it.contains(BasementType.HAS_FINISHED_BASEMENT.id!!.toLong()) && !it.contains(BasementType.HAS_UNFINISHED_BASEMENT.id!!.toLong())) -> {
                    null
                }
                else -> {
                    when {
                        (it.contains(BasementType.HAS_FINISHED_BASEMENT.id!!.toLong()) && it.contains(BasementType.HAS_UNFINISHED_BASEMENT.id!!.toLong())) -> {
                            stringResolver.getString(R.string.no_results_module_basement_filter_pill)
                        }
                        (it.contains(BasementType.HAS_FINISHED_BASEMENT.id!!.toLong())) -> {
                            stringResolver.getString(R.string.no_results_module_finished_basement_filter_pill)
                        }
                        (it.contains(BasementType.HAS_UNFINISHED_BASEMENT.id!!.toLong())) -> {
                            stringResolver.getString(R.string.no_results_module_unfinished_basement_filter_pill)
                        }
                        else -> {
                            null
                        }
                    }?.let {
                        FilterPill(
                            tag = it,
                            type = FilterPillType(sqp = sqp, order = 27)
                        )
                    }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * Only min is shown: max is never read, and a null min means no pill. The walk, transit and
     * bike score formatters below follow the same shape with orders 37 to 39.
     */
    private fun formatSchoolRating(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null -> {
                    null
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_greatschools_filter_pill,
                        min?.toInt()
                    )?.let {
                        FilterPill(
                            tag = it,
                            type = FilterPillType(sqp = sqp, order = 36)
                        )
                    }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * Walk score at order 37 follows the school rating at 36.
     */
    private fun formatWalkScore(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null -> {
                    null
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_walk_score_filter_pill,
                        min?.toInt()
                    )?.let {
                        FilterPill(
                            tag = it,
                            type = FilterPillType(sqp = sqp, order = 37)
                        )
                    }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * Transit score at order 38, with a null min giving no pill.
     */
    private fun formatTransitScore(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null -> {
                    null
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_transit_score_filter_pill,
                        min?.toInt()
                    )?.let {
                        FilterPill(
                            tag = it,
                            type = FilterPillType(sqp = sqp, order = 38)
                        )
                    }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * Bike score at order 39 sits just before the open-house pill at 40.
     */
    private fun formatBikeScore(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.run {
            when {
                min == null -> {
                    null
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_bike_score_filter_pill,
                        min?.toInt()
                    )?.let {
                        FilterPill(
                            tag = it,
                            type = FilterPillType(sqp = sqp, order = 39)
                        )
                    }
                }
            }
        }?.let { listOf(it) }
    }

    /**
     * when is used as an expression over the enum with no else, so these two branches must cover
     * every OpenHouseSearchCriterion entry. Adding an entry makes this fail to compile until a
     * branch is added.
     */
    private fun formatOpenHouseCriterion(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: OpenHouseSearchCriterion? = searchParams[sqp] as? OpenHouseSearchCriterion
        return value?.let {
            when (it) {
                OpenHouseSearchCriterion.ANY_TIME -> {
                    stringResolver.getString(R.string.no_results_module_open_house_filter_pill)
                }
                OpenHouseSearchCriterion.THIS_WEEKEND -> {
                    stringResolver.getString(R.string.no_results_module_open_house_this_weekend_filter_pill)
                }
            }?.let {
                FilterPill(
                    tag = it,
                    type = FilterPillType(sqp = sqp, order = 40)
                )
            }
        }?.let { listOf(it) }
    }

    /**
     * The typed text itself, title-cased, is the tag; no fixed label surrounds it.
     */
    private fun formatFullTextConstraint(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: String? = searchParams[sqp] as? String
        return value?.let {
            FilterPill(
                tag = it.titleCase(),
                type = FilterPillType(sqp = sqp, order = 43)
            )
        }?.let { listOf(it) }
    }

    /**
     * The Long day count is truncated to Int and passed twice: once to pick the plural form and
     * once as the format argument, so counts of 1 and 7 can read differently.
     */
    private fun formatSoldWithinDays(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: Long? = searchParams[sqp] as? Long
        return value?.let {
            FilterPill(
                stringResolver
                    .getPluralsString(
                        R.plurals.no_results_module_sold_within_days_filter_pill,
                        it.toInt(),
                        it.toInt()
                    ),
                FilterPillType(sqp = sqp, order = 44)
            )
        }?.let { listOf(it) }
    }
    /**
     * Uses the same min/max split and listing-size strings as formatListingApproxSizeRange, but
     * with order 59, so the pill sorts after the boolean pills at 45 to 58 rather than at 6.
     */
    private fun formatRentalSquareFootageRange(
        searchParams: SearchParameters,
        sqp: SearchQueryParam<out Serializable>
    ): List<FilterPill>? {
        val value: LongRange? = searchParams[sqp] as? LongRange
        return value?.let {
            when {
                it.min == null && it.max == null -> {
                    null
                }
                it.min == null && it.max != null -> {
                    stringResolver.getString(
                        R.string.no_results_module_max_listing_size_filter_pill,
                        it.max!!.toInt()
                    )
                }
                it.min != null && it.max == null -> {
                    stringResolver.getString(
                        R.string.no_results_module_min_listing_size_filter_pill,
                        it.min!!.toInt()
                    )
                }
                else -> {
                    stringResolver.getString(
                        R.string.no_results_module_range_listing_size_filter_pill,
                        it.min!!.toInt(),
                        it.max!!.toInt()
                    )
                }
            }?.let {
                FilterPill(
                    tag = it,
                    type = FilterPillType(sqp = sqp, order = 59)
                )
            }
        }?.let { listOf(it) }
    }
}
