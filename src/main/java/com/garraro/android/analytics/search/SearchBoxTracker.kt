/*
 * Builds and sends analytics click and impression events for the main search box, each under the
 * "main_search_box" section with shouldSendToFA(false). Each public method picks a fixed target
 * name, packs its arguments into a string map through createMap, and hands both to
 * trackingController via legacyTrackClick or legacyTrackImpression. isFastSearch turns a nullable
 * completion time into a flag that many events carry. The only mutable state, longFocusEventSent,
 * links handleLongFocusEvent to the public searchLongFocusClick, so a long focus click sent early
 * for a fast search is not sent again; this needs handleLongFocusEvent to run before
 * searchLongFocusClick.
 */
package com.garraro.android.analytics.search

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.solr.model.AutoCompleteData
import com.garraro.android.feature.solr.model.AutoCompleteRow
import com.garraro.android.model.UnifiedSearchObjectType
import com.garraro.android.util.extensions.addEntryIfNotNull
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression

/**
 * Holds no state beyond the long focus flag, so one instance can serve every event of a search box
 * session.
 */
class SearchBoxTracker(val trackingController: TrackingController) {

    // True when handleLongFocusEvent has already sent the long focus click
    private var longFocusEventSent = false

    /**
     * Only searchMarket and businessId are required positions. Every other parameter defaults to
     * null, so callers name just the keys their event needs. Long, Boolean and Int values are
     * passed to addEntryIfNotNull together with fixed key names, which the event consumers rely
     * on, so renaming a key changes the reported data.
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
        // Starts empty each call, so no entry can leak from one event into another.
        val map = mutableMapOf<String, String>()
        map.addEntryIfNotNull("search_market", searchMarket)
        map.addEntryIfNotNull("business_market_id", businessId)
        map.addEntryIfNotNull("search_string", searchString)
        map.addEntryIfNotNull("is_fast_search", isFastSearch)
        map.addEntryIfNotNull("result_id", resultId)
        map.addEntryIfNotNull("match_type", matchType)
        map.addEntryIfNotNull("result_type_id", resultTypeId)
        map.addEntryIfNotNull("item_count", itemCount)
        map.addEntryIfNotNull("string_source", stringSource)
        map.addEntryIfNotNull("has_claimed_home", hasClaimedHome)
        map.addEntryIfNotNull("has_frequently_viewed", hasFrequentlyViewed)
        map.addEntryIfNotNull("result_type_name", resultTypeName)
        map.addEntryIfNotNull("triggered_by_fast_search", triggeredByFastSearch)

        return map
    }

    /**
     * Reports how many autocomplete suggestions were shown. item_count is the only optional key
     * set here.
     */
    fun autocompleteSuggestionImpression(
        itemCount: Int,
        searchMarket: String?,
        businessId: Long?
    ) {
        trackingController.legacyTrackImpression {
            section("main_search_box")
            target("autocomplete_suggested")
            params(
                createMap(
                    searchMarket,
                    businessId,
                    itemCount = itemCount
                )
            )
            shouldSendToFA(false)
        }
    }

    /**
     * A null info sends nothing. Otherwise the fast-search flag is stored on info first, and then
     * the click is built from info's own target and params.
     */
    fun autocompleteRowClicked(
        info: AutocompleteRiftInfo?,
        fromSearchBar: Boolean,
        searchCompletionTime: Long?
    ) {
        info?.apply {
            // Qualified with this@SearchBoxTracker so that, inside apply, the call resolves to the
            // tracker's private isFastSearch and not to any same-named member of info.
            setIsFastSearch(this@SearchBoxTracker.isFastSearch(searchCompletionTime))
            sendAutocompleteRowClickEvent(this, fromSearchBar)
        }
    }

    private fun sendAutocompleteRowClickEvent(
        info: AutocompleteRiftInfo,
        fromSearchBar: Boolean
    ) {
        // A row tapped from the search bar is reported under the row's own target. Any other
        // origin is reported as "disambig_item", and both branches send the same info.params.
        if (fromSearchBar) {
            trackingController.legacyTrackClick {
                section("main_search_box")
                target(info.target)
                params(info.params)
                shouldSendToFA(false)
            }
        } else {
            trackingController.legacyTrackClick {
                section("main_search_box")
                target("disambig_item")
                params(info.params)
                shouldSendToFA(false)
            }
        }
    }

    /**
     * A null time counts as not fast. The check is a strict less-than, so 1500 gives true and 2000
     * gives false.
     */
    private fun isFastSearch(searchCompletionTime: Long?): Boolean {
        return if (searchCompletionTime != null) {
            searchCompletionTime < 2000L
        } else {
            false
        }
    }

    /**
     * Sends only market, business id and the fast-search flag, with no search string.
     */
    fun autocompleteMoreSavedSearchClick(
        searchMarket: String?,
        businessId: Long?,
        searchCompletionTime: Long?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target(
                "autocomplete_more_saved_search"
            )
            params(
                createMap(
                    searchMarket,
                    businessId,
                    isFastSearch = isFastSearch(searchCompletionTime)
                )
            )
            shouldSendToFA(false)
        }
    }

    /**
     * Closing the disambiguation list also reports the string that was being searched and whether
     * the search was fast.
     */
    fun disambigCloseClick(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?,
        searchCompletionTime: Long?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("disambig_close")
            params(
                createMap(
                    searchMarket,
                    businessId,
                    searchString = searchString,
                    isFastSearch = isFastSearch(searchCompletionTime)
                )
            )
            shouldSendToFA(false)
        }
    }

    /**
     * itemCount is nullable here, unlike autocompleteSuggestionImpression, so the count may be
     * absent from this impression.
     */
    fun disambigListImpression(
        itemCount: Int?,
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        trackingController.legacyTrackImpression {
            section("main_search_box")
            target("disambig_list")
            params(
                createMap(
                    searchMarket,
                    businessId,
                    searchString = searchString,
                    itemCount = itemCount
                )
            )
            shouldSendToFA(false)
        }
    }

    /**
     * Same parameter set as autocompleteMoreSavedSearchClick, differing only in target.
     */
    fun nearbyHeaderClick(searchMarket: String?, businessId: Long?, searchCompletionTime: Long?) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("nearby_header")
            params(
                createMap(
                    searchMarket,
                    businessId,
                    isFastSearch = isFastSearch(searchCompletionTime)
                )
            )
            shouldSendToFA(false)
        }
    }

    /**
     * The out-of-area events share one parameter shape (search string, market, business id) and
     * differ only in target and in click versus impression.
     */
    fun outOfAreaDialogImpression(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        trackingController.legacyTrackImpression {
            section("main_search_box")
            target("ooa_dialog")
            params(createMap(searchMarket, businessId, searchString = searchString))
            shouldSendToFA(false)
        }
    }

    fun outOfAreaDialogCloseClick(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("ooa_close")
            params(createMap(searchMarket, businessId, searchString = searchString))
            shouldSendToFA(false)
        }
    }

    fun outOfAreaEmailFieldClick(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("ooa_email_field")
            params(createMap(searchMarket, businessId, searchString = searchString))
            shouldSendToFA(false)
        }
    }

    fun outOfAreaMessageTextFieldClick(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("ooa_service_area_link")
            params(createMap(searchMarket, businessId, searchString = searchString))
            shouldSendToFA(false)
        }
    }

    fun outOfAreaSubmitFeedbackClick(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("ooa_submit_cta")
            params(createMap(searchMarket, businessId, searchString = searchString))
            shouldSendToFA(false)
        }
    }

    /**
     * The region and delete events send just market and business id.
     */
    fun regionTooFarClick(searchMarket: String?, businessId: Long?) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("region_too_far")
            params(createMap(searchMarket, businessId))
            shouldSendToFA(false)
        }
    }

    fun deleteAllClick(searchMarket: String?, businessId: Long?) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("delete_all")
            params(createMap(searchMarket, businessId))
            shouldSendToFA(false)
        }
    }

    fun deleteRegionTagClick(searchMarket: String?, businessId: Long?) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("delete_region_tag")
            params(createMap(searchMarket, businessId))
            shouldSendToFA(false)
        }
    }

    /**
     * Combines how the search was matched with the exact-match result, if any, into one click
     * event.
     */
    fun searchExactMatch(
        autocompleteData: AutoCompleteData?,
        searchMarket: String?,
        searchString: String?,
        businessId: Long?,
        searchCompletionTime: Long?
    ) {

        // No autocomplete data leaves match_type unset. Geocoded data gives "geo_coder_fallback",
        // and any other data gives "match_found", even when exactMatch is null.
        val matchType =
            if (autocompleteData != null) {
                if (autocompleteData.isGeocoded) {
                    "geo_coder_fallback"
                } else {
                    "match_found"
                }
            } else {
                null
            }

        val exactMatch = autocompleteData?.exactMatch
        val exactMatchId = exactMatch?.id

        // The three result fields are all set together or all null. Setting them needs both an
        // exact match and its id, so a match without an id reports no result fields.
        val resultId: Long?
        val resultTypeName: String?
        val resultTypeId: Int?

        if (exactMatch != null && exactMatchId != null) {
            resultTypeId = exactMatch.type
            // result_id is the value getRealId derives from the match id, not the raw id itself.
            resultId = AutoCompleteRow.getRealId(exactMatchId)
            // The type name is looked up from the same type that is sent as result_type_id, so the
            // two always describe one type.
            resultTypeName = UnifiedSearchObjectType.getRiftName(resultTypeId)
        } else {
            resultId = null
            resultTypeName = null
            resultTypeId = null
        }

        trackingController.legacyTrackClick {
            section("main_search_box")
            target("search_exact_match")
            params(
                createMap(
                    searchMarket,
                    businessId,
                    searchString = searchString,
                    isFastSearch = isFastSearch(searchCompletionTime),
                    resultId = resultId,
                    matchType = matchType,
                    resultTypeId = resultTypeId,
                    resultTypeName = resultTypeName
                )
            )
            shouldSendToFA(false)
        }
    }

    /**
     * Fired when a search returns nothing. It carries the string and the fast-search flag.
     */
    fun noResultsImpression(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?,
        searchCompletionTime: Long?
    ) {
        trackingController.legacyTrackImpression {
            section("main_search_box")
            target("no_results_error")
            params(
                createMap(
                    searchMarket,
                    businessId,
                    searchString = searchString,
                    isFastSearch = isFastSearch(searchCompletionTime)
                )
            )
            shouldSendToFA(false)
        }
    }

    /**
     * The last used market name fills the search_market key.
     */
    fun searchBoxImpression(lastUsedMarketName: String?, businessId: Long?) {
        trackingController.legacyTrackImpression {
            section("main_search_box")
            target("default_impression")
            params(
                createMap(
                    lastUsedMarketName,
                    businessId
                )
            )
            shouldSendToFA(false)
        }
    }

    fun searchButtonClick(
        searchMarket: String?,
        searchString: String?,
        previousSearch: String?,
        businessId: Long?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("search_button")
            // string_source is "user" when the submitted string differs from previousSearch, and
            // "previous_search" otherwise. For example, "pizza" after "pizz" gives "user". Two
            // nulls compare equal, so they give "previous_search".
            params(
                createMap(
                    searchMarket,
                    businessId,
                    searchString = searchString,
                    stringSource = if (searchString != previousSearch) "user" else "previous_search"
                )
            )
            shouldSendToFA(false)
        }
    }

    /**
     * hasClaimedHome is non-null, so has_claimed_home is always sent. has_frequently_viewed may be
     * missing.
     */
    fun searchFieldClick(
        searchMarket: String?,
        hasClaimedHome: Boolean,
        hasFrequentlyViewed: Boolean?,
        businessId: Long?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("search_field")
            params(
                createMap(
                    searchMarket,
                    businessId,
                    hasClaimedHome = hasClaimedHome,
                    hasFrequentlyViewed = hasFrequentlyViewed
                )
            )
            shouldSendToFA(false)
        }
    }

    /**
     * Sends the string being typed when the user backs out.
     */
    fun backArrowClick(
        searchString: String?,
        searchMarket: String?,
        businessId: Long?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("back_arrow")
            params(createMap(searchMarket, businessId, searchString = searchString))
            shouldSendToFA(false)
        }
    }

    /**
     * If handleLongFocusEvent already sent the click, this call only clears the flag. Otherwise it
     * sends the click with triggered_by_fast_search taken from its own completion time. Trace:
     * handleLongFocusEvent(time 1500) sends true and sets the flag. The next call here sends
     * nothing and resets the flag. A further call sends again.
     */
    fun searchLongFocusClick(searchMarket: String?, businessId: Long?, searchCompletionTime: Long?) {
        if (longFocusEventSent.not()) {
            // The third argument is a Boolean, so this resolves to the private overload and does
            // not recurse into this method, whose third parameter is Long?.
            searchLongFocusClick(searchMarket, businessId, isFastSearch(searchCompletionTime))
        } else {
            longFocusEventSent = false
        }
    }

    /**
     * The one place the long focus event is built. triggered_by_fast_search is its only optional
     * key.
     */
    private fun searchLongFocusClick(
        searchMarket: String?,
        businessId: Long?,
        triggeredByFastSearch: Boolean?
    ) {
        trackingController.legacyTrackClick {
            section("main_search_box")
            target("search_long_focus")
            params(createMap(searchMarket, businessId, triggeredByFastSearch = triggeredByFastSearch))
            shouldSendToFA(false)
        }
    }

    /**
     * Sends early only for a fast search, always marked true. A slow or null time sends nothing
     * and clears the flag, so the next searchLongFocusClick sends normally.
     */
    fun handleLongFocusEvent(searchMarket: String?, businessId: Long?, searchCompletionTime: Long?) {
        if (isFastSearch(searchCompletionTime)) {
            longFocusEventSent = true
            searchLongFocusClick(searchMarket, businessId, true)
        } else {
            longFocusEventSent = false
        }
    }
}
