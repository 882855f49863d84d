/*
 * Turns user actions on search, map, list, home cards, school cards and the no-results and
 * few-results modules into click and impression analytics events, and times searches for each
 * page. Almost every public method fills a TrackingEventDataBuilder through the inherited
 * trackingController with a section, a target and string params, using the Details, Target and
 * Section constants. Search-box events share createSearchBoxParamsMap, and home-card events share
 * trackHomeCardClickEvent and toParams. Search timing needs trackSearchStartTime before
 * trackSearchEndTime for the same page name, since the two share pageNameToSearchStartMs. A
 * threshold loaded from mobile config at construction is passed to the logger together with each
 * timed search.
 */
package com.garraro.android.core.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.RiftPage
import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase
import com.garraro.android.core.analytics.performance.TracerCache
import com.garraro.android.core.analytics.search.AutocompleteRiftInfo
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.analytics.searchModeValue
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.util.ActivitiesAuditor
import com.garraro.android.core.util.Bouncer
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

import kotlin.ReplaceWith

/**
 * Injected as a single instance, and callers get a deprecation warning that names
 * SearchActivityTracker. Besides the shared tracker base, it implements HomeCardTracker and
 * NoResultsModuleTracker. It delegates CollectDisposable to the injected collectDisposable, which
 * holds the mobile-config subscription started in init.
 */
@Deprecated(
    message = "predates search rewrite",
    replaceWith = ReplaceWith("SearchActivityTracker")
)
@Singleton
class HomeSearchActivityTracker @Inject constructor(
    factory: TrackingController.Factory,
    private val riftUtil: RiftUtility,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val myHomeUseCase: MyHomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val activitiesAuditor: ActivitiesAuditor,
    private val rentalAppsFlyerUseCase: RentalAppsFlyerUseCase,
    private val bouncer: Bouncer,
    private val tracerCache: TracerCache,
    collectDisposable: CollectDisposable
) : SharedActivityTracker(factory, true), HomeCardTracker, NoResultsModuleTracker, CollectDisposable by collectDisposable {

    /**
     * Duration limit in milliseconds that trackSearchEndTime passes to the logger with each timed
     * search. It stays null until the mobile config arrives, and also if loading fails, and while
     * it is null no threshold check is made.
     */
    private var listSearchDisplayThresholdMs: Long? = null

    /**
     * Marks that no search is in progress on a page. trackSearchEndTime writes it back when it
     * finishes and ignores a start time equal to it, so a start time of exactly 0 passed to
     * trackSearchStartTime counts as unset.
     */
    private var searchTimingDefault: Long = 0
    /**
     * Keyed by pageNameProvider(), so searches on different pages are timed independently. A later
     * start on the same page replaces an unfinished earlier one.
     */
    private val pageNameToSearchStartMs = mutableMapOf<String, Long?>()
    /**
     * Receives the end time of each completed search, keyed by page name.
     */
    private val pageNameToSearchEndMs = mutableMapOf<String, Long?>()

    /**
     * Starts the config load as soon as the singleton is built, so the threshold can be in place
     * before searches finish.
     */
    init {
        getStatsdConfig()
    }

    /**
     * The subscription is held through the delegated CollectDisposable. An error only reaches
     * Logger.exception and leaves the threshold null. The config value is in seconds and defaults
     * to 2.0 when basicMobileConfig or its field is null: 2.0 becomes 2000 ms, 1.5 becomes 1500
     * ms, and toLong truncates fractions, so 0.0005 becomes 0.
     */
    private fun getStatsdConfig() {
        mobileConfigUseCase.getCurrentMobileConfig().subscribeBy(
            onError = Logger::exception,
            onSuccess = {
                listSearchDisplayThresholdMs = ((it.basicMobileConfig?.listSearchDisplayThreshold ?: 2.0) * 1000).toLong()
            })
            .collectDisposable()
    }

    /**
     * Goes through trackMapClickEvent, so both map-type buttons carry the "rental" flag from the
     * current search params.
     */
    fun trackMapButtonClick(isSatellite: Boolean) {
        trackMapClickEvent(if (isSatellite) "satellite_map_button" else "street_map_button")
    }

    /**
     * Same map click shape, with nearby_button as the target.
     */
    fun trackNearbyClick() {
        trackMapClickEvent("nearby_button")
    }

    fun trackSearchHereClicked() {
        trackMapClickEvent("search_this_area_button")
    }

    /**
     * Unlike the home-card methods, this uses the "map" section and only the riftUtil home params,
     * without the rental_id that toParams would add.
     */
    fun trackDismissHomeCard(home: IHome) {
        trackingController.trackClick { val builder = this
            builder.section = "map"
            builder.target = "dismiss_home_card"
            builder.params = riftUtil.getHomeParams(home)
        }
    }

    /**
     * Section and home params are set before the lambda runs, so the lambda only adds the
     * home_photo target.
     */
    override fun trackHomeClicked(home: IHome) = trackHomeCardClickEvent(home) { it.target = "home_photo" }

    /**
     * Same section and params as trackHomeClicked, but routed through
     * trackMapHomeCardCtaClickEvent with the schedule_tour target. trackMapHomeCardCtaImpression
     * sends the matching impression.
     */
    override fun trackRentalMapHomeCardCtaClicked(home: IHome) = trackMapHomeCardCtaClickEvent(home) { it.target = "schedule_tour" }

    /**
     * Home-card click whose target is share_button.
     */
    fun trackShareClicked(home: IHome) {
        trackHomeCardClickEvent(home) { it.target = "share_button" }
    }

    /**
     * Picks the target the same way as trackUpdateFavorites (favorite_button or
     * un_favorite_button) but records require_login instead of success as the click result.
     */
    fun trackHomeFavoriteCancelled(favorite: Boolean, home: IHome) {
        trackFavoritesClickEvent(favorite, home) {
            it.clickResult = "require_login"
        }
    }

    /**
     * The search-type filter is read once, so the section and the box_type param come from the
     * same value. Each search-box method here follows this pattern and reads the last used market
     * name and business id at call time.
     */
    fun trackAddAnotherRegionFromSearchClick() {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackClick { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.ADD_ANOTHER_REGION
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId
            )
        }
    }

    /**
     * Sends nothing when the autocomplete data has no exact match. match_type is
     * geo_coder_fallback when isGeocoded is true and match_found otherwise. The result id is
     * passed through AutoCompleteLegacyRow.getRealId before it is sent.
     */
    fun trackDisambiguationSearchExactMatchClick(
        autoCompleteData: AutoCompleteLegacyData,
        searchString: String?
    ) {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        val exactMatch = autoCompleteData.exactMatch ?: return
        trackingController.trackClick { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.AUTO_DISAMBIGUATION_SEARCH
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId,
                searchString = searchString,
                isFastSearch = isFastSearch(homeSearchUseCase.getSearchCompletionTime()),
                resultId = AutoCompleteLegacyRow.getRealId(exactMatch.id),
                resultTypeName = UnifiedSearchObjectType.getRiftName(exactMatch.type),
                resultTypeId = exactMatch.type,
                matchType = (if (autoCompleteData.isGeocoded) Details.GEO_CODER_FALLBACK else Details.MATCH_FOUND)
            )
        }
    }

    /**
     * info may be null, in which case no result params are sent, and a click from the search bar
     * then has a null target as well. The fast-search flag is set on info before its target and
     * params are read. Because Map.plus lets the right-hand map win, the box_type added here
     * replaces any box_type already in info.params.
     */
    fun trackAutoCompleteRowClicked(
        info: AutocompleteRiftInfo?,
        fromSearchBar: Boolean
    ) {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        info?.setIsFastSearch(isFastSearch(homeSearchUseCase.getSearchCompletionTime()))
        trackingController.trackClick { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = if (fromSearchBar) {
                info?.target
            } else {
                Target.DISAMBIGUATION_ITEM
            }
            builder.params = info?.params.orEmpty() + Details.getSearchBoxType(searchTypeFilter.isRental())
        }
    }

    /**
     * A null itemCount leaves item_count out of the params rather than sending a placeholder.
     */
    fun trackAutoCompleteSuggestedImpression(itemCount: Int?) {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackImpression { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.AUTOCOMPLETE_SUGGESTED
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId,
                itemCount = itemCount
            )
        }
    }

    /**
     * Carries only market, business id and box type, the minimum set createSearchBoxParamsMap
     * builds.
     */
    fun trackSearchBoxDefaultImpression() {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackImpression { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.DEFAULT_SEARCH_BOX_IMPRESSION
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId
            )
        }
    }

    /**
     * Same params as trackDeleteRegionClick; only the target tells the two apart.
     */
    fun trackDeleteAllRegionsClick() {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackClick { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.DELETE_ALL_REGIONS
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId
            )
        }
    }

    fun trackDeleteRegionClick() {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackClick { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.DELETE_REGION_TAG
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId
            )
        }
    }

    /**
     * The searched text and item count are each omitted when null.
     */
    fun trackDisambiguationSearchImpression(itemCount: Int?, searchString: String?) {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackImpression { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.DISAMBIGUATION_SEARCH_IMPRESSION
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId,
                searchString = searchString,
                itemCount = itemCount
            )
        }
    }

    /**
     * fast_search reflects whether the last search completed in under FAST_SEARCH_LIMIT_MILLIS;
     * see isFastSearch.
     */
    fun trackNoSearchBoxResultErrorImpression(searchString: String) {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackImpression { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.NO_RESULTS_ERROR
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId,
                searchString = searchString,
                isFastSearch = isFastSearch(homeSearchUseCase.getSearchCompletionTime())
            )
        }
    }

    /**
     * Takes the market name from the caller instead of homeSearchUseCase.lastUsedMarketName, while
     * the business id is still the last used one. For rental searches neither value is sent.
     */
    fun trackRegionTooFarClick(searchMarket: String?) {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackClick { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.REGION_TOO_FAR
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = searchMarket,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId
            )
        }
    }

    /**
     * string_source is previous_search when the submitted text equals
     * homeSearchUseCase.lastSearchString exactly, and user otherwise. String equality is
     * case-sensitive, so a last search of "Austin" followed by "austin" gives user.
     */
    fun trackKeyboardSearchActionClick(searchString: String) {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackClick { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.SEARCH_BUTTON
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId,
                searchString = searchString,
                stringSource = if (homeSearchUseCase.lastSearchString == searchString) {
                    Details.STRING_SOURCE_PREVIOUS
                } else {
                    Details.STRING_SOURCE_USER
                }
            )
        }
    }

    /**
     * The click is sent only once hasFrequentlyViewed emits. The filter is captured now, but
     * market, business id and the claimed-home count are read when the result arrives. Any error
     * is replaced by false, so the click is still tracked. num_regions is appended after the
     * search-box params.
     */
    fun trackSearchBarClick(numberOfRegions: Int) {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        viewedOffMarketHomeUseCase.hasFrequentlyViewed()
            .onErrorResumeNext {
                Single.just(false)
            }
            .subscribeBy(
                onSuccess = { hasFrequentlyViewedHomeEligibleForPrompt ->
                    trackingController.trackClick { val builder = this
                        builder.section = Section.getSearchSection(searchTypeFilter)
                        builder.target = Target.SEARCH_FIELD
                        builder.params = createSearchBoxParamsMap(
                            isRentalSearch = searchTypeFilter.isRental(),
                            searchMarket = homeSearchUseCase.lastUsedMarketName,
                            businessId = homeSearchUseCase.lastUsedBusinessMarketId,
                            hasClaimedHome = myHomeUseCase.getNumClaimedHomes() > 0,
                            hasFrequentlyViewed = hasFrequentlyViewedHomeEligibleForPrompt
                        ) + mapOf(Details.NUMBER_OF_REGIONS to numberOfRegions.toString())
                    }
                }
            ).ignoreDisposable()
    }

    fun trackSearchBoxBackArrowClick(searchString: String?) {
        val searchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()
        trackingController.trackClick { val builder = this
            builder.section = Section.getSearchSection(searchTypeFilter)
            builder.target = Target.BACK_ARROW
            builder.params = createSearchBoxParamsMap(
                isRentalSearch = searchTypeFilter.isRental(),
                searchMarket = homeSearchUseCase.lastUsedMarketName,
                businessId = homeSearchUseCase.lastUsedBusinessMarketId,
                searchString = searchString
            )
        }
    }

    /**
     * The section comes from the old filter. The params carry only old_value and new_value from
     * searchModeValue, with no box_type.
     */
    fun trackSearchModeTabClicked(oldSearchTypeFilter: SearchTypeFilter, newSearchTypeFilter: SearchTypeFilter) {
        trackingController.trackClick { val builder = this
            builder.section = Section.getSearchSection(oldSearchTypeFilter)
            builder.target = Target.SEARCH_MODE_TAB
            builder.params = mapOf(
                "old_value" to oldSearchTypeFilter.searchModeValue,
                "new_value" to newSearchTypeFilter.searchModeValue
            )
        }
    }

    /**
     * Builds the param map for search-box events. Each optional argument is added through
     * addEntryIfNotNull only when it is non-null, market and business id are dropped for rental
     * searches, and box_type always goes last. Example: isRentalSearch false, market "Seattle",
     * businessId 16 and itemCount 5 give search_market, business_market_id, item_count and
     * box_type=main. The same call with isRentalSearch true gives only item_count and
     * box_type=rental.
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
    ): MutableMap<String, String> {
        // LinkedHashMap keeps insertion order, so the keys appear in the order they are added
        // below.
        val params = LinkedHashMap<String, String>().apply {
            if (!isRentalSearch) {
                addEntryIfNotNull(Details.SEARCH_MARKET, searchMarket)
                addEntryIfNotNull(Details.BUSINESS_MARKET_ID, businessId)
            }
            addEntryIfNotNull(Details.SEARCH_STRING, searchString)
            addEntryIfNotNull(Details.FAST_SEARCH, isFastSearch)
            addEntryIfNotNull(Details.RESULT_ID, resultId)
            addEntryIfNotNull(Details.MATCH_TYPE, matchType)
            addEntryIfNotNull(Details.RESULT_TYPE_ID, resultTypeId)
            addEntryIfNotNull(Details.ITEM_COUNT, itemCount)
            addEntryIfNotNull(Details.STRING_SOURCE, stringSource)
            addEntryIfNotNull(Details.HAS_CLAIMED_HOME, hasClaimedHome)
            addEntryIfNotNull(Details.HAS_FREQUENTLY_VIEWED, hasFrequentlyViewed)
            addEntryIfNotNull(Details.RESULT_TYPE_NAME, resultTypeName)
            addEntryIfNotNull(Details.TRIGGERED_BY_FAST_SEARCH, triggeredByFastSearch)
            // Runs after the optional entries, so every search-box param map ends with box_type.
            putAll(Details.getSearchBoxType(isRentalSearch))
        }
        return params
    }

    /**
     * Null means no completion time is known, which counts as not fast. The limit is exclusive:
     * 1999 ms is fast and 2000 ms is not.
     */
    private fun isFastSearch(searchCompletionTimeMillis: Long?): Boolean {
        return searchCompletionTimeMillis != null && searchCompletionTimeMillis < FAST_SEARCH_LIMIT_MILLIS
    }

    /**
     * Each map click built here carries "rental" as "true" or "false", read from the current
     * search params at call time.
     */
    private fun trackMapClickEvent(button: String) {
        trackingController.trackClick { val builder = this
            builder.section = "map"
            builder.target = button
            builder.params = mapOf("rental" to searchParamsUseCase.getSearchIsRental().toString())
        }
    }

    /**
     * Caller params come first, so a caller-supplied "rental" key would be replaced by the current
     * flag. For rental searches the method also calls rentalAppsFlyerUseCase.rentalsSearchMap
     * after sending the impression.
     */
    private fun trackMapImpressionEvent(target: String, params: Map<String, String> = emptyMap()) {
        trackingController.trackImpression { val builder = this
            builder.section = "map"
            builder.target = target
            builder.params = params + mapOf("rental" to searchParamsUseCase.getSearchIsRental().toString())
        }
        if (searchParamsUseCase.getSearchIsRental()) {
            rentalAppsFlyerUseCase.rentalsSearchMap()
        }
    }

    /**
     * Sends an impression without setting section, target or params.
     */
    fun trackScreenImpressionEvent() {
        trackingController.trackImpression { }
    }

    /**
     * Section and home params are set before block runs. The block therefore sets the target and
     * may replace the params, as the photo-swipe methods do.
     */
    private fun trackHomeCardClickEvent(home: IHome, block: (TrackingEventDataBuilder) -> Unit) {
        trackingController.trackClick { val builder = this
            builder.section = "home_card"
            builder.params = home.toParams()
            block(builder)
        }
    }

    /**
     * Sets the same section and params as trackHomeCardClickEvent; block then supplies the CTA
     * target.
     */
    private fun trackMapHomeCardCtaClickEvent(home: IHome, block: (TrackingEventDataBuilder) -> Unit) {
        trackingController.trackClick { val builder = this
            builder.section = "home_card"
            builder.params = home.toParams()
            block(builder)
        }
    }

    /**
     * Adds the number of AVM pins shown as num_avm_shown. trackMapImpressionEvent appends the
     * rental flag.
     */
    override fun trackMapHomeAvmMarkerImpression(avmCount: Int) {
        trackMapImpressionEvent("home_avm_pin", mapOf("num_avm_shown" to avmCount.toString()))
    }

    /**
     * A null home gives an empty mutable map. Otherwise the riftUtil home params are followed by
     * rental_id from getRentalsParams, and because plus prefers the right-hand map, that rental_id
     * replaces any rental_id the home params already held.
     */
    private fun IHome?.toParams() =
        this?.let {
            riftUtil.getHomeParams(this)
                .plus(this.getRentalsParams())
                .toMutableMap()
        } ?: mutableMapOf()

    /**
     * The "rental" entry is added last, so it wins over a "rental" key in the home params.
     */
    override fun trackMapHomeAvmMarkerClick(home: IHome) {
        trackingController.trackClick { val builder = this
            builder.section = "map"
            builder.target = "home_avm_pin"
            builder.params = home.toParams() + mapOf("rental" to searchParamsUseCase.getSearchIsRental().toString())
        }
    }

    /**
     * Params are built before the click, and the booleans become "true" or "false". Example:
     * unitCount 3, isLowLevelSold false and isComingSoon true give num_units=3,
     * low_level_sold=false and is_coming_soon=true alongside the home params.
     */
    override fun trackMapHomeMarkerClick(
        home: IHome,
        unitCount: Int,
        isLowLevelSold: Boolean,
        isComingSoon: Boolean
    ) {
        val params = home.toParams() + mapOf(
            "num_units" to unitCount.toString(),
            "low_level_sold" to isLowLevelSold.toString(),
            "is_coming_soon" to isComingSoon.toString()
        )
        trackingController.trackClick { val builder = this
            builder.section = "map"
            builder.target = "pushpin"
            builder.params = params
        }
    }

    /**
     * rental_id is added only when rentalsInfo and its rentalsId are both non-null and the id is
     * non-empty. Otherwise the map comes back empty.
     */
    private fun IHome.getRentalsParams(): Map<String, String> {
        val params: MutableMap<String, String> = mutableMapOf()
        val rentalId = this.rentalsInfo?.rentalsId
        if (!rentalId.isNullOrEmpty()) {
            params.put("rental_id", rentalId)
        }
        return params
    }

    /**
     * Zoom direction is carried only in the target; the params hold just the rental flag.
     */
    override fun trackMapZoomChange(zoomIn: Boolean) {
        trackingController.trackClick { val builder = this
            builder.section = "map"
            builder.target = if (zoomIn) "zoom_in" else "zoom_out"
            builder.params = mapOf("rental" to searchParamsUseCase.getSearchIsRental().toString())
        }
    }

    /**
     * Cluster clicks carry only the rental flag, with nothing about which cluster was tapped.
     */
    override fun trackMapClusterClick() {
        trackingController.trackClick { val builder = this
            builder.section = "map"
            builder.target = "cluster"
            builder.params = mapOf("rental" to searchParamsUseCase.getSearchIsRental().toString())
        }
    }

    /**
     * The target is set before the caller's block runs, so the block adds the click result and the
     * FA flag on top of the favorite or unfavorite target.
     */
    private fun trackFavoritesClickEvent(
        favorite: Boolean,
        home: IHome,
        block: (builder: TrackingEventDataBuilder) -> Unit
    ) {
        trackHomeCardClickEvent(home) {
            it.target = if (favorite) "favorite_button" else "un_favorite_button"
            block(it)
        }
    }

    /**
     * Passes favorite as the shouldSendToFA flag: true when favoriting, false when unfavoriting.
     */
    fun trackUpdateFavorites(favorite: Boolean, home: IHome) {
        trackFavoritesClickEvent(favorite, home) {
            it.clickResult = "success"
            it.shouldSendToFA(favorite)
        }
    }

    /**
     * Has no target, so the impression is identified by section and home params alone.
     */
    fun trackHomeImpression(home: IHome) {
        trackingController.trackImpression { val builder = this
            builder.section = "home_card"
            builder.params = home.toParams()
        }
    }

    /**
     * Impression counterpart of trackRentalMapHomeCardCtaClicked, with the same section and
     * target.
     */
    fun trackMapHomeCardCtaImpression(home: IHome) {
        trackingController.trackImpression { val builder = this
            builder.section = "home_card"
            builder.target = "schedule_tour"
            builder.params = home.toParams()
        }
    }

    /**
     * Flagged false for FA, like the other list and sort-dialog impressions in this class.
     */
    fun trackLastHomeImpression(home: IHome) {
        trackingController.trackImpression { val builder = this
            builder.section = "list"
            builder.target = "last_home"
            builder.params = home.toParams()
            builder.shouldSendToFA(false)
        }
    }

    /**
     * Carries no params; section and target alone identify the button.
     */
    fun trackShowMoreHomesImpression() {
        trackingController.trackImpression {
            this.section = "list"
            this.target = "show_more_homes_button"
            this.shouldSendToFA(false)
        }
    }

    /**
     * Replaces the params with freshly built home params plus next_photo_num. shouldSendToFA
     * receives firstSwipe, so only the first swipe is flagged true.
     */
    fun trackSwipeNextPhoto(home: IHome, nextPhotoNum: Int, firstSwipe: Boolean) {
        trackHomeCardClickEvent(home) {
            it.target = "swipe_next_photo"
            it.params = home.toParams() + mapOf(Details.NEXT_PHOTO_NUM to "$nextPhotoNum")
            it.shouldSendToFA(firstSwipe)
        }
    }

    /**
     * Mirrors trackSwipeNextPhoto, using prev_photo_num and the swipe_prev_photo target.
     */
    fun trackSwipePreviousPhoto(
        home: IHome,
        prevPhotoNum: Int,
        firstSwipe: Boolean
    ) {
        trackHomeCardClickEvent(home) {
            it.target = "swipe_prev_photo"
            it.params = home.toParams() + mapOf(Details.PREV_PHOTO_NUM to "$prevPhotoNum")
            it.shouldSendToFA(firstSwipe)
        }
    }

    /**
     * The impression and the click below share section, target and the toRiftParams output, so the
     * two events carry the same fields.
     */
    fun trackSchoolCardAttendanceButtonImpression(schoolMarkerInfo: SchoolMarkerInfo) {
        trackingController.trackImpression {
            this.section = "school_card"
            this.target = "attendance_zone_search_button"
            this.params = schoolMarkerInfo.toRiftParams()
        }
    }

    fun trackSchoolCardAttendanceButtonClick(schoolMarkerInfo: SchoolMarkerInfo) {
        trackingController.trackClick {
            this.section = "school_card"
            this.target = "attendance_zone_search_button"
            this.params = schoolMarkerInfo.toRiftParams()
        }
    }

    /**
     * A null greatSchoolsRating is sent as N/A and a null schoolType as other. Example: id 42,
     * rating null and type "public" give school_id=42, rating=N/A and school_type=public.
     */
    private fun SchoolMarkerInfo.toRiftParams(): Map<String, String> {
        return mapOf(
            Details.SCHOOL_ID to id.toString(),
            Details.SCHOOL_RATING to (greatSchoolsRating?.toString() ?: Details.N_A),
            Details.SCHOOLD_TYPE to (schoolType ?: Details.OTHER)
        )
    }

    /**
     * Goes through trackMapImpressionEvent, so in rental searches it also triggers
     * rentalAppsFlyerUseCase.rentalsSearchMap.
     */
    fun trackSearchThisAreaImpression() {
        trackMapImpressionEvent("search_this_area_button")
    }

    /**
     * Uses Target.MAP_PAN through trackMapClickEvent, so it carries the rental flag.
     */
    fun trackMapPanClickEvent() {
        trackMapClickEvent(Target.MAP_PAN)
    }

    /**
     * Builds the same shape as trackMapClickEvent, written out inline.
     */
    fun trackStartDrawSearchClick() {
        trackingController.trackClick {
            this.section = "map"
            this.target = "draw_button"
            this.params = mapOf("rental" to searchParamsUseCase.getSearchIsRental().toString())
        }
    }

    fun trackCancelDrawSearchClick() {
        trackingController.trackClick {
            this.section = "map"
            this.target = "cancel_drawing_button"
            this.params = mapOf("rental" to searchParamsUseCase.getSearchIsRental().toString())
        }
    }

    /**
     * Header toggle clicks carry no params; the chosen state is in the target.
     */
    fun trackShowHideListToggleClick(isShow: Boolean) {
        trackingController.trackClick {
            this.section = "header"
            this.target = if (isShow) "show_list" else "hide_list"
        }
    }

    fun trackListMapToggleClick(isMap: Boolean) {
        trackingController.trackClick {
            this.section = "header"
            this.target = if (isMap) "map_button" else "list_button"
        }
    }

    fun trackFiltersButtonClick() {
        trackingController.trackClick {
            this.section = "search_bar"
            this.target = "filter_button"
        }
    }

    /**
     * Sends only the size of the list as num_results, so an empty list gives "0".
     */
    fun trackListImpression(searchResults: List<GISHome>) {
        trackingController.trackImpression {
            this.section = "list"
            this.params = mapOf(Details.NUM_RESULTS to searchResults.size.toString())
            this.shouldSendToFA(false)
        }
    }

    fun trackSortButtonClicked() {
        trackingController.trackClick { val builder = this
            builder.section = "list"
            builder.target = "sort_button"
        }
    }

    /**
     * sort_by_value is the label exactly as the caller passes it.
     */
    fun trackSortDialogButtonClicked(sortLabel: String) {
        trackingController.trackClick { val builder = this
            builder.section = "sort_by_dialog"
            builder.target = "sort_button"
            builder.shouldSendToFA(false)
            builder.params = mapOf("sort_by_value" to sortLabel)
        }
    }

    fun trackSortDialogImpression() {
        trackingController.trackImpression { val builder = this
            builder.section = "sort_by_dialog"
            builder.shouldSendToFA(false)
        }
    }

    /**
     * Uses the no_results_view section, which differs from Section.NO_RESULTS_MODULE used by the
     * module overrides below.
     */
    fun trackNoResults() {
        trackingController.trackImpression { section = "no_results_view" }
    }

    fun trackEditSavedSearchClick() {
        trackingController.trackClick {
            this.section = "search_bar"
            this.target = "edit_save_search_button"
        }
    }

    /**
     * Param keys and fixed values shared by the builders above. getSearchBoxType maps isRental
     * true to box_type=rental and false to box_type=main.
     */
    object Details {
        const val STRING_SOURCE_PREVIOUS = "previous_search"
        const val STRING_SOURCE_USER = "user"
        const val SEARCH_BOX_TYPE = "box_type"
        const val RENTAL_SEARCH_BOX_TYPE = "rental"
        const val BROKERAGE_SEARCH_BOX_TYPE = "main"
        const val SEARCH_MARKET = "search_market"
        const val BUSINESS_MARKET_ID = "business_market_id"
        const val SEARCH_STRING = "search_string"
        const val FAST_SEARCH = "fast_search"
        const val RESULT_ID = "result_id"
        const val MATCH_TYPE = "match_type"
        const val RESULT_TYPE_ID = "result_type_id"
        const val ITEM_COUNT = "item_count"
        const val STRING_SOURCE = "string_source"
        const val HAS_CLAIMED_HOME = "has_claimed_home"
        const val HAS_FREQUENTLY_VIEWED = "has_frequently_viewed"
        const val RESULT_TYPE_NAME = "result_type_name"
        const val TRIGGERED_BY_FAST_SEARCH = "triggered_by_fast_search"
        const val NUMBER_OF_REGIONS = "num_regions"
        const val NEXT_PHOTO_NUM = "next_photo_num"
        const val PREV_PHOTO_NUM = "prev_photo_num"
        const val SCHOOL_ID = "school_id"
        const val SCHOOL_RATING = "rating"
        const val N_A = "N/A"
        const val SCHOOLD_TYPE = "school_type"
        const val OTHER = "other"
        const val NUM_RESULTS = "num_results"
        const val FILTER_NAME = "filter_name"

        const val GEO_CODER_FALLBACK = "geo_coder_fallback"
        const val MATCH_FOUND = "match_found"

        /**
         * Returns a one-entry map so callers can combine it with + or putAll.
         */
        fun getSearchBoxType(isRental: Boolean): Map<String, String> {

            return mapOf(SEARCH_BOX_TYPE to getSearchBoxDetail(isRental))
        }

        private fun getSearchBoxDetail(isRental: Boolean): String {
            return if (isRental) {
                RENTAL_SEARCH_BOX_TYPE
            } else {
                BROKERAGE_SEARCH_BOX_TYPE
            }
        }
    }

    /**
     * Target strings for this tracker. The No Results module group serves the
     * NoResultsModuleTracker overrides, and the map-delight pair serves the trackMapDelight
     * methods.
     */
    object Target {
        const val DEFAULT_SEARCH_BOX_IMPRESSION = "default_impression"
        const val ADD_ANOTHER_REGION = "add_another_region_link"
        const val DISAMBIGUATION_ITEM = "disambig_item"
        const val DISAMBIGUATION_SEARCH_IMPRESSION = "disambig_list"
        const val DELETE_ALL_REGIONS = "delete_all"
        const val DELETE_REGION_TAG = "delete_region_tag"
        const val AUTOCOMPLETE_SUGGESTED = "autocomplete_suggested"
        const val AUTO_DISAMBIGUATION_SEARCH = "auto_disambig_search"
        const val NO_RESULTS_ERROR = "no_results_error"
        const val SEARCH_BUTTON = "search_button"
        const val REGION_TOO_FAR = "region_too_far"
        const val SEARCH_FIELD = "search_field"
        const val BACK_ARROW = "back_arrow"
        const val SEARCH_MODE_TAB = "search_mode_tab"

        // No Results module
        const val SAVE_SEARCH_LINK = "save_search_link"
        const val REMOVE_FILTER_PILL = "remove_filter_pill"
        const val RESET_FILTERS_LINK = "reset_filters_link"
        const val REMOVE_OUTLINE_LINK = "remove_outline_link"
        const val SEARCH_IN_DIFFERENT_AREA_LINK = "search_in_different_area"
        const val ZOOM_OUT_LINK = "zoom_out_link"

        const val MAP_PAN = "map_pan"

        const val MAP_DELIGHT_ELIGIBLE = "map_delight_eligible"
        const val MAP_DELIGHT_BINOCULARS = "map_delight_binoculars"
    }

    /**
     * getSearchSection uses when as an expression with no else, so it must cover every
     * SearchTypeFilter value. A new filter value fails to compile until it gets a section here.
     */
    object Section {
        const val SEARCH_BOX_SOLD = "main_search_box_sold"
        const val SEARCH_BOX_RENT = "main_search_box_for_rent"
        const val SEARCH_BOX_FOR_SALE = "main_search_box_for_sale"

        fun getSearchSection(filter: SearchTypeFilter): String {
            return when (filter) {
                SearchTypeFilter.SOLD -> SEARCH_BOX_SOLD
                SearchTypeFilter.FOR_SALE -> SEARCH_BOX_FOR_SALE
                SearchTypeFilter.FOR_RENT -> SEARCH_BOX_RENT
            }
        }

        const val NO_RESULTS_MODULE = "no_results_module"
        const val FEW_RESULTS_MODULE = "few_results_module"
        const val MAP_DELIGHT_SHEET = "map_delight_sheet"
    }

    /**
     * The map-delight methods are the only ones here that set page themselves, to "search_map".
     * The eligible impression and the binoculars click use the search_result section.
     */
    fun trackMapDelightImpression() {
        trackingController.trackImpression { val builder = this
            builder.page = "search_map"
            builder.section = "search_result"
            builder.target = Target.MAP_DELIGHT_ELIGIBLE
        }
    }

    fun trackMapDelightBinocularsClick() {
        trackingController.trackClick { val builder = this
            builder.page = "search_map"
            builder.section = "search_result"
            builder.target = Target.MAP_DELIGHT_BINOCULARS
        }
    }

    /**
     * The sheet impression has no target; the notify_me and not_now clicks below tell the two
     * buttons apart.
     */
    fun trackMapDelightSheetImpression() {
        trackingController.trackImpression { val builder = this
            builder.page = "search_map"
            builder.section = Section.MAP_DELIGHT_SHEET
        }
    }

    fun trackMapDelightSheetNotifyMeClick() {
        trackingController.trackClick { val builder = this
            builder.page = "search_map"
            builder.section = Section.MAP_DELIGHT_SHEET
            builder.target = "notify_me"
        }
    }

    fun trackMapDelightSheetNotNowClick() {
        trackingController.trackClick { val builder = this
            builder.page = "search_map"
            builder.section = Section.MAP_DELIGHT_SHEET
            builder.target = "not_now"
        }
    }

    /**
     * NoResultsModuleTracker overrides from here on use section no_results_module or
     * few_results_module with a target from Target. Only the filter-pill clicks carry params.
     */
    override fun trackSaveSearchLinkClick() {
        trackingController.trackClick {
            this.section = Section.NO_RESULTS_MODULE
            this.target = Target.SAVE_SEARCH_LINK
        }
    }

    /**
     * filter_name is the caller's string as given. trackFewResultsFilterPillClick shares this
     * target and differs only in section.
     */
    override fun trackNoResultsFilterPillClick(filterName: String) {
        trackingController.trackClick {
            this.section = Section.NO_RESULTS_MODULE
            this.target = Target.REMOVE_FILTER_PILL
            this.params = mapOf(Details.FILTER_NAME to filterName)
        }
    }

    override fun trackNoResultsResetFilterLinkClick() {
        trackingController.trackClick {
            this.section = Section.NO_RESULTS_MODULE
            this.target = Target.RESET_FILTERS_LINK
        }
    }

    override fun trackRemoveOutlineLinkClick() {
        trackingController.trackClick {
            this.section = Section.NO_RESULTS_MODULE
            this.target = Target.REMOVE_OUTLINE_LINK
        }
    }

    override fun trackZoomOutLinkClick() {
        trackingController.trackClick {
            this.section = Section.NO_RESULTS_MODULE
            this.target = Target.ZOOM_OUT_LINK
        }
    }

    override fun trackSearchInDifferentAreaLinkClick() {
        trackingController.trackClick {
            this.section = Section.NO_RESULTS_MODULE
            this.target = Target.SEARCH_IN_DIFFERENT_AREA_LINK
        }
    }

    /**
     * Module impressions set the section only.
     */
    override fun trackNoResultsModuleImpression() {
        trackingController.trackImpression { this.section = Section.NO_RESULTS_MODULE }
    }

    override fun trackFewResultsModuleImpression() {
        trackingController.trackImpression { this.section = Section.FEW_RESULTS_MODULE }
    }

    override fun trackFewResultsFilterPillClick(filterName: String) {
        trackingController.trackClick {
            this.section = Section.FEW_RESULTS_MODULE
            this.target = Target.REMOVE_FILTER_PILL
            this.params = mapOf(Details.FILTER_NAME to filterName)
        }
    }

    override fun trackFewResultsResetFilterLinkClick() {
        trackingController.trackClick {
            this.section = Section.FEW_RESULTS_MODULE
            this.target = Target.RESET_FILTERS_LINK
        }
    }

    /**
     * A null destination leaves the target null.
     */
    fun trackTabNavClick(destination: String?) {
        trackingController.trackClick {
            this.section = "bottom_tab_nav"
            this.target = destination
        }
    }

    /**
     * Records the start time for the current page name, overwriting any unfinished start. The
     * default argument is evaluated at call time. A tracer is started only when the name resolves
     * to RiftPage.SEARCH_MAP, and a name that RiftPage.fromName does not resolve returns right
     * after the time is recorded.
     */
    fun trackSearchStartTime(startTimeMs: Long = System.currentTimeMillis()) {
        val pageName = pageNameProvider()
        pageNameToSearchStartMs[pageName] = startTimeMs

        val riftPage = RiftPage.fromName(pageName) ?: return
        when (riftPage) {
            RiftPage.SEARCH_MAP -> tracerCache.start(StatsTracker.LegacyMapSearchBoxSearch)
            else -> Unit
        }
    }

    fun logMapLoaded(startTime: Long) = Unit
    fun logHousesLoaded(startTime: Long) = Unit

    /**
     * Measures from the start recorded for the current page to now. It returns early when no start
     * exists or the start has been reset to searchTimingDefault, so each start is ended at most
     * once. Example: a start of 10_000 and an end of 12_500 give a duration of 2500, which with a
     * 2000 ms threshold is passed to Logger.logErrorIfDurationExceedsThreshold under the tracer's
     * event name.
     */
    fun trackSearchEndTime() {
        val pageName = pageNameProvider()
        val searchStartTime = pageNameToSearchStartMs[pageName]
        if (searchStartTime == null || searchStartTime == searchTimingDefault) {
            return
        }

        val searchEndTime = System.currentTimeMillis()
        pageNameToSearchEndMs[pageName] = searchEndTime

        val searchDuration = searchEndTime - searchStartTime
        val riftPage = RiftPage.fromName(pageName)
        // Only SEARCH_MAP returns shouldStop true, matching the only page where
        // trackSearchStartTime starts a tracer. List and tablet build fresh StatsTracker objects
        // that are used only for their eventName. Other pages give null and skip logging.
        fun tracerSpanInfo(): Pair<StatsTracker?, Boolean> = when (riftPage) {
            RiftPage.SEARCH_MAP -> StatsTracker.LegacyMapSearchBoxSearch to true
            RiftPage.SEARCH_LIST -> StatsTracker.ListSearchTimeToDisplayResults() to false
            RiftPage.SEARCH_TABLET -> StatsTracker.TabletSearchBoxSearch() to false
            else -> null to false
        }
        val (tracer, shouldStop) = tracerSpanInfo()
        if (tracer != null) {
            if (shouldStop) tracerCache.stop(tracer)
            // Skipped while the threshold is unknown, either because the config has not loaded or
            // because loading it failed.
            listSearchDisplayThresholdMs?.let { threshold ->
                Logger.logErrorIfDurationExceedsThreshold(tracer.eventName, searchDuration, threshold)
            }
        }

        // The reset runs even when no tracer matched, so a repeated end call for the same page
        // returns early.
        pageNameToSearchStartMs[pageName] = searchTimingDefault
    }

    companion object {
        /**
         * Exclusive upper bound in milliseconds used by isFastSearch.
         */
        const val FAST_SEARCH_LIMIT_MILLIS = 2000L
    }

    /**
     * Impression with only the mode param; section and target are not set.
     */
    fun darkModeIntroBottomSheetViewed(appTheme: String) {
        trackingController.trackImpression { this.params = mapOf("mode" to appTheme) }
    }
}
