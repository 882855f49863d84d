/*
 * Wraps a GoogleMap for home search: it draws home, cluster and school markers, region outlines,
 * property bounds and a geocoded-address marker, keeps track of the selected marker, and moves the
 * camera to bounds, points and markers. Search results arrive through addHomeMarkers, which merges
 * them into allMarkers and hands them to refreshMarkers. There an Rx pipeline drops sold homes
 * (unless off-market display is on) and markers already drawn, then adds the rest in timed batches
 * through MapMarkerManager. Taps return through onMarkerClick, which resolves the marker to home
 * or school data, updates selectedMarker and icons, and notifies the registered listeners; camera
 * events are relayed to OnCameraChangeListener along with zoom-direction tracking. destroy clears
 * listeners and stops drawing before it drops map and activity, and methods that check those
 * fields then return early.
 */
package com.garraro.android.map;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.SphericalUtil;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractSearchResultsActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.fragment.AbstractHomeListFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.GISPersonalization;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Region;
import com.garraro.android.model.SearchGeoResult;
import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.events.SearchResultsRenderedOnMapEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.map.ClusterMarker;
import com.garraro.android.model.map.GISClusterMarker;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.Util;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This class is responsible for bridging interactions between Google Maps API and Redfin-specific
 * needs.
 */

public class GmapController implements
        GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraChangeListener,
        GoogleMap.OnCameraIdleListener {

    private static final float MARKER_RENDER_RATIO = 0.2f;

    private static final String LOG_TAG = "redfin-Gmap";

    /**
     * Overlay lines are drawn above the border lines (z 2 over 1) and are two pixels narrower (7
     * against 9), so each outline shows a one-pixel strip of border colour on both sides of the
     * overlay colour.
     */
    public static final int REGION_OVERLAY_Z_INDEX = 2;
    public static final int REGION_BORDER_Z_INDEX = 1;
    public static final int REGION_OVERLAY_WIDTH = 7;
    public static final int REGION_BORDER_WIDTH = 9;

    // Zoom level used when the search location is a single point.
    public static float latLongSearchZoomLevel = 15;
    /**
     * Distances in metres used by getLatLngsToInclude: within MAX the bounds stretch to hold both
     * the user and the home, and beyond it the bounds cover DEFAULT metres around the home alone.
     */
    private static final double DEFAULT_LATLONG_DISTANCE = 512; // meters
    private static final double MAX_LATLONG_DISTANCE = 16384; // meters

    /**
     * Extra inset in dp, added on every side by setZoomPaddingOnMap and used to widen the
     * visible-marker rectangle in getVisibleRectBounds.
     */
    private static final int ZOOM_PADDING_DP = 50;
    /**
     * Holds a dimension resource id, not a dp count; the constructor resolves it to pixels.
     */
    private static final int RIGHT_PADDING_DP = R.dimen.gap_default;
    private static final long SCHOOL_MARKER_FADE_IN_DURATION = 100L;

    /**
     * Direction of a zoom change as computed in onCameraChange; only the in or out distinction is
     * passed on to tracking.
     */
    private static final int ZOOM_CHANGE_ZOOM_OUT = -1;
    private static final int ZOOM_CHANGE_NONE = 0;
    private static final int ZOOM_CHANGE_ZOOM_IN = 1;

    /**
     * Every home marker from the latest results, including ones refreshMarkers has not drawn, such
     * as sold homes while off-market display is off; the drawn subset lives in mapMarkerManager.
     */
    private final ArrayList<HomeMarker> allMarkers = new ArrayList<>();
    /**
     * School markers currently on the map, keyed by their data; filled through
     * SchoolMarkerRenderUtil and emptied by clearSchoolMarkers.
     */
    private final Map<SchoolMarkerInfo, Marker> displayedSchoolMarkers = new HashMap<>();

    /**
     * Listener for marker selection events.
     * Notifies any time a home or school marker is selected and deselected.
     */
    public interface OnMarkerSelectionListener {
        void onSchoolMarkerSelected(SchoolMarkerInfo schoolMarkerInfo);
        void onMarkerDeselected();
    }

    /**
     * Custom home marker click listener.
     * Notifies only about home marker clicks.
     */
    public interface OnMarkerClickListener {
        void onHomeMarkerClicked(@NotNull HomeMarker homeMarker);
    }

    private Activity activity;
    private GmapController.OnCameraChangeListener onCameraChangeListener;
    private OnMarkerSelectionListener onMarkerSelectionListener;
    private OnMarkerClickListener onMarkerClickListener = null;

    /**
     * Read once from DisplayUtil for padding; deselectCurrentMarker asks DisplayUtil again on each
     * tap.
     */
    private boolean isTablet = false;
    private GoogleMap map;
    private final MapMarkerManager mapMarkerManager = new MapMarkerManager();

    private AbstractHomeListFragment.ListManager listManager;
    private SearchRequestManager searchRequestManager;
    private int bottomPaddingPx;
    private int rightPaddingPx;
    private final int zoomPaddingPx;
    /**
     * The map marker shown as selected, either a home marker or a school marker, or null when
     * nothing is selected. Home lookups go through mapMarkerManager, and a selected marker not
     * found there is handled as a school marker.
     */
    private Marker selectedMarker;

    private Marker geocodedMarker;  // cursor marker for geocoded result

    /**
     * When false, sold homes that are not rentals are filtered out before drawing. When
     * showOffScreen is true, getVisibleHomeMarkers also counts markers outside the visible
     * rectangle.
     */
    private boolean showOffMarket = false;
    private boolean showOffScreen = false;

    /**
     * Zoom level from the last camera change, compared with the next one to tell zooming in from
     * zooming out; also passed to the school marker renderer.
     */
    private float currentZoomLevel;
    private final SchoolMarkerRenderUtil schoolMarkerRenderUtil;

    // the marker found while zooming in to select a home that isn't selectable yet.
    private HomeMarker postMarkerSetFocusTarget;

    /**
     * Holds both the overlay polyline and the border polyline of every drawn region outline.
     */
    private final Set<Polyline> regionBorders;
    private final int regionOverlayStrokeColor;
    private final int regionBorderStrokeColor;

    /**
     * Subscription of the batched drawing pipeline from refreshMarkers. cancelTask disposes it
     * before every new draw, so two pipelines never add markers at the same time.
     */
    private Disposable task;
    /**
     * Fade-in of the last set of new school pins; it is ended before the next fade starts.
     */
    private ValueAnimator schoolPinFadeInAnimation;

    private TrackingController trackingController;

    private DrawYourOwnSearchController drawYourOwnSearchController;

    Bouncer bouncer;

    AppState appState;
    DisplayUtil displayUtil;

    GISPersonalizationUseCase gisPersonalizationUseCase;
    LegacyRedfinForegroundLocationManager locationManager;
    private final HomeSearchActivityTracker homeSearchActivityTracker;
    private final HomeUseCase homeUseCase;

    /**
     * Stores collaborators, resolves colours and pixel sizes, and registers this controller as the
     * map's marker-click, camera-change, camera-idle and move-started listener, so all those map
     * events flow through the methods below. currentZoomLevel is seeded from the camera so the
     * first onCameraChange compares against a real value.
     */
    public GmapController(Activity activity, View rootView, GoogleMap map, AbstractHomeListFragment.ListManager listManager,
        SearchRequestManager searchRequestManager, SchoolMarkerRenderUtil schoolMarkerRenderUtil,
                          HomeSearchActivityTracker homeSearchActivityTracker, Bouncer bouncer, AppState appState, DisplayUtil displayUtil,
                          GISPersonalizationUseCase gisPersonalizationUseCase, LegacyRedfinForegroundLocationManager locationManager,
                          HomeUseCase homeUseCase) {
        this.bouncer = bouncer;
        this.appState = appState;
        this.displayUtil = displayUtil;
        this.gisPersonalizationUseCase = gisPersonalizationUseCase;
        this.locationManager = locationManager;
        this.homeSearchActivityTracker = homeSearchActivityTracker;
        this.homeUseCase = homeUseCase;
        regionBorders = new HashSet<>();

        this.activity = activity;
        this.map = map;
        this.listManager = listManager;
        this.searchRequestManager = searchRequestManager;
        this.schoolMarkerRenderUtil = schoolMarkerRenderUtil;
        regionOverlayStrokeColor = ContextCompat.getColor(activity, R.color.polygon_stroke_color);
        regionBorderStrokeColor = ContextCompat.getColor(activity, R.color.polygon_border_stroke_color);

        currentZoomLevel = this.map.getCameraPosition().zoom;
        this.map.setOnMarkerClickListener(this);
        this.map.setOnCameraChangeListener(this);
        this.map.setOnCameraIdleListener(this);
        this.map.setOnCameraMoveStartedListener(this);
        // Tilt stays off; enableMapGestures turns it back off after enabling everything else.
        this.map.getUiSettings().setTiltGesturesEnabled(false);

        zoomPaddingPx = displayUtil.convertDpToPixel(ZOOM_PADDING_DP);
        rightPaddingPx = displayUtil.getPixelsFromResource(RIGHT_PADDING_DP);
        isTablet = displayUtil.isTablet();

        GmapControllerExtensionsKt.moveGoogleLogoToBottomLeftCorner(this, rootView);

        // Because getInfoWindow supplies a view, the map never consults getInfoContents, and every
        // showInfoWindow call in this class displays the blank layout.
        this.map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker arg0) {
                // use a view that doesn't do anything, so it's invisible.
                // this then allows us to show / hide this when needed.
                LayoutInflater inflater = activity.getLayoutInflater();
                return inflater.inflate(R.layout.blank_info_window, null);
            }

            @Override
            public View getInfoContents(Marker arg0) {
                // no contents; the blank info window is used instead.
                return null;
            }
        });
    }

    public void setListManager(AbstractHomeListFragment.ListManager listManager) {
        this.listManager = listManager;
    }

    public void setSearchRequestManager(SearchRequestManager searchRequestManager) {
        this.searchRequestManager = searchRequestManager;
    }

    /**
     * Clear markers and polygons from the map, but not the cached map itself.
     */
    public void clearMap() {
        Logger.d(LOG_TAG, "Clearing map of markers and overlays");
        // Drawing is stopped first so the batched pipeline cannot add markers after they are
        // removed below.
        cancelTask();
        // Deselecting before removal restores the old marker's icon while it still exists and lets
        // the listener hear onMarkerDeselected.
        deselectMarker();
        mapMarkerManager.removeAll();
        clearSchoolMarkers();
        allMarkers.clear();
        selectedMarker = null;
        for (Polyline b : regionBorders) {
            b.remove();
        }
        regionBorders.clear();
        // Custom drawn polygons are taken off the map, but the draw controller is kept;
        // removeDrawYourOwnSearchAndClearMap discards it as well.
        if (drawYourOwnSearchController != null) {
            drawYourOwnSearchController.removePolygonsFromMap();
        }
    }

    /**
     * Builds a camera update that fits box with no padding. The plain form needs the map view to
     * have been laid out. The forced form passes the screen's width and height, so it works before
     * layout.
     */
    private CameraUpdate getBoundingBoxCameraUpdate(LatLngBounds box, boolean forceOverrideBoundingBox) {
        // if specified, we want to impose a fixed-size bounding box, constrained to the app's screen.
        if (forceOverrideBoundingBox) {
            return CameraUpdateFactory.newLatLngBounds(box,
                    UIUtils.getScreenWidth(activity),
                    UIUtils.getScreenHeight(activity), 0);
        } else {
            return CameraUpdateFactory.newLatLngBounds(box, 0);
        }
    }

    /**
     * Animates over one second to zoomLevel around getMapCenter, which, with the list visible, is
     * the centre of the uncovered part of the map rather than the camera target.
     */
    public void zoomToZoomLevel(float zoomLevel) {
        if (map != null && getMapCenter() != null) {
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(getMapCenter(), zoomLevel);
            map.animateCamera(cu, 1000, null);
        }
    }

    /**
     * Set new map padding. This causes an artifical padding around the map's viewpoint. This is
     * useful for when the map content should be inset (e.g. the list covers part of the map).
     *
     * @param bottomPaddingPx new bottom padding, in pixels
     * @param rightPaddingPx new right (side) padding, in pixels
     */
    public void setMapPadding(int bottomPaddingPx, int rightPaddingPx) {
        this.bottomPaddingPx = bottomPaddingPx;
        this.rightPaddingPx = rightPaddingPx;
        resetMapPadding();
    }

    /**
     * Re-applies the stored bottom and right padding; zoomToBoundingBox calls it to undo the
     * larger zoom padding.
     */
    public void resetMapPadding() {
        if (isTablet) {
            setPaddingForTablets();
        } else {
            setDefaultPadding();
        }
    }

    /**
     * Top and left stay at zero, and only the right and bottom sides are inset.
     */
    public void setDefaultPadding() {
        map.setPadding(0, 0, rightPaddingPx, bottomPaddingPx);
    }

    private void setPaddingForTablets() {
        if (isTablet) {
            if (listManager != null && listManager.willListBeVisible()) {
                map.setPadding(0, 0, rightPaddingPx, bottomPaddingPx);
            } else {
                setDefaultPadding();
            }
        }
    }

    /**
     * Insets every side by zoomPaddingPx on top of the stored right and bottom padding, so a
     * fitted box keeps a margin. For example, 50 dp at density 2 gives 100 px on top and left, and
     * 100 px plus the stored value on right and bottom.
     */
    private void setZoomPaddingOnMap() {
        int right = rightPaddingPx + zoomPaddingPx;
        int bottom = bottomPaddingPx + zoomPaddingPx;
        map.setPadding(zoomPaddingPx, zoomPaddingPx, right, bottom);
    }

    /**
     * Zoom/pan to bounding box around the named location.
     *
     * @param box boundary of the box
     * @param animate animate the zoom or not
     */
    public void zoomToBoundingBox(LatLngBounds box, boolean animate) {
        zoomToBoundingBox(box, animate, false);
    }

    /**
     * Fits the camera to box, optionally with zoom padding, and restores normal padding before
     * returning. A box with zero longitude span while the list will be shown goes to
     * zoomToLocation at the fixed zoom level instead.
     */
    public void zoomToBoundingBox(LatLngBounds box, boolean animate, boolean applyZoomPadding) {
        if (map == null) {
            return;
        }
        if(applyZoomPadding) {
            setZoomPaddingOnMap();
        }
        // a box with no width is a single point, so zoom to that location instead.
        if (listManager != null && listManager.willListBeVisible() &&
                (box.northeast.longitude - box.southwest.longitude) == 0) {
            zoomToLocation(box.northeast);
            resetMapPadding();
            return;
        }

        CameraUpdate cu = getBoundingBoxCameraUpdate(box, false);
        try {
            if (animate) {
                map.animateCamera(cu, 800, null);
            } else {
                map.moveCamera(cu);
            }
        } catch (IllegalStateException ex) {
            // View hasn't been laid out, so it has no width/height. Retry with a fixed size
            // taken from the screen.
            cu = getBoundingBoxCameraUpdate(box, true);
            if (animate) {
                map.animateCamera(cu, 800, null);
            } else {
                map.moveCamera(cu);
            }
        }
        // Restores regular padding once the camera update has been issued.
        resetMapPadding();
    }

    /**
     * Zoom to a specific location point. Camera zoom level is determined by latLongSearchZoomLevel.
     *
     * @param location location to zoom (camera) to
     */
    public void zoomToLocation(LatLng location) {
        // Moves to the point at latLongSearchZoomLevel first, so that getMapCenter below is
        // computed for the new viewport.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, latLongSearchZoomLevel));
        if (listManager != null && listManager.willListBeVisible()) {
            // With the list covering part of the map, the camera is shifted so the point lands on
            // the uncovered centre. For example, if getMapCenter reports 0.01 degrees west of the
            // point, x is 0.01 and the new target is 0.01 east of the point, which moves the
            // uncovered centre onto it.
            LatLng mapCenter = getMapCenter();
            double x = location.longitude - mapCenter.longitude;
            // A centre longitude of exactly zero cancels the shift.
            x = (mapCenter.longitude == 0) ? 0 : x;
            LatLng position = new LatLng(mapCenter.latitude, location.longitude + x);

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, map.getCameraPosition().zoom));
        }
    }

    /**
     * @return  Serialized string representing the current viewport bounds, null if no
     * bounds exist.
     */
    public String getSerializedViewport() {
        return MapUtil.serializeBoundsToString(getViewportBounds());
    }

    /**
     * @return  The bounds the map is currently showing, based on the camera position; null if no
     * bounds exist.
     */
    public LatLngBounds getViewportBounds() {
        if(map != null){
            VisibleRegion region = map.getProjection().getVisibleRegion();
            return region.latLngBounds;
        }
        return null;
    }

    /**
     * Satellite mode uses the hybrid type, which keeps map labels over the imagery.
     */
    public void setSatellite(boolean isSatellite) {
        Logger.d(LOG_TAG, "Turning map satellite mode " + (isSatellite ? "on" : "off"));
        map.setMapType(isSatellite ? GoogleMap.MAP_TYPE_HYBRID : GoogleMap.MAP_TYPE_NORMAL);
    }

    /**
     * Only the hybrid type counts here, while getMapType also counts plain satellite.
     */
    public boolean isSatellite() {
        return map.getMapType() == GoogleMap.MAP_TYPE_HYBRID;
    }

    /**
     * Without the list, this is the camera target. With the list shown, the longitude is placed in
     * the middle of the western mapRatio share of the visible span. For example, a 400 px list on
     * a 1600 px screen gives listRatio 0.25 and mapRatio 0.75; over a 0.08 degree span the offset
     * is 0.03, so the centre sits 0.03 east of the west edge instead of the camera's 0.04.
     * Latitude stays the camera's.
     */
    public LatLng getMapCenter() {
        if (listManager != null && listManager.willListBeVisible()) {
            float listWidth = activity.getResources().getDimensionPixelSize(R.dimen.tablet_list_width);
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            float totalWidth = metrics.widthPixels;
            float listRatio = listWidth / totalWidth;

            // invert this to get the map ratio.
            float mapRatio = 1 - listRatio;
            LatLngBounds mapBoundsIncludingListView = map.getProjection().getVisibleRegion().latLngBounds;
            double mapSize = mapBoundsIncludingListView.northeast.longitude -
                    mapBoundsIncludingListView.southwest.longitude;
            double mapOffset = mapSize * mapRatio * 0.5;
            double longitudeOfRealMapCenter = mapBoundsIncludingListView.southwest.longitude + mapOffset;

            return new LatLng(map.getCameraPosition().target.latitude, longitudeOfRealMapCenter);
        } else {
            return map != null ? map.getCameraPosition().target : null;
        }
    }

    /**
     * @return  Currently selected {@link com.garraro.android.model.map.HomeMarker}.
     */
    @Nullable
    public HomeMarker getSelectedMarker() {
        if (selectedMarker != null) {
            return mapMarkerManager.getHomeMarker(selectedMarker);
        }
        return null;
    }

    /**
     * Reports the hybrid and satellite types as satellite and every other type as street, for the
     * rendered-results event.
     */
    private String getMapType() {
        int mapType = this.map.getMapType();
        return (mapType != GoogleMap.MAP_TYPE_HYBRID &&
                mapType != GoogleMap.MAP_TYPE_SATELLITE) ? "street" : "satellite";
    }

    /**
     * Pairs each drawn home marker with its map marker.
     */
    public Map<HomeMarker, Marker> getDisplayedMarkers() {
        return mapMarkerManager.getBothMarkers();
    }

    /**
     * Provides the list of HomeMarkers held for the Map.
     *
     * @return  ArrayList<HomeMarkers> containing the displayed HomeMarkers
     */
    public List<HomeMarker> getDisplayedHomeMarkers() {
        // Returns the live list, so callers see later merges and removals.
        return allMarkers;
    }

    public void setShowOffScreen(boolean showOffScreen) {
        this.showOffScreen = showOffScreen;
    }

    /**
     * Emits the drawn home markers whose centre falls inside the padded visible rectangle, or all
     * of them when showOffScreen is set, sorted by the listing-or-sold comparator. It is empty
     * when there is no map or nothing is drawn. The projection and rectangle are captured on the
     * calling thread before filtering runs on the computation scheduler.
     */
    public Maybe<List<HomeMarker>> getVisibleHomeMarkers() {
        if (map != null && mapMarkerManager.hasMarkers()) {
            final Rect mapRect = getVisibleRectBounds();
            final Projection projection = map.getProjection();
            Predicate<HomeMarker> predicate = marker -> {
                Point point = projection.toScreenLocation(marker.getCenter());
                return showOffScreen || mapRect.contains(point.x, point.y);
            };
            return Flowable
                .fromIterable(mapMarkerManager.getHomeMarkers())
                .filter(predicate)
                .toSortedList(Util.getListingOrSoldComparator())
                .toMaybe()
                .subscribeOn(Schedulers.computation());
        } else {
            return Maybe.empty();
        }
    }

    /**
     * Builds a screen rectangle from the bottom-left and top-right corners of the visible region,
     * each pushed outward by zoomPaddingPx, so markers just past the edge still count. Screen y
     * grows downward, so the far-right point gives the top and the near-left point gives the
     * bottom.
     */
    private Rect getVisibleRectBounds() {
        VisibleRegion region = map.getProjection().getVisibleRegion();
        Point left = getProjectionPointWithPadding(region.nearLeft, -zoomPaddingPx, zoomPaddingPx);
        Point right = getProjectionPointWithPadding(region.farRight, zoomPaddingPx, -zoomPaddingPx);
        return new Rect(left.x, right.y, right.x, left.y);
    }

    private Point getProjectionPointWithPadding(LatLng latLng, int leftPadding, int topPadding) {
        Projection projection = map.getProjection();
        Point point = projection.toScreenLocation(latLng);
        return new Point(point.x + leftPadding, point.y + topPadding);
    }

    /**
     * Returns a Single boolean indicating if all results are visible in the current viewport.
     */
    public Single<Boolean> allResultsVisibleInViewPort() {
        // True when every result marker is among the visible ones, or whenever clusters are shown,
        // in which case the counts are not compared.
        return getVisibleHomeMarkers().defaultIfEmpty(new ArrayList<>())
            .map(markers -> allMarkers.size() == markers.size() || mapMarkerManager.containsClusters());
    }

    public boolean hasMapToControl() {
        return map != null;
    }

    public Point getMarkerScreenCoordinate() {
        if (selectedMarker == null) {
            return null;
        }
        return map.getProjection().toScreenLocation(selectedMarker.getPosition());
    }

    /**
     * Scrolls the camera vertically so the selected marker's image sits just above the lower
     * bound; a marker must be selected. screenHeight minus bottomBound is the lowest allowed y.
     * For example, a 2000 px screen, bottomBound 600, a marker at y 1700 and a 42 dp offset of 126
     * px give a scroll of 426 px, which lifts the marker by that amount.
     */
    public void moveMapToUncoverMarker(final int bottomBound, final int screenHeight) {
        Point markerScreenPos = map.getProjection().toScreenLocation(selectedMarker.getPosition());
        // the anchor point for the marker is the bottom-middle portion of it, so add an offset
        // so the marker's image isn't covered
        final int imageOffset = (int) Util.convertDpToPixel(42, activity);

        // A screen height of zero falls back to the device's screen height.
        int screenHeightToUse = screenHeight == 0 ? UIUtils.getScreenHeight(activity) : screenHeight;

        // get the location needed to get the bottom of the marker's image just above the bottom of
        // the screen/restricted area
        int yCoordinateForMarker = markerScreenPos.y - (screenHeightToUse - bottomBound) + imageOffset;

        CameraUpdate cu = CameraUpdateFactory.scrollBy(0, yCoordinateForMarker);

        map.animateCamera(cu, 400, null);
    }

    /**
     * Looks the marker up by ID in the drawn set, refreshes each home's favourite type from
     * personalization data, and redraws the icon as selected only if the selected marker's tag
     * string equals this marker's ID. Nothing happens when either lookup misses or the controller
     * has been destroyed.
     */
    public void refreshMarker(final HomeMarker marker) {
        if(activity != null && map != null) {
            final HomeMarker homeMarker = mapMarkerManager.getHomeMarker(marker.getID());
            final Marker mapMarker = mapMarkerManager.getMarker(marker.getID());
            if(homeMarker != null && mapMarker != null) {
                GISPersonalization gisPersonalization = gisPersonalizationUseCase.getGisPersonalization();
                for (IHome home : marker.getHomes()) {
                    // Without personalization data, favourite types are left as they were.
                    if(gisPersonalization != null) {
                    if (gisPersonalization.getFavoriteProperties().containsKey(home.getPropertyId())) {
                        home.setFavoriteType(gisPersonalization.getFavoriteProperties().get(home.getPropertyId()));
                    } else {
                        home.setFavoriteType(null);
                    }
                }
                }

                String selectedMarkerId = selectedMarker == null ? "" : "" + selectedMarker.getTag();
                if(!selectedMarkerId.isEmpty() && selectedMarkerId.equals(marker.getID())){
                    mapMarker.setIcon(homeMarker.getSelectedIcon(activity, marker.hasBeenViewed(appState.getRecentlyViewedHomesCache().keySet())));
                } else {
                    mapMarker.setIcon(homeMarker.getDefaultIcon(activity, marker.hasBeenViewed(appState.getRecentlyViewedHomesCache().keySet())));
                }
            }
        }
    }

    public boolean isSelectedMarkerOnScreen() {
        return selectedMarker != null &&
                map.getProjection().getVisibleRegion().latLngBounds.contains(selectedMarker.getPosition());
    }

    /**
     * A marker counts as on the map when it is a drawn home marker or one of the displayed school
     * markers; null never counts.
     */
    public boolean isMarkerOnMap(Marker marker) {
        return marker != null && (mapMarkerManager.hasMarker(marker) || displayedSchoolMarkers.containsValue(marker));
    }

    /**
     * Restores the default icon of a selected home marker, or lets the school renderer restore a
     * school marker, then clears the selection and notifies the listener. Nothing happens without
     * a selection or after destroy.
     */
    public void deselectMarker() {
        if (selectedMarker != null && activity != null) {
            // try to see if this is a home marker
            HomeMarker homeMarker = mapMarkerManager.getHomeMarker(selectedMarker);
            if(homeMarker != null) {
                homeMarker.setSelected(false);
                selectedMarker.setIcon(
                    homeMarker.getDefaultIcon(activity, shouldShowHomeMarkerAsViewed(homeMarker)));
            } else {
                schoolMarkerRenderUtil.handleSchoolMarkerDeselected(selectedMarker, displayedSchoolMarkers, currentZoomLevel,
                        this.activity.getResources());
            }
            selectedMarker = null;
            if (onMarkerSelectionListener != null) {
                onMarkerSelectionListener.onMarkerDeselected();
            }
        }
    }

    /**
     * Take a new list of candidate markers to draw, remove any which would be redundant to what
     * is already on the map.
     *
     * @param markersToRender list of markers that we want to remove duplicates from.
     * @return the same list of markers it was provided. Please be aware that this mutates the
     *         list you submit.
     */
    public List<HomeMarker> calculateHomeMarkerDiff(List<HomeMarker> markersToRender) {
        // Maps each property id, and each cluster's centre, to the drawn marker that holds it. When
        // a property appears in two drawn markers, the later one wins.
        Map<Object, HomeMarker> propertyIdOrCoordinateToCurrentHomeMarkerIndex = new HashMap<>();
        List<HomeMarker> existingHomeMarkers = mapMarkerManager.getHomeMarkers();
        for (HomeMarker currentHomeMarker : existingHomeMarkers) {
            if (currentHomeMarker instanceof GISClusterMarker) {
                propertyIdOrCoordinateToCurrentHomeMarkerIndex.put(currentHomeMarker.getCenter().toString(), currentHomeMarker);
            }
            for (IHome home : currentHomeMarker.getHomes()) {
                propertyIdOrCoordinateToCurrentHomeMarkerIndex.put(home.getPropertyId(), currentHomeMarker);
            }
        }

        // remove newly pinned homes/clusters we already have pinned in the map.
        for (ListIterator<HomeMarker> markersToRenderIterator = markersToRender.listIterator();
            markersToRenderIterator.hasNext();) {
            HomeMarker marker = markersToRenderIterator.next();
            // Removal goes through the iterator so the caller's list stays consistent while it is
            // walked.
            if (equivalentMarkerFoundInIndex(propertyIdOrCoordinateToCurrentHomeMarkerIndex, marker)) {
                markersToRenderIterator.remove();
            }

        }
        return markersToRender;
    }

    /**
     * Merges a new result set. Afterwards, allMarkers holds exactly the incoming IDs and keeps the
     * existing object for IDs already present. For example, with a and b held and b and c
     * incoming, the list first becomes a, b, c; then a is removed from the map and the list,
     * leaving the old b and the new c. refreshMarkers then draws whatever is not yet on the map
     * and runs callback when it finishes.
     */
    public void addHomeMarkers(List<HomeMarker> incomingHomeMarkers, final Runnable callback) {
        // kill any drawing that may be occurring from a previous call
        cancelTask();

        if (mapMarkerManager.containsClusters() || mapMarkerManager.containsClusters(incomingHomeMarkers)){
            // clusters are involved, so clear things and start afresh.
            mapMarkerManager.removeAll();
            allMarkers.clear();
        }

        Set<String> allMarkersIndex = new HashSet<>();
        allMarkers.forEach(marker -> allMarkersIndex.add(marker.getID()));

        incomingHomeMarkers.forEach(homeMarker -> {
            if (!allMarkersIndex.contains(homeMarker.getID())) {
                allMarkers.add(homeMarker);
            }
        });

        // also clean out any markers that have been eliminated from the next version of search results
        allMarkersIndex.clear();
        incomingHomeMarkers.forEach(homeMarker -> allMarkersIndex.add(homeMarker.getID()));
        for (HomeMarker markerMapIndex : allMarkers) {
            if (!allMarkersIndex.contains(markerMapIndex.getID())) {
                mapMarkerManager.removeMarker(markerMapIndex);
            }
        }
        allMarkers.removeIf(homeMarker -> !allMarkersIndex.contains(homeMarker.getID()));
        refreshMarkers(allMarkers, callback);
    }

    /**
     * Fits the camera around every drawn marker with the resource padding.
     * LatLngBounds.Builder.build throws when no point was included, so at least one marker must be
     * drawn.
     */
    public void zoomToMarkers() {
        if (map == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        mapMarkerManager.getMarkers().forEach(marker -> builder.include(marker.getPosition()));
        final int padding = activity.getResources().getDimensionPixelOffset(R.dimen.map_bounds_padding); // offset from edges of the map in pixels
        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
        map.moveCamera(cu);
    }

    /**
     * Decides whether candidate duplicates a drawn marker in the index built by
     * calculateHomeMarkerDiff. A cluster matches when a cluster sits at the same centre string
     * with the same count. A point marker matches only when its first home is indexed, the indexed
     * marker has the same number of homes, and every candidate home maps to that same marker. For
     * example, if drawn marker A holds properties 1 and 2, a candidate with 1 and 2 is a
     * duplicate, while one with only 1 is not.
     */
    boolean equivalentMarkerFoundInIndex(Map<?, HomeMarker> existingMarkers, HomeMarker candidateMarker) {
        boolean foundDupe = true;

        // framing it this way because technically, we're looking for any reason to return false, which if we don't get, indicates that this marker
        // is indeed a dupe.
        if (candidateMarker instanceof GISClusterMarker) {
            // clusters are looked up by their center point's latLng serialized to a string.
            final HomeMarker existingMarker = existingMarkers.get(candidateMarker.getCenter().toString());
            if (existingMarker == null){
                foundDupe = false;
            } else if (existingMarker.getCount() != candidateMarker.getCount()) {
                foundDupe = false;
            }
        } else {
            ArrayList<IHome> candidateMarkerHomes = candidateMarker.getHomes();
            // A marker with no homes has nothing to match, so it is kept for drawing.
            if (candidateMarkerHomes.isEmpty()) {
                return false;
            }
            IHome home = candidateMarkerHomes.get(0);
            HomeMarker existingMarker = existingMarkers.get(home.getPropertyId());
            if (!existingMarkers.containsKey(home.getPropertyId())) {
                return false;
            }
            int size = 0;
            if (existingMarker != null) {
                size = existingMarker.getHomes().size();
            }
            if (size != candidateMarkerHomes.size()) {
                return false;
            }
            for (IHome currentHome : candidateMarkerHomes) {
                if (!existingMarker.equals(existingMarkers.get(currentHome.getPropertyId()))) {
                    return false;
                }
            }
        }

        return foundDupe;
    }

    /**
     * Render a new set of School Markers on the map, removing School Markers that should no longer be displayed since
     * they no longer satisfy the rendering requirements for the latest Render Event.
     *
     * @param schoolMarkerInfo   All School Markers that should be rendered by this Render event.
     */
    public void setSchoolMarkers(final List<SchoolMarkerInfo> schoolMarkerInfo) {
        if (activity == null) {
            return;
        }
        // The renderer updates displayedSchoolMarkers against the new list and returns the markers
        // to fade in.
        List<Marker> markersToAnimate = schoolMarkerRenderUtil.addSchoolMarkersWithDiff(schoolMarkerInfo, displayedSchoolMarkers,
                selectedMarker, this.map, this.activity.getResources());

        // Ending the previous fade jumps its markers to their final state before the next fade
        // starts.
        if(schoolPinFadeInAnimation != null) {
            schoolPinFadeInAnimation.end();
        }
        schoolPinFadeInAnimation = MapUtil.animateMarkersIn(markersToAnimate, SCHOOL_MARKER_FADE_IN_DURATION);
    }

    public Map<SchoolMarkerInfo, Marker> getDisplayedSchoolMarkers() {
        return displayedSchoolMarkers;
    }

    /**
     * Clear all the schools from the map.
     */
    public void clearSchoolMarkers() {
        for(Marker marker : displayedSchoolMarkers.values()) {
            marker.remove();
        }
        displayedSchoolMarkers.clear();
    }

    public boolean isShowingClusters() {
        return mapMarkerManager.containsClusters();
    }

    /**
     * Ensures that specialMarker, if given, is drawn and selected, drops a selection that is no
     * longer on the map, fires tracking for results about to be drawn, then redraws from
     * allMarkers. Nothing happens when there are no results or no map.
     */
    private void updateMarkersOnScreen(final HomeMarker specialMarker, final Runnable callback) {
        if(allMarkers.isEmpty())
            return;
        final ArrayList<HomeMarker> allThePins = allMarkers;
        if(map == null)
            return;

        // Snapshot of what is drawn now, taken before the special marker is added, so tracking can
        // tell which results are new.
        final HashMap<HomeMarker, Marker> markers = new HashMap<>();
        mapMarkerManager.traverseMarkers((homeMarker, marker) -> {
            markers.put(homeMarker, marker);
            return Unit.INSTANCE;
        });

        // make sure the special marker is on the map, shown as selected.
        if(specialMarker != null && !mapMarkerManager.hasHomeMarker(specialMarker)){
            MarkerOptions options = specialMarker.getMarkerOptions(activity, shouldShowHomeMarkerAsViewed(specialMarker));

            Marker addedMarker = mapMarkerManager.addMarkerToMap(map, specialMarker, options.icon(
                    specialMarker.getSelectedIcon(activity, shouldShowHomeMarkerAsViewed(specialMarker))));
            selectedMarker = addedMarker;
            markers.put(specialMarker, addedMarker);

        }

        // A selection whose marker was removed is cleared and the listener is told, so no stale
        // marker stays selected.
        if(!isMarkerOnMap(selectedMarker)) {
            selectedMarker = null;
            if (onMarkerSelectionListener != null) {
                onMarkerSelectionListener.onMarkerDeselected();
            }
        }
        launchRiftEventsForMarkerUpdate(markers, allThePins);
        refreshMarkers(allThePins, callback);
    }

    /**
     * Draws every marker in the list that is not yet on the map and passes the off-market filter.
     * Markers are added on the main thread in batches of 50, each batch following 250 ms after the
     * previous one; for example, 120 markers arrive as 50, 50 and 20 at about 250, 500 and 750 ms.
     * callback runs only on completion, so a disposed draw never calls it.
     */
    private void refreshMarkers(final List<HomeMarker> markersToStart, final Runnable callback) {
        // kill any calls in flight.
        cancelTask();

        if(map == null)
            return;

        // Shuffles the caller's list in place, and every caller in this class passes allMarkers.
        // The sort that follows is stable, so only markers the comparator ranks equal keep a
        // random order.
        Collections.shuffle(markersToStart);
        task = Flowable.fromIterable(markersToStart)
            .sorted(Util.getListingOrSoldComparator())
            .filter(marker -> {
                // Rentals always pass, sold homes pass only with showOffMarket on, and anything
                // already drawn is skipped, so a rerun only adds what is missing.
                if ((marker.isRental() || showOffMarket || !marker.isSold())
                        && !mapMarkerManager.hasHomeMarker(marker)) {
                    return true;
                }
                return false;
            })
            .buffer(50)
            .concatMap(s -> Flowable.just(s).delay(250, TimeUnit.MILLISECONDS))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                listOfMarkers -> {
                    listOfMarkers.forEach(
                        homeMarker -> {
                            // Each marker is added from its own marker options, with the viewed
                            // state applied, and then animated in by the manager.
                            Marker growingMarker = mapMarkerManager.addMarkerToMap(map, homeMarker, homeMarker.getMarkerOptions(activity, shouldShowHomeMarkerAsViewed(homeMarker)));
                            mapMarkerManager.animateMarker(growingMarker);
                        }
                    );
                },
                throwable -> Logger.exception(throwable),
                () -> {
                    // task complete, do whatever is needed when
                    // marker drawing is complete
                    if(callback != null)
                        callback.run();
                }
            );

    }


    /**
     * Compares the result markers with the snapshot of drawn markers. An AVM impression, carrying
     * the count of AVM markers among all results, is tracked only if some AVM result is new. A
     * rendered-results event with cluster and point counts is posted only if some non-AVM result
     * is new. For example, results of 3 AVM points and 2 clusters, with one new cluster, post the
     * event with 2 clusters and 3 points and track no impression.
     */
    private void launchRiftEventsForMarkerUpdate(Map<HomeMarker, Marker> markersOnMap,
                                                 List<HomeMarker> markersOnScreen) {
        // track only when markersOnScreen contains a marker that markersOnMap does not
        boolean updateAvmCount = false;
        boolean updateNonAvmCount = false;
        int avmCount = 0;

        int numClusters = 0;
        int numPoints = 0;

        for (HomeMarker homeMarker: markersOnScreen) {
            if (!markersOnMap.containsKey(homeMarker)) {
                if (homeMarker.isAvm()) {
                    updateAvmCount = true;
                } else {
                    updateNonAvmCount = true;
                }
            }
            if (homeMarker.isAvm()) {
                avmCount++;
            }

            if (homeMarker instanceof ClusterMarker) {
                numClusters++;
            } else {
                numPoints++;
            }
        }

        if (updateAvmCount) {
            trackMapHomeAvmMarkerImpression(avmCount);
        }
        if (updateNonAvmCount) {
            EventBusUtil.postEvent(new SearchResultsRenderedOnMapEvent(getMapCenter(), getCurrentZoomLevel(), numClusters, numPoints, this.getMapType()));
        }
    }

    private void trackMapHomeAvmMarkerImpression(int avmCount) {
        homeSearchActivityTracker.trackMapHomeAvmMarkerImpression(avmCount);
    }

    /**
     * Finds every drawn marker that holds the property, refreshes that home's favourite type, and
     * redraws the marker's icon in its current selected or default state. Several markers may hold
     * the same property, and each of them is updated.
     */
    public void updateMarkerIcon(final long propertyID) {
        mapMarkerManager.traverseMarkers((homeMarker, marker) -> {
            ArrayList<IHome> homes = homeMarker.getHomes();
            if(homes != null){
                for (IHome home: homes) {
                    if(home != null && home.getPropertyId() == propertyID){
                        GISPersonalization gisPersonalization = gisPersonalizationUseCase.getGisPersonalization();
                        if (gisPersonalization != null) {
                            if (gisPersonalization.getFavoriteProperties().containsKey(propertyID)) {
                                home.setFavoriteType(gisPersonalization.getFavoriteProperties().get(propertyID));
                            } else {
                                home.setFavoriteType(null);
                            }
                        }
                        if(homeMarker.isSelected()){
                            marker.setIcon(homeMarker.getSelectedIcon(activity, shouldShowHomeMarkerAsViewed(homeMarker)));
                        }else{
                            marker.setIcon(homeMarker.getDefaultIcon(activity, shouldShowHomeMarkerAsViewed(homeMarker)));
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Replaces the region outlines with those of regions, drawing each polygon as an overlay line
     * over a wider border line. An empty list leaves the current outlines. The old outlines are
     * removed only if at least one of them is in view.
     */
    public void setRegionOverlays(List<Region> regions) {
        if (regions.isEmpty()) {
            return;
        }
        removeRegionOverlays(false);
        List<List<LatLng>> allPolygons = new ArrayList<>();
        for (Region region : regions) {
            allPolygons.addAll(region.getPolygon());
        }
        for (List<LatLng> polygon : allPolygons) {
            // Empty polygons are skipped.
            if (polygon.size() > 0) {
                PolylineOptions overlayPolylineOptions = new PolylineOptions().addAll(polygon).color(regionOverlayStrokeColor).zIndex(REGION_OVERLAY_Z_INDEX).width(REGION_OVERLAY_WIDTH);
                PolylineOptions borderPolylineOptions = new PolylineOptions().addAll(polygon).color(regionBorderStrokeColor).zIndex(REGION_BORDER_Z_INDEX).width(REGION_BORDER_WIDTH);
                regionBorders.add(map.addPolyline(overlayPolylineOptions));
                regionBorders.add(map.addPolyline(borderPolylineOptions));
            }
        }
    }

    public boolean hasRegionOverlays() {
        return regionBorders != null && regionBorders.size() > 0;
    }

    /**
     * Remove the search boundary and overlay from the map, if one exists.
     * @param force ignore the calculation for if the overlay is visible or not and remove anyway.
     */
    public void removeRegionOverlays(boolean force) {
        // Without force, outlines that lie entirely off screen are kept.
        if (regionBorders != null && (force || isRegionOverlaysVisible())) {
            for (Polyline b : regionBorders) {
                b.remove();
            }
            regionBorders.clear();
        }
    }

    private boolean isRegionOverlaysVisible() {
        if (regionBorders != null) {
            for (Polyline border : regionBorders) {
                if (isInViewport(border)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Treats the polyline's points as a single-ring polygon for the bounds test; returns false
     * when there is no map to give a viewport.
     */
    private boolean isInViewport(Polyline polyline) {
        LatLngBounds viewport = getViewportBounds();
        if (viewport != null) {
            List<List<LatLng>> polygon = Collections.singletonList(polyline.getPoints());
            return MapUtil.multiPolygonInBounds(viewport, polygon);
        }
        return false;
    }

    /**
     * Handles every marker tap and always returns true, which stops the map's default centring and
     * info window. A tap on the geocoded marker only shows its window. Otherwise the marker is
     * resolved to home or school data, the previous selection is settled by deselectCurrentMarker,
     * and the tap is dispatched according to device type.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (activity == null) {
            return true;
        }

        // the marker for a geocoded result only shows its info window when clicked.
        if (geocodedMarker != null && geocodedMarker.getTitle().equals(marker.getTitle())) {
            marker.showInfoWindow();
            return true;
        }

        // we have two separate structures for indexing the different types of markers that are used.
        // here, we're trying to to fetch references to the selected marker out of each map to see what we find.
        HomeMarker homeMarker = mapMarkerManager.getHomeMarker(marker);
        SchoolMarkerInfo schoolMarkerInfo = schoolMarkerRenderUtil.handleSchoolMarkerSelected(marker, displayedSchoolMarkers,
                currentZoomLevel, this.activity.getResources());

        if (!isValidData(homeMarker, schoolMarkerInfo)) {  //scenario where something went wrong, just leave.
            return true;
        }

        // On a tablet, a tap on the selected marker reopens it. On a phone, it deselects it and
        // skips the click handlers below.
        MarkerState markerState = deselectCurrentMarker(marker);
        if (markerState instanceof MarkerState.IsTheSame) {
            return true;
        }
        if (markerState instanceof MarkerState.Tablet) {
            if (homeMarker != null) {
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onHomeMarkerClicked(homeMarker);
                } else {
                    homeMarker.onMarkerClick(activity);
                }
            } else if (schoolMarkerInfo != null) {
                clickSchoolMarker(schoolMarkerInfo, marker);
            }
            return true;
        }

        // Reached on a phone, or on a tablet when the tapped marker is not the current selection.
        if (homeMarker != null) {
            clickHomeMarker(homeMarker, marker);
        } else if (schoolMarkerInfo != null) {
            clickSchoolMarker(schoolMarkerInfo,marker);
        }

        return true;
    }

    /**
     * When neither lookup finds data for the marker, this logs the error and, if a
     * searchRequestManager is set, starts a search for the current viewport; the caller then
     * ignores the tap.
     */
    private boolean isValidData(HomeMarker homeMarker, SchoolMarkerInfo schoolMarkerInfo) {
        if (homeMarker == null && schoolMarkerInfo == null) {
            Logger.w(LOG_TAG, "No data for the given marker. Can't set selected");
            Logger.exception(
                new IllegalStateException("No data for the marker we are trying to select, will re-execute the searchs"));
            if (searchRequestManager != null) {
                Logger.w(LOG_TAG, "Executing search at current location since no data is found for selected marker.");
                searchRequestManager.handleSearchHere(getViewportBounds(), false);
            }
            return false;
        }

        return true;
    }

    /**
     * Settles the old selection before a tap is handled and reports the outcome. Tablet means a
     * tablet user tapped the selected marker and nothing changed. IsTheSame means a phone user
     * tapped it, so its icon was restored, the selection cleared and the listener told.
     * HasBeenDeselected covers every other case, where any old marker's icon is restored without a
     * listener call.
     */
    private MarkerState deselectCurrentMarker(Marker marker) {
        boolean isSameMarker = mapMarkerManager.areMarkersTheSame(marker, selectedMarker);
        if (selectedMarker != null) {
            // on tablet, tapping the already selected marker keeps it selected.
            if (displayUtil.isTablet() && isSameMarker) {
                return MarkerState.Tablet.INSTANCE;
            } else {
                HomeMarker previouslySelectedHomeMarker = mapMarkerManager.getHomeMarker(selectedMarker);
                if (previouslySelectedHomeMarker != null) {
                    previouslySelectedHomeMarker.setSelected(false);
                    selectedMarker.setIcon(previouslySelectedHomeMarker.getDefaultIcon(activity,
                            shouldShowHomeMarkerAsViewed(previouslySelectedHomeMarker)));
                } else {
                    schoolMarkerRenderUtil.handleSchoolMarkerDeselected(selectedMarker, displayedSchoolMarkers, currentZoomLevel,
                   this.activity.getResources());
                }

                // tapping the selected marker again deselects it.
                if (isSameMarker) {
                    selectedMarker = null;

                    if (onMarkerSelectionListener != null) {
                        onMarkerSelectionListener.onMarkerDeselected();
                    }
                    return MarkerState.IsTheSame.INSTANCE;
                }
            }
        }
        selectedMarker = null;
        return MarkerState.HasBeenDeselected.INSTANCE;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /**
     * Caches each home, toggles a selectable marker's selected state and icon, gives clusters a
     * reference to this controller, and dispatches to the custom listener or to the marker's own
     * handler. It then tracks the click and shows the blank info window.
     */
    private void clickHomeMarker(HomeMarker homeMarker, Marker marker) {
        // Each cache call is subscribed and left to finish on its own; its result is not awaited.
        homeMarker.getHomes().forEach(home -> homeUseCase.cacheHome(home).subscribe());

        if (homeMarker.isSelectable()) {
            homeMarker.setSelected(!homeMarker.isSelected());
            if (homeMarker.isSelected()) {
                marker.setIcon(homeMarker.getSelectedIcon(activity, shouldShowHomeMarkerAsViewed(homeMarker)));
                selectedMarker = marker;
            } else {
                marker.setIcon(homeMarker.getDefaultIcon(activity, shouldShowHomeMarkerAsViewed(homeMarker)));
            }
        }

        if(homeMarker instanceof ClusterMarker) {
            ClusterMarker clusterMarker = (ClusterMarker)homeMarker;
            clusterMarker.setMapController(this);
        }

        if (onMarkerClickListener != null) {
            // use custom click handler
            onMarkerClickListener.onHomeMarkerClicked(homeMarker);
        } else {
            // use default handler
            homeMarker.onMarkerClick(activity);
        }
        logRiftEvent(activity, homeMarker);
        marker.showInfoWindow();
    }

    private void clickSchoolMarker(SchoolMarkerInfo schoolMarkerInfo, Marker marker) {
        // this IS a school marker
        selectedMarker = marker;

        if (onMarkerSelectionListener != null) {
            onMarkerSelectionListener.onSchoolMarkerSelected(schoolMarkerInfo);
        }

    }

    /**
     * Viewed state comes from the keys of the app's recently viewed homes cache and picks the
     * viewed variant of an icon.
     */
    private boolean shouldShowHomeMarkerAsViewed(@NotNull HomeMarker marker) {
        return marker.hasBeenViewed(appState.getRecentlyViewedHomesCache().keySet());
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        if (null != onCameraChangeListener) {
            onCameraChangeListener.onCameraMoveStarted(reason);
        }
    }

    @Override
    public void onCameraIdle() {
        if (null != onCameraChangeListener) {
            onCameraChangeListener.onCameraIdle();
        }
    }

    /**
     * Compares the new zoom with the stored one; for example, 12 to 13.5 is a zoom in and is
     * tracked while the activity exists. It then stores the new level, tells the zoom listener,
     * and passes to the camera listener whether the zoom changed, so plain pans report false.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (map == null) {
            return;
        }

        int zoomingChange = ZOOM_CHANGE_NONE;
        if (cameraPosition.zoom != currentZoomLevel) {
            zoomingChange = cameraPosition.zoom > currentZoomLevel ? ZOOM_CHANGE_ZOOM_IN : ZOOM_CHANGE_ZOOM_OUT;

            if(activity != null){
                trackMapZoomChange(zoomingChange);
            }
        }

        currentZoomLevel = cameraPosition.zoom;
        if (zoomLevelChangeListener != null) {
            zoomLevelChangeListener.invoke(currentZoomLevel);
        }

        if (null != onCameraChangeListener) {
            boolean zoomingChanged = zoomingChange != ZOOM_CHANGE_NONE;
            onCameraChangeListener.onCameraChange(zoomingChanged);
        }
    }

    /**
     * Optional callback that receives each new zoom level from onCameraChange.
     */
    Function1<Float, Unit> zoomLevelChangeListener;

    private void trackMapZoomChange(int zoomingChange) {
        homeSearchActivityTracker.trackMapZoomChange(zoomingChange == ZOOM_CHANGE_ZOOM_IN);
    }

    public void setZoomLevelListener(Function1<Float, Unit> listener) {
        this.zoomLevelChangeListener = listener;
    }


    /**
     * Selects every drawn marker whose homes include one with the same id as home, clearing the
     * previous selection before each. Unlike the longer overload, it never moves the camera or
     * draws missing markers.
     */
    public void selectHome(IHome home) {
        if (activity == null) {
            return;
        }

        Long propertyId = home.getId();
        mapMarkerManager.getHomeMarkers().forEach(homeMarker -> {
            // The id set is rebuilt for each marker.
            Set<Long> idCache = new HashSet<>();
            homeMarker.getHomes().forEach(markerHome -> idCache.add(markerHome.getId()));

            if (idCache.contains(propertyId)) {
                deselectMarker();
                selectVisibleHomeMarker(homeMarker);

            }
        });
    }

    /**
     * Select and show the homeMarker corresponding to the given home object. If the home's marker
     * isn't selectable, will zoom to the corresponding marker when requested.
     */
    public void selectHome(IHome home, final boolean zoomTo, final boolean useLocationToBoundingBox, boolean animateZoom, @Nullable final Runnable callback) {
        if (allMarkers.isEmpty() || activity == null) {
            return;
        }
        // Only the first result marker that contains the home is handled, and a null entry aborts
        // the whole search with a logged error.
        for (HomeMarker homeMarker : allMarkers) {
            if (homeMarker == null) {
                Logger.exception(new IllegalStateException(
                        "Trying to select a home on a marker that isn't a home marker"));
                return;
            }
            if (homeMarker.containsHome(home)) {
                if (homeMarker.isSelectable()) {
                    final Location priorityLocation = locationManager.getPriorityLocation();
                    CameraUpdate cu;
                    // With animation, the camera goes either to bounds holding both the user's
                    // priority location and the marker, or to the marker itself. The marker is
                    // drawn and selected only when the animation ends or is cancelled.
                    if (animateZoom) {
                        if (useLocationToBoundingBox && priorityLocation != null) {
                            final LatLngBounds locationsToInclude = getLatLngsToInclude(
                                    priorityLocation, homeMarker);
                            cu = getBoundingBoxCameraUpdate(locationsToInclude, false);
                        } else {
                            cu = getCenterOnMarkerCameraUpdate(homeMarker);
                        }
                        final HomeMarker chosenMarker = homeMarker;
                        map.animateCamera(cu, 1000, new GoogleMap.CancelableCallback() {
                            @Override
                            public void onFinish() {
                                // once the camera has moved, make sure the marker is on the map and selected
                                deselectMarker();
                                updateMarkersOnScreen(chosenMarker, null);
                                if (selectedMarker == null) {
                                    selectVisibleHomeMarker(chosenMarker);
                                }
                                // The callback runs only on finish; a cancelled animation skips
                                // it.
                                if(callback != null){
                                    callback.run();
                                }
                            }

                            @Override
                            public void onCancel() {
                                deselectMarker();
                                updateMarkersOnScreen(chosenMarker, null);
                                if (selectedMarker == null) {
                                    selectVisibleHomeMarker(chosenMarker);
                                }
                            }
                        });
                    } else {
                        // Without animation, the camera stays put and only an already drawn marker
                        // can be selected.
                        deselectMarker();
                        selectVisibleHomeMarker(homeMarker);
                        if(callback != null)
                            callback.run();
                    }
                } else if (zoomTo) {
                    // Walks down the marker tree toward the home, following the left child when it
                    // contains the home and the right child otherwise, until a selectable marker
                    // is reached. bounds ends as the zoom bounds of the last unselectable level.
                    // When zoomTo is false, an unselectable marker is left as it is.
                    LatLngBounds bounds = null; // bounds of the zoomable marker
                    while(!homeMarker.isSelectable()) {
                        bounds = homeMarker.getZoomBounds();

                        if(homeMarker.getLeft() != null && homeMarker.getLeft().containsHome(home)){
                            homeMarker = homeMarker.getLeft();
                        } else {
                            homeMarker = homeMarker.getRight();
                        }
                    }

                    if (bounds != null) {
                        zoomToBoundingBox(bounds, true);
                    }
                    // Stores the selectable marker found by the walk as the target to focus later.
                    this.postMarkerSetFocusTarget = homeMarker;
                }
                return;
            }
        }
    }

    /**
     * Builds bounds holding the user and the home with a margin. Within MAX_LATLONG_DISTANCE, the
     * user-to-home distance is scaled by the resource fraction: if the fraction were 0.5 and the
     * distance 1000 m, the total would be 2000 m and each end would extend 500 m outward along the
     * line. Farther away, the bounds span 512 m on either side of the home along that line, and
     * the user is left out.
     */
    private LatLngBounds getLatLngsToInclude(final Location usersLocation, HomeMarker homeMarker) {
        final double userDefaultLatLongCoordinateDistance = DEFAULT_LATLONG_DISTANCE; // meters
        final double userMaxLatLongCoordinateDistance = MAX_LATLONG_DISTANCE;
        final double fullMapFractionLatLong = activity.getResources().getFraction(R.fraction.nearest_home_distance_amount, 1, 1);

        final LatLng usersLatLng = new LatLng(usersLocation.getLatitude(), usersLocation.getLongitude());
        final double distance = SphericalUtil.computeDistanceBetween(usersLatLng, homeMarker.getCenter());
        final double homeMarkerHeading = SphericalUtil.computeHeading(usersLatLng, homeMarker.getCenter());
        final double usersLatLngHeading = SphericalUtil.computeHeading(homeMarker.getCenter(), usersLatLng);
        LatLng northEast;
        LatLng southWest;
        if (distance <= userMaxLatLongCoordinateDistance) {
            final double totalDistance = distance / fullMapFractionLatLong;
            final double offset = (totalDistance - distance) / 2;
            northEast = SphericalUtil.computeOffset(homeMarker.getCenter(), offset, homeMarkerHeading);
            southWest = SphericalUtil.computeOffset(usersLatLng, offset, usersLatLngHeading);
        } else {
            northEast = SphericalUtil.computeOffset(homeMarker.getCenter(), userDefaultLatLongCoordinateDistance, homeMarkerHeading);
            southWest = SphericalUtil.computeOffset(homeMarker.getCenter(), userDefaultLatLongCoordinateDistance, usersLatLngHeading);
        }

        return new LatLngBounds.Builder()
                .include(northEast)
                .include(southWest)
                .build();
    }

    /**
     * Selects every drawn marker holding the same property ids as target, setting target's flag
     * and selected icon; with several matches, the last one visited becomes selectedMarker. The id
     * set is shared scratch space that each comparison empties.
     */
    private void selectVisibleHomeMarker(HomeMarker target) {
        if (activity == null) {
            return;
        }
        HashSet<Long> propertyIds = new HashSet<>();
        mapMarkerManager.traverseMarkers((HomeMarker homeMarker, Marker marker) -> {
            Boolean containsHome = GmapController.homeMarkersContainSameData(homeMarker, target,
                    propertyIds);
            if (containsHome) {
                target.setSelected(true);
                marker.setIcon(target.getSelectedIcon(activity, shouldShowHomeMarkerAsViewed(target)));
                selectedMarker = marker;
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * With the list visible, shifts the marker's screen x by the distance between the camera
     * centre and the middle of the uncovered strip, so the marker lands there. For example, with a
     * 1600 px width, a 400 px list and the camera centre at 800, screenOffset is 600 and the shift
     * is 200, so a marker at 600 ends up at x 600, the middle of the strip from 0 to 1200.
     * Otherwise the camera centres on the marker; both paths keep the current zoom.
     */
    private CameraUpdate getCenterOnMarkerCameraUpdate(HomeMarker homeMarker) {
        if (listManager != null && listManager.willListBeVisible()) {
            int displayWidth = activity.getResources().getDimensionPixelSize(R.dimen.tablet_list_width);
            int totalWidth = activity.getResources().getDisplayMetrics().widthPixels;
            Projection projection = map.getProjection();
            int centerPoint = projection.toScreenLocation(map.getCameraPosition().target).x;
            int screenOffset = (totalWidth - displayWidth) / 2;
            Point markerPoint = projection.toScreenLocation(homeMarker.getCenter());
            markerPoint.x += centerPoint - screenOffset;
            LatLng translation = projection.fromScreenLocation(markerPoint);
            return CameraUpdateFactory.newLatLngZoom(translation, map.getCameraPosition().zoom);
        } else {
            return CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(homeMarker.getCenter())
                    .zoom(map.getCameraPosition().zoom)
                    .build());
        }
    }

    /**
     * Listener for when the map camera position has changed; for any reason.
     */
    public interface OnCameraChangeListener {
        void onCameraChange(boolean zoomingChanged);
        void onCameraMoveStarted(int reason);
        void onCameraIdle();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener onCameraChangeListener) {
        this.onCameraChangeListener = onCameraChangeListener;
    }

    public OnCameraChangeListener getOnCameraChangedListener() {
        return onCameraChangeListener;
    }

    public void setOnMapClickListener(GoogleMap.OnMapClickListener onMapClickListener) {
        map.setOnMapClickListener(onMapClickListener);
    }

    public void setOnMarkerSelectionListener(OnMarkerSelectionListener onMarkerSelectionListener) {
        this.onMarkerSelectionListener = onMarkerSelectionListener;
    }

    /**
     * Listeners are cleared while map is still set, because clearListeners needs it to unset the
     * map click listener; drawing is stopped before map and activity are dropped.
     */
    public void destroy() {
        clearListeners();
        cancelTask();
        map = null;
        activity = null;
    }

    /**
     * Leaves the marker click listener and the zoom listener in place.
     */
    public void clearListeners() {
        onCameraChangeListener = null;
        onMarkerSelectionListener = null;
        if (map != null) {
            map.setOnMapClickListener(null);
        }
    }

    /**
     * Returns zero once the map is gone.
     */
    public float getCurrentZoomLevel() {
        return map == null ? 0f : map.getCameraPosition().zoom;
    }

    public float getMaxZoomLevel() {
        return map == null ?  0f : map.getMaxZoomLevel();
    }

    public boolean isMapCenteredAtDefaultGMapLocation() {
        return isMapCoordinateDefaultGMapLocation(getMapCenter());
    }

    private boolean isMapCoordinateDefaultGMapLocation(LatLng coordinate) {
        return coordinate.longitude > -60d;
    }

    public TestableProjection getMapProjection() {
        return new TestableProjection(map.getProjection());
    }

    /**
     * Created once. Its page-name supplier asks the first context given when that context is a
     * search results activity, and otherwise falls back to search.
     */
    protected final TrackingController getTrackingController(final Context context) {
        if(null == trackingController){
            trackingController = new TrackingController( false, () -> {
                if(context instanceof AbstractSearchResultsActivity){
                    return ((AbstractSearchResultsActivity)context).getTrackingPageName();
                }
                return "search";
            });
        }
        return trackingController;
    }

    /**
     * Tracks a marker tap, and clusters get a cluster click. For other markers, the pending flag
     * is set only for a sold marker when any result marker is not sold. The click counts as AVM
     * only when every home is an AVM property, which also holds for a marker with no homes; in
     * that case the home passed on is null.
     */
    protected void logRiftEvent(Context context, HomeMarker marker) {
        if (context == null) {
            return;
        }
        if (marker instanceof ClusterMarker) {
            trackMapClusterClick();
        } else {
            int listingCount = marker.getCount();
            boolean sawAtLeastOnePendingOrUnderContractListing = false;
            if (marker.isSold()) {
                for (int i = 0; i < allMarkers.size(); i++) {
                    HomeMarker homeMarker = allMarkers.get(i);
                    if (!homeMarker.isSold()) {
                        sawAtLeastOnePendingOrUnderContractListing = true;
                        break;
                    }
                }
            }

            boolean isAvm = true;
            for (IHome home : marker.getHomes()) {
                isAvm = isAvm && home.isAvmProperty();
            }

            IHome singularHome = null;
            if (marker.getHomes().size() > 0) {
                singularHome = marker.getHomes().get(0);
            }

            if (isAvm) {
                trackMapHomeAvmMarkerClick(singularHome);
            } else {
                trackMapHomeMarkerClick(singularHome, listingCount, sawAtLeastOnePendingOrUnderContractListing);
            }
        }
    }

    private void trackMapClusterClick() {
        homeSearchActivityTracker.trackMapClusterClick();
    }

    private void trackMapHomeAvmMarkerClick(IHome singularHome) {
        homeSearchActivityTracker.trackMapHomeAvmMarkerClick(singularHome);
    }

    /**
     * Coming-soon status is read from the first home and is false when there is none.
     */
    private void trackMapHomeMarkerClick(IHome singularHome, int listingCount, boolean sawAtLeastOnePendingOrUnderContractListing) {
        homeSearchActivityTracker.trackMapHomeMarkerClick(
              singularHome,
              listingCount,
              sawAtLeastOnePendingOrUnderContractListing,
              singularHome != null && SearchResultDisplayHelperUtil.isComingSoonListing(singularHome));
    }

    /**
     * Check whether two markers hold homes with the same property ids.
     * The given set is used as scratch space and is cleared afterwards.
     */
    protected static boolean homeMarkersContainSameData(HomeMarker first, HomeMarker second, Set<Long> propertyIds) {
        boolean sameData = false;
        // Equal counts are required first; then every id of second must be among first's ids. For
        // example, first 1, 2 and second 1, 1 match, while first 1, 1 and second 1, 2 do not.
        if (first.getHomes().size() == second.getHomes().size()) {
            if (propertyIds == null) {
                propertyIds = new HashSet<>(first.getHomes().size());
            }
            for (IHome home : first.getHomes()) {
                propertyIds.add(home.getPropertyId());
            }
            sameData = true;
            for (IHome home : second.getHomes()) {
                if (!propertyIds.contains(home.getPropertyId())) {
                    sameData = false;
                    break;
                }
            }
        }
        propertyIds.clear();
        return sameData;
    }

    public void disableMapGestures() {
        map.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * Tilt is turned off again because enabling all gestures also enables tilt.
     */
    public void enableMapGestures() {
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(false);
    }

    /**
     * Any previous controller is cleared before a new one replaces it, so its shapes do not remain
     * on the map.
     */
    public DrawYourOwnSearchController createNewDrawYourOwnSearchController() {
        if (drawYourOwnSearchController != null) {
            drawYourOwnSearchController.clear();
        }

        drawYourOwnSearchController = new DrawYourOwnSearchController(
                map,
                regionOverlayStrokeColor,
                regionBorderStrokeColor,
                activity.getResources().getColor(R.color.dyos_polygon_overlay_fill_color)
        );
        return drawYourOwnSearchController;
    }

    /**
     * Unlike clearMap, this also clears and drops the draw controller.
     */
    public void removeDrawYourOwnSearchAndClearMap() {
        clearMap();
        if(drawYourOwnSearchController != null) {
            drawYourOwnSearchController.clear();
            drawYourOwnSearchController = null;
        }
    }

    public boolean isDrawMode() {
        return drawYourOwnSearchController != null && drawYourOwnSearchController.isDrawMode();
    }

    /**
     * Always starts from a fresh draw controller, then fits the camera to the drawn polygon with
     * zoom padding and no animation.
     */
    public void drawCustomPolygonFromSearchParameters(BrokerageSearchParameters searchParameters) {
        createNewDrawYourOwnSearchController();
        drawYourOwnSearchController.drawCustomPolygonFromSearchParameters(searchParameters);
        zoomToBoundingBox(drawYourOwnSearchController.getBounds(), false, true);
    }

    /**
     * Determine if a custom polygon is visible on the current map. This could be user-drawn, or programmatic from a search reload.
     * @return  True when custom polygon is on the map.
     */
    public boolean customPolygonExists() {
        return drawYourOwnSearchController != null && drawYourOwnSearchController.customPolygonExists();
    }

    /**
     * Use this method to get the {@link DrawYourOwnSearchController} (DYOS). If the DYOS does not
     * yet exist, a new one will be created.
     * @return  The current {@link DrawYourOwnSearchController} if one exists; otherwise, a new
     * {@link DrawYourOwnSearchController}.
     */
    public DrawYourOwnSearchController getDrawYourOwnSearchController() {
        return drawYourOwnSearchController == null ? createNewDrawYourOwnSearchController() : drawYourOwnSearchController;
    }

    /**
     * Determine if this {@link GmapController} has a {@link DrawYourOwnSearchController}.
     * @return  True if there is a {@link DrawYourOwnSearchController}; otherwise, false.
     */
    public boolean hasDrawYourOwnSearchController() {
        return drawYourOwnSearchController != null;
    }

    public GoogleMap getMap() {
        return map;
    }

    /**
     * Removes the listed result markers from the map and from allMarkers, after stopping any draw
     * in flight, then reruns drawing, which adds any remaining marker not yet drawn.
     */
    private void removeHomeMarkersByIDs(List<String> markerIDs) {
        // kill any calls in flight.
        cancelTask();

        Iterator<HomeMarker> it = allMarkers.iterator();
        while (it.hasNext()) {
            HomeMarker marker = it.next();
            if (markerIDs.contains(marker.getID())) {
                mapMarkerManager.removeMarker(marker);
                it.remove();
            }
        }

        refreshMarkers(allMarkers, null);
    }

    public void removeClusters() {
        // The IDs returned by the manager are removed from both the results and the map.
        removeHomeMarkersByIDs(mapMarkerManager.removeClusters());
    }

    public void hideOffMarketHomes() {
        // The flag is set before the refresh inside removeHomeMarkersByIDs, so that refresh
        // already excludes sold homes.
        showOffMarket = false;
        removeHomeMarkersByIDs(mapMarkerManager.removeOffMarketHomes());
    }

    public void showOffMarketHomes() {
        showOffMarket = true;
        // Rerunning the draw with the flag on adds the sold homes it previously filtered out.
        refreshMarkers(allMarkers, null);
    }

    public void removeClustersBoundary() {
        mapMarkerManager.removeClustersBoundary();
    }

    /**
     * Splits the geocoded address at its first comma, so "A, B, C" gives title A and snippet B, C.
     * onMarkerClick recognises this marker by that title.
     */
    public void placeMarkerForGeocodedResult(SearchGeoResult searchGeoResult) {
        if(this.map != null){
            String location = searchGeoResult.getGeocodedAddress();
            // With no address, no marker is placed.
            if(StringUtil.isNullOrEmpty(location)){
                return;
            }
            String[] segments = location.split(",", 2);

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(searchGeoResult.getCenterLatLng())
                    .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444))) // tiny blank image, only the info window is meant to be seen.
                    .title(segments[0]);
            if (segments.length > 1) {
                markerOptions.snippet(segments[1].trim());
            }

            geocodedMarker = this.map.addMarker(markerOptions);
            if (null != this.geocodedMarker) {
                geocodedMarker.showInfoWindow();
            }
        }
    }

    public void removeGeocodedMarker() {
        if (null != geocodedMarker) {
            geocodedMarker.remove();
        }
    }

    /**
     * Each ring of the boundary list becomes its own filled polygon with a 4 px stroke.
     */
    public void drawPropertyBounds(List<List<LatLng>> propertyBounds) {
        if(activity == null){
            return;
        }
        for (List<LatLng> markers : propertyBounds) {
            PolygonOptions boundOptions = new PolygonOptions()
                    .addAll(markers)
                    .fillColor(activity.getResources().getColor(R.color.map_parcel_fill))
                    .strokeColor(activity.getResources().getColor(R.color.redfin_gray_80))
                    .strokeWidth(4);
            map.addPolygon(boundOptions);
        }
    }

    public Marker getGeocodedMarker() {
        return geocodedMarker;
    }

    /**
     * Stops the drawing pipeline. Disposing a subscription that has already finished or been
     * disposed does nothing, so repeated calls are harmless.
     */
    public void cancelTask() {
        if (task != null) {
            task.dispose();
        }
    }
}
