/*
 * Handles a result the user picked from the search autocomplete dropdown. It turns the in-progress
 * indicator on, emits UserSubmittedSearchForm, then maps the integer type to a
 * UnifiedSearchObjectType and follows one path. Property-like results resolve a listing, store an
 * address query bounded around that home and open its detail page. Saved searches are sorted into
 * brokerage or rental by the shape of their encoded id and rebuilt into search parameters.
 * Region-like types go to activateSolrRegionSearch, and agent types open a web view. Every failure
 * path shown here logs and then calls stopLoading.
 */
package com.garraro.android.feature.search.ui.activity.logic

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.model.UnifiedSearchObjectType.AGENT
import com.garraro.android.core.model.UnifiedSearchObjectType.APARTMENTS
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_FORWARD_SORTATION_AREA
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_MUNICIPALITY
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_POSTAL_CODE
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_PROVINCE
import com.garraro.android.core.model.UnifiedSearchObjectType.CA_PROVINCIAL_DIVISION
import com.garraro.android.core.model.UnifiedSearchObjectType.COUNTY
import com.garraro.android.core.model.UnifiedSearchObjectType.MINOR_CIVIL_DIVISIONS
import com.garraro.android.core.model.UnifiedSearchObjectType.MY_HOME
import com.garraro.android.core.model.UnifiedSearchObjectType.NEARBY
import com.garraro.android.core.model.UnifiedSearchObjectType.NEIGHBORHOOD
import com.garraro.android.core.model.UnifiedSearchObjectType.PLACE
import com.garraro.android.core.model.UnifiedSearchObjectType.PROPERTY
import com.garraro.android.core.model.UnifiedSearchObjectType.RECENT_SEARCH
import com.garraro.android.core.model.UnifiedSearchObjectType.REGION_AGENT
import com.garraro.android.core.model.UnifiedSearchObjectType.SAVED_SEARCH
import com.garraro.android.core.model.UnifiedSearchObjectType.SCHOOL
import com.garraro.android.core.model.UnifiedSearchObjectType.SCHOOL_DISTRICT
import com.garraro.android.core.model.UnifiedSearchObjectType.ZIP
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress
import com.garraro.android.feature.search.data.logic.searchType.GetSearchTypeUseCase
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter.Event.UserSubmittedSearchForm
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter.Event.OpenLdp
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter.Event.OpenWebViewFromSearch
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.awaitSingleOrNull
import javax.inject.Inject

class ActivateSolrResult @Inject constructor(
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val setQueryKeyVisiblyInProgress: SetQueryKeyVisiblyInProgress,
    private val searchActivityEventEmitter: SearchActivityEventEmitter,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val searchParameterFactory: SearchParameterFactory,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val homeUseCase: HomeUseCase,
    private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val getSearchTypeUseCase: GetSearchTypeUseCase,
    private val mapUtility: MapUtility,
    private val activateSolrRegionSearch: ActivateSolrRegionSearch,
    private val searchEventEmitter: SearchEventEmitter,
) {
    /**
     * Simple class name, used as the tag for each Logger.exception call in this class.
     */
    private val logTag = ActivateSolrResult::class.java.simpleName

    /**
     * Only some arguments matter per type: url feeds property and agent results, the saved-search
     * arguments feed SAVED_SEARCH only, and isInvalidForMultiRegionSearch, isActive and query are
     * only forwarded to the region search; the defaults let other callers leave them out.
     */
    suspend operator fun invoke(
        searchType: Int,
        id: String,
        url: String,
        savedSearchQueryString: String? = null,
        savedSearchRegionIds: List<String>? = null,
        isInvalidForMultiRegionSearch: Boolean = false,
        isActive: Boolean = false,
        query: String = ""

    ) {
        //Show loading
        setQueryKeyVisiblyInProgress(true)
        // Emitted before the type is resolved, so it fires for every call, including
        // RECENT_SEARCH, NEARBY and types that getEnum cannot map.
        searchEventEmitter.emit(UserSubmittedSearchForm)
        // getEnum gives a nullable value; when it is null the let block is skipped and no branch
        // runs.
        val enumSearchType =
            UnifiedSearchObjectType.getEnum(searchType)
        // Unknown search types are ignored
        enumSearchType?.let { value ->
            when (value) {
                PROPERTY, APARTMENTS, MY_HOME -> {
                    performPropertySearchFromAutoComplete(url)
                }

                // These types have no work in this class, so only the indicator turned on above is
                // cleared.
                RECENT_SEARCH, NEARBY -> {
                    stopLoading()
                }

                SAVED_SEARCH -> {
                    performAutoCompleteSavedSearch(
                        id,
                        savedSearchQueryString,
                        savedSearchRegionIds
                    )
                }

                // All region-like types share one delegate; the matched value is passed as type so
                // the delegate can tell them apart.
                PLACE, CA_PROVINCE, CA_PROVINCIAL_DIVISION, CA_FORWARD_SORTATION_AREA,
                CA_POSTAL_CODE, CA_MUNICIPALITY, SCHOOL_DISTRICT, ZIP,
                SCHOOL, COUNTY, NEIGHBORHOOD, MINOR_CIVIL_DIVISIONS -> {
                    activateSolrRegionSearch(
                        id = id,
                        type = value,
                        isInvalidForMultiRegionSearch = isInvalidForMultiRegionSearch,
                        isActive = isActive,
                        query = query
                    )
                }

                REGION_AGENT, AGENT -> {
                    openAgentUrlInChromeTab(url)
                }
            }
        }
    }

    /**
     * An empty result from resolveListing becomes null through awaitSingleOrNull and takes the
     * error branch; an error from the source is not caught here and reaches the caller.
     */
    private suspend fun performPropertySearchFromAutoComplete(searchUrl: String) {
        val home = homeUseCase.resolveListing(searchUrl).awaitSingleOrNull()
        if (home != null) {
            // Wraps the single resolved home in a fresh result; clearing first makes the list hold
            // exactly this one home whatever the constructor put there.
            val gisHome = GISHomeSearchResult()
            gisHome.homes.clear()
            gisHome.homes.add(home)
            performPropertySearchForHome(gisHome, searchUrl)
        } else {
            // The same text is used for the Throwable so the log entry carries a stack trace.
            val errorMessage = "Error resolving home for property search for auto-complete."
            stopLoading()
            Logger.exception(logTag, errorMessage, Throwable(errorMessage))
        }
    }

    private suspend fun performPropertySearchForHome(
        home: GISHomeSearchResult,
        searchUrl: String
    ) {
        // Only the first home is used; an empty list logs and stops loading.
        val homeToLoad = home.homes.firstOrNull()
        if (homeToLoad != null) {
            // The map query is stored before the detail page event is emitted.
            setMapToProperty(homeToLoad, searchUrl)
            searchActivityEventEmitter.emit(OpenLdp(homeToLoad))
        } else {
            stopLoading()
            Logger.exception(logTag, "No home provided with property for auto-compete.")
        }
    }

    private suspend fun setMapToProperty(
        home: GISHome,
        url: String
    ) {
        // first() suspends until the flow yields a value, then uses only that current search type.
        val searchType = getSearchTypeUseCase().first()
        // Sold has no parameter class of its own: it reuses brokerage parameters with soldSearch
        // set.
        val searchParameters = when (searchType) {
            SearchType.Brokerage -> {
                BrokerageSearchParameters()
            }

            SearchType.Rental -> {
                RentalSearchParameters()
            }

            SearchType.Sold -> {
                BrokerageSearchParameters().apply {
                    soldSearch = true
                }
            }
        }
        // Marks the query as an address search whose text is the home's street address and whose
        // URL is the listing URL.
        searchParameters.addressSearch = true
        searchParameters.searchQueryText = VisibilityHelper.buildStreetAddressString(home.address)
        searchParameters.searchUrl = url
        val coordinate = home.geoPoint
        // Without a geo point no bounds can be built, so the parameters are never inserted as the
        // current query.
        if (coordinate == null) {
            stopLoading()
            Logger.exception(logTag, "Problem getting LatLngBounds for home.")
            return
        }
        val latLng = LatLng(coordinate.latitude, coordinate.longitude)
        // Bounds are computed around the home's point and serialized into the poly string of the
        // parameters.
        val latLngBounds = mapUtility.getBoundsForNearestHomesSearchCloser(latLng)
        searchParameters.setPoly<SearchParameters>(mapUtility.serializeBoundsToString(latLngBounds))
        insertCurrentQueryUseCase(
            params = searchParameters,
        )
    }

    private suspend fun performAutoCompleteSavedSearch(
        savedSearchId: String,
        savedSearchQueryString: String?,
        savedSearchRegionIds: List<String>?
    ) {
        // Brokerage is checked first; for example "x_123" is brokerage, "x_abc" is rental, and
        // "x123" or "x_" is neither and is logged.
        if (isEncodedBrokerageId(savedSearchId)) {
            if (savedSearchQueryString != null) {
                performAutoCompleteBrokerageSavedSearch(
                    savedSearchId,
                    savedSearchQueryString,
                    savedSearchRegionIds
                )
            } else {
                Logger.exception(
                    logTag,
                    "Brokerage Saved Search selected from dropdown has no savedSearchQueryString."
                )
                stopLoading()
            }
        } else if (isEncodedRentalId(savedSearchId)) {
            performAutoCompleteRentalSavedSearch(savedSearchId)
        } else {
            Logger.exception(
                logTag,
                "Saved Search selected from dropdown isn't brokerage or rental."
            )
            stopLoading()
        }
    }

    /**
     * Splits only at the first underscore and needs a suffix that parses as a Long: "ab_42" gives
     * ["ab", "42"] and true, "ab_4_2" gives ["ab", "4_2"] and false, and "ab" gives one part and
     * false.
     */
    private fun isEncodedBrokerageId(encodedId: String): Boolean {
        val split = encodedId.split("_", limit = 2)
        if (split.size != 2) {
            return false
        }
        val id = split[1]
        return id.toLongOrNull() != null
    }

    /**
     * The complement of the brokerage check for a non-empty suffix: "ab_x9" is true, "ab_42" is
     * false, and "ab_" is false because its suffix is empty.
     */
    private fun isEncodedRentalId(encodedId: String): Boolean {
        val split = encodedId.split("_", limit = 2)
        if (split.size != 2) {
            return false
        }
        val id = split[1]
        return id.isNotEmpty() && id.toLongOrNull() == null
    }

    private suspend fun performAutoCompleteBrokerageSavedSearch(
        encodedSavedSearchId: String,
        savedSearchQueryString: String,
        savedSearchRegionIds: List<String>?
    ) {
        // The parameters come from the stored query string alone; regions are added to them below.
        val searchParameters = searchParameterFactory.createBrokerageSearchParamFromQuery(
            savedSearchQueryString,
            null
        )
        val realId = AutoCompleteLegacyRow.getRealId(encodedSavedSearchId)
        // Two parallel lists are filled from entries shaped "<id>_<type>": "1234_6" adds 1234 as a
        // Long and 6 as an Int, and each part is added only when it parses.
        val savedSearchRegionIdsLong = mutableListOf<Long>()
        val savedSearchRegionIdsInt = mutableListOf<Int>()
        if (savedSearchRegionIds != null) {
            for (savedSearchRegionEncodedId in savedSearchRegionIds) {
                // An entry without an underscore is logged and stopLoading is called, but the loop
                // goes on to the next entry.
                if (savedSearchRegionEncodedId.contains("_")) {
                    val regionIdStr =
                        savedSearchRegionEncodedId.substring(
                            0,
                            savedSearchRegionEncodedId.indexOf("_")
                        )
                    regionIdStr.toLongOrNull()?.let { savedSearchRegionIdsLong.add(it) }
                    val regionTypeStr =
                        savedSearchRegionEncodedId.substring(savedSearchRegionEncodedId.indexOf("_") + 1)
                    regionTypeStr.toIntOrNull()?.let { savedSearchRegionIdsInt.add(it) }
                } else {
                    Logger.exception(
                        logTag,
                        "SavedSearchRegion string does not contain required '_' delimiter."
                    )
                    stopLoading()
                }
            }
        }
        // The region lookup only runs when at least one region id parsed; otherwise the
        // query-string parameters are inserted as they are.
        if (savedSearchRegionIdsLong.size > 0) {
            try {
                // await() throws on failure, which the catch below logs before clearing the
                // indicator.
                val regions = solrAutoCompleteUseCase.getRegion(
                    savedSearchRegionIdsLong,
                    savedSearchRegionIdsInt,
                    false
                ).await()
                // Every returned region is added to the parameters before they become the current
                // query, tagged with the saved search id.
                regions.regions.forEach { searchParameters.addRegion(it) }
                insertCurrentQueryUseCase(
                    params = searchParameters,
                    brokerageSearchId = realId
                )
            } catch (ex: Throwable) {
                Logger.exception(
                    logTag,
                    "Error loading brokerage Saved Search selected from dropdown.",
                    ex
                )
                stopLoading()
            }
        } else {
            insertCurrentQueryUseCase(
                params = searchParameters,
                brokerageSearchId = realId
            )
        }

    }

    private suspend fun performAutoCompleteRentalSavedSearch(id: String) {
        // Rental ids are kept as strings, unlike the brokerage path, and the same value is passed
        // as rentalSearchId.
        val realId = AutoCompleteLegacyRow.getRealIdString(id)
        try {
            // Fetches the saved search with its filters and converts it into search parameters; a
            // failure in either step is caught below.
            val rentalSavedSearchWithFilters =
                rentalSavedSearchUseCase.getRentalSavedSearch(realId).await()
            val searchParameters = rentalSavedSearchUseCase
                .savedSearchWithFiltersToSearchParams(rentalSavedSearchWithFilters)
            insertCurrentQueryUseCase(
                params = searchParameters,
                rentalSearchId = realId
            )
        } catch (ex: Throwable) {
            Logger.exception(
                logTag,
                "Error loading rental Saved Search selected from dropdown.",
                ex
            )
            stopLoading()
        }
    }

    /**
     * The indicator is cleared first because this path stores no query; the given url is treated
     * as a path and turned into a full URL for the web view event.
     */
    private suspend fun openAgentUrlInChromeTab(url: String) {
        setQueryKeyVisiblyInProgress(false)
        val finalUrl = redfinUrlUseCase.buildUrlFromPath(url)
        searchActivityEventEmitter.emit(
            OpenWebViewFromSearch(
                finalUrl
            )
        )
    }

    /**
     * Single place for clearing the in-progress indicator, used by every error and no-op path
     * above.
     */
    private suspend fun stopLoading() {
        setQueryKeyVisiblyInProgress(false)
    }
}
