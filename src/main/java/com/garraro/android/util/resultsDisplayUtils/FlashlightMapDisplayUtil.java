package com.garraro.android.util.resultsDisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.BaseRedfinApplication;
import com.garraro.android.R;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.GmapController;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.clusters.HierarchicalCluster;
import com.garraro.android.model.homes.CompHomeSearchResult;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.map.CompHomeMarker;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.model.map.SingleHomeMarker;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.task.HierarchicalHomeOverlayClustererTask;
import com.garraro.android.task.HomeOverlayRenderTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.extensions.GeoExtKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Renders search results onto the map in two async steps: clustering, which only runs if the
 * results have no root overlay yet, then marker rendering. Each finished render is announced with
 * a synchronous local broadcast. The callbacks read and write fields without locking, so all use
 * must stay on the main thread.
 */
@MainThread
public class FlashlightMapDisplayUtil<HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>> implements MapDisplayUtil<HomeItem, JsonResult> {
    private static final String LOG_TAG = "FlashlightMapDisplayUtil";
    /**
     * When the current zoom is at or above this level, or at the controller's max zoom, the render
     * task's boolean argument is true.
     */
    private static final float DEFAULT_CLUSTER_MAX_ZOOM_LEVEL = 12.8f;

    private static final int SEARCH_CIRCLE_RADIUS_MAX = 2000;
    private static final int SEARCH_CIRCLE_RADIUS_MIN = 20;

    @NonNull
    private final DisplayUtil displayUtil;

    @Inject
    LoginManager loginManager;

    @Inject
    Bouncer bouncer;

    @Inject
    VisibilityHelper visibilityHelper;

    // Whether the regions should be redrawn on the next render
    private boolean mRedrawRegions = false;

    /**
     * Drawn only when the results are a CompHomeSearchResult. Null means no outlines are drawn.
     */
    private List<List<LatLng>> propertyBounds;

    public FlashlightMapDisplayUtil(@NonNull SearchResultDisplayFragmentProvider fragmentProvider, @NonNull DisplayUtil displayUtil) {
        // Held weakly so this util never keeps the provider alive. get() can return null at any
        // time, so every use checks it first. This is the only place it is set, so once destroy()
        // clears it this instance stops rendering.
        this.mFragmentProvider = new WeakReference<>(fragmentProvider);
        this.displayUtil = displayUtil;
        // These fields are filled here so the instance works without member injection. A later
        // injectMembers call replaces them with the provider values.
        loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
    }

    // Builds the markers for the current home and its comps, the comps lettered by their position.
    @SuppressWarnings("unchecked")
    private List<HomeMarker> customizeCompMarkers() {
        // Callers must ensure mSearchResults is a CompHomeSearchResult with a non-null current
        // home. The markers built here replace whatever the render task produced.
        List<IHome> compHomes = ((CompHomeSearchResult) mSearchResults).getCompHomes();
        List<HomeMarker> markers = new ArrayList<>(compHomes.size());

        IHome currentHome = ((CompHomeSearchResult) mSearchResults).getCurrentHome();
        if (currentHome.getGeoPoint() != null && visibilityHelper.canShowHomeOnMap(currentHome)) {
            SingleHomeMarker marker = new SingleHomeMarker(currentHome);
            marker.forceShowPropertyIcon();
            markers.add(marker);
        }

        // Letters come from the index in the full comp list, so a skipped comp leaves a gap. For
        // example, if the comp at index 1 is hidden, the markers are lettered for indexes 0 and 2.
        for (int i = 0; i < compHomes.size(); i++) {
            IHome home = compHomes.get(i);
            if (home != null && home.getGeoPoint() != null && visibilityHelper.canShowHomeOnMap(home)) {
                markers.add(new CompHomeMarker(null, home, context, StringUtil.convertIntToAlphabet(i)));
            }
        }
        return markers;
    }

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor runs, even though it is declared below it.
     */
    Context context = BaseRedfinApplication.getApplication();

    private WeakReference<SearchResultDisplayFragmentProvider> mFragmentProvider;
    private GmapController mMapController;

    // Task
    private HierarchicalHomeOverlayClustererTask<HomeItem> mClusterTask;
    private HomeOverlayRenderTask<HomeItem> mMapTask;

    // Indicator to know if we need to recenter the map on clusters
    private boolean mRecenterOnClusters;
    // Indicator to know if we'll zoom smoothly to the clusters bounds
    private boolean mAnimateToClusterBounds = false;
    // Last root cluster bounds calculated - sent with the render completed broadcast
    private LatLngBounds mLastClusterBounds;
    // Last mapped region center - sent with the render completed broadcast
    private LatLng mLastPos;

    // Last location we searched on
    @Nullable
    private Location mLastSearchLoc;

    // Whether the results are shown in the home search view
    private boolean mIsHomeSearchActivityView = false;

    // Keep track of the search results
    private JsonResult mSearchResults;

    /**
     * Callback for handling the result of clustering.
     */
    protected Callback<HierarchicalCluster<HomeItem>> mClusterCallback = new Callback<HierarchicalCluster<HomeItem>>() {
        @Override
        public void handleCallback(HierarchicalCluster<HomeItem> cluster, Throwable exception) {
            // Cancelling a task surfaces here as an interruption. That case is logged at debug
            // level only.
            if (exception != null) {
                if (Util.isInterruption(exception)) {
                    Logger.d(LOG_TAG, "Clustering task interrupted, stopped calculating (this is normal)");
                } else {
                    Logger.exception(LOG_TAG, "Caught error while clustering icons", exception);
                }

            } else if (cluster.getBounds() != null && mFragmentProvider != null && mFragmentProvider.get() != null) {
                SearchResultDisplayFragmentProvider nullCheckedFragmentProvider = mFragmentProvider.get();
                // Make sure once the task is finished, the map still exists
                if (nullCheckedFragmentProvider.getMapFragment() != null) {
                    // Update the properties
                    mSearchResults.setRootHomeOverlay(cluster.getRootHomeOverlay());
                    mLastClusterBounds = cluster.getBounds();

                    if (mRecenterOnClusters) {
                        // Zooms to the cluster bounds, animating when requested.
                        mMapController.zoomToBoundingBox(cluster.getBounds(), mAnimateToClusterBounds);
                    }

                    mAnimateToClusterBounds = false;


                    // Redraw the regions if necessary
                    if (!mMapController.isDrawMode()) {
                        // Sets the flag that the map callback consumes on its next run.
                        mRedrawRegions = true;
                    }

                    // Chains the second step: render markers from the fresh clusters.
                    renderMapOverlays();

                    if (mMapEventListener != null) {
                        mMapEventListener.onFinishMarkerClustering();
                    }
                }
            } else {
                // Broadcast that we've completed the render so that observers can take action
                broadcastRenderCompleted();
            }
        }
    };

    // The callback to handle the result of map overlay drawing
    protected Callback<List<HomeMarker>> mMapCallback = new Callback<List<HomeMarker>>() {
        @Override
        public void handleCallback(List<HomeMarker> markers, Throwable exception) {
            // This snapshot keeps the Runnable below working on this result set even if
            // mSearchResults is replaced before the markers finish.
            JsonResult searchResults = mSearchResults;
            if (searchResults == null) {
                // Make this exception able to be seen if we didn't find an exception
                exception = new NullPointerException("Search results null for map clustering callback");
            }
            // If both are null, this exception replaces the one above.
            if (mMapController == null) {
                // Make this exception able to be seen if we didn't find an exception
                exception = new NullPointerException("Map Controller null for map clustering callback");
            }

            if (exception != null) {
                if (Util.isInterruption(exception)) {
                    Logger.d(LOG_TAG, "Map task interrupted, stopped rendering (this is normal)");
                } else {
                    if (searchResults != null || context != null) {
                        Logger.exception(LOG_TAG, "Caught error while trying to map icons", exception);
                        // Broadcast completion even on error so observers are not left waiting
                        broadcastRenderCompleted();
                    }
                }
            } else {
                // This flag is consumed once: it is cleared below on every successful render,
                // whether or not a region was drawn.
                if (mRedrawRegions) {
                    if (mIsHomeSearchActivityView && mLastSearchLoc != null) {
                        // In the home search view, use the current map center
                        mLastPos = mMapController.getMapCenter();
                    } else {
                        // Use the parcel location of a single result as the region center
                        List<HomeItem> results = searchResults.getResults(null, loginManager.getCurrentLogin());
                        // Only a single result with a parcel geo point gives a region center.
                        // Otherwise the region overlays are removed and mLastPos keeps its
                        // previous value.
                        if (results.size() == 1 && results.get(0).getParcel() != null && results.get(0).getParcel().getGeoPoint() != null) {
                            LatLng magicPoint = GeoExtKt.getLatLng(results.get(0).getParcel().getGeoPoint());
                            mLastPos = magicPoint;
                        } else {
                            // no region can be drawn
                            mMapController.removeRegionOverlays(false);
                        }
                    }
                }
                // Make sure we're not doing this when we don't want to
                mRedrawRegions = false;

                // Runs after the controller has added the markers. The broadcast comes first,
                // then, on phones in the home search view, a lone mapped home is selected.
                Runnable onRendered = new Runnable() {
                    @Override
                    public void run() {
                        if (context != null) {
                            broadcastRenderCompleted();
                            // Auto select the home on phones when exactly one result is mapped
                            if (mIsHomeSearchActivityView && !displayUtil.isTablet()) {
                                List resultsToMap = searchResults.getResultsToMap(loginManager.getCurrentLogin());
                                if (resultsToMap.size() == 1) {
                                    mMapController.selectHome((IHome) resultsToMap.get(0), true, true, true, null);
                                }
                            }
                        }
                    }
                };

                // For comp results, the task's markers are discarded and rebuilt from the current
                // home and its lettered comps.
                if (mSearchResults instanceof CompHomeSearchResult) {
                    markers = customizeCompMarkers();
                    if (propertyBounds != null) {
                        mMapController.drawPropertyBounds(propertyBounds);
                    }
                }

                mMapController.addHomeMarkers(markers, onRendered);

                // Make sure no marker is selected if the selected marker is not on the screen
                if (!mMapController.isSelectedMarkerOnScreen()) {
                    mMapController.deselectMarker();
                }
            }
        }
    };

    private HomeMapFragment.MapEventListener mMapEventListener;

    /**
     * This function renders search results returned from the search API onto the supplied
     * GMapController.
     *
     * @param mappableSearchResultSet the search results to render
     * @param searchParameters        if this is not null, it gives the region to map and the last searched location.
     * @param extras                  the search request type and activity view of this search
     */
    @SuppressWarnings("unchecked")
    @Override
    public void renderResultsToMap(JsonResult mappableSearchResultSet,
                                   BrokerageSearchParameters searchParameters,
                                   Bundle extras) {
        // In draw mode the method returns before anything is stored, so the previous results and
        // location stay in place.
        if (mFragmentProvider != null && mFragmentProvider.get() != null) {
            HomeMapFragment mapFragment = mFragmentProvider.get().getMapFragment();
            if (mapFragment != null) {
                boolean isDrawYourOwnSearchEnabled = mapFragment.isDrawYourOwnSearch();
                if (isDrawYourOwnSearchEnabled || (mapFragment.isDrawMode() && !mapFragment.customPolygonExists())) {
                    // when draw your own search is enabled, or when in draw mode without a custom polygon, reset to default user draw view
                    mapFragment.setupDrawModeUI();
                    return;
                }
            }
        }

        // Set the search parameters
        RedfinActivityView activityView = null;
        if (searchParameters != null) {
            // Set the region to map
            if (mappableSearchResultSet != null) {
                mappableSearchResultSet.setRegionToMap(searchParameters.getBaseRegion());
            }
            // Both coordinates are needed. Otherwise the location is cleared so a stale one is not
            // reused.
            if (searchParameters.get(SearchQueryParam.longitude) != null && searchParameters.get(SearchQueryParam.latitude) != null) {
                mLastSearchLoc = new Location("");
                mLastSearchLoc.setLatitude(searchParameters.get(SearchQueryParam.latitude).doubleValue());
                mLastSearchLoc.setLongitude(searchParameters.get(SearchQueryParam.longitude).doubleValue());
            } else {
                mLastSearchLoc = null;
            }

        } else {
            mLastSearchLoc = null;
        }

        SearchRequestType searchRequestType = null;
        if (extras != null) {
            searchRequestType = (SearchRequestType) extras.getSerializable("com.garraro.android.activity.AbstractSearchResultsActivity.searchRequestType");
            activityView = (RedfinActivityView) extras.getSerializable("com.garraro.android.activity.AbstractSearchResultsActivity.activityView");
        }

        // A missing request type is treated as an initial request.
        if (searchRequestType == null) {
            searchRequestType = new SearchRequestType().setInitialRequest(true);
        }

        // Check whether the results are shown in the home search view
        mIsHomeSearchActivityView = (activityView == RedfinActivityView.HOME_SEARCH);

        // calculate display flags for this rendering
        calculateDisplayFlags(mappableSearchResultSet, searchRequestType, activityView);

        // Save results
        if (mFragmentProvider != null && mFragmentProvider.get() != null) {
            HomeMapFragment mapFragment = mFragmentProvider.get().getMapFragment();
            // A detached fragment is skipped entirely and nothing is saved.
            if (mapFragment != null && !mapFragment.isDetached()) {
                mMapController = mapFragment.getMapController();
                if (mappableSearchResultSet != null && mMapController != null) {
                    mSearchResults = mappableSearchResultSet;

                    // Clustering is not necessary when we already have clusters to use
                    if (mSearchResults.getRootHomeOverlay() == null) {
                        performClustering();
                    } else {
                        // If we don't have overlays we need to redraw the regions
                        if (!mMapController.hasRegionOverlays() && !mMapController.isDrawMode()) {
                            mRedrawRegions = true;
                        }

                        renderMapOverlays();
                    }
                } else {
                    // With no results or no controller, the fragment is asked to render markers
                    // once its view is created.
                    mapFragment.setRenderMarkersOnViewCreated(true);
                }
            }
        }
    }

    /**
     * Clears the region overlays and starts clustering the search results if they have no clusters yet.
     */
    public void performClustering() {
        // Clear the map - we'll have to rebuild the regions
        if (mMapController != null) {
            // Regions are removed even when no clustering task ends up starting.
            mMapController.removeRegionOverlays(false);
        }

        if ((mSearchResults != null) && (mSearchResults.getRootHomeOverlay() == null) && mMapController != null) {
            // Calculate the result
            mClusterTask = new HierarchicalHomeOverlayClustererTask<HomeItem>(context, mMapController, mClusterCallback,
                    mSearchResults);
            mClusterTask.execute();
        }
    }

    /**
     * Cancels any running render task and starts rendering the clustered results as markers for the current
     * zoom level. Also called once clustering finishes (via mClusterCallback).
     */
    @MainThread
    public void renderMapOverlays() {
        // Cancel any previously running tasks
        if (mMapTask != null && mMapTask.isRunning()) {
            // Cancelled so that two render tasks never deliver markers for the same map.
            mMapTask.cancel();
        }

        if (mMapController != null && mMapController.getMap() != null && context != null) {
            Logger.d(LOG_TAG, "Redrawing icons due to zoom change...");

            float currentZoom = mMapController.getCurrentZoomLevel();

            int fingerSizeDp;
            TypedValue typedValue = new TypedValue();
            // The touch size comes from an integer resource and is passed to the render task.
            fingerSizeDp = context.getResources().getInteger(R.integer.default_cluster_finger_size);

            mMapTask = new HomeOverlayRenderTask<>(context, mMapCallback, mSearchResults,
                    mMapController.getMapProjection(), currentZoom >= mMapController.getMaxZoomLevel()
                    || currentZoom >= DEFAULT_CLUSTER_MAX_ZOOM_LEVEL, fingerSizeDp);

            mMapTask.execute();
        }
    }

    public void setMapEventListener(HomeMapFragment.MapEventListener listener) {
        mMapEventListener = listener;
    }

    /**
     * Helper function to calculate the proper boolean values for whether or not to recenter and animate to cluster bounds.
     */
    public void calculateDisplayFlags(JsonResult searchResults, SearchRequestType searchRequestType, RedfinActivityView requestActivityView) {

        // check if we should recenter on clusters
        if (requestActivityView != RedfinActivityView.HOME_SEARCH) {
            // Recentering happens when the result set is a different object and the search is not
            // a continuation, or when more homes are being shown.
            mRecenterOnClusters = (searchResults != mSearchResults && !searchRequestType.isContinuingSearch()) || searchRequestType.isShowMoreHomes();

            if (mMapController != null) {
                // We should always recenter if we have 0 markers on the map
                if (mMapController.getDisplayedHomeMarkers() == null || mMapController.getDisplayedHomeMarkers().size() == 0) {
                    mRecenterOnClusters = true;
                }
            }
        } else {
            // The home search view never recenters on clusters.
            mRecenterOnClusters = false;
        }

        // Zoom into the new cluster bounds when showing more homes
        mAnimateToClusterBounds = searchRequestType.isShowMoreHomes();
    }

    /**
     * Called when all the map and related callbacks for this class should be ended, so that their clean-up code can run
     * and so we don't have any of the previous search results impacting the current state. Should always be called
     * before launching a new search.
     */
    @Override
    public void destroy() {
        if (mClusterTask != null && mClusterTask.isRunning()) {
            mClusterTask.cancel();
        }
        mClusterTask = null;

        if (mMapTask != null && mMapTask.isRunning()) {
            mMapTask.cancel();
        }
        mMapTask = null;

        // Once the controller and provider are null, later map callbacks report an error instead
        // of drawing, and renderResultsToMap no longer saves results.
        mMapController = null;
        mFragmentProvider = null;
    }

    /**
     * Broadcasts to all BroadcastReceivers listening for {@link MapDisplayUtil#MAP_RENDER_COMPLETED_SYNCHRONOUS_BROADCAST} that we have completed the render of the map.
     */
    private void broadcastRenderCompleted() {
        if (context != null) {
            Intent intent = new Intent(MAP_RENDER_COMPLETED_SYNCHRONOUS_BROADCAST);
            intent.putExtra(MAPPED_REGION_CENTER, mLastPos);
            intent.putExtra(MAP_ROOT_CLUSTER_BOUNDS, mLastClusterBounds);
            // Receivers run before this returns. Either extra may be null, or left over from an
            // earlier render.
            LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent);
        }
    }

    /**
     * Will cancel any currently running clustering or map rendering tasks
     */
    @Override
    public void cancelMapRenderTasks() {
        // Unlike destroy(), this cancels without checking isRunning and keeps the controller and
        // provider, so rendering can start again.
        if (mClusterTask != null) {
            mClusterTask.cancel();
            mClusterTask = null;
        }
        if (mMapTask != null) {
            mMapTask.cancel();
            mMapTask = null;
        }
    }

    /**
     * Intentionally does nothing in this implementation.
     */
    @Override
    public void drawRegionOutlinesForParameters(BrokerageSearchParameters searchParameters, boolean noResp) {

    }

    /**
     * Takes effect on the next render of comp results. The list is kept by reference.
     */
    public void setPropertyBounds(List<List<LatLng>> propertyBounds) {
        this.propertyBounds = propertyBounds;
    }
}
