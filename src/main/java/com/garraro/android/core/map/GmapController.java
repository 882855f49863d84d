/*
 * Keeps a GoogleMap in step with search results and selection: home markers, school markers,
 * region outlines, a hidden marker for a geocoded address, property parcels and a
 * draw-your-own-search controller. The constructor registers this object as the map's marker-click
 * and camera listeners, so taps and camera moves pass through onMarkerClick and onCameraChange and
 * are then forwarded to the optional OnCameraChangeListener, OnMarkerClickListener and
 * OnMarkerSelectionListener. allMarkers holds the wanted result set and mapMarkerManager tracks
 * what is actually drawn. addHomeMarkers and removeHomeMarkersByIDs edit allMarkers, then
 * refreshMarkers draws the missing markers in timed batches through one Rx disposable that
 * cancelTask disposes. selectedMarker is the selection state shared by the click, select and
 * deselect paths, and destroy nulls map and activity so many later calls return early.
 */
package com.garraro.android.core.map;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.feature.homesearch.HomeCardTracker;
import com.garraro.android.core.fragment.AbstractHomeListFragment;
import com.garraro.android.core.mobileConfig.GISPersonalization;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.SearchGeoResult;
import com.garraro.android.core.model.SearchRequestManager;
import com.garraro.android.core.model.events.SearchResultsRenderedOnMapEvent;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.map.ClusterMarker;
import com.garraro.android.core.model.map.GISClusterMarker;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.core.util.Util;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.util.DisplayUtil;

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
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the map's marker-click and camera callbacks itself; the constructor registers this
 * instance for all four, replacing any listener of those kinds already set on the same GoogleMap.
 */
@Deprecated
public class GmapController implements GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraChangeListener, GoogleMap.OnCameraIdleListener {

    /** Tag used to identify map logging in the log */
    private static final String LOG_TAG = "redfin-Gmap";

    /**
     * The overlay line (z-index 2, width 7) is drawn over the border line (z-index 1, width 9).
     * Both share the same path, so the border shows as a 1px edge on each side of the overlay
     * stroke.
     */
    public static final int REGION_OVERLAY_Z_INDEX = 2;
    public static final int REGION_BORDER_Z_INDEX = 1;
    public static final int REGION_OVERLAY_WIDTH = 7;
    public static final int REGION_BORDER_WIDTH = 9;
    /**
     * Converted to pixels once in the constructor. It serves as the extra map padding in
     * setZoomPaddingOnMap and as the slack added around the screen rectangle in
     * getVisibleRectBounds.
     */
    private static final int ZOOM_PADDING_DP = 50;
    /**
     * Holds a dimension resource id rather than a dp count; the constructor resolves it with
     * getPixelsFromResource, and setMapPadding may later replace the resulting pixel value.
     */
    private static final int RIGHT_PADDING_DP = R.dimen.gap_default;
    private static final float MARKER_RENDER_RATIO = 0.20f;
    /**
     * Distances in metres, as SphericalUtil measures them. When the user is more than 16384 m from
     * the home, getLatLngsToInclude stops trying to fit the user and frames 512 m either side of
     * the home instead.
     */
    private static final double MAX_LATLONG_DISTANCE = 16384;
    private static final double DEFAULT_LATLONG_DISTANCE = 512;
    /**
     * Direction codes computed in onCameraChange; trackMapZoomChange only reports whether the code
     * equals ZOOM_CHANGE_ZOOM_IN, and ZOOM_CHANGE_NONE never reaches it.
     */
    private static final int ZOOM_CHANGE_NONE = 0;
    private static final int ZOOM_CHANGE_ZOOM_IN = 1;
    private static final int ZOOM_CHANGE_ZOOM_OUT = -1;
    /**
     * Passed to MapUtil.animateMarkersIn for each newly added set of school pins.
     */
    private static final long SCHOOL_MARKER_FADE_IN_DURATION = 100;

    Bouncer bouncer;
    LegacyRedfinForegroundLocationManager locationManager;
    GISPersonalizationUseCase gisPersonalizationUseCase;
    AppState appState;
    DisplayUtil displayUtil;

    private Activity activity;

    /**
     * The single highlighted Marker, either a home marker or a school marker. Home markers get
     * their icon swapped here, while school markers are re-styled through schoolMarkerRenderUtil.
     * It is null when nothing is selected.
     */
    private Marker selectedMarker;
    /**
     * The wanted result set, which can hold markers that are not drawn yet (pending batches, or
     * sold homes filtered out while showOffMarket is false). Its order is shuffled in place by
     * refreshMarkers.
     */
    private final ArrayList<HomeMarker> allMarkers = new ArrayList<HomeMarker>();
    /**
     * Maps each school to its drawn pin. schoolMarkerRenderUtil diffs against it, and
     * isMarkerOnMap and clearSchoolMarkers read it.
     */
    private final Map<SchoolMarkerInfo, Marker> displayedSchoolMarkers = new HashMap<>();
    private final SchoolMarkerRenderUtil schoolMarkerRenderUtil;
    private GoogleMap map;
    /**
     * The batch-drawing subscription from the most recent refreshMarkers call; cancelTask disposes
     * it so that at most one drawing job is running.
     */
    private Disposable disposable;
    /**
     * Holds two polylines per region polygon, the overlay and its border, so its size is twice the
     * number of non-empty polygons drawn.
     */
    private final Set<Polyline> regionBorders;
    /**
     * The transparent marker used only to show an address info window; onMarkerClick recognises it
     * by title.
     */
    private Marker geocodedMarker;
    private final int zoomPaddingPx;
    /**
     * Right and bottom paddings in pixels, reapplied to the map by every resetMapPadding call.
     */
    private int rightPaddingPx;
    private int bottomPaddingPx;
    private boolean isTablet = false;
    private final int regionOverlayStrokeColor;
    private final int regionBorderStrokeColor;
    /**
     * The zoom seen by the last onCameraChange. Comparing the next zoom with it tells zoom-in from
     * zoom-out, and the school marker helper also receives it when styling pins.
     */
    private float currentZoomLevel;
    /**
     * Kept so that a running fade can be ended, which jumps it to its final state, before the next
     * batch of school pins starts its own fade.
     */
    private ValueAnimator schoolPinFadeInAnimation;

    private final MapMarkerManager mapMarkerManager = new MapMarkerManager();

    /**
     * While false, refreshMarkers skips sold markers unless they are rentals.
     */
    private boolean showOffMarket = false;
    /**
     * While true, the visibility filter accepts every marker, wherever it falls on screen.
     */
    private boolean showOffScreen = false;

    private HomeMarker postMarkerSetFocusTarget;

    private AbstractHomeListFragment.ListManager listManager;
    private DrawYourOwnSearchController drawYourOwnSearchController;
    private TrackingController trackingController;

    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener = null;
    private OnMarkerSelectionListener onMarkerSelectionListener;
    private final HomeCardTracker homeCardTracker;
    private SearchRequestManager searchRequestManager;

    /** Scales the zoom level used by {@link #zoomToLocation}, larger scales mean a closer resulting zoom. */
    public static float latLongSearchZoomLevel = 15;

    /**
     * \brief Constructor; register listeners with the map.
     *
     * @param activity that this map is for
     * @param view The view containing the map
     * @param map The GoogleMap that we want to manage
     * @param listManager List manager for sliding stuff
     * @param searchRequestManager for manage search requests
     * @param schoolMarkerRenderUtil helper which manages the diff of school markers rendered on this map
     */
    public GmapController(Activity activity, View view, GoogleMap map,
                          AbstractHomeListFragment.ListManager listManager,
                          SearchRequestManager searchRequestManager,
                          SchoolMarkerRenderUtil schoolMarkerRenderUtil,
                          HomeCardTracker homeCardTracker,
                          Bouncer bouncer,
                          AppState appState,
                          DisplayUtil displayUtil,
                          GISPersonalizationUseCase gisPersonalizationUseCase,
                          LegacyRedfinForegroundLocationManager locationManager,
                          HomeUseCase homeUseCase) {
        // Used only to pick the region stroke colours for dark or light theme; it is not kept
        // after construction.
        ThemeManager themeManager = new ThemeManager(activity);
        this.bouncer = bouncer;
        this.appState = appState;
        this.displayUtil = displayUtil;
        this.gisPersonalizationUseCase = gisPersonalizationUseCase;
        this.locationManager = locationManager;
        this.homeCardTracker = homeCardTracker;
        this.homeUseCase = homeUseCase;
        // Created in the constructor and never reassigned, so the null checks on regionBorders
        // further down always pass.
        this.regionBorders = new HashSet<Polyline>();

        this.activity = activity;
        this.map = map;
        this.listManager = listManager;
        this.searchRequestManager = searchRequestManager;

        this.schoolMarkerRenderUtil = schoolMarkerRenderUtil;

        // Both region colours are read once here, so a later theme change does not recolour
        // outlines or draw-your-own-search polygons until a new controller is built.
        if (themeManager.isAppDarkThemeForNonComposable()) {
            this.regionOverlayStrokeColor = ContextCompat.getColor(view.getContext(),
                    R.color.polygon_border_stroke_color_dark);
        } else {
            this.regionOverlayStrokeColor = ContextCompat.getColor(view.getContext(),
                    R.color.polygon_stroke_color);
        }

        if (themeManager.isAppDarkThemeForNonComposable()) {
            this.regionBorderStrokeColor = ContextCompat.getColor(view.getContext(),
                    R.color.polygon_border_stroke_color_dark);
        } else {
            this.regionBorderStrokeColor = ContextCompat.getColor(view.getContext(),
                    R.color.polygon_border_stroke_color);
        }

        // Seeded from the initial camera, so the first onCameraChange only counts as a zoom change
        // if the zoom really differs from where the map started.
        this.currentZoomLevel = map.getCameraPosition().zoom;
        // Registering this instance routes every marker tap and camera event through the methods
        // below, which then forward to the listeners set on this controller.
        map.setOnMarkerClickListener(this);
        map.setOnCameraChangeListener(this);
        map.setOnCameraIdleListener(this);
        map.setOnCameraMoveStartedListener(this);
        // Tilt stays off for the life of the controller; enableMapGestures turns it back off after
        // enabling all gestures to keep this.
        map.getUiSettings().setTiltGesturesEnabled(false);

        zoomPaddingPx = displayUtil.convertDpToPixel(ZOOM_PADDING_DP);
        rightPaddingPx = displayUtil.getPixelsFromResource(RIGHT_PADDING_DP);
        // Cached once for padding choices, while deselectCurrentMarker asks displayUtil.isTablet()
        // again on every tap.
        isTablet = displayUtil.isTablet();

        GmapControllerExtensionsKt.moveGoogleLogoToBottomLeftCorner(this, view);

        // Show a blank info window
        this.map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            // Every marker, the geocoded one included, gets the same blank layout as its window.
            // Because getInfoWindow never returns null, the map never calls getInfoContents.
            @Override
            public View getInfoWindow(Marker marker) {
                // Inflating with a null parent means the layout's root layout_ attributes are not
                // applied.
                return activity.getLayoutInflater().inflate(R.layout.blank_info_window, null);
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

    }

    /**
     * Replaced at runtime; every use of listManager checks for null first and then falls back to
     * full-screen behaviour.
     */
    public void setListManager(AbstractHomeListFragment.ListManager listManager) {
        this.listManager = listManager;
    }

    public void setSearchRequestManager(SearchRequestManager searchRequestManager) {
        this.searchRequestManager = searchRequestManager;
    }

    /**
     * Order matters. cancelTask stops any pending batch so that no markers are added after the
     * wipe. deselectMarker runs before removeAll because it needs the manager to still map the
     * selected Marker to its HomeMarker to restore the icon.
     */
    public void clearMap() {
        Logger.d(LOG_TAG, "Clearing map of markers and overlays");
        // clear all markers and overlay
        cancelTask();
        deselectMarker();
        mapMarkerManager.removeAll();
        clearSchoolMarkers();
        allMarkers.clear();
        // deselectMarker leaves selectedMarker untouched when activity is null, so it is cleared
        // here directly.
        selectedMarker = null;

        for (Polyline polyline : regionBorders) {
            polyline.remove();
        }
        regionBorders.clear();

        // Only draw-your-own-search polygons are removed here; the geocoded marker and parcels
        // from drawPropertyBounds stay on the map.
        if (drawYourOwnSearchController != null) {
            drawYourOwnSearchController.removePolygonsFromMap();
        }
    }

    /**
     * With useScreenSize the map size is given explicitly, which lets the update be built before
     * the map has been laid out; the plain form throws IllegalStateException in that case. Padding
     * is 0 here, so any margin comes from the map padding in effect.
     */
    private CameraUpdate getBoundingBoxCameraUpdate(LatLngBounds latLngBounds, boolean useScreenSize) {
        if (useScreenSize) {
            return CameraUpdateFactory.newLatLngBounds(latLngBounds,
                    UIUtils.getScreenWidth(activity),
                    UIUtils.getScreenHeight(activity),
                    0);
        }
        return CameraUpdateFactory.newLatLngBounds(latLngBounds, 0);
    }

    /**
     * Zoom the map to a zoom level based on the current location.
     *
     * @param zoomLevel to zoom to
     */
    public void zoomToZoomLevel(float zoomLevel) {
        // getMapCenter is the list-aware centre, so in list mode the zoom keeps the middle of the
        // uncovered area fixed rather than the camera target. The animation runs over 1000 ms.
        if (map != null && getMapCenter() != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                    getMapCenter(), zoomLevel);
            map.animateCamera(update, 1000, null);
        }
    }

    /**
     * Stores the caller's pixels, overriding the resource-derived right padding from the
     * constructor, and applies them at once.
     */
    public void setMapPadding(int bottomPadding, int rightPadding) {
        this.bottomPaddingPx = bottomPadding;
        this.rightPaddingPx = rightPadding;
        resetMapPadding();
    }

    /**
     * Every path here currently ends in the same padding, rightPaddingPx on the right and
     * bottomPaddingPx at the bottom.
     */
    public void resetMapPadding() {
        if (isTablet) {
            setPaddingForTablets();
        } else {
            setDefaultPadding();
        }
    }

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
     * Adds zoomPaddingPx on all four sides on top of the right and bottom padding. For example,
     * with zoomPaddingPx 150, rightPaddingPx 48 and bottomPaddingPx 0, the padding is 150, 150,
     * 198, 150. Callers must call resetMapPadding afterwards.
     */
    private void setZoomPaddingOnMap() {
        map.setPadding(zoomPaddingPx,
                zoomPaddingPx,
                rightPaddingPx + zoomPaddingPx,
                bottomPaddingPx + zoomPaddingPx);
    }

    /**
     * Zoom the camera in as close as possible to show the specified
     * bounding box
     *
     * @param latLngBounds LatLngBounds to bound the viewport
     * @param animate true if should animate to new zoom level
     */
    public void zoomToBoundingBox(LatLngBounds latLngBounds, boolean animate) {
        zoomToBoundingBox(latLngBounds, animate, false);
    }

    /**
     * Zoom the camera in as close as possible to show the specified
     * bounding box
     *
     * @param latLngBounds LatLngBounds to bound the viewport
     * @param animate true if should animate to new zoom level
     * @param ensureZoomPadding true if map should be padded from edges of map
     */
    public void zoomToBoundingBox(LatLngBounds latLngBounds, boolean animate, boolean ensureZoomPadding) {
        // map is null after destroy.
        if (map == null) {
            return;
        }

        // Applied before the camera moves so that the fitted bounds stay clear of the padded
        // edges.
        if (ensureZoomPadding) {
            setZoomPaddingOnMap();
        }

        CameraUpdate cameraUpdate;

        // if we only want to zoom to the location
        if (listManager != null && listManager.willListBeVisible() && (latLngBounds.northeast.longitude - latLngBounds.southwest.longitude) == 0) {
            zoomToLocation(latLngBounds.northeast);
            resetMapPadding();
            return;
        } else {
            cameraUpdate = getBoundingBoxCameraUpdate(latLngBounds, false);
        }

        // moveCamera and animateCamera throw IllegalStateException for a bounds update when the
        // map has no size yet. The catch then retries with the screen dimensions given explicitly.
        try {
            if (animate) {
                map.animateCamera(cameraUpdate, 800, null);
            } else {
                map.moveCamera(cameraUpdate);
            }
        } catch (IllegalStateException e) {
            cameraUpdate = getBoundingBoxCameraUpdate(latLngBounds, true);
            if (animate) {
                map.animateCamera(cameraUpdate, 800, null);
            } else {
                map.moveCamera(cameraUpdate);
            }
        }
        // Undoes setZoomPaddingOnMap for later camera work.
        resetMapPadding(); // reset padding after building cameraUpdate
    }

    /**
     * Zoom the map to a pre-determined zoom-level on a point lat/long, and
     * compute this offset correctly if the map is in "list-mode".
     *
     * @param location coordinates of the location
     */
    public void zoomToLocation(LatLng location) {

        // First centres the point at the fixed zoom, so the visible region used below is the one
        // around the target.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, latLongSearchZoomLevel));

        // In list mode, getMapCenter now gives the middle of the uncovered strip. The camera moves
        // right by the gap between it and the target. For example, with a visible span of 0.02°
        // and 60% uncovered, the centre is L-0.004, the gap is 0.004, and the new target L+0.004
        // puts L in the middle of the strip.
        if (listManager != null && listManager.willListBeVisible()) {
            LatLng oldCenter = getMapCenter();
            final double diffLongitude = (location.longitude - oldCenter.longitude);

            // A computed centre longitude of exactly 0 disables the shift.
            final double diff = (oldCenter.longitude == 0) ? 0
                    : diffLongitude;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(oldCenter.latitude, location.longitude + diff), map.getCameraPosition().zoom));
        }
    }

    /**
     * Return the currently viewable portion of the map as a bounding box
     * serialized as a string.
     *
     * @return The serialized current viewport on the map
     */
    @Nullable
    public String getSerializedViewport() {
        // Passes null through to MapUtil when there is no map.
        return MapUtil.serializeBoundsToString(getViewportBounds());
    }

    @Nullable
    public LatLngBounds getViewportBounds() {
        if (map != null) {
            Projection projection = map.getProjection();
            VisibleRegion visibleRegion = projection.getVisibleRegion();
            return visibleRegion.latLngBounds;
        } else {
            return null;
        }
    }

    /**
     * Hybrid is satellite imagery with labels. isSatellite only recognises HYBRID, while
     * getMapType also counts plain SATELLITE.
     */
    public void setSatellite(boolean satellite) {
        Logger.d(LOG_TAG, "Turning map satellite mode " + (satellite ? "on" : "off"));
        map.setMapType(satellite ? GoogleMap.MAP_TYPE_HYBRID : GoogleMap.MAP_TYPE_NORMAL);
    }

    public boolean isSatellite() {
        return map.getMapType() == GoogleMap.MAP_TYPE_HYBRID;
    }

    /**
     * Get the center position of the map
     *
     * @return latitude/longitude coordinates of the current center of map
     */
    public LatLng getMapCenter() {
        // The list covers the right side, so only the left fraction f of the longitude span is
        // map. For example, a 600px list on a 1600px screen gives f = 0.625, and the centre
        // longitude is southwest + 0.3125 × span. Latitude stays at the camera target.
        if (listManager != null && listManager.willListBeVisible()) {
            final int listWidth = activity.getResources().getDimensionPixelSize(R.dimen.tablet_list_width);
            final float mapScreenFractionRemaining = 1 - ((float) listWidth / (float) activity.getResources().getDisplayMetrics().widthPixels);
            LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
            double boundsLongSpan = (bounds.northeast.longitude - bounds.southwest.longitude);
            double centerLong = (mapScreenFractionRemaining * .5 * boundsLongSpan) + bounds.southwest.longitude;
            return new LatLng(map.getCameraPosition().target.latitude, centerLong);
        } else if (map != null) {
            return map.getCameraPosition().target;
        }
        return null;
    }

    /**
     * Returns whatever the manager maps the Marker to. deselectMarker treats a null lookup as a
     * school marker, so callers should expect null then too.
     */
    public HomeMarker getSelectedMarker() {
        if (selectedMarker != null) {
            return mapMarkerManager.getHomeMarker(selectedMarker);
        } else {
            return null;
        }
    }

    /**
     * A label for analytics: "satellite" for both satellite and hybrid types, otherwise "street".
     */
    private String getMapType() {
        int type = map.getMapType();
        String mapType = "street";
        if (type == GoogleMap.MAP_TYPE_SATELLITE || type == GoogleMap.MAP_TYPE_HYBRID) {
            mapType = "satellite";
        }
        return mapType;
    }

    public Map<HomeMarker, Marker> getDisplayedMarkers() {
        return mapMarkerManager.getBothMarkers();
    }

    /**
     * Returns the live list itself; changes made by the caller change this controller's state and
     * can be shuffled by the next refreshMarkers.
     */
    public List<HomeMarker> getDisplayedHomeMarkers() {
        return allMarkers;
    }

    /**
     * Rect and projection are captured once, on the thread that builds the Rx chain. A Projection
     * is a snapshot, so the filter judges positions as of that moment even though it runs on a
     * computation thread. showOffScreen is read each time a marker is tested.
     */
    private Predicate<HomeMarker> getVisibleBoundFilter() {
        Rect boundsVisible = getVisibleRectBounds();
        Projection projection = map.getProjection();

        return homeMarker -> {
            Point pp = projection.toScreenLocation(homeMarker.getCenter());

            return (showOffScreen || boundsVisible.contains(pp.x, pp.y));
        };
    }

    public void setShowOffScreen(boolean value){
        showOffScreen = value;
    }
    /**
     * @return the home markers within the visible area, sorted; empty if there are no markers
     **/
    public Maybe<List<HomeMarker>> getVisibleHomeMarkers() {

        // Filtering and sorting run on the computation scheduler, and results arrive there unless
        // the caller observes elsewhere. Maybe.empty is returned only with no map or no drawn
        // markers. Markers that are drawn but all off screen yield an empty list instead.
        if (map != null && mapMarkerManager.hasMarkers()) {
            return Flowable.fromIterable(mapMarkerManager.getHomeMarkers())
                    .filter(getVisibleBoundFilter())
                    .toSortedList(Util.getListingOrSoldComparator())
                    .toMaybe()
                    .subscribeOn(Schedulers.computation());
        } else {
            return Maybe.empty();
        }
    }

    @NotNull
    private Rect getVisibleRectBounds() {
        VisibleRegion bounds = map.getProjection().getVisibleRegion();

        // Add padding because markers that are just off screen shouldn't count
        Point sw = getProjectionPointWithPadding(bounds.nearLeft, -zoomPaddingPx, zoomPaddingPx);
        Point ne = getProjectionPointWithPadding(bounds.farRight, zoomPaddingPx, -zoomPaddingPx);

        return new Rect(sw.x, ne.y, ne.x, sw.y);
    }

    private Point getProjectionPointWithPadding(LatLng latLng, int xPadding, int yPadding) {
        Point point = map.getProjection().toScreenLocation(latLng);
        return new Point(point.x + xPadding, point.y + yPadding);
    }

    /**
     * Compares visible drawn markers with the whole wanted set, and clusters always count as all
     * visible. An empty Maybe becomes an empty list, so with no map and three results the answer
     * is false, while with no results it is true (0 == 0).
     */
    public Single<Boolean> allResultsVisibleInViewPort() {
        return getVisibleHomeMarkers()
                .defaultIfEmpty(new ArrayList<>())
                .map(visibleItems -> (allMarkers.size() == visibleItems.size()) || mapMarkerManager.containsClusters());
    }

    public boolean hasMapToControl() {
        return map != null;
    }

    /**
     * Get's the screen coordinate of the center of the selected marker on the google map.
     * If the selected marker has not been placed on the map, returns null
     *
     * @return the screen coordinates of the selected marker. Returns null if there is no marker
     */
    @Nullable
    public Point getMarkerScreenCoordinate() {
        // Converted through the current projection, so the point is only valid until the camera
        // moves.
        if (selectedMarker == null) {
            return null;
        }
        return map.getProjection().toScreenLocation(selectedMarker.getPosition());
    }

    /**
     * Move the map so that if we are zoomed to a marker, the marker is always in the top half of the available area
     * of the map. Uses the map coordinates of the current selected marker
     *
     * @param listOffset number of pixels the list is open. Used to calculate true screen coordinates of marker
     *                   0 if the list is not open
     * @param screenHeight verticalPixels available for the map to take up on the screen
     */
    public void moveMapToUncoverMarker(int listOffset, int screenHeight) {
        // Requires a selected marker. It scrolls by marker y − (screenHeight − listOffset) + 42dp.
        // For example, with the marker at y 1500, height 1800, list 600 and 42dp = 126px, the
        // scroll is 426 and the pin lands at 1074, 126px above the list edge. A negative result
        // scrolls the other way.
        Projection projection = map.getProjection();
        Point markerCoordinates = projection.toScreenLocation(selectedMarker.getPosition());

        int overlayHeightOffset = (int) Util.convertDpToPixel(42, activity);

        //account for when the screen height was calculated at 0
        if (screenHeight == 0) {
            screenHeight = UIUtils.getScreenHeight(activity);
        }

        // Move the map camera up so that the pin is in the middle top of the map
        CameraUpdate moveDownHalf = CameraUpdateFactory.scrollBy(
                0, (markerCoordinates.y - (screenHeight - listOffset)) + overlayHeightOffset);
        map.animateCamera(moveDownHalf, 400, null);
    }

    /**
     * Refresh a markers view in the map.
     */
    public void refreshMarker(@NonNull HomeMarker refreshedMarker) {
        // Looks up the drawn pair by ID and does nothing if that ID is not drawn. Favourite types
        // are written onto the homes of the passed marker, while the icon is taken from the drawn
        // HomeMarker instance.
        if (activity != null && map != null) {
            HomeMarker mapDisplayedMarker = mapMarkerManager.getHomeMarker(refreshedMarker.getID());
            Marker mapMarker = mapMarkerManager.getMarker(refreshedMarker.getID());

            if (mapDisplayedMarker != null && mapMarker != null) {
                GISPersonalization gisPersonalization = gisPersonalizationUseCase.getGisPersonalization();
                // Becomes empty when nothing is selected. Otherwise it holds the selected Marker's
                // tag as a string, compared with the refreshed ID to pick the selected or the
                // default icon.
                Optional<String> selectedMarkerResultTag = Optional.of(selectedMarker != null ? "" + selectedMarker.getTag() : "").filter(s -> !s.isEmpty());
                for (IHome home : refreshedMarker.getHomes()) {
                    // Without personalisation data the existing favourite types are left as they
                    // are. With it, a home missing from the favourites map has its type cleared.
                    if(gisPersonalization != null) {
                        if (gisPersonalization.getFavoriteProperties().containsKey(home.getPropertyId())) {
                            home.setFavoriteType(gisPersonalization.getFavoriteProperties().get(home.getPropertyId()));
                        } else {
                            home.setFavoriteType(null);
                        }
                    }
                }

                if (selectedMarkerResultTag.isPresent() && selectedMarkerResultTag.get().equals(refreshedMarker.getID())) {
                    mapMarker.setIcon(mapDisplayedMarker.getSelectedIcon(activity, shouldShowHomeMarkerAsViewed(refreshedMarker)));
                } else {
                    mapMarker.setIcon(mapDisplayedMarker.getDefaultIcon(activity, shouldShowHomeMarkerAsViewed(refreshedMarker)));
                }
            }
        }
    }

    public boolean isSelectedMarkerOnScreen() {
        return selectedMarker != null && map.getProjection().getVisibleRegion().latLngBounds.contains(selectedMarker.getPosition());
    }

    /**
     * Covers home and school markers only; the geocoded marker and other map objects count as not
     * on the map.
     */
    public boolean isMarkerOnMap(@Nullable Marker marker) {
        return marker != null && (mapMarkerManager.hasMarker(marker) || displayedSchoolMarkers.containsValue(marker));
    }

    /**
     * Does nothing once activity is null. The home path resets the flag and icon, the school path
     * hands styling back to the helper, and the listener is told once.
     */
    public void deselectMarker() {
        if (selectedMarker != null && activity != null) {
            HomeMarker selectedHomeMarker = mapMarkerManager.getHomeMarker(selectedMarker);
            if (selectedHomeMarker != null) {
                selectedHomeMarker.setSelected(false);
                selectedMarker.setIcon(
                        selectedHomeMarker.getDefaultIcon(activity, shouldShowHomeMarkerAsViewed(selectedHomeMarker)));
            } else {
                schoolMarkerRenderUtil.handleSchoolMarkerDeselected(selectedMarker, displayedSchoolMarkers, currentZoomLevel, activity.getResources());
            }

            selectedMarker = null;
            if (onMarkerSelectionListener != null) {
                onMarkerSelectionListener.onMarkerDeselected();
            }
        }
    }

    /**
     * Create a set of HomeMarkers that have not been added to the mapMarkerManager from a list of new HomeMarkers
     * @param newHomeMarkers markers we will change to contain a subset markers that haven't been added on the map
     * @return a set of HomeMarkers that haven't been added to the (this) map controller
     */
    public List<HomeMarker> calculateHomeMarkerDiff(List<HomeMarker> newHomeMarkers) {
        // Every property ID, and each cluster's centre, maps to the marker that holds it. If a
        // property appears in several markers, the last marker iterated wins.
        HashMap<Object, HomeMarker> existingMarkerPropertyIds = new HashMap<>();
        // The index covers drawn markers only, so markers still pending in a batch are not
        // matched.
        List<HomeMarker> existingMarkers = mapMarkerManager.getHomeMarkers();

        for (HomeMarker marker : existingMarkers) {
            if (marker instanceof GISClusterMarker) {
                // Keys are of mixed types: clusters are keyed by their centre's string form, and
                // homes by their property ID. A boxed Long ID therefore never equals a centre
                // string.
                existingMarkerPropertyIds.put(marker.getCenter().toString(), marker);
            }
            ArrayList<IHome> homes = marker.getHomes();
            for (IHome home : homes) {
                existingMarkerPropertyIds.put(home.getPropertyId(), marker);
            }
        }

        // Removes entries in place through the iterator, so the caller's list shrinks and the same
        // reference is returned. Given [A, B, C] where B matches a drawn marker, the list becomes
        // [A, C] with order kept.
        ListIterator<HomeMarker> newHomeMarkersIterator = newHomeMarkers.listIterator();

        while (newHomeMarkersIterator.hasNext()) {
            HomeMarker newMarker = newHomeMarkersIterator.next();
            if (equivalentMarkerFoundInIndex(existingMarkerPropertyIds, newMarker)) {
                newHomeMarkersIterator.remove();
            }
        }

        return newHomeMarkers;
    }


    /**
     * Add some markers to the map if they aren't already present.
     * @param homeMarkers to add
     * @param listener to call after all markers are added to map
     */
    public void addHomeMarkers(List<HomeMarker> homeMarkers, Runnable listener) {
        // Stops any batch in flight so that it cannot draw markers from the previous result set.
        cancelTask();

        // Clusters are never diffed: if the old set or the new one holds any, everything is
        // removed and redrawn.
        if (mapMarkerManager.containsClusters() || mapMarkerManager.containsClusters(homeMarkers)) {
            mapMarkerManager.removeAll();
            allMarkers.clear();
        }

        // Merges by ID, keeping the existing instance for IDs already present. IDs are checked
        // only against allMarkers as it was before this loop, so two new markers sharing an ID are
        // both added.
        Set<String> homeIds = new HashSet<>();
        allMarkers.forEach(homeMarker -> homeIds.add(homeMarker.getID()));
        homeMarkers.forEach(homeMarker -> {
            if (!homeIds.contains(homeMarker.getID())) {
                allMarkers.add(homeMarker);
            }
        });

        homeIds.clear();

        // Match up the list of current markers with the new list, if the marker isn't in the index then
        // remove the existing marker
        homeMarkers.forEach(homeMarker -> homeIds.add(homeMarker.getID()));
        // For example, if allMarkers held [a, b] and the new list is [b', c], the merge gives [a,
        // b, c]. Here a is taken off the map and out of the list, leaving [b, c], and
        // refreshMarkers then draws only c.
        for (HomeMarker homeMarker: allMarkers) {
            if (!homeIds.contains(homeMarker.getID())) {
                mapMarkerManager.removeMarker(homeMarker);
            }
        }

        allMarkers.removeIf(homeMarker -> !homeIds.contains(homeMarker.getID()));

        refreshMarkers(allMarkers, listener);
    }

    /**
     * Explicitly zooms in to the bounds of the markers
     *
     */
    public void zoomToMarkers() {
        // LatLngBounds.Builder.build throws IllegalStateException when nothing was included, so at
        // least one marker must be drawn. Only drawn markers are framed, not pending ones.
        if (map == null) {
            return;
        }

        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();

        mapMarkerManager.getMarkers().forEach(marker -> boundBuilder.include(marker.getPosition()));


        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                boundBuilder.build(),
                activity.getResources().getDimensionPixelOffset(R.dimen.map_bounds_padding)
        );
        map.moveCamera(cameraUpdate);
    }

    /**
     * Compares a provided marker to a list of others. If the market has the same data as another
     * marker in the list, then this is considered an equivalent marker. We also do not need to readd
     * this marker to the map
     *
     * @param index
     * @param marker
     * @return true if marker has an equivalent marker in index already on the map, false otherwise
     */
    boolean equivalentMarkerFoundInIndex(Map<?, HomeMarker> index, HomeMarker marker) {
        // check cluster first before iterating
        if (marker instanceof GISClusterMarker) {
            // Clusters match when their centre string is present in the index and the marker found
            // there has the same count.
            HomeMarker existingMarker = index.get(marker.getCenter().toString());
            return (existingMarker != null && existingMarker.getCount() == marker.getCount());
        }

        ArrayList<IHome> homesToCompare = marker.getHomes();
        // A marker with no homes is never treated as already drawn.
        if (homesToCompare.isEmpty()) {
            return false;
        }

        IHome firstHome = homesToCompare.get(0);
        HomeMarker firstMarker = index.get(firstHome.getPropertyId());
        if (!index.containsKey(firstHome.getPropertyId())) {
            // first home is not found, do not proceed further
            return false;
        }

        // A size mismatch ends the check early, before the per-home loop.
        if ((firstMarker != null ? firstMarker.getHomes().size() : 0) != homesToCompare.size()) {
            // If first home is found and for both the marker lists have same list of homes on a marker,
            // then consider existing marker and new marker is similar else consider both of them to be different markers
            return false;
        }

        // For example, if drawn marker M holds {1, 2}, a new marker {2, 1} maps both IDs to M and
        // matches. A new marker {1, 3} gets null for 3, so the equals test fails.
        for (IHome toCompare : homesToCompare) {
            // if marker is equivalent every home should be keyed to the same marker
            // check every home in the list. compare
            HomeMarker otherMarkerAtHome = index.get(toCompare.getPropertyId());
            if (!firstMarker.equals(otherMarkerAtHome)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The helper adds only the pins that are missing, returns those new Markers and updates
     * displayedSchoolMarkers. Only the new pins fade in.
     */
    public void setSchoolMarkers(List<SchoolMarkerInfo> schoolMarkersToDisplay) {
        if (activity == null) {
            return;
        }
        List<Marker> newMarkers = schoolMarkerRenderUtil.addSchoolMarkersWithDiff(schoolMarkersToDisplay, displayedSchoolMarkers, selectedMarker, map, activity.getResources());

        if (schoolPinFadeInAnimation != null) {
            schoolPinFadeInAnimation.end();
        }
        schoolPinFadeInAnimation = MapUtil.animateMarkersIn(newMarkers, SCHOOL_MARKER_FADE_IN_DURATION);
    }

    public Map<SchoolMarkerInfo, Marker> getDisplayedSchoolMarkers() {
        return displayedSchoolMarkers;
    }

    /**
     * Does not touch selectedMarker, even if it pointed at a school pin; clearMap clears it
     * separately.
     */
    public void clearSchoolMarkers() {
        for (Marker schoolMarker : displayedSchoolMarkers.values()) {
            schoolMarker.remove();
        }
        displayedSchoolMarkers.clear();
    }

    public boolean isShowingClusters() {
        return mapMarkerManager.containsClusters();
    }

    /*
     *  Mark a home marker as selected
     */
    private void updateMarkersOnScreen(HomeMarker markerToSelect, Runnable listener) {
        // Despite its name, allMarkersCopy below is the same list object as allMarkers.
        if (allMarkers.isEmpty() || map == null) {
            return;
        }

        final List<HomeMarker> allMarkersCopy = allMarkers;


        // Linear in number of markers, even when only looking at viewport
        // We check to see if any of the new home markers should be visible
        // so it's important to go through all of them.
        final Map<HomeMarker, Marker> existingMarkers = new HashMap<>();
        // Snapshot of what was drawn before this update; the analytics step uses it to tell new
        // markers from existing ones.
        mapMarkerManager.traverseMarkers((homeMarker, marker) -> {
            existingMarkers.put(homeMarker, marker);
            return Unit.INSTANCE;
        });

        // An undrawn target is added at once with its selected icon, so the selection shows before
        // the batches run. Recording it as existing keeps it from counting as new in analytics.
        if (markerToSelect != null && !mapMarkerManager.hasHomeMarker(markerToSelect)) {
            MarkerOptions basicMarkerOptions = markerToSelect.getMarkerOptions(activity,
                    shouldShowHomeMarkerAsViewed(markerToSelect));
            Marker renderedSelectedMarker = mapMarkerManager.addMarkerToMap(map, markerToSelect,
                    basicMarkerOptions.icon(markerToSelect.getSelectedIcon(activity, shouldShowHomeMarkerAsViewed(markerToSelect))));
            selectedMarker = renderedSelectedMarker;
            existingMarkers.put(markerToSelect, renderedSelectedMarker);
        }

        // Also fires onMarkerDeselected when selectedMarker was already null, because
        // isMarkerOnMap(null) is false.
        if (!isMarkerOnMap(selectedMarker)) {
            selectedMarker = null;
            if (onMarkerSelectionListener != null) {
                onMarkerSelectionListener.onMarkerDeselected();
            }
        }

        launchRiftEventsForMarkerUpdate(existingMarkers, allMarkersCopy);

        // Draws the rest of the set in batches; the target is skipped there because it is already
        // drawn.
        refreshMarkers(allMarkersCopy, listener);
    }

    /*
     *  takes a list of home mark arrays and adds them to the map
     */
    private void refreshMarkers(List<HomeMarker> homeMarkers, final Runnable listener) {
        // Only one drawing job runs at a time, so a new call abandons the previous job and its
        // listener.
        cancelTask();

        if (map == null) {
            return;
        }

        final int markersPerBatch = 50;

        // Shuffles the caller's list in place (allMarkers for every caller here). The stable sort
        // that follows keeps that random order among markers the comparator treats as equal.
        Collections.shuffle(homeMarkers);

        disposable = Flowable.fromIterable(homeMarkers)
                .sorted(Util.getListingOrSoldComparator())
                .filter(marker -> {
                    // Rentals and unsold homes always pass, sold homes only while showOffMarket is
                    // true, and markers already drawn are skipped. This runs on the computation
                    // thread as items are emitted.
                    if (marker.isRental()
                            || showOffMarket == true
                            || !marker.isSold()) {
                        return !mapMarkerManager.hasHomeMarker(marker);
                    } else {
                        return false;
                    }
                })
                .buffer(markersPerBatch)
                .concatMap(item -> Flowable.just(item).delay(250, TimeUnit.MILLISECONDS))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(marker -> {
                           marker.forEach(item -> {
                               Marker mapMarker = mapMarkerManager.addMarkerToMap(
                                       map, item, item.getMarkerOptions(activity, shouldShowHomeMarkerAsViewed(item)));

                               mapMarkerManager.animateMarker(mapMarker);
                           });
                }, throwable -> {
                    Logger.exception(throwable);
                }, () -> {
                    if (listener != null) {
                        listener.run();
                    }
                });
    }

    private void launchRiftEventsForMarkerUpdate(Map<HomeMarker, Marker> existingMarkers, List<HomeMarker> currentMarkers) {
        // Counts cover every current marker, not just new ones; newAvmMarkers and
        // newVisibleMarkers act only as 0/1 flags. For example, an existing cluster, a new listing
        // and a new AVM give one AVM impression with count 1, and a rendered event with 1 cluster
        // and 2 home markers.
        int clusterLaunched = 0;
        int hpLaunched = 0;
        int avmLaunched = 0;
        int newAvmMarkers = 0;
        int newVisibleMarkers = 0;
        for (HomeMarker marker : currentMarkers) {
            if (!existingMarkers.containsKey(marker)) {
                if (marker.isAvm()) {
                    newAvmMarkers = 1;
                } else {
                    // Only fire a visible map impression event if there is a standard listing or sold list that doesn't
                    // have avm markers
                    newVisibleMarkers = 1;
                }
            }

            if (marker.isAvm()) {
                ++avmLaunched;
            }

            // AVM markers that are not clusters also count toward hpLaunched.
            if (marker instanceof ClusterMarker) {
                ++clusterLaunched;
            } else {
                ++hpLaunched;
            }
        }

        if (newAvmMarkers == 1) {
            trackMapHomeAvmMarkerImpression(avmLaunched);
        }

        if (newVisibleMarkers == 1) {
            EventBusUtil.postEvent(new SearchResultsRenderedOnMapEvent(getMapCenter(), getCurrentZoomLevel(), clusterLaunched, hpLaunched, getMapType()));
        }
    }

    private void trackMapHomeAvmMarkerImpression(int avmMarkerCount) {
        homeCardTracker.trackMapHomeAvmMarkerImpression(avmMarkerCount);
    }

    /**
     * Updates the icon for a specified home's marker already on the map with changes from
     * local DB.  Only updates UI, no backend calls.  Will not change markers not on map.
     *
     * @param propertyId - ID for the home
     */
    public void updateMarkerIcon(final long propertyId) {
        // Visits every drawn marker and restyles each one holding the home, once per matching
        // home. The icon follows the HomeMarker's own selected flag, not selectedMarker.
        mapMarkerManager.traverseMarkers((mapDisplayedMarker, marker) -> {
            ArrayList<IHome> homes = mapDisplayedMarker.getHomes();
            if (homes != null) {
                for (IHome home : homes) {
                    if (home != null && home.getPropertyId() == propertyId) {
                        GISPersonalization gisPersonalization = gisPersonalizationUseCase.getGisPersonalization();
                        if (gisPersonalization != null) {
                            if (gisPersonalization.getFavoriteProperties().containsKey(propertyId)) {
                                home.setFavoriteType(gisPersonalization.getFavoriteProperties().get(propertyId));
                            } else {
                                home.setFavoriteType(null);
                            }
                        }
                        if (mapDisplayedMarker.isSelected()) {
                            marker.setIcon(mapDisplayedMarker.getSelectedIcon(activity, shouldShowHomeMarkerAsViewed(mapDisplayedMarker)));
                        } else {
                            marker.setIcon(mapDisplayedMarker.getDefaultIcon(activity, shouldShowHomeMarkerAsViewed(mapDisplayedMarker)));
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Overlay polygon regions on the map
     *
     * @param regions List of region objects to render
     */
    public void setRegionOverlays(List<Region> regions) {
        // An empty list leaves the current outlines alone. With force false, existing outlines are
        // cleared only if one of them is in the viewport; otherwise they stay and the new ones
        // join the same set.
        if (!regions.isEmpty()) {
            removeRegionOverlays(false);

            // display region polygon
            List<List<LatLng>> polygons = new ArrayList<>();
            for (Region region : regions) {
                polygons.addAll(region.getPolygon());
            }

            for (List<LatLng> polygon : polygons) {
                // Empty polygons are skipped. The rest are drawn as open polylines through the
                // given points, so a closed outline needs a closed ring of points.
                if(polygon.size() > 0) {
                    PolylineOptions regionPolygon = new PolylineOptions()
                            .addAll(polygon)
                            .color(regionOverlayStrokeColor)
                            .zIndex(REGION_OVERLAY_Z_INDEX)
                            .width(REGION_OVERLAY_WIDTH);
                    PolylineOptions regionPolygonBorder = new PolylineOptions()
                            .addAll(polygon)
                            .color(regionBorderStrokeColor)
                            .zIndex(REGION_BORDER_Z_INDEX)
                            .width(REGION_BORDER_WIDTH);

                    regionBorders.add(map.addPolyline(regionPolygon));
                    regionBorders.add(map.addPolyline(regionPolygonBorder));
                }
            }
        }
    }

    public boolean hasRegionOverlays() {
        return regionBorders != null && regionBorders.size() > 0;
    }

    /**
     * force clears unconditionally; otherwise removal needs at least one outline in the current
     * viewport.
     */
    public void removeRegionOverlays(boolean force) {
        if (this.regionBorders != null && (force || isRegionOverlaysVisible())) {
            for (Polyline border : this.regionBorders) {
                border.remove();
            }
            regionBorders.clear();
        }
    }

    /**
     * False when the map is gone, because isInViewport then has no viewport to test against.
     */
    private boolean isRegionOverlaysVisible() {
        if (regionBorders != null) {
            for (Polyline border : this.regionBorders) {
                if (isInViewport(border)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isInViewport(Polyline polyline) {
        LatLngBounds viewport = getViewportBounds();
        if(viewport != null) {
            return MapUtil.multiPolygonInBounds(viewport, Collections.singletonList(polyline.getPoints()));
        }
        return false;
    }

    /**
     * Always returns true, which suppresses the map's default click handling (camera move and info
     * window). After destroy the tap is simply consumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (activity == null) {
            return true;
        }
        // The geocoded marker is placed by the app itself, so it is special-cased here
        if (geocodedMarker != null && geocodedMarker.getTitle().equals(marker.getTitle())) {
            marker.showInfoWindow();
            return true;
        }
        // Both lookups run for every tap, but the home result wins below when both exist.
        HomeMarker selectedHomeMarker = mapMarkerManager.getHomeMarker(marker);
        SchoolMarkerInfo selectedSchoolMarker = schoolMarkerRenderUtil.handleSchoolMarkerSelected(marker, displayedSchoolMarkers, currentZoomLevel, activity.getResources());
        // A tap on a marker with no data starts a search for the current viewport and is consumed
        // without changing the selection.
        if (!isValidData(selectedHomeMarker, selectedSchoolMarker)) {
            return true;
        }

        // Three outcomes: IsTheSame is a phone re-tap that toggled the selection off, Tablet is a
        // tablet re-tap that keeps the selection and re-fires the click, and HasBeenDeselected
        // means the new marker is selected below.
        MarkerState result = deselectCurrentMarker(marker);
        if (result instanceof MarkerState.IsTheSame) {
            return true;
        }
        if (result instanceof MarkerState.Tablet) {
            if (selectedHomeMarker != null) {
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onHomeMarkerClicked(selectedHomeMarker);
                }  else {
                    selectedHomeMarker.onMarkerClick(activity);
                }
            } else if (selectedSchoolMarker != null) {
                clickSchoolMarker(selectedSchoolMarker, marker);
            }
            return true;
        }

        if (selectedHomeMarker != null) {
            clickHomeMarker(selectedHomeMarker, marker);
        } else if (selectedSchoolMarker != null) {
            clickSchoolMarker(selectedSchoolMarker, marker);
        }

        return true;
    }

    /**
     * Has a side effect: when neither lookup found data, it asks searchRequestManager to search
     * the current viewport again.
     */
    private boolean isValidData(HomeMarker selectedHomeMarker, SchoolMarkerInfo selectedSchoolMarker) {
        if (selectedHomeMarker == null && selectedSchoolMarker == null) {
            Logger.w(LOG_TAG, "No data for the given marker. " + "Can't set selected");
            Logger.exception(new IllegalStateException("No data for the marker we are trying to select, will re-execute the searchs"));
            if (searchRequestManager != null) {
                Logger.w(LOG_TAG, "Executing search at current location since no data is found for selected marker.");
                searchRequestManager.handleSearchHere(getViewportBounds(),false);
            }
            return false;
        }
        return true;
    }

    /**
     * On a tablet a re-tap returns before any un-highlighting, so the selection stays. Switching
     * to another marker un-highlights the old one without notifying onMarkerSelectionListener.
     */
    private MarkerState deselectCurrentMarker(Marker markerToClick) {
        boolean isMarkerTheSame = mapMarkerManager.areMarkersTheSame(markerToClick, selectedMarker);

        if (selectedMarker != null) {
            if (displayUtil.isTablet() && isMarkerTheSame) {
                return MarkerState.Tablet.INSTANCE;
            }

            HomeMarker previousMarker = mapMarkerManager.getHomeMarker(selectedMarker);
            if (previousMarker != null) {
                previousMarker.setSelected(false);
                selectedMarker.setIcon(previousMarker.getDefaultIcon(activity, shouldShowHomeMarkerAsViewed(previousMarker)));
            } else {
                schoolMarkerRenderUtil.handleSchoolMarkerDeselected(selectedMarker, displayedSchoolMarkers, currentZoomLevel, activity.getResources());
            }

            if (isMarkerTheSame) {
                selectedMarker = null;
                if (onMarkerSelectionListener != null) {
                    onMarkerSelectionListener.onMarkerDeselected();
                }
                return MarkerState.IsTheSame.INSTANCE;
            }
        }

        selectedMarker = null;

        return MarkerState.HasBeenDeselected.INSTANCE;
    }

    /**
     * Sets a custom listener to handle map markers click events
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    private void clickHomeMarker(HomeMarker homeMarker, Marker tappedMarker) {
        // Each home is cached with a fire-and-forget subscribe; the result is not awaited before
        // the click is handled.
        homeMarker.getHomes().forEach(home -> homeUseCase.cacheHome(home).subscribe());
        // The selected flag is toggled, and only a marker that ends up selected becomes
        // selectedMarker. Non-selectable markers change neither icon nor selection.
        if (homeMarker.isSelectable()) {
            homeMarker.setSelected(!homeMarker.isSelected());
            if (homeMarker.isSelected()) {
                tappedMarker.setIcon(homeMarker.getSelectedIcon(activity, shouldShowHomeMarkerAsViewed(homeMarker)));
                selectedMarker = tappedMarker;
            } else {
                tappedMarker.setIcon(homeMarker.getDefaultIcon(activity, shouldShowHomeMarkerAsViewed(homeMarker)));
            }
        }

        // Gives the cluster a reference back to this controller before its click handling runs.
        if (homeMarker instanceof ClusterMarker) {
            ((ClusterMarker) homeMarker).setMapController(this);
        }

        // A custom listener replaces the marker's own onMarkerClick; both are never called.
        if (onMarkerClickListener != null) {
            onMarkerClickListener.onHomeMarkerClicked(homeMarker);
        }  else {
            homeMarker.onMarkerClick(activity);
        }
        logRiftEvent(activity, homeMarker);

        tappedMarker.showInfoWindow();
    }

    private void clickSchoolMarker(SchoolMarkerInfo schoolMarkerInfoSelected, Marker schoolMarker) {
        // The pin's selected styling was already applied by handleSchoolMarkerSelected in
        // onMarkerClick; here only the state and the listener are updated.
        selectedMarker = schoolMarker;
        if (onMarkerSelectionListener != null) {
            onMarkerSelectionListener.onSchoolMarkerSelected(schoolMarkerInfoSelected);
        }

    }

    /**
     * A marker counts as viewed by checking against the keys of the app's recently viewed homes
     * cache.
     */
    private boolean shouldShowHomeMarkerAsViewed(HomeMarker homeMarker) {
        return homeMarker.hasBeenViewed(appState.getRecentlyViewedHomesCache().keySet());
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraMoveStarted(reason);
        }
    }

    @Override
    public void onCameraIdle() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraIdle();
        }
    }

    /**
     * Zoom is compared exactly. For example, 14.0 to 14.5 is tracked as zoom-in, and a pan at the
     * same zoom tracks nothing and reports false. Tracking needs a live activity, but the
     * listeners are notified either way.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        if (map != null) {
            int mapZoomChange = ZOOM_CHANGE_NONE;
            boolean zoomChanged = false;
            if (position.zoom != currentZoomLevel) {
                mapZoomChange = (position.zoom > currentZoomLevel) ? ZOOM_CHANGE_ZOOM_IN : ZOOM_CHANGE_ZOOM_OUT;
                zoomChanged = true;
                if (activity != null) {
                    trackMapZoomChange(mapZoomChange);
                }
            }

            // Updated before the listeners run, so they see the new level.
            currentZoomLevel = position.zoom;
            if (zoomLevelChangeListener != null) {
                zoomLevelChangeListener.invoke(currentZoomLevel);
            }

            if (null != onCameraChangeListener) {
                onCameraChangeListener.onCameraChange(zoomChanged);
            }
        }
    }

    private void trackMapZoomChange(int mapZoomChange) {
        homeCardTracker.trackMapZoomChange(mapZoomChange == ZOOM_CHANGE_ZOOM_IN);
    }

    /**
     * A Kotlin callback that receives the new zoom on every camera change; it is package-private
     * and clearListeners does not reset it.
     */
    Function1<Float, Unit> zoomLevelChangeListener;

    public void setZoomLevelListener(Function1<Float, Unit> zoomLevelChangeListener) {
        this.zoomLevelChangeListener = zoomLevelChangeListener;
    }

    /**
     * Given a home, if exists, select it on the map
     *
     * @param homeToSelect
     */
    public void selectHome(IHome homeToSelect) {
        // Matches by getId across drawn markers only, so a home whose marker is not drawn yet is
        // not selected. If several drawn markers hold it, each is selected in turn and the last
        // one wins.
        if (activity == null) {
            return;
        }

        final Long homeId = homeToSelect.getId();

        // Make into a implementation where traverseMarkers is? It'd be wasteful to
        // unwind the list for a specific id, then rewind it to collect into a set
        // and to rewind again.
        mapMarkerManager.getHomeMarkers()
                .forEach(marker -> {
                    Set<Long> homeIds = new HashSet<>();
                    marker.getHomes().forEach(home -> {
                        homeIds.add(home.getId());
                });
                    if (homeIds.contains(homeId)) {
                        deselectMarker();
                        selectVisibleHomeMarker(marker);
                    }
                });
    }

    /**
     * @param homeToSelect IHome to select the marker for
     * @param zoomIfNotSelectable boolean to indicate if the find algorithm should
     *                            zoom to the area, if a HP is not selectable at the
     *                            current zoom level.
     * @param centerOnUserIfNearby true if you want the map to expand its view to
     *                             include the location of the user
     * @param animate - boolean true if the markers should animate to form the newly
     *                  selected marker from the "clusters" that might reside at
     *                  this zoom level.  False if the markers should just
     *                  "materialize" into the selectedmarker
     * @param callback - run when the camera animation finishes, or right after selecting when not animating
     */
    public void selectHome(final IHome homeToSelect,
                           boolean zoomIfNotSelectable,
                           boolean centerOnUserIfNearby,
                           boolean animate,
                           final Runnable callback) {
        // Searches the full wanted set, drawn or not, and takes the first marker holding the home.
        // A null entry aborts the whole selection with a logged exception.
        if (allMarkers.isEmpty() || activity == null) {
            return;
        }

        HomeMarker homeMarkerToSelect = null;

        Iterator<HomeMarker> iterator = allMarkers.iterator();
        while (iterator.hasNext()) {
            HomeMarker homeMarker = iterator.next();

            if (homeMarker == null) {
                Logger.exception(new IllegalStateException("Trying to select a home on a marker that isn't a home marker"));
                return;
            }

            if (homeMarker.containsHome(homeToSelect)) {
                homeMarkerToSelect = homeMarker;
                break;
            }
        }

        if (homeMarkerToSelect == null) {
            return;
        }


        if (homeMarkerToSelect.isSelectable()) {
            // May be null, in which case the camera simply centres on the marker.
            Location currentLocation = locationManager.getPriorityLocation();

            if (animate) {
                CameraUpdate cameraUpdate;

                if (centerOnUserIfNearby && currentLocation != null) {
                    // Update the map to show include the user's location
                    LatLngBounds latLngBounds = getLatLngsToInclude(currentLocation, homeMarkerToSelect);
                    cameraUpdate = getBoundingBoxCameraUpdate(latLngBounds, false);
                } else {
                    // Simple animation to center on the target home
                    // Markers will distort
                    cameraUpdate = getCenterOnMarkerCameraUpdate(homeMarkerToSelect);
                }

                // Save off as final, so that inner class can access
                final HomeMarker homeToCenterOn = homeMarkerToSelect;
                // After the 1000 ms move the marker is drawn if needed and highlighted.
                // updateMarkersOnScreen sets selectedMarker only when it has to add the marker
                // itself, so an already drawn marker is highlighted by selectVisibleHomeMarker.
                // The callback runs only on finish, not on cancel.
                map.animateCamera(cameraUpdate, 1000, new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        // make sure marker still visible when complete
                        deselectMarker();
                        updateMarkersOnScreen(homeToCenterOn, null);

                        if (selectedMarker == null) {
                            selectVisibleHomeMarker(homeToCenterOn);
                        }

                        if (callback != null) {
                            callback.run();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // make sure marker still visible if cancelled
                        deselectMarker();
                        updateMarkersOnScreen(homeToCenterOn, null);

                        if (selectedMarker == null) {
                            selectVisibleHomeMarker(homeToCenterOn);
                        }
                    }
                });
            } else {
                // Update the map to show selection immediately on the target home
                deselectMarker();
                selectVisibleHomeMarker(homeMarkerToSelect);
                if (callback != null) {
                    callback.run();
                }
            }
        } else if (zoomIfNotSelectable) {
            LatLngBounds zoomBounds = null;
            HomeMarker HPLevelMarker = homeMarkerToSelect;

            // Walks down the marker's left and right children toward the one holding the home,
            // stopping at the first selectable marker. For example, root R then right child C then
            // selectable H leaves zoomBounds at C's bounds. The loop needs a selectable descendant
            // on that path.
            while (!HPLevelMarker.isSelectable()) {
                zoomBounds = HPLevelMarker.getZoomBounds();
                if (HPLevelMarker.getLeft() != null && HPLevelMarker.getLeft().containsHome(homeToSelect)) {
                    HPLevelMarker = HPLevelMarker.getLeft();
                } else {
                    HPLevelMarker = HPLevelMarker.getRight();
                }
            }

            if (zoomBounds != null) {
                zoomToBoundingBox(zoomBounds, true);
            }

            // Stores the selectable marker found by the walk.
            postMarkerSetFocusTarget = HPLevelMarker;
        }
    }

    private LatLngBounds getLatLngsToInclude(Location currentLocation, HomeMarker markerToInclude) {
        // f is the share of the box the user-to-home distance should take. For d = 1000 m and f =
        // 0.8, t = (1250 − 1000)/2 = 125. Each point is pushed 125 m outward, away from the other,
        // so the box spans 1250 m.
        float currentDistanceToEdgePercentage = activity.getResources().getFraction(R.fraction.nearest_home_distance_amount, 1, 1);

        final LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        // Determine the bounds that the map should zoom to
        final double distanceBetweenCurrentLocationAndTarget = SphericalUtil.computeDistanceBetween(currentLatLng,
                markerToInclude.getCenter());

        final double bearingToMarker = SphericalUtil.computeHeading(currentLatLng, markerToInclude.getCenter());

        final double bearingToCurrentLocation = SphericalUtil.computeHeading(markerToInclude.getCenter(), currentLatLng);
        LatLng targetLatLng;
        LatLng currentLocationTranslatedLatLng;
        // Beyond the limit the user is left out: both points are placed 512 m from the home, one
        // away from the user and one toward the user, giving a 1024 m box around the home.
        if (distanceBetweenCurrentLocationAndTarget <= MAX_LATLONG_DISTANCE) {
            final double totalDistanceToTranslate = ((distanceBetweenCurrentLocationAndTarget / currentDistanceToEdgePercentage) - distanceBetweenCurrentLocationAndTarget) / 2;
            targetLatLng = SphericalUtil.computeOffset(markerToInclude.getCenter(),
                    totalDistanceToTranslate, bearingToMarker);
            currentLocationTranslatedLatLng = SphericalUtil.computeOffset(currentLatLng,
                    totalDistanceToTranslate, bearingToCurrentLocation);
        } else {
            // If the distance between the user and the target is quite large, then their current location won't be
            // included when the map zooms
            targetLatLng = SphericalUtil.computeOffset(markerToInclude.getCenter(),
                    DEFAULT_LATLONG_DISTANCE, bearingToMarker);
            currentLocationTranslatedLatLng = SphericalUtil.computeOffset(markerToInclude.getCenter(),
                    DEFAULT_LATLONG_DISTANCE, bearingToCurrentLocation);
        }

        return new LatLngBounds.Builder()
                .include(targetLatLng)
                .include(currentLocationTranslatedLatLng)
                .build();
    }

    private void selectVisibleHomeMarker(final HomeMarker homeToSelect) {
        if (activity == null) {
            return;
        }

        // Reused for every comparison to avoid building a new set per marker;
        // homeMarkersContainSameData clears it on each return.
        final Set<Long> scratchPad = new HashSet<>();


        mapMarkerManager.traverseMarkers((marker, singleMarker) -> {
            // The flag is set on the passed marker object, while the icon is applied to the
            // matching drawn Marker.
            if (homeMarkersContainSameData(marker, homeToSelect, scratchPad)) {
                homeToSelect.setSelected(true);
                singleMarker.setIcon(homeToSelect.getSelectedIcon(activity, shouldShowHomeMarkerAsViewed(homeToSelect)));
                // Each matching marker overrides selectedMarker, so the last match wins
                selectedMarker = singleMarker;
            }
            return Unit.INSTANCE;
        });
    }

    private CameraUpdate getCenterOnMarkerCameraUpdate(HomeMarker marker) {
        CameraUpdate cameraUpdate;
        // In list mode the marker is shifted by the gap between the camera centre and the
        // uncovered centre. For example, with screen 1600, list 600 and camera x 800, the
        // uncovered centre is 500 and the delta 300. A marker at x 200 gives target x 500, so
        // after the move it shows at 500.
        if (listManager != null && listManager.willListBeVisible()) {
            // In tablet - division left
            final int tabletListWidth = activity.getResources().getDimensionPixelSize(R.dimen.tablet_list_width);
            final int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

            Projection projection = map.getProjection();

            Point mapCenterPoint = projection.toScreenLocation(map.getCameraPosition().target);
            final int cameraShiftDelta = mapCenterPoint.x - ((screenWidth - tabletListWidth) / 2);

            final Point markerCenterPoint = projection.toScreenLocation(marker.getCenter());
            markerCenterPoint.x += cameraShiftDelta;
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(projection.fromScreenLocation(markerCenterPoint),
                    map.getCameraPosition().zoom);
        } else {
            // Without the list the marker simply becomes the camera target, and the zoom is kept.
            cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(marker.getCenter(), map.getCameraPosition().zoom));
        }
        return cameraUpdate;
    }

    public interface OnCameraChangeListener {
        /**
         * The moved flag actually carries whether the zoom changed, as computed in onCameraChange.
         */
        void onCameraChange(boolean moved);
        void onCameraIdle();
        void onCameraMoveStarted(int reason);
    }

    public interface OnMarkerClickListener {
        void onHomeMarkerClicked(HomeMarker marker);
    }

    public interface OnMarkerSelectionListener {
        void onMarkerDeselected();
        void onSchoolMarkerSelected(SchoolMarkerInfo marker);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public OnCameraChangeListener getOnCameraChangedListener() {
        return this.onCameraChangeListener;
    }

    /**
     * Set directly on the GoogleMap rather than kept here; clearListeners unsets it.
     */
    public void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        map.setOnMapClickListener(listener);
    }

    public void setOnMarkerSelectionListener(OnMarkerSelectionListener listener) {
        onMarkerSelectionListener = listener;
    }

    /**
     * clearListeners runs first because it needs map to unset the click listener. The map still
     * calls this instance afterwards, and those callbacks return early on the null fields.
     */
    public void destroy() {
        clearListeners();
        cancelTask();
        map = null;
        activity = null;
    }

    /**
     * The marker-click listener and the zoom-level listener are not cleared here.
     */
    public void clearListeners() {
        onCameraChangeListener = null;
        onMarkerSelectionListener = null;
        if (map != null) {
            map.setOnMapClickListener(null);
        }
    }

    /**
     * @return the zoom level the map is currently displaying
     */
    public float getCurrentZoomLevel() {
        // Reads the live camera rather than the currentZoomLevel field, and returns 0 after
        // destroy.
        if (map == null) {
            return 0.f;
        }
        return map.getCameraPosition().zoom;
    }

    public float getMaxZoomLevel() {
        if (map == null) {
            return 0.f;
        }
        return map.getMaxZoomLevel();
    }

    public boolean isMapCenteredAtDefaultGMapLocation() {
        LatLng mapCenter = getMapCenter();
        return isMapCoordinateDefaultGMapLocation(mapCenter);
    }

    private boolean isMapCoordinateDefaultGMapLocation(LatLng yourLatLng) {
        return (yourLatLng.longitude > -60) ? true : false;
    }

    public TestableProjection getMapProjection() {
        return new TestableProjection(map.getProjection());
    }

    protected final TrackingController getTrackingController(Context context) {
        // Created once, and the label supplier keeps the context from this first call; later calls
        // reuse that controller whatever context they pass.
        if (trackingController == null) {
            trackingController = new TrackingController(false, () -> {
                String eventLabel = "search";
                if (context instanceof AbstractSearchResultsActivity) {
                    eventLabel = ((AbstractSearchResultsActivity) context).getTrackingPageName();
                }
                return eventLabel;
            });
        }
        return trackingController;
    }

    protected void logRiftEvent(Context context, HomeMarker homeMarker) {
        if (context == null) {
            return;
        }

        // A cluster tap is reported as a cluster click. Any other marker is reported as an AVM
        // click or a home click, depending on its homes.
        if (homeMarker instanceof ClusterMarker) {
            trackMapClusterClick();
        } else {
            int homeCount = homeMarker.getCount();

            Boolean listHasListing = false;
            boolean markerIsSold = homeMarker.isSold();

            // Only check for listings on the map when the clicked marker is sold
            if(markerIsSold) {
                for (int i = 0; i < allMarkers.size(); ++i) {
                    if (allMarkers.get(i).isSold() == false) {
                        listHasListing = true;
                        break;
                    }
                }
            }

            IHome h = null;
            // Stays true when every home is an AVM, and also when the marker has no homes, in
            // which case h is null. For example, homes [AVM, listing] report a home click with the
            // AVM as the first home.
            boolean onlyAVMs = true;
            for (IHome home : homeMarker.getHomes()) {
                if(home.isAvmProperty()) {
                    continue;
                }
                onlyAVMs = false;
                break;
            }

            if(homeMarker.getHomes().size() > 0) {
                h = homeMarker.getHomes().get(0);
            }
            if(onlyAVMs) {
                trackMapHomeAvmMarkerClick(h);
            } else {
                trackMapHomeMarkerClick(h, homeCount, listHasListing);
            }
        }
    }

    private void trackMapClusterClick() {
        homeCardTracker.trackMapClusterClick();
    }

    private void trackMapHomeAvmMarkerClick(IHome home) {
        homeCardTracker.trackMapHomeAvmMarkerClick(home);
    }

    private void trackMapHomeMarkerClick(IHome home, int position, boolean hasListing) {
        // A null home counts as not coming soon. The position argument receives the marker's home
        // count.
        boolean isComingSoon = home != null && SearchResultDisplayHelperUtil.isComingSoonListing(home);
        homeCardTracker.trackMapHomeMarkerClick(home, position, hasListing, isComingSoon);
    }

    /**
     * @param incomingMarker
     * @param existingMarker
     * @return true if the two HomesMarkers equal (equivalent to) one another
     */
    protected static boolean homeMarkersContainSameData(HomeMarker incomingMarker, HomeMarker existingMarker, Set<Long> scratchPad) {
        // A size mismatch is a quick reject, and the scratch set is cleared first so it stays
        // empty for the next caller.
        if ((incomingMarker.getHomes().size() != existingMarker.getHomes().size())) {
            if (scratchPad != null) {
                scratchPad.clear();
            }
            return false;
        }

        Set<Long> containsIt = scratchPad == null ? new HashSet<>(incomingMarker.getHomes().size()) : scratchPad;

        for( IHome iHome : incomingMarker.getHomes()) {
            containsIt.add(iHome.getPropertyId());
        }

        boolean isSameData = true;
        // Compares property-ID sets, so duplicates matter only through the size check. For
        // example, incoming {1, 2} against existing {1, 1} passes, but incoming {1, 1} against
        // existing {1, 2} fails because 2 is missing.
        for( IHome iHome : existingMarker.getHomes()) {
            if (!containsIt.contains(iHome.getPropertyId())) {
                isSameData = false;
                break;
            }
        }

        // Cleared on every path so a shared scratch set never carries IDs into the next
        // comparison.
        containsIt.clear();

        return isSameData;
    }

    public void disableMapGestures() {
        map.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * Tilt is switched off again after enabling everything to keep the constructor's no-tilt rule.
     */
    public void enableMapGestures() {
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(false);
    }

    public DrawYourOwnSearchController createNewDrawYourOwnSearchController() {
        // The previous controller is cleared before it is replaced, so its drawing does not stay
        // on the map.
        if (drawYourOwnSearchController != null) {
            drawYourOwnSearchController.clear();
        }

        PolygonFillColorUseCase polygonFillColorUseCase = new PolygonFillColorUseCase(bouncer);
        // The fill colour resource is chosen by PolygonFillColorUseCase from bouncer and resolved
        // here. The stroke colours are the region colours picked from the theme in the
        // constructor.
        final int polygonFillColorResId = polygonFillColorUseCase.invoke();
        drawYourOwnSearchController = new DrawYourOwnSearchController(map, regionOverlayStrokeColor, regionBorderStrokeColor,
                activity.getResources().getColor(polygonFillColorResId));

        return drawYourOwnSearchController;
    }

    public void removeDrawYourOwnSearchAndClearMap() {
        // clearMap already removes the polygons through removePolygonsFromMap; the controller is
        // then cleared and dropped so hasDrawYourOwnSearchController becomes false.
        clearMap();
        if (drawYourOwnSearchController != null) {
            drawYourOwnSearchController.clear();
            drawYourOwnSearchController = null;
        }
    }

    public boolean isDrawMode() {
        return drawYourOwnSearchController != null && drawYourOwnSearchController.isDrawMode();
    }

    public void drawCustomPolygonFromSearchParameters(BrokerageSearchParameters brokerageSearchParameters) {
        // Always builds a fresh controller, clearing any previous one. The result is then framed
        // with zoom padding and no animation.
        createNewDrawYourOwnSearchController();
        drawYourOwnSearchController.drawCustomPolygonFromSearchParameters(brokerageSearchParameters);
        zoomToBoundingBox(drawYourOwnSearchController.getBounds(), false, true);
    }

    public boolean customPolygonExists() {
        return drawYourOwnSearchController != null && drawYourOwnSearchController.customPolygonExists();
    }

    /**
     * Creates a controller on first use.
     */
    public DrawYourOwnSearchController getDrawYourOwnSearchController() {
        if (drawYourOwnSearchController != null) {
            return drawYourOwnSearchController;
        } else {
            return createNewDrawYourOwnSearchController();
        }
    }

    public boolean hasDrawYourOwnSearchController() {
        return drawYourOwnSearchController != null;
    }

    public GoogleMap getMap() {
        return map;
    }

    /**
     * Set in the constructor and used only to cache homes when a home marker is tapped.
     */
    private final HomeUseCase homeUseCase;

    /**
     * Removes homes/listings from the map.
     *
     * @param idsToRemove IDs to remove
     */
    private void removeHomeMarkersByIDs(List<String> idsToRemove) {
        // Stops pending batches, drops matching markers from both the map and the wanted set, then
        // redraws whatever is still undrawn. Each contains call scans the ID list.
        cancelTask();
        Iterator<HomeMarker> iterator = allMarkers.iterator();
        while (iterator.hasNext()) {
            HomeMarker marker = iterator.next();
            if (idsToRemove.contains(marker.getID())) {
                mapMarkerManager.removeMarker(marker);
                iterator.remove();
            }
        }
        refreshMarkers(allMarkers, null);
    }

    public void removeClusters() {
        // The manager removes the cluster markers and returns their IDs, which are then dropped
        // from allMarkers as well.
        List<String> removedClusterIDs = mapMarkerManager.removeClusters();
        removeHomeMarkersByIDs(removedClusterIDs);
    }

    public void hideOffMarketHomes() {
        // The flag is cleared first so the redraw inside removeHomeMarkersByIDs does not add sold
        // homes back. Hidden homes also leave allMarkers, so showOffMarketHomes cannot bring them
        // back until they are added again.
        showOffMarket = false;
        List<String> removedHomeIDs = mapMarkerManager.removeOffMarketHomes();
        removeHomeMarkersByIDs(removedHomeIDs);
    }

    public void showOffMarketHomes() {
        // Set before the redraw so the filter in refreshMarkers accepts sold markers still held in
        // allMarkers.
        showOffMarket = true;
        refreshMarkers(allMarkers, null);
    }

    public void removeClustersBoundary() {
        mapMarkerManager.removeClustersBoundary();
    }

    public void placeMarkerForGeocodedResult(SearchGeoResult searchGeoResult) {
        if (map != null) {
            String geocodedAddress = searchGeoResult.getGeocodedAddress();

            if (StringUtil.isNullOrEmpty(geocodedAddress)) {
                return;
            }

            // Splits at the first comma only. For example, "A, B, C" gives the title "A" and the
            // trimmed snippet "B, C", and text with no comma becomes the title alone.
            String[] splitAddress = geocodedAddress.split(",", 2);

            // A new 1×1 bitmap is fully transparent, so only the info window shows. The title set
            // here is what onMarkerClick uses to recognise this marker.
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(searchGeoResult.getCenterLatLng())
                    .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444))) // Make the marker invisible
                    .title(splitAddress[0]);

            if (splitAddress.length > 1) {
                markerOptions.snippet(splitAddress[1].trim());
            }
            // Replaces the reference held in geocodedMarker; nothing here removes a marker placed
            // by an earlier call.
            geocodedMarker = map.addMarker(markerOptions);

            if (geocodedMarker != null) {
                geocodedMarker.showInfoWindow();
            }
        }
    }

    public void removeGeocodedMarker() {
        // Keeps the reference after removal, so getGeocodedMarker still returns it and
        // onMarkerClick still compares titles against it.
        if (geocodedMarker != null) {
            geocodedMarker.remove();
        }
    }

    public void drawPropertyBounds(List<List<LatLng>> propertyBounds) {
        // Parcels are not tracked after drawing, so clearMap does not remove them. Each polygon
        // gets the parcel fill and a 4px gray stroke.
        if (activity != null){
            PolygonOptions polygonOptions;
            for(List<LatLng> lineStringBounds : propertyBounds) {
                polygonOptions = new PolygonOptions()
                        .addAll(lineStringBounds)
                        .fillColor(activity.getResources().getColor(R.color.map_parcel_fill))
                        .strokeColor(activity.getResources().getColor(R.color.redfin_gray_80))
                        .strokeWidth(4);
                map.addPolygon(polygonOptions);
            }
        }
    }

    public Marker getGeocodedMarker() {
        return geocodedMarker;
    }

    public void cancelTask() {
        // Disposing stops pending batches and prevents the completion listener from running. The
        // field is not nulled, and disposing an already disposed subscription has no effect.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
