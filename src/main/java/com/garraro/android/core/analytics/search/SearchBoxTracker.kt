/*
 * Sends analytics events for the main search box. Most public methods build a parameter map with
 * createMap and send one click or impression through the TrackingController extensions. Every
 * event uses the main_search_box section and calls shouldSendToFA(false). Several events add an
 * is_fast_search flag, which comes from comparing the search completion time with a 2000 ms limit.
 * The only shared state is longFocusEventSent: handleLongFocusEvent sets it, and the public
 * searchLongFocusClick reads and clears it, so a long-focus event already sent for a fast search
 * is not sent a second time.
 */
package com.garraro.android.core.analytics.search

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.util.extensions.addEntryIfNotNull
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow

import java.util.LinkedHashMap

/**
 * All event sending goes through the trackingController passed in here. The only mutable state in
 * the class is the long-focus flag below, so one instance should serve one search box.
 */
class SearchBoxTracker(val trackingController: TrackingController) {

    /**
     * This is true only between a fast-search send in handleLongFocusEvent and the next call to
     * the public searchLongFocusClick, which clears it and sends nothing.
     */
    private var longFocusEventSent = false

    /**
     * Where a search box entry that the user picked came from. SOLR_AUTO_COMPLETE is a row of the
     * autocomplete list under the search bar.
     */
    enum class TrackType {
        SOLR_AUTO_COMPLETE
    }

    /**
     * Every argument is optional apart from the market and business id, and each one is written
     * under its own fixed key only when it is non-null. For example, passing only itemCount = 3
     * with null market and business id gives a map with just the item_count entry.
     */
    private fun createMap(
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
        // LinkedHashMap keeps insertion order, so the keys come out in the order of the calls
        // below, whichever parameters are present.
        val map = LinkedHashMap<String, String>()
        map.addEntryIfNotNull(SEARCH_MARKET, searchMarket)
        map.addEntryIfNotNull(BUSINESS_MARKET_ID, businessId)
        map.addEntryIfNotNull(SEARCH_STRING, searchString)
        map.addEntryIfNotNull(IS_FAST_SEARCH, isFastSearch)
        map.addEntryIfNotNull(RESULT_ID, resultId)
        map.addEntryIfNotNull(MATCH_TYPE, matchType)
        map.addEntryIfNotNull(RESULT_TYPE_ID, resultTypeId)
        map.addEntryIfNotNull(ITEM_COUNT, itemCount)
        map.addEntryIfNotNull(STRING_SOURCE, stringSource)
        map.addEntryIfNotNull(HAS_CLAIMED_HOME, hasClaimedHome)
        map.addEntryIfNotNull(HAS_FREQUENTLY_VIEWED, hasFrequentlyViewed)
        map.addEntryIfNotNull(RESULT_TYPE_NAME, resultTypeName)
        map.addEntryIfNotNull(TRIGGERED_BY_FAST_SEARCH, triggeredByFastSearch)
        return map
    }

    /**
     * Here itemCount is non-nullable, so the impression always carries item_count, even when the
     * count is 0.
     */
    fun autocompleteSuggestionImpression(
        itemCount: Int,
        searchMarket: String?,
        businessId: Long?
    ){
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            itemCount = itemCount
        )

        trackingController.legacyTrackImpression {
            section(MAIN_SEARCH_BOX_SECTION)
            target(AUTOCOMPLETE_SUGGESTED)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * A null info sends nothing. Otherwise the fast-search flag is stored on info before the click
     * is sent from it.
     */
    fun autocompleteRowClicked(
        info: AutocompleteRiftInfo?,
        fromSearchBar: Boolean,
        searchCompletionTime: Long?,
    ) {
        info?.let {
            // With a null completion time, isFastSearch returns false, so the flag is set to false
            // rather than left unset.
            it.setIsFastSearch(isFastSearch(searchCompletionTime))
            sendAutocompleteRowClickEvent(it, fromSearchBar)
        }
    }

    /**
     * Both branches send the same info.params. Only the target differs: info.target for a row
     * under the search bar, and the fixed disambig_item for a row picked anywhere else.
     */
    private fun sendAutocompleteRowClickEvent(
        info: AutocompleteRiftInfo,
        fromSearchBar: Boolean
    ){
        if (fromSearchBar){
            trackingController.legacyTrackClick {
                section(MAIN_SEARCH_BOX_SECTION)
                target(info.target)
                params(info.params)
                shouldSendToFA(false)
            }
        } else {
            trackingController.legacyTrackClick {
                section(MAIN_SEARCH_BOX_SECTION)
                target(DISAMBIG_ITEM)
                params(info.params)
                shouldSendToFA(false)
            }
        }
    }

    /**
     * Example: 1500 gives true; 2000 and 2500 give false because the comparison is strict; null
     * gives false.
     */
    private fun isFastSearch(searchCompletionTime: Long?): Boolean {
        if (searchCompletionTime == null) {
            return false
        }
        return searchCompletionTime < FAST_SEARCH_LIMIT_MILLIS
    }

    /**
     * The map holds only market, business id and is_fast_search, and is_fast_search is always
     * present because isFastSearch never returns null.
     */
    fun autocompleteMoreSavedSearchClick(
        searchMarket: String?,
        businessId: Long?,
        searchCompletionTime: Long?
    ) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            isFastSearch = isFastSearch(searchCompletionTime)
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(AUTOCOMPLETE_MORE_SAVED_SEARCH)
            params(params)
            shouldSendToFA(false)
        }
    }

    fun disambigCloseClick(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?,
        searchCompletionTime: Long?
    ) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString,
            isFastSearch = isFastSearch(searchCompletionTime)
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(DISAMBIG_CLOSE)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * Unlike autocompleteSuggestionImpression, itemCount can be null here, and then item_count is
     * left out of the map.
     */
    fun disambigListImpression(
        itemCount: Int?,
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString,
            itemCount = itemCount
        )
        trackingController.legacyTrackImpression {
            section(MAIN_SEARCH_BOX_SECTION)
            target(DISAMBIG_LIST)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * This sends the same parameter set as autocompleteMoreSavedSearchClick; only the target
     * differs.
     */
    fun nearbyHeaderClick(searchMarket: String?, businessId: Long?, searchCompletionTime: Long?) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            isFastSearch = isFastSearch(searchCompletionTime)
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(NEARBY_HEADER)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * The out-of-area methods that follow all send market, business id and the search string, and
     * none of them adds is_fast_search.
     */
    fun outOfAreaDialogImpression(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString
        )
        trackingController.legacyTrackImpression {
            section(MAIN_SEARCH_BOX_SECTION)
            target(OOA_DIALOG)
            params(params)
            shouldSendToFA(false)
        }
    }

    fun outOfAreaDialogCloseClick(searchString: String?, searchMarket: String?, businessId: Long?) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(OOA_CLOSE)
            params(params)
            shouldSendToFA(false)
        }
    }

    fun outOfAreaEmailFieldClick(searchString: String?, searchMarket: String?, businessId: Long?) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(OOA_EMAIL_FIELD)
            params(params)
            shouldSendToFA(false)
        }
    }

    fun outOfAreaMessageTextFieldClick(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            // This text-field click is reported under the ooa_service_area_link target value.
            target(OOA_SERVICE_AREA_LINK)
            params(params)
            shouldSendToFA(false)
        }
    }

    fun outOfAreaSubmitFeedbackClick(searchString: String?, searchMarket: String?, businessId: Long?) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(OOA_SUBMIT_BUTTON)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * Only market and business id are sent; no search string or timing is available to this event.
     */
    fun regionTooFarClick(searchMarket: String?, businessId: Long?) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(REGION_TOO_FAR)
            params(params)
            shouldSendToFA(false)
        }
    }

    fun deleteAllClick(searchMarket: String?, businessId: Long?) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(DELETE_ALL)
            params(params)
            shouldSendToFA(false)
        }
    }

    fun deleteRegionTagClick(searchMarket: String?, businessId: Long?) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(DELETE_REGION_TAG)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * The result fields stay null, and are left out of the map, unless autocompleteData is present
     * and has an exact match with a non-null id.
     */
    fun searchExactMatch(
        autocompleteData: AutoCompleteLegacyData?,
        searchMarket: String?,
        searchString: String?,
        businessId: Long?,
        searchCompletionTime: Long?
    ) {
        var matchType: String? = null
        var resultId: Long? = null
        var resultTypeId: Int? = null
        var resultTypeName: String? = null
        autocompleteData?.let {
            // The match type is set whenever data is present, even with no exact match. For
            // example, isGeocoded = true with exactMatch = null sends match_type
            // geo_coder_fallback and no result_id.
            matchType = if (it.isGeocoded) "geo_coder_fallback" else "match_found"
            val exactMatch = it.exactMatch
            val exactMatchId = exactMatch?.id
            // Both values are checked because the id is read through a nullable chain; together
            // they make sure getRealId and getRiftName only ever get a real row and id.
            if (exactMatch != null && exactMatchId != null) {
                val type = exactMatch.type
                resultTypeId = type
                // The id sent is the one returned by AutoCompleteLegacyRow.getRealId, not the raw
                // exactMatch id.
                resultId = AutoCompleteLegacyRow.getRealId(exactMatchId)
                resultTypeName = UnifiedSearchObjectType.getRiftName(type)
            }
        }
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString,
            isFastSearch = isFastSearch(searchCompletionTime),
            resultId = resultId,
            matchType = matchType,
            resultTypeId = resultTypeId,
            resultTypeName = resultTypeName
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(SEARCH_EXACT_MATCH)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * This impression keeps is_fast_search, so a no-results screen can be split by how quickly the
     * search completed.
     */
    fun noResultsImpression(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?,
        searchCompletionTime: Long?
    ) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString,
            isFastSearch = isFastSearch(searchCompletionTime)
        )
        trackingController.legacyTrackImpression {
            section(MAIN_SEARCH_BOX_SECTION)
            target(NO_RESULTS_ERROR)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * The last used market name is written under the same search_market key that the other events
     * use for the current market.
     */
    fun searchBoxImpression(
        lastUsedMarketName: String?,
        businessId: Long?
    ){
        val params = createMap(
            searchMarket = lastUsedMarketName,
            businessId = businessId
        )
        trackingController.legacyTrackImpression {
            section(MAIN_SEARCH_BOX_SECTION)
            target(DEAFAULT_IMPRESSION)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * The source is previous_search whenever the two strings are equal, and that includes both
     * being null. For example, "pizza" against "pizza" gives previous_search, while "pizza"
     * against "pizz" gives user.
     */
    fun searchButtonClick(
        searchMarket: String?,
        searchString: String?,
        previousSearch: String?,
        businessId: Long?
    ) {
        val stringSource = if (searchString == previousSearch) "previous_search" else "user"
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString,
            stringSource = stringSource
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(SEARCH_BUTTON)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * hasClaimedHome is non-nullable, so has_claimed_home is always sent, while
     * has_frequently_viewed is left out when null.
     */
    fun searchFieldClick(
        searchMarket: String?,
        hasClaimedHome: Boolean,
        hasFrequentlyViewed: Boolean?,
        businessId: Long?
    ) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            hasClaimedHome = hasClaimedHome,
            hasFrequentlyViewed = hasFrequentlyViewed
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(SEARCH_FIELD)
            params(params)
            shouldSendToFA(false)
        }
    }

    fun backArrowClick(searchString: String?, searchMarket: String?, businessId: Long?) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            searchString = searchString
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(BACK_ARROW)
            params(params)
            shouldSendToFA(false)
        }
    }

    /**
     * Call this after handleLongFocusEvent for the same focus. If a fast search already sent the
     * event, this call only clears the flag. Otherwise it sends the event with
     * triggered_by_fast_search set from the completion time.
     */
    fun searchLongFocusClick(
        searchMarket: String?,
        businessId: Long?,
        searchCompletionTime: Long?
    ) {
        // The skip applies once: a second call in a row finds the flag false and sends normally.
        if (longFocusEventSent) {
            longFocusEventSent = false
        } else {
            val isFastSearch = isFastSearch(searchCompletionTime)
            // Passing a Boolean here picks the private overload, so the fast-search result is what
            // gets sent as triggered_by_fast_search.
            searchLongFocusClick(searchMarket, businessId, isFastSearch)
        }
    }

    /**
     * Sends `search_long_focus` right away for a fast search and marks it as sent,
     * so the next [searchLongFocusClick] call is skipped once. A slow search clears the mark.
     */
    fun handleLongFocusEvent(searchMarket: String?, businessId: Long?, searchCompletionTime: Long?) {
        // Example: a completion time of 800 sends the event with triggered_by_fast_search true and
        // sets the flag, so the next searchLongFocusClick sends nothing. A time of 3000 sends
        // nothing here and leaves that next call free to send.
        if (isFastSearch(searchCompletionTime)) {
            longFocusEventSent = true
            searchLongFocusClick(searchMarket, businessId, triggeredByFastSearch = true)
        } else {
            longFocusEventSent = false
        }
    }

    /**
     * This is the single place the search_long_focus event is built, for both the immediate
     * fast-search send and the later send. A null triggeredByFastSearch would leave that key out
     * of the map.
     */
    private fun searchLongFocusClick(
        searchMarket: String?,
        businessId: Long?,
        triggeredByFastSearch: Boolean?
    ) {
        val params = createMap(
            searchMarket = searchMarket,
            businessId = businessId,
            triggeredByFastSearch = triggeredByFastSearch
        )
        trackingController.legacyTrackClick {
            section(MAIN_SEARCH_BOX_SECTION)
            target(SEARCH_LONG_FOCUS)
            params(params)
            shouldSendToFA(false)
        }
    }
}

/**
 * The constants below are either event target values or parameter keys used by createMap; renaming
 * a value changes what the tracking backend receives.
 */
private const val AUTOCOMPLETE_MORE_SAVED_SEARCH = "autocomplete_more_saved_search"

private const val AUTOCOMPLETE_SUGGESTED = "autocomplete_suggested"

private const val BACK_ARROW = "back_arrow"

private const val BUSINESS_MARKET_ID = "business_market_id"

private const val DEAFAULT_IMPRESSION = "default_impression"

private const val DELETE_ALL = "delete_all"

private const val DELETE_REGION_TAG = "delete_region_tag"

private const val DISAMBIG_CLOSE = "disambig_close"

private const val DISAMBIG_ITEM = "disambig_item"

private const val DISAMBIG_LIST = "disambig_list"

/**
 * isFastSearch compares the completion time against this limit with a strict less-than, so exactly
 * 2000 counts as not fast.
 */
private const val FAST_SEARCH_LIMIT_MILLIS = 2000

private const val HAS_CLAIMED_HOME = "has_claimed_home"

private const val HAS_FREQUENTLY_VIEWED = "has_frequently_viewed"

private const val IS_FAST_SEARCH = "is_fast_search"

private const val ITEM_COUNT = "item_count"

/**
 * Every event in this class is sent under this one section value.
 */
private const val MAIN_SEARCH_BOX_SECTION = "main_search_box"

private const val MATCH_TYPE = "match_type"

private const val NEARBY_HEADER = "nearby_header"

private const val NO_RESULTS_ERROR = "no_results_error"

private const val OOA_CLOSE = "ooa_close"

private const val OOA_DIALOG = "ooa_dialog"

private const val OOA_EMAIL_FIELD = "ooa_email_field"

private const val OOA_SERVICE_AREA_LINK = "ooa_service_area_link"

/**
 * The name says button, but the value sent is ooa_submit_cta.
 */
private const val OOA_SUBMIT_BUTTON = "ooa_submit_cta"

private const val REGION_TOO_FAR = "region_too_far"

private const val RESULT_ID = "result_id"

private const val RESULT_TYPE_ID = "result_type_id"

private const val RESULT_TYPE_NAME = "result_type_name"

private const val SEARCH_BUTTON = "search_button"

private const val SEARCH_EXACT_MATCH = "search_exact_match"

private const val SEARCH_FIELD = "search_field"

private const val SEARCH_LONG_FOCUS = "search_long_focus"

private const val SEARCH_MARKET = "search_market"

private const val SEARCH_STRING = "search_string"

private const val STRING_SOURCE = "string_source"

private const val TRIGGERED_BY_FAST_SEARCH = "triggered_by_fast_search"
