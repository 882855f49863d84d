/*
 * Shows a small, non-interactive Google map for the estimate section. It places the current home's
 * marker, a lettered marker for each comparable home that can be shown, and, when available, the
 * current home's parcel polygons. setupMapView loads the map asynchronously, and
 * displayMarkersOnMap builds the markers and four lookup maps that tie map markers, CompHomeMarker
 * objects and ViewPager positions together. Page changes and marker clicks go through these maps
 * to keep the pager and the highlighted marker in step. Parcel bounds arrive separately through
 * setParcelBoundsResult and are drawn only when drawParcelBoundsIfAble finds both them and the map
 * data present.
 */
package com.garraro.android.core.util.avm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolygonOptions;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.CompHomesSearchResultsActivity;
import com.garraro.android.core.activity.map.MapIconCache;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.feature.homesearch.HomeCardTracker;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.map.SchoolMarkerRenderUtil;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.map.CompHomeMarker;
import com.garraro.android.core.model.map.MiniMapMarker;
import com.garraro.android.core.net.retrofit.ParcelBoundsResult;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.extensions.GeoExtKt;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class EstimateSectionMapViewHelper implements ViewPager.OnPageChangeListener {
    private static final String LOG_TAG = "EstimateSectionMapViewHelper";

    /**
     * Dependencies are fetched from the generic entry point when the instance is created, not
     * passed into the constructor.
     */
    SharedStorage sharedStorage = GenericEntryPointsKt.getDependency().getSharedStorage();
    MapIconCache bitmapCache = GenericEntryPointsKt.getDependency().getMapIconCache();
    VisibilityHelper visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
    SchoolMarkerRenderUtil schoolMarkerRenderUtil = GenericEntryPointsKt.getDependency().getSchoolMarkerRenderUtil();
    GISPersonalizationUseCase gisPersonalizationUseCase = GenericEntryPointsKt.getDependency().getGisPersonalizationUseCase();
    DisplayUtil displayUtil = GenericEntryPointsKt.getDependency().getDisplayUtil();
    AppState appState = GenericEntryPointsKt.getDependency().getAppState();
    Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
    HomeUseCase homeUseCase = GenericEntryPointsKt.getDependency().getHomeUseCase();
    HomeCardTracker homeCardTracker = GenericEntryPointsKt.getDependency().getHomeCardTracker();
    LegacyRedfinForegroundLocationManager locationManager = GenericEntryPointsKt.getDependency().getRedfinLocationManager();

    protected TrackingController trackingController;
    private final IHome currHome;
    private final List<CorgiHome> compHomes;
    private final MapView mapView;
    private final Context context;
    private final Activity activity;
    private final ViewPager viewPager;
    /**
     * Shared by displayMarkersOnMap and drawParcelBounds and never reset, so the camera bounds
     * only grow if the markers are displayed again.
     */
    private final LatLngBounds.Builder builder;
    /**
     * Holds only comparable-home markers, never the current home's marker, which is how click
     * handling tells the two kinds apart.
     */
    private final HashMap<Marker, CompHomeMarker> displayedMarkers;
    private final HashMap<CompHomeMarker, Marker> displayedMarkersReverseMap;
    /**
     * Maps each marker to its index in compHomes, which is treated as the ViewPager page for that
     * home.
     */
    private final HashMap<CompHomeMarker, Integer> compHomeMarkers;
    /**
     * Sparse because skipped homes leave gaps: with three comps where index 1 has no geo point,
     * only keys 0 and 2 exist.
     */
    private final SparseArray<CompHomeMarker> compHomeMarkerReverseMap;
    private final boolean isOmdpEstimateRedesignEnabled;
    /**
     * Becomes true only at the end of the map callback, after listeners are attached and markers
     * are placed.
     */
    private boolean mapReady;
    /**
     * Set when parcel bounds are drawn (or found null) and forwarded to the full-screen map.
     */
    private List<List<LatLng>> currPropertyBounds;
    private Marker selectedMarker;
    private LatLng currLocation;
    private HomeDetails<ParcelBoundsResult> parcelBoundsResult;
    /**
     * Non-null only between marker placement and the single parcel draw, so it doubles as a "not
     * drawn yet" flag.
     */
    private DrawParcelData drawParcelData;

    /**
     * Bundles what drawParcelBounds needs so drawing can be deferred until the parcel result
     * arrives.
     */
    static class DrawParcelData {
        GoogleMap googleMap;
        GmapController gmapController;
        Resources resources;

        DrawParcelData(GoogleMap googleMap, GmapController gmapController, Resources resources) {
            this.googleMap = googleMap;
            this.gmapController = gmapController;
            this.resources = resources;
        }
    }

    /**
     * A listener that's triggered when the map marker is clicked.
     */
    private final GoogleMap.OnMarkerClickListener markerClickListener = new GoogleMap.OnMarkerClickListener() {
        // Returning true consumes the click, so the map's default marker behaviour does not run in
        // any branch. A marker missing from displayedMarkers is the current home's marker and
        // opens the full-screen map unless the redesign flag is on.
        @Override
        public boolean onMarkerClick(Marker marker) {
            // If our current home marker gets clicked, open up fullscreen map view.
            if (!displayedMarkers.containsKey(marker)) {
                if (!isOmdpEstimateRedesignEnabled) {
                    openFullScreenMapView();
                }
                return true;
            }

            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder().section("estimate_section").target("comp_map_pin").build());

            if (marker == selectedMarker) {
                // Noop if marker is already selected.
                return true;
            }

            // Changing the pager page fires onPageSelected through the listener registered in the
            // constructor, and that is where the marker icons are actually swapped.
            int position = compHomeMarkers.get(displayedMarkers.get(marker));
            viewPager.setCurrentItem(position);
            return true;
        }
    };

    /**
     * Registers itself as the pager's page listener right away, but nothing is drawn until
     * setupMapView is called.
     */
    public EstimateSectionMapViewHelper(MapView mapView, List<CorgiHome> compHomes, IHome currHome,
                                        Context context, Activity activity,
                                        TrackingController trackingController,
                                        ViewPager viewPager,
                                        boolean isOmdpEstimateRedesignEnabled) {
        this.mapView = mapView;
        this.compHomes = compHomes;
        this.currHome = currHome;
        this.context = context;
        this.activity = activity;
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this);
        this.builder = new LatLngBounds.Builder();
        this.displayedMarkers = new HashMap<>();
        this.displayedMarkersReverseMap = new HashMap<>();
        this.compHomeMarkers = new HashMap<>();
        this.compHomeMarkerReverseMap = new SparseArray<>();
        this.trackingController = trackingController;
        this.isOmdpEstimateRedesignEnabled = isOmdpEstimateRedesignEnabled;
    }

    /**
     * Resets the ready flag first, so isMapReady stays false until the new asynchronous load
     * finishes.
     */
    public void setupMapView() {
        mapReady = false;
        // With no comparable homes the map is hidden and never loaded.
        if (Util.isEmpty(compHomes)) {
            mapView.setVisibility(View.GONE);
            return;
        }
        mapView.getMapAsync(googleMap -> {
            if (activity == null) {
                return;
            }
            UiSettings settings = googleMap.getUiSettings();
            settings.setCompassEnabled(false);
            settings.setMyLocationButtonEnabled(false);
            settings.setMapToolbarEnabled(false);
            // With all gestures off the map acts as a static preview, and taps go only to the
            // click listeners.
            settings.setAllGesturesEnabled(false);
            displayMarkersOnMap(googleMap);
            // displayMarkersOnMap hides the view when no marker could be placed. In that case
            // listeners are not attached and mapReady stays false.
            if (mapView.getVisibility() == View.GONE) {
                return;
            }
            ThemeManager themeManager = new ThemeManager(Objects.requireNonNull(context));
            if (themeManager.isAppDarkThemeForNonComposable()) {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(Objects.requireNonNull(context), R.raw.google_dark_mode));
            }
            if (!isOmdpEstimateRedesignEnabled) {
                googleMap.setOnMapClickListener(latLng -> openFullScreenMapView());
            }
            googleMap.setOnMarkerClickListener(markerClickListener);
            mapReady = true;
            mapView.onResume();
        });
        // Runs before the callback, so the map is visible while it loads.
        mapView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the map, then adds the current home's marker and one marker per showable comp,
     * refills the lookup maps and zooms the camera to fit them.
     */
    private void displayMarkersOnMap(GoogleMap googleMap) {
        googleMap.clear();

        if (activity == null) {
            return;
        }

        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            // Return null here, so that getInfoContents() is called next.
            @Override
            public View getInfoWindow(Marker marker) {
                // Untitled markers get a blank window view. Returning null lets the map fall back
                // to its default window.
                if (StringUtil.isNullOrEmpty(marker.getTitle())) {
                    return activity.getLayoutInflater().inflate(R.layout.blank_info_window, null);
                }
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        GmapController gmapController = new GmapController(activity, mapView, googleMap, null,
                null, schoolMarkerRenderUtil, homeCardTracker, bouncer, appState, displayUtil,
                gisPersonalizationUseCase, locationManager, homeUseCase);

        currLocation = currHome.getGeoPoint() != null ? GeoExtKt.getLatLng(currHome.getGeoPoint()) : null;

        int markerCount = 0;
        // The current home's marker counts toward the bounds and the total but is not put in the
        // lookup maps, so it is never selectable through the pager.
        if (currLocation != null && visibilityHelper.canShowHomeOnMap(currHome)) {
            MiniMapMarker currMapMarker = new MiniMapMarker(currHome);
            Marker currMarker = googleMap.addMarker(currMapMarker.getMarkerOptions(context));
            builder.include(currMarker.getPosition());
            markerCount++;
        }

        displayedMarkers.clear();
        displayedMarkersReverseMap.clear();
        compHomeMarkers.clear();
        compHomeMarkerReverseMap.clear();
        for (int i = 0; i < compHomes.size(); i++) {
            IHome cHome = compHomes.get(i);
            if (cHome != null && cHome.getGeoPoint() != null
                    && visibilityHelper.canShowHomeOnMap(cHome)) {
                // The letter comes from the original index i, so labels stay aligned with pager
                // positions even when earlier homes are skipped.
                CompHomeMarker mapMarker = new CompHomeMarker(bitmapCache, cHome, context, StringUtil.convertIntToAlphabet(i));
                Marker cMarker = googleMap.addMarker(mapMarker.getMarkerOptions(context, false));
                displayedMarkers.put(cMarker, mapMarker);
                displayedMarkersReverseMap.put(mapMarker, cMarker);
                compHomeMarkers.put(mapMarker, i);
                compHomeMarkerReverseMap.put(i, mapMarker);
                builder.include(cMarker.getPosition());
                markerCount++;
            }
        }

        // Hides the map when nothing could be placed, skipping the zoom and parcel setup.
        if (markerCount <= 0) {
            mapView.setVisibility(View.GONE);
            return;
        }

        gmapController.zoomToBoundingBox(builder.build(), false, true);

        // Stores what parcel drawing needs, then draws immediately in case the parcel result
        // arrived before the map.
        drawParcelData = new DrawParcelData(googleMap, gmapController, context.getResources());
        drawParcelBoundsIfAble();

        // On first display selectedMarker is null, so onPageSelected(0) highlights comp 0. If comp
        // 0 was skipped, no marker is found and nothing is highlighted.
        if (viewPager != null && viewPager.getVisibility() == View.VISIBLE) {
            // trigger onPageSelected() so that our selected marker can be updated
            onPageSelected(0);
        }
    }

    /**
     * Only stores the result. Nothing is drawn until drawParcelBoundsIfAble is called.
     */
    public void setParcelBoundsResult(HomeDetails<ParcelBoundsResult> parcelBoundsResult) {
        this.parcelBoundsResult = parcelBoundsResult;
    }

    /**
     * The map data and parcel bounds can become available in any order. We'll only draw bounds if both
     * of these conditions are met, and the drawing will only occur once.
     */
    public void drawParcelBoundsIfAble() {
        // Parcel bounds are drawn only for a current home that also got a marker.
        if (currLocation == null || !visibilityHelper.canShowHomeOnMap(currHome)) {
            return;
        }

        if (parcelBoundsResult == null || drawParcelData == null) {
            return;
        }

        // Only the Some case draws, and clearing drawParcelData makes later calls return at the
        // null check. An Error result leaves drawParcelData set, so each later call logs the error
        // again.
        if (parcelBoundsResult instanceof HomeDetails.Some) {
            drawParcelBounds(drawParcelData.googleMap, drawParcelData.gmapController,
                    ((HomeDetails.Some<ParcelBoundsResult>) parcelBoundsResult).getValue(),
                    drawParcelData.resources);
            drawParcelData = null; // only draw parcel bounds once
            return;
        }

        if (parcelBoundsResult instanceof HomeDetails.Error) {
            // only log exception here; our fallback is to just show the property marker
            Logger.exception(LOG_TAG,
                    "Couldn't get property parcel bounds. Only showing property marker.",
                    ((HomeDetails.Error<ParcelBoundsResult>) parcelBoundsResult).getError());
        }
    }

    /**
     * Draws one polygon per ring returned for the parcel and then re-zooms so the camera fits both
     * the markers and the parcel.
     */
    private void drawParcelBounds(GoogleMap googleMap, GmapController gmapController,
                                  ParcelBoundsResult parcelBoundsResult, Resources resources) {
        currPropertyBounds = parcelBoundsResult.getBounds();

        // With no bounds nothing is drawn, and currPropertyBounds stays null, so the full-screen
        // map receives no bounds either.
        if (currPropertyBounds == null) {
            Logger.w("redfin",
                    "No property parcel bounds for current home! Only showing property marker. Id: "
                            + currHome.getPropertyId());
            return;
        }

        int polyFill;
        int polyStroke;
        // The colour set depends on whether the current home is active-like or sold.
        if (currHome.isActivish()) {
            polyFill = R.color.mini_map_polygon_fill_activish;
            polyStroke = R.color.mini_map_polygon_stroke_activish;
        } else {
            polyFill = R.color.mini_map_polygon_fill_sold;
            polyStroke = R.color.mini_map_polygon_stroke_sold;
        }

        for (List<LatLng> propertyBounds : currPropertyBounds) {
            googleMap.addPolygon(new PolygonOptions()
                    .addAll(propertyBounds)
                    .fillColor(resources.getColor(polyFill))
                    .strokeColor(resources.getColor(polyStroke))
                    .strokeWidth(4));

            // Adding each vertex to the shared builder lets the next zoom include parcel edges
            // that extend past the marker.
            for (LatLng point : propertyBounds) {
                builder.include(point);
            }
        }

        gmapController.zoomToBoundingBox(builder.build(), false, true);
    }

    /**
     * This updates a marker's icon to a selected/deselected state, depending on the boolean it
     * gets passed in.
     *
     * @param marker the marker whose icon state needs to be updated
     * @param needTofill a boolean indicating whether the marker needs to be in the selected state
     */
    private void updateMarkerOnMap(Marker marker, Boolean needTofill) {
        if (!displayedMarkers.containsKey(marker)) {
            return;
        }

        CompHomeMarker mapMarker = displayedMarkers.get(marker);

        try {
            if (needTofill) {
                marker.setIcon(mapMarker.getSelectedIcon(context, false));
            } else {
                marker.setIcon(mapMarker.getDefaultIcon(context, false));
            }
        } catch (IllegalArgumentException e) {
            // Icon update failures are ignored; the marker keeps its current icon.
        }

        // The info window is shown even when the icon update failed.
        marker.showInfoWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This listener is required by the parent, but we don't need to override anything here
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // This listener is required by the parent, but we don't need to override anything here
    }

    @Override
    public void onPageSelected(int position) {
        Integer currMarker = compHomeMarkers.get(displayedMarkers.get(selectedMarker));
        if (currMarker != null && position == currMarker) {
            return;
        }

        if (selectedMarker != null) {
            // set previously selected marker to be unselected
            updateMarkerOnMap(selectedMarker, false);
        }

        // A position with no displayed marker yields null here, which updateMarkerOnMap ignores,
        // leaving selectedMarker null.
        CompHomeMarker cMapMarker = compHomeMarkerReverseMap.get(position);
        Marker marker = displayedMarkersReverseMap.get(cMapMarker);

        updateMarkerOnMap(marker, true);
        selectedMarker = marker;

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("estimate_section")
                .target("comp_home_card")
                .params(RiftUtil.getParamMap("position_number", Integer.toString(position)))
                .build());
    }

    /**
     * Passes the current home first, followed by all comparable homes (including those not shown
     * on the mini map), through shared storage rather than directly as intent extras.
     */
    public void openFullScreenMapView() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("estimate_section").target("map_expand").build());
        Intent i = new Intent(context, CompHomesSearchResultsActivity.class);
        List<IHome> homeList = new ArrayList<>();
        homeList.add(currHome);
        homeList.addAll(compHomes);
        sharedStorage.putExtraOnIntent(i, "com.garraro.android.compHomesSearchResultHomeList", homeList);
        // Bounds are included only after drawParcelBounds has stored a non-null list.
        if (currPropertyBounds != null) {
            sharedStorage.putExtraOnIntent(i, "com.garraro.android.compHomesSearchResultPropertyBounds", currPropertyBounds);
        }
        context.startActivity(i);
    }

    public boolean isMapReady() {
        return mapReady;
    }
}
