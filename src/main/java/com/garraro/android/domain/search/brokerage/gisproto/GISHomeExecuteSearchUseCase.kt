/*
 * Runs a home map search through the master search use case, adjusting the caller's
 * BrokerageSearchParameters in place on the way. execute rejects a degenerate polygon, works out
 * whether the request counts as saved, mixed or show-more, and at high zoom may build a separate
 * sold-homes parameter set while temporarily widening statuses. It then calls executeSearch, puts
 * statuses back, and maps the emitted result through mapMasterResult. That mapping prepends
 * earlier homes, shows a toast or dialog, cancels school search when clusters come back and merges
 * personalization. School search requests and cancellations reach the caller only through the
 * schoolSearchEvent callback.
 */
package com.garraro.android.domain.search.brokerage.gisproto

import com.garraro.android.R
import com.garraro.android.domain.GISPersonalizationUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.search.brokerage.gismaster.GISSearchMasterUseCase
import com.garraro.android.model.Login
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.SearchStatus
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.map.GISSearchMasterResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchParameterFactory
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.repo.SearchRepository
import com.garraro.android.util.DialogUtil
import com.garraro.android.util.GISPersonalizationUtil
import com.garraro.android.util.RegionVisibilityHelper
import com.garraro.android.util.StringResolver
import com.garraro.android.util.ToastUtil

import io.reactivex.rxjava3.core.Single

import java.security.InvalidParameterException

import javax.inject.Inject

/**
 * Performs a request to one of the GIS Home prototype endpoints. Sometimes we have to make several network requests
 * for the same search parameters, and it is a lot easier if we can do all the bookkeeping within execute method here.
 */
class GISHomeExecuteSearchUseCase @Inject constructor(
    private val gisMasterSearchUseCase: GISSearchMasterUseCase,
    private val searchRepository: SearchRepository,
    private val loginManager: LoginManager,
    private val searchFilterSPAO: SearchFilterSPAO,
    private val gisPersonalizationUseCase: GISPersonalizationUseCase,
    private val gisPersonalizationUtil: GISPersonalizationUtil,
    private val toastUtil: ToastUtil,
    private val dialogUtil: DialogUtil,
    private val stringResolver: StringResolver,
    private val searchParameterFactory: SearchParameterFactory
) {

    /**
     * Result handed to callers; isAtLastPage can only become true for show-more requests whose
     * fetched page came back smaller than expected.
     */
    data class GISHomeSearchResult(
        val masterResult: GISSearchMasterResult,
        val isAtLastPage: Boolean,
        val isSavedSearch: Boolean,
        val isMixedSearch: Boolean
    )

    /**
     * Sent through the caller's callback: PerformSearch from execute when schools are shown on the
     * map, CancelSearch from the result mapping when clusters are returned.
     */
    sealed class SchoolSearchEvent {
        data class PerformSearch(val brokerageSearchParameters: BrokerageSearchParameters) : SchoolSearchEvent()
        object CancelSearch : SchoolSearchEvent()
    }

    /**
     * Mutates searchParameters: it may reset server-only parameters, clear soldWithinDays and
     * default virtual tour sources. Only statuses are put back. A show-more-homes result puts
     * previousHomes (the homes already shown) ahead of the newly fetched page.
     */
    fun execute(searchParameters: BrokerageSearchParameters,
                isSavedSearch: Boolean = false,
                setToCurrentBoundaries: Boolean = false,
                searchRequestType: SearchRequestType = SearchRequestType().setInitialRequest(true),
                mapZoomLevel: Float = 0f,
                expectedNumHomes: Int = SearchQueryParam.numHomes.defaultValue,
                schoolSearchEvent: (SchoolSearchEvent) -> Unit = {},
                previousHomes: List<GISHome> = emptyList()): Single<GISHomeSearchResult> {

        // A missing poly key passes the check; only an exact match with INVALID_POLY is rejected,
        // and it is reported as an error Single rather than thrown.
        val params = searchParameters.toAdjustedQueryMap(setToCurrentBoundaries)
        val poly = params[POLY_SEARCH_PARAMS_KEY] ?: ""
        if (INVALID_POLY == poly) {
            return Single.error(InvalidParameterException("poly search parameter is invalid: $poly"))
        }

        // isSaved alone makes this true; otherwise isSavedSearch counts only for initial or
        // continuing requests. For example, isSavedSearch true on a plain show-more request gives
        // false, so the reset below runs.
        val isActuallySavedSearch = (isSavedSearch && (searchRequestType.isInitialRequest || searchRequestType.isContinuingSearch)) || searchRequestType.isSaved
        val isShowMoreHomes = searchRequestType.isShowMoreHomes

        // For a "show more homes" request that is not a saved search, reset the server-only parameters.
        if (!isActuallySavedSearch && isShowMoreHomes) {
            searchParameters.resetServerOnlyParameters()
        }

        // A saved search that also asks for sold homes is a mixed search: soldWithinDays is cleared
        // and a warning dialog is shown on the response.
        val mixedSearch = isMixedSearch(isActuallySavedSearch, searchRequestType, searchParameters)

        // Defaults are applied before statuses are read, so the saved original already reflects
        // them.
        searchParameters.setDefault(SearchQueryParam.supportedVirtualTourSources)
        // Saved before getLowLevelSoldParameters may widen statuses, so the exact prior value
        // (including null) can be written back below.
        val originalSearchStatus = searchParameters.get(SearchQueryParam.statuses)
        val (lowLevelSoldSearchParams, updatedSearchStatus) = getLowLevelSoldParameters(searchRequestType,
                                                                                        searchParameters,
                                                                                        mapZoomLevel,
                                                                                        isSavedSearch,
                                                                                        originalSearchStatus)

        // lowLevelSoldSearchParams is null unless the high-zoom sold query applies.
        val searchResultMasterResponse = gisMasterSearchUseCase.executeSearch(searchParameters, setToCurrentBoundaries, lowLevelSoldSearchParams)

        // Ask for a school search with the same parameters when schools are shown on the map.
        if (shouldPerformSchoolSearch()) {
            schoolSearchEvent.invoke(SchoolSearchEvent.PerformSearch(searchParameters))
        }

        // We changed statuses for this search request so set statuses back to original value
        if (updatedSearchStatus) {
            searchParameters.set(SearchQueryParam.statuses, originalSearchStatus)
        }

        // The mapping runs when the Single emits, after statuses have already been restored.
        return searchResultMasterResponse.map {
            mapMasterResult(it, isActuallySavedSearch, mixedSearch, searchRequestType, expectedNumHomes, schoolSearchEvent, previousHomes)
        }
    }

    /**
     * Only the first request of a saved search, not a continuing one, is checked; as a side effect
     * a mixed search loses its soldWithinDays.
     */
    private fun isMixedSearch(isActuallySavedSearch: Boolean,
                              searchRequestType: SearchRequestType,
                              brokerageSearchParameters: BrokerageSearchParameters): Boolean {
        var isMixedSearch = false
        if (isActuallySavedSearch && !searchRequestType.isContinuingSearch) {
            isMixedSearch = isMixedSearch(brokerageSearchParameters)
            if (isMixedSearch) {
                brokerageSearchParameters.set(SearchQueryParam.soldWithinDays, null)
            }
        }
        return isMixedSearch
    }

    /**
     * Returns the sold-homes parameters or null, plus whether statuses were changed. At zoom 17 on
     * a non-sold, non-fallback search with statuses lacking both PENDING and CONTINGENT, both bits
     * are ORed in, the flag is true and the sold set is returned. If either bit is already set,
     * the sold set is returned only when canMakeLessRestrictive is false. Null statuses always get
     * the sold set. Below 16.5, on NHFY fallback or on a sold search, the result is (null, false).
     */
    private fun getLowLevelSoldParameters(searchRequestType: SearchRequestType,
                                          brokerageSearchParameters: BrokerageSearchParameters,
                                          mapZoomLevel: Float,
                                          isSavedSearch: Boolean,
                                          originalSearchStatus: Int?): Pair<BrokerageSearchParameters?, Boolean> {
        var updatedSearchStatus = false
        var lowLevelSoldSearchParams: BrokerageSearchParameters? = null
        if (!searchRequestType.isNHFYFallback && !brokerageSearchParameters.isSoldSearch && mapZoomLevel >= 16.5) {
            // Built from fresh defaults, so only the location is copied from the caller's search;
            // it asks for LOW_LEVEL_NUM_HOMES sold homes.
            val defaultBrokPQ = searchParameterFactory.createDefaultBrokerageSearchParams()
            defaultBrokPQ.setSearchLocationValuesFrom(brokerageSearchParameters)
            defaultBrokPQ.isSoldSearch = true
            defaultBrokPQ[SearchQueryParam.numHomes] = LOW_LEVEL_NUM_HOMES
            processSearchParams(defaultBrokPQ, isSavedSearch)

            if (originalSearchStatus != null) {
                if ((originalSearchStatus and SearchStatus.PENDING.id) == 0 &&
                    (originalSearchStatus and SearchStatus.CONTINGENT.id) == 0) {
                    updatedSearchStatus = true
                    brokerageSearchParameters[SearchQueryParam.statuses] = originalSearchStatus or SearchStatus.PENDING.id or SearchStatus.CONTINGENT.id
                    lowLevelSoldSearchParams = defaultBrokPQ
                } else {
                    if (!brokerageSearchParameters.canMakeLessRestrictive()) {
                        lowLevelSoldSearchParams = defaultBrokPQ
                    }
                }
            } else {
                lowLevelSoldSearchParams = defaultBrokPQ
            }
        }
        return Pair(lowLevelSoldSearchParams, updatedSearchStatus)
    }

    /**
     * Stamps access level from the current login and SEARCH_VERSION. In the only call shown,
     * isSoldSearch is already true, so the sourceAndForeclosureStatuses default is not applied
     * there.
     */
    private fun processSearchParams(brokerageSearchParameters: BrokerageSearchParameters, isSavedSearch: Boolean) {
        brokerageSearchParameters[SearchQueryParam.accessLevel] = Login.getAccessLevel(loginManager.currentLogin).id
        brokerageSearchParameters[SearchQueryParam.version] = SEARCH_VERSION
        if (!isSavedSearch && !brokerageSearchParameters.isSoldSearch) {
            brokerageSearchParameters.setDefault(SearchQueryParam.sourceAndForeclosureStatuses)
        }
    }

    /**
     * Works on the master result in place and returns it wrapped with paging and search flags.
     */
    private fun mapMasterResult(result: GISSearchMasterResult,
                                isSavedSearch: Boolean,
                                isMixedSearch: Boolean,
                                searchRequestType: SearchRequestType,
                                expectedNumHomes: Int,
                                schoolSearchEvent: (SchoolSearchEvent) -> Unit,
                                previousHomes: List<GISHome>): GISHomeSearchResult {
        var isAtLastPage = false
        var isMixedSearch = isMixedSearch

        val homeSearchResult = result.homeSearchResult
        homeSearchResult?.let {
            val homes = it.homes
            homes?.run {
                // Counted before the prepend so it covers only the new page. For example,
                // expectedNumHomes 50 and 30 fetched means last page, and the toast reports 30.
                val numResults = size
                if (searchRequestType.isShowMoreHomes) {
                    // Inserts into the result's own homes list, so the returned masterResult holds
                    // previous homes followed by the new page.
                    addAll(0, previousHomes)
                    isAtLastPage = numResults < expectedNumHomes
                    toastUtil.show(stringResolver.getPluralsString(R.plurals.added_next_num_homes, numResults, numResults))
                }
            }
        }

        // The warning is shown once here, and the flag is then cleared, so the returned
        // isMixedSearch is false on every path.
        if (isMixedSearch) {
            dialogUtil.showAlertDialog(
                    R.string.saved_search_sold_homes_warning_title,
                    R.string.saved_search_sold_homes_warning_message,
                    null,
                    R.string.ok)

            isMixedSearch = false
        }

        // True only when the cluster set and its list are both present and the list is non-empty.
        var hasClusters = false
        val clusterResultSet = result.clusterSearchResultSet
        clusterResultSet?.let {
            it.clusters?.let {
                hasClusters = it.isNotEmpty()
            }
        }

        if (hasClusters) {
            schoolSearchEvent.invoke(SchoolSearchEvent.CancelSearch)
        }

        // Runs last, so personalization is merged into the homes list after previous homes were
        // prepended.
        mergeGISPersonalization(result)

        return GISHomeSearchResult(result, isAtLastPage, isSavedSearch, isMixedSearch)
    }

    /**
     * Does nothing when no personalization is available; otherwise each home returned by
     * getResults for the current login is merged one by one.
     */
    private fun mergeGISPersonalization(result: GISSearchMasterResult) {
        val gisPersonalization = gisPersonalizationUseCase.getGisPersonalization()
        if (gisPersonalization == null) {
            return
        }

        val homes = result.getResults(null, loginManager.currentLogin)
        for (home in homes) {
            gisPersonalizationUtil.mergePersonalization(home)
        }
    }

    /**
     * Needs both region support for the last searched country code and the user's schools-on-map
     * setting.
     */
    private fun shouldPerformSchoolSearch(): Boolean {
        return RegionVisibilityHelper.canDoSchoolSearches(searchRepository.lastSearchedCountryCode) &&
                searchFilterSPAO.getShouldShowSchoolsOnMap()
    }

    /**
     * Null listing types give false, and a missing soldWithinDays counts as -1. Non-empty listing
     * types with soldWithinDays 30 give true; 0 or missing gives false.
     */
    private fun isMixedSearch(sp: BrokerageSearchParameters): Boolean {
        val listingTypes = sp.get(SearchQueryParam.sourceAndForeclosureStatuses) ?: return false

        val soldWithinDays = sp[SearchQueryParam.soldWithinDays]
        val soldWithin = soldWithinDays ?: -1L

        return !listingTypes.isEmpty() && soldWithin > 0
    }

    /**
     * SEARCH_VERSION is written into the sold-homes parameters, and LOW_LEVEL_NUM_HOMES is their
     * page size.
     */
    companion object {
        const val SEARCH_VERSION = 8
        const val INVALID_POLY =
            "0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0"
        const val POLY_SEARCH_PARAMS_KEY = "poly"
        const val LOW_LEVEL_NUM_HOMES = 200
    }
}
