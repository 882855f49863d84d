/*
 * Shared base for search helpers that run a search request and report the results to a
 * SearchEventListener tied to a search results activity. A subclass calls init first, which keeps
 * the context and activity as weak references and fetches AppState, Bouncer and LoginManager from
 * the dependency entry point. performInitialRequest sets the request type, notifies the listener
 * and then runs the subclass's executeInitialRequest, whose results come back through
 * handleCallback. The stored results and restriction flag let retrieveMoreHomes show every home
 * already received without a new request. destroy cancels the running task and drops the stored
 * references.
 */
package com.garraro.android.core.util.executeSearchUtils;

import android.content.Context;

import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.view.BaseSearchResultsActivity;
import com.garraro.android.core.task.HttpRequestTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchEventListener;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseExecuteSearchUtil<HomeResult extends MappableSearchResult,
        JsonResult extends MappableSearchResultSet<HomeResult>> implements ExecuteSearchUtil<HomeResult, JsonResult>{

    /**
     * Held weakly, so this helper does not keep the context or activity alive, and get() can
     * return null.
     */
    protected WeakReference<Context> mContext;
    protected WeakReference<BaseSearchResultsActivity> mSearchActivity;
    protected SearchEventListener<HomeResult, JsonResult> mSearchEventListener;
    protected SearchRequestType mSearchRequestType;
    /**
     * The running request, if any. cancelSearchTask and destroy cancel it and set it to null.
     */
    protected HttpRequestTask<?> mSearchTask;
    /**
     * Last results from handleCallback. retrieveMoreHomes changes them, so they must be set before
     * it runs while results are restricted.
     */
    protected JsonResult mJsonResults;
    protected BrokerageSearchParameters mInitialRequestParameters;
    /**
     * True while only part of the received homes is shown. hasMoreHomesToRetrieve reports this
     * value.
     */
    protected boolean mVisibleSearchResultsRestricted;

    /**
     * BaseExecuteSearchUtil_MembersInjector can set these fields, but init assigns them again from
     * the entry point.
     */
    @Inject
    protected AppState appState;
    @Inject
    protected Bouncer bouncer;
    @Inject
    protected LoginManager loginManager;

    /**
     * Initializes the search util, should be called from subclasses.
     *
     * @param context Context of the search results activity.
     * @param searchEventListener Listener to receive callback when search results are received
     */
    protected void init(final Context context, SearchEventListener<HomeResult, JsonResult> searchEventListener) {
        mContext = new WeakReference<>(context);
        mSearchEventListener = searchEventListener;
        // The same context is cast to BaseSearchResultsActivity, so init throws ClassCastException
        // for any other kind of context.
        mSearchActivity = new WeakReference<>((BaseSearchResultsActivity) context);
        appState = GenericEntryPointsKt.getDependency().getAppState();
        bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    }

    /**
     * Stores the results even when failureException is set, then forwards both to the listener if
     * one is attached.
     */
    @Override
    public void handleCallback(final JsonResult jsonResults, Throwable failureException) {
        mJsonResults = jsonResults;
        if (mSearchEventListener != null) {
            // New search results have been received, update the search result display
            mSearchEventListener.onSearchResultsReceived(mSearchRequestType,
                    jsonResults,
                    failureException);
        }
    }

    /**
     * Subclasses send the actual request here. performInitialRequest calls it only after the
     * request type is set and the listener is notified.
     */
    protected abstract void executeInitialRequest();

    /**
     * Performs the first search request with the initial search parameters.
     */
    @Override
    public final void performInitialRequest() {
        // Set before the subclass runs, so handleCallback reports the results under this
        // initial-request type.
        mSearchRequestType = new SearchRequestType().setInitialRequest(true);
        if (mSearchEventListener != null) {
            mSearchEventListener.onReceivedSearchRequest(getInitialSearchParameters(), mSearchRequestType);
        }
        executeInitialRequest();
    }

    /**
     * No-op defaults that subclasses override for the operations they support. canSaveSearch and
     * canSearchHere return false.
     */
    @Override
    public void handleSaveSearch(Function1<? super BrokerageSearchParameters, Unit> onFinish) { }

    @Override
    public void handlePerformSearch(BrokerageSearchParameters params, SearchRequestType requestType) { }

    @Override
    public void repeatLastSearch() { }

    @Override
    public void handleSearchHere(LatLngBounds mapBounds, boolean isTransit) { }

    @Override
    public void handleSchoolAttendanceZoneSearch(SchoolMarkerInfo schoolInfo) { }

    @Override
    public boolean canSaveSearch() {
        return false;
    }

    @Override
    public boolean canSearchHere() {
        return false;
    }

    @Override
    public boolean hasMoreHomesToRetrieve() {
        return mVisibleSearchResultsRestricted;
    }

    @Override
    public void retrieveMoreHomes() {

        if (!mVisibleSearchResultsRestricted) {
            // We are not currently limiting visible search results, this is a no-op
            return;
        }

        // Show all of the homes by letting the result view handle the search results we already have.
        mSearchRequestType = new SearchRequestType()
                .setShowMoreHomes(true);
        // Cleared before the redraw, so hasMoreHomesToRetrieve returns false and a second call
        // returns early.
        mVisibleSearchResultsRestricted = false;

        // Resets the cached marker and overlay state on the stored results before the activity
        // redraws them with the show-more-homes request type.
        mJsonResults.setLastVisibleMarkers(null);
        mJsonResults.setRootHomeOverlay(null);

        BaseSearchResultsActivity activity = mSearchActivity.get();
        if (activity != null) {
            activity.updateResultsDisplay(mSearchRequestType, false);
        }
    }

    @Override
    public void setSearchEventListener(SearchEventListener searchEventListener) {
        mSearchEventListener = searchEventListener;
    }

    @Override
    public SearchEventListener getSearchEventListener() {
        return mSearchEventListener;
    }

    @Override
    public void setDisplayedSearchResultsRestricted(boolean restrictVisibleSearchResults) {
        mVisibleSearchResultsRestricted = restrictVisibleSearchResults;
    }

    @Override
    public SearchRequestType getLastSearchRequestType() {
        return mSearchRequestType;
    }

    @Override
    public BrokerageSearchParameters getInitialSearchParameters() {
        return mInitialRequestParameters;
    }

    @Override
    public void setInitialSearchParameters(BrokerageSearchParameters initialRequestParameters) {
        mInitialRequestParameters = initialRequestParameters;
    }

    /**
     * Cancels the task like cancelSearchTask and also drops the activity, listener and context.
     * After this, handleCallback only stores results, because the listener is null.
     */
    @Override
    public void destroy() {
        if (mSearchTask != null) {
            mSearchTask.cancel();
            mSearchTask = null;
        }
        mSearchActivity = null;
        mSearchEventListener = null;
        mContext = null;
    }

    @Override
    public void cancelSearchTask() {
        if (mSearchTask != null) {
            mSearchTask.cancel();
            mSearchTask = null;
        }
    }

}
