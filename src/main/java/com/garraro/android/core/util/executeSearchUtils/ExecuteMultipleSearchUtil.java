/*
 * Wraps several child search executors behind one search interface and acts as the listener for
 * all of them. The GIS home search and the AVM search are the pair built by the factory. A search
 * request is first normalized: draw-your-own flags, page number and the cleared geocoded region.
 * The map viewport is then set from the current location, a geocoded result or the regions, and
 * the same parameters and request type go to every child in array order. Child responses come back
 * through onSearchResultsReceived, which caches the latest GIS homes, AVM homes and clusters,
 * merges them, drops AVM homes already present by property id, and forwards the merged result to
 * the outer listener.
 */
package com.garraro.android.core.util.executeSearchUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.activity.ViewState;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.RegionLookUpUseCase;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.RegionType;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.map.GISSearchMasterResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.task.LocationGeocodingTask;
import com.garraro.android.core.task.SearchApiTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchEventListener;
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

 /**
  * Generic over the home and result-set types, but only GISSearchMasterResult responses are merged
  * and forwarded; results of any other type reach no one.
  */
 @SuppressWarnings("rawtypes")
 @Deprecated
 public class ExecuteMultipleSearchUtil<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>>
         implements ExecuteSearchUtil<HomeResult, JsonResult>, SearchEventListener<HomeResult, JsonResult> {

     private static final String LOG_TAG = "ExecuteMultipleSearchUtil";

     /**
      * True when the zoom is at or above the AppState threshold; with a threshold of 15, zoom 15.0
      * gives true and 14.9 gives false.
      */
     @Deprecated
     public static boolean wouldExecuteAVMRequest(float zoomLevel, AppState appState) {
         boolean zoomedInEnough = zoomLevel >= appState.getAvmZoomLevelTriggerThreshold();
         return zoomedInEnough;
     }

     /**
      * A non-negative zoom from the map fragment is used when one is available; a negative zoom is
      * treated as unknown. Otherwise the squared distance between the bounds' corners is compared
      * with GISAVMExecuteSearchUtil.avmViewportDistance, so a smaller viewport counts as zoomed
      * in. Bounds must be non-null on that fallback path.
      */
     @Deprecated
     public static boolean wouldExecuteAVMRequest(LatLngBounds bounds, HomeMapFragment mapFragment, AppState appState) {
         if (mapFragment != null) {
             float mapZoomLevel = mapFragment.getMapZoomLevel();
             if (mapZoomLevel >= 0) {
                 return wouldExecuteAVMRequest(mapZoomLevel, appState);
             }
         }

         boolean zoomedInEnough = MapUtil.calculateSquaredDistance(bounds.northeast, bounds.southwest) < GISAVMExecuteSearchUtil.avmViewportDistance;
         return zoomedInEnough;
     }

     /**
      * Taken from the dependency graph in the constructor, so the graph must be set up before any
      * instance is built.
      */
     AppState appState;
     LegacyRedfinForegroundLocationManager redfinLocationManager;

     /**
      * The GIS util is placed first and the AVM util second, so every fan-out sends the GIS
      * request before the AVM one. Both are built with the outer listener, but the constructor
      * re-points each of them at the new wrapper, so their results pass through the merge step.
      */
     public static ExecuteMultipleSearchUtil getAVMGisHomeWrapper(
             Activity activity,
             SearchResultDisplayFragmentProvider fragmentProvider,
             SearchEventListener searchEventListener,
             BrokerageSearchParameters brokerageSearchParameters,
             RegionLookUpUseCase regionLookUpUseCase,
             boolean isDietCoke) {
         ExecuteSearchUtil[] tasks = new ExecuteSearchUtil[2];
         tasks[0] = new GISHomeExecuteSearchUtil(activity, searchEventListener, fragmentProvider, brokerageSearchParameters, isDietCoke);

         ExecuteSearchUtil avmTask = new GISAVMExecuteSearchUtil(activity, searchEventListener, fragmentProvider, brokerageSearchParameters);
         tasks[1] = avmTask;
         return new ExecuteMultipleSearchUtil(activity, fragmentProvider, searchEventListener, brokerageSearchParameters, regionLookUpUseCase, tasks[0], tasks[1]);
     }

     /**
      * In meters, as SphericalUtil.computeOffset expects; 8 × 1609.34 ≈ 12875. Public and
      * non-final, so any caller can change it for every instance.
      */
     public static double NEARBY_SEARCH_MAX_RADIUS = 12875;
     // 8 miles.

     protected Activity mActivity;
     protected SearchResultDisplayFragmentProvider mFragmentProvider;
     protected BrokerageSearchParameters mInitialRequestParameters;
     protected SearchEventListener<HomeResult, JsonResult> mSearchEventListener;
     /**
      * Kept in the order given to the constructor; performing a search, cancelling, destroying,
      * paging and the capability checks all loop over this array.
      */
     protected ExecuteSearchUtil[] mExecuteSearchUtils;
     /**
      * The in-flight school region lookup. It is disposed before a new lookup starts, on cancel
      * and on destroy, so only the latest lookup can trigger a search.
      */
     protected Disposable schoolLookupDisposable;
     protected RegionLookUpUseCase regionLookUpUseCase;

     /**
      * The varargs array is stored as given. Each child's listener is replaced with this instance,
      * so a child result reaches the outer listener only through onSearchResultsReceived.
      */
     public ExecuteMultipleSearchUtil(
             Activity activity,
             SearchResultDisplayFragmentProvider fragmentProvider,
             SearchEventListener searchRequestListener,
             BrokerageSearchParameters initialParameters,
             RegionLookUpUseCase regionLookUp,
             ExecuteSearchUtil ... searchUtils) {
         mActivity = activity;
         mFragmentProvider = fragmentProvider;
         mSearchEventListener = searchRequestListener;
         mExecuteSearchUtils = searchUtils;
         mInitialRequestParameters = initialParameters;
         regionLookUpUseCase = regionLookUp;

         for (ExecuteSearchUtil searchUtil : searchUtils) {
             searchUtil.setSearchEventListener(this);
         }

         appState = GenericEntryPointsKt.getDependency().getAppState();
         bouncer = GenericEntryPointsKt.getDependency().getBouncer();
         redfinLocationManager = GenericEntryPointsKt.getDependency().getRedfinLocationManager();
     }

// ---------------------------------------
// SearchEventListener Implementation -----
// ---------------------------------------

     public void onSearchResultsReceived(SearchRequestType requestType, JsonResult result, Throwable error) {
         // A call with a null result fails this check even when it carries an error, so such
         // errors are not forwarded.
         if (result instanceof GISSearchMasterResult) {
             GISSearchMasterResult searchMasterResults = (GISSearchMasterResult) result;
             // Stored in the field before the error is examined, so the field always holds the
             // latest merge outcome, including null.
             gisAvmCombinedResult = getGisAvmCombinedResult(searchMasterResults, requestType, error);
             // AVM errors are not passed on to the listener.
             if(error != null && !Util.isInterruption(error) && requestType.isAvm()){
                 error = null;
             }

             // A null merge with no error means nothing changed, and the outer listener is not
             // called at all.
             if (gisAvmCombinedResult != null || error != null) {
                 mSearchEventListener.onSearchResultsReceived(requestType, (JsonResult) gisAvmCombinedResult, error);
             }
         }
     }

     /**
      * Caches the newest response for its source and builds a master result from the caches, or
      * returns null when nothing changed. For example, a GIS response with homes {1,2} followed by
      * an AVM response with homes {2,3} yields a combined list of 1, 2, 3.
      */
     protected GISSearchMasterResult getGisAvmCombinedResult(GISSearchMasterResult searchResult, SearchRequestType requestType, Throwable t) {
         // A failed AVM call drops the cached AVM homes and returns the cached clusters and GIS
         // homes, so AVM homes shown earlier disappear from the next display.
         if(requestType.isAvm() && t != null && !Util.isInterruption(t)){
             avmOnlyResult = null;
             return new GISSearchMasterResult(
                     clusterOnlyResult,
                     gisOnlyResult,
                     null);
         }

         boolean resultChanged = false;
         if(requestType.isAvm()){
             // This is a reference comparison, so a new but equal result object still counts as a
             // change.
             if(avmOnlyResult != searchResult.getHomeSearchResult()) {
                 avmOnlyResult = searchResult.getHomeSearchResult();
                 resultChanged = true;
             }
         }
         else{
             if(gisOnlyResult != searchResult.getHomeSearchResult()) {
                 gisOnlyResult = searchResult.getHomeSearchResult();
                 resultChanged = true;
             }

             // The cluster cache is updated without setting resultChanged; a response with
             // clusters only returns through the early return below, or not at all.
             if(clusterOnlyResult != searchResult.getClusterSearchResultSet()) {
                 clusterOnlyResult = searchResult.getClusterSearchResultSet();
                 //search results did not change yet for this case as there is still the possibility of AVMs
             }

             //Early return; clusters would combine with other results after AVM server returns
             if(searchResult.getClusterSearchResultSet() != null && searchResult.getClusterSearchResultSet().getClusters() != null &&
                     searchResult.getClusterSearchResultSet().getClusters().size() > 0){
                 return new GISSearchMasterResult(
                         searchResult.getClusterSearchResultSet(),
                         searchResult.getHomeSearchResult(),
                         null);
             }
         }

         if(!resultChanged){
             return null;
         }

         //If you're requesting AVM results, return one result object if there's actually AVM results
         if(requestType.isAvm() && gisOnlyResult != null && gisOnlyResult.getHomes() != null && avmOnlyResult != null && avmOnlyResult.getHomes() != null){
             GISHomeSearchResult homeSearchResult = new GISHomeSearchResult();
             // The list is copied so that adding AVM homes does not change the list held by the
             // cached gisOnlyResult.
             homeSearchResult.setHomes(new ArrayList<>(gisOnlyResult.getHomes()));
             homeSearchResult.addToHomeList(getNonDuplicatedAvmHomes(gisOnlyResult.getHomes(), avmOnlyResult.getHomes()));
             return new GISSearchMasterResult(
                     null,
                     homeSearchResult,
                     null
             );
         }
         // Reached when only one source has homes, or when a GIS response changed the homes; the
         // GIS result takes priority over the AVM one.
         if(gisOnlyResult != null) {
             return new GISSearchMasterResult(
                     null,
                     gisOnlyResult,
                     null
             );
         }
         else if(avmOnlyResult != null){
             return new GISSearchMasterResult(
                     null,
                     avmOnlyResult,
                     null
             );
         }
         return null;
     }

     /**
      * Keeps AVM homes in their original order and drops those whose property id occurs among the
      * GIS homes. Repeats inside avmHomes are not removed: GIS ids {1,2} and AVM ids {2,3,3} give
      * [3,3].
      */
     protected List<GISHome> getNonDuplicatedAvmHomes(List<GISHome> gisHomes, List<GISHome> avmHomes) {
         List<GISHome> nonDups = new ArrayList<>(avmHomes.size());
         LongSparseArray<Boolean> gisHomesIdTable = new LongSparseArray<>(gisHomes.size());

         // Use a lookup table to check for duplicates instead of an O(n^2) loop comparison.
         for (GISHome home : gisHomes) {
             gisHomesIdTable.put(home.getPropertyId(), true);
         }

         for (GISHome home : avmHomes) {
             // A missing id returns the default of false, so any AVM home with no GIS match is
             // kept.
             if (!gisHomesIdTable.get(home.getPropertyId(), false)) {
                 nonDups.add(home);
             }
         }

         return nonDups;
     }

     public void onExecutingSearchRequest(BrokerageSearchParameters requestParameters, SearchApiTask searchTask, SearchRequestType requestType) {
         mSearchEventListener.onExecutingSearchRequest(requestParameters, searchTask, requestType);
     }

    @Override
    public void setDisplayedSearchResultsRestricted(boolean isRestricted) {
        // Do nothing
    }

    public void handleCallback(JsonResult result, Throwable error) {
    }

    /**
     * Always null; the wrapper does not track a last request type of its own.
     */
    public SearchRequestType getLastSearchRequestType() {
        return null;
    }

     public BrokerageSearchParameters getInitialSearchParameters() {
         return mInitialRequestParameters;
     }

     public void setInitialSearchParameters(BrokerageSearchParameters searchParams) {
         mInitialRequestParameters = searchParams;
     }

     public void onReceivedSearchRequest(BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
     }

     /**
      * mInitialRequestParameters must be set beforehand, since handlePerformSearch dereferences it
      * at once.
      */
     public void performInitialRequest() {
         SearchRequestType requestType = new SearchRequestType().setInitialRequest(true);
         handlePerformSearch(mInitialRequestParameters, requestType);
     }

    public void onSearchLocationNotProvided(BrokerageSearchParameters parameters, SearchRequestType requestType) {
    }

     /**
      * Only the outer target changes; the children keep reporting to this instance.
      */
     public void setSearchEventListener(SearchEventListener listener) {
         mSearchEventListener = listener;
     }

     public SearchEventListener getSearchEventListener() {
         return mSearchEventListener;
     }

// ---------------------------------------
// ExecuteSearchUtil Implementation ------
// ---------------------------------------

     public void handlePerformSearch(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType requestType) {
         if (brokerageSearchParameters.isDrawYourOwnSearch() && requestType.isInitialRequest()) {
             requestType.setDYOS(true);
             brokerageSearchParameters.setIsDrawYourOwnSearch();
         }

         HomeMapFragment mapFragment = null;
         if(mFragmentProvider != null) {
             mapFragment = mFragmentProvider.getMapFragment();
         }

         if(mapFragment != null) {
             if(mapFragment.currentlyDrawing()) {
                 return;
             }
             // A pan search while a custom polygon exists is marked as draw-your-own, so the
             // children keep searching inside the polygon rather than the bare viewport.
             if(mapFragment.customPolygonExists() && requestType.isSearchOnPan()) {
                 requestType.setDYOS(true);
             }
             // Continuing searches keep the reverse-geocoded marker; any other search removes it.
             if(!requestType.isContinuingSearch()) {
                 // remove any reverse geocodes if the search is a new search
                 mapFragment.removeGeocodedMarker();
             }
         }

         // Cleared on every search so that a place name from an earlier search is not reused;
         // handleSaveSearch computes a new one when this is empty.
         brokerageSearchParameters.setGeocodedRegion(null);

         if(mSearchEventListener != null) {
             // The listener is notified before the page number is reset below, so it sees the page
             // number the caller passed.
             mSearchEventListener.onReceivedSearchRequest(brokerageSearchParameters, requestType);
         }
         if (!requestType.isShowMoreHomes()) {
             // Only show-more-homes requests keep their page number; every other search restarts
             // at page 1.
             brokerageSearchParameters.setPageNumber(1);
         }

         if (brokerageSearchParameters.getUseCurrentLocation() || brokerageSearchParameters.getSearchGeoResult() != null
                 || !Util.isEmpty(brokerageSearchParameters.getRegions())) {
             // When the viewport is invalid no child runs. If the current location was missing,
             // onSearchLocationNotProvided may already have been called inside
             // getCenterPointForBounds.
             if(setMapViewportAndReturnTrueIfValid(brokerageSearchParameters, requestType)) {
                 AbstractSearchResultsActivity.setClearedSearchBarInListModeToFalse(); // we actually want to refresh the search when we navigate to dual-pane
                 for (ExecuteSearchUtil searchUtil : mExecuteSearchUtils) {
                     searchUtil.handlePerformSearch(brokerageSearchParameters, requestType);
                 }
             }
             // not handling invalid location here; onSearchLocationNotProvided (SearchEventListener)
             // handles this in a more specific way
         } else {
             // With no location, geocoded result or regions, the children search with the
             // parameters as they stand, and no viewport is set.
             AbstractSearchResultsActivity.setClearedSearchBarInListModeToFalse();
             for (ExecuteSearchUtil searchUtil : mExecuteSearchUtils) {
                 searchUtil.handlePerformSearch(brokerageSearchParameters, requestType);
             }
         }
     }

     /**
      * Fits the map to every point of every ring of the region polygon, with animation. The
      * builder needs at least one point, so the polygon must not be empty. This silently does
      * nothing when there is no map fragment or no map controller.
      */
     private void zoomToRegionBounds(Region region) {
         if (mFragmentProvider == null || mFragmentProvider.getMapFragment() == null) {
             return;
         }

         GmapController mapController = mFragmentProvider.getMapFragment().getMapController();
         if (mapController == null) {
             return;
         }

         LatLngBounds.Builder builder = LatLngBounds.builder();
         // Add the points defining the polygon's bounds.
         for(List<LatLng> points : region.getPolygon()) {
             for (LatLng point : points) {
                 builder.include(point);
             }
         }

         mapController.zoomToBoundingBox(builder.build(), true);
     }

     // Sets the map viewport for the search.
     // Invalid (return false):
     //     * no fragment provider
     //     * no center point and no regions

    private boolean setMapViewportAndReturnTrueIfValid(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType requestType) {
         if (mFragmentProvider == null) {
             return false;
         }
         HomeMapFragment mapFragment = mFragmentProvider.getMapFragment();
         ViewState currentViewState = mFragmentProvider.getCurrentViewState();

         LatLng latLng = getCenterPointForBounds(brokerageSearchParameters, requestType);
         if (latLng == null) {
             if (!Util.isEmpty(brokerageSearchParameters.getRegions())) {
                 if (mapFragment != null && mapFragment.getMapController() != null && mapFragment.getCurrentViewportBounds() != null) {
                     brokerageSearchParameters.addRegion(brokerageSearchParameters.getBaseRegion(), mapFragment.getCurrentViewportBounds());
                 }
                 return true;
             }
             return false;
         } else if (currentViewState.listVisible || !currentViewState.searchVisible) {
             if (currentViewState.equals(ViewState.listOnlyViewState())) {
                 setMapViewportUsingEstimatedBounds(mapFragment, brokerageSearchParameters, latLng);
             } else {
                 setMapViewportUsingScreenBounds(mapFragment, brokerageSearchParameters, latLng);
             }
         }
         return true;
     }

     /**
      * The current location has priority over a geocoded result. When the current location is
      * requested but unavailable, the listener is told and null is returned; the caller then
      * treats the search as invalid unless regions exist.
      */
     private LatLng getCenterPointForBounds(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType requestType) {
         LatLng latLng = null;
         if (brokerageSearchParameters.getUseCurrentLocation()) {
             Location location = redfinLocationManager == null ? null : redfinLocationManager.getPriorityLocation(true);
             if (location != null) {
                 latLng = new LatLng(location.getLatitude(), location.getLongitude());
             } else if (mSearchEventListener != null) {
                 mSearchEventListener.onSearchLocationNotProvided(brokerageSearchParameters, requestType);
             }
         } else if (brokerageSearchParameters.getSearchGeoResult() != null) {
             latLng = brokerageSearchParameters.getSearchGeoResult().getCenterLatLng();
         }
         return latLng;
     }

     /**
      * The padding resource is used directly as a degree offset in both axes. With a padding of
      * 0.05 and a center of (47.6, -122.3), the box runs from (47.55, -122.35) to (47.65,
      * -122.25). The map fragment is also told to open at that box and to draw markers once its
      * view exists.
      */
     private void setMapViewportUsingEstimatedBounds(HomeMapFragment mapFragment, BrokerageSearchParameters brokerageSearchParameters, LatLng latLng) {
         float padding = Util.getDimensionResourceValue(R.dimen.list_view_nearby_search_viewport_cushion, mActivity);
         LatLngBounds.Builder builder = LatLngBounds.builder();
         LatLng northeast = new LatLng(latLng.latitude + padding, latLng.longitude + padding);
         LatLng southwest = new LatLng(latLng.latitude - padding, latLng.longitude - padding);
         LatLngBounds latLngBounds = builder.include(northeast).include(southwest).build();
         if (brokerageSearchParameters.getSearchGeoResult() != null) {
             brokerageSearchParameters.setGeocoderFallback(brokerageSearchParameters.getSearchGeoResult(), latLngBounds);
         } else if (brokerageSearchParameters.getUseCurrentLocation()) {
             brokerageSearchParameters.setSearchViewport(latLngBounds, true);
         }

         if (mapFragment != null) {
             mapFragment.setInitialMapLocation(latLngBounds);
             mapFragment.setRenderMarkersOnViewCreated(true);
         }
     }

     /**
      * Needs a map controller with known viewport bounds; without one this falls back to the
      * estimated bounds. Nearest-home searches skip the zoom to the center, since their viewport
      * comes from getBoundsForNearestHomesSearch.
      */
     private void setMapViewportUsingScreenBounds(HomeMapFragment mapFragment, BrokerageSearchParameters brokerageSearchParameters, LatLng latLng) {
         if (mapFragment == null) {
             return;
         }

         GmapController mapController = mapFragment.getMapController();
         if (mapController != null && mapController.getViewportBounds() != null) {
             if (!brokerageSearchParameters.getNearestHomeForSaleSearch()) {
                 mapController.zoomToLocation(latLng);
             }
             // A non-null handler blocks any further scheduling, so the auto-zoom runs at most
             // once until clearZoomToAvmLevelHandler resets the field. The no-argument Handler
             // binds to the calling thread's looper, so this code must run on a looper thread such
             // as the main thread.
             if (brokerageSearchParameters.getZoomToAvmLevel() && zoomToAvmLevelHandler == null) {
                 zoomToAvmLevelHandler = new Handler();
                 // TODO: make autoZoomDelayTimeMillis a configurable variable in settings.
                 int autoZoomDelayTimeMillis = 700;
                 zoomToAvmLevelHandler.postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         // AVM zoom level trigger threshold + 0.1f to trigger the AVM on load
                         mapController.zoomToZoomLevel(appState.getAvmZoomLevelTriggerThreshold().floatValue() + 0.1f);
                     }
                 }, autoZoomDelayTimeMillis);
             }

             // The search viewport is chosen in priority order: first the geocoded result, using
             // the screen bounds as its fallback, then the 8-mile box for nearest-home searches,
             // then the screen bounds for current-location searches.
             if (brokerageSearchParameters.getSearchGeoResult() != null) {
                 brokerageSearchParameters.setGeocoderFallback(brokerageSearchParameters.getSearchGeoResult(), mapController.getViewportBounds());
             } else if (brokerageSearchParameters.getNearestHomeForSaleSearch()) {
                 brokerageSearchParameters.setSearchViewport(getBoundsForNearestHomesSearch(latLng), true);
             } else if (brokerageSearchParameters.getUseCurrentLocation()) {
                 brokerageSearchParameters.setSearchViewport(mapController.getViewportBounds(), true);
             }
         } else {
             setMapViewportUsingEstimatedBounds(mapFragment, brokerageSearchParameters, latLng);
         }
     }

     /**
      * Set when an AVM auto-zoom is scheduled; it stays set until clearZoomToAvmLevelHandler is
      * called.
      */
     Handler zoomToAvmLevelHandler;
     public void clearZoomToAvmLevelHandler(){
         zoomToAvmLevelHandler = null;
     }

    @Override
    public void destroy() {
        // Only the reference is dropped here; the dialog itself is not dismissed.
        progressDialog = null;

        if (schoolLookupDisposable != null) {
            schoolLookupDisposable.dispose();
        }

        for (ExecuteSearchUtil searchUtil : mExecuteSearchUtils) {
            searchUtil.destroy();
        }
    }

    /**
     * Cancels every child's request and also disposes any pending school lookup, so no search
     * started from a lookup can follow the cancel.
     */
    public void cancelSearchTask() {
         for (ExecuteSearchUtil searchUtil : mExecuteSearchUtils) {
             searchUtil.cancelSearchTask();
         }

         if (schoolLookupDisposable != null) {
             schoolLookupDisposable.dispose();
         }
     }

     /**
      * True when at least one child can search here; canSaveSearch and hasMoreHomesToRetrieve use
      * the same any-child rule.
      */
     public boolean canSearchHere() {
         for (ExecuteSearchUtil searchUtil : mExecuteSearchUtils) {
             if (searchUtil.canSearchHere()) {
                 return true;
             }
         }
         return false;
     }

     /**
      * Uses the app-state parameters, or fresh ones when none exist. When the search is forced,
      * there are no regions, or no region polygon lies in the bounds according to
      * MapUtil.multiPolygonInBounds, the search switches to the map bounds and the listener is
      * told that regions were cleared. Otherwise the regions are kept. The request is marked
      * search-on-pan.
      */
     public void handleSearchHere(LatLngBounds bounds, boolean forceSearchNow) {
         BrokerageSearchParameters brokerageSearchParameters = appState.getSearchParameters();
         if(brokerageSearchParameters == null){
             brokerageSearchParameters = new BrokerageSearchParameters();
         }

         List<Region> regions = brokerageSearchParameters.getRegions();
         if (forceSearchNow || Util.isEmpty(regions) || !viewportNotWithinAnyRegions(bounds, regions)) {
             brokerageSearchParameters.setUseMapLocation(true, bounds);
             onRegionsCleared();
         }

         brokerageSearchParameters.setNearestHomeForSaleSearch(false);
         SearchRequestType requestType = new SearchRequestType().setSearchOnPan(true);
         handlePerformSearch(brokerageSearchParameters, requestType);
     }

     /**
      * The region lookup result is observed on the main thread, because it goes on to drive map
      * and search calls. A failed lookup is only logged, and no search runs.
      */
     public void handleSchoolAttendanceZoneSearch(SchoolMarkerInfo schoolMarkerInfo) {
         if (schoolLookupDisposable != null) {
             schoolLookupDisposable.dispose();
         }
         schoolLookupDisposable = regionLookUpUseCase.queryRegionId(
                 schoolMarkerInfo.getRegionId(),
                 RegionType.SCHOOL
         ).observeOn(AndroidSchedulers.mainThread())
                 .subscribe((region, throwable) -> {
                     if (throwable == null) {
                         performSingleRegionSearch(region);
                     } else {
                         Logger.exception(
                                 LOG_TAG,
                                 "Error querying school region id (" + schoolMarkerInfo.getRegionId() + ")",
                                 throwable
                         );
                     }
                 });
     }

     /**
      * The regions are replaced with this single region and a plain request is run, which is
      * neither initial nor on-pan. The map is zoomed to the region only after the search has been
      * sent to the children.
      */
     private void performSingleRegionSearch(Region region) {
         BrokerageSearchParameters brokerageSearchParameters = appState.getSearchParameters();
         if(brokerageSearchParameters == null){
             brokerageSearchParameters = new BrokerageSearchParameters();
         }
         brokerageSearchParameters.clearAllRegions();
         onRegionsCleared();

         brokerageSearchParameters.addRegion(region);
         SearchRequestType requestType = new SearchRequestType();
         handlePerformSearch(brokerageSearchParameters, requestType);
         zoomToRegionBounds(region);
     }

     public void onRegionsCleared() {
         // Unlike onSchoolResultsReceived, this has no null check, so a listener must be set
         // before any region change.
         mSearchEventListener.onRegionsCleared();
     }

     public void onSchoolResultsReceived(List<SchoolMarkerInfo> results, Throwable error) {
        if(mSearchEventListener != null) {
            mSearchEventListener.onSchoolResultsReceived(results, error);
        }
     }

     /**
      * Returns true as soon as MapUtil.multiPolygonInBounds reports some region polygon in the
      * bounds, and false for an empty list.
      */
     private boolean viewportNotWithinAnyRegions(LatLngBounds bounds, List<Region> regions) {
         for (Region region : regions) {
             if (MapUtil.multiPolygonInBounds(bounds, region.getPolygon())) {
                 return true;
             }
         }
         return false;
     }

    public void repeatLastSearch() {
        // This has no null fallback, unlike handleSearchHere, so the app-state parameters must
        // exist.
        BrokerageSearchParameters brokerageSearchParameters = appState.getSearchParameters();

        // It is sent as an initial request, so a saved draw-your-own search is flagged again as
        // draw-your-own.
        SearchRequestType requestType = new SearchRequestType().setInitialRequest(true);
        handlePerformSearch(brokerageSearchParameters, requestType);
    }

    public boolean canSaveSearch() {
        for (ExecuteSearchUtil searchUtil : mExecuteSearchUtils) {
            if (searchUtil.canSaveSearch()) {
                return true;
            }
        }
        return false;
    }

    /**
     * This is optional. When set, it is shown during reverse geocoding in handleSaveSearch and
     * hidden on every path that then invokes the callback.
     */
    private ProgressDialog progressDialog;

    public void setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /**
     * These caches are only replaced by newer responses. An AVM failure clears avmOnlyResult, and
     * nothing else resets them between searches.
     */
    protected GISSearchMasterResult gisAvmCombinedResult;
    protected GISHomeSearchResult avmOnlyResult;
    protected GISHomeSearchResult gisOnlyResult;
    protected GISClusterSearchResultSet clusterOnlyResult;
    Bouncer bouncer;

    public static double lowLevelSoldsMinimumZoomLevel = 16.5;

    /**
     * mFragmentProvider must be non-null. When the parameters, the map fragment or its serialized
     * viewport are missing, only an error dialog is shown and the callback is never invoked. On
     * every other path the callback runs exactly once, possibly after reverse geocoding finishes.
     */
    public void handleSaveSearch(Function1<? super BrokerageSearchParameters, Unit> onSearchParametersReady) {
        final HomeMapFragment mapFragment = mFragmentProvider.getMapFragment();
        final BrokerageSearchParameters brokerageSearchParameters = appState.getSearchParameters();

        if (brokerageSearchParameters == null || mapFragment == null || mapFragment.getSerializedViewport() == null) {
            Logger.d(LOG_TAG, "DROID-845: search params = " + brokerageSearchParameters);
            Util.showDialog(mActivity, "Sorry!", "There was a problem trying to save your search. Please perform your search again to save it. " +
                    "Please visit https://support.example if the problem persists.");
            return;
        }

        // The bounds of a geocoded result become both the saved viewport and the saved polygon;
        // otherwise the current map viewport is saved.
        if (brokerageSearchParameters.getSearchGeoResult() != null && brokerageSearchParameters.getSearchGeoResult().getBounds() != null) {
            brokerageSearchParameters.setMapViewport(MapUtil.serializeBoundsToString(brokerageSearchParameters.getSearchGeoResult().getBounds()));
            brokerageSearchParameters.set(SearchQueryParam.gisPolygon, MapUtil.serializeBoundsToString(brokerageSearchParameters.getSearchGeoResult().getBounds()));
        } else {
            brokerageSearchParameters.setMapViewport(mapFragment.getSerializedViewport());
        }

        // A place name is looked up only for location-based searches with no regions and no
        // existing name; all other searches save at once.
        if (StringUtil.isNullOrEmpty(brokerageSearchParameters.getGeocodedRegion()) && (brokerageSearchParameters.getUseCurrentLocation() || brokerageSearchParameters.getUseMapLocation()) &&
                Util.isEmpty(brokerageSearchParameters.getRegions())) {
            Double latitude = brokerageSearchParameters.get(SearchQueryParam.latitude);
            Double longitude = brokerageSearchParameters.get(SearchQueryParam.longitude);

            if (progressDialog != null) {
                progressDialog.setMessage("Getting your location name");
                progressDialog.show();
            }

            // When the parameters hold no coordinates, the device's priority location is used
            // instead. If that is missing too, the search is saved without a name.
            if (latitude == null || longitude == null) {
                Logger.w(LOG_TAG, "Attempting to geocode map location without latitude/longitude");
                Location priorityLocation = redfinLocationManager.getPriorityLocation();
                if (priorityLocation == null) {
                    if (progressDialog != null) {
                        progressDialog.hide();
                    }
                    onSearchParametersReady.invoke(brokerageSearchParameters);
                    return;
                }

                latitude = priorityLocation.getLatitude();
                longitude = priorityLocation.getLongitude();
            }

            (new LocationGeocodingTask(mActivity, latitude, longitude, new Callback<Address>() {
                @Override
                public void handleCallback(Address address, Throwable throwable) {
                    if (throwable != null) {
                        Logger.exception(LOG_TAG,"Error trying to geocode location for saved search name", throwable);
                    }
                    if (address != null) {
                        // The sub-locality is preferred over the locality. When both are empty or
                        // the address is null, the geocoded region stays unset, and the callback
                        // still runs after an error.
                        if (!TextUtils.isEmpty(address.getSubLocality())) {
                            brokerageSearchParameters.setGeocodedRegion(address.getSubLocality());
                        } else if (!TextUtils.isEmpty(address.getLocality())) {
                            brokerageSearchParameters.setGeocodedRegion(address.getLocality());
                        }
                    }
                    if (progressDialog != null) {
                        progressDialog.hide();
                    }
                    onSearchParametersReady.invoke(brokerageSearchParameters);
                }
            })).execute();

        } else {
            onSearchParametersReady.invoke(brokerageSearchParameters);
        }
    }

     public boolean hasMoreHomesToRetrieve() {
         for (ExecuteSearchUtil searchUtil : mExecuteSearchUtils) {
             if (searchUtil.hasMoreHomesToRetrieve()) {
                 return true;
             }
         }
         return false;
     }

     /**
      * Only children that report more homes are asked to fetch them, so a child that has run out
      * is not paged.
      */
     public void retrieveMoreHomes() {
         for (ExecuteSearchUtil searchUtil : mExecuteSearchUtils) {
             if (searchUtil.hasMoreHomesToRetrieve()) {
                 searchUtil.retrieveMoreHomes();
             }
         }
     }

     /**
      * Offsetting r·√2 along headings of 45° and 225° (clockwise from north) gives the north-east
      * and south-west corners of a square that encloses a circle of radius r. With r = 12875 m,
      * each corner lies about 18208 m from the center and the square's side is 25750 m.
      */
     private LatLngBounds getBoundsForNearestHomesSearch(LatLng currLocation) {
         // circle's radius = 8 miles
         double circleRadius = NEARBY_SEARCH_MAX_RADIUS;
         LatLng southwest = SphericalUtil.computeOffset(currLocation, circleRadius * Math.sqrt(2.0), 225); // 225 deg angle from center to bottom-left corner
         LatLng northeast = SphericalUtil.computeOffset(currLocation, circleRadius * Math.sqrt(2.0), 45);   // 45 deg angle from center to top-right corner
         return new LatLngBounds(southwest, northeast);
     }
 }
