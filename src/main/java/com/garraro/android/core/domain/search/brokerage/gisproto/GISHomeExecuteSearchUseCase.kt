/*
 * Builds and runs a brokerage home search through the master search use case, then shapes its
 * result for the caller. execute reads an adjusted query map to reject a degenerate polygon, and
 * drops server-only values for show-more requests on searches that are not actually saved. At high
 * zoom it may build a second sold-only parameter set and temporarily widen the caller's statuses.
 * The mapped result puts previous homes first, shows a toast or a mixed-search dialog, cancels the
 * school search when clusters return, and merges personalization into each home.
 */
package com.garraro.android.core.domain.search.brokerage.gisproto

import com.garraro.android.core.R
import com.garraro.android.core.domain.GISPersonalizationUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.search.brokerage.gismaster.GISSearchMasterUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.SearchFormListingTypesLongSet
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase
import com.garraro.android.core.util.DialogUtil
import com.garraro.android.core.util.GISPersonalizationUtil
import com.garraro.android.core.util.RegionVisibilityHelper
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.util.ToastUtil
import com.garraro.android.persistence.room.spao.SearchFilterSPAO

import io.reactivex.rxjava3.core.Single

import java.security.InvalidParameterException

import javax.inject.Inject

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class GISHomeExecuteSearchUseCase @Inject constructor(
    private val gisMasterSearchUseCase: GISSearchMasterUseCase,
    private val appState: AppState,
    private val loginManager: LoginManager,
    private val searchFilterSPAO: SearchFilterSPAO,
    private val gisPersonalizationUseCase: GISPersonalizationUseCase,
    private val gisPersonalizationUtil: GISPersonalizationUtil,
    private val toastUtil: ToastUtil,
    private val dialogUtil: DialogUtil,
    private val stringResolver: StringResolver,
    private val searchParameterFactory: SearchParameterFactory,
    private val setToCurrentBoundariesUseCase: SetToCurrentBoundariesUseCase?,
) {
    companion object {
        /**
         * Written into the version parameter of the low-level sold parameters by
         * processSearchParams.
         */
        const val SEARCH_VERSION = 8
        /**
         * Page size forced onto the low-level sold request.
         */
        const val LOW_LEVEL_NUM_HOMES = 200
        const val POLY_SEARCH_PARAMS_KEY = "poly"
        /**
         * Five points all at 0.0 0.0; execute compares the poly value against this exact string.
         */
        const val INVALID_POLY = "0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0"
    }

    /**
     * Returns an error Single for the invalid polygon. Otherwise runs the master search, with an
     * optional low-level sold request, and maps the result. A show-more-homes result puts
     * previousHomes (the homes already shown) ahead of the newly fetched page.
     */
    fun execute(
        searchParameters: BrokerageSearchParameters,
        isSavedSearch: Boolean = false,
        setToCurrentBoundaries: Boolean = false,
        searchRequestType: SearchRequestType = SearchRequestType().setInitialRequest(true),
        mapZoomLevel: Float = 0f,
        expectedNumHomes: Int = SearchQueryParam.numHomes.defaultValue.toInt(),
        schoolSearchEvent: (SchoolSearchEvent) -> Unit = {},
        previousHomes: List<GISHome> = emptyList()
    ): Single<GISHomeSearchResult> {
        // This map is only read for the poly check; the master search below still receives
        // searchParameters itself.
        val params = searchParameters.toAdjustedQueryMap(
            setToCurrentBoundaries,
            setToCurrentBoundariesUseCase
        )
        // A missing poly key becomes an empty string, which never equals INVALID_POLY, so searches
        // without a polygon pass.
        val polySearchParam = params[POLY_SEARCH_PARAMS_KEY] ?: ""
        if (INVALID_POLY == polySearchParam) {
            // Returns before setDefault or any status change below touches the caller's
            // parameters.
            return Single.error(InvalidParameterException("poly search parameter is invalid: $polySearchParam"))
        }

        // && binds tighter than ||, so this reads (isSavedSearch && (initial || continuing)) ||
        // isSaved; for example, isSavedSearch false with an isSaved request type still yields
        // true.
        val isActuallySavedSearch = isSavedSearch && (searchRequestType.isInitialRequest || searchRequestType.isContinuingSearch) || searchRequestType.isSaved

        val isShowNextNumHomes = searchRequestType.isShowMoreHomes
        // Saved searches keep their server-only values on show-more; other show-more requests drop
        // them.
        if (!isActuallySavedSearch && isShowNextNumHomes) {
            searchParameters.resetServerOnlyParameters()
        }

        // Runs before the low-level step and may clear soldWithinDays on the caller's parameters.
        val isMixedSearch = isMixedSearch(
            isActuallySavedSearch = isActuallySavedSearch,
            searchRequestType = searchRequestType,
            brokerageSearchParameters = searchParameters
        )

        searchParameters.setDefault(SearchQueryParam.supportedVirtualTourSources)
        // Captured before getLowLevelSoldParameters may OR in PENDING and CONTINGENT, so the block
        // at 109 can put it back.
        val originalSearchStatus: Int? = searchParameters[SearchQueryParam.statuses]
        val (lowLevelSearchParameters, areActiveSoldStatusesPreserved) = getLowLevelSoldParameters(
            searchRequestType = searchRequestType,
            brokerageSearchParameters = searchParameters,
            mapZoomLevel = mapZoomLevel,
            isSavedSearch = isSavedSearch,
            originalSearchStatus = originalSearchStatus
        )

        return gisMasterSearchUseCase.executeSearch(
            searchParameters,
            setToCurrentBoundaries,
            lowLevelSearchParameters
        ).also {
            // The also block runs as soon as executeSearch returns its Single, not on
            // subscription, so the school event sees statuses that may still be widened.
            if (shouldPerformSchoolSearch()) {
                schoolSearchEvent.invoke(SchoolSearchEvent.PerformSearch(searchParameters))
            }
            if (areActiveSoldStatusesPreserved) {
                // Restore original statuses
                searchParameters.set(SearchQueryParam.statuses, originalSearchStatus)
            }
        }
            .map { result: GISSearchMasterResult ->
                mapMasterResult(
                    result = result,
                    isSavedSearch = isActuallySavedSearch,
                    isMixedSearch = isMixedSearch,
                    searchRequestType = searchRequestType,
                    expectedNumHomes = expectedNumHomes,
                    schoolSearchEvent = schoolSearchEvent,
                    previousHomes = previousHomes
                )
            }
    }

    /**
     * Only actually-saved, non-continuing requests can be mixed; a true result also clears
     * soldWithinDays as a side effect.
     */
    private fun isMixedSearch(
        isActuallySavedSearch: Boolean,
        searchRequestType: SearchRequestType,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Boolean =
        if (isActuallySavedSearch && !searchRequestType.isContinuingSearch) {
            val isMixedSearch = isMixedSearch(brokerageSearchParameters)
            if (isMixedSearch) {
                brokerageSearchParameters.set(SearchQueryParam.soldWithinDays, null)
            }
            isMixedSearch
        } else {
            false
        }

    /**
     * Get low level search parameters that will be called to fetch low level homes. For example, if
     * you look at a map with active and sold zoomed in enough, too many homes might be coming back
     * on the active load. By calling the separate sold lower level API, it guarantees we get up to 200 homes.
     */
    private fun getLowLevelSoldParameters(
        searchRequestType: SearchRequestType,
        brokerageSearchParameters: BrokerageSearchParameters,
        mapZoomLevel: Float,
        isSavedSearch: Boolean,
        originalSearchStatus: Int?
    ): Pair<BrokerageSearchParameters?, Boolean> {
        var lowLevelSearchParameters: BrokerageSearchParameters? = null
        var areActiveSoldStatusesPreserved = false
        // All three must hold: not an NHFY fallback, the main search not sold-only, and zoom at
        // least 16.5. At zoom 16.0 the result is (null, false).
        if (!searchRequestType.isNHFYFallback &&
            !brokerageSearchParameters.isSoldSearch &&
            mapZoomLevel >= 16.5f
        ) {
            lowLevelSearchParameters = searchParameterFactory.createDefaultBrokerageSearchParams()
            // The low-level request shares the main search's location but starts from default
            // filters.
            lowLevelSearchParameters.setSearchLocationValuesFrom(brokerageSearchParameters)
            lowLevelSearchParameters.soldSearch = true
            lowLevelSearchParameters.set<Int>(SearchQueryParam.numHomes, LOW_LEVEL_NUM_HOMES)
            processSearchParams(
                searchParameters = lowLevelSearchParameters,
                isSavedSearch = isSavedSearch,
            )

            // A null status leaves the low-level parameters in place and the caller's statuses
            // untouched.
            if (originalSearchStatus != null) {
                // no need to request without certain statuses if those statuses are already unset
                if ((originalSearchStatus and SearchStatus.PENDING.id) != 0 || (originalSearchStatus and SearchStatus.CONTINGENT.id) != 0) {
                    // When PENDING or CONTINGENT is already set, the low-level request is dropped
                    // if the main parameters can be made less restrictive, and kept otherwise.
                    lowLevelSearchParameters = if (brokerageSearchParameters.canMakeLessRestrictive()) null else lowLevelSearchParameters
                } else {
                    // For example, an active-only status becomes active | PENDING | CONTINGENT;
                    // execute restores the original afterwards.
                    val searchStatus = originalSearchStatus or SearchStatus.PENDING.id or SearchStatus.CONTINGENT.id
                    brokerageSearchParameters.set(SearchQueryParam.statuses, searchStatus)
                    areActiveSoldStatusesPreserved = true
                }
            }
        }
        return Pair(lowLevelSearchParameters, areActiveSoldStatusesPreserved)
    }

    /**
     * Applied only to the low-level sold parameters: it stamps the current login's access level
     * and the search version.
     */
    private fun processSearchParams(
        searchParameters: BrokerageSearchParameters,
        isSavedSearch: Boolean,
    ) {
        searchParameters.set(
            SearchQueryParam.accessLevel,
            Login.getAccessLevel(loginManager.currentLogin).id
        )
        searchParameters.set(SearchQueryParam.version, SEARCH_VERSION)
        if (!isSavedSearch && !searchParameters.isSoldSearch) {
            searchParameters.setDefault(SearchQueryParam.sourceAndForeclosureStatuses)
        }
    }

    private fun mapMasterResult(
        result: GISSearchMasterResult,
        isSavedSearch: Boolean,
        isMixedSearch: Boolean,
        searchRequestType: SearchRequestType,
        expectedNumHomes: Int,
        schoolSearchEvent: (SchoolSearchEvent) -> Unit,
        previousHomes: List<GISHome>,
    ): GISHomeSearchResult {
        // Stays false unless a show-more page comes back shorter than expected.
        var isAtLastPage = false

        // Home search result can be null
        val homes = result.homeSearchResult?.homes
        // Counted before previous homes are prepended, so the toast and the last-page check see
        // only the new page.
        val addedHomes = homes?.size ?: 0
        if (searchRequestType.isShowMoreHomes && homes != null) {
            // Mutates the list inside result, so masterResult carries the combined list.
            homes.addAll(0, previousHomes)
            // For example, with expectedNumHomes 350 and 120 new homes, 120 < 350 marks the last
            // page.
            isAtLastPage = addedHomes < expectedNumHomes
            toastUtil.show(stringResolver.getPluralsString(R.plurals.added_next_num_homes, addedHomes, addedHomes))
        }

        // Set back to false once the warning dialog has been shown, so the returned result reports
        // false after the warning.
        var mixedSearch = isMixedSearch
        if (isMixedSearch) {
            dialogUtil.showAlertDialog(
                R.string.saved_search_sold_homes_warning_title,
                R.string.saved_search_sold_homes_warning_message,
                null,
                R.string.ok
            )
            mixedSearch = false
        }

        // Only a non-empty cluster list cancels the school search; a null or empty list leaves it
        // alone.
        result.clusterSearchResultSet?.clusters?.run {
            if (isNotEmpty()) {
                schoolSearchEvent.invoke(SchoolSearchEvent.CancelSearch)
            }
        }

        mergeGISPersonalization(result)
        return GISHomeSearchResult(
            masterResult = result,
            isAtLastPage = isAtLastPage,
            isSavedSearch = isSavedSearch,
            isMixedSearch = mixedSearch
        )
    }

    private fun mergeGISPersonalization(result: GISSearchMasterResult) {
        // Merging runs only when a personalization is loaded.
        if (gisPersonalizationUseCase.getGisPersonalization() != null) {
            result.getResults(
                null,
                loginManager.currentLogin,
            )
                .forEach { home -> gisPersonalizationUtil.mergePersonalization(home) }
        }
    }

    /**
     * Requires both a school-capable last-searched country and the user's setting to show schools
     * on the map.
     */
    private fun shouldPerformSchoolSearch(): Boolean =
        RegionVisibilityHelper.canDoSchoolSearches(appState.lastSearchedCountryCode)
                && searchFilterSPAO.shouldShowSchoolsOnMap

    private fun isMixedSearch(sp: BrokerageSearchParameters): Boolean {
        val sources: SearchFormListingTypesLongSet = sp.get(SearchQueryParam.sourceAndForeclosureStatuses) ?: return false
        // A missing value becomes -1, which fails the > 0 test below.
        val soldWithin = sp.get(SearchQueryParam.soldWithinDays) ?: -1L

        // For example, non-empty sources with soldWithinDays 90 count as mixed; an empty set or 0
        // days does not.
        return !sources.isEmpty() && soldWithin > 0L
    }

    /**
     * Passed to the caller's callback: PerformSearch carries the parameters used for the home
     * search.
     */
    sealed class SchoolSearchEvent {
        data class PerformSearch(val searchParameters: SearchParameters) : SchoolSearchEvent()
        object CancelSearch : SchoolSearchEvent()
    }


    /**
     * masterResult holds the combined home list on show-more requests.
     */
    data class GISHomeSearchResult(
        val masterResult: GISSearchMasterResult,
        val isAtLastPage: Boolean,
        val isSavedSearch: Boolean,
        val isMixedSearch: Boolean
    )
}
