/*
 * Runs a home search on a map from brokerage search parameters and turns the master search result
 * into a GISHomeSearchResult. execute works out the saved, show-more and mixed cases, may build a
 * second sold-homes parameter set, starts the search through GISSearchMasterUseCase and tells the
 * caller through schoolSearchEvent whether to run or cancel a school search. The caller's
 * parameters are changed along the way, and their statuses are put back before the method returns.
 * Mapping the result can prepend earlier homes, show a toast or a dialog, and merge
 * personalization into the homes.
 */
package com.garraro.android.domain.search

import com.garraro.android.R
import com.garraro.android.domain.GISPersonalizationUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.search.gismaster.GISSearchMasterUseCase
import com.garraro.android.model.Login
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.SearchStatus
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.map.GISSearchMasterResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchParameterFactory
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.repo.SearchRepository
import com.garraro.android.util.Bouncer
import com.garraro.android.util.DialogUtil
import com.garraro.android.util.GISPersonalizationUtil
import com.garraro.android.util.RegionVisibilityHelper
import com.garraro.android.util.StringResolver
import com.garraro.android.util.ToastUtil

import io.reactivex.Single

import java.security.InvalidParameterException

import javax.inject.Inject

class GISHomeExecuteSearchUseCase @Inject constructor(
    private val gisMasterSearchUseCase: GISSearchMasterUseCase,
    private val searchRepository: SearchRepository,
    private val bouncer: Bouncer,
    private val loginManager: LoginManager,
    private val searchFilterSPAO: SearchFilterSPAO,
    private val gisPersonalizationUseCase: GISPersonalizationUseCase,
    private val gisPersonalizationUtil: GISPersonalizationUtil,
    private val toastUtil: ToastUtil,
    private val dialogUtil: DialogUtil,
    private val stringResolver: StringResolver,
    private val searchParameterFactory: SearchParameterFactory,
) {

    /**
     * Mutates the given parameters: server-only values, soldWithinDays, defaults and, for a
     * moment, statuses. An invalid polygon gives an error Single, and no search is made. A
     * show-more-homes result puts previousHomes (the homes already shown) ahead of the new page.
     */
    fun execute(
        brokerageSearchParameters: BrokerageSearchParameters,
        isSavedSearch: Boolean = false,
        searchRequestType: SearchRequestType = SearchRequestType().setInitialRequest(true),
        mapZoomLevel: Float = 0f,
        expectedNumHomes: Int = SearchQueryParam.numHomes.defaultValue.toInt(),
        schoolSearchEvent: (SchoolSearchEvent) -> Unit = {},
        previousHomes: List<GISHome> = emptyList(),
    ): Single<GISHomeSearchResult> {
        val queryMap = brokerageSearchParameters.toQueryMap()
        val poly = queryMap[POLY_SEARCH_PARAMS_KEY].orEmpty()

        // The poly value is compared as text with INVALID_POLY; a missing poly reads as empty,
        // which does not match, so the search goes ahead.
        if (poly == INVALID_POLY) {
            return Single.error(InvalidParameterException("poly search parameter is invalid: $poly"))
        }

        // && binds tighter than ||, so this is (isSavedSearch && (initial || continuing)) ||
        // isSaved: a saved-search flag on a show-more request counts only when the request type
        // itself is saved.
        val isActuallySavedSearch =
            isSavedSearch && (searchRequestType.isInitialRequest || searchRequestType.isContinuingSearch) || searchRequestType.isSaved

        val isShowMoreHomesRequest =
            searchRequestType.isShowMoreHomes
        if (!isActuallySavedSearch && isShowMoreHomesRequest) {
            // Reset server only parameters to get correct results for a show more homes request
            brokerageSearchParameters.resetServerOnlyParameters()
        }

        // Runs before the sold parameters are built, and may clear soldWithinDays on the caller's
        // parameters.
        val isMixedSearch =
            isMixedSearch(isActuallySavedSearch, searchRequestType, brokerageSearchParameters)

        brokerageSearchParameters.setDefault(SearchQueryParam.supportedVirtualTourSources)

        // Remember the original search statuses
        val searchStatus: Int? =
            brokerageSearchParameters.get(SearchQueryParam.statuses)

        // The first value is the sold-homes parameter set, or null; it is passed to executeSearch
        // as the second argument.
        val (numHomes, isModifiedStatuses) = getLowLevelSoldParameters(
            searchRequestType,
            brokerageSearchParameters,
            mapZoomLevel,
            isSavedSearch,
            searchStatus,
        )
        val searchMasterResult =
            gisMasterSearchUseCase.executeSearch(brokerageSearchParameters, numHomes)

        // Fires PerformSearch now; mapMasterResult may later send CancelSearch when clusters come
        // back.
        if (shouldPerformSchoolSearch()) {
            schoolSearchEvent(SchoolSearchEvent.PerformSearch(brokerageSearchParameters))
        }

        // Only a true second value means the statuses were widened, so the restore runs only then
        // and leaves untouched statuses alone.
        if (isModifiedStatuses) {
            // Reset back to the original search statuses
            brokerageSearchParameters[SearchQueryParam.statuses] = searchStatus
        }

        return searchMasterResult.map {
            mapMasterResult(
                it,
                isActuallySavedSearch,
                isMixedSearch,
                searchRequestType,
                expectedNumHomes,
                schoolSearchEvent,
                previousHomes,
            )
        }
    }

    /**
     * Only a saved search that is not continuing is checked; every other request returns false and
     * keeps soldWithinDays.
     */
    private fun isMixedSearch(
        isActuallySavedSearch: Boolean,
        searchRequestType: SearchRequestType,
        brokerageSearchParameters: BrokerageSearchParameters,
    ): Boolean {
        var isMixedSearch = false
        if (isActuallySavedSearch && !searchRequestType.isContinuingSearch) {
            isMixedSearch = isMixedSearch(brokerageSearchParameters)

            if (isMixedSearch) {
                // Mixed searches are sent without soldWithinDays
                brokerageSearchParameters[SearchQueryParam.soldWithinDays] = null
            }
        }

        return isMixedSearch
    }

    /**
     * Creates a separate BrokerageSearchParameters for sold homes in the same search location,
     * paired with whether the original search statuses were widened
     */
    private fun getLowLevelSoldParameters(
        searchRequestType: SearchRequestType,
        brokerageSearchParameters: BrokerageSearchParameters,
        mapZoomLevel: Float,
        isExistingSavedSearch: Boolean,
        originalSearchStatus: Int?,
    ): Pair<BrokerageSearchParameters?, Boolean> {

        // Branches are tried in order. The default mapZoomLevel of 0 is below the 16.5 cutoff, so
        // callers that pass no zoom get no sold search.
        when {
            /** No low level sold search for an NHFY fallback search */
            searchRequestType.isNHFYFallback -> return null to false

            /** If already sold search, or if the map is zoomed out below the threshold, don't search */
            brokerageSearchParameters.isSoldSearch || mapZoomLevel < LOW_LEVEL_NUM_HOMES_CUTOFF -> return null to false
            else -> {
                // Starts from defaults and copies only the location from the caller's parameters,
                // so the caller's other filters are not carried over.
                val soldSearchParameters = searchParameterFactory.createDefaultBrokerageSearchParams()
                soldSearchParameters.setSearchLocationValuesFrom(brokerageSearchParameters)
                soldSearchParameters.isSoldSearch = true

                soldSearchParameters[SearchQueryParam.numHomes] = LOW_LEVEL_NUM_HOMES
                processSearchParams(soldSearchParameters, isExistingSavedSearch)

                // When neither pending nor contingent is searched, add both to the original search statuses
                val pending = SearchStatus.PENDING.id
                val contingent = SearchStatus.CONTINGENT.id

                // Statuses are bit flags. When neither the pending nor the contingent bit is set,
                // both are OR'd in and the sold parameters are returned with true. A status that
                // already has one of the two bits falls through to the branch below.
                if (originalSearchStatus != null && ((originalSearchStatus and pending) == 0) && ((originalSearchStatus and contingent) == 0)) {
                    return (soldSearchParameters to true).also {
                        brokerageSearchParameters[SearchQueryParam.statuses] =
                            originalSearchStatus or
                                pending or
                                contingent
                    }
                }

                // With statuses missing, or parameters that can't be made less restrictive, the
                // sold set is sent; otherwise no sold search is made.
                return if (originalSearchStatus == null || !brokerageSearchParameters.canMakeLessRestrictive()) {
                    // send along the sold search params unless the original search can be made less restrictive
                    soldSearchParameters to false
                } else {
                    null to false
                }
            }
        }
    }

    /**
     * Writes the current login's access level and the search version into the given parameters.
     */
    private fun processSearchParams(
        brokerageSearchParameters: BrokerageSearchParameters,
        isExistingSavedSearch: Boolean,
    ) {
        brokerageSearchParameters[SearchQueryParam.accessLevel] =
            Login.getAccessLevel(loginManager.currentLogin).id

        brokerageSearchParameters[SearchQueryParam.version] = SEARCH_VERSION

        // Set default listing types if not a saved search and not a sold search
        if (!isExistingSavedSearch && !brokerageSearchParameters.isSoldSearch) {
            brokerageSearchParameters.setDefault(SearchQueryParam.sourceAndForeclosureStatuses)
        }
    }

    private fun mapMasterResult(
        it: GISSearchMasterResult,
        isActuallySavedSearch: Boolean,
        isMixedSearch: Boolean,
        searchRequestType: SearchRequestType,
        expectedNumHomes: Int,
        schoolSearchEventObserver: (SchoolSearchEvent) -> Unit,
        previousHomes: List<GISHome>,
    ): GISHomeSearchResult {
        var isMixedSearchMutable = isMixedSearch
        var isAtLastPage = false

        // Nothing is prepended and isAtLastPage stays false when the home result or its list is
        // null.
        it.homeSearchResult?.searchResults?.let { searchResults ->
            val numPreviousResults = searchResults.size
            if (searchRequestType.isShowMoreHomes) {
                // Changes the result's list in place, with the earlier homes first.
                searchResults.addAll(0, previousHomes)
                isAtLastPage = (numPreviousResults < expectedNumHomes)

                toastUtil.show(
                    stringResolver.getPluralsString(
                        R.plurals.added_next_num_homes,
                        numPreviousResults,
                        numPreviousResults,
                    ),
                )
            }
        }

        // After the warning the flag is cleared, so the returned isMixedSearch is false whether or
        // not the dialog was shown.
        if (isMixedSearchMutable) {
            // Warn that sold homes are part of the saved search results
            dialogUtil.showAlertDialog(
                R.string.saved_search_sold_homes_warning_title,
                R.string.saved_search_sold_homes_warning_message,
                null,
                R.string.ok,
            )
            isMixedSearchMutable = false
        }

        // Validate that listings have been found, so we can cancel the requested School search
        it.clusterSearchResultSet?.clusters?.let { result ->
            if (result.isNotEmpty()) {
                schoolSearchEventObserver(SchoolSearchEvent.CancelSearch)
            }
        }

        // fill in any personalization (if present)
        mergeGISPersonalization(it)

        // isSavedSearch carries the combined isActuallySavedSearch value, not the flag the caller
        // passed.
        return GISHomeSearchResult(
            masterResult = it,
            isAtLastPage = isAtLastPage,
            isSavedSearch = isActuallySavedSearch,
            isMixedSearch = isMixedSearchMutable,
        )
    }

    /**
     * Apply the gis personalization data to the homes loaded
     */
    private fun mergeGISPersonalization(masterResult: GISSearchMasterResult) {
        // not ready, return
        if (gisPersonalizationUseCase.gisPersonalization == null) return

        // Each home returned for the current login is merged one at a time through
        // gisPersonalizationUtil.
        val homes = masterResult.getResults(null, loginManager.currentLogin)

        for (home in homes) {
            gisPersonalizationUtil.mergePersonalization(home)
        }
    }

    private fun shouldPerformSchoolSearch(): Boolean {
        // All three must hold: the feature flag, school support for the last searched country, and
        // the user's choice to show schools on the map.
        return bouncer.isOn(Feature.ANDROID_SCHOOL_RATINGS_FILTER) &&
            RegionVisibilityHelper.canDoSchoolSearches(searchRepository.lastSearchedCountryCode) &&
            searchFilterSPAO.shouldShowSchoolsOnMap
    }

    /**
     * Mixed means listing statuses are present and not empty, and soldWithinDays is positive. A
     * missing soldWithinDays reads as -1, so it is not mixed; 30 days with statuses set is mixed.
     */
    private fun isMixedSearch(sp: BrokerageSearchParameters): Boolean {
        val srcStatuses =
            sp.get(SearchQueryParam.sourceAndForeclosureStatuses) ?: return false
        val soldWithinDays = sp.get(SearchQueryParam.soldWithinDays) ?: -1L

        return !srcStatuses.isEmpty() && soldWithinDays > 0
    }

    /**
     * PerformSearch carries the parameters as they were when the search started, including any
     * widened statuses.
     */
    sealed class SchoolSearchEvent {
        data class PerformSearch(val brokerageSearchParameters: BrokerageSearchParameters) : SchoolSearchEvent()
        object CancelSearch : SchoolSearchEvent()
    }

    /**
     * isAtLastPage is set only for show-more requests.
     */
    data class GISHomeSearchResult(
        val masterResult: GISSearchMasterResult,
        val isAtLastPage: Boolean,
        val isSavedSearch: Boolean,
        val isMixedSearch: Boolean,
    )

    companion object {
        /**
         * Written as numHomes on the sold parameter set.
         */
        const val LOW_LEVEL_NUM_HOMES = 200
        const val POLY_SEARCH_PARAMS_KEY = "poly"
        const val INVALID_POLY = "0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0"

        /**
         * Written as the version parameter by processSearchParams.
         */
        const val SEARCH_VERSION = 8

        /**
         * Map zoom level at or above which sold homes are searched as well
         */
        private const val LOW_LEVEL_NUM_HOMES_CUTOFF = 16.5
    }
}
