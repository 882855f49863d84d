/*
 * Turns the working search parameters into the content of the no-results panel and carries out the
 * actions that panel offers. init combines the working parameters with the user search type. For
 * each emission it zips three synchronous lists: list-view next step links, map-view next step
 * links and filter pills, each built from the filters that getAppliedFilters reports as applied.
 * Pills come from convertToFilterPill, which routes each applied parameter to a formatter that
 * reads its value, resolves a string and tags the pill with a FilterPillType whose filterPillId
 * also sets the display order. The action methods mutate the working parameters, publish them
 * through SearchParamsUseCase and start a new search through HomeSearchRequestManager with origin
 * NoResultsModule; the Completable-returning ones do nothing until subscribed.
 */
package com.garraro.android.domain.search

import com.garraro.android.R
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPill
import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPillType
import com.garraro.android.feature.homesearch.noResultsModule.model.NextStepLink
import com.garraro.android.map.MapEventManager
import com.garraro.android.model.FinancingType
import com.garraro.android.model.LongRange
import com.garraro.android.model.LongSet
import com.garraro.android.model.OpenHouseSearchCriterion
import com.garraro.android.model.PoolType
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.homes.BasementType
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.repo.noResultsModule.NoResultsModuleRepository
import com.garraro.android.util.StringResolver
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.titleCase
import com.garraro.android.view.PropertyTypeFilter

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3

import java.io.Serializable
import java.util.NoSuchElementException

import javax.inject.Inject

/**
 * Builds the next step links and filter pills shown when a search has no results, and applies the
 * actions offered by them.
 */
class NoResultsModuleUseCase @Inject constructor(
        internal val searchParamsUseCase: SearchParamsUseCase,
        private val rentalsSearchUseCase: RentalsSearchUseCase,
        private val mapViewPortUseCase: MapViewPortUseCase,
        private val homeSearchUseCase: HomeSearchUseCase,
        internal val homeSearchRequestManager: HomeSearchRequestManager,
        private val stringResolver: StringResolver,
        private val mapEventManager: MapEventManager,
        private val noResultsModuleRepository: NoResultsModuleRepository,


) {

    companion object {
        /**
         * Compile-time constant reachable without an instance; being const, its value is inlined
         * wherever it is read.
         */
        const val bottomSheetPeekHeightDp = 65f
    }

    /**
     * Checks a flag in [NoResultsModuleRepository] for if we can show the expand BS or not
     */
    var canShowExpandedBottomSheet: Boolean
        get() = noResultsModuleRepository.canShowExpandedBottomSheet
        set(value) {
            // There is no backing field: reads and writes go straight to the repository, so the
            // flag is shared with every other holder of that repository and this class keeps no
            // copy of it.
            noResultsModuleRepository.canShowExpandedBottomSheet = value
        }

    /**
     * The search origin kept by [HomeSearchRequestManager]
     */
    var searchOrigin: SearchOrigin
        get() = homeSearchRequestManager.searchOrigin
        set(value) {
            // Same pass-through pattern: the origin lives in HomeSearchRequestManager, and the
            // execute calls in this class pass SearchOrigin.NoResultsModule explicitly instead of
            // reading this property.
            homeSearchRequestManager.searchOrigin = value
        }

    /**
     * Emits a new set of links and pills each time either source emits, but only after both have
     * emitted at least once, as combineLatest requires. The combiner keeps only the parameters;
     * the user search type is combined in so that a change there triggers a rebuild, and
     * updateMapNextStepsLinks reads the current regions from the manager's state. Each inner zip
     * emits exactly once and completes, because all three lists come from Observable.just. An
     * exception thrown while building pills, for example an unmatched financing ordinal, reaches
     * subscribers as onError.
     */
    fun init(): Observable<NoResultsModuleViewModel.NoResultsModuleFilterLinks> {
        return Observable.combineLatest(
                searchParamsUseCase.getWorkingSearchParams(),
                homeSearchRequestManager.getUserSearchTypeObservable(),
                NoResultsInitCombiner()
        )
                .flatMap { searchParams ->
                    Observable.zip(
                            updateListNextStepsLinks(searchParams),
                            updateMapNextStepsLinks(searchParams),
                            updateFilterPills(searchParams),
                            NoResultsInitZipper()
                    )
                }
    }

    /**
     * Exposes the manager's search result stream directly, with no mapping or filtering here.
     */
    fun observeSearchResults(): Flowable<HomeSearchRequestManager.State> = homeSearchRequestManager.searchResults

    /**
     * Resets the filters for the selected search type and searches the last viewport again.
     */
    fun resetAllFilters() {
        // Builds fresh parameters for the selected search type's filters. The last map viewport is
        // copied in before the parameters are published and stored, so the update, the stored copy
        // and the search all use the same area.
        val searchParams = homeSearchRequestManager.resetParamsForFilters(
                searchParamsUseCase.getSelectedSearchTypeFilter())
        searchParams.setSearchViewport(mapViewPortUseCase.lastViewPort, false)

        // Publishes and then persists the same instance; the search below runs with it, flagged as
        // not filtered.
        searchParamsUseCase.onUpdateSearchParams(searchParams)
        searchParamsUseCase.insertSearchParameters(searchParams)

        // Unlike the Completable-returning actions below, this search starts as soon as
        // resetAllFilters is called.
        homeSearchRequestManager.execute(
                searchParams, SearchRequestType().setFiltered(false),
                origin = SearchOrigin.NoResultsModule
        )
    }

    /**
     * Takes only the first working parameters; firstOrError fails with NoSuchElementException if
     * the source completes empty. It removes all regions, publishes the result and runs a
     * user-query search. The side effects run only on subscription, and the Completable completes
     * once they are done, carrying no value.
     */
    fun clearMapBoundary(): Completable {
        return searchParamsUseCase.getWorkingSearchParams()
                .firstOrError()
                .doOnSuccess { searchParams ->
                    searchParams.clearAllRegions()
                    // The regions are removed from the instance the source emitted, and that same
                    // instance is then published and searched.
                    searchParamsUseCase.onUpdateSearchParams(searchParams)
                    homeSearchRequestManager.execute(searchParams,
                            SearchRequestType().setUserQuery(true),
                            origin = SearchOrigin.NoResultsModule)
                }.ignoreElement()
    }

    /**
     * expandViewPort runs before any of mapViewPortUseCase's last viewport values are read, so the
     * panning intent, the parameters, the zoom event and the search all read the values as they
     * stand after expansion.
     */
    fun expandSearch(): Completable {
        return searchParamsUseCase.getWorkingSearchParams()
                .firstOrError()
                .doOnSuccess { searchParams ->
                    mapViewPortUseCase.expandViewPort()
                    homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.PanningMap(mapViewPortUseCase.serializedLastViewPort))
                    searchParams.setSearchViewport(mapViewPortUseCase.lastViewPort, false)

                    // Asks the map to zoom to the same bounds that were just written into the
                    // parameters, so the visible map and the searched area agree.
                    mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToBounds(mapViewPortUseCase.lastViewPort))

                    searchParamsUseCase.onUpdateSearchParams(searchParams)
                    homeSearchRequestManager.execute(searchParams,
                            SearchRequestType().setUserQuery(true),
                            origin = SearchOrigin.NoResultsModule)
                }.ignoreElement()
    }

    /**
     * The first working parameters go to ResetFilterTypeFunction, which edits them and returns the
     * Completable that publishes them and runs the search. An empty source makes this fail with
     * NoSuchElementException.
     */
    fun resetFilterType(filterPillType: FilterPillType): Completable {
        return searchParamsUseCase.getWorkingSearchParams()
                .firstOrError()
                .flatMapCompletable(ResetFilterTypeFunction(filterPillType, this))
    }

    /**
     * Produces the list-view links: exactly one of the three reset or search-area links chosen
     * below, then EXPAND_SEARCH, then SAVE_SEARCH for brokerage searches. Example: a brokerage
     * search whose only applied filter is sourceAndForeclosureStatuses yields
     * RESET_FILTERS_NO_REMOVABLE_FILTERS, EXPAND_SEARCH, SAVE_SEARCH.
     */
    private fun updateListNextStepsLinks(searchParams: SearchParameters): Observable<List<NextStepLink>> {
        val appliedFilters = getAppliedFilters(searchParams)
        val subtractiveFilters = getSubtractiveFilters(appliedFilters)
        val links = mutableListOf<NextStepLink>()

        when {
            // Without applied filters there is nothing to reset, so searching a different area is offered.
            appliedFilters.isEmpty() -> links.add(NextStepLink.SEARCH_DIFFERENT_AREA)

            // Subtractive filters are applied, so resetting them is offered.
            subtractiveFilters.isNotEmpty() -> links.add(NextStepLink.RESET_FILTERS)

            // Only non-subtractive filters are applied; the reset link is still shown, without removable filters.
            else -> links.add(NextStepLink.RESET_FILTERS_NO_REMOVABLE_FILTERS)
        }

        // Added on every path after the branch above, so it is always the second link.
        links.add(NextStepLink.EXPAND_SEARCH)

        // Only want to show the save search link for the brokerage search
        if (searchParamsUseCase.getSearchIsBrokerage()) {
            links.add(NextStepLink.SAVE_SEARCH)
        }

        // Wrapped in Observable.just so init can zip it; the list itself is built eagerly when
        // this method is called inside init's flatMap.
        return Observable.just(links)
    }

    /**
     * Map-view links always start with ZOOM_OUT, unlike the list view, and with no applied filters
     * no reset link is added. Example: selected regions plus an applied price filter give
     * ZOOM_OUT, CLEAR_MAP_BOUNDARY, RESET_FILTERS.
     */
    private fun updateMapNextStepsLinks(searchParams: SearchParameters): Observable<List<NextStepLink>> {
        val appliedFilters = getAppliedFilters(searchParams)
        val subtractiveFilters = getSubtractiveFilters(appliedFilters)
        val links = mutableListOf<NextStepLink>()

        // The zoom out link is always shown
        links.add(NextStepLink.ZOOM_OUT)

        // Offer clearing the map boundary when regions are selected
        if (homeSearchRequestManager.getUserSearchTypeState().currentRegions.isNotEmpty()) {
            links.add(NextStepLink.CLEAR_MAP_BOUNDARY)
        }

        when {
            // Subtractive filters are applied, so resetting them is offered.
            subtractiveFilters.isNotEmpty() -> links.add(NextStepLink.RESET_FILTERS)

            // Only non-subtractive filters are applied; the reset link is still shown, without removable filters.
            appliedFilters.isNotEmpty() -> links.add(NextStepLink.RESET_FILTERS_NO_REMOVABLE_FILTERS)
        }

        return Observable.just(links)
    }

    /**
     * Each applied parameter maps to null (no pill), to one pill, or, for property types, to one
     * pill per selected type.
     */
    private fun updateFilterPills(searchParams: SearchParameters): Observable<List<FilterPill>> {
        val appliedFilters = getAppliedFilters(searchParams)

        val filterPills: MutableList<List<FilterPill>> = mutableListOf()

        // Each applied filter can give several pills, e.g. one per property type.
        for (sqp in appliedFilters) {
            // A null result means the parameter produces no pill, for example an unbounded range
            // or a parameter with no formatter; it is skipped rather than stored.
            val filterPill = convertToFilterPill(searchParams, sqp)
            if (filterPill != null) {
                filterPills.add(filterPill)
            }
        }

        // Sorting by filterPillId fixes the pill order regardless of the order in which filters
        // were applied. sortedBy is stable, so pills sharing an id keep the order in which they
        // were produced.
        return Observable.just(filterPills
                .flatten()
                .sortedBy { it.filterPillType.filterPillId })
    }

    /**
     * Returns the filters applied to rental or brokerage search parameters, none for other searches.
     */
    private fun getAppliedFilters(searchParams: SearchParameters): List<SearchQueryParam<out Serializable>> {
        // Rental parameters are checked before brokerage ones, and any other subtype yields no
        // filters. For such a subtype the list view falls to SEARCH_DIFFERENT_AREA, the map view
        // shows ZOOM_OUT plus any region link, and there are no pills.
        return when (searchParams) {
            is RentalSearchParameters -> rentalsSearchUseCase.getAppliedRentalsSearchParameters(searchParams)
            is BrokerageSearchParameters -> homeSearchUseCase.getAppliedBrokerageSearchParameters(searchParams)
            else -> emptyList()
        }
    }

    /**
     * Returns the applied filters without the source and foreclosure statuses.
     */
    private fun getSubtractiveFilters(filters: List<SearchQueryParam<out Serializable>>): List<SearchQueryParam<out Serializable>> {
        // List.minus with a single element returns a new list without the first occurrence of that
        // element, leaving the argument unchanged. Example: [priceRange,
        // sourceAndForeclosureStatuses] becomes [priceRange], while a list holding only that
        // status parameter becomes empty, which is what selects the no-removable-filters link.
        return filters.minus(SearchQueryParam.sourceAndForeclosureStatuses)
    }

    private fun convertToFilterPill(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? {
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
            SearchQueryParam.rentalPropertyTypes -> formatUiptValues(searchParams, sqp)
            SearchQueryParam.rentalPriceRange -> formatPriceRange(searchParams, sqp)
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
            SearchQueryParam.moveInDate -> formatDateAvailable(searchParams, sqp)
            else -> null
        }
    }

    /**
     * Reads the status as an Int; a missing or non-Int value gives no pill. The cast of sqp to
     * SimpleDiscreteSearchQueryParam<Int> cannot check the type argument at runtime, but it throws
     * ClassCastException if sqp is another class. When the formatted value is null, the
     * parameter's friendlyName is used instead, and the first letter is then capitalised.
     */
    @Suppress("UNCHECKED_CAST")
    private fun formatStatuses(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Int)?.let {
        val formattedValue = (sqp as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>).getFormattedValue(it)
        val s = StringUtil.capitalizeFirstLetter(formattedValue ?: SearchQueryParam.statuses.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 7)))
    }

    /**
     * The Boolean formatters from here on share one shape: a stored Boolean, true or false, yields
     * one pill labelled with the parameter's capitalised friendlyName, while a missing or
     * non-Boolean value yields null. Only the filterPillId differs, and it decides where the pill
     * lands after sorting; id 13 puts this one between the financing pill (12) and the land-lease
     * pill (14).
     */
    private fun formatExcludeShortSales(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.excludeShortSales.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 13)))
    }

    /**
     * Id 14 places this pill right after the short-sales pill and before the price reduction pill
     * (15).
     */
    private fun formatExcludeLandLeases(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.excludeLandLeases.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 14)))
    }

    /**
     * Ids 22 to 26 run consecutively through the RV parking, air conditioning, fireplace, primary
     * bedroom and waterfront pills, so they sort in that order, just after the pool pill (20) and
     * the parking spots pill (21).
     */
    private fun formatRvParking(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.rvParking.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 22)))
    }

    private fun formatAirConditioning(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.airConditioning.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 23)))
    }

    private fun formatHasFireplace(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.fireplace.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 24)))
    }

    private fun formatPrimaryBedroomOnMain(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.primaryBedroomOnMain.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 25)))
    }

    private fun formatWaterfrontOnly(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.waterfrontOnly.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 26)))
    }

    /**
     * Id 28 follows the basement pill (27), which formatBasementType builds from a LongSet rather
     * than a Boolean.
     */
    private fun formatViewOnly(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.isViewOnly.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 28)))
    }

    private fun formatPetsAllowed(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.petsAllowed.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 29)))
    }

    private fun formatWasherDryerHookup(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.washerDryerHookup.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 30)))
    }

    private fun formatGuestHouse(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.guestHouse.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 31)))
    }

    private fun formatHasElevator(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.mustHaveElevator.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 32)))
    }

    private fun formatIsGreen(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.isGreen.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 33)))
    }

    private fun formatIsAccessible(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.isAccessible.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 34)))
    }

    /**
     * Unlike its neighbours this reads a LongSet, but only to test that a value is present. The
     * set's contents never appear in the text, which is the capitalised friendlyName.
     */
    private fun formatHomeFacingDirection(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? LongSet)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.homeFacingDirectionType.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 35)))
    }

    /**
     * Ids 41 and 42 place the tour pills after the open house pill (40) and before the keyword
     * pill (43).
     */
    private fun formatSelfTour(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.selfTour.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 41)))
    }

    private fun formatVirtualTour(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.virtualTour.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 42)))
    }

    /**
     * The Boolean rental amenity pills below take ids 45 to 60 in the order they appear, after the
     * sold-within-days pill (44).
     */
    private fun formatDogsAllowed(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.dogsAllowed.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 45)))
    }

    private fun formatCatsAllowed(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.catsAllowed.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 46)))
    }

    private fun formatHasAirConditioning(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.hasAirConditioning.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 47)))
    }

    private fun formatInUnitWasherDryer(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.inUnitWasherDryer.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 48)))
    }

    private fun formatHasLaundryFacility(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.hasLaundryFacility.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 49)))
    }

    private fun formatHasWasherDryerHookups(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.hasWasherDryerHookups.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 50)))
    }

    private fun formatHasDishwasher(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.hasDishwasher.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 51)))
    }

    private fun formatHasParking(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.hasParking.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 52)))
    }

    /**
     * Id 53 places utilities between the parking pill (52) and the furnished pill (54).
     */
    private fun formatUtilitiesIncluded(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.utilitiesIncluded.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 53)))
    }

    private fun formatIsFurnished(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.isFurnished.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 54)))
    }

    private fun formatHasPool(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.hasPool.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 55)))
    }

    private fun formatHasShortTermLease(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.hasShortTermLease.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 56)))
    }

    private fun formatHasVirtualTour(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.hasVirtualTour.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 57)))
    }

    private fun formatHasDeal(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.hasDeal.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 58)))
    }

    private fun formatIsIncomeRestricted(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.isIncomeRestricted.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 59)))
    }

    /**
     * Id 60 is the highest among the Boolean pills, so senior living sorts after every other
     * Boolean filter.
     */
    private fun formatIsSeniorLiving(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? Boolean)?.let {
        val s = StringUtil.capitalizeFirstLetter(SearchQueryParam.isSeniorLiving.friendlyName)
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 60)))
    }

    /**
     * The stored String is passed unchanged as the format argument of the move-in resource. Id 61
     * is the largest in this class, so this pill sorts last.
     */
    private fun formatDateAvailable(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? String)?.let {
        listOf(FilterPill(
                stringResolver.getString(R.string.no_results_module_move_in_date_filter_pill, it),
                FilterPillType(sqp, filterPillId = 61)))
    }

    /**
     * The early return null exits formatPriceRange itself, because let is inline, so an unbounded
     * range produces no pill. Each present bound is passed through StringUtil.getRoundedPriceText.
     * For example, min null with max 500000 selects the max-price string with only the max
     * formatted, while min 200000 with max 500000 selects the range string with both.
     */
    private fun formatPriceRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? = (searchParams.get(sqp) as? LongRange)?.let {
        if (it.min == null && it.max == null) return null
        val s = when {
            it.min == null && it.max != null -> stringResolver
                .getString(
                    R.string.no_results_module_max_price_filter_pill,
                    StringUtil.getRoundedPriceText(it.max.toLong()))
            it.min != null && it.max == null -> stringResolver
                .getString(
                    R.string.no_results_module_min_price_filter_pill,
                    StringUtil.getRoundedPriceText(it.min.toLong()))
            else -> stringResolver
                .getString(
                    R.string.no_results_module_range_price_filter_pill,
                    StringUtil.getRoundedPriceText(it.min.toLong()),
                    StringUtil.getRoundedPriceText(it.max.toLong()))
        }
        // Rental price ranges also come through here, so rental and brokerage price pills share id
        // 1.
        listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 1)))
    }

    /**
     * Uses the same bound rules as formatPriceRange and the same pill id 1, so a monthly payment
     * pill sorts alongside a price pill; the text comes from getMonthlyPaymentFilterTagText.
     */
    private fun formatMonthlyPriceRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
        (searchParams.get(sqp) as? LongRange)?.let {
            if (it.min == null && it.max == null) return null

            val displayText = getMonthlyPaymentFilterTagText(it)
            listOf(FilterPill(displayText, FilterPillType(sqp, filterPillId = 1)))
        }

    /**
     * Unlike the price pill, the bounds reach the string resources as raw values, with no
     * rounding. The else branch is reached only with both bounds set, because the caller has
     * already returned when both are null.
     */
    private fun getMonthlyPaymentFilterTagText(monthlyPaymentInterval: LongRange): String {
        return when {
            monthlyPaymentInterval.min == null && monthlyPaymentInterval.max != null -> stringResolver
                .getString(R.string.no_results_module_monthly_max_price_filter_pill, monthlyPaymentInterval.max)
            monthlyPaymentInterval.min != null && monthlyPaymentInterval.max == null -> stringResolver
                .getString(R.string.no_results_module_monthly_min_price_filter_pill, monthlyPaymentInterval.min)
            else -> stringResolver.getString(
                R.string.no_results_module_monthly_range_price_filter_pill,
                monthlyPaymentInterval.min,
                monthlyPaymentInterval.max
            )
        }
    }

    /**
     * Only the minimum bed count matters, so a null min gives no pill even if a max is set. A min
     * of 0 selects the studio string; any other min, such as 2, selects the min-beds string with
     * 2.
     */
    private fun formatBedsRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null) return null
                val s = if (it.min != 0L) {
                    stringResolver
                        .getString(
                            R.string.no_results_module_min_beds_filter_pill,
                            it.min!!.toInt())
                } else {
                    stringResolver
                        .getString(
                            R.string.no_results_module_studio_filter_pill)
                }
                listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 2)))
            }

    /**
     * The baths value is stored as a Double but shown through toInt, which truncates toward zero,
     * so 1.5 appears as 1.
     */
    private fun formatBathsValue(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? Double)?.let {
                listOf(FilterPill(
                    stringResolver.getString(
                        R.string.no_results_module_baths_filter_pill,
                        it.toInt()
                    ),
                    FilterPillType(sqp, filterPillId = 3)))
            }

    /**
     * Each selected type id is looked up in PropertyTypeFilter by uiPropertyType, and first throws
     * NoSuchElementException if none matches. Example: selected types {1, 2, 3} give three pills,
     * and the pill for 1 carries {2, 3} as its related types. ResetFilterTypeFunction writes
     * relatedUiptTypes back to homeTypes when the pill id is 4. An empty set gives an empty list
     * rather than null.
     */
    private fun formatUiptValues(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongSet)?.let {
                // One pill per property type; each keeps the other selected types
                val pills = it.map { uipTypeLong ->
                    FilterPill(
                        stringResolver.getString(
                            PropertyTypeFilter.values().first { property ->
                                property.uiPropertyType == uipTypeLong
                            }.text
                        ),
                        FilterPillType(sqp, LongSet(*it.filter { value -> value != uipTypeLong }.toTypedArray()),
                            4)
                    )
                }
                // The explicit return leaves formatUiptValues directly from inside the inline let,
                // with the same result as ending the lambda on pills.
                return pills
            }

    /**
     * Makes a three-way choice on which bounds are set: max only, min only, or both, with no pill
     * when both are missing. Example: min 5000 with max null selects the min-lot-size string with
     * 5000.
     */
    private fun formatLotSqftRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null && it.max == null) return null
                val s = when {
                    it.min == null && it.max != null -> stringResolver
                        .getString(
                            R.string.no_results_module_max_lot_size_filter_pill, it.max.toInt())
                    it.min != null && it.max == null -> stringResolver
                        .getString(
                            R.string.no_results_module_min_lot_size_filter_pill, it.min.toInt())
                    else -> stringResolver
                        .getString(
                            R.string.no_results_module_range_lot_size_filter_pill,
                            it.min.toInt(), it.max.toInt())
                }
                listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 5)))
            }

    /**
     * Follows the same three-way shape as the lot size pill, with listing size strings and pill id
     * 6; formatRentalSquareFootageRange reuses these strings for rentals.
     */
    private fun formatListingApproxSizeRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null && it.max == null) return null
                val s = when {
                    it.min == null && it.max != null -> stringResolver
                        .getString(
                            R.string.no_results_module_max_listing_size_filter_pill, it.max.toInt())
                    it.min != null && it.max == null -> stringResolver
                        .getString(
                            R.string.no_results_module_min_listing_size_filter_pill, it.min.toInt())
                    else -> stringResolver
                        .getString(
                            R.string.no_results_module_range_listing_size_filter_pill,
                            it.min.toInt(), it.max.toInt())
                }
                listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 6)))
            }

    /**
     * The text takes the min when it is set and otherwise the max. The !! on max cannot fail
     * there, because the both-null case has already returned. When both bounds are set, only the
     * min appears in the text.
     */
    private fun formatDaysOnMarketRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null && it.max == null) return null
                val s = if (it.min != null) {
                    stringResolver
                        .getString(
                            R.string.no_results_module_max_days_on_market_filter_pill, it.min.toInt()
                        )
                } else {
                    stringResolver
                        .getString(
                            R.string.no_results_module_min_days_on_market_filter_pill, it.max!!.toInt()
                        )
                }
                listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 8)))
            }

    /**
     * Zero is a distinct case: 0 selects the no-HOA string, while any other value, such as 300,
     * selects the max-HOA string with 300. A missing or non-Int value gives no pill.
     */
    private fun formatHoaDues(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? Int)?.let {
                val s = if (it == 0) {
                    stringResolver
                        .getString(
                            R.string.no_results_module_no_hoa_filter_pill)
                } else {
                    stringResolver
                        .getString(
                            R.string.no_results_module_max_hoa_filter_pill, it
                        )
                }
                listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 9)))
            }

    /**
     * The tax value is passed unchanged to the property tax string, so any Int, including 0, gives
     * a pill.
     */
    private fun formatPropertyTaxes(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? Int)?.let {
                val s = stringResolver
                    .getString(R.string.no_results_module_range_property_tax_filter_pill, it)
                listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 10)))
            }

    /**
     * Uses the same three-way bound choice as lot size, under pill id 11, which places this pill
     * just before the financing pill (12).
     */
    private fun formatPricePerSqftRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null && it.max == null) return null
                    val s = when {
                        it.min == null && it.max != null -> stringResolver
                            .getString(
                                R.string.no_results_module_max_price_per_sqft_filter_pill, it.max.toInt())
                        it.min != null && it.max == null -> stringResolver
                            .getString(R.string.no_results_module_min_price_per_sqft_filter_pill, it.min.toInt())
                        else -> stringResolver
                            .getString(R.string.no_results_module_range_price_per_sqft_filter_pill,
                                it.min.toInt(), it.max.toInt())
                }
                listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 11)))
            }

    /**
     * The stored Int is matched against FinancingType ordinals, so the result depends on the
     * enum's declaration order. The loop returns from formatAcceptedFinancingTypes on the first
     * match.
     */
    private fun formatAcceptedFinancingTypes(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? Int)?.let {
                for (financingType in FinancingType.values()) {
                    if (financingType.ordinal == it) {
                        val financingOption = stringResolver.getString(financingType.stringRes)
                        return listOf(FilterPill(
                            stringResolver.getString(
                                    R.string.no_results_module_accepted_financing_types_filter_pill,
                                    financingOption),
                            FilterPillType(sqp, filterPillId = 12)))
                    }
                }
                // Reached only when no ordinal equals the stored value. The exception ends init's
                // stream with an error.
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }

    /**
     * Any set bound gives the same fixed pill text, and the bound values themselves are not shown.
     */
    private fun formatLastPriceReductionDateRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null && it.max == null) return null
                listOf(FilterPill(stringResolver
                    .getString(
                        R.string.no_results_module_price_reduction_filter_pill),
                        FilterPillType(sqp, filterPillId = 15)))
            }

    /**
     * A range without a min gives no pill, even when a max is set. With min set, a null max
     * selects the min string (min 2 shows 2), equal bounds select the single-value string (2 to 2
     * shows 2), and anything else selects the range string (1 to 3 shows 1 and 3). The == on the
     * two nullable Longs compares values, not boxes.
     */
    private fun formatStoriesRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null && it.max != null
                        || it.min == null && it.max == null)
                    return null
                val s = when {
                    it.min != null && it.max == null -> stringResolver
                        .getString(
                            R.string.no_results_module_min_stories_filter_pill, it.min.toInt())
                    it.min == it.max -> stringResolver
                        .getString(
                            R.string.no_results_module_min_max_stories_filter_pill,
                            it.min.toInt())
                    else -> stringResolver
                        .getString(R.string.no_results_module_range_stories_filter_pill,
                            it.min.toInt(), it.max.toInt())
                }
                listOf((FilterPill(s, FilterPillType(sqp, filterPillId = 16))))
            }

    /**
     * Min only reads as built after, max only as built before, and both as between; for example,
     * min 1990 with max 2000 selects the between string with both years.
     */
    private fun formatYearBuiltRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null && it.max == null) return null
                val s = when {
                    it.min != null && it.max == null -> stringResolver
                        .getString(
                            R.string.no_results_module_year_built_after_filter_pill, it.min.toInt())
                    it.min == null && it.max != null -> stringResolver
                        .getString(
                            R.string.no_results_module_year_built_before_filter_pill, it.max.toInt())
                    else -> stringResolver
                        .getString(
                            R.string.no_results_module_year_built_between_filter_pill,
                            it.min.toInt(), it.max.toInt())
                }
                listOf((FilterPill(s, FilterPillType(sqp, filterPillId = 17))))
            }

    /**
     * Unlike the Boolean formatters above, a stored false gives no pill here; only true produces
     * the fixer-upper pill.
     */
    private fun formatIsFixerOnly(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? Boolean)?.let {
                if (it == false) return null
                listOf(FilterPill(
                    stringResolver.getString(
                        R.string.no_results_module_fixer_upper_filter_pill),
                    FilterPillType(sqp, filterPillId = 18)))
            }

    /**
     * A stored false gives no pill, and true gives the fixed exclude-55 text under id 19.
     */
    private fun formatExcludeFiftyFivePlus(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? Boolean)?.let {
                if (it == false) return null
                listOf(FilterPill(
                    stringResolver.getString(
                        R.string.no_results_module_exclude_55_filter_pill
                    ),
                    FilterPillType(sqp, filterPillId = 19)))
            }

    /**
     * The default ordinal gives no pill. An Int that matches no PoolType still gives a pill,
     * labelled with the default type's string. The explicit return leaves the function from inside
     * let.
     */
    private fun formatPoolTypes(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? Int)?.let {
                if (it == PoolType.DEFAULT.ordinal) return null
                val poolType = PoolType.values().firstOrNull { type ->
                    type.ordinal == it
                }

                return listOf(FilterPill(
                    stringResolver.getString(
                        poolType?.stringRes ?: PoolType.DEFAULT.stringRes),
                    FilterPillType(sqp, filterPillId = 20)))
            }

    /**
     * Without a min there is no pill. The garage string receives min as a Long, while the outdoor
     * variant receives min.toInt(). When includeOutdoorParking is stored as true, the second text
     * replaces the first.
     */
    private fun formatNumParkingSpots(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null) return null
                var s = stringResolver
                    .getString(
                        R.string.no_results_module_garage_spots_filter_pill, it.min)
                // Compared with == true, so a null or missing includeOutdoorParking counts as not
                // set and keeps the garage text.
                if (searchParams.get(SearchQueryParam.includeOutdoorParking) == true) {
                    s = stringResolver
                        .getString(
                            R.string.no_results_module_parking_spots_filter_pill, it.min.toInt())
                }
                listOf((FilterPill(s, FilterPillType(sqp, filterPillId = 21))))
            }

    /**
     * Only the finished and unfinished basement ids count, so a set holding neither gives no pill,
     * whatever else it holds. Both ids give the general basement string, finished alone gives the
     * finished string, and unfinished alone gives the unfinished string.
     */
    private fun formatBasementType(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongSet)?.let {
                if (!it.contains(BasementType.HAS_FINISHED_BASEMENT.id.toLong())
                        && !it.contains(BasementType.HAS_UNFINISHED_BASEMENT.id.toLong())) return null
                        val s = when {
                            it.contains(BasementType.HAS_FINISHED_BASEMENT.id.toLong()) &&
                                    it.contains(BasementType.HAS_UNFINISHED_BASEMENT.id.toLong()) -> {
                                stringResolver
                                    .getString(R.string.no_results_module_basement_filter_pill)
                            }
                            it.contains(BasementType.HAS_FINISHED_BASEMENT.id.toLong()) -> stringResolver
                                .getString(R.string.no_results_module_finished_basement_filter_pill)
                            else -> stringResolver
                                .getString(R.string.no_results_module_unfinished_basement_filter_pill)
                        }
                    listOf((FilterPill(s, FilterPillType(sqp, filterPillId = 27))))
            }

    /**
     * Only the min rating is shown; max is ignored, and a null min gives no pill.
     */
    private fun formatSchoolRating(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null) return null
                val string = stringResolver.getString(
                        R.string.no_results_module_greatschools_filter_pill, it.min.toInt())
                listOf((FilterPill(string, FilterPillType(sqp, filterPillId = 36))))
            }

    /**
     * Walk, transit and bike scores follow the school rating pattern: the min is shown and a null
     * min gives no pill. They take ids 37 to 39 in that order.
     */
    private fun formatWalkScore(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null) return null
                val string = stringResolver.getString(
                        R.string.no_results_module_walk_score_filter_pill, it.min.toInt())
                listOf((FilterPill(string, FilterPillType(sqp, filterPillId = 37))))
            }

    private fun formatTransitScore(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null) return null
                val string = stringResolver.getString(
                        R.string.no_results_module_transit_score_filter_pill, it.min.toInt())
                listOf((FilterPill(string, FilterPillType(sqp, filterPillId = 38))))
            }

    private fun formatBikeScore(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null) return null
                val string = stringResolver.getString(
                        R.string.no_results_module_bike_score_filter_pill, it.min.toInt())
                listOf((FilterPill(string, FilterPillType(sqp, filterPillId = 39))))
            }

    /**
     * The when has no else, so it compiles only while it covers every OpenHouseSearchCriterion
     * value; adding a value to that type requires a branch here.
     */
    private fun formatOpenHouseCriterion(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? OpenHouseSearchCriterion)?.let {
                val s = when(it) {
                    OpenHouseSearchCriterion.ANY_TIME ->
                        stringResolver.getString(
                            R.string.no_results_module_open_house_filter_pill)
                    OpenHouseSearchCriterion.THIS_WEEKEND ->
                        stringResolver
                            .getString(R.string.no_results_module_open_house_this_weekend_filter_pill)
                }
                listOf((FilterPill(s, FilterPillType(sqp, filterPillId = 40))))
            }

    /**
     * The keyword text is passed through titleCase and used directly as the pill text, without a
     * string resource.
     */
    private fun formatFullTextConstraint(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? String)?.let {
                val formattedString = it.titleCase()
                listOf((FilterPill(formattedString, FilterPillType(sqp, filterPillId = 43))))
            }

    /**
     * The day count is used twice: once as the plural quantity that picks the form and once as the
     * format argument, so 1 and 30 can pick different plural forms.
     */
    private fun formatSoldWithinDays(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? Long)?.let {
                val s = stringResolver
                    .getPluralsString(R.plurals.no_results_module_sold_within_days_filter_pill, it.toInt(), it.toInt())
                listOf((FilterPill(s, FilterPillType(sqp, filterPillId = 44))))
            }

    /**
     * Uses the same bound handling and listing size strings as formatListingApproxSizeRange,
     * applied to the rental square footage parameter.
     */
    private fun formatRentalSquareFootageRange(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>): List<FilterPill>? =
            (searchParams.get(sqp) as? LongRange)?.let {
                if (it.min == null && it.max == null) return null
                val s = when {
                    it.min == null && it.max != null -> stringResolver
                            .getString(
                                    R.string.no_results_module_max_listing_size_filter_pill, it.max.toInt())
                    it.min != null && it.max == null -> stringResolver
                            .getString(
                                    R.string.no_results_module_min_listing_size_filter_pill, it.min.toInt())
                    else -> stringResolver
                            .getString(
                                    R.string.no_results_module_range_listing_size_filter_pill,
                                    it.min.toInt(), it.max.toInt())
                }
                listOf(FilterPill(s, FilterPillType(sqp, filterPillId = 59)))
            }

    /**
     * Returns the parameters unchanged and drops the user search type value, so the second source
     * only decides when init re-emits.
     */
    private inner class NoResultsInitCombiner : BiFunction<SearchParameters, Any, SearchParameters> {
        override fun apply(t1: SearchParameters, t2: Any): SearchParameters {
            return t1
        }
    }

    /**
     * Places the list links, map links and pills, in that order, into one view-model value; the
     * argument order matches the zip order in init.
     */
    private inner class NoResultsInitZipper : Function3<List<NextStepLink>, List<NextStepLink>, List<FilterPill>,
            NoResultsModuleViewModel.NoResultsModuleFilterLinks> {
        override fun apply(t1: List<NextStepLink>, t2: List<NextStepLink>, t3: List<FilterPill>):
                NoResultsModuleViewModel.NoResultsModuleFilterLinks {
            return NoResultsModuleViewModel.NoResultsModuleFilterLinks(t1, t2, t3)
        }
    }

    /**
     * Receives the use case itself in order to reach homeSearchRequestManager; as an inner class
     * it also calls getAppliedFilters and searchParamsUseCase directly.
     */
    private inner class ResetFilterTypeFunction constructor(
        val filterPillType: FilterPillType,
        val noResultsModuleUseCase: NoResultsModuleUseCase
    ) : Function<SearchParameters, CompletableSource> {

        /**
         * Runs when the first working parameters arrive. It edits that instance in place before
         * building the Completable that publishes it.
         */
        override fun apply(searchParams: SearchParameters): CompletableSource {
            val appliedFilters = getAppliedFilters(searchParams)

            // Builds the list of parameters to unset: every applied parameter except the matching
            // one. For pill ids 15, 2 and 3, the match is a parameter id equal to the pill id; for
            // any other pill, it is the id of the pill's own parameter. Example: with priceRange,
            // beds and statuses applied and a statuses pill, priceRange and beds are unset and
            // statuses stays.
            val copyAppliedFilters = when (filterPillType.filterPillId) {
                15 ->
                    appliedFilters.filter { sqp -> sqp.id != 15 }
                2 ->
                    appliedFilters.filter { sqp -> sqp.id != 2 }
                3 ->
                    appliedFilters.filter { sqp -> sqp.id != 3 }
                else -> appliedFilters.filter { sqp -> sqp.id != filterPillType.sqp.id }
            }

            // Reset only the applied filters
            for (sqp in copyAppliedFilters) {
                // Each listed parameter is unset on the same instance that is later published and
                // searched.
                resetSelectedSqp(searchParams, sqp)
            }

            // After the loop, beds and baths pills clear that field directly. A property type pill
            // (id 4) sets homeTypes to the types the pill carries, so removing one type keeps the
            // others selected. Other pill ids change nothing here.
            when (filterPillType.filterPillId) {
                2 -> searchParams.beds = null
                3 -> searchParams.baths = null
                4 -> searchParams.homeTypes = filterPillType.relatedUiptTypes
            }

            // The publish, the in-bound reset and the new search run in this order when the
            // Completable is subscribed, which flatMapCompletable does at once. This search is
            // flagged as filtered and on-search, does not open a new search, and has no entry
            // point.
            return Completable.fromAction {
                searchParamsUseCase.onUpdateSearchParams(searchParams)
                // Runs after the parameters are published and before the search starts.
                noResultsModuleUseCase.homeSearchRequestManager.resetInBoundState()
                noResultsModuleUseCase.homeSearchRequestManager.execute(searchParams,
                        SearchRequestType().setFiltered(true).setOnSearch(true),
                        openedNewSearch = false,
                        entryPoint = null,
                        origin = SearchOrigin.NoResultsModule)
            }
        }

        /**
         * Only brokerage and rental parameters are unset, and any other subtype is left as it is;
         * this matches getAppliedFilters, which returns nothing for other subtypes.
         */
        private fun resetSelectedSqp(searchParams: SearchParameters, sqp: SearchQueryParam<out Serializable>) {
            when (searchParams) {
                is BrokerageSearchParameters -> searchParams.setUnset(sqp)
                is RentalSearchParameters -> searchParams.setUnset(sqp)
            }
        }
    }
}
