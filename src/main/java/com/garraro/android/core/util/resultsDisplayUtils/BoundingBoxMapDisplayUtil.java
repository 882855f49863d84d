/*
 * Turns bounding-box search results into region outlines, map moves and home markers on a
 * HomeMapFragment's GmapController. renderResultsToMap draws outlines and picks display bounds
 * from the nearest homes, the cluster bounds or a GIS polygon, then calls renderMapOverlays. That
 * method cancels any render still running, starts a GISHomeMarkerRenderer render and sends its
 * outcome, on the main thread, to mMapCallback. The callback zooms the map, replaces clusters with
 * the new markers and broadcasts completion. destroy clears the context, fragment provider and
 * controller, which makes later callbacks exit early.
 */
package com.garraro.android.core.util.resultsDisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.events.MarkerRenderStartedEvent;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.map.GISClusterMarker;
import com.garraro.android.core.model.map.GISHomeMarkerRenderResult;
import com.garraro.android.core.model.map.GISSearchMasterResult;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.GISHomeMarkerRenderer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.extensions.GeoExtKt;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * BoundingBoxMapDisplayUtil renders bounding-box search results to the map.
 */

public class BoundingBoxMapDisplayUtil<ResultItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ResultItem>> implements MapDisplayUtil<ResultItem, JsonResult> {
    /**
     * Milliseconds to wait after a bounding-box zoom before nudging the zoom past the AVM
     * threshold.
     */
    private static final int SPOOF_ZOOM_IN_DELAY = 700;
    private final LoginManager loginManager;

    private SearchResultDisplayFragmentProvider mFragmentProvider;
    private GmapController mMapController;
    private Context mContext;
    /**
     * Last result set handed to the map. renderResultsToMap compares it by reference to decide
     * whether region outlines must be rebuilt, and the render callback also reads it.
     */
    private JsonResult mSearchResults;

    private SearchRequestType mSearchRequestType;
    /**
     * Last known center, taken from region bounds, from a single result's geo point or from the
     * search latitude and longitude. It is broadcast when the map reports no center.
     */
    private LatLng mLastPos;
    /**
     * Regions whose outlines are currently drawn. drawRegionOutlinesForParameters compares this
     * list with a copy taken beforehand to detect changes.
     */
    private final List<Region> regions = new ArrayList<>();

    /**
     * Handle to the marker render in flight. Disposing it keeps a stale render from reaching
     * mMapCallback.
     */
    private Disposable markerRenderDisposable;
    /**
     * Bounds and AVM-zoom flag of the last render started. When a newer render replaces one still
     * running, they are carried over so its zoom target is not lost.
     */
    private LatLngBounds previousRenderBounds;
    private boolean wasPreviousRenderZoomingToAvm;

    private final GISHomeMarkerRenderer markerRenderer;

    private boolean mIsSoldSearch;
    
    /**
     * Set by the first render that has valid results, so MarkerRenderStartedEvent is posted at
     * most once per instance.
     */
    private boolean firstDisplayTracked;

    AppState appState;
    LegacyRedfinForegroundLocationManager locationManager;

    public BoundingBoxMapDisplayUtil(Context context,
                                     SearchResultDisplayFragmentProvider fragmentProvider,
                                     GISHomeMarkerRenderer markerRenderer) {
        mContext = context;
        loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        appState = GenericEntryPointsKt.getDependency().getAppState();
        locationManager = GenericEntryPointsKt.getDependency().getRedfinLocationManager();
        mFragmentProvider = fragmentProvider;
        this.markerRenderer = markerRenderer;
    }

    /**
     * This method should only be called after we have confirmed that our search results
     * are not null
     */
    private void safeSetInitialMapLocation(LatLngBounds bounds) {
        // Does nothing when the provider returns no map fragment.
        HomeMapFragment mapFragment = mFragmentProvider.getMapFragment();
        if (mapFragment != null) {
            mapFragment.setInitialMapLocation(bounds);
        }
    }

    @Override
    public void renderResultsToMap(JsonResult results,
                                   BrokerageSearchParameters searchParams,
                                   Bundle extras) {
        // In draw-your-own-search mode, results are dropped in two cases: while the user is still
        // drawing, where the drawing UI is restored instead, and when these parameters are not a
        // draw search, so a non-draw result cannot replace the drawn area.
        if (mFragmentProvider != null) {
            HomeMapFragment mapFragment = mFragmentProvider.getMapFragment();
            if (mapFragment != null) {
                if (mapFragment.isDrawYourOwnSearch()
                        && mapFragment.currentlyDrawing()) {
                    mapFragment.setupDrawModeUI();
                    return;
                } else if (mapFragment.isDrawYourOwnSearch() && !searchParams.isDrawYourOwnSearch()) {
                    return;
                }
            }
        }

        SearchRequestType searchRequestType = null;
        RedfinActivityView redfinActivityView = null;
        if (extras != null) {
            searchRequestType = (SearchRequestType) extras.getSerializable(
                    "com.garraro.android.core.activity.AbstractSearchResultsActivity.searchRequestType");
        }

        if (extras != null) {
            redfinActivityView = (RedfinActivityView) extras.getSerializable(
                    "com.garraro.android.core.activity.AbstractSearchResultsActivity.activityView");
        }

        if (searchRequestType == null) {
            // fall back to an initial request when none was passed
            searchRequestType = new SearchRequestType().setInitialRequest(true);
        }

        // Kept for the render callback, which passes its nearest-homes flag to the zoom.
        mSearchRequestType = searchRequestType;

        // Keep a flag indicating if this search is a "sold" search
        mIsSoldSearch = searchParams.isSoldSearch();

        if (null == mFragmentProvider) {
            return;
        }

        HomeMapFragment mapFragment = mFragmentProvider.getMapFragment();
        if (null == mapFragment) {
            return;
        }

        mMapController = mapFragment.getMapController();

        if (null == results || null == mMapController) {
            // without both of these, defer rendering until the map view is created
            mapFragment.setRenderMarkersOnViewCreated(true);
            return;
        }

        // Reference comparison: rendering the same object again counts as no new result, so
        // existing region overlays are kept.
        boolean isNewResult = mSearchResults != results;
        mSearchResults = results;

        drawRegionOutlinesForParameters(searchParams, isNewResult);

        // get bounds to set initial map loc
        LatLngBounds viewableBounds = null;
        if (searchParams.getNearestHomeForSaleSearch() && mSearchResults instanceof GISSearchMasterResult) {
            // base zoom bounds on nearest home geo for sale search loc
            GISSearchMasterResult resultWithHome = (GISSearchMasterResult) mSearchResults;
            if (resultWithHome.getHomeSearchResult() != null) {
                List<GISHome> nearestHomeList = resultWithHome.getHomeSearchResult().getHomes();
                if (!Util.isEmpty(nearestHomeList)) {
                    // build lat/lng bounds around the nearest homes
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    boolean hasPoint = false;
                    for (GISHome home : nearestHomeList) {
                        if (home.getGeoPoint() != null) {
                            builder.include(GeoExtKt.getLatLng(home.getGeoPoint()));
                            // hasPoint guards builder.build(), which throws IllegalStateException
                            // when no point was included. If no home has a geo point, the bounds
                            // stay null.
                            hasPoint = true;
                        }
                    }
                    if (hasPoint) {
                        viewableBounds = builder.build();
                        // The bounds are stored on the results at once, so the render uses them
                        // even when the request type does not ask for a map move.
                        mSearchResults.setResultDisplayBounds(viewableBounds);
                    }
                }
            }
        } else if (searchParams.get(SearchQueryParam.clusterBounds) != null
                && MapUtil.isValidPolygonList(MapUtil.parseMultiPolyWkt(searchParams.get(SearchQueryParam.clusterBounds)))) {
            // Cluster bounds take priority over the GIS polygon when both parse to valid polygon
            // lists. The WKT is parsed again here to get the bounds.
            viewableBounds = MapUtil.getMultiPolyBounds(MapUtil.parseMultiPolyWkt(searchParams.get(SearchQueryParam.clusterBounds)));
        } else if (searchParams.get(SearchQueryParam.gisPolygon) != null
                && MapUtil.isValidPolygonList(MapUtil.parseMultiPolyWkt(searchParams.get(SearchQueryParam.gisPolygon)))) {
            viewableBounds = MapUtil.getMultiPolyBounds(MapUtil.parseMultiPolyWkt(searchParams.get(SearchQueryParam.gisPolygon)));
        }
        // For requests that move the map, the display bounds are overwritten, with null when no
        // branch above matched. Current-location searches keep the bounds the results already had.
        if (searchRequestType.requiresMapMoveOnResult() && !searchParams.getUseCurrentLocation()) {
            mSearchResults.setResultDisplayBounds(viewableBounds);
        }

        renderMapOverlays(mSearchResults, searchParams.getZoomToAvmLevel(), searchRequestType);
    }

    /**
     * Renders how the given results will be displayed, in terms of their placement on the map.
     */
    public void renderMapOverlays(JsonResult results, boolean zoomToAvmLevel, SearchRequestType searchRequestType) {

        boolean shouldZoomToAvm = zoomToAvmLevel;
        boolean shouldZoomToCluster = false;

        // Cancel any in-flight rendering task before starting a new one.
        if (markerRenderDisposable != null && !markerRenderDisposable.isDisposed()) {
            markerRenderDisposable.dispose();
            if (previousRenderBounds != null && results.getResultDisplayBounds() == null) {
                // Don't forget to keep the original bounds around, if they haven't changed
                results.setResultDisplayBounds(previousRenderBounds);
            }
            // When a replaced render was zooming to AVM level, the new one inherits that, so a
            // quick follow-up request does not drop the AVM zoom.
            if (wasPreviousRenderZoomingToAvm) {
                shouldZoomToAvm = true;
            }

        }

        if (mMapController != null) {
            if (results instanceof GISSearchMasterResult) {
                GISSearchMasterResult gisSearchMasterResult = (GISSearchMasterResult) results;
                // Cluster zoom is requested when the master result carries cluster results, home
                // results or both.
                shouldZoomToCluster = gisSearchMasterResult.getClusterSearchResultSet() != null || gisSearchMasterResult.getHomeSearchResult() != null;
            }
            Logger.d("redfin", "Redrawing icons due to zoom change...");
            GISHomeMarkerRenderer.MarkerRenderMapMetadata mapMetadata = new GISHomeMarkerRenderer.MarkerRenderMapMetadata(mMapController.getCurrentZoomLevel(),
                    results.getResultDisplayBounds(), mMapController.getMapProjection(), mMapController);

            // Recorded before subscribing, so that a later call can restore these values if this
            // render is canceled.
            previousRenderBounds = mapMetadata.getBounds();
            wasPreviousRenderZoomingToAvm = shouldZoomToAvm;
            GISHomeMarkerRenderer.MarkerRenderSearchRequestMetadata searchRequestMetadata = new GISHomeMarkerRenderer.MarkerRenderSearchRequestMetadata(shouldZoomToAvm, mIsSoldSearch, shouldZoomToCluster);

            // observeOn delivers the outcome on the main thread, where the map calls in the
            // callback run. Either the result or the throwable is set, never both.
            markerRenderDisposable = markerRenderer.processSearchResultSetSingle(results, searchRequestMetadata, mapMetadata)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (result, throwable) -> {
                                // Wrap non-Exception throwables so the
                                // callback always receives an Exception
                                Exception exception = null;

                                if (throwable != null) {
                                    if (throwable instanceof Exception) {
                                        exception = (Exception) throwable;
                                    } else {
                                        exception = new Exception(throwable);
                                    }
                                }

                                mMapCallback.handleCallback(result, exception);
                            });
        }
    }

    /**
     * Handles a finished render. If the render failed, or the results or controller have gone, it
     * logs the error and stops; otherwise it moves the map and replaces the markers.
     */
    protected Callback<GISHomeMarkerRenderResult> mMapCallback = new Callback<GISHomeMarkerRenderResult>() {

        @Override
        public void handleCallback(GISHomeMarkerRenderResult result, Throwable error) {
            JsonResult searchResults = mSearchResults;
            // A null result set or null controller is turned into an error here and replaces the
            // render's own error. The steps below therefore rely on both being set.
            if (null == searchResults) {
                error = new NullPointerException("Search results null for map clustering callback");
            }

            if (null == mMapController) {
                error = new NullPointerException("Map Controller null for map clustering callback");
            }

            if (null != error) {
                // Interruptions come from disposing a render in flight, so they are only logged at
                // debug level.
                if (Util.isInterruption(error)) {
                    Logger.d("redfin", "Map task interrupted, stopped rendering (this is normal)");
                } else if (null == searchResults || null != mContext) {
                    Logger.exception("redfin", "Caught error while trying to map icons", error);
                }
                return;
            }

            // A null zoom box leaves the map where it is, but the markers are still replaced.
            LatLngBounds boundingBox = result.getHomeMarkerDisplayData().getZoomBounds();
            List<HomeMarker> markers = result.getHomeMarkers();

            // Move the map to the result bounds, or set the initial location
            // if the map isn't available yet.
            if (null != boundingBox) {
                try {
                    if (mMapController.getMap() != null) {
                        // If the map is not ready yet, the box becomes the fragment's initial
                        // location instead of a zoom.
                        mMapController.zoomToBoundingBox(boundingBox, mSearchRequestType.isNearestHomesSearch());
                    } else {
                        safeSetInitialMapLocation(boundingBox);
                    }

                    // The delayed zoom goes to threshold plus 0.1, just above the AVM trigger
                    // level; a threshold of 15 gives zoom 15.1. It runs on a Handler for the
                    // current main thread after SPOOF_ZOOM_IN_DELAY ms, and is skipped if destroy
                    // has cleared the controller.
                    if(result.getHomeMarkerDisplayData().shouldZoomToAvmLevels()) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Nudge the zoom just past the AVM threshold once
                                // the bounding-box zoom has settled
                                if(mMapController != null) {
                                    mMapController.zoomToZoomLevel(appState.getAvmZoomLevelTriggerThreshold().floatValue() + 0.1f);
                                }
                            }
                        }, SPOOF_ZOOM_IN_DELAY);
                    }
                } catch (IllegalStateException e) {
                    // If zooming throws IllegalStateException, the box is still applied by falling
                    // back to the initial map location.
                    Logger.exception(e);
                    safeSetInitialMapLocation(boundingBox);
                }
            }

            // Stop right away if the map is no longer available.
            if (mMapController.getMap() == null) {
                return;
            }

            // Runs once the markers are added and announces that rendering is complete.
            Runnable callback = new Runnable() {
                @Override public void run() {
                    broadcastRenderCompleted();
                }
            };

            // Clusters from the previous render are removed before the new markers are added.
            mMapController.removeClusters();

            if (!firstDisplayTracked && null != result.getHomeMarkerDisplayData() && result.getHomeMarkerDisplayData().searchHadValidResults()) {
                firstDisplayTracked = true;
                EventBusUtil.postEvent(new MarkerRenderStartedEvent(firstDisplayTracked));
            }

            mMapController.addHomeMarkers(markers, callback);
        }
    };

    @Override
    public void destroy() {
        mFragmentProvider = null;
        mMapController = null;
        if (markerRenderDisposable != null) {
            markerRenderDisposable.dispose();
        }
        mContext = null;
    }

    private void broadcastRenderCompleted() {
        // Does nothing after destroy. The broadcast is sent synchronously, so receivers run before
        // this method returns, and mLastPos stands in when the map has no center.
        if (null == mContext || null == mMapController) {
            return;
        }
        Intent i = new Intent("FlashlightMapDisplayUtil.MapRenderCompleted");
        LatLng center = mMapController.getMapCenter();
        i.putExtra("FlashLightMapDisplayUtil.MappedRegionCenter",
                (center == null ? mLastPos : center));
        LocalBroadcastManager.getInstance(mContext).sendBroadcastSync(i);
    }

    @Override
    public void drawRegionOutlinesForParameters(BrokerageSearchParameters searchParams, boolean isNewResult) {
        // Snapshot of the drawn regions, compared at the end so the fragment is notified only when
        // the list changed.
        List<Region> priorRegions = new ArrayList<>(regions);

        // With no map to control, only the last position is recorded; longitude is read whenever
        // latitude is present.
        if (mMapController == null || !mMapController.hasMapToControl()) {
            if (searchParams.get(SearchQueryParam.latitude) != null) {
                mLastPos = new LatLng(
                        searchParams.get(SearchQueryParam.latitude).doubleValue(),
                        searchParams.get(SearchQueryParam.longitude).doubleValue()
                );
            }
        } else if (!mMapController.hasRegionOverlays() || isNewResult) {
             // either this is a new search result, or we're just refreshing the map display
            regions.clear();
            List<Region> polygonRegions = searchParams.getRegions();
            if (!Util.isEmpty(polygonRegions) && MapUtil.isValidRegionList(polygonRegions)) {
                // create and store the polygons
                mMapController.setRegionOverlays(polygonRegions);

                // set our "center" position from the region bounds
                mLastPos = (MapUtil.getMultiPolyBoundsFromRegions(polygonRegions)).getCenter();

                // store the regions we created for later use
                regions.addAll(polygonRegions);
            } else {
                // With no valid regions, a single result that has a geo point becomes the center.
                // The list of regions stays empty. Results are fetched with the priority location
                // and the current login.
                List<ResultItem> items = mSearchResults.getResults(
                        locationManager.getPriorityLocation(), loginManager.getCurrentLogin());
                if (items.size() == 1 && ((MappableSearchResult) items.get(0)).getGeoPoint() != null) {
                    mLastPos = GeoExtKt.getLatLng(((MappableSearchResult) items.get(0)).getGeoPoint());
                } else {
                    // set last pos in case this is a point-based search, so we know where we were
                    if (searchParams.get(SearchQueryParam.latitude) != null) {
                        mLastPos = new LatLng(
                                searchParams.get(SearchQueryParam.latitude).doubleValue(),
                                searchParams.get(SearchQueryParam.longitude).doubleValue()
                        );
                    }
                    // don't have any polygon data yet, clear any old overlays
                    mMapController.removeRegionOverlays(false);
                }
            }
        } else if (searchParams.get(SearchQueryParam.latitude) != null) {
            // region overlays are already displayed, so just update our center
            mLastPos = new LatLng(
                    searchParams.get(SearchQueryParam.latitude).doubleValue(),
                    searchParams.get(SearchQueryParam.longitude).doubleValue()
            );
        }

        // Any change, including a clear to an empty list, tells the map fragment that new regions
        // were drawn.
        if (priorRegions.equals(regions) == false) {
            mFragmentProvider.getMapFragment().onNewRegionsDrawn();
        }
    }

    /**
     * True only for a non-empty list whose first marker is a cluster marker; later entries are not
     * checked.
     */
    private boolean resultsAreClusterMarkers(List<HomeMarker> results) {
        return results.size() > 0 && results.get(0) instanceof GISClusterMarker;
    }

    @Override
    public void cancelMapRenderTasks() {
        // Disposes the marker render, then cancels the controller's own task. If
        // renderResultsToMap has not set the controller yet, it is first fetched from the map
        // fragment.
        if (markerRenderDisposable != null) {
            markerRenderDisposable.dispose();
        }

        if (mMapController == null && mFragmentProvider != null) {
            HomeMapFragment mapFragment = mFragmentProvider.getMapFragment();
            if (mapFragment != null) {
                mMapController = mapFragment.getMapController();
            }
        }

        if (mMapController != null) {
            mMapController.cancelTask();
        }
    }
}
