/*
 * Works out whether each search filter is enabled, disabled or hidden for the user's last-used
 * search market, and strips applied filters that the market disables. The mobile config maps a
 * market id, as a string key, to a list of disabled API names, and each filter is matched by its
 * primary or secondary name against that list. getState also reads garageSpotsMin, which only
 * setSearchParam updates, so parking spots must be set before outdoor parking is queried. The
 * flyout stream runs loaded result, then working params, then latest config, then names of applied
 * disabled filters, resetting those filters in the same pass.
 */
package com.garraro.android.model.searchparams

import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.LongRange
import com.garraro.android.util.Bouncer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the garageSpotsMin state set here is shared by every caller that injects this
 * class.
 */
@Singleton
class SearchQueryParamUseCase @Inject constructor(
    val homeSearchUseCase: HomeSearchUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    val bouncer: Bouncer,
    val homeSearchRequestManager: HomeSearchRequestManager,
    val searchParamsUseCase: SearchParamsUseCase,
) {
    /**
     * Filters are matched to the market's disabled list by API name, so a filter counts as
     * disabled when either of its names appears in that list.
     */
    enum class Filter(
        val primaryApiName: String,
        val secondaryApiName: String = "",
        val isNewFilter: Boolean
    ) {
        RV_PARKING("rvParking", isNewFilter = true),

        PETS_ALLOWED("petsAllowed", isNewFilter = true),

        PRIMARY_BEDROOM_ON_MAIN("primaryBedOnMain", isNewFilter = true),

        ACCEPTED_FINANCING("financingType", isNewFilter = true),

        GUEST_HOUSE("guestHouse", isNewFilter = true),

        WALK_SCORE("walkScore", isNewFilter = true),

        TRANSIT_SCORE("transitScore", isNewFilter = true),

        BIKE_SCORE("bikeScore", isNewFilter = true),

        HOME_FACING_DIRECTION("homeFacingDirection", isNewFilter = true),

        OUTDOOR_PARKING("outdoorParking", isNewFilter = true),

        AC("ac", isNewFilter = true),

        HOOKUP("hookups", isNewFilter = true),

        FIREPLACE("fireplace", isNewFilter = true),

        PROPERTY_TAX("maxPropertyTax", isNewFilter = true),

        //existing filters
        FIFTY_FIVE_PLUS("excludeAgeRestricted", isNewFilter = false),

        PRICE_REDUCED("priceReduced", isNewFilter = false),

        EXCLUDE_SHORT_SALES("excludeShortSales", isNewFilter = false),

        EXCLUDE_LAND_LEASE("excludeLandLease", isNewFilter = false),

        FIXER_UPPER("fixerUpper", isNewFilter = false),

        /**
         * Range filters carry a min and a max name, so SQUARE_FEET is disabled when the list holds
         * either "sqftMin" or "sqftMax".
         */
        SQUARE_FEET("sqftMin", "sqftMax", false),

        LOT_SIZE("lotSqftMin", "lotsqftMax", false),

        YEAR_BUILT("yearBuiltMin", "yearBuiltMax", false),

        HOA("hoa", isNewFilter = false),

        STORIES("minStories", "maxStories", false),

        POOL("pool", isNewFilter = false),

        WATERFRONT("waterfront", isNewFilter = false),

        MUST_HAVE_VIEW("hasView", isNewFilter = false),

        BASEMENT("mustHaveBasement", isNewFilter = false),

        ACCESSIBLE_HOME("accessible", isNewFilter = false),

        ELEVATOR("elevator", isNewFilter = false),

        GREEN("green", isNewFilter = false),
    }

    /**
     * Loaded on first use by blocking the calling thread until the config arrives; after that the
     * same instance is kept, so later config changes do not reach getState or the removal path.
     */
    private val mobileConfigV2: MobileConfigV2 by lazy {
        mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2
    }

    /**
     * Because this is held at true, getState's general branch never returns GONE.
     */
    private val isVisible =true

    /**
     * A range with both bounds null means no minimum parking spots are set, which keeps outdoor
     * parking disabled.
     */
    var garageSpotsMin = LongRange(null, null)

    /**
     * Only a non-null numParkingSpots value is stored; every other call leaves garageSpotsMin as
     * it was.
     */
    fun <T : Serializable> setSearchParam(sqp: SearchQueryParam<T>, value: T?) {
        if (sqp == SearchQueryParam.numParkingSpots && value != null) {
            garageSpotsMin = value as LongRange
        }
    }

    /**
     * OUTDOOR_PARKING gets its own branch because it depends on the parking spots range as well as
     * the market; every other filter depends only on the market.
     */
    fun getState(filter: Filter):SearchQueryParamState {
        return when(filter) {
            // Outdoor parking is only enabled when a minimum number of garage spots is set
            // and the filter isn't disabled in the user's market
            Filter.OUTDOOR_PARKING -> {
                // For example, with no parking range set, outdoor parking is DISABLED even in a
                // market that allows it.
                if (garageSpotsMin == LongRange(null, null)) {
                    SearchQueryParamState.DISABLED
                }  else if (garageSpotsMin != LongRange(null, null) && isDisabledInUserMarket(filter)) {
                    SearchQueryParamState.DISABLED
                } else {
                    SearchQueryParamState.ENABLED
                }
            }
            else->{
                if (!isVisible) {
                    SearchQueryParamState.GONE
                } else {
                    if (isDisabledInUserMarket(filter)) {
                        SearchQueryParamState.DISABLED
                    } else {
                        SearchQueryParamState.ENABLED
                    }
                }
            }
        }
    }

    /**
     * With no last-used market id, or no list for that id's key, nothing counts as disabled and
     * the result is false.
     */
    private fun isDisabledInUserMarket(filter: Filter): Boolean {
        homeSearchUseCase.lastUsedSearchMarketId?. let { searchMarketId ->
            val disabledInMarket = mobileConfigV2.basicMobileConfig
                ?.disabledSearchFilters
                ?.let { it[(searchMarketId).toString()] }
                ?: listOf()
            return disabledInMarket.contains(filter.primaryApiName) ||
                    disabledInMarket.contains(filter.secondaryApiName)
        }
        return false
    }

    /**
     * Removes the Applied disabled filter in market from search params
     */
    fun removeAppliedDisabledFiltersInMarketFromSearchParameters(
        brokerageSearchParameters: BrokerageSearchParameters
    ) {
        // With no last-used market id, no parameter is reset and no update is published.
        homeSearchUseCase.lastUsedSearchMarketId?. let { searchMarketId ->
            val disabledFiltersForMarket = mobileConfigV2.basicMobileConfig
                ?.disabledSearchFilters
                ?.let { it[(searchMarketId).toString()] }
                ?: listOf()
            // Only the parameters currently applied are checked, so filters that are disabled but
            // not applied are left alone.
            val appliedFilters = homeSearchUseCase.getAppliedBrokerageSearchParameters(
                brokerageSearchParameters
            )
            // An empty API name is never matched, so a parameter with only a primary name can
            // match only by that name.
            appliedFilters.filter { appliedSearchParamFilter ->
                (appliedSearchParamFilter.apiName.isNotEmpty() &&
                  disabledFiltersForMarket.contains(appliedSearchParamFilter.apiName)) ||
                  (appliedSearchParamFilter.secondaryApiName.isNotEmpty() &&
                  disabledFiltersForMarket.contains(appliedSearchParamFilter.secondaryApiName))
            }.forEach { disabledFilterInTheMarket ->
                brokerageSearchParameters.setDefault(disabledFilterInTheMarket)
            }
            // Publishes the params once after all resets, even when none matched, so listeners get
            // the current object.
            searchParamsUseCase.onUpdateBrokerageSearchParam(brokerageSearchParameters)
        }
    }

    /**
     * Checks if disabled filter flyout and sets the state to show the flyout
     */
    fun shouldShowDisabledFilterFlyout(): Observable<List<String>> {
        // withLatestFrom pairs each loaded result with the most recent config emission, so a loaded
        // result arriving before any config emission is dropped. Each loaded result reads the working
        // params only once.
        return homeSearchRequestManager.searchResults
            .ofType(HomeSearchRequestManager.State.Loaded::class.java)
            .switchMapSingle { searchParamsUseCase.workingSearchParams.firstOrError() }
            .ofType(BrokerageSearchParameters::class.java)
            .withLatestFrom(mobileConfigUseCase.listenForMobileConfigChanges())
            .map { (parameters, mobileConfigV2) ->
                tryShowingDisabledFilterFlyout(parameters, mobileConfigV2)
            }
            .filter(List<String>::isNotEmpty)
    }

    /**
     * Once the flyout has been shown, this returns an empty list, which the stream's filter drops,
     * and no filters are reset.
     */
    private fun tryShowingDisabledFilterFlyout(appliedSearchParameters: BrokerageSearchParameters, mobileConfigV2: MobileConfigV2): List<String> {
        if (homeSearchUseCase.hasShownDisabledFiltersFlyout) {
            return emptyList()
        }

        // The names are gathered before the reset below, because the reset puts those parameters
        // back to default and a later lookup would no longer find them applied.
        val appliedFilterInDisabledSearchMarket = getAppliedFilterInDisabledSearchMarket(
            homeSearchUseCase.getAppliedBrokerageSearchParameters(appliedSearchParameters), mobileConfigV2
        )

        // The reset uses the lazily cached config, while the names above use the config passed in
        // from the stream.
        removeAppliedDisabledFiltersInMarketFromSearchParameters(appliedSearchParameters)
        return appliedFilterInDisabledSearchMarket
    }

    /**
     * Gets the disabled filters applied in User search market
     */
    fun getAppliedFilterInDisabledSearchMarket(appliedSearchParams: List<SearchQueryParam<out Serializable>>, mobileConfigV2: MobileConfigV2): List<String> {
        // Uses the given config rather than the cached one, so the names follow the latest config
        // emission.
        homeSearchUseCase.lastUsedSearchMarketId?.let { searchMarketId ->
            val disabledFiltersForMarket = mobileConfigV2.basicMobileConfig
                ?.disabledSearchFilters
                ?.let { it[(searchMarketId).toString()] }
                ?: listOf()

            return extractAppliedDisabledFilterNames(appliedSearchParams, disabledFiltersForMarket)
        }
        return emptyList()
    }

    /**
     * Keeps the order of the applied parameters and does not remove duplicate friendly names.
     */
    private fun extractAppliedDisabledFilterNames(appliedSearchParams: List<SearchQueryParam<out Serializable>>, disabledFiltersForMarket: List<String>): List<String> {
        // collect the friendly names of applied filters that are disabled in the market
        return appliedSearchParams.map { appliedSearchParams ->
            val isApiNameFilterPresent = appliedSearchParams.apiName.isNotEmpty() && disabledFiltersForMarket.contains(appliedSearchParams.apiName)

            // A parameter matches when either its primary or its secondary name is in the disabled
            // list, and an empty name never matches.
            val isSecondApiNameFilterPresent = appliedSearchParams.secondaryApiName.isNotEmpty() &&
                    disabledFiltersForMarket.contains(appliedSearchParams.secondaryApiName)

            // A non-matching parameter maps to an empty string, which the blank filter below
            // removes, so only matching names remain.
            if (isApiNameFilterPresent || isSecondApiNameFilterPresent) {
                return@map appliedSearchParams.friendlyName
            } else {
                return@map ""
            }
        }.filter(String::isNotBlank)
    }
}
