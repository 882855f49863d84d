/*
 * Turns search-screen user actions into click and impression events on the inherited
 * trackingController, and also measures search and map load timing. Most search-box methods first
 * await getCurrentSearchParams, pick a section from the type of those parameters, and build their
 * parameters through createSearchBoxParamsMap. Timing work pairs trackSearchStartTime with
 * trackSearchEndTime for each page name. The start records a timestamp and opens a shared tracer
 * trace plus a child span; the end closes both and compares the elapsed time with a threshold
 * loaded from mobile config at construction. logMapLoaded and logHousesLoaded report only when
 * LaunchUtil.wasCold returns true, and the trailing objects hold the string keys and values sent
 * with events.
 */
package com.garraro.android.feature.search.data.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.RiftPage
import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.TracerCache
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.SearchSpan
import com.garraro.android.core.analytics.search.AutocompleteRiftInfo
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.feature.analytics.searchModeValue
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.mobileConfig.BasicMobileConfig
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.isRental
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.modules.searchData.GetSearchTiming
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.util.ActivitiesAuditor
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.LaunchUtil
import com.garraro.android.core.util.RiftUtility
import com.garraro.android.core.util.extensions.addEntryIfNotNull
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.Duration.Companion.minutes

/**
 * A single shared instance, so the timing maps, the first-results flag and the event limiter keep
 * their state across every caller. It passes true to SharedActivityTracker and delegates
 * CollectDisposable to the injected collector, which then holds the config subscription started in
 * init.
 */
@Singleton
class SearchActivityTracker @Inject constructor(
    factory: TrackingController.Factory,
    private val riftUtil: RiftUtility,
    private val getSearchMarketInfo: GetSearchMarketInfo,
    private val getSearchTiming: GetSearchTiming,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val myHomeUseCase: MyHomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val activitiesAuditor: ActivitiesAuditor,
    private val rentalAppsFlyerUseCase: RentalAppsFlyerUseCase,
    private val bouncer: Bouncer,
    private val getCurrentSearchParams: GetCurrentSearchParams,
    private val tracerCache: TracerCache,
    private val ddTracer: DDTracer,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    collectDisposable: CollectDisposable,
) : SharedActivityTracker(factory, true), CollectDisposable by collectDisposable {

    /**
     * Display threshold in milliseconds for search-to-results durations. It stays null until the
     * init config fetch succeeds, and trackSearchEndTime skips the threshold check while it is
     * null. A config value of 1.5 seconds becomes 1500; a missing value falls back to 2.0 seconds,
     * which is 2000.
     */
    private var listSearchDisplayThresholdMs: Long? = null
    /**
     * Sentinel start time meaning no search is pending on a page. trackSearchEndTime writes it
     * back after finishing and returns early when it reads it, so a second end call without a new
     * start logs nothing.
     */
    private var searchTimingDefault: Long = 0L
    // 10 minutes in Milliseconds
    private val maxColdStartMetricMillis: Long = 10.minutes.inWholeMilliseconds
    /**
     * Start timestamp for each page name, written by trackSearchStartTime and read by
     * trackSearchEndTime. A page with no entry makes the end call return right after closing the
     * availability trace.
     */
    private var pageNameToSearchStartMs: MutableMap<String, Long> = mutableMapOf()
    private var pageNameToSearchEndMs: MutableMap<String, Long> = mutableMapOf()
    /**
     * Gates logHousesLoaded. It is cleared only inside the cold-launch block, so when wasCold
     * returns false it stays true and every call keeps finishing the map child span.
     */
    private var isFirstResults: Boolean = true

    /**
     * Deduplicates home-card impressions by property id while the home-card impression flag is on.
     * resetEventLimiter swaps in a fresh instance so that the same homes count again.
     */
    private var eventLimiter = EventLimiter()

    /**
     * These four spans cover each pairing of root trace (brokerage or rental) with child span (map
     * or list results). The same instances are passed to addChildSpan and finishChild, so a start
     * and its finish must pick the same field. That pick is made from the rental state read at
     * each call.
     */
    private val loadSearchMapResultsSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.BrokerageSearch,
        SearchSpan.LOAD_SEARCH_MAP_RESULTS
    )
    private val loadSearchListResultsSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.BrokerageSearch,
        SearchSpan.LOAD_SEARCH_LIST_RESULTS
    )
    private val rentalSearchMapResultsSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.RentalSearch,
        SearchSpan.LOAD_SEARCH_MAP_RESULTS
    )
    private val rentalSearchListResultsSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.RentalSearch,
        SearchSpan.LOAD_SEARCH_LIST_RESULTS
    )

    /**
     * Starts the threshold fetch during construction. The result arrives through a subscription,
     * and until it does, listSearchDisplayThresholdMs stays null.
     */
    init {
        getStatsdConfig()
    }

    /**
     * Always returns one is_cldp entry as text. A null home gives "false" without calling the use
     * case; otherwise the entry holds the use case result, such as "true".
     */
    private fun isCldpParam(home: IHome?): Map<String, String> {
        val isCldp = home != null && isCentauriListingUseCase(home)
        return mapOf("is_cldp" to isCldp.toString())
    }

    /**
     * Returns an empty map unless the experiment flag is on with its variant, so callers can add
     * the result without checking first.
     */
    private fun keyFactsParam(home: IHome?): Map<String, String> {
        if (bouncer.isOnAndOfVariant(Feature.TEST_ANDROID_KEYFACTS_MARKETING_REMARKS_ON_SEARCH).not()) {
            return mapOf()
        }

        // An empty key-facts list is treated like a missing one, so no key_facts entry is sent. A
        // list of a and b is sent as "a, b".
        val keyFacts = home?.keyFacts?.run {
            if (isEmpty()) {
                null
            } else {
                this
            }
        }
        return keyFacts?.let { mapOf("key_facts" to keyFacts.joinToString(separator = ", ")) }
            ?: mapOf()
    }

    /**
     * Converts the config value from seconds to whole milliseconds: 2.5 gives 2500, and a null
     * basic config or threshold gives the 2.0 default, which is 2000. Errors are only logged and
     * leave the threshold null. The subscription is registered with collectDisposable, so the
     * delegated collector owns its disposal.
     */
    private fun getStatsdConfig() {
        mobileConfigUseCase.getCurrentMobileConfig()
            .subscribeBy(
                onError = Logger::exception,
                onSuccess = {
                    listSearchDisplayThresholdMs = (
                        it.basicMobileConfig?.listSearchDisplayThreshold
                            ?: 2.0
                    ).times(1000).toLong()
                },
            ).collectDisposable()
    }

    // isSatellite == true -> satellite view, false -> street view
    suspend fun trackMapButtonClick(isSatellite: Boolean) {
        // Both map-type buttons report through trackMapClickEvent, so they share its map section
        // and rental parameter.
        trackMapClickEvent(target = if (isSatellite) MapTarget.SATELLITE_MAP_BUTTON else MapTarget.STREET_MAP_BUTTON)
    }

    suspend fun trackNearbyClick() = trackMapClickEvent(target = MapTarget.NEARBY_BUTTON)
    suspend fun trackSearchHereClicked() =
        trackMapClickEvent(target = MapTarget.SEARCH_THIS_AREA_BUTTON)

    /**
     * This method does not suspend and sends only the riftUtil home parameters, without the rental
     * flag that the map click helpers add.
     */
    fun trackDismissHomeCard(home: IHome) {
        trackingController.trackClick {
            section("map")
            target("dismiss_home_card")
            params(riftUtil.getHomeParams(home))
        }
    }

    /**
     * Both home-card clicks go through trackHomeCardClickEvent, which supplies the section and the
     * home parameters, so each caller adds only its target.
     */
    fun trackHomeClicked(home: IHome) {
        trackHomeCardClickEvent(home) {
            target("home_photo")
        }
    }

    fun trackShareClicked(home: IHome) {
        trackHomeCardClickEvent(home) {
            target("share_button")
        }
    }

    suspend fun trackAutoCompleteSuggestedImpression(
        itemCount: Int?
    ) {
        // Read once per call and reused for both the section and the rental flag, so the two
        // describe the same search. itemCount is passed on unchanged, null included.
        val searchParameters = getCurrentSearchParams()
        trackingController.trackImpression {
            section(Section.getSearchSection(searchParameters))
            target(Target.AUTOCOMPLETE_SUGGESTED)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId,
                    itemCount = itemCount
                )
            )
        }
    }

    /**
     * The search-box events below share one shape: a section from the current parameters, a target
     * constant, and market fields that createSearchBoxParamsMap drops for rental searches.
     */
    suspend fun trackAddAnotherRegionFromSearchClick() {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackClick {
            section(Section.getSearchSection(searchParameters))
            target(Target.ADD_ANOTHER_REGION)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId
                )
            )
        }
    }

    suspend fun trackDisambiguationSearchExactMatchClick(
        autoCompleteData: AutoCompleteLegacyData,
        searchString: String
    ) {
        val searchParameters = getCurrentSearchParams()
        // Returns without tracking when the autocomplete data has no exact match, although the
        // search parameters have already been awaited by that point.
        val exactMatch = autoCompleteData.exactMatch ?: return
        trackingController.trackClick {
            section(Section.getSearchSection(searchParameters))
            target(Target.AUTO_DISAMBIGUATION_SEARCH)
            // fast_search is true only when the last completion time is known and under 2000 ms.
            // The result id goes through AutoCompleteLegacyRow.getRealId, and the type name comes
            // from UnifiedSearchObjectType for the same type id.
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId,
                    searchString = searchString,
                    isFastSearch = isFastSearch(getSearchTiming.searchCompletionTime),
                    resultId = AutoCompleteLegacyRow.getRealId(exactMatch.id),
                    matchType = if (autoCompleteData.isGeocoded) {
                        Details.GEO_CODER_FALLBACK
                    } else {
                        Details.MATCH_FOUND
                    },
                    resultTypeId = exactMatch.type,
                    resultTypeName = UnifiedSearchObjectType.getRiftName(exactMatch.type)
                )
            )
        }
    }

    suspend fun trackAutoCompleteRowClicked(info: AutocompleteRiftInfo?, fromSearchBar: Boolean) {
        val searchParameters = getCurrentSearchParams()
        // Sets the fast-search flag on info before the event is built, so that info's params can
        // carry it when they are read below. A null info skips this step.
        info?.setIsFastSearch(isFastSearch(getSearchTiming.searchCompletionTime))

        trackingController.trackClick {
            section(Section.getSearchSection(searchParameters))
            // From the search bar, the target comes from info and is null when info is null; from
            // any other caller it is disambig_item.
            target(
                if (fromSearchBar) {
                    info?.target
                } else {
                    Target.DISAMBIGUATION_ITEM
                }
            )
            // box_type is added after info's params, so it replaces any box_type entry that info
            // already holds.
            params(
                riftParams = (info?.params ?: emptyMap()) +
                    Details.getSearchBoxType(searchParameters?.isRental() ?: false)
            )
        }
    }

    suspend fun trackSearchBoxDefaultImpression() {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackImpression {
            section(Section.getSearchSection(searchParameters))
            target(Target.DEFAULT_SEARCH_BOX_IMPRESSION)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId
                )
            )
        }
    }

    suspend fun trackDeleteAllRegionsClick() {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackClick {
            section(Section.getSearchSection(searchParameters))
            target(Target.DELETE_ALL_REGIONS)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId
                )
            )
        }
    }

    suspend fun trackDeleteRegionClick() {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackClick {
            section(Section.getSearchSection(searchParameters))
            target(Target.DELETE_REGION_TAG)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId
                )
            )
        }
    }

    suspend fun trackDisambiguationSearchImpression(itemCount: Int?, searchString: String?) {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackImpression {
            section(Section.getSearchSection(searchParameters))
            target(Target.DISAMBIGUATION_SEARCH_IMPRESSION)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId,
                    searchString = searchString,
                    itemCount = itemCount
                )
            )
        }
    }

    /**
     * Reports that the typed string found nothing, with the fast-search flag worked out the same
     * way as for the exact-match click.
     */
    suspend fun trackNoSearchBoxResultErrorImpression(searchString: String?) {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackImpression {
            section(Section.getSearchSection(searchParameters))
            target(Target.NO_RESULTS_ERROR)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId,
                    searchString = searchString,
                    isFastSearch = isFastSearch(getSearchTiming.searchCompletionTime)
                )
            )
        }
    }

    /**
     * Unlike the other search-box events, the market comes from the argument rather than the last
     * used market, while the business id still comes from getSearchMarketInfo.
     */
    suspend fun trackRegionTooFarClick(searchMarket: String?) {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackClick {
            section(Section.getSearchSection(searchParameters))
            target(Target.REGION_TOO_FAR)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = searchMarket,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId
                )
            )
        }
    }

    /**
     * string_source is previous_search when the submitted string equals
     * getSearchTiming.lastSearchString, including when both are null, and user otherwise.
     */
    suspend fun trackKeyboardSearchActionClick(searchString: String?) {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackClick {
            section(Section.getSearchSection(searchParameters))
            target(Target.SEARCH_BUTTON)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId,
                    searchString = searchString,
                    stringSource = if (getSearchTiming.lastSearchString == searchString) {
                        Details.STRING_SOURCE_PREVIOUS
                    } else {
                        Details.STRING_SOURCE_USER
                    }
                )
            )
        }
    }

    suspend fun trackSearchBarClick(numberOfRegions: Int) {
        val searchParameters = getCurrentSearchParams()
        // Fire and forget: the Rx disposable is dropped, so the click is sent whenever
        // hasFrequentlyViewed emits, possibly after this function returns. Any error in that
        // lookup becomes false so the click is still tracked. The search parameters are read
        // before subscribing, but the claimed-home count is read when the value arrives.
        viewedOffMarketHomeUseCase.hasFrequentlyViewed()
            .onErrorResumeNext { Single.just(false) }
            .subscribeBy { hasFrequentlyViewed ->
                trackingController.trackClick {
                    section(Section.getSearchSection(searchParameters))
                    target(Target.SEARCH_FIELD)
                    // num_regions is added outside createSearchBoxParamsMap as text, so 3 regions
                    // gives "3".
                    params(
                        createSearchBoxParamsMap(
                            isRentalSearch = searchParameters?.isRental() ?: false,
                            searchMarket = getSearchMarketInfo.lastUsedMarketName,
                            businessId = getSearchMarketInfo.lastUsedBusinessMarketId,
                            hasClaimedHome = (myHomeUseCase.getNumClaimedHomes() > 0),
                            hasFrequentlyViewed = hasFrequentlyViewed
                        ) + mapOf(Details.NUMBER_OF_REGIONS to numberOfRegions.toString())
                    )
                }
            }
            .ignoreDisposable()
    }

    suspend fun trackSearchBoxBackArrowClick(searchString: String?) {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackClick {
            section(Section.getSearchSection(searchParameters))
            target(Target.BACK_ARROW)
            params(
                createSearchBoxParamsMap(
                    isRentalSearch = searchParameters?.isRental() ?: false,
                    searchMarket = getSearchMarketInfo.lastUsedMarketName,
                    businessId = getSearchMarketInfo.lastUsedBusinessMarketId,
                    searchString = searchString
                )
            )
        }
    }

    /**
     * The section comes from the filter being left, not the one chosen. Switching from for rent to
     * sold reports main_search_box_for_rent, along with the old and new mode values.
     */
    suspend fun trackSearchModeTabClicked(
        oldSearchTypeFilter: SearchTypeFilter,
        newSearchTypeFilter: SearchTypeFilter
    ) {
        trackingController.trackClick {
            section(Section.getSearchSection(oldSearchTypeFilter))
            target(Target.SEARCH_MODE_TAB)
            params(
                mapOf(
                    "old_value" to oldSearchTypeFilter.searchModeValue,
                    "new_value" to newSearchTypeFilter.searchModeValue
                )
            )
        }
    }

    /**
     * Sends only a mode parameter, with no section or target.
     */
    fun darkModeIntroBottomSheetViewed(appTheme: String) {
        trackingController.trackImpression {
            params(mapOf("mode" to appTheme))
        }
    }

    /**
     * Builds the common search-box parameters. For rental searches, search_market and
     * business_market_id are left out whatever was passed. Each optional argument goes through
     * addEntryIfNotNull under its Details key, and box_type is always appended last. For example,
     * a rental search with searchString "loft" and itemCount 4 gives search_string, item_count and
     * box_type "rental", with no market keys.
     */
    private fun createSearchBoxParamsMap(
        isRentalSearch: Boolean,
        searchMarket: String?,
        businessId: Long?,
        searchString: String? = null,
        isFastSearch: Boolean? = null,
        resultId: Long? = null,
        matchType: String? = null,
        resultTypeId: Int? = null,
        itemCount: Int? = null,
        stringSource: String? = null,
        hasClaimedHome: Boolean? = null,
        hasFrequentlyViewed: Boolean? = null,
        resultTypeName: String? = null,
        triggeredByFastSearch: Boolean? = null
    ): Map<String, String> {
        val params = mutableMapOf<String, String>()
        if (isRentalSearch.not()) {
            params.addEntryIfNotNull(Details.SEARCH_MARKET, searchMarket)
            params.addEntryIfNotNull(Details.BUSINESS_MARKET_ID, businessId)
        }

        params.addEntryIfNotNull(Details.SEARCH_STRING, searchString)
        params.addEntryIfNotNull(Details.FAST_SEARCH, isFastSearch)
        params.addEntryIfNotNull(Details.RESULT_ID, resultId)
        params.addEntryIfNotNull(Details.MATCH_TYPE, matchType)
        params.addEntryIfNotNull(Details.RESULT_TYPE_ID, resultTypeId)
        params.addEntryIfNotNull(Details.ITEM_COUNT, itemCount)
        params.addEntryIfNotNull(Details.STRING_SOURCE, stringSource)
        params.addEntryIfNotNull(Details.HAS_CLAIMED_HOME, hasClaimedHome)
        params.addEntryIfNotNull(Details.HAS_FREQUENTLY_VIEWED, hasFrequentlyViewed)
        params.addEntryIfNotNull(Details.RESULT_TYPE_NAME, resultTypeName)
        params.addEntryIfNotNull(Details.TRIGGERED_BY_FAST_SEARCH, triggeredByFastSearch)

        // box_type is added with plus after the other entries, so it overrides any entry with the
        // same key.
        return (params + Details.getSearchBoxType(isRentalSearch)).toMutableMap()
    }

    /**
     * The limit is strict: 1999 ms is fast, 2000 ms is not, and an unknown (null) time is never
     * fast.
     */
    private fun isFastSearch(searchCompletionTime: Long?): Boolean {
        return searchCompletionTime != null && searchCompletionTime < FAST_SEARCH_LIMIT_MILLIS
    }

    /**
     * Map clicks carry only the rental flag. The flag is taken from the nullable result, so with
     * no current parameters the value is the text "null" rather than "false".
     */
    private suspend fun trackMapClickEvent(target: String) {
        val searchParameters = getCurrentSearchParams()
        trackingController.trackClick {
            section("map")
            target(target)
            params(mapOf(MapDetails.RENTAL to searchParameters?.isRental().toString()))
        }
    }

    private suspend fun trackMapImpressionEvent(
        target: String,
        extraParams: Map<String, String> = emptyMap()
    ) {
        // extraParams come first, so the rental key added here overrides any rental entry passed
        // in. For rental searches it also calls rentalsSearchMap() on the rental marketing use
        // case after sending the impression.
        val isRentalSearch = getCurrentSearchParams()?.isRental() ?: false
        trackingController.trackImpression {
            section("map")
            target(target)
            params(extraParams + mapOf(MapDetails.RENTAL to isRentalSearch.toString()))
        }
        if (isRentalSearch) {
            rentalAppsFlyerUseCase.rentalsSearchMap()
        }
    }

    /**
     * Marks the impression as a page view and sends it to FA; no section, target or params are set
     * here.
     */
    fun trackScreenImpressionEvent() {
        trackingController.trackImpression {
            faIsPageView = true
            shouldSendToFA(true)
        }
    }

    /**
     * builderScope runs after the section and params are set, so callers only add their target.
     * The home parameters and is_cldp are always included.
     */
    private fun trackHomeCardClickEvent(home: IHome, builderScope: TrackingEventDataBuilder.() -> Unit) {
        trackingController.trackClick {
            section(ListDetails.HOME_CARD)
            params(home.toParams() + isCldpParam(home))
            builderScope()
        }
    }

    /**
     * The number of AVM pins shown is sent as text alongside the map rental flag.
     */
    suspend fun trackMapHomeAvmMarkerImpression(avmCount: Int) {
        trackMapImpressionEvent(
            "home_avm_pin",
            extraParams = mapOf(MapDetails.NUM_AVM_SHOWN to avmCount.toString())
        )
    }

    /**
     * A null receiver gives an empty map. Otherwise the riftUtil home parameters are merged with
     * rentalsParams, and on a key clash the rental entry wins because it is added second.
     */
    private fun IHome?.toParams(): Map<String, String?> {
        var params: MutableMap<String, String?> = mutableMapOf()
        this?.let {
            params = riftUtil.getHomeParams(this).plus(this.rentalsParams).toMutableMap()
        }
        return params
    }

    /**
     * Uses the same map section and target as the AVM impression, with the rental flag appended as
     * a pair after the home parameters.
     */
    suspend fun trackMapHomeAvmMarkerClick(home: IHome) {
        val isRentalSearch: Boolean =
            getCurrentSearchParams()?.isRental() ?: false
        trackingController.trackClick {
            section("map")
            target("home_avm_pin")
            params(
                home.toParams() +
                    Pair(
                        MapDetails.RENTAL,
                        isRentalSearch.toString()
                    )
            )
        }
    }

    /**
     * This method does not suspend, so no rental flag is sent. The unit count and both status
     * flags are sent as text, so 12 units gives num_units "12".
     */
    fun trackMapHomeMarkerClick(
        home: IHome,
        unitCount: Int,
        isLowLevelSold: Boolean,
        isComingSoon: Boolean
    ) {
        val params = home.toParams().plus(isCldpParam(home)).plus(
            mapOf(
                MapDetails.NUMBER_OF_UNITS to unitCount.toString(),
                MapDetails.LOW_LEVEL_SOLD to isLowLevelSold.toString(),
                MapDetails.IS_COMING_SOON to isComingSoon.toString(),
            )
        )

        trackingController.trackClick {
            section("map")
            target("pushpin")
            params(params)
        }
    }

    /**
     * Gives rental_id only when the home's rental id is present and non-empty. Otherwise it
     * returns an empty map, so no rental_id key is sent.
     */
    private val IHome.rentalsParams: Map<String, String>
        get() {
            val rentalsParams = mutableMapOf<String, String>()

            if (this.rentalsInfo?.rentalsId.isNullOrEmpty().not())
                rentalsParams.put(RentalsDetail.RENTALS_ID, this.rentalsInfo?.rentalsId ?: "")

            return rentalsParams
        }

    /**
     * The zoom, cluster and draw clicks default the rental flag to false when no parameters are
     * current, unlike trackMapClickEvent.
     */
    suspend fun trackMapZoomChange(zoomIn: Boolean) {
        val isRentalSearch: Boolean =
            getCurrentSearchParams()?.isRental() ?: false
        trackingController.trackClick {
            section("map")
            target(if (zoomIn) MapTarget.ZOOM_IN else MapTarget.ZOOM_OUT)
            params(mapOf(MapDetails.RENTAL to isRentalSearch.toString()))
        }
    }

    suspend fun trackMapClusterClick() {
        val isRentalSearch: Boolean =
            getCurrentSearchParams()?.isRental() ?: false
        trackingController.trackClick {
            section("map")
            target(MapTarget.CLUSTER)
            params(mapOf(MapDetails.RENTAL to isRentalSearch.toString()))
        }
    }

    /**
     * Does nothing while the home-card impression flag is off, since the limiter is only consulted
     * when that flag is on. Replacing the instance forgets every property already tracked.
     */
    fun resetEventLimiter() {
        if (bouncer.isOff(Feature.ANDROID_ZILLOW_HOMECARD_IMPRESSIONS)) return

        eventLimiter = EventLimiter()
    }

    /**
     * With the flag on, each property id is sent once per limiter instance: the check uses the
     * same action, section and value as the record, and the record happens only after sending.
     * With the flag off, every call sends an impression, so a card shown twice is reported twice.
     */
    fun trackHomeImpression(home: IHome) {
        if (bouncer.isOn(Feature.ANDROID_ZILLOW_HOMECARD_IMPRESSIONS)) {
            val value = home.propertyId.toString()
            if (eventLimiter.alreadyTracked(
                    "impression",
                    ListDetails.HOME_CARD,
                    value
                )
            ) {
                return
            }

            trackingController.trackImpression {
                section(ListDetails.HOME_CARD)
                params(
                    home.toParams() +
                        isCldpParam(home) +
                        keyFactsParam(home)
                )
            }
            eventLimiter.trackEvent(
                "impression",
                ListDetails.HOME_CARD,
                value
            )
        } else {
            trackingController.trackImpression {
                section(ListDetails.HOME_CARD)
                params(
                    home.toParams() +
                        isCldpParam(home) +
                        keyFactsParam(home)
                )
            }
        }
    }

    /**
     * The schedule-tour impression and click share the same target, section and home parameters,
     * without is_cldp.
     */
    fun trackMapHomeCardCtaImpression(home: IHome) {
        trackingController.trackImpression {
            target(HomeCardTarget.SCHEDULE_TOUR)
            section(ListDetails.HOME_CARD)
            params(home.toParams())
        }
    }

    fun trackMapHomeCardCtaClick(home: IHome) {
        trackingController.trackClick {
            target(HomeCardTarget.SCHEDULE_TOUR)
            section(ListDetails.HOME_CARD)
            params(home.toParams())
        }
    }

    /**
     * End-of-list impressions are kept out of FA by shouldSendToFA(false).
     */
    fun trackLastHomeImpression(home: IHome) {
        trackingController.trackImpression {
            section(ListDetails.LIST)
            target("last_home")
            params(home.toParams())
            shouldSendToFA(false)
        }
    }

    fun trackShowMoreHomesImpression() {
        trackingController.trackImpression {
            section(ListDetails.LIST)
            target("show_more_homes_button")
            shouldSendToFA(false)
        }
    }

    fun trackSchoolCardAttendanceButtonImpression(schoolMarkerInfo: SchoolMarkerInfo) {
        trackingController.trackImpression {
            section("school_card")
            target("attendance_zone_search_button")
            params(riftParams = schoolMarkerInfo.toRiftParams())
        }
    }

    fun trackSchoolCardAttendanceButtonClick(schoolMarkerInfo: SchoolMarkerInfo) {
        trackingController.trackClick {
            section("school_card")
            target("attendance_zone_search_button")
            params(riftParams = schoolMarkerInfo.toRiftParams())
        }
    }

    /**
     * A missing rating becomes N/A and a missing school type becomes other; the id is always sent
     * as text.
     */
    private fun SchoolMarkerInfo.toRiftParams(): Map<String, String> {
        return mapOf(
            Details.SCHOOL_ID to id.toString(),
            Details.SCHOOL_RATING to (greatSchoolsRating?.toString()
                ?: Details.N_A),
            Details.SCHOOLD_TYPE to (schoolType
                ?: Details.OTHER)
        )
    }

    /**
     * Goes through trackMapImpressionEvent, so a rental search also triggers rentalsSearchMap().
     */
    suspend fun trackSearchThisAreaImpression() = trackMapImpressionEvent("search_this_area_button")

    suspend fun trackMapPanClickEvent() {
        trackMapClickEvent(target = Target.MAP_PAN)
    }

    suspend fun trackStartDrawSearchClick() {
        val isRentalSearch: Boolean =
            getCurrentSearchParams()?.isRental() ?: false
        trackingController.trackClick {
            section("map")
            target("draw_button")
            params(mapOf(MapDetails.RENTAL to isRentalSearch.toString()))
        }
    }

    suspend fun trackCancelDrawSearchClick() {
        val isRentalSearch: Boolean =
            getCurrentSearchParams()?.isRental() ?: false
        trackingController.trackClick {
            section("map")
            target("cancel_drawing_button")
            params(mapOf(MapDetails.RENTAL to isRentalSearch.toString()))
        }
    }

    /**
     * Header toggle clicks carry no parameters; the Boolean only picks the target.
     */
    fun trackShowHideListToggleClick(isShow: Boolean) {
        trackingController.trackClick {
            section("header")
            target(if (isShow) ListDetails.SHOW_LIST else ListDetails.HIDE_LIST)
        }
    }

    // region List View Events
    fun trackListMapToggleClick(isMap: Boolean) {
        trackingController.trackClick {
            section("header")
            target(if (isMap) ListDetails.MAP_BUTTON else ListDetails.LIST_BUTTON)
        }
    }

    fun trackFiltersButtonClick() {
        trackingController.trackClick {
            section(ListDetails.SEARCH_BAR)
            target(ListDetails.FILTER_BUTTON)
        }
    }

    /**
     * Only the count of results is sent, so an empty list gives num_results "0"; the homes
     * themselves are not sent.
     */
    fun trackListImpression(searchResults: List<GISHome>) {
        trackingController.trackImpression {
            section(ListDetails.LIST)
            params(mapOf(ListDetails.NUM_RESULTS to searchResults.size.toString()))
            shouldSendToFA(false)
        }
    }

    fun trackSortButtonClicked() {
        trackingController.trackClick {
            section(ListDetails.LIST)
            target(ListDetails.SORT_BUTTON)
        }
    }

    /**
     * The chosen sort label is sent as it is under sort_by_value, and the event is kept out of FA.
     */
    fun trackSortDialogButtonClicked(sortLabel: String) {
        trackingController.trackClick {
            section(ListDetails.SORT_BY_DIALOG)
            target(ListDetails.SORT_BUTTON)
            shouldSendToFA(false)
            params(mapOf(ListDetails.SORT_BY_VALUE to sortLabel))
        }
    }

    fun trackSortDialogImpression() {
        trackingController.trackImpression {
            section(ListDetails.SORT_BY_DIALOG)
            shouldSendToFA(false)
        }
    }

    // endregion

    // region No Results
    fun trackNoResults() {
        trackingController.trackImpression {
            section(ListDetails.NO_RESULTS_VIEW)
        }
    }

    fun trackEditSavedSearchClick() {
        trackingController.trackClick {
            section(ListDetails.SEARCH_BAR)
            target(ListDetails.EDIT_SAVE_SEARCH_BUTTON)
        }
    }

    fun trackSaveSearchLinkClick() {
        trackingController.trackClick {
            section(ListDetails.NO_RESULTS_MODULE)
            target(ListDetails.SAVE_SEARCH_LINK)
        }
    }

    /**
     * The no-results and few-results filter pill clicks share a target and the filter_name key and
     * differ only by section.
     */
    fun trackNoResultsFilterPillClick(filterName: String) {
        trackingController.trackClick {
            section(ListDetails.NO_RESULTS_MODULE)
            target(ListDetails.REMOVE_FILTER_PILL)
            params(mapOf(ListDetails.FILTER_NAME to filterName))
        }
    }

    fun trackNoResultsResetFilterLinkClick() {
        trackingController.trackClick {
            section(ListDetails.NO_RESULTS_MODULE)
            target(ListDetails.RESET_FILTERS_LINK)
        }
    }

    fun trackRemoveOutlineLinkClick() {
        trackingController.trackClick {
            section(ListDetails.NO_RESULTS_MODULE)
            target(Target.REMOVE_OUTLINE_LINK)
        }
    }

    fun trackZoomOutLinkClick() {
        trackingController.trackClick {
            section(ListDetails.NO_RESULTS_MODULE)
            target(Target.ZOOM_OUT_LINK)
        }
    }

    fun trackSearchInDifferentAreaLinkClick() {
        trackingController.trackClick {
            section(ListDetails.NO_RESULTS_MODULE)
            target(Target.SEARCH_IN_DIFFERENT_AREA_LINK)
        }
    }

    fun trackNoResultsModuleImpression() {
        trackingController.trackImpression {
            section(ListDetails.NO_RESULTS_MODULE)
        }
    }

    fun trackFewResultsModuleImpression() {
        trackingController.trackImpression {
            section(ListDetails.FEW_RESULTS_MODULE)
        }
    }

    fun trackFewResultsFilterPillClick(filterName: String) {
        trackingController.trackClick {
            section(ListDetails.FEW_RESULTS_MODULE)
            target(ListDetails.REMOVE_FILTER_PILL)
            params(mapOf(ListDetails.FILTER_NAME to filterName))
        }
    }

    fun trackFewResultsResetFilterLinkClick() {
        trackingController.trackClick {
            section(ListDetails.FEW_RESULTS_MODULE)
            target(ListDetails.RESET_FILTERS_LINK)
        }
    }

    // endregion

    // region Nav
    fun trackTabNavClick(destination: String?) {
        // A null destination is passed straight to target.
        trackingController.trackClick {
            section(ListDetails.NAV_BOTTOM)
            target(destination)
        }
    }
    // endregion

    fun logMapLoaded(startTime: Long) {
        // Runs only when wasCold returns true. Durations up to 10 minutes (600000 ms) stop the
        // MapDisplayed tracer and are checked against mapDisplayThreshold, which defaults to 1000
        // ms. Longer durations are removed from the tracer cache without logging, so 700000 ms is
        // simply dropped.
        durationIfAppLaunchDestination(startTime) { duration ->
            val statsTracker = StatsTracker.MapDisplayed()

            if (duration <= maxColdStartMetricMillis) {
                tracerCache.stop(statsTracker)
                getMobileConfigThreshold(
                    statsTracker.eventName,
                    duration,
                    { mapDisplayThreshold },
                    1000L
                )
            } else {
                tracerCache.remove(statsTracker)
            }
        }
    }

    suspend fun logHousesLoaded(startTime: Long) {
        // Returns at once after a cold-launch result has been handled. Otherwise it finishes the
        // map child span chosen by the current rental state before checking the launch, then
        // applies the same 10-minute cutoff and 1000 ms default as logMapLoaded, using
        // searchResultsThreshold.
        if (!isFirstResults) return

        // Load Search Map Results Child Span
        ddTracer.sharedTracer().finishChild(
            if (getCurrentSearchParams()?.isRental() == true) {
                rentalSearchMapResultsSpan
            } else {
                loadSearchMapResultsSpan
            }
        )

        durationIfAppLaunchDestination(startTime) { duration ->
            val statsTracker = StatsTracker.SearchResults()

            if (duration <= maxColdStartMetricMillis) {
                tracerCache.stop(statsTracker)
                getMobileConfigThreshold(
                    statsTracker.eventName,
                    duration,
                    { searchResultsThreshold },
                    1000L
                )
            } else {
                tracerCache.remove(statsTracker)
            }

            // Cleared inside the cold-launch block, so only a handled cold launch stops later
            // calls.
            isFirstResults = false
        }
    }

    /**
     * The duration is wall-clock time since startTime in milliseconds: a start at 5000 with a
     * current time of 7300 gives 2300. The block is skipped entirely when wasCold returns false.
     */
    private fun durationIfAppLaunchDestination(startTime: Long, block: (Long) -> Unit) {
        if (LaunchUtil.wasCold(activitiesAuditor)) {
            block.invoke(System.currentTimeMillis() - startTime)
        }
    }

    /**
     * mobileConfigThreshold is a selector on BasicMobileConfig, so one method serves both the map
     * and the results thresholds. A config value of 1.5 gives 1500 ms, and a missing one uses
     * defaultThreshold. The subscription is not kept, so the comparison can happen after the
     * caller returns, and a config error is only logged.
     */
    private fun getMobileConfigThreshold(
        key: String,
        elapsedTime: Long,
        mobileConfigThreshold: BasicMobileConfig.() -> Double?,
        defaultThreshold: Long
    ) {
        mobileConfigUseCase.getCurrentMobileConfig()
            .subscribeBy(onError = Logger::exception) { mobileConfig ->
                // Threshold from the mobile config is in seconds; fall back to the default in milliseconds
                val thresholdMs = mobileConfig.basicMobileConfig
                    ?.mobileConfigThreshold()?.let { (it * 1000).toLong() }
                    ?: defaultThreshold
                Logger.logErrorIfDurationExceedsThreshold(key, elapsedTime, thresholdMs)
            }.ignoreDisposable()
    }

    /**
     * Records the start time for the current page name and starts the root trace chosen by the
     * rental state. Map pages also start the map search tracer and the map child span, list pages
     * add only the list child span, and any other page gets the root trace alone. It must be
     * paired with trackSearchEndTime on the same page, which closes what this opens.
     */
    suspend fun trackSearchStartTime(startTimeMs: Long = System.currentTimeMillis()) {
        val pageName = pageNameProvider.invoke()
        pageNameToSearchStartMs[pageName] = startTimeMs

        val tracerImpl = ddTracer.sharedTracer()
        val isRentalSearch = getCurrentSearchParams()?.isRental() ?: false
        if (isRentalSearch) {
            tracerImpl.start(AvailabilityTrace.RentalSearch)
        } else {
            tracerImpl.start(AvailabilityTrace.BrokerageSearch)
        }

        // RiftPage.fromName resolves the page name; only SEARCH_MAP and SEARCH_LIST add child
        // spans.
        when (RiftPage.fromName(pageName)) {
            RiftPage.SEARCH_MAP -> {
                tracerCache.start(StatsTracker.MapSearchBoxSearch())
                // Load Search Map Results Child Span
                if (isRentalSearch) {
                    tracerImpl.addChildSpan(rentalSearchMapResultsSpan)
                } else {
                    tracerImpl.addChildSpan(loadSearchMapResultsSpan)
                }
            }

            RiftPage.SEARCH_LIST -> {
                // Load Search List Results Child Span
                if (isRentalSearch) {
                    tracerImpl.addChildSpan(rentalSearchListResultsSpan)
                } else {
                    tracerImpl.addChildSpan(loadSearchListResultsSpan)
                }
            }

            else -> Unit
        }
    }

    suspend fun trackSearchEndTime() {
        val pageName = pageNameProvider.invoke()

        // The availability trace is closed first, so it ends even when no start was recorded for
        // this page.
        endSearchAvailabilityTrace(pageName)

        val searchStartTimeMs = pageNameToSearchStartMs[pageName] ?: return
        if (searchStartTimeMs == searchTimingDefault) return
        val searchEndTimeMillis = System.currentTimeMillis().also {
            pageNameToSearchEndMs[pageName] = it
        }
        // For example, a start at 10000 with the current time at 12500 gives 2500 ms, which
        // exceeds the 2000 ms default threshold and is logged.
        val searchDuration = searchEndTimeMillis - searchStartTimeMs

        // Only the map tracker was started in trackSearchStartTime, so only it is stopped. The
        // list and tablet trackers are created just for their event names, and other pages get no
        // tracker.
        val (statsTracker, wasStopped) = when (RiftPage.fromName(pageName)) {
            RiftPage.SEARCH_MAP -> StatsTracker.MapSearchBoxSearch() to true
            RiftPage.SEARCH_LIST -> StatsTracker.ListSearchTimeToDisplayResults() to false
            RiftPage.SEARCH_TABLET -> StatsTracker.TabletSearchBoxSearch() to false
            else -> null to false
        }

        statsTracker?.let {
            if (wasStopped) {
                tracerCache.stop(it)
            }
            // The same list display threshold applies to the map, list and tablet events. When no
            // threshold has loaded, nothing is logged, but the map tracker is still stopped.
            listSearchDisplayThresholdMs?.let { displayThresholdMs ->
                Logger.logErrorIfDurationExceedsThreshold(
                    it.eventName,
                    searchDuration,
                    displayThresholdMs,
                )
            }
        }

        // Resetting to the sentinel makes any later end call on this page return early until a new
        // start is recorded.
        pageNameToSearchStartMs[pageName] = searchTimingDefault
    }

    /**
     * Picks the child span from the rental state read now, so if that state changed since the
     * start, the other span of the pair is finished. The root trace is finished for every page,
     * including pages that added no child span.
     */
    private suspend fun endSearchAvailabilityTrace(pageName: String) {
        val tracerImpl = ddTracer.sharedTracer()
        val isRentalSearch = getCurrentSearchParams()?.isRental() ?: false

        when (RiftPage.fromName(pageName)) {
            RiftPage.SEARCH_MAP -> {
                // Load Search Map Results Child Span
                if (isRentalSearch) {
                    tracerImpl.finishChild(rentalSearchMapResultsSpan)
                } else {
                    tracerImpl.finishChild(loadSearchMapResultsSpan)
                }
            }

            RiftPage.SEARCH_LIST -> {
                // Load Search List Results Child Span
                if (isRentalSearch) {
                    tracerImpl.finishChild(rentalSearchListResultsSpan)
                } else {
                    tracerImpl.finishChild(loadSearchListResultsSpan)
                }
            }

            else -> Unit
        }

        // End Search Span
        tracerImpl.finish()
    }

    /**
     * BEGIN MAP DELIGHT
     */
    fun trackMapDelightImpression() {
        // The map delight events set page to search_map themselves, unlike the other events in
        // this class.
        trackingController.trackImpression {
            page(Page.SEARCH_MAP)
            section("search_result")
            target(Target.MAP_DELIGHT_ELIGIBLE)
        }
    }

    fun trackMapDelightBinocularsClick() {
        trackingController.trackClick {
            page(Page.SEARCH_MAP)
            section("search_result")
            target(Target.MAP_DELIGHT_BINOCULARS)
        }
    }

    fun trackMapDelightSheetImpression() {
        trackingController.trackImpression {
            page(Page.SEARCH_MAP)
            section(Section.MAP_DELIGHT_SHEET)
        }
    }

    fun trackMapDelightSheetNotifyMeClick() {
        trackingController.trackClick {
            page(Page.SEARCH_MAP)
            section(Section.MAP_DELIGHT_SHEET)
            target("notify_me")
        }
    }

    fun trackMapDelightSheetNotNowClick() {
        trackingController.trackClick {
            page(Page.SEARCH_MAP)
            section(Section.MAP_DELIGHT_SHEET)
            target("not_now")
        }
    }
    /**
     * END MAP DELIGHT
     */

    fun trackHomeCardFavoriteClick(isUnfavorite: Boolean, home: IHome) {
        trackingController.trackClick {
            section(ListDetails.HOME_CARD)
            // isUnfavorite true reports un_favorite_button, and the home parameters include
            // is_cldp.
            target(if (isUnfavorite) ListDetails.UN_FAVORITE_BUTTON else ListDetails.FAVORITE_BUTTON)
            params(home.toParams() + isCldpParam(home))
        }
    }

    fun trackSwipeNextPhoto(
        propertyId: Long,
        nextPhotoNum: Int,
        firstSwipe: Boolean,
        isCldp: Boolean
    ) {
        // Takes the property id and the is_cldp flag directly rather than a home. shouldSendToFA
        // follows firstSwipe, so only the first swipe is marked for FA.
        trackingController.trackClick {
            section(ListDetails.HOME_CARD)
            target(ListDetails.SWIPE_NEXT_PHOTO)
            params(
                mapOf(ListDetails.PROPERTY_ID to propertyId.toString()) +
                    mapOf(ListDetails.NEXT_PHOTO_NUM to nextPhotoNum.toString()) +
                    mapOf(ListDetails.IS_CLDP to isCldp.toString())
            )
            shouldSendToFA(firstSwipe)
        }
    }

    fun trackSwipePrevPhoto(
        propertyId: Long,
        prevPhotoNum: Int,
        firstSwipe: Boolean,
        isCldp: Boolean
    ) {
        trackingController.trackClick {
            section(ListDetails.HOME_CARD)
            target(ListDetails.SWIPE_PREV_PHOTO)
            params(
                mapOf(ListDetails.PROPERTY_ID to propertyId.toString()) +
                    mapOf(ListDetails.PREV_PHOTO_NUM to prevPhotoNum.toString()) +
                    mapOf(ListDetails.IS_CLDP to isCldp.toString())
            )
            shouldSendToFA(firstSwipe)
        }
    }

    fun trackNetworkError(message: String) {
        // The message is sent as given under the message key, with the same string used as both
        // section and target.
        trackingController.trackImpression {
            section(ListDetails.NETWORK_ERROR)
            target(ListDetails.NETWORK_ERROR)
            params(mapOf(ListDetails.MESSAGE to message))
            shouldSendToFA(false)
        }
    }

    fun trackLocationNotFoundDismiss() {
        trackingController.trackClick {
            section(ListDetails.LOCATION_NOT_FOUND)
            target(ListDetails.BACK_BUTTON)
            // A dismissal is recorded with clickResult success, and both location-not-found clicks
            // are kept out of FA.
            clickResult = ListDetails.SUCCESS
            shouldSendToFA(false)
        }
    }

    fun trackLocationNotFoundSendFeedback() {
        trackingController.trackClick {
            section(ListDetails.LOCATION_NOT_FOUND)
            target(ListDetails.SEND_FEEDBACK_BUTTON)
            shouldSendToFA(false)
        }
    }

    fun trackSearchAssistantListClick() {
        // Both search assistant clicks use the same target string; the section tells the list
        // apart from the search box.
        trackingController.trackClick {
            section(ListDetails.SEARCH_ASSISTANT_LIST)
            target(ListDetails.SEARCH_ASSISTANT_LIST_CLICK)
        }
    }

    fun trackSearchAssistantSearchBoxClick() {
        trackingController.trackClick {
            section(ListDetails.SEARCH_BOX)
            target(ListDetails.SEARCH_ASSISTANT_SEARCH_BOX_CLICK)
        }
    }

    companion object {
        /**
         * The bound used by isFastSearch, compared with strict less-than.
         */
        const val FAST_SEARCH_LIMIT_MILLIS = 2000L
    }

    object Section {
        const val SEARCH_BOX_FOR_SALE = "main_search_box_for_sale"
        const val SEARCH_BOX_RENT = "main_search_box_for_rent"
        const val SEARCH_BOX_SOLD = "main_search_box_sold"
        const val MAP_DELIGHT_SHEET = "map_delight_sheet"
        const val NO_RESULTS_MODULE = "no_results_module"
        const val FEW_RESULTS_MODULE = "few_results_module"

        /**
         * Brokerage parameters give sold or for-sale depending on isSoldSearch, and rental
         * parameters give for-rent. Null or any other type falls back to for-sale.
         */
        fun getSearchSection(searchParams: SearchParameters?): String =
            when (searchParams) {
                is BrokerageSearchParameters -> {
                    if (searchParams.isSoldSearch) {
                        SEARCH_BOX_SOLD
                    } else {
                        SEARCH_BOX_FOR_SALE
                    }
                }

                is RentalSearchParameters -> {
                    SEARCH_BOX_RENT
                }

                else -> {
                    SEARCH_BOX_FOR_SALE
                }
            }

        /**
         * Covers all three filters, mapping each one to the matching search-box section.
         */
        fun getSearchSection(searchTypeFilter: SearchTypeFilter): String =
            when (searchTypeFilter) {
                SearchTypeFilter.FOR_SALE -> {
                    SEARCH_BOX_FOR_SALE
                }

                SearchTypeFilter.FOR_RENT -> {
                    SEARCH_BOX_RENT
                }

                SearchTypeFilter.SOLD -> {
                    SEARCH_BOX_SOLD
                }
            }
    }

    /**
     * Target values shared by the search-box, map, no-results and map delight events.
     */
    object Target {
        const val MAP_PAN = "map_pan"
        const val NO_RESULTS_ERROR = "no_results_error"
        const val DISAMBIGUATION_SEARCH_IMPRESSION = "disambig_list"
        const val AUTOCOMPLETE_SUGGESTED = "autocomplete_suggested"
        const val AUTO_DISAMBIGUATION_SEARCH = "auto_disambig_search"
        const val DISAMBIGUATION_ITEM = "disambig_item"
        const val SEARCH_FIELD = "search_field"
        const val SEARCH_BUTTON = "search_button"
        const val BACK_ARROW = "back_arrow"
        const val ADD_ANOTHER_REGION = "add_another_region_link"
        const val REGION_TOO_FAR = "region_too_far"
        const val DELETE_REGION_TAG = "delete_region_tag"
        const val DELETE_ALL_REGIONS = "delete_all"
        const val DEFAULT_SEARCH_BOX_IMPRESSION = "default_impression"
        const val MAP_DELIGHT_ELIGIBLE = "map_delight_eligible"
        const val MAP_DELIGHT_BINOCULARS = "map_delight_binoculars"
        const val SEARCH_MODE_TAB = "search_mode_tab"
        const val SAVE_SEARCH_LINK = "save_search_link"
        const val REMOVE_FILTER_PILL = "remove_filter_pill"
        const val RESET_FILTERS_LINK = "reset_filters_link"
        const val REMOVE_OUTLINE_LINK = "remove_outline_link"
        const val ZOOM_OUT_LINK = "zoom_out_link"
        const val SEARCH_IN_DIFFERENT_AREA_LINK = "search_in_different_area"
    }

    /**
     * Parameter keys and fixed values for search-box events. getSearchBoxType produces the
     * box_type entry that every call to createSearchBoxParamsMap adds.
     */
    object Details {
        const val SEARCH_MARKET = "search_market"
        const val BUSINESS_MARKET_ID = "business_market_id"
        const val SEARCH_STRING = "search_string"
        const val MATCH_FOUND = "match_found"
        const val FAST_SEARCH = "fast_search"
        const val TRIGGERED_BY_FAST_SEARCH = "triggered_by_fast_search"
        const val RESULT_ID = "result_id"
        const val MATCH_TYPE = "match_type"
        const val RESULT_TYPE_ID = "result_type_id"
        const val RESULT_TYPE_NAME = "result_type_name"
        const val ITEM_COUNT = "item_count"
        const val GEO_CODER_FALLBACK = "geo_coder_fallback"
        const val STRING_SOURCE_USER = "user"
        const val STRING_SOURCE_PREVIOUS = "previous_search"
        const val STRING_SOURCE = "string_source"
        const val HAS_CLAIMED_HOME = "has_claimed_home"
        const val HAS_FREQUENTLY_VIEWED = "has_frequently_viewed"

        const val NUMBER_OF_REGIONS = "num_regions"

        const val FILTER_NAME = "filter_name"
        const val IS_CLDP = "is_cldp"
        const val MESSAGE = "message"
        const val NEXT_PHOTO_NUM = "next_photo_num"
        const val NUM_RESULTS = "num_results"
        const val PREV_PHOTO_NUM = "prev_photo_num"
        const val PROPERTY_ID = "property_id"

        const val BROKERAGE_SEARCH_BOX_TYPE = "main"
        const val RENTAL_SEARCH_BOX_TYPE = "rental"
        const val SEARCH_BOX_TYPE = "box_type"

        /**
         * Returns a one-entry map of box_type to rental or main, so it can be added with plus.
         */
        fun getSearchBoxType(isRentalSearch: Boolean): Map<String, String> {
            return mapOf(SEARCH_BOX_TYPE to getSearchBoxDetail(isRentalSearch))
        }

        private fun getSearchBoxDetail(isRentalSearch: Boolean): String {
            return if (isRentalSearch) {
                RENTAL_SEARCH_BOX_TYPE
            } else {
                BROKERAGE_SEARCH_BOX_TYPE
            }
        }

        const val SCHOOL_ID = "school_id"
        const val SCHOOL_RATING = "rating"
        const val SCHOOLD_TYPE = "school_type"
        /**
         * OTHER and N_A are the fallback values used by SchoolMarkerInfo.toRiftParams.
         */
        const val OTHER = "other"

        const val N_A = "N/A"
    }
}

/**
 * Keys and values for the list, home-card, no-results, nav and location-not-found events, declared
 * at the top level so they are usable outside the tracker class.
 */
object ListDetails {
    const val LIST = "list"
    const val MAP_BUTTON = "map_button"
    const val LIST_BUTTON = "list_button"
    const val SHOW_LIST = "show_list"
    const val HIDE_LIST = "hide_list"
    const val SORT_BUTTON = "sort_button"
    const val SORT_BY_VALUE = "sort_by_value"
    const val SORT_BY_DIALOG = "sort_by_dialog"
    const val NUM_RESULTS = "num_results"
    const val SEARCH_BAR = "search_bar"
    const val FILTER_BUTTON = "filter_button"
    const val EDIT_SAVE_SEARCH_BUTTON = "edit_save_search_button"
    const val HOME_CARD = "home_card"
    const val FAVORITE_BUTTON = "favorite_button"
    const val UN_FAVORITE_BUTTON = "un_favorite_button"
    const val SWIPE_PREV_PHOTO = "swipe_prev_photo"
    const val SWIPE_NEXT_PHOTO = "swipe_next_photo"
    const val PROPERTY_ID = "property_id"
    const val PREV_PHOTO_NUM = "prev_photo_num"
    const val NEXT_PHOTO_NUM = "next_photo_num"
    const val IS_CLDP = "is_cldp"
    const val NO_RESULTS_VIEW = "no_results_view"
    const val NO_RESULTS_MODULE = "no_results_module"
    const val REMOVE_FILTER_PILL = "remove_filter_pill"
    const val FILTER_NAME = "filter_name"
    const val SAVE_SEARCH_LINK = "save_search_link"
    const val RESET_FILTERS_LINK = "reset_filters_link"
    const val FEW_RESULTS_MODULE = "few_results_module"
    const val NETWORK_ERROR = "network_error"
    const val MESSAGE = "message"
    const val SEARCH_ASSISTANT_LIST = "results_list"
    const val SEARCH_ASSISTANT_LIST_CLICK = "search_assistant_MVP_entrypoint"
    /**
     * Holds the same text as Section.SEARCH_BOX_FOR_SALE.
     */
    const val SEARCH_BOX = "main_search_box_for_sale"
    const val SEARCH_ASSISTANT_SEARCH_BOX_CLICK = "search_assistant_MVP_entrypoint"

    // Nav
    const val NAV_BOTTOM = "bottom_tab_nav"

    // Location Not Found
    const val LOCATION_NOT_FOUND = "location_not_found"
    const val BACK_BUTTON = "back_button"
    const val SEND_FEEDBACK_BUTTON = "send_feedback_button"
    const val SUCCESS = "success"
}

/**
 * Keys for map events. RENTAL carries the rental flag that the suspend map helpers add.
 */
object MapDetails {
    const val RENTAL = "rental"
    const val NUM_AVM_SHOWN = "num_avm_shown"
    const val NUMBER_OF_UNITS = "num_units"
    const val LOW_LEVEL_SOLD = "low_level_sold"
    const val IS_COMING_SOON = "is_coming_soon"
}

/**
 * The key that rentalsParams writes only when a rental id exists.
 */
object RentalsDetail {
    const val RENTALS_ID = "rental_id"
}

object HomeCardTarget {
    const val SCHEDULE_TOUR = "schedule_tour"
}

/**
 * Targets for the map button, zoom and cluster clicks.
 */
object MapTarget {
    const val NEARBY_BUTTON = "nearby_button"
    const val SEARCH_THIS_AREA_BUTTON = "search_this_area_button"
    const val SATELLITE_MAP_BUTTON = "satellite_map_button"
    const val STREET_MAP_BUTTON = "street_map_button"
    const val ZOOM_IN = "zoom_in"
    const val ZOOM_OUT = "zoom_out"
    const val CLUSTER = "cluster"
}

/**
 * The page value that the map delight events set explicitly.
 */
object Page {
    const val SEARCH_MAP = "search_map"
}
