package com.garraro.android.core.util.executeSearchUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LongRange;
import com.garraro.android.core.model.LongSet;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.map.GISSearchMasterResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.modules.searchData.ExecuteSchoolSearch;
import com.garraro.android.core.task.GISSearchMasterTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GISPersonalizationUtil;
import com.garraro.android.core.util.RegionVisibilityHelper;
import com.garraro.android.core.util.SearchEventListener;
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.logging.Logger;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Controls searching for an array of homes
 */
@Deprecated
public class GISHomeExecuteSearchUtil extends BaseExecuteSearchUtil<GISHome, GISSearchMasterResult> {

    private static final String LOG_TAG = "GISHomeExecuteSearchUtil";
    private static final String INVALID_POLY = "0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0";
    private boolean mIsMixedSearch;
    private GISSearchMasterTask searchMasterTask;
    private Disposable schoolSearchDisposable;
    private SearchResultDisplayFragmentProvider mFragmentProvider;
    GISPersonalizationUtil gisPersonalizationUtil = GenericEntryPointsKt.getDependency().getGISPersonalizationUtil();
    ExecuteSchoolSearch executeSchoolSearch = GenericEntryPointsKt.getDependency().getExecuteSchoolSearch();

    Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
    AppState appState = GenericEntryPointsKt.getDependency().getAppState();
    LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    SearchFilterSPAO searchFilterSPAO = GenericEntryPointsKt.getDependency().getSearchFilterSPAO();
    GISPersonalizationUseCase gisPersonalizationUseCase = GenericEntryPointsKt.getDependency().getGisPersonalizationUseCase();
    private boolean mIsSavedSearch;
    private boolean mAtLastPage;
    private int mExpectedNumHomes;

    public GISHomeExecuteSearchUtil(Context context,
                                    SearchEventListener searchEventListener,
                                    SearchResultDisplayFragmentProvider fragmentProvider,
                                    BrokerageSearchParameters brokerageSearchParameters,
                                    boolean isSavedSearch) {
        init(context, searchEventListener);
        mInitialRequestParameters = brokerageSearchParameters;
        mIsSavedSearch = isSavedSearch;
        mFragmentProvider = fragmentProvider;
    }

    /**
     * Executes the initial search request.
     */
    @Override
    public void executeInitialRequest() {
        // Start with the initial search parameters
        BrokerageSearchParameters searchParameters = getInitialSearchParameters();
        // Identify this as the initial request
        SearchRequestType searchRequestType = new SearchRequestType().setInitialRequest(true);
        // Perform the search
        handlePerformSearch(searchParameters, searchRequestType);
    }

    /**
     * Gets the parameters that were used to execute the initial search request.
     *
     * @return The initial search parameters.
     */
    @Override
    public BrokerageSearchParameters getInitialSearchParameters() {
        return mInitialRequestParameters;
    }

    /**
     * Sets the parameters to use in executing the initial search request.
     *
     * @param initialSearchParameters The initial search parameters.
     */
    @Override
    public void setInitialSearchParameters(BrokerageSearchParameters initialSearchParameters) {
        mInitialRequestParameters = initialSearchParameters;
    }

    private void processSearchParams(BrokerageSearchParameters searchParameters) {
        searchParameters.set(SearchQueryParam.accessLevel, Login.getAccessLevel(loginManager.getCurrentLogin()).getId());
        searchParameters.set(SearchQueryParam.version, 8);
        if (!mIsSavedSearch && !searchParameters.isSoldSearch()) {
            // Saved and sold searches keep their own source and foreclosure statuses. Only the
            // others get the default.
            searchParameters.setDefault(SearchQueryParam.sourceAndForeclosureStatuses);
        }
    }

    /**
     * Starts a home search with the given parameters, adding a sold search
     * when the map is zoomed in far enough.
     *
     * @param searchParameters    The parameters to use for the search.
     * @param searchRequestType   The type of requested search.
     */
    @Override
    public void handlePerformSearch(BrokerageSearchParameters searchParameters,
                                    SearchRequestType searchRequestType) {
        // Don't do a search if our poly box is all 0's
        String poly = (String) searchParameters.toAdjustedQueryMap(false, null).get("poly");
        // A polygon with every point at 0,0 is ignored before any request state changes.
        if (INVALID_POLY.equals(poly)) {
            return;
        }

        // Save the type of requested search
        mSearchRequestType = searchRequestType;

        // Track whether this request is still part of a saved search
        mIsSavedSearch = (mIsSavedSearch &&
                (searchRequestType.isInitialRequest() || searchRequestType.isContinuingSearch())) ||
                searchRequestType.isSaved();

        // A request that isn't for more homes starts over, so we are no longer at the last page
        if (!searchRequestType.isShowMoreHomes()) {
            // Any request other than a next-page one starts a new result set, so paging may
            // resume.
            mAtLastPage = false;
        }

        // Clear out the server-only parameters if this isn't a saved search and isn't a show more homes request
        if (!mIsSavedSearch && !searchRequestType.isShowMoreHomes()) {
            // Saved searches and next-page requests keep their server-only parameters. Every other
            // request drops them.
            searchParameters.resetServerOnlyParameters();
        }

        // A saved search that mixes source or foreclosure statuses with a sold window is run
        // without the sold window. The flag makes handleCallback show a warning dialog once.
        if (mIsSavedSearch && !searchRequestType.isContinuingSearch()) {
            mIsMixedSearch = isMixedSearch(searchParameters);
            if (mIsMixedSearch) {
                searchParameters.set(SearchQueryParam.soldWithinDays, null);
            }
        }

        // Cancel the previous task so only the newest request reaches handleCallback.
        if (searchMasterTask != null) {
            if (searchMasterTask.isRunning()) {
                searchMasterTask.cancel();
            }
        }

        boolean usingDoubleSearch = false;
        searchParameters.setDefault(SearchQueryParam.supportedVirtualTourSources);

        Integer originalStatuses = searchParameters.get(SearchQueryParam.statuses);
        BrokerageSearchParameters soldQueryParams = null;

        Context context = mContext.get();
        // The request type and saved-search flag are already updated when the search is cancelled
        // here.
        if (context == null) {
            Logger.w(LOG_TAG, "Cancelling home search due to null Context. This indicates a search was active after the calling Fragment or Activity was destroyed which is a bug.");
            return;
        }

        // Add a sold search only for a non-sold, non-NHFY-fallback request whose map is zoomed in
        // to at least the low-level solds threshold.
        if (!searchRequestType.isNHFYFallback() &&
                !searchParameters.isSoldSearch() &&
                mFragmentProvider != null &&
                mFragmentProvider.getMapFragment() != null &&
                mFragmentProvider.getMapFragment().getMapZoomLevel() >=
                        ExecuteMultipleSearchUtil.lowLevelSoldsMinimumZoomLevel) {
            // Build a sold search over the same location
            soldQueryParams = new BrokerageSearchParameters();
            soldQueryParams.setSearchLocationValuesFrom(searchParameters);
            soldQueryParams.setSoldSearch(true);
            // Cap the sold search at 200 homes.
            soldQueryParams.set(SearchQueryParam.numHomes, 200);

            // The sold search is marked sold first, so the default source and foreclosure statuses
            // are not applied to it.
            processSearchParams(soldQueryParams);

            // If the user already asked for pending or contingent homes, the statuses are left
            // alone. The sold search is dropped when the parameters can still be made less
            // restrictive.
            if ((originalStatuses & SearchStatus.PENDING.getId()) != 0 ||
                    (originalStatuses & SearchStatus.CONTINGENT.getId()) != 0) {
                if (searchParameters.canMakeLessRestrictive()) {
                    soldQueryParams = null;
                }
            } else {
                int newStatuses = originalStatuses | SearchStatus.PENDING.getId() | SearchStatus.CONTINGENT.getId();
                searchParameters.set(SearchQueryParam.statuses, newStatuses);
                usingDoubleSearch = true;
            }
            searchMasterTask = new GISSearchMasterTask(context, this, searchParameters, soldQueryParams);
        } else {
            searchMasterTask = new GISSearchMasterTask(context, this, searchParameters, null);
        }
        searchMasterTask.execute();

        if (shouldPerformSchoolSearch()) {
            performSchoolSearch(searchParameters);
        }

        // Put back the caller's statuses after the task and school search start, so the listener
        // and later requests see the statuses the user chose.
        if (usingDoubleSearch) {
            searchParameters.set(SearchQueryParam.statuses, originalStatuses);
        }

        // If set, notify the search event listener
        if (mSearchEventListener != null) {
            mSearchEventListener.onExecutingSearchRequest(searchParameters, searchMasterTask, searchRequestType);
        }
    }

    private boolean shouldPerformSchoolSearch() {
        // School searches need both a supported country for the last search and the map school
        // toggle turned on.
        boolean canSearchSchools = RegionVisibilityHelper.canDoSchoolSearches(appState.getLastSearchedCountryCode());
        boolean schoolToggleIsOn = searchFilterSPAO.getShouldShowSchoolsOnMap();
        return canSearchSchools && schoolToggleIsOn;
    }

    private void performSchoolSearch(BrokerageSearchParameters searchParameters) {

        String polyValue = searchParameters.getPoly();
        LongRange schoolRatingRange = searchParameters.get(SearchQueryParam.schoolRating);
        LongSet schoolTypeIds = searchParameters.get(SearchQueryParam.schoolTypes);
        Boolean includeUnratedSchools = searchParameters.get(SearchQueryParam.includeUnratedSchools);
        if (schoolSearchDisposable != null) {
            schoolSearchDisposable.dispose();
        }
        // Without a polygon there is no school search, and the listener gets no school callback.
        if (polyValue != null) {
            String ratingString = schoolRatingRange != null ? schoolRatingRange.toStringForQueryString() : null;
            this.schoolSearchDisposable = executeSchoolSearch.schoolSearch(
                    polyValue,
                    ratingString,
                    includeUnratedSchools,
                    schoolTypeIds != null ? new ArrayList<>(schoolTypeIds) : null
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((schools, throwable) -> {
                        // The listener is read when the result arrives, so a listener cleared
                        // earlier gets nothing.
                        if (mSearchEventListener != null) {
                            mSearchEventListener.onSchoolResultsReceived(schools, throwable);
                        }
                    });
        }

    }

    /**
     * Handles a callback from the paged search task when any homes are retrieved
     *
     * @param searchResultData The data from the search result.
     * @param error            Error during search.
     */
    @Override
    public void handleCallback(GISSearchMasterResult searchResultData, Throwable error) {
        // Check to see if any new homes were added (only applies to show more homes)
        if (searchResultData != null && searchResultData.getHomeSearchResult() != null) {
            List<GISHome> gisHomes = searchResultData.getHomeSearchResult().getHomes();
            if (gisHomes != null) {
                int numNewHomes = gisHomes.size();

                if (mSearchRequestType.isShowMoreHomes()) {
                    if (mJsonResults != null && mJsonResults.getHomeSearchResult() != null &&
                            mJsonResults.getHomeSearchResult().getHomes() != null) {
                        gisHomes.addAll(0, mJsonResults.getHomeSearchResult().getHomes());
                    }

                    if (numNewHomes < mExpectedNumHomes) {
                        mAtLastPage = true;
                    }

                    Context context = mContext.get();
                    // The toast is skipped if the context was collected while the request was
                    // running.
                    if (context != null) {
                        // Show a toast indicating the number of homes were added
                        Toast.makeText(context, "Added next " + numNewHomes + " home" + ((numNewHomes == 1) ? "" : "s"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // See if we need to display a mixed search warning dialog
        if (mIsMixedSearch) {
            // Clear the flag before showing the dialog, so the warning appears only once per mixed
            // saved search.
            mIsMixedSearch = false;
            Context context = mContext.get();
            if (context != null) {
                new AlertDialog.Builder(context, R.style.DialogTheme)
                        .setTitle(R.string.saved_search_sold_homes_warning_title)
                        .setMessage(R.string.saved_search_sold_homes_warning_message)
                        .setNegativeButton(context.getString(R.string.ok), (dialog, id) -> {})
                        .create()
                        .show();
            }
        }

        // When clusters come back, drop any school results still pending from the school search.
        if (searchResultData != null &&
                searchResultData.getClusterSearchResultSet() != null &&
                searchResultData.getClusterSearchResultSet().getClusters() != null &&
                searchResultData.getClusterSearchResultSet().getClusters().size() > 0 &&
                schoolSearchDisposable != null) {
            schoolSearchDisposable.dispose();
        }

        // Merge the personalization data to the homes
        mergeGISPersonalization(searchResultData);

        // The base class runs last, so it receives homes that already carry personalization.
        super.handleCallback(searchResultData, error);
    }

    void mergeGISPersonalization(GISSearchMasterResult searchResultData) {
        // Skip merging when there is no result or no personalization data loaded.
        if (searchResultData != null && gisPersonalizationUseCase.getGisPersonalization() != null) {
            List<GISHome> gisHomeList = searchResultData.getResults(
                    null,
                    loginManager.getCurrentLogin());
            for (int i = 0; i < gisHomeList.size(); i++) {
                GISHome gisHome = gisHomeList.get(i);
                gisPersonalizationUtil.mergePersonalization(gisHome);
            }
        }
    }

    /**
     * Repeats the last search performed. If a search is currently running, will do nothing.
     */
    @Override
    public void repeatLastSearch() {
        // Unlike handlePerformSearch, this leaves a running search alone instead of cancelling it.
        if (searchMasterTask != null && searchMasterTask.isRunning()) {
            return;
        }

        BrokerageSearchParameters searchParameters = appState.getSearchParameters();
        // The last parameters from app state are rerun as an initial request, which resets paging
        // and server-only parameters unless the search is saved.
        handlePerformSearch(searchParameters, new SearchRequestType().setInitialRequest(true));
    }

    @Override
    public void retrieveMoreHomes() {
        // First, check to see if we have already prefetched homes to display
        if (super.hasMoreHomesToRetrieve()) {
            super.retrieveMoreHomes();
            return;
        }

        // The initial search request has not completed yet
        if (mJsonResults == null) {
            Logger.w("redfin", "Cannot retrieve more homes with null search results");
            return;
        }

        // Indicate that additional homes are being requested
        mSearchRequestType = new SearchRequestType().setShowMoreHomes(true);

        // Move the current search parameters on to the next page
        BrokerageSearchParameters searchParams = appState.getSearchParameters();
        // This moves the page forward on the parameters object held in app state, not on a copy
        // made here.
        searchParams.incrementPageNumber();

        // Remember the number of homes that were requested for the next page (so that we can check for more)
        Integer numHomes = searchParams.get(SearchQueryParam.numHomes);
        if (numHomes != null) {
            // handleCallback compares the returned count against this to decide whether the last
            // page was reached.
            mExpectedNumHomes = numHomes;
        } else {
            mExpectedNumHomes = SearchQueryParam.numHomes.getDefaultValue();
        }

        // Perform the search again with a different page number
        handlePerformSearch(searchParams, mSearchRequestType);
    }

    @Override
    public boolean hasMoreHomesToRetrieve() {
        // Check to see if we already have prefetched homes
        if (super.hasMoreHomesToRetrieve()) {
            return true;
        }

        // Without cluster results, a short last page, or once at the last page, cannot show more homes
        if (!haveClusterResults() || homeResultCountLessThanNumHomesRequested() || mAtLastPage) {
            return false;
        }

        // Finally, everything is okay, so show more homes
        return true;
    }

    private boolean haveClusterResults() {
        // Paging needs at least one cluster in the current results.
        return mJsonResults != null && mJsonResults.getClusterSearchResultSet() != null && mJsonResults.getClusterSearchResultSet().getClusters() != null && mJsonResults.getClusterSearchResultSet().getClusters().size() > 0;
    }

    private boolean homeResultCountLessThanNumHomesRequested() {
        BrokerageSearchParameters searchParams = appState.getSearchParameters();
        Integer numHomes = searchParams.get(SearchQueryParam.numHomes);
        if (numHomes == null) {
            numHomes = SearchQueryParam.numHomes.getDefaultValue();
        }

        // With no home results this returns false, so an empty response alone does not stop
        // paging.
        return mJsonResults != null && mJsonResults.getHomeSearchResult() != null && mJsonResults.getHomeSearchResult().getHomes() != null && mJsonResults.getHomeSearchResult().getHomes().size() < numHomes;
    }

    private boolean isMixedSearch(BrokerageSearchParameters searchParameters) {
        boolean result = false;

        if (searchParameters != null) {
            LongSet sourceAndForeclosureStatuses = searchParameters.get(SearchQueryParam.sourceAndForeclosureStatuses);
            Long soldWithinDays = searchParameters.get(SearchQueryParam.soldWithinDays);
            // Mixed means a non-empty source and foreclosure set plus a sold window above zero
            // days. A null set or null window, or a window of 0, is not mixed.
            result = sourceAndForeclosureStatuses != null && !sourceAndForeclosureStatuses.isEmpty() &&
                    soldWithinDays != null && soldWithinDays > 0;
        }

        return result;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (schoolSearchDisposable != null) {
            schoolSearchDisposable.dispose();
        }
        // With no fragment provider, later searches never take the sold-search branch in
        // handlePerformSearch.
        mFragmentProvider = null;
    }

    @Override
    public boolean canSaveSearch() {
        return true;
    }

    @Override
    public boolean canSearchHere() {
        return true;
    }
}
