/*
 * Turns search-screen UI events into click and impression analytics and reports launch and search
 * durations as StatsD timings. Most public methods read the current search type and rental flag
 * from SearchParamsUseCase and pass a section, target and string parameter map to the inherited
 * trackingController. Search-box events get their parameters from createSearchBoxParamsMap, and
 * home-card events from the IHome.toParams extension. Timing relies on call order:
 * trackSearchStartTime must run before trackSearchEndTime for the same page name, and the
 * mobile-config threshold loaded at construction must arrive before any slow search can be
 * compared against it.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.RiftPage
import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.marketing.RentalAppsFlyerUseCase
import com.garraro.android.analytics.search.AutocompleteRiftInfo
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.solr.model.AutoCompleteData
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.BasicMobileConfig
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.IHome
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.util.ActivitiesAuditor
import com.garraro.android.util.LaunchUtil
import com.garraro.android.util.RiftUtility
import com.garraro.android.util.extensions.addEntryIfNotNull
import com.garraro.android.view.controller.SearchTypeFilter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so the mutable timing state below (the per-page search start map, the first-results
 * flag and the loaded threshold) is shared by every screen that injects it; CollectDisposable is
 * delegated so the constructor-time config subscription can be collected.
 */
@Singleton
class HomeSearchActivityTracker @Inject constructor(
    factory: TrackingController.Factory,
    private val riftUtil: RiftUtility,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val myHomeUseCase: MyHomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val statsDTiming: StatsDTiming,
    private val activitiesAuditor: ActivitiesAuditor,
    private val rentalAppsFlyerUseCase: RentalAppsFlyerUseCase,
    collectDisposable: CollectDisposable,
) : SharedActivityTracker(factory, true), CollectDisposable by collectDisposable {

    companion object {
        /**
         * Boundary for the fast_search flag, in milliseconds; a completion time must be strictly
         * below it, so 1999 counts as fast and 2000 does not.
         */
        const val FAST_SEARCH_LIMIT_MILLIS = 2000L
    }

    /**
     * Search-display threshold in milliseconds; it stays null until the mobile config arrives, and
     * while it is null trackSearchEndTime sends timings without the threshold check.
     */
    private var listSearchDisplayThresholdMs: Long? = null

    /**
     * Starts loading the threshold as soon as the singleton is built, so it is usually ready
     * before the first search finishes.
     */
    init {
        getStatsdConfig()
    }

    /**
     * Converts the remote listSearchDisplayThreshold from seconds to milliseconds, falling back to
     * 2.0 seconds when either the basic config or the value is null; for example 1.5 gives 1500
     * and a missing value gives 2000. Errors are only logged and leave the field null.
     */
    private fun getStatsdConfig() {
        mobileConfigUseCase.currentMobileConfig
            .subscribeBy(
                onError = Logger::exception,
                onSuccess = { mobileConfig ->
                    listSearchDisplayThresholdMs = ((mobileConfig.basicMobileConfig?.listSearchDisplayThreshold
                            ?: 2.0) * 1000).toLong()
                }
            ).collectDisposable()
    }

    /**
     * Both map styles share trackMapClickEvent, so only the target string tells satellite apart
     * from street.
     */
    fun trackMapButtonClick(isSatellite: Boolean) {
        val target = if (isSatellite) {
            "satellite_map_button"
        } else {
            "street_map_button"
        }
        trackMapClickEvent(target)
    }

    fun trackNearbyClick() {
        trackMapClickEvent("nearby_button")
    }

    fun trackSearchHereClicked() {
        trackMapClickEvent("search_this_area_button")
    }

    /**
     * Uses riftUtil.getHomeParams directly instead of toParams, so this event never carries the
     * rental_id entry.
     */
    fun trackDismissHomeCard(home: IHome) {
        trackingController.trackClick {
            setSection("map")
            setTarget("dismiss_home_card")
            setParams(riftUtil.getHomeParams(home))
        }
    }

    /**
     * Goes through trackHomeCardClickEvent, which has already set the home_card section and the
     * home parameters before this target is applied.
     */
    fun trackHomeClicked(home: IHome) {
        trackHomeCardClickEvent(home) {
            setTarget("home_card_click")
        }
    }

    fun trackShareClicked(home: IHome) {
        trackHomeCardClickEvent(home) {
            setTarget("share_click")
        }
    }

    /**
     * The favorite helper sets favorite_on or favorite_off first and then runs this block, so
     * favorite_cancelled is the last setTarget call on the builder.
     */
    fun trackHomeFavoriteCancelled(favorite: Boolean, home: IHome) {
        trackFavoritesClickEvent(favorite, home) {
            setTarget("favorite_cancelled")
        }
    }

    /**
     * Section is picked from the search type selected when the click happens: for sale, for rent
     * or sold.
     */
    fun trackAddAnotherRegionFromSearchClick() {
        val searchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackClick {
            setSection(Section.getSearchSection(searchType))
            setTarget(Target.ADD_ANOTHER_REGION)
        }
    }

    /**
     * Reports the automatic pick of an exact autocomplete match, including whether the last home
     * search counted as fast.
     */
    fun trackDisambiguationSearchExactMatchClick(
        autoCompleteData: AutoCompleteData,
        searchString: String?
    ) {
        val selectedSearchType = searchParamsUseCase.selectedSearchTypeFilter
        // With no exact match nothing is tracked.
        autoCompleteData.exactMatch?.let {
            trackingController.trackClick {
                setSection(Section.getSearchSection(selectedSearchType))
                setTarget(Target.AUTO_DISAMBIGUATION_SEARCH)
                // Market and business market id end up in the parameters only for non-rental
                // searches, because createSearchBoxParamsMap drops them for rentals.
                setParams(
                    createSearchBoxParamsMap(
                        searchParamsUseCase.searchIsRental,
                        autoCompleteData.searchMarket,
                        it.businessMarket?.id,
                        searchString = searchString,
                        isFastSearch = isFastSearch(homeSearchUseCase.searchCompletionTime),
                        resultId = it.resultId,
                        matchType = it.matchType,
                        resultTypeId = it.resultType,
                        itemCount = autoCompleteData.rowCount
                    )
                )
            }
        }
    }

    /**
     * Flags the row info as fast or not before it is turned into parameters, so the flag is part
     * of the tracked map.
     */
    fun trackAutoCompleteRowClicked(info: AutocompleteRiftInfo?, fromSearchBar: Boolean) {
        val selectedSearchType = searchParamsUseCase.selectedSearchTypeFilter
        // A null info skips this step and leads to setParams(null) below.
        info?.setIsFastSearch(isFastSearch(homeSearchUseCase.searchCompletionTime))
        trackingController.trackClick {
            // Rows clicked outside the search bar are reported under the home_card section rather
            // than a search-box section.
            setSection(if (fromSearchBar) Section.getSearchSection(selectedSearchType) else "home_card")
            setTarget(Target.AUTOCOMPLETE_SUGGESTED)
            setParams(info?.toParams())
        }
    }

    /**
     * Market and business id are passed as null, so only item_count (when non-null) and box_type
     * describe the suggestion list.
     */
    fun trackAutoCompleteSuggestedImpression(itemCount: Int?) {
        val selectedSearchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackImpression {
            setSection(Section.getSearchSection(selectedSearchType))
            setTarget(Target.AUTOCOMPLETE_SUGGESTED)
            setParams(
                createSearchBoxParamsMap(
                    searchParamsUseCase.searchIsRental, null, null, itemCount = itemCount
                )
            )
        }
    }

    /**
     * Marks the default search-box view with string_source set to user.
     */
    fun trackSearchBoxDefaultImpression() {
        val selectedSearchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackImpression {
            setSection(Section.getSearchSection(selectedSearchType))
            setTarget(Target.DEFAULT_SEARCH_BOX_IMPRESSION)
            setParams(
                createSearchBoxParamsMap(
                    searchParamsUseCase.searchIsRental,
                    null,
                    null,
                    stringSource = Details.STRING_SOURCE_USER
                )
            )
        }
    }

    fun trackDeleteAllRegionsClick() {
        val searchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackClick {
            setSection(Section.getSearchSection(searchType))
            setTarget(Target.DELETE_ALL_REGIONS)
        }
    }

    fun trackDeleteRegionClick() {
        val searchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackClick {
            setSection(Section.getSearchSection(searchType))
            setTarget(Target.DELETE_REGION_TAG)
        }
    }

    /**
     * Reports how many disambiguation choices were shown for the typed string.
     */
    fun trackDisambiguationSearchImpression(itemCount: Int?, searchString: String?) {
        val searchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackImpression {
            setSection(Section.getSearchSection(searchType))
            setTarget(Target.DISAMBIGUATION_SEARCH_IMPRESSION)
            setParams(
                createSearchBoxParamsMap(
                    searchParamsUseCase.searchIsRental,
                    null,
                    null,
                    searchString = searchString,
                    itemCount = itemCount
                )
            )
        }
    }

    /**
     * Reports only the search string and box type for a search box that found nothing.
     */
    fun trackNoSearchBoxResultErrorImpression(searchString: String) {
        val searchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackImpression {
            setSection(Section.getSearchSection(searchType))
            setTarget(Target.NO_RESULTS_ERROR)
            setParams(
                createSearchBoxParamsMap(
                    searchParamsUseCase.searchIsRental,
                    null,
                    null,
                    searchString = searchString
                )
            )
        }
    }

    /**
     * The market is included only when the current search is not a rental search.
     */
    fun trackRegionTooFarClick(searchMarket: String?) {
        val searchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackClick {
            setSection(Section.getSearchSection(searchType))
            setTarget(Target.REGION_TOO_FAR)
            setParams(
                createSearchBoxParamsMap(
                    searchParamsUseCase.searchIsRental,
                    searchMarket,
                    null
                )
            )
        }
    }

    fun trackKeyboardSearchActionClick(searchString: String) {
        val searchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackClick {
            setSection(Section.getSearchSection(searchType))
            setTarget(Target.SEARCH_BUTTON)
            setParams(
                createSearchBoxParamsMap(
                    searchParamsUseCase.searchIsRental,
                    null,
                    null,
                    searchString = searchString
                )
            )
        }
    }

    /**
     * Sends the click asynchronously because it has to wait for the frequently-viewed lookup
     * first.
     */
    fun trackSearchBarClick(numberOfRegions: Int) {
        val selectedSearchType = searchParamsUseCase.selectedSearchTypeFilter
        // The search type is captured before subscribing, so the section shows the filter at click
        // time, while the rental flag is read later when the result arrives. A lookup error falls
        // back to false so the click is still tracked; the subscription is not tied to the
        // collected disposables.
        viewedOffMarketHomeUseCase.hasFrequentlyViewed()
            .onErrorResumeNext { Single.just(false) }
            .subscribeBy(
                onSuccess = { hasFrequentlyViewed ->
                    trackingController.trackClick {
                        // The region count is added to the search-box map under num_regions,
                        // formatted as a string.
                        setSection(Section.getSearchSection(selectedSearchType))
                        setTarget(Target.SEARCH_FIELD)
                        setParams(
                            createSearchBoxParamsMap(
                                searchParamsUseCase.searchIsRental,
                                null,
                                null,
                                hasFrequentlyViewed = hasFrequentlyViewed
                            ) + (Details.NUMBER_OF_REGIONS to numberOfRegions.toString())
                        )
                    }
                }
            ).ignoreDisposable()
    }

    fun trackSearchBoxBackArrowClick(searchString: String?) {
        val searchType = searchParamsUseCase.selectedSearchTypeFilter
        trackingController.trackClick {
            setSection(Section.getSearchSection(searchType))
            setTarget(Target.BACK_ARROW)
            setParams(
                createSearchBoxParamsMap(
                    searchParamsUseCase.searchIsRental,
                    null,
                    null,
                    searchString = searchString
                )
            )
        }
    }

    /**
     * Section comes from the filter being left and box_type from the filter being chosen, so
     * switching from for sale to for rent is logged under main_search_box_for_sale with box_type
     * rental.
     */
    fun trackSearchModeTabClicked(oldSearchTypeFilter: SearchTypeFilter, newSearchTypeFilter: SearchTypeFilter) {
        trackingController.trackClick {
            setSection(Section.getSearchSection(oldSearchTypeFilter))
            setTarget(Target.SEARCH_MODE_TAB)
            // Only FOR_RENT maps to the rental box type; FOR_SALE and SOLD both report main.
            setParams(Details.getSearchBoxType(newSearchTypeFilter == SearchTypeFilter.FOR_RENT))
        }
    }

    /**
     * Builds the string parameters shared by search-box events, passing each optional value to
     * addEntryIfNotNull under its Details key. For a rental search, searchMarket and businessId
     * are ignored.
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
        // The box_type entry is added to the collected entries at the end, so it is present on
        // every result; the result is returned as a mutable copy behind a read-only Map type.
        return (mutableMapOf<String, String>().apply {
            // For example a for-sale search with market "x" and business id 7 gets search_market
            // and business_market_id, while the same call for a rental gets neither.
            if (!isRentalSearch) {
                this.addEntryIfNotNull(Details.SEARCH_MARKET, searchMarket)
                this.addEntryIfNotNull(Details.BUSINESS_MARKET_ID, businessId)
            }
            this.addEntryIfNotNull(Details.SEARCH_STRING, searchString)
            this.addEntryIfNotNull(Details.FAST_SEARCH, isFastSearch)
            this.addEntryIfNotNull(Details.RESULT_ID, resultId)
            this.addEntryIfNotNull(Details.MATCH_TYPE, matchType)
            this.addEntryIfNotNull(Details.RESULT_TYPE_ID, resultTypeId)
            this.addEntryIfNotNull(Details.ITEM_COUNT, itemCount)
            this.addEntryIfNotNull(Details.STRING_SOURCE, stringSource)
            this.addEntryIfNotNull(Details.HAS_CLAIMED_HOME, hasClaimedHome)
            this.addEntryIfNotNull(Details.HAS_FREQUENTLY_VIEWED, hasFrequentlyViewed)
            this.addEntryIfNotNull(Details.RESULT_TYPE_NAME, resultTypeName)
            this.addEntryIfNotNull(Details.TRIGGERED_BY_FAST_SEARCH, triggeredByFastSearch)
        } + Details.getSearchBoxType(isRentalSearch)).toMutableMap()
    }

    /**
     * A null completion time, meaning no timing is known, counts as not fast.
     */
    private fun isFastSearch(searchCompletionTime: Long?): Boolean {
        return searchCompletionTime != null && searchCompletionTime < FAST_SEARCH_LIMIT_MILLIS
    }

    /**
     * Every map click carries only the rental flag as its parameter, as the string "true" or
     * "false".
     */
    private fun trackMapClickEvent(target: String) {
        trackingController.trackClick {
            setSection("map")
            setTarget(target)
            setParams(mapOf("rental" to searchParamsUseCase.searchIsRental.toString()))
        }
    }

    /**
     * Shared by the map impressions; the extra parameters are merged with the rental flag.
     */
    private fun trackMapImpressionEvent(target: String, extraParams: Map<String, String> = emptyMap()) {
        trackingController.trackImpression {
            setSection("map")
            setTarget(target)
            // With the plus operator the right-hand map wins on duplicate keys, so a "rental" key
            // in extraParams is replaced by the current flag.
            setParams(extraParams + mapOf("rental" to searchParamsUseCase.searchIsRental.toString()))
        }
        // Each map impression sent through this helper during a rental search also calls
        // rentalAppsFlyerUseCase.rentalsSearchMap.
        if (searchParamsUseCase.searchIsRental) {
            rentalAppsFlyerUseCase.rentalsSearchMap()
        }
    }

    /**
     * Sets the home_card section and the home parameters first and then runs the caller's block,
     * so any setTarget or setParams calls in that block are made after these defaults.
     */
    private fun trackHomeCardClickEvent(
        home: IHome,
        builderScope: TrackingEventDataBuilder.() -> Unit
    ) {
        trackingController.trackClick {
            setSection("home_card")
            setParams(home.toParams())
            builderScope.invoke(this)
        }
    }

    /**
     * The count of AVM pins shown goes into num_avm_shown next to the rental flag.
     */
    fun trackMapHomeAvmMarkerImpression(avmCount: Int) {
        trackMapImpressionEvent("home_avm_pin", mapOf("num_avm_shown" to avmCount.toString()))
    }

    /**
     * A null home gives an empty map, so null-home pin events still send their other parameters.
     */
    private fun IHome?.toParams(): Map<String, String> {
        return if (this == null) {
            mutableMapOf()
        } else {
            // The home parameters are combined with rental_id, which is present only when the home
            // has a non-empty rentals id.
            riftUtil.getHomeParams(this).toMutableMap() + getRentalsParams(this)
        }
    }

    /**
     * Adds the rental flag to whatever parameters the home provides, even when the home is null.
     */
    fun trackMapHomeAvmMarkerClick(home: IHome?) {
        trackingController.trackClick {
            setSection("map")
            setTarget("home_avm_pin")
            setParams(home.toParams() + ("rental" to searchParamsUseCase.searchIsRental.toString()))
        }
    }

    /**
     * Reported under the home_card section with target map_pin, although the click happens on the
     * map.
     */
    fun trackMapHomeMarkerClick(
        home: IHome?,
        unitCount: Int,
        isLowLevelSold: Boolean,
        isComingSoon: Boolean
    ) {
        // Unit count and the sold and coming-soon flags are added as strings to the home
        // parameters, overriding any same-named home entries.
        val params =
            home.toParams() + mapOf(
                "num_units" to unitCount.toString(),
                "low_level_sold" to isLowLevelSold.toString(),
                "is_coming_soon" to isComingSoon.toString(),
            )

        trackingController.trackClick {
            setSection("home_card")
            setTarget("map_pin")
            setParams(params)
        }
    }

    /**
     * Returns a single rental_id entry for homes with rentals info, and an empty map when
     * rentalsInfo or its id is null or empty.
     */
    private fun getRentalsParams(home: IHome): Map<String, String> {
        return if (home.rentalsInfo?.rentalsId.isNullOrEmpty()) {
            mutableMapOf()
        } else {
            // The nullable chain cannot be smart-cast after the emptiness check, so the elvis only
            // satisfies the type; this branch is reached only with a non-empty id.
            val rentalsId = home.rentalsInfo?.rentalsId ?: ""
            mutableMapOf("rental_id" to rentalsId)
        }
    }

    fun trackMapZoomChange(zoomIn: Boolean) {
        trackingController.trackClick {
            setSection("map")
            setTarget(if (zoomIn) "zoom_in" else "zoom_out")
            setParams(mapOf("rental" to searchParamsUseCase.searchIsRental.toString()))
        }
    }

    fun trackMapClusterClick() {
        trackingController.trackClick {
            setSection("map")
            setTarget("cluster")
            setParams(mapOf("rental" to searchParamsUseCase.searchIsRental.toString()))
        }
    }

    /**
     * Wraps the caller's block in one that first sets favorite_on or favorite_off from the new
     * favorite state, then runs the caller's block, then passes the whole block to the home-card
     * helper.
     */
    private fun trackFavoritesClickEvent(
        favorite: Boolean,
        home: IHome,
        builderScope: TrackingEventDataBuilder.() -> Unit
    ) {
        // The order inside this lambda matters: the caller's block runs last, so its setTarget
        // call comes after the default one.
        val builder: TrackingEventDataBuilder.() -> Unit = {
            setTarget(if (favorite) "favorite_on" else "favorite_off")
            builderScope.invoke(this)
        }
        trackHomeCardClickEvent(home, builder)
    }

    /**
     * Passes the same favorite_on or favorite_off target the wrapper already sets, so the target
     * ends up with the same value.
     */
    fun trackUpdateFavorites(favorite: Boolean, home: IHome) {
        trackFavoritesClickEvent(favorite, home) {
            setTarget(if (favorite) "favorite_on" else "favorite_off")
        }
    }

    fun trackHomeImpression(home: IHome) {
        trackingController.trackImpression {
            setSection("home_card")
            setParams(home.toParams())
        }
    }

    /**
     * Passes false to shouldSendToFA for this impression.
     */
    fun trackLastHomeImpression(home: IHome) {
        trackingController.trackImpression {
            setSection("list")
            setTarget("last_home")
            setParams(home.toParams())
            shouldSendToFA(false)
        }
    }

    fun trackShowMoreHomesImpression() {
        trackingController.trackImpression {
            setSection("list")
            setTarget("show_more_homes")
        }
    }

    /**
     * Replaces the home-card parameters with the home parameters plus the photo number; firstSwipe
     * is passed to shouldSendToFA.
     */
    fun trackSwipeNextPhoto(home: IHome, nextPhotoNum: Int, firstSwipe: Boolean) {
        trackHomeCardClickEvent(home) {
            setTarget("swipe_next_photo")
            // toParams is called again here because setParams is called again inside the block,
            // after the helper's own call.
            setParams(home.toParams() + mapOf(Details.NEXT_PHOTO_NUM to nextPhotoNum.toString()))
            shouldSendToFA(firstSwipe)
        }
    }

    fun trackSwipePreviousPhoto(home: IHome, prevPhotoNum: Int, firstSwipe: Boolean) {
        trackHomeCardClickEvent(home) {
            setTarget("swipe_prev_photo")
            setParams(home.toParams() + mapOf(Details.PREV_PHOTO_NUM to prevPhotoNum.toString()))
            shouldSendToFA(firstSwipe)
        }
    }

    fun trackSchoolCardAttendanceButtonImpression(schoolMarkerInfo: SchoolMarkerInfo) {
        trackingController.trackImpression {
            setSection("school_card")
            setTarget("attendance_zone_search_button")
            setParams(schoolMarkerInfo.toRiftParams())
        }
    }

    fun trackSchoolCardAttendanceButtonClick(schoolMarkerInfo: SchoolMarkerInfo) {
        trackingController.trackClick {
            setSection("school_card")
            setTarget("attendance_zone_search_button")
            setParams(schoolMarkerInfo.toRiftParams())
        }
    }

    /**
     * Builds school parameters for both attendance-zone events; a missing rating becomes "N/A" and
     * a missing school type becomes "other".
     */
    private fun SchoolMarkerInfo.toRiftParams(): Map<String, String> {
        return mapOf(
            Details.SCHOOL_ID to id.toString(),
            Details.SCHOOL_RATING to (greatSchoolsRating?.toString() ?: Details.N_A),
            Details.SCHOOLD_TYPE to (schoolType ?: Details.OTHER)
        )
    }

    /**
     * Goes through trackMapImpressionEvent, so during a rental search it also calls
     * rentalsSearchMap.
     */
    fun trackSearchThisAreaImpression() {
        trackMapImpressionEvent("search_this_area_button")
    }

    fun trackMapPanClickEvent() {
        trackMapClickEvent(Target.MAP_PAN)
    }

    fun trackStartDrawSearchClick() {
        trackingController.trackClick {
            setSection("map")
            setTarget("draw_button")
            setParams(mapOf("rental" to searchParamsUseCase.searchIsRental.toString()))
        }
    }

    fun trackCancelDrawSearchClick() {
        trackingController.trackClick {
            setSection("map")
            setTarget("cancel_drawing_button")
            setParams(mapOf("rental" to searchParamsUseCase.searchIsRental.toString()))
        }
    }

    fun trackShowHideListToggleClick(isShow: Boolean) {
        trackingController.trackClick {
            setSection("list")
            setTarget("is_on")
            setParams(mapOf("is_on" to isShow.toString()))
        }
    }

    fun trackListMapToggleClick(isMap: Boolean) {
        trackingController.trackClick {
            setSection("list")
            setTarget("list_map_toggle")
            setParams(mapOf("is_on" to isMap.toString()))
        }
    }

    fun trackFiltersButtonClick() {
        trackingController.trackClick {
            setSection("list")
            setTarget("filters_button")
        }
    }

    /**
     * Only the number of results is sent, not the homes themselves; an empty list reports "0".
     */
    fun trackListImpression(searchResults: List<GISHome>) {
        trackingController.trackImpression {
            setSection("list")
            setTarget("impression_list")
            setParams(mapOf(Details.NUM_RESULTS to searchResults.size.toString()))
        }
    }

    fun trackSortButtonClicked() {
        trackingController.trackClick {
            setSection("list")
            setTarget("sort_button")
        }
    }

    fun trackNoResults() {
        trackingController.trackImpression {
            setSection("list")
            setTarget("no_results_list_item")
        }
    }

    fun trackEditSavedSearchClick() {
        trackingController.trackClick {
            setSection("list_header")
            setTarget("edit_saved_search_link")
        }
    }

    fun trackSaveSearchLinkClick() {
        trackingController.trackClick {
            setSection("list_header")
            setTarget(Target.SAVE_SEARCH_LINK)
        }
    }

    /**
     * The no-results and few-results modules share their targets and are told apart only by
     * section.
     */
    fun trackNoResultsFilterPillClick(filterName: String) {
        trackingController.trackClick {
            setSection(Section.NO_RESULTS_MODULE)
            setTarget(Target.REMOVE_FILTER_PILL)
            setParams(mapOf(Details.FILTER_NAME to filterName))
        }
    }

    fun trackNoResultsResetFilterLinkClick() {
        trackingController.trackClick {
            setSection(Section.NO_RESULTS_MODULE)
            setTarget(Target.RESET_FILTERS_LINK)
        }
    }

    fun trackRemoveOutlineLinkClick() {
        trackingController.trackClick {
            setSection(Section.NO_RESULTS_MODULE)
            setTarget(Target.REMOVE_OUTLINE_LINK)
        }
    }

    fun trackZoomOutLinkClick() {
        trackingController.trackClick {
            setSection(Section.NO_RESULTS_MODULE)
            setTarget(Target.ZOOM_OUT_LINK)
        }
    }

    fun trackSearchInDifferentAreaLinkClick() {
        trackingController.trackClick {
            setSection(Section.NO_RESULTS_MODULE)
            setTarget(Target.SEARCH_IN_DIFFERENT_AREA_LINK)
        }
    }

    fun trackNoResultsModuleImpression() {
        trackingController.trackImpression {
            setSection(Section.NO_RESULTS_MODULE)
            setTarget("no_results")
        }
    }

    fun trackFewResultsModuleImpression() {
        trackingController.trackImpression {
            setSection(Section.FEW_RESULTS_MODULE)
            setTarget("few_results")
        }
    }

    fun trackFewResultsFilterPillClick(filterName: String) {
        trackingController.trackClick {
            setSection(Section.FEW_RESULTS_MODULE)
            setTarget(Target.REMOVE_FILTER_PILL)
            setParams(mapOf(Details.FILTER_NAME to filterName))
        }
    }

    fun trackFewResultsResetFilterLinkClick() {
        trackingController.trackClick {
            setSection(Section.FEW_RESULTS_MODULE)
            setTarget(Target.RESET_FILTERS_LINK)
        }
    }

    /**
     * Runs the completion only when LaunchUtil.wasCold reports a cold launch; otherwise nothing is
     * timed or sent. startTime must be on the System.currentTimeMillis clock.
     */
    private fun durationIfAppLaunchDestination(startTime: Long, completion: (duration: Long) -> Unit) {
        if (LaunchUtil.wasCold(activitiesAuditor)) {
            // For example, a start of 10_000 and a current time of 11_250 pass 1250 ms to the
            // completion.
            completion(System.currentTimeMillis() - startTime)
        }
    }

    /**
     * On a cold launch, sends the map-display timing and then checks it against
     * mapLoadedThreshold, falling back to 1000 ms.
     */
    fun logMapLoaded(startTime: Long) {
        durationIfAppLaunchDestination(startTime) {
            statsDTiming.sendTiming(StatsTracker.MapDisplayed(), it)
            getMobileConfigThreshold(
                StatsTracker.MapDisplayed().eventName,
                it,
                { basicMobileConfig -> basicMobileConfig?.mapLoadedThreshold },
                1000L
            )
        }
    }

    /**
     * Guards logHousesLoaded so it reports once; it is cleared only inside the cold-launch
     * completion, so after a warm launch it stays true and later calls still try.
     */
    private var isFirstResults = true
    fun logHousesLoaded(startTime: Long) {
        // After the first reported result set, every later call returns here at once.
        if (!isFirstResults) return

        durationIfAppLaunchDestination(startTime) {
            statsDTiming.sendTiming(StatsTracker.SearchResults(), it)
            getMobileConfigThreshold(
                StatsTracker.SearchResults().eventName,
                it,
                { basicMobileConfig -> basicMobileConfig?.housesLoadedThreshold },
                1000L
            )
            // Set only after the timing was sent, so the flag means a result-set timing has
            // already been reported.
            isFirstResults = false
        }
    }

    /**
     * Get a threshold from the MobileConfig reply and compare that threshold to the elapsed time of an event.
     */
    private fun getMobileConfigThreshold(
        key: String,
        elapsedTime: Long,
        mobileConfigThreshold: (BasicMobileConfig?) -> Double?,
        defaultThreshold: Long
    ) {
        // Reads the mobile config again on every call rather than reusing the value cached at
        // construction; for example a remote value of 0.8 gives 800 ms, and a null value uses
        // defaultThreshold as is.
        mobileConfigUseCase.currentMobileConfig
            .subscribeBy(onError = Logger::exception) { mobileConfig ->
                // The remote threshold is in seconds; the default is already in milliseconds
                val thresholdMs = mobileConfigThreshold(mobileConfig.basicMobileConfig)
                    ?.let { (it * 1000.0).toLong() } ?: defaultThreshold
                // The comparison happens only after the config arrives, so it can run after the
                // timing itself has already been sent.
                Logger.logErrorIfDurationExceedsThreshold(key, elapsedTime, thresholdMs)
            }.ignoreDisposable()
    }

    private var searchBoxSearchStartTime: Long? = null

    /**
     * Sentinel start time; a page whose start equals 0 is treated as having no pending search.
     */
    private var searchTimingDefault = 0L

    // searchStartTime, searchEndTime
    private var pageNameToSearchStartMs = mutableMapOf<String, Long>()
    /**
     * End times per page name, written on each completed search.
     */
    private var pageNameToSearchEndMs = mutableMapOf<String, Long>()

    /**
     * Keys the start by the current page name, so a second start on the same page before an end
     * replaces the first one.
     */
    fun trackSearchStartTime() {
        pageNameProvider.invoke().let {
            pageNameToSearchStartMs[it] = System.currentTimeMillis()
        }
    }

    fun trackSearchEndTime() {
        // Records the search duration for the current page since its start time was tracked
        pageNameProvider.invoke().let {
            // Without a recorded start for this page there is nothing to measure.
            val currentStartMs = pageNameToSearchStartMs[it] ?: return
            // A start already reset to the sentinel means this search was already reported, so
            // duplicate end calls are ignored.
            if (currentStartMs == searchTimingDefault) return
            val endMs = System.currentTimeMillis()
            pageNameToSearchEndMs[it] = endMs

            // For example, a start of 5_000 and an end of 6_800 give 1800 ms.
            val elapsedTimeMs = endMs - currentStartMs
            // Only the list, map and tablet search pages have a StatsD event; any other page name
            // gets no timing, but its start is still reset below.
            val statsTracker: StatsTracker? = when (RiftPage.fromName(it)) {
                RiftPage.SEARCH_LIST -> StatsTracker.ListSearchTimeToDisplayResults()
                RiftPage.SEARCH_MAP -> StatsTracker.MapSearchBoxSearch()
                RiftPage.SEARCH_TABLET -> StatsTracker.TabletSearchBoxSearch()
                else -> null
            }
            // All three search trackers are compared against the one list-search display threshold
            // loaded at construction.
            statsTracker?.let { tracker ->
                statsDTiming.sendTiming(tracker, elapsedTimeMs)
                // When the config has not arrived yet or failed, the timing is sent without the
                // threshold comparison.
                listSearchDisplayThresholdMs?.let { threshold ->
                    Logger.logErrorIfDurationExceedsThreshold(
                        tracker.eventName,
                        elapsedTimeMs,
                        threshold
                    )
                }
            }
            pageNameToSearchStartMs[it] = searchTimingDefault // reset search start time after success
        }
    }

    /**
     * Target strings sent with click and impression events.
     */
    object Target {
        const val MAP_PAN = "map_pan"
        const val DISAMBIGUATION_ITEM = "disambig_item"
        const val DISAMBIGUATION_SEARCH_IMPRESSION = "disambig_list"
        const val REMOVE_FILTER_PILL = "remove_filter_pill"
        const val AUTO_DISAMBIGUATION_SEARCH = "auto_disambig_search"
        const val AUTOCOMPLETE_SUGGESTED = "autocomplete_suggested"
        const val DEFAULT_SEARCH_BOX_IMPRESSION = "default_impression"
        const val DELETE_ALL_REGIONS = "delete_all"
        const val ADD_ANOTHER_REGION = "add_another_region_link"
        const val DELETE_REGION_TAG = "delete_region_tag"
        const val SEARCH_FIELD = "search_field"
        const val BACK_ARROW = "back_arrow"
        const val SEARCH_BUTTON = "search_button"
        const val NO_RESULTS_ERROR = "no_results_error"
        const val REGION_TOO_FAR = "region_too_far"
        const val SAVE_SEARCH_LINK = "save_search_link"
        const val SEARCH_MODE_TAB = "search_mode_tab"
        const val RESET_FILTERS_LINK = "reset_filters_link"
        const val ZOOM_OUT_LINK = "zoom_out_link"
        const val SEARCH_IN_DIFFERENT_AREA_LINK = "search_in_different_area"
        const val REMOVE_OUTLINE_LINK = "remove_outline_link"
    }

    /**
     * Section strings; the three search-box sections depend on the selected search type filter.
     */
    object Section {
        const val SEARCH_BOX_SOLD = "main_search_box_sold"
        const val SEARCH_BOX_FOR_SALE = "main_search_box_for_sale"
        const val SEARCH_BOX_RENT = "main_search_box_for_rent"
        const val NO_RESULTS_MODULE = "no_results_module"
        const val FEW_RESULTS_MODULE = "few_results_module"

        /**
         * The when covers every SearchTypeFilter value with no else branch, so adding a filter
         * value requires a new branch here before it compiles.
         */
        fun getSearchSection(searchTypeFilter: SearchTypeFilter): String {
            return when (searchTypeFilter) {
                SearchTypeFilter.FOR_SALE -> SEARCH_BOX_FOR_SALE
                SearchTypeFilter.FOR_RENT -> SEARCH_BOX_RENT
                SearchTypeFilter.SOLD -> SEARCH_BOX_SOLD
            }
        }
    }

    /**
     * Parameter keys and fixed values used in the tracked maps.
     */
    object Details {
        const val SEARCH_BOX_TYPE = "box_type"
        const val RENTAL_SEARCH_BOX_TYPE = "rental"
        const val BROKERAGE_SEARCH_BOX_TYPE = "main"
        const val SEARCH_MARKET = "search_market"
        const val BUSINESS_MARKET_ID = "business_market_id"
        const val STRING_SOURCE = "string_source"
        const val STRING_SOURCE_USER = "user"
        const val STRING_SOURCE_PREVIOUS = "previous_search"
        const val FAST_SEARCH = "fast_search"
        const val ITEM_COUNT = "item_count"
        const val MATCH_FOUND = "match_found"
        const val MATCH_TYPE = "match_type"
        const val HAS_CLAIMED_HOME = "has_claimed_home"
        const val HAS_FREQUENTLY_VIEWED = "has_frequently_viewed"
        const val GEO_CODER_FALLBACK = "geo_coder_fallback"
        const val SEARCH_STRING = "search_string"
        const val RESULT_ID = "result_id"
        const val RESULT_TYPE_ID = "result_type_id"
        const val NEXT_PHOTO_NUM = "next_photo_num"
        const val PREV_PHOTO_NUM = "prev_photo_num"
        const val NUMBER_OF_REGIONS = "num_regions"
        const val NUM_RESULTS = "num_results"
        const val FILTER_NAME = "filter_name"
        const val SCHOOL_ID = "school_id"
        const val SCHOOL_RATING = "rating"
        const val SCHOOLD_TYPE = "school_type"
        const val RESULT_TYPE_NAME = "result_type_name"
        const val TRIGGERED_BY_FAST_SEARCH = "triggered_by_fast_search"
        const val N_A = "N/A"
        const val OTHER = "other"

        /**
         * Gives the single box_type entry: rental for rental searches and main for everything
         * else.
         */
        fun getSearchBoxType(isRentalSearch: Boolean): Map<String, String> =
            mapOf(SEARCH_BOX_TYPE to getSearchBoxDetail(isRentalSearch))

        private fun getSearchBoxDetail(isRentalSearch: Boolean): String {
            return if (isRentalSearch) {
                RENTAL_SEARCH_BOX_TYPE
            } else {
                BROKERAGE_SEARCH_BOX_TYPE
            }
        }
    }
}
