/*
 * Runs map home searches from brokerage search parameters. handlePerformSearch adjusts the
 * parameters, cancels any running master task and starts a GISSearchMasterTask, adding a separate
 * sold-homes request when the map is zoomed in far enough, and it may also start an independent
 * school search. The task reports back through handleCallback, which adds earlier pages in front
 * for Show More requests, warns once about mixed saved searches and merges personalization before
 * the base class takes the result. Paging uses the shared fields mSearchRequestType, mJsonResults,
 * mExpectedNumHomes and mAtLastPage, so each callback is read against the request type set by the
 * latest request.
 */
package com.garraro.android.util.executeSearchUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.garraro.android.R;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.model.LongRange;
import com.garraro.android.model.LongSet;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.map.GISSearchMasterResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.task.GISSearchMasterTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GISPersonalizationUtil;
import com.garraro.android.util.RegionVisibilityHelper;
import com.garraro.android.util.SearchEventListener;
import com.garraro.android.util.SearchResultDisplayFragmentProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

@Deprecated
public class GISHomeExecuteSearchUtil extends BaseExecuteSearchUtil<GISHome, GISSearchMasterResult> {
    private static final String LOG_TAG = "GISHomeExecuteSearchUtil";

    /**
     * A search whose adjusted poly value equals this string is dropped before any field is
     * changed.
     */
    private static final String INVALID_POLY = "0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0,0.0 0.0";

    // Expected number of homes in the search response. Stored prior to initiating search
    // retrieval in order to determine whether to apply the `mAtLastPage` flag.
    private int mExpectedNumHomes;
    /**
     * Set for a saved search that has both a non-empty sourceAndForeclosureStatuses and a positive
     * soldWithinDays. The next handleCallback shows a warning and clears it.
     */
    private boolean mIsMixedSearch;
    /**
     * The last task started, kept so a new search can cancel it and repeatLastSearch can skip
     * while it runs.
     */
    private GISSearchMasterTask searchMasterTask;
    /**
     * The latest school search subscription. It is disposed before each new school search and when
     * cluster results arrive.
     */
    private Disposable schoolSearchDisposable;
    /**
     * Supplies the map zoom level that decides the extra sold search. It is null after destroy,
     * and then no sold search is added.
     */
    private SearchResultDisplayFragmentProvider mFragmentProvider;

    // Set when a Show More request returns fewer homes than expected; reset by any
    // request that is not a Show More request.
    private boolean mAtLastPage;

    // Used only to determine whether a particular search is a saved search, and thus
    // should have certain search params preserved.
    private boolean mIsSavedSearch;

    /**
     * These dependencies come from the app-wide entry point as field initializers, which run after
     * super() and before init.
     */
    GISPersonalizationUtil gisPersonalizationUtil =
            GenericEntryPointsKt.getDependency().getGISPersonalizationUtil();
    SearchRepository searchRepository =
            GenericEntryPointsKt.getDependency().getSearchRepository();
    Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
    AppState appState = GenericEntryPointsKt.getDependency().getAppState();
    LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    SearchFilterSPAO searchFilterSPAO =
            GenericEntryPointsKt.getDependency().getSearchFilterSPAO();
    GISPersonalizationUseCase gisPersonalizationUseCase =
            GenericEntryPointsKt.getDependency().getGisPersonalizationUseCase();

    public GISHomeExecuteSearchUtil(Context context, SearchEventListener searchEventListener,
                                    SearchResultDisplayFragmentProvider fragmentProvider,
                                    BrokerageSearchParameters searchParameters, boolean isSavedSearch) {
        super();
        // handlePerformSearch later reads the context through mContext.get() and only logs a
        // warning when that returns null.
        init(context, searchEventListener);
        mInitialRequestParameters = searchParameters;
        mIsSavedSearch = isSavedSearch;
        mFragmentProvider = fragmentProvider;
    }

    @Override
    public void executeInitialRequest() {
        // The request is marked initial, so mIsSavedSearch keeps the value the constructor gave
        // it.
        handlePerformSearch(getInitialSearchParameters(), new SearchRequestType().setInitialRequest(true));
    }

    @Override
    public BrokerageSearchParameters getInitialSearchParameters() {
        // The base class holds the parameters untyped. Only BrokerageSearchParameters are stored
        // here, so the cast holds.
        return (BrokerageSearchParameters) mInitialRequestParameters;
    }

    @Override
    public void setInitialSearchParameters(BrokerageSearchParameters searchParameters) {
        this.mInitialRequestParameters = searchParameters;
    }

    /**
     * Fills the sold companion search with the current login's access level and version 8. Unless
     * it is a saved or sold search, the source and foreclosure statuses are reset to their
     * default.
     */
    private void processSearchParams(BrokerageSearchParameters searchParameters) {
        searchParameters.set(SearchQueryParam.accessLevel, Login.getAccessLevel(loginManager.getCurrentLogin()).getId());
        searchParameters.set(SearchQueryParam.version, 8);

        if (!mIsSavedSearch && !searchParameters.isSoldSearch()) {
            searchParameters.setDefault(SearchQueryParam.sourceAndForeclosureStatuses);
        }
    }

    @Override
    public void handlePerformSearch(BrokerageSearchParameters searchParameters, SearchRequestType searchRequestType) {
        // Skip searches whose polygon is all zeros
        if (INVALID_POLY.equals(searchParameters.toAdjustedQueryMap(false).get("poly"))) {
            return;
        }

        mSearchRequestType = searchRequestType;
        // && binds tighter than ||, so saved mode carries over only into an initial or continuing
        // request, and any request typed as saved turns it on. For example, a Show More request
        // that is none of these clears it.
        mIsSavedSearch = mIsSavedSearch
                && (searchRequestType.isInitialRequest() || searchRequestType.isContinuingSearch())
                || searchRequestType.isSaved();

        // Any request other than Show More starts a new result sequence, so the last-page marker
        // from earlier paging is reset.
        if (!searchRequestType.isShowMoreHomes()) {
            mAtLastPage = false;
        }

        // Server-only parameters are kept only for saved searches and Show More pages.
        if (!mIsSavedSearch && !searchRequestType.isShowMoreHomes()) {
            searchParameters.resetServerOnlyParameters();
        }

        // The mixed check runs for saved searches that are not continuing. A mixed search has its
        // sold-days limit cleared from the request.
        if (mIsSavedSearch && !searchRequestType.isContinuingSearch()) {
            mIsMixedSearch = isMixedSearch(searchParameters);

            if (mIsMixedSearch) {
                searchParameters.set(SearchQueryParam.soldWithinDays, null);
            }
        }

        if ((searchMasterTask != null) && searchMasterTask.isRunning()) {
            searchMasterTask.cancel();
        }

        boolean shouldRunLowLevelSolds = false;
        searchParameters.setDefault(SearchQueryParam.supportedVirtualTourSources);
        // Read before any change, so the user's statuses can be put back once the task is built.
        int currentStatusValue = searchParameters.get(SearchQueryParam.statuses);

        Context context = mContext.get();
        if (context != null) {

            // The extra sold search is added only when the request is not an NHFY fallback, the
            // main search is not a sold search, a map fragment exists and its zoom is at least
            // lowLevelSoldsMinimumZoomLevel.
            if (!searchRequestType.isNHFYFallback() && !searchParameters.isSoldSearch() && mFragmentProvider != null
                    && mFragmentProvider.getMapFragment() != null
                    && mFragmentProvider.getMapFragment().getMapZoomLevel() >= ExecuteMultipleSearchUtil.lowLevelSoldsMinimumZoomLevel) {

                // Include sold property searches if we're zoomed far enough. This requires 2
                // tasks: 1 task for the requested data and another task for low level sold data.
                BrokerageSearchParameters soldSearchParameters = new BrokerageSearchParameters();
                // The sold search copies only the location values from the main search and asks
                // for up to 200 homes.
                soldSearchParameters.setSearchLocationValuesFrom(searchParameters);
                soldSearchParameters.setSoldSearch(true);
                soldSearchParameters.set(SearchQueryParam.numHomes, 200);

                processSearchParams(soldSearchParameters);
                // Statuses is a bit mask. If neither the PENDING bit nor the CONTINGENT bit is
                // set, both are OR-ed in, and shouldRunLowLevelSolds records that the original
                // mask must be restored.
                if (((currentStatusValue & SearchStatus.PENDING.getId()) == 0) &&
                        ((currentStatusValue & SearchStatus.CONTINGENT.getId()) == 0)) {
                    // Temporarily include pending and contingent statuses in the main search.
                    int includePendingContingent = currentStatusValue | SearchStatus.PENDING.getId() |
                            SearchStatus.CONTINGENT.getId();
                    searchParameters.set(SearchQueryParam.statuses, includePendingContingent);
                    shouldRunLowLevelSolds = true;

                } else if (searchParameters.canMakeLessRestrictive()) {
                    // Skip the separate sold search when the search can be made less restrictive.
                    soldSearchParameters = null;
                }
                // soldSearchParameters is null here when pending or contingent was already set and
                // the search can be made less restrictive, so the task then runs the main search
                // alone.
                searchMasterTask = new GISSearchMasterTask(context, this, searchParameters, soldSearchParameters);

            } else {
                searchMasterTask = new GISSearchMasterTask(context, this, searchParameters, null);
            }
            searchMasterTask.execute();

            if (shouldPerformSchoolSearch()) {
                performSchoolSearch(searchParameters);
            }

            // Restore the previous status since the main request should remain unmodified
            if (shouldRunLowLevelSolds) {
                // The listener below receives these parameters with the user's original statuses.
                searchParameters.set(SearchQueryParam.statuses, currentStatusValue);
            }

            if (mSearchEventListener != null) {
                mSearchEventListener.onExecutingSearchRequest(searchParameters, searchMasterTask, searchRequestType);
            }

        } else {
            Logger.w(LOG_TAG, "Cancelling home search due to null Context. This indicates a search" +
                " was active after the calling Fragment or Activity was destroyed which is a" +
                " bug.");
        }
    }

    /**
     * Schools are requested only when the last searched country supports school searches and the
     * schools-on-map setting is on.
     */
    private boolean shouldPerformSchoolSearch() {
         boolean isRegionValidForSchools =
                 RegionVisibilityHelper.canDoSchoolSearches(appState.getLastSearchedCountryCode());
        return isRegionValidForSchools && searchFilterSPAO.getShouldShowSchoolsOnMap();
    }

    /**
     * Without a polygon nothing is requested and any earlier school subscription is left running.
     * Otherwise the earlier subscription is disposed first, so only the newest results reach the
     * listener on the main thread.
     */
    private void performSchoolSearch(BrokerageSearchParameters searchParameters) {
        String poly = searchParameters.getPoly();
        LongRange range = searchParameters.get(SearchQueryParam.schoolRating);
        LongSet schoolTypes = searchParameters.get(SearchQueryParam.schoolTypes);
        Boolean includeUnrated = searchParameters.get(SearchQueryParam.includeUnratedSchools);
        if (poly != null) {
            if (schoolSearchDisposable != null) {
                schoolSearchDisposable.dispose();
            }
            schoolSearchDisposable =
                    searchRepository.performSchoolSearch(poly, range, includeUnrated, schoolTypes)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((schools, throwable) -> {
                                if (mSearchEventListener != null) {
                                    mSearchEventListener.onSchoolResultsReceived(schools, throwable);
                                }
                            });
        }
    }

    /**
     * This receives the output of GISSearchMasterTask.  Verifies the data and tells the listener.
     */
    @Override
    public void handleCallback(GISSearchMasterResult result, Throwable e) {
        if (result != null) {
            if ((result.getHomeSearchResult() != null) &&
                    (result.getHomeSearchResult().getHomes() != null)) {
                List<GISHome> homes = result.getHomeSearchResult().getHomes();
                int newHomesSize = homes.size();

                // For Show More, the received list is extended in place with the earlier homes in
                // front, so the stored result holds every page so far. For example, expecting 350
                // and receiving 120 sets mAtLastPage, and the toast reads "Added next 120 homes".
                if (mSearchRequestType.isShowMoreHomes()) {
                    // Prepend the previously loaded homes to the received list.
                    if (mJsonResults != null && mJsonResults.getHomeSearchResult() != null
                            && mJsonResults.getHomeSearchResult().getHomes() != null) {
                        homes.addAll(0, mJsonResults.getHomeSearchResult().getHomes());
                    }

                    if (newHomesSize < mExpectedNumHomes) {
                        mAtLastPage = true;
                    }

                    Context context = mContext.get();
                    if (context != null) {
                        Toast.makeText(context, "Added next " + newHomesSize + " home" +
                                (newHomesSize == 1 ? "" : "s"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // The warning appears on the first callback after a mixed saved search, whether or not the
        // search failed. The flag is cleared first so the warning does not repeat.
        if (mIsMixedSearch) {
            mIsMixedSearch = false;
            final Context context = mContext.get();
            if (context != null) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.saved_search_sold_homes_warning_title)
                        .setMessage(R.string.saved_search_sold_homes_warning_message)
                        .setNegativeButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            // The button only closes the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create()
                        .show();
            }
        }
        //clear schools disposable sub if we have cluster results
        if (result != null && result.getClusterSearchResultSet() != null
                && result.getClusterSearchResultSet().getClusters() != null
                && result.getClusterSearchResultSet().getClusters().size() > 0) {
            if (schoolSearchDisposable != null) {
                schoolSearchDisposable.dispose();
            }
        }
        // Personalization is merged before the result is passed to the base class.
        mergeGISPersonalization(result);
        super.handleCallback(result, e);
    }


    /**
     * Does nothing without a result or without loaded personalization. Otherwise every home that
     * getResults returns for the current login goes through mergePersonalization.
     */
    void mergeGISPersonalization(GISSearchMasterResult result) {
        if (result == null || gisPersonalizationUseCase.getGisPersonalization() == null) {
            return;
        }
        List<GISHome> homes = result.getResults(null, loginManager.getCurrentLogin());
        for (int i = 0; i < homes.size(); i++) {
            GISHome home = homes.get(i);
            gisPersonalizationUtil.mergePersonalization(home);
        }

    }

    @Override
    public void repeatLastSearch() {
        // The task is copied to a local so the null check and isRunning read the same task. A
        // repeat runs the app's current parameters as a new initial request, and only when no
        // search is running.
        GISSearchMasterTask task = searchMasterTask;
        if (task == null || !task.isRunning()) {
            handlePerformSearch(appState.getSearchParameters(),
                    new SearchRequestType().setInitialRequest(true));
        }
    }

    @Override
    public void retrieveMoreHomes() {
        // Homes the base class still holds are served first. Only after that is the next server
        // page requested.
        if (super.hasMoreHomesToRetrieve()) {
            super.retrieveMoreHomes();
        } else {
            // A next page needs a first result to add to, so nothing happens before any search has
            // returned.
            if (mJsonResults == null) {
                Logger.w("redfin", "Cannot retrieve more homes with null search results");
                return;
            }

            mSearchRequestType = new SearchRequestType().setShowMoreHomes(true);
            BrokerageSearchParameters override = appState.getSearchParameters();
            override.incrementPageNumber();

            // Records the page size requested, falling back to the default numHomes, so that
            // handleCallback can detect a short page.
            Integer numHomes = override.get(SearchQueryParam.numHomes);
            if (numHomes != null) {
                mExpectedNumHomes = numHomes;
            } else {
                mExpectedNumHomes = SearchQueryParam.numHomes.getDefaultValue();
            }

            handlePerformSearch(override, mSearchRequestType);
        }
    }

    @Override
    public boolean hasMoreHomesToRetrieve() {
        // More homes exist if the base class has some, or if clusters came back while the last
        // home list filled the requested size and no Show More page came back short.
        return super.hasMoreHomesToRetrieve()
                || (haveClusterResults() && !homeResultCountLessThanNumHomesRequested() && !mAtLastPage);

    }

    /*
     * @return true if we've received cluster results.
     */
    private boolean haveClusterResults() {
        return mJsonResults != null
                && mJsonResults.getClusterSearchResultSet() != null
                && mJsonResults.getClusterSearchResultSet().getClusters() != null
                && mJsonResults.getClusterSearchResultSet().getClusters().size() > 0;
    }

    /**
     * If the number of homes we received in the request this object represents is less than the
     * number of homes we requested, then we have received all available results.
     *
     * @return true if we received less results than we requested
     */
    private boolean homeResultCountLessThanNumHomesRequested() {
        // Uses the default page size when the parameters have none. For example, with numHomes 100
        // a list of 40 homes gives true. It gives false when no home list has arrived.
        Integer numHomes = appState.getSearchParameters().get(SearchQueryParam.numHomes);
        if (numHomes == null) {
            numHomes = SearchQueryParam.numHomes.getDefaultValue();
        }

        return mJsonResults != null
                && mJsonResults.getHomeSearchResult() != null
                && mJsonResults.getHomeSearchResult().getHomes() != null
                && mJsonResults.getHomeSearchResult().getHomes().size() < numHomes;
    }

    /**
     * A null parameter object, a missing or empty statuses set, or a missing or non-positive
     * soldWithinDays all give false.
     */
    private boolean isMixedSearch(BrokerageSearchParameters searchParameters) {
        boolean mixedSearch = false;
        if (searchParameters != null) {
            LongSet sfs = searchParameters.get(SearchQueryParam.sourceAndForeclosureStatuses);
            Long soldWithinDays = searchParameters.get(SearchQueryParam.soldWithinDays);
            if (sfs != null && !sfs.isEmpty() && soldWithinDays != null && soldWithinDays > 0) {
                mixedSearch = true;
            }
        }
        return mixedSearch;
    }

    @Override
    public void destroy() {
        super.destroy();
        // With the provider cleared, later searches skip the zoom check and never add a sold
        // search.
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
