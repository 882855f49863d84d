package com.garraro.android.core.util.resultsDisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.clusters.HierarchicalCluster;
import com.garraro.android.core.model.homes.CompHomeSearchResult;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.map.CompHomeMarker;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.model.map.SingleHomeMarker;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.task.HierarchicalHomeOverlayClustererTask;
import com.garraro.android.core.task.HomeOverlayRenderTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.extensions.GeoExtKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Encapsulation of map display logic for FlashLight subsystem.
 *
 * @param <JsonResult>
 *            Type of json that should be expected for information extraction
 */
@Deprecated
public class FlashlightMapDisplayUtil
    <HomeItem extends IHome, JsonResult extends MappableSearchResultSet<HomeItem>>
    implements MapDisplayUtil<HomeItem, JsonResult> {

  private static final String LOG_TAG = "FlashlightMapDisplayUtil";

  /**
   * Application-wide context. Rendering, broadcasts and the post-render selection each check it
   * for null before going ahead.
   */
  Context context = BaseRedfinApplication.getApplication();

  // Default Clustering parameters
  private static final int SEARCH_CIRCLE_RADIUS_MIN = 20;
  private static final int SEARCH_CIRCLE_RADIUS_MAX = 2000;
  /**
   * Render tasks get the "zoomed out enough" flag at this zoom or above. For example, 13.0 passes
   * here whatever the controller's max is, and 12.0 passes only if the controller's max zoom is
   * 12.0 or lower.
   */
  private static final float DEFAULT_CLUSTER_MAX_ZOOM_LEVEL = 12.8f;

  @Inject
  LoginManager loginManager;

  @Inject
  Bouncer bouncer;

  @Inject
  VisibilityHelper visibilityHelper;

  /**
   * A result set whose root home overlay is set counts as already clustered.
   */
  private JsonResult mSearchResults;
  /**
   * Weak, so this object does not keep the screen alive. destroy() sets it to null, so every read
   * checks both the reference and its referent.
   */
  private WeakReference<SearchResultDisplayFragmentProvider> mFragmentProvider;
  private GmapController mMapController;
  private HierarchicalHomeOverlayClustererTask<HomeItem> mClusterTask;
  private HomeOverlayRenderTask<HomeItem> mMapTask;
  private boolean mAnimateToClusterBounds = false;
  private HomeMapFragment.MapEventListener mMapEventListener;
  private boolean mRecenterOnClusters;
  /**
   * Set before a render. The map callback reads it and clears it, so regions are recomputed at
   * most once per request that asked for it.
   */
  private boolean mRedrawRegions = false;


  private final DisplayUtil displayUtil;
  private boolean mIsHomeSearchActivityView = false;
  private Location mLastSearchLoc;
  private LatLng mLastPos;
  private LatLngBounds mLastClusterBounds;

  /**
   * On success, stores the root overlay and renders. An interrupted task is only logged at debug
   * level. Errors send no completion broadcast. Missing bounds or a gone provider report
   * completion at once. A null map fragment does nothing.
   */
  protected Callback<HierarchicalCluster<HomeItem>> mClusterCallback = new Callback<HierarchicalCluster<HomeItem>>() {
    @Override
    public void handleCallback(HierarchicalCluster<HomeItem> result,
                               Throwable e) {
      if (e != null) {
        if (Util.isInterruption(e)) {
          Logger.d(LOG_TAG, "Clustering task interrupted, stopped calculating (this is normal)");
        } else {
          Logger.exception(LOG_TAG, "Caught error while clustering icons",
              e);
        }
      } else {
        // Only proceed if we can actually render anything on the map...
        if (result.getBounds() != null && mFragmentProvider != null
            && mFragmentProvider.get() != null) {
          if (mFragmentProvider.get().getMapFragment() != null) {
            // Marks the set as clustered, so renderResultsToMap and performClustering will not
            // cluster it again.
            mSearchResults.setRootHomeOverlay(result.getRootHomeOverlay());
            mLastClusterBounds = result.getBounds();
            if (mRecenterOnClusters) {
              mMapController.zoomToBoundingBox(
                  result.getBounds(), mAnimateToClusterBounds);
            }
            mAnimateToClusterBounds = false;

            // Force render when user not in draw mode
            if (!mMapController.isDrawMode()) {
              mRedrawRegions = true;
            }

            renderMapOverlays();
            if (mMapEventListener != null) {
              mMapEventListener.onFinishMarkerClustering();
            }
          }
        } else {
          // Nothing to render, report completion right away
          broadcastRenderCompleted();
        }
      }
    }
  };

  /**
   * A null result set or controller is turned into an error so it takes the error path. A null
   * controller replaces the result-set error.
   */
  protected Callback<List<HomeMarker>> mMapCallback = new Callback<List<HomeMarker>>() {
    @Override
    public void handleCallback(List<HomeMarker> results, Throwable e) {
      JsonResult jsonResults = mSearchResults;
      if(jsonResults == null){
        e = new NullPointerException("Search results null for map clustering callback");
      }
      if (mMapController == null){
        e = new NullPointerException("Map Controller null for map clustering callback");
      }

      if (e == null) {
        // Recalculate region overlays as necessary based on location metadata
        if (mRedrawRegions) {
          // Property search means any view other than home search, or a home search without
          // searched coordinates.
          boolean isPropertySearch = !mIsHomeSearchActivityView || mLastSearchLoc == null;

          // Pin the current position for region
          if (isPropertySearch) {
            List<HomeItem> homes = jsonResults.getResults(null, loginManager.getCurrentLogin());
            // Exactly one home with a geo point pins the reported region center to it. Any other
            // count clears the region overlays instead.
            if(homes.size()==1 && homes.get(0).getParcel()!= null && homes.get(0).getParcel().getGeoPoint()!= null){
              mLastPos = GeoExtKt.getLatLng(homes.get(0).getParcel().getGeoPoint());
            } else {
              mMapController.removeRegionOverlays(false);
            }
          } else {
            // The visible map center becomes the reported region center.
            mLastPos = mMapController.getMapCenter();
          }
        }
        mRedrawRegions = false;

        // Setup a simple callback to handle safe focus selection
        Runnable renderCallback = new Runnable() {
          @Override
          public void run() {
            if (context != null) {
              broadcastRenderCompleted();

              if (mIsHomeSearchActivityView) {
                if (!displayUtil.isTablet()) {
                  // On phones, select the home when it is the only one to map
                  final List<HomeItem> homes = jsonResults
                          .getResultsToMap(loginManager
                                  .getCurrentLogin());
                  if (homes.size() == 1) {
                    mMapController.selectHome(homes.get(0), true, true,
                            true, null);
                  }
                }
              }

            }
          }
        };

        // Handle special case for comps markers
        if (mSearchResults instanceof CompHomeSearchResult) {
          // Comp results discard the task's markers for a custom list. Property bounds are drawn
          // only in this case.
          results = customizeCompMarkers();

          if (propertyBounds != null) {
            mMapController.drawPropertyBounds(propertyBounds);
          }
        }
        // Render the results onto the map
        mMapController.addHomeMarkers(results, renderCallback);

        // If the selected marker is off screen, deselect it
        if (!mMapController.isSelectedMarkerOnScreen()) {
          mMapController.deselectMarker();
        }
      } else if (jsonResults == null && context == null) {
        // Do nothing, just happily cancel!
      } else {
        if (Util.isInterruption(e)) {
          Logger.d(LOG_TAG, "Map task interrupted, stopped rendering (this is normal)");
        } else {
          Logger.exception(LOG_TAG, "Caught error while trying to map icons",
              e);
          // Interruptions send no completion broadcast; other errors do, so listeners are not left
          // waiting.
          broadcastRenderCompleted();
        }
      }
    }
  };

  public FlashlightMapDisplayUtil(SearchResultDisplayFragmentProvider provider, DisplayUtil displayUtil) {
    mFragmentProvider = new WeakReference<>(provider);
    this.displayUtil = displayUtil;
    loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    bouncer = GenericEntryPointsKt.getDependency().getBouncer();
    visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
  }

  /**
   * The subject home is added first and forced to show the property icon, followed by the visible
   * comps. getCurrentHome() must not return null.
   */
  private List<HomeMarker> customizeCompMarkers() {
    List<IHome> homes = ((CompHomeSearchResult) mSearchResults).getCompHomes();
    List<HomeMarker> markers = new ArrayList<>(
        homes.size());

    IHome currentHome = ((CompHomeSearchResult) mSearchResults)
        .getCurrentHome();

    if (currentHome.getGeoPoint() != null && visibilityHelper.canShowHomeOnMap(currentHome)) {

      SingleHomeMarker singleHomeMarker = new SingleHomeMarker(currentHome);
      singleHomeMarker.forceShowPropertyIcon();
      markers.add(singleHomeMarker);
    }
    // Add a lettered marker for each visible comp home
    for (int i = 0; i < homes.size(); i++) {
      IHome home = homes.get(i);
      if(home != null && home.getGeoPoint() != null) {
        if(visibilityHelper.canShowHomeOnMap(home)){
          // The label comes from index i in the full comp list, not from the count added. Hidden
          // or unlocated comps leave a gap rather than shifting later labels.
          markers.add(new CompHomeMarker(null, home, context, StringUtil.convertIntToAlphabet(i)));
        }
      }
    }

    return markers;
  }

  /**
   * Update the map with new search results.
   *
   * @param searchResults
   *            - json object for search results
   * @param pParams
   *            - Originating search query parameters
   * @param pArgs
   *            - Derived information about the response and request
   */
  @Override
  public void renderResultsToMap(JsonResult searchResults,
          final BrokerageSearchParameters pParams, final Bundle pArgs) {

    // Only pause if in draw mode
    SearchResultDisplayFragmentProvider provider = mFragmentProvider != null ? mFragmentProvider.get() : null;
    // In draw mode with no polygon yet, or in draw-your-own search, this shows the draw UI and
    // returns. Nothing below runs, and the last search location is left as it was.
    if (provider != null) {
      HomeMapFragment mapFragment = provider.getMapFragment();
      if (mapFragment != null && (mapFragment.isDrawYourOwnSearch()
          || (mapFragment.isDrawMode() && !mapFragment.customPolygonExists()))) {
        mapFragment.setupDrawModeUI();
        return;
      }
    }

    if (pParams != null) {
      if (searchResults != null) {
        searchResults.setRegionToMap(pParams.getBaseRegion());
      }
      if (pParams.get(SearchQueryParam.longitude) != null &&
          pParams.get(SearchQueryParam.latitude) != null) {
        // Set only when both latitude and longitude are present; otherwise it is cleared.
        mLastSearchLoc = new Location("");
        mLastSearchLoc.setLatitude(pParams.get(SearchQueryParam.latitude).doubleValue());
        mLastSearchLoc.setLongitude(pParams.get(SearchQueryParam.longitude).doubleValue());
      } else {
        mLastSearchLoc = null;
      }
    } else {
      mLastSearchLoc = null;
    }

    SearchRequestType requestType = pArgs == null ? null : ((SearchRequestType) pArgs
            .getSerializable("com.garraro.android.core.activity.AbstractSearchResultsActivity.searchRequestType"));
    RedfinActivityView activityView = pArgs == null ? null : ((RedfinActivityView) pArgs
            .getSerializable("com.garraro.android.core.activity.AbstractSearchResultsActivity.activityView"));

    // Pick sensible defaults if we do not have something to work with
    if (requestType == null) {
      requestType = new SearchRequestType().setInitialRequest(true);
    }
    mIsHomeSearchActivityView = activityView == RedfinActivityView.HOME_SEARCH;

    // Decide what to update on the map as the user made new search inputs
    calculateDisplayFlags(searchResults, requestType, activityView);

    // We are good to go. Lets get the map
    if (provider != null) {
      HomeMapFragment mapFragment = provider.getMapFragment();

      if (mapFragment == null || mapFragment.isDetached()) {
        // This is a screen that might not exist. Abort!
        return;
      }

      // Make sure we're ready to update the map
      mMapController = mapFragment.getMapController();
      if (searchResults != null && mMapController != null) {
        mSearchResults = searchResults;

        // Start a clustering task if we have not started one for this set
        // of data already.
        // NOTE: We use the presence of a root cluster to indicate that
        // this data has been clustered
        if (mSearchResults.getRootHomeOverlay() == null) {
          performClustering();
        } else {
          // Force render when user not in draw mode
          if (!mMapController.hasRegionOverlays() && !mMapController.isDrawMode()) {
            mRedrawRegions = true;
          }
          renderMapOverlays();
        }
      } else {
        // The map may not exist yet.
        mapFragment.setRenderMarkersOnViewCreated(true);
        return;
      }
    }
  }

  /**
   * Internal helper method for running new clusterer tasks
   */
  public void performClustering() {
    // Clear previously drawn regions for new search results
    if (mMapController != null) {
      // Region overlays are cleared even when clustering is skipped below.
      mMapController.removeRegionOverlays(false);
    }
    // Check conditions for clustering before starting
    if (mSearchResults == null
        || mSearchResults.getRootHomeOverlay() != null ||
        mMapController == null) {
      return;
    }

    // Cancel a currently running clustering task, if found
    if (mClusterTask != null && mClusterTask.isRunning()) {
      mClusterTask.cancel();
    }

    // Use the listener version of the clusterer
    mClusterTask = new HierarchicalHomeOverlayClustererTask<HomeItem>(context,
        mMapController, mClusterCallback, mSearchResults);
    mClusterTask.execute();
  }

  /**
   * Cancels any running render first, so an older task cannot finish after a newer one has
   * started.
   */
  public void renderMapOverlays() {
    // Cancel a currently running render task, if found
    if (mMapTask != null && mMapTask.isRunning()) {
      mMapTask.cancel();
    }

    if (mMapController == null) {
      return;
    }

    if (context == null) {
      return;
    }
    if (mMapController.getMap() == null) {
      return;
    }

    Logger.d(LOG_TAG, "Redrawing icons due to zoom change...");

    // Update the map for the given zoom level
    float zoomLevel = mMapController.getCurrentZoomLevel();

    TypedValue fingerSizeValue = new TypedValue();

    final boolean zoomedOutEnough = zoomLevel >= mMapController.getMaxZoomLevel() ||
      zoomLevel >= DEFAULT_CLUSTER_MAX_ZOOM_LEVEL;

    // Start the render task
    mMapTask = new HomeOverlayRenderTask<HomeItem>(context,
        mMapCallback, mSearchResults, mMapController.getMapProjection(), zoomedOutEnough, context.getResources().getInteger(R.integer.default_cluster_finger_size));

    mMapTask.execute();
  }

  public void setMapEventListener(
      HomeMapFragment.MapEventListener pMapEventListener) {
    mMapEventListener = pMapEventListener;
  }

  /**
   * Recentering is never done on the home search view. Otherwise it happens for a new result
   * object that is not a continuing search, for show-more-homes, or when no markers are shown.
   * requestType must be non-null.
   */
  public void calculateDisplayFlags(JsonResult searchResults, SearchRequestType requestType,
          RedfinActivityView activityView) {

    // Decide if we need to recenter on the results...
    if (activityView == RedfinActivityView.HOME_SEARCH) {
      // Home search view, never recenter on clusters
      mRecenterOnClusters = false;
    } else {
      mRecenterOnClusters = (searchResults != mSearchResults && !requestType
              .isContinuingSearch()) || requestType.isShowMoreHomes();
      // Always recenter if there are no markers, on any search view
      if (mMapController != null
              && (mMapController.getDisplayedHomeMarkers() == null || mMapController
              .getDisplayedHomeMarkers().size() == 0)) {
        mRecenterOnClusters = true;
      }
    }
    // Animate to cluster bounds only when showing more homes
    mAnimateToClusterBounds = requestType.isShowMoreHomes();
  }

  /**
   * After this, late callbacks find a null provider or controller. A cluster result then reports
   * completion; a map result takes the error path.
   */
  @Override
  public void destroy() {
    // Cancel tasks and release references
    if (mClusterTask != null && mClusterTask.isRunning()) {
      mClusterTask.cancel();
    }
    mClusterTask = null;
    if (mMapTask != null && mMapTask.isRunning()) {
      mMapTask.cancel();
    }
    mMapTask = null;
    mMapController = null;
    mFragmentProvider = null;
  }

  /**
   * Sent synchronously, so receivers run before this returns. Center and bounds may be null if no
   * render has set them yet.
   */
  private void broadcastRenderCompleted() {
    if (context != null) {
      Intent intent = new Intent(MAP_RENDER_COMPLETED_SYNCHRONOUS_BROADCAST);
      intent.putExtra(MAPPED_REGION_CENTER, mLastPos);
      intent.putExtra(MAP_ROOT_CLUSTER_BOUNDS, mLastClusterBounds);
      LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent);
    }
  }

  @Override
  public void drawRegionOutlinesForParameters(BrokerageSearchParameters searchParams,
          boolean centerOnPoint) {
    /** NOOP */
  }

  /**
   * Cancels without checking whether the tasks are running, and keeps the controller and provider.
   */
  @Override
  public void cancelMapRenderTasks() {
    if(mClusterTask != null){
      mClusterTask.cancel();
      mClusterTask = null;
    }
    if(mMapTask != null){
      mMapTask.cancel();
      mMapTask = null;
    }
  }

  /**
   * Read only when the results are comp results.
   */
  public void setPropertyBounds(List<List<LatLng>> propertyBounds) {
    this.propertyBounds = propertyBounds;
  }

  private List<List<LatLng>> propertyBounds;
}
