/*
 * Search calls come in through the ExecuteSearchUtil methods, and nearly all of them pass straight
 * to the wrapped util. That util reports back through this object's SearchEventListener methods,
 * which store the returned homes in the cache before forwarding each event to the current outgoing
 * listener. The constructor links the wrapped util to this object before any search can run.
 * Replacing the outgoing listener changes only where events go. On a pan search, cached homes
 * reach the listener before the wrapped util starts its own request.
 */
package com.garraro.android.util.executeSearchUtils;

import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.task.SearchApiTask;
import com.garraro.android.core.util.GISHomeMarkerRenderer;
import com.garraro.android.core.util.GeoCache;
import com.garraro.android.core.util.SearchEventListener;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The oldest home search screen's search util: it runs every search through the util it wraps and
 * keeps the homes that come back in a geo cache. A search on a map pan first shows the cached homes
 * inside the new viewport (made into a result set by the mapper), while the real search runs.
 * The screen clears the cache when the zoom changes and reports its size with the map pans.
 */
public class CachedExecuteSearchUtil<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>>
        implements ExecuteSearchUtil<HomeResult, JsonResult>, SearchEventListener<HomeResult, JsonResult> {

    /** How long a cached home is shown on later pans. */
    private static final Duration CACHE_TTL = Duration.ofMinutes(5);

    /**
     * Every request is sent here; from construction on, its listener is this object, so results
     * pass through the cache on their way back.
     */
    private final ExecuteSearchUtil<HomeResult, JsonResult> delegateSearchUtil;
    /**
     * Filled only from results the wrapped util reports, and read only for pan searches.
     */
    private final GeoCache<HomeResult> geoCache;
    private final AppState appState;
    private final LoginManager loginManager;
    private final GISHomeMarkerRenderer markerRenderer;
    /**
     * Not final: the screen's listener, which receives both the cached pan results and every
     * forwarded event, and can be replaced through setSearchEventListener.
     */
    private SearchEventListener<HomeResult, JsonResult> searchEventListener;
    private final TrackingController trackingController;
    /**
     * Turns a list of cached homes into the same result-set type the wrapped util reports, so the
     * listener handles both the same way.
     */
    private final Function1<List<HomeResult>, JsonResult> cachedResultMapper;

    public CachedExecuteSearchUtil(ExecuteSearchUtil<HomeResult, JsonResult> delegateSearchUtil,
                                   GeoCache<HomeResult> geoCache,
                                   AppState appState,
                                   LoginManager loginManager,
                                   GISHomeMarkerRenderer markerRenderer,
                                   SearchEventListener<HomeResult, JsonResult> searchEventListener,
                                   TrackingController trackingController,
                                   Function1<List<HomeResult>, JsonResult> cachedResultMapper) {
        this.delegateSearchUtil = delegateSearchUtil;
        this.geoCache = geoCache;
        this.appState = appState;
        this.loginManager = loginManager;
        this.markerRenderer = markerRenderer;
        this.searchEventListener = searchEventListener;
        this.trackingController = trackingController;
        this.cachedResultMapper = cachedResultMapper;
        // The wrapped util reports to this one, which fills the cache and passes every call on.
        delegateSearchUtil.setSearchEventListener(this);
    }

    /**
     * Calls made directly on the returned util bypass the cache check in handlePerformSearch.
     */
    public ExecuteSearchUtil<HomeResult, JsonResult> getDelegateSearchUtil() {
        return delegateSearchUtil;
    }

    /**
     * After this, pan searches show nothing cached until new results arrive, because
     * handlePerformSearch skips the cache when its size is zero.
     */
    public void clearCache() {
        geoCache.clear();
    }

    public int getCacheSize() {
        return geoCache.size();
    }

    // ExecuteSearchUtil

    @Override
    public void performInitialRequest() {
        // Initial requests never use the cache; only handlePerformSearch adds behaviour, and the
        // other calls below forward unchanged.
        delegateSearchUtil.performInitialRequest();
    }

    @Override
    public void handlePerformSearch(BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
        // Cached homes are shown only for a pan request with parameters and a non-empty cache; any
        // other case, including a null type or null parameters, goes straight to the wrapped util.
        if (requestType != null && requestType.isSearchOnPan() && searchParameters != null && geoCache.size() > 0) {
            // The viewport comes from the gisPolygon parameter; if it does not turn into bounds,
            // nothing cached is shown.
            LatLngBounds viewport = MapUtil.deserializeCoordinateBounds(searchParameters.get(SearchQueryParam.gisPolygon));
            if (viewport != null) {
                List<HomeResult> cachedHomes = geoCache.search(viewport);
                if (!cachedHomes.isEmpty()) {
                    // Example: the cache holds A, B and C, and the viewport covers A and B; the
                    // listener gets a result set of A and B with no error, then the real response
                    // later. No match sends nothing. These cached results go straight to the
                    // listener and skip onSearchResultsReceived below, so they are not inserted
                    // again.
                    searchEventListener.onSearchResultsReceived(requestType, cachedResultMapper.invoke(cachedHomes), null);
                }
            }
        }
        // Runs for every request, pan or not, after any cached results have been sent.
        delegateSearchUtil.handlePerformSearch(searchParameters, requestType);
    }

    @Override
    public void setInitialSearchParameters(BrokerageSearchParameters searchParameters) {
        delegateSearchUtil.setInitialSearchParameters(searchParameters);
    }

    @Override
    public BrokerageSearchParameters getInitialSearchParameters() {
        return delegateSearchUtil.getInitialSearchParameters();
    }

    @Override
    public SearchRequestType getLastSearchRequestType() {
        return delegateSearchUtil.getLastSearchRequestType();
    }

    @Override
    public void setDisplayedSearchResultsRestricted(boolean restricted) {
        delegateSearchUtil.setDisplayedSearchResultsRestricted(restricted);
    }

    @Override
    public SearchEventListener<HomeResult, JsonResult> getSearchEventListener() {
        return searchEventListener;
    }

    @Override
    public void setSearchEventListener(SearchEventListener<HomeResult, JsonResult> searchEventListener) {
        // The wrapped util stays linked to this object, so caching goes on after the outgoing
        // listener changes.
        this.searchEventListener = searchEventListener;
    }

    @Override
    public void cancelSearchTask() {
        delegateSearchUtil.cancelSearchTask();
    }

    @Override
    public void destroy() {
        delegateSearchUtil.destroy();
    }

    @Override
    public void handleCallback(JsonResult result, Throwable throwable) {
        delegateSearchUtil.handleCallback(result, throwable);
    }

    // SearchRequestManager

    @Override
    public void handleSearchHere(LatLngBounds viewPortBounds, boolean forceClearRegions) {
        delegateSearchUtil.handleSearchHere(viewPortBounds, forceClearRegions);
    }

    @Override
    public void handleSaveSearch(Function1<? super BrokerageSearchParameters, kotlin.Unit> onSearchParametersReady) {
        delegateSearchUtil.handleSaveSearch(onSearchParametersReady);
    }

    @Override
    public void handleSchoolAttendanceZoneSearch(SchoolMarkerInfo school) {
        delegateSearchUtil.handleSchoolAttendanceZoneSearch(school);
    }

    @Override
    public void repeatLastSearch() {
        delegateSearchUtil.repeatLastSearch();
    }

    @Override
    public void retrieveMoreHomes() {
        delegateSearchUtil.retrieveMoreHomes();
    }

    @Override
    public boolean hasMoreHomesToRetrieve() {
        return delegateSearchUtil.hasMoreHomesToRetrieve();
    }

    @Override
    public boolean canSearchHere() {
        return delegateSearchUtil.canSearchHere();
    }

    @Override
    public boolean canSaveSearch() {
        return delegateSearchUtil.canSaveSearch();
    }

    // SearchEventListener: the wrapped util's reports pass on to the screen

    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType requestType) {
        // Forwarded unchanged; only onSearchResultsReceived touches the cache.
        searchEventListener.onReceivedSearchRequest(brokerageSearchParameters, requestType);
    }

    @Override
    public void onExecutingSearchRequest(BrokerageSearchParameters brokerageSearchParameters, SearchApiTask searchApiTask, SearchRequestType requestType) {
        searchEventListener.onExecutingSearchRequest(brokerageSearchParameters, searchApiTask, requestType);
    }

    @Override
    public void onSearchLocationNotProvided(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType requestType) {
        searchEventListener.onSearchLocationNotProvided(brokerageSearchParameters, requestType);
    }

    @Override
    public void onSearchResultsReceived(SearchRequestType requestType, JsonResult jsonResult, Throwable exception) {
        if (jsonResult != null) {
            // Homes are read for the current login. A null result set or null home list skips
            // caching, but the event and any exception are still passed on.
            List<HomeResult> homes = jsonResult.getResults(null, loginManager.getCurrentLogin());
            if (homes != null) {
                // Each home is stored for the five-minute time to live.
                geoCache.insertAll(homes, CACHE_TTL);
            }
        }
        // Forwarded after insertion, so a listener that reads the cache size already sees these
        // homes counted.
        searchEventListener.onSearchResultsReceived(requestType, jsonResult, exception);
    }

    @Override
    public void onSchoolResultsReceived(List<SchoolMarkerInfo> schools, Throwable exception) {
        searchEventListener.onSchoolResultsReceived(schools, exception);
    }

    @Override
    public void onRegionsCleared() {
        searchEventListener.onRegionsCleared();
    }
}
