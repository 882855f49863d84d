/*
 * Decides whether each search filter is enabled, disabled or hidden for the last used search
 * market, using that market's disabled filter names from the mobile config, looked up by the
 * market id as a string key. It also resets any applied filters that are disabled in that market
 * to their defaults and copies the result into the current search parameters. After every loaded
 * search result, shouldShowDisabledFilterFlyout emits the friendly names of the applied filters
 * that were disabled and removes those filters in the same step. The garage-spots range set
 * through setSearchParam is the state that getState reads for OUTDOOR_PARKING, so it must be set
 * before outdoor parking state is asked for.
 */
package com.garraro.android.core.model.searchparams

import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase
import com.garraro.android.core.domain.search.LegacySearchBridge
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import com.garraro.android.core.modules.searchData.GetSearchFilterFlyoutState
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.modules.searchData.UpdateCurrentSearchParams
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.util.Bouncer

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.withLatestFrom

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

/**
 * Handles logic to determine whether a search query param should be enabled or disabled for a search market
 */
@Singleton
class SearchQueryParamUseCase @Inject constructor(
    private val getSearchFilterFlyoutState: GetSearchFilterFlyoutState,
    private val getSearchMarketInfo: GetSearchMarketInfo,
    private val getAppliedSearchParamsUseCase: GetAppliedSearchParamsUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    val bouncer: Bouncer,
    val legacySearchBridge: LegacySearchBridge,
    private val searchParamsRepository: SearchParamsRepository,
    internal val getCurrentSearchParams: GetCurrentSearchParams,
    private val updateCurrentSearchParams: UpdateCurrentSearchParams,
) {

    /**
     * Lazy, so the first access blocks the calling thread until the config arrives; the value is
     * then kept for this singleton's lifetime, and later config changes are not seen by isDisabled
     * or by removeAppliedDisabledFiltersInMarketFromSearchParameters.
     */
    private val mobileConfigV2: MobileConfigV2 by lazy { mobileConfigUseCase.getCurrentMobileConfig().blockingGet() }

    /**
     * Written only by setSearchParam for numParkingSpots; while it equals LongRange(null, null),
     * which is also its starting value, getState reports OUTDOOR_PARKING as DISABLED whatever the
     * market config says.
     */
    var garageSpotsMin: LongRange = LongRange(null, null)

    /**
     * The API name that the filter maps to
     * Another is added for filters made of two numerical params (such as minNumber and maxNumber)
     */
    @Suppress("BooleanPropertyNaming")
    enum class Filter(val primaryApiName: String, val secondaryApiName: String = "", val isNewFilter: Boolean) {
        // Each entry's primaryApiName, and secondaryApiName for range filters, is compared as
        // plain text with the market's disabled filter names; single-value entries keep the
        // default empty secondary name.
        RV_PARKING(
            primaryApiName = "rvParking",
            isNewFilter = true,
        ),
        PETS_ALLOWED(
            primaryApiName = "petsAllowed",
            isNewFilter = true,
        ),
        PRIMARY_BEDROOM_ON_MAIN(
            primaryApiName = "primaryBedOnMain",
            isNewFilter = true,
        ),
        ACCEPTED_FINANCING(
            primaryApiName = "financingType",
            isNewFilter = true,
        ),
        GUEST_HOUSE(
            primaryApiName = "guestHouse",
            isNewFilter = true,
        ),
        WALK_SCORE(
            primaryApiName = "walkScore",
            isNewFilter = true,
        ),
        TRANSIT_SCORE(
            primaryApiName = "transitScore",
            isNewFilter = true,
        ),
        BIKE_SCORE(
            primaryApiName = "bikeScore",
            isNewFilter = true,
        ),
        HOME_FACING_DIRECTION(
            primaryApiName = "homeFacingDirection",
            isNewFilter = true,
        ),
        OUTDOOR_PARKING(
            primaryApiName = "outdoorParking",
            isNewFilter = true,
        ),
        AC(
            primaryApiName = "ac",
            isNewFilter = true,
        ),
        HOOKUP(
            primaryApiName = "hookups",
            isNewFilter = true,
        ),
        FIREPLACE(
            primaryApiName = "fireplace",
            isNewFilter = true,
        ),
        PROPERTY_TAX(
            primaryApiName = "maxPropertyTax",
            isNewFilter = true,
        ),
        FIFTY_FIVE_PLUS(
            primaryApiName = "excludeAgeRestricted",
            isNewFilter = false,
        ),
        PRICE_REDUCED(
            primaryApiName = "priceReduced",
            isNewFilter = false,
        ),
        EXCLUDE_SHORT_SALES(
            primaryApiName = "excludeShortSales",
            isNewFilter = false,
        ),
        REDFIN_LISTINGS_ONLY(
            primaryApiName = "redfinListingsOnly",
            isNewFilter = false,
        ),
        EXCLUDE_LAND_LEASE(
            primaryApiName = "excludeLandLease",
            isNewFilter = false,
        ),
        FIXER_UPPER(
            primaryApiName = "fixerUpper",
            isNewFilter = false,
        ),

        // Search query parameters
        SQUARE_FEET(
            primaryApiName = "sqftMin",
            secondaryApiName = "sqftMax",
            isNewFilter = false,
        ),
        LOT_SIZE(
            primaryApiName = "lotSqftMin",
            secondaryApiName = "lotsqftMax",
            isNewFilter = false,
        ),
        YEAR_BUILT(
            primaryApiName = "yearBuiltMin",
            secondaryApiName = "yearBuiltMax",
            isNewFilter = false,
        ),
        HOA(
            primaryApiName = "hoa",
            isNewFilter = false,
        ),
        STORIES(
            primaryApiName = "minStories",
            secondaryApiName = "maxStories",
            isNewFilter = false,
        ),
        POOL(
            primaryApiName = "pool",
            isNewFilter = false,
        ),
        WATERFRONT(
            primaryApiName = "waterfront",
            isNewFilter = false,
        ),
        MUST_HAVE_VIEW(
            primaryApiName = "hasView",
            isNewFilter = false,
        ),
        BASEMENT(
            primaryApiName = "mustHaveBasement",
            isNewFilter = false,
        ),
        ACCESSIBLE_HOME(
            primaryApiName = "accessible",
            isNewFilter = false,
        ),
        ELEVATOR(
            primaryApiName = "elevator",
            isNewFilter = false,
        ),
        GREEN(
            primaryApiName = "green",
            isNewFilter = false,
        ),
        ;
    }

    /**
     * Only numParkingSpots has any effect here; every other param is ignored. A null value leaves
     * garageSpotsMin unchanged, so it cannot be cleared this way. A non-null value that is not a
     * LongRange fails the cast with ClassCastException.
     */
    @Suppress("ComplexMethod")
    fun <T> setSearchParam(sqp: SearchQueryParam<T>, value: T?) {
        if (sqp == SearchQueryParam.numParkingSpots) {
            value?.let {
                garageSpotsMin = it as LongRange
            }
        }
    }

    /**
     * Supplies the appropriate SearchQueryParamState to apply to the input filter.
     */
    @Suppress("ComplexMethod")
    fun getState(filter: Filter): SearchQueryParamState {
        // For OUTDOOR_PARKING these three flags cover every case and only one of them can hold, so
        // the later branches are reached only by other filters. For example, with garageSpotsMin =
        // LongRange(1, null) and "outdoorParking" in the market's list, the second flag holds and
        // the result is DISABLED; with no garage range set, the first flag gives DISABLED before
        // the config is checked.
        val shouldBeDisabled = filter == Filter.OUTDOOR_PARKING && garageSpotsMin == LongRange(null, null)
        val shouldBeDisabledWhenGreaterThanZeroSelected = filter == Filter.OUTDOOR_PARKING && garageSpotsMin != LongRange(null, null) && isDisabled(filter)
        val shouldBeEnabled = filter == Filter.OUTDOOR_PARKING && garageSpotsMin != LongRange(null, null) && !isDisabled(filter)

        return when {
            shouldBeDisabled -> SearchQueryParamState.DISABLED
            shouldBeDisabledWhenGreaterThanZeroSelected -> SearchQueryParamState.DISABLED
            shouldBeEnabled -> SearchQueryParamState.ENABLED
            !isVisible -> SearchQueryParamState.GONE
            isDisabled(filter) -> SearchQueryParamState.DISABLED
            else -> SearchQueryParamState.ENABLED
        }
    }

    /**
     * Returns false when no market id is saved, when the config has no basic section or no entry
     * for that market, or when neither of the filter's names is in that market's list. The lookup
     * uses the lazily cached config, not the latest emitted one.
     */
    private fun isDisabled(filter: Filter): Boolean {
        val selectedSearchMarketId = getSearchMarketInfo.lastUsedSearchMarketId
        selectedSearchMarketId?.let {
            val disabledFiltersInMarket = mobileConfigV2
                .basicMobileConfig
                ?.disabledSearchFilters
                ?.get(it.toString())
                .orEmpty()
            return disabledFiltersInMarket.contains(filter.primaryApiName) || disabledFiltersInMarket.contains(filter.secondaryApiName)
        }
        return false
    }

    private val isVisible: Boolean = true

    /**
     * Any filters applied in the current search market that are in the disabled list for that market, will be removed from the Search Parameters
     */
    fun removeAppliedDisabledFiltersInMarketFromSearchParameters(brokerageSearchParameters: BrokerageSearchParameters) {
        // Uses the cached config from the first lazy access; the flyout path passes the config it
        // last received instead.
        removeAppliedDisabledFiltersInMarket(brokerageSearchParameters, mobileConfigV2)
    }

    /**
     * Mutates the passed parameters in place and then pushes them into the current search params.
     * When no market id is saved, nothing is reset and no update is made.
     */
    private fun removeAppliedDisabledFiltersInMarket(brokerageSearchParameters: BrokerageSearchParameters, mobileConfigV2: MobileConfigV2) {
        val selectedSearchMarketId = getSearchMarketInfo.lastUsedSearchMarketId
        selectedSearchMarketId?.let {
            val disabledFiltersInMarket = mobileConfigV2
                .basicMobileConfig
                ?.disabledSearchFilters
                ?.get(it.toString())
                .orEmpty()
            // Empty names are skipped, so a param without a secondary name is matched only by its
            // primary name.
            val appliedDisabledFilters =
                getAppliedSearchParamsUseCase
                    .forBrokerage(brokerageSearchParameters)
                    .filter { sqp ->
                        val secondaryApiName = sqp.secondaryApiName

                        (sqp.apiName.isNotEmpty() && disabledFiltersInMarket.contains(sqp.apiName)) ||
                            (secondaryApiName.isNotEmpty() && disabledFiltersInMarket.contains(secondaryApiName))
                    }
            // setDefault runs before the copy below, so the current search params receive the
            // values that were already reset.
            appliedDisabledFilters.forEach {
                brokerageSearchParameters.setDefault(it)
            }
            // Blocks the calling thread until the suspending update finishes; on the flyout path
            // this is the thread running the Rx map. The copy is applied only when the current
            // params are BrokerageSearchParameters.
            runBlocking {
                updateCurrentSearchParams.update {
                    (it as? BrokerageSearchParameters)?.setAllValuesFrom(brokerageSearchParameters)
                }
            }
        }
    }

    /**
     * Only Loaded search results trigger a check. Each check reads the current search params,
     * skips them if they are not brokerage params, pairs them with the latest config and keeps
     * only non-empty name lists. Because the mapping also removes the disabled filters,
     * subscribing has side effects on the search params.
     */
    fun shouldShowDisabledFilterFlyout(): Observable<List<String>> {
        val brokerageSearchParamsObservable = legacySearchBridge
            .bridgeSearchResults
            .ofType(LegacySearchBridge.SearchResultState.Loaded::class.java)
            .flatMapMaybe {
                // Blocks the emitting thread while the suspending read of the current params runs,
                // which adapts it to the Maybe that flatMapMaybe expects.
                runBlocking {
                    val currentSearchParams = getCurrentSearchParams()
                    if (currentSearchParams is BrokerageSearchParameters) {
                        Maybe.just(currentSearchParams)
                    } else {
                        Maybe.empty<BrokerageSearchParameters>()
                    }
                }
            }.toObservable()

        // withLatestFrom pairs each loaded result with the latest config emission; results that
        // load before the first config emission are dropped.
        return brokerageSearchParamsObservable
            .withLatestFrom(mobileConfigUseCase.listenForMobileConfigChanges())
            .map { (brokerageSearchParams, mobileConfig) -> tryShowingDisabledFilterFlyout(brokerageSearchParams, mobileConfig) }
            .filter { it.isNotEmpty() }
    }

    private fun tryShowingDisabledFilterFlyout(
        appliedSearchParameters: BrokerageSearchParameters,
        mobileConfigV2: MobileConfigV2,
    ): List<String> {
        // Once the flyout has been shown, this returns early, and on this path the disabled
        // filters are then no longer removed after a result loads.
        if (getSearchFilterFlyoutState.hasShownDisabledFiltersFlyout) {
            return emptyList()
        }
        // Names are collected before the removal below resets those params to defaults, so the
        // list reflects what was applied when the result loaded.
        val appliedFiltersInDisabledSearchMarket = getAppliedSearchParamsUseCase
            .forBrokerage(appliedSearchParameters)
            .run {
                getAppliedFilterInDisabledSearchMarket(this, mobileConfigV2)
            }
        removeAppliedDisabledFiltersInMarket(appliedSearchParameters, mobileConfigV2)
        return appliedFiltersInDisabledSearchMarket
    }

    /**
     * Returns an empty list when no market id is saved, or when the config has no entry for that
     * market.
     */
    fun getAppliedFilterInDisabledSearchMarket(
        appliedSearchParams: List<SearchQueryParam<out Serializable>>,
        mobileConfigV2: MobileConfigV2,
    ): List<String> {
        // determine which applied filters are disabled in the last used search market
        val selectedSearchMarketId = getSearchMarketInfo.lastUsedSearchMarketId
        selectedSearchMarketId?.let {
            val disabledFiltersInMarket: List<String> =
                mobileConfigV2.basicMobileConfig?.disabledSearchFilters?.get(it.toString()).orEmpty()

            return extractAppliedDisabledFilterNames(appliedSearchParams, disabledFiltersInMarket)
        }

        // no search market saved
        return emptyList<String>()
    }

    /**
     * Matches on either name and skips empty names. For example, an applied square-feet param
     * whose secondary name "sqftMax" is in the list contributes its friendlyName. Non-matching
     * params map to "" and are then filtered out, along with any match whose friendly name is
     * blank. Duplicates and input order are kept.
     */
    private fun extractAppliedDisabledFilterNames(appliedSearchParams: List<SearchQueryParam<out Serializable>>, disabledFiltersForMarket: List<String>): List<String> {
        val filtersInDisabledSearchMarket = appliedSearchParams.map {
            val primaryFilterNameExists = it.apiName.isNotEmpty() && disabledFiltersForMarket.contains(it.apiName)
            val secondaryFilterNameExists = it.secondaryApiName.isNotEmpty() && disabledFiltersForMarket.contains(it.secondaryApiName)
            if (primaryFilterNameExists || secondaryFilterNameExists) {
                it.friendlyName
            } else {
                ""
            }
        }
        return filtersInDisabledSearchMarket.filter { it.isNotBlank() }
    }
}
