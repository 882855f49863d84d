/*
 * Draws a static mini map of the current home and its comparable homes, keeps the highlighted comp
 * marker in step with a ViewPager of comp cards, outlines the home's parcel, and opens a
 * full-screen comp search on taps. setupMapView fetches the map asynchronously; its callback
 * clears it, adds markers and rebuilds four lookup tables linking map markers, comp markers and
 * comp list indexes, which double as pager positions. Marker clicks move the pager, whose page
 * callback restyles markers. Parcel bounds may arrive before or after the map, so
 * setParcelBoundsResult only stores them and drawParcelBoundsIfAble draws once both exist.
 */
package com.garraro.android.util.avm;

import android.app.Activity;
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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolygonOptions;
import com.garraro.android.R;
import com.garraro.android.activity.CompHomesSearchResultsActivity;
import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.GmapController;
import com.garraro.android.map.SchoolMarkerRenderUtil;
import com.garraro.android.model.AppState;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.map.CompHomeMarker;
import com.garraro.android.model.map.MiniMapMarker;
import com.garraro.android.net.retrofit.ParcelBoundsResult;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.extensions.GeoExtKt;
import com.garraro.android.viewmodel.home.HomeDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Utility for managing the maps widget in the estimate section.
 *
 */
public class EstimateSectionMapViewHelper implements ViewPager.OnPageChangeListener {
    private static final String LOG_TAG = "EstimateSectionMapViewHelper";
    private final MapView mapView;
    private final List<CorgiHome> compHomes;
    private final Bouncer bouncer;
    private final AppState appState;
    private final DisplayUtil displayUtil;
    private final GISPersonalizationUseCase gisPersonalizationUseCase;
    private final LegacyRedfinForegroundLocationManager locationManager;
    private final HomeUseCase homeUseCase;
    SharedStorage sharedStorage;
    private final ListingDetailsFragment listingDetailsFragment;
    private final IHome currHome;
    private final ViewPager viewPager;
    /**
     * Points are only ever added, so each zoom covers everything included since construction: the
     * current home, comp markers from every setup, and parcel ring points.
     */
    private final LatLngBounds.Builder builder;
    /**
     * Lookups from map markers to comp markers and back; the current home's marker is never put
     * here, which is how clicks tell it apart from comps.
     */
    private final HashMap<Marker, CompHomeMarker> displayedMarkers;
    private final HashMap<CompHomeMarker, Marker> displayedMarkersReverseMap;
    /**
     * Maps each comp marker to its index in compHomes, which is also its pager position; the
     * SparseArray below goes the other way.
     */
    private final HashMap<CompHomeMarker, Integer> compHomeMarkers;
    private final SparseArray<CompHomeMarker> compHomeMarkerReverseMap;
    private final HomeSearchActivityTracker homeSearchActivityTracker;
    MapIconCache bitmapCache;
    VisibilityHelper visibilityHelper;
    SchoolMarkerRenderUtil schoolMarkerRenderUtil;
    protected TrackingController trackingController;
    /**
     * Stays null when the current home has no geo point, which also blocks parcel drawing.
     */
    private LatLng currLocation = null;
    private Marker selectedMarker = null;
    /**
     * Set from the parcel result and forwarded to the full-screen activity when not null.
     */
    private List<List<LatLng>> currPropertyBounds = null;
    /**
     * Created only after markers are drawn and cleared after a successful parcel draw, so polygons
     * are added at most once per setup.
     */
    private DrawParcelData drawParcelData = null;
    private HomeDetails<ParcelBoundsResult> parcelBoundsResult = null;
    private boolean mapReady = false;
    /**
     * Returning true in every branch consumes the click so the map skips its default camera move
     * and info window.
     */
    private final GoogleMap.OnMarkerClickListener markerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        @SuppressWarnings("NullableProblems")
        public boolean onMarkerClick(Marker marker) {
            // Clicks on any non-comp marker will open the full screen map view.
            if (!displayedMarkers.containsKey(marker)) {
                // The current home's marker is not in displayedMarkers, so tapping it opens the
                // full-screen map.
                openFullScreenMapView();
                return true;
            }


            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                                        .section("estimate_section")
                                                        .target("comp_map_pin")
                                                        .build());

            // A tap on the already selected comp is tracked but changes nothing.
            if (marker == selectedMarker) {
                return true;
            }

            // Moving the pager triggers onPageSelected, which restyles the markers; the lookup
            // cannot miss because both tables are filled together for every drawn comp.
            Integer position = compHomeMarkers.get(displayedMarkers.get(marker));
            viewPager.setCurrentItem(position);
            return true;
        }
    };

    /**
     * Constructor for the helper class.
     *
     * @param mapView             To display.
     * @param homes               To compare prices with.
     * @param listingDetailsFragment To callback to upon events.
     * @param viewPager           used to respond to map marker clicks with corresponding views.
     */
    public EstimateSectionMapViewHelper(MapView mapView, List<CorgiHome> homes,
                                        ListingDetailsFragment listingDetailsFragment, ViewPager viewPager,
                                        HomeSearchActivityTracker homeSearchActivityTracker,
                                        Bouncer bouncer, AppState appState, DisplayUtil displayUtil,
                                        GISPersonalizationUseCase gisPersonalizationUseCase,
                                        LegacyRedfinForegroundLocationManager locationManager, final HomeUseCase homeUseCase) {
        this.mapView = mapView;
        this.compHomes = homes;
        this.listingDetailsFragment = listingDetailsFragment;
        // The hosted home is read once, here, and used for every later draw.
        this.currHome = listingDetailsFragment.getCurrentHostedHome();
        this.viewPager = viewPager;
        // Registering here makes page changes restyle markers from construction onward.
        viewPager.addOnPageChangeListener(this);
        this.builder = new LatLngBounds.Builder();

        displayedMarkers = new HashMap<>();
        displayedMarkersReverseMap = new HashMap<>();
        compHomeMarkers = new HashMap<>();
        compHomeMarkerReverseMap = new SparseArray<>();
        // These dependencies come from the global entry point rather than constructor parameters.
        bitmapCache = GenericEntryPointsKt.getDependency().getMapIconCache();
        visibilityHelper = GenericEntryPointsKt.getDependency().getVisibilityHelper();
        schoolMarkerRenderUtil = GenericEntryPointsKt.getDependency().getSchoolMarkerRenderUtil();
        sharedStorage = GenericEntryPointsKt.getDependency().getSharedStorage();
        trackingController = listingDetailsFragment.getTrackingController();
        this.homeSearchActivityTracker = homeSearchActivityTracker;
        this.bouncer = bouncer;
        this.appState = appState;
        this.displayUtil = displayUtil;
        this.gisPersonalizationUseCase = gisPersonalizationUseCase;
        this.locationManager = locationManager;
        this.homeUseCase = homeUseCase;
    }

    public void setupMapView() {
        // Cleared first so isMapReady reports false until this setup's callback finishes.
        mapReady = false;

        // With no comps nothing is requested and the map stays hidden.
        if (Util.isEmpty(compHomes)) {
            mapView.setVisibility(View.GONE);
            return;
        }

        // The callback runs once the map is ready; by then the fragment may have lost its
        // activity, in which case nothing is drawn.
        mapView.getMapAsync(googleMap -> {
            if (listingDetailsFragment.getRedfinActivity() == null) {
                return;
            }
            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setMapToolbarEnabled(false);
            // With gestures off the map acts as a static preview; taps reach only the click
            // listeners.
            uiSettings.setAllGesturesEnabled(false);

            displayMarkersOnMap(googleMap);
            // The map is hidden when there was nothing to show on it
            if (mapView.getVisibility() == View.GONE) {
                return;
            }

            googleMap.setOnMapClickListener(latLng -> openFullScreenMapView());

            googleMap.setOnMarkerClickListener(markerClickListener);

            mapReady = true;
            // The MapView is resumed only after the map has content.
            mapView.onResume();
        });

        // The view is shown right away; the map callback can hide it again when nothing can be
        // drawn.
        mapView.setVisibility(View.VISIBLE);
    }

    private void displayMarkersOnMap(final GoogleMap googleMap) {

        // Removes markers and polygons from any earlier setup before redrawing.
        googleMap.clear();

        Activity activity = listingDetailsFragment.getRedfinActivity();

        if (activity == null) {
            return;
        }

        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            @SuppressWarnings("NullableProblems")
            public View getInfoWindow(Marker marker) {
                // Markers with no title get a blank window; returning null from both adapter
                // methods keeps the default window for titled markers.
                if (StringUtil.isNullOrEmpty(marker.getTitle())) {
                    return activity.getLayoutInflater().inflate(R.layout.blank_info_window, null);
                }
                // Continue to render the default info window if one is required.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // Used here only to zoom the camera to the collected bounds.
        GmapController gmapController =
                new GmapController(listingDetailsFragment.getRedfinActivity(), mapView, googleMap,
                                   null, null, schoolMarkerRenderUtil, homeSearchActivityTracker,
                                   bouncer, appState, displayUtil, gisPersonalizationUseCase,
                                   locationManager, homeUseCase);

        currLocation = currHome.getGeoPoint() == null ? null : GeoExtKt.getLatLng(currHome.getGeoPoint());

        // Counts the current home plus every comp drawn; zero means the map is hidden.
        int numMarkers = 0;
        if ((currLocation != null) && visibilityHelper.canShowHomeOnMap(currHome)) {
            Marker currMarker =
                    googleMap.addMarker(new MiniMapMarker(currHome).getMarkerOptions(listingDetailsFragment.getRedfinActivity()));
            builder.include(currMarker.getPosition());
            numMarkers++;
        }

        // The tables are rebuilt from scratch so stale markers from an earlier map cannot match
        // clicks or pages.
        displayedMarkers.clear();
        displayedMarkersReverseMap.clear();
        compHomeMarkers.clear();
        compHomeMarkerReverseMap.clear();
        // The loop index, not a count of drawn markers, labels each marker and keys the tables, so
        // skipped homes leave gaps: if comp 1 has no geo point, comps 0 and 2 get markers and page
        // 1 has none.
        for (int i = 0; i < compHomes.size(); i++) {
            IHome home = compHomes.get(i);
            if ((home == null) || (home.getGeoPoint() == null) ||
                    !visibilityHelper.canShowHomeOnMap(home)) {
                continue;
            }
            CompHomeMarker compHomeMarker =
                    new CompHomeMarker(bitmapCache, home, activity, StringUtil.convertIntToAlphabet(i));
            Marker marker = googleMap.addMarker(
                    compHomeMarker.getMarkerOptions(listingDetailsFragment.getRedfinActivity(), false));
            displayedMarkers.put(marker, compHomeMarker);
            displayedMarkersReverseMap.put(compHomeMarker, marker);
            compHomeMarkers.put(compHomeMarker, i);
            compHomeMarkerReverseMap.put(i, compHomeMarker);
            builder.include(marker.getPosition());
            numMarkers++;
        }

        if (numMarkers <= 0) {
            // At least one marker must have been drawn.
            mapView.setVisibility(View.GONE);
            return;
        }

        // Frames every marker; a later parcel draw zooms again to include the polygon.
        gmapController.zoomToBoundingBox(builder.build(), false, true);
        // Holds the map, controller and resources so a parcel result arriving later can still be
        // drawn.
        drawParcelData = new DrawParcelData(googleMap, gmapController, activity.getResources());
        drawParcelBoundsIfAble();

        // Highlights the first comp's marker when the card pager is showing; if comp 0 has no
        // marker, updateMarkerOnMap ignores the null.
        if (viewPager != null && viewPager.getVisibility() == View.VISIBLE) {
            onPageSelected(0);
        }
    }

    /**
     * Only stores the result; callers must still call drawParcelBoundsIfAble.
     */
    public void setParcelBoundsResult(HomeDetails<ParcelBoundsResult> parcelBoundsResult){
        this.parcelBoundsResult = parcelBoundsResult;
    }

    /**
     * Property bounds can come back asynchronously, so store the needed data until they come in.
     */
    public void drawParcelBoundsIfAble() {
        // Drawing needs the home's location, permission to show it, a parcel result and map data
        // from a finished marker pass; missing any of these, the call does nothing and can be
        // repeated later.
        if ((currLocation == null) || !visibilityHelper.canShowHomeOnMap(currHome) || parcelBoundsResult==null || drawParcelData == null) {
            return;
        }

        if(parcelBoundsResult instanceof HomeDetails.Some) {
            drawParcelBounds(
                    drawParcelData.googleMap,
                    drawParcelData.gmapController,
                    (ParcelBoundsResult) ((HomeDetails.Some) parcelBoundsResult).getValue(),
                    drawParcelData.resources
            );
            // Cleared so a later call cannot add the same polygons twice.
            drawParcelData = null;
        } else if (parcelBoundsResult instanceof HomeDetails.Error) {
            // On error the map data is kept, so a later successful result can still be drawn; any
            // other result type is ignored.
            Logger.exception(
                    LOG_TAG,
                    "Couldn't get property parcel bounds. Only showing property marker.",
                    ((HomeDetails.Error) parcelBoundsResult).getError()
            );
        }

    }

    private void drawParcelBounds(GoogleMap googleMap, GmapController gmapController,
                                  ParcelBoundsResult parcelBoundsResult, Resources resources) {
        currPropertyBounds = parcelBoundsResult.getBounds();
        if (currPropertyBounds == null) {
            Logger.w("redfin", "No property parcel bounds for current home! Only showing property marker. Id: " +
                               currHome.getPropertyId());
            return;
        }

        // Set colors unique to this property based on listing status.
        int mapBgColorId =
                currHome.isActivish() ? R.color.mini_map_polygon_fill_activish : R.color.mini_map_polygon_fill_sold;
        int edgeColorId = currHome.isActivish() ?
                R.color.mini_map_polygon_stroke_activish :
                R.color.mini_map_polygon_stroke_sold;
        // Create a polygon for each ring in the property data.
        for (List<LatLng> bounds : currPropertyBounds) {
            // Each ring becomes its own polygon with a 4-pixel stroke.
            googleMap.addPolygon(new PolygonOptions().addAll(bounds)
                                         .fillColor(resources.getColor(mapBgColorId))
                                         .strokeColor(resources.getColor(edgeColorId))
                                         .strokeWidth(4f));

            // Add all points from the bounds to the bounds builder so the map view center and
            // zoom level is set appropriately.
            for (LatLng loc : bounds) {
                builder.include(loc);
            }
        }
        // Now the zoom level is set, zoom to the parcel bounds as the maps initial view.
        gmapController.zoomToBoundingBox(builder.build(), false, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Ignored
    }

    @Override
    public void onPageSelected(int position) {
        // If the selected marker already belongs to this page, the method returns before restyling
        // or tracking again; a null selection maps to null and falls through.
        if (displayedMarkers.get(selectedMarker) != null) {
            Integer pagerPosition = compHomeMarkers.get(displayedMarkers.get(selectedMarker));
            if (pagerPosition != null && position == pagerPosition) {
                return;
            }
        }

        // The previous selection reverts to its default icon before the new one is highlighted.
        if (selectedMarker != null) {
            updateMarkerOnMap(selectedMarker, false);
        }

        // Page to comp marker to map marker; a page without a drawn marker gives null, which
        // updateMarkerOnMap ignores and which leaves nothing selected.
        Marker selectedMarker =
                displayedMarkersReverseMap.get(compHomeMarkerReverseMap.get(position));
        updateMarkerOnMap(selectedMarker, true);

        this.selectedMarker = selectedMarker;

        // An impression is tracked for each newly selected page, with its position.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                                                    .section("estimate_section")
                                                    .target("comp_home_card")
                                                    .params(RiftUtil.getParamMap("position_number",
                                                                        Integer.toString(position)))
                                                    .build());

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Ignored
    }

    private void updateMarkerOnMap(Marker marker, Boolean selected) {
        // Null and the current home's marker are not in the table, so they are left unchanged.
        if (!displayedMarkers.containsKey(marker)) {
            return;
        }

        CompHomeMarker compHomeMarker = displayedMarkers.get(marker);

        // A failed icon change keeps the old icon and still shows the info window.
        try {
            if (selected) {
                marker.setIcon(compHomeMarker.getSelectedIcon(listingDetailsFragment.getContext(),
                        false));
            } else {
                marker.setIcon(compHomeMarker.getDefaultIcon(listingDetailsFragment.getContext(),
                        false));
            }
        } catch (IllegalArgumentException e) {
            // The icon could not be set; the marker keeps its current icon.
        }


        // Goes through the adapter set in displayMarkersOnMap, so untitled markers show a blank
        // window.
        marker.showInfoWindow();
    }


    private void openFullScreenMapView() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                                    .section("estimate_section")
                                                    .target("map_expand")
                                                    .build());

        Intent intent = new Intent(listingDetailsFragment.getRedfinActivity(),
                                   CompHomesSearchResultsActivity.class);

        // The current home goes first, followed by all comps, including those with no marker
        // drawn.
        ArrayList<IHome> combinedHomeList = new ArrayList<>();
        combinedHomeList.add(currHome);
        combinedHomeList.addAll(compHomes);
        sharedStorage.putExtraOnIntent(intent, "com.garraro.android.compHomesSearchResultHomeList",
                                       combinedHomeList);
        // Parcel rings are passed only after they were drawn.
        if (currPropertyBounds != null) {
            sharedStorage.putExtraOnIntent(intent, "com.garraro.android.compHomesSearchResultPropertyBounds",
                                           currPropertyBounds);
        }
        listingDetailsFragment.startActivity(intent);
    }

    /**
     * True only after a map callback finished with at least one marker and its listeners attached.
     */
    public boolean isMapReady() {
        return mapReady;
    }

    /**
     * Holds what drawParcelBounds needs until the parcel result arrives.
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
}
