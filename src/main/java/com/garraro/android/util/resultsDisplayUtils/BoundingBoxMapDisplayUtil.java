/*
 * Draws a search result set onto a Google Map. renderResultsToMap checks draw mode, reads the
 * request type from the bundle and works out zoom bounds from the parameters. It then refreshes
 * the region outlines and calls renderMapOverlays. That method passes the results to the marker
 * renderer as a Single and receives the outcome on the main thread in mMapCallback. The callback
 * zooms the map, swaps cluster markers for the new home markers, and broadcasts the map center
 * once they are added. The fields for current results, controller, last position, drawn regions
 * and the pending render are shared by these steps, and destroy clears the controller and context.
 */
package com.garraro.android.util.resultsDisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.GmapController;
import com.garraro.android.map.MapUtil;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Region;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.events.MarkerRenderStartedEvent;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.map.GISClusterMarker;
import com.garraro.android.model.map.GISHomeMarkerRenderResult;
import com.garraro.android.model.map.GISSearchMasterResult;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.GISHomeMarkerRenderer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.util.Util;
import com.garraro.android.util.extensions.GeoExtKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * ResultItem is the item type of the result set; JsonResult is the set that gets rendered, whose
 * display bounds this class may overwrite.
 */
public class BoundingBoxMapDisplayUtil<ResultItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ResultItem>>
        implements MapDisplayUtil<ResultItem, JsonResult> {

    AppState appState;
    LegacyRedfinForegroundLocationManager locationManager;

    /**
     * Copied from the latest search parameters on every renderResultsToMap call and passed into
     * each render's request metadata.
     */
    private boolean mIsSoldSearch;
    private GmapController mMapController;
    private SearchResultDisplayFragmentProvider mFragmentProvider;
    /**
     * The set last passed to renderResultsToMap with a live controller. A reference comparison
     * against it decides whether region outlines are reset, and the callback treats null here as
     * an error.
     */
    private JsonResult mSearchResults;
    private SearchRequestType mSearchRequestType;
    /**
     * Reference point sent with the render-completed broadcast when the map has no center. It
     * comes from a single result's position, from the latitude/longitude parameters, or from the
     * center of the searched regions.
     */
    private LatLng mLastPos;
    /**
     * Regions currently outlined on the map, compared with a snapshot after each outline refresh
     * to decide whether the map fragment is notified.
     */
    private final List<Region> regions = new ArrayList<>();
    private Context mContext;
    private final LoginManager loginManager;

    /**
     * Login manager, app state and location manager come from the dependency graph; only the
     * context, fragment provider and renderer are passed in.
     */
    public BoundingBoxMapDisplayUtil(Context context, SearchResultDisplayFragmentProvider fragmentProvider,
                                     GISHomeMarkerRenderer markerRenderer) {
        mContext = context;
        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        this.appState = GenericEntryPointsKt.getDependency().getAppState();
        this.locationManager = GenericEntryPointsKt.getDependency().getRedfinLocationManager();
        mFragmentProvider = fragmentProvider;
        this.markerRenderer = markerRenderer;
    }

    /**
     * When a still-running render is cancelled and this is true, the replacement render also zooms
     * to AVM levels.
     */
    private boolean wasPreviousRenderZoomingToAvm = false;
    private Disposable markerRenderDisposable;
    private final GISHomeMarkerRenderer markerRenderer;
    /**
     * Ensures MarkerRenderStartedEvent is posted at most once per instance, on the first render
     * whose search had valid results.
     */
    private boolean firstDisplayTracked;
    /**
     * Bounds of the most recently started render, reused when that render is cancelled and the new
     * results carry no display bounds.
     */
    private LatLngBounds previousRenderBounds;

    /**
     * Receives each render outcome on the main thread. A missing result set or controller is
     * turned into an error, so the success branch can dereference both. Interruptions are logged
     * at debug level only.
     */
    protected Callback<GISHomeMarkerRenderResult> mMapCallback = new Callback<GISHomeMarkerRenderResult>() {
        @Override
        public void handleCallback(GISHomeMarkerRenderResult result, Throwable e) {
            // Read once into a local so the null check and the error-logging condition see the
            // same value.
            JsonResult searchResults = mSearchResults;
            if (searchResults == null) {
                e = new NullPointerException("Search results null for map clustering callback");
            }
            if (mMapController == null) {
                e = new NullPointerException("Map Controller null for map clustering callback");
            }

            if (e != null) {
                if (Util.isInterruption(e)) {
                    Logger.d("redfin", "Map task interrupted, stopped rendering (this is normal)");
                } else {
                    // Errors are swallowed once the context has been cleared while results exist
                    if (searchResults == null || mContext != null) {
                        Logger.exception("redfin", "Caught error while trying to map icons", e);
                    }
                }
            } else {
                // A null zoom bounds leaves the camera where it is; markers are still redrawn.
                LatLngBounds boundingBox = result.getHomeMarkerDisplayData().getZoomBounds();
                List<HomeMarker> markers = result.getHomeMarkers();

                try {
                    if (boundingBox != null) {
                        // With no map yet, the bounds go to the fragment as its initial location
                        // instead of a camera move.
                        if (mMapController.getMap() != null) {
                            mMapController.zoomToBoundingBox(boundingBox,
                                    mSearchRequestType.isNearestHomesSearch());
                        } else {
                            safeSetInitialMapLocation(boundingBox);
                        }

                        // The delayed step sets the zoom 0.1 above the AVM trigger threshold, so a
                        // threshold of 15 gives 15.1, just past the trigger. It runs 700 ms after
                        // the bounding-box zoom, and the controller is checked again because
                        // destroy may have cleared it by then.
                        if (result.getHomeMarkerDisplayData().shouldZoomToAvmLevels()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mMapController != null) {
                                        mMapController.zoomToZoomLevel(appState.getAvmZoomLevelTriggerThreshold().floatValue() + 0.1f);
                                    }
                                }
                            }, 700);
                        }
                    }
                } catch (IllegalStateException exception) {
                    Logger.exception(exception);

                    // If the map was having problems, use the bounding box to set the initial location so that we
                    // are, at least, centered in the right place
                    safeSetInitialMapLocation(boundingBox);
                }


                // Nothing can be drawn until the map exists
                if (mMapController.getMap() == null) {
                    return;
                }

                Runnable done = new Runnable() {
                    @Override
                    public void run() {
                        broadcastRenderCompleted();
                    }
                };
                // Existing cluster markers are removed before the new markers are added, so each
                // render replaces the previous one.
                mMapController.removeClusters();
                if (!firstDisplayTracked && result.getHomeMarkerDisplayData() != null
                        && result.getHomeMarkerDisplayData().searchHadValidResults()) {
                    firstDisplayTracked = true;
                    EventBusUtil.postEvent(new MarkerRenderStartedEvent(firstDisplayTracked));
                }

                // The done runnable is the completion action handed to addHomeMarkers; it sends
                // the render-completed broadcast.
                mMapController.addHomeMarkers(markers, done);
            }
        }
    };

    /**
     * Does nothing if the fragment provider returns no map fragment.
     */
    private void safeSetInitialMapLocation(LatLngBounds boundingBox) {
        HomeMapFragment fragment = mFragmentProvider.getMapFragment();
        if (fragment != null) {
            fragment.setInitialMapLocation(boundingBox);
        }
    }

    @Override
    public void renderResultsToMap(JsonResult searchResults, BrokerageSearchParameters searchParams, Bundle b) {
        if (mFragmentProvider != null) {
            HomeMapFragment fragment = mFragmentProvider.getMapFragment();
            if (fragment != null) {
                if (fragment.isDrawYourOwnSearch() && fragment.currentlyDrawing()) {
                    // Still drawing a search: show the draw mode UI instead of rendering the results
                    fragment.setupDrawModeUI();
                    return;
                } else if (fragment.isDrawYourOwnSearch() && !searchParams.isDrawYourOwnSearch()) {
                    // In draw mode, results of a search that wasn't drawn are ignored
                    return;
                }
            }
        }


        SearchRequestType request = null;
        RedfinActivityView view = null;

        if (b != null) {
            request = (SearchRequestType) b.getSerializable("com.garraro.android.activity.AbstractSearchResultsActivity.searchRequestType");
        }
        if (b != null) {
            view = (RedfinActivityView) b.getSerializable("com.garraro.android.activity.AbstractSearchResultsActivity.activityView");
        }
        if (request == null) {
            request = new SearchRequestType().setInitialRequest(true);
        }

        mSearchRequestType = request;
        mIsSoldSearch = searchParams.isSoldSearch();

        if (null != mFragmentProvider) {
            HomeMapFragment fragment = mFragmentProvider.getMapFragment();
            if (null != fragment) {
                mMapController = fragment.getMapController();
                // If either the results or the controller are missing, the fragment is flagged to
                // render markers once its view is created instead.
                if (null != searchResults && null != mMapController) {
                    // Reference comparison. Re-rendering the same result object only redraws
                    // outlines if the controller has none, while a new result set always resets
                    // them.
                    final boolean resetMap = (this.mSearchResults != searchResults);
                    this.mSearchResults = searchResults;

                    drawRegionOutlinesForParameters(searchParams, resetMap);

                    LatLngBounds bounds = null;
                    // For a nearest-home search, the bounds enclose the homes that have a geo
                    // point. For example, 3 homes with one lacking a point give bounds around the
                    // other 2. hasPoint guards build(), which throws IllegalStateException when no
                    // point was included.
                    if (searchParams.getNearestHomeForSaleSearch() && searchResults instanceof GISSearchMasterResult) {
                        // Zoom to the homes found rather than the full map bounds
                        GISSearchMasterResult gisSearchMasterResult = (GISSearchMasterResult) searchResults;
                        if (gisSearchMasterResult.getHomeSearchResult() != null) {
                            // Construct a LatLngBounds based on the home search result
                            List<GISHome> homes = gisSearchMasterResult.getHomeSearchResult().getHomes();
                            if (!Util.isEmpty(homes)) {
                                LatLngBounds.Builder homeBoundsBuilder = new LatLngBounds.Builder();
                                boolean hasPoint = false;
                                for (GISHome home : homes) {
                                    if (home.getGeoPoint() != null) {
                                        homeBoundsBuilder.include(GeoExtKt.getLatLng(home.getGeoPoint()));
                                        hasPoint = true;
                                    }
                                }
                                if (hasPoint) {
                                    bounds = homeBoundsBuilder.build();
                                    // Use the homes bounds to zoom into appropriate places on the map.
                                    mSearchResults.setResultDisplayBounds(bounds);
                                }
                            }
                        }
                    } else {
                        // Cluster bounds take precedence over the GIS polygon. Each WKT value is
                        // parsed and validated before its bounds are used, and if neither is valid
                        // the bounds stay null.
                        if (searchParams.get(SearchQueryParam.clusterBounds) != null && MapUtil.isValidPolygonList(MapUtil.parseMultiPolyWkt(searchParams.get(SearchQueryParam.clusterBounds)))) {
                            bounds = MapUtil.getMultiPolyBounds(MapUtil.parseMultiPolyWkt(searchParams.get(SearchQueryParam.clusterBounds)));
                        } else if (searchParams.get(SearchQueryParam.gisPolygon) != null && MapUtil.isValidPolygonList(MapUtil.parseMultiPolyWkt(searchParams.get(SearchQueryParam.gisPolygon)))) {
                            bounds = MapUtil.getMultiPolyBounds(MapUtil.parseMultiPolyWkt(searchParams.get(SearchQueryParam.gisPolygon)));
                        }
                    }

                    // Only when the request needs a map move and the current location isn't used.
                    // bounds may be null here, which clears any bounds set earlier, including the
                    // nearest-home ones.
                    if (mSearchRequestType.requiresMapMoveOnResult()
                            && !searchParams.getUseCurrentLocation()) {
                        mSearchResults.setResultDisplayBounds(bounds);
                    }
                    renderMapOverlays(searchResults, searchParams.getZoomToAvmLevel(), request);
                } else {
                    // Let the map fragment render the markers once its view is created
                    fragment.setRenderMarkersOnViewCreated(true);
                }
            }
        }
    }

    /**
     * Cancels any render still in flight before starting a new one, then builds the map and
     * request metadata and subscribes to the renderer's Single.
     */
    public void renderMapOverlays(JsonResult searchResults, boolean mZoomToAvmLevel, SearchRequestType requestType) {
        boolean shouldZoomToAvmLevels = mZoomToAvmLevel;
        boolean showClusters = false;

        if (markerRenderDisposable != null && !markerRenderDisposable.isDisposed()) {
            markerRenderDisposable.dispose();

            // The cancelled render's bounds are carried over only when the new results have none
            // of their own.
            if (previousRenderBounds != null && searchResults.getResultDisplayBounds() == null) {
                searchResults.setResultDisplayBounds(previousRenderBounds);
            }

            // In the event that we've canceled a previous task that was zooming to AVM levels, mirror it for this render
            if (wasPreviousRenderZoomingToAvm) {
                shouldZoomToAvmLevels = true;
            }
        }

        // the controller may have been unset in the meantime
        if (mMapController != null) {

            // Result sets that are not GISSearchMasterResult never show clusters.
            if (searchResults instanceof GISSearchMasterResult) {
                GISSearchMasterResult searchMasterResult = (GISSearchMasterResult) searchResults;
                // Clusters are shown only when there are cluster or home results
                showClusters = (searchMasterResult.getClusterSearchResultSet() != null) ||
                                (searchMasterResult.getHomeSearchResult() != null);
            }

            Logger.d("redfin", "Redrawing icons due to zoom change...");

            GISHomeMarkerRenderer.MarkerRenderMapMetadata mapMetadata = new GISHomeMarkerRenderer.MarkerRenderMapMetadata(
                    mMapController.getCurrentZoomLevel(),
                    searchResults.getResultDisplayBounds(),
                    mMapController.getMapProjection(),
                    mMapController);

            // Remembered so a cancelled render's bounds can seed the next one.
            previousRenderBounds = mapMetadata.getBounds();
            GISHomeMarkerRenderer.MarkerRenderSearchRequestMetadata searchRequestMetadata = new GISHomeMarkerRenderer.MarkerRenderSearchRequestMetadata(
                    shouldZoomToAvmLevels,
                    mIsSoldSearch,
                    showClusters);

            // Create the Single.
            Single<GISHomeMarkerRenderResult> observable = markerRenderer.processSearchResultSetSingle(
                    searchResults,
                    searchRequestMetadata,
                    mapMetadata);

            // Define what will occur when the Single emits its value.
            markerRenderDisposable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((value, error) -> {
                    // A non-Exception Throwable is wrapped in an Exception; a null error means
                    // success.
                    Exception ex = null;
                    if (error != null) {
                        ex = (error instanceof Exception)
                                ? (Exception) error
                                : new Exception(error);
                    }
                    // `value` is GISHomeMarkerRenderResult, `ex` is Exception (or null on success)
                    // Feed into the existing Callback API:
                    mMapCallback.handleCallback(value, ex);
                 });
        }
    }

    @Override
    public void destroy() {
        mFragmentProvider = null;
        mMapController = null;
        if (markerRenderDisposable != null) {
            markerRenderDisposable.dispose();
        }
        mContext = null;
    }

    /**
     * Sent with sendBroadcastSync, so local receivers run before this returns. The position extra
     * falls back to mLastPos, which may be null if it was never set.
     */
    private void broadcastRenderCompleted() {
        if (mContext != null && mMapController != null) {

            // Tell listeners that the map has finished rendering
            Intent intent = new Intent("FlashlightMapDisplayUtil.MapRenderCompleted");
            LatLng pos = mMapController.getMapCenter();
            // Fall back to mLastPos when the map has no center.
            // mLastPos will either be set to the lat,lng of the search position or will be the center of the regions being searched within
            if (pos == null) {
                pos = mLastPos;
            }
            intent.putExtra("FlashLightMapDisplayUtil.MappedRegionCenter", pos);
            LocalBroadcastManager.getInstance(mContext).sendBroadcastSync(intent);
        }
    }

    @Override
    public void drawRegionOutlinesForParameters(BrokerageSearchParameters searchParams, boolean useNewRegions) {
        List<Region> oldRegions = new ArrayList<>(regions);

        // We need to update the center even if we aren't updating the region details
        if (mMapController != null && mMapController.hasMapToControl()
                && (!mMapController.hasRegionOverlays() || useNewRegions)) {
            regions.clear();
            List<Region> newRegions = searchParams.getRegions();
            // Falls back when the parameters carry no regions or an invalid region list.
            if (Util.isEmpty(newRegions) || !MapUtil.isValidRegionList(newRegions)) {
                List<ResultItem> results = mSearchResults.getResults(
                        locationManager.getPriorityLocation(),
                        loginManager.getCurrentLogin());
                // The search was centered on a single result, use that result's position as the reference point
                if (results.size() == 1 && (results.get(0).getGeoPoint() != null)) {
                    mLastPos = GeoExtKt.getLatLng(results.get(0).getGeoPoint());
                } else {
                    // Only latitude is checked; longitude is read as if it were present too.
                    if (searchParams.get(SearchQueryParam.latitude) != null) {
                        mLastPos = new LatLng(searchParams.get(SearchQueryParam.latitude).doubleValue(),
                                searchParams.get(SearchQueryParam.longitude).doubleValue());
                    }

                    // we don't have any regions, so remove any existing ones
                    mMapController.removeRegionOverlays(false);
                }
            } else {
                // this is a valid set of regions
                mMapController.setRegionOverlays(newRegions);

                // use the center of the regions' bounds
                LatLngBounds boundsFromRegions = MapUtil.getMultiPolyBoundsFromRegions(newRegions);
                // The center of the combined bounds of all regions, not of any single region.
                mLastPos = boundsFromRegions.getCenter();
                regions.addAll(newRegions);
            }
        } else if (searchParams.get(SearchQueryParam.latitude) != null) {
            mLastPos = new LatLng(searchParams.get(SearchQueryParam.latitude).doubleValue(), searchParams.get(SearchQueryParam.longitude).doubleValue());
        }

        // List.equals compares element by element in order, so the same regions in a different
        // order also count as new.
        if (!(oldRegions.equals(regions))) {
            mFragmentProvider.getMapFragment().onNewRegionsDrawn();
        }
    }

    /**
     * Judges by the first marker only; an empty list counts as not clusters.
     */
    private boolean resultsAreClusterMarkers(List<HomeMarker> markers) {
        if (markers.size() > 0) {
            return markers.get(0) instanceof GISClusterMarker;
        }
        return false;
    }

    @Override
    public void cancelMapRenderTasks() {
        if (markerRenderDisposable != null) {
            markerRenderDisposable.dispose();
        }
        if (mMapController == null && mFragmentProvider != null) {
            HomeMapFragment fragment = mFragmentProvider.getMapFragment();
            if (fragment != null) {
                mMapController = fragment.getMapController();
            }
        }
        if (mMapController != null) {
            mMapController.cancelTask();
        }
    }
}
