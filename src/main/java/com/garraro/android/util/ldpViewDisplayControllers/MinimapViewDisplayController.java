/*
 * Shows a small, non-interactive Google Map for one home on a listing details screen. It centres
 * the map on the home's geo point, adds a marker, outlines the parcel polygons and wires the map,
 * map-it, directions, street view and flood factor controls. Parcel bounds come from the view
 * model, flood info comes from onFloodInfoReceived, and the map itself arrives asynchronously. So
 * the map, parcelBoundsResult and floodInfo fields are shared state, and each drawing step runs
 * only when its inputs are present, so whichever input arrives last does the work. Taps open the
 * full-screen map activity with a bundle built from the home, its bounds and its flood info.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.garraro.android.R;
import com.garraro.android.activity.FullScreenMapActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.feature.climateFactor.flood.analytics.FullscreenMapActivityTracker;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.Address;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.LDPOnDetachEvent;
import com.garraro.android.model.map.MiniMapMarker;
import com.garraro.android.net.retrofit.FloodInfo;
import com.garraro.android.net.retrofit.ParcelBoundsResult;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.extensions.GeoExtKt;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.util.tours.MapHelper;
import com.garraro.android.view.LazyLoadingShimmer;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetails;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MinimapViewDisplayController extends BaseLDPViewDisplayController {

    /**
     * Padding in pixels passed to newLatLngBounds, so the parcel outline does not touch the map
     * edges.
     */
    public static final int CAMERA_PADDING = 10;
    public static final int LDP_MAP_ZOOM_THRESHOLD = 17;
    /**
     * Upper zoom limit applied after fitting the camera to the parcel, so a small lot does not
     * zoom in past street level.
     */
    public static final float LDP_MAP_ZOOM_LEVEL = 17.0f;
    /**
     * Keys for the Bundle handed to the full-screen map activity by buildFloodFactorBundle.
     */
    public static final String LDP_CURRENT_HOME = "ldp_current_home_key";
    public static final String LDP_BOUNDS = "ldp_bounds_key";
    public static final String LDP_FLOOD_INFO = "ldp_flood_info_key";
    public static final String LDP_GEOPOINT = "ldp_geopoint_key";
    public static final String LDP_ADDRESS_TITLE = "ldp_address_title_key";
    public static final String LDP_ADDRESS_FOR_GOOGLE_MAPS = "ldp_address_google_maps_key";

    public static final String INITIAL_TAB = "inital_tab_key";
    /**
     * Used as the initial tab value 0 when the map or the map-it button is tapped; the flood
     * factor label passes 1 instead.
     */
    public static final Integer DEFAULT_FLOOD_FACTOR = 0;
    private final MobileConfigUseCase mobileConfigUseCase;

    ViewGroup mapContainer;
    MapView mapView;
    FrameLayout mapItButton;
    Button directionsButton;
    Button streetViewButton;
    View buttonDivider;
    TextView floodFactorText;
    /**
     * Stays null until onMapReady has a display point and has added the marker; the parcel drawing
     * and flood icon setup both check it first.
     */
    private GoogleMap map;
    private HomeDetails<ParcelBoundsResult> parcelBoundsResult;
    /**
     * Set only by onFloodInfoReceived and may still be null when the bundle is built.
     */
    private FloodInfo floodInfo;
    private final FullscreenMapActivityTracker fullscreenMapActivityTracker;

    public MinimapViewDisplayController(ListingDetailsFragment listingDetailsFragment, HomeDetailsViewModel homeDetailsViewModel, AskAQuestionViewModel askAQuestionViewModel, MobileConfigUseCase mobileConfigUseCase) {
        super(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel);

        observeViewModel();
        this.fullscreenMapActivityTracker = new FullscreenMapActivityTracker(trackingController);
        this.mobileConfigUseCase = mobileConfigUseCase;
    }

    /**
     * Both observers are bound to the fragment's lifecycle; if the fragment reference is already
     * gone, nothing is observed.
     */
    private void observeViewModel() {

        final HomeDetailsViewModel viewModel = getHomeDetailsViewModel();
        final Fragment fragment = listingDetailsFragment.get();
        if (fragment == null) {
            return;
        }

        // Control view visibility
        viewModel.getMainHouseInfo().observe(fragment,
                homeDetails -> setVisible(!(homeDetails instanceof HomeDetails.Error)));

        // Only a Some result is stored; an Error is just logged, which leaves the marker as the
        // only overlay, and other states are ignored.
        viewModel.getParcelBounds().observe(fragment, homeDetails -> {
            if (homeDetails instanceof HomeDetails.Some) {
                setParcelBoundsResult(homeDetails);
                drawParcelBoundsIfAble();
            } else if (homeDetails instanceof  HomeDetails.Error) {
                Logger.exception(LOG_TAG,
                        "Couldn't get property parcel bounds! Only showing property marker.",
                        ((HomeDetails.Error) homeDetails).getError());
            }
        });
    }

    @Override
    public void bindView(View rootView) {
        mapContainer = rootView.findViewById(R.id.ldp_map_container);
        mapView = rootView.findViewById(R.id.ldp_map_view);
        mapItButton = rootView.findViewById(R.id.ldp_button_map_mapit);
        directionsButton = rootView.findViewById(R.id.ldp_button_map_directions);
        streetViewButton = rootView.findViewById(R.id.ldp_button_map_streetview);
        buttonDivider = rootView.findViewById(R.id.ldp_map_button_divider);
        floodFactorText = rootView.findViewById(R.id.flood_factor_rating);
        super.bindView(rootView);
    }

    @Override
    protected void hideView() {
        mapContainer.setVisibility(View.GONE);
    }

    public int getRootViewId() {
        return mapContainer.getId();
    }

    /**
     * Checked both before requesting the map and again inside the map callback, because the
     * container may be hidden while the map is loading.
     */
    private boolean shouldHide() {
        return mapContainer.getVisibility() != View.VISIBLE || mapView == null;
    }

    @Override
    protected void displayLoadingState() {
        if (getRedfinActivity() == null) {
            hide();
            return;
        }

        // The MapView gets a null saved state and the Maps SDK is initialised with the latest
        // renderer before any getMapAsync call; setData(null) then hands control to the base
        // class.
        mapView.onCreate(null);
        MapsInitializer.initialize(getRedfinActivity(), MapsInitializer.Renderer.LATEST, null);

        setData(null);
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        return null;
    }

    @Override
    protected void displayLoadedState(Object data) {
        renderMapData();
    }

    private void renderMapData() {
        if (shouldHide()) {
            return;
        }

        // A home whose address must stay hidden, or one without a geo point, gets no map at all;
        // the container is removed and no map is requested.
        if (MapHelper.isAddressUndisclosed(visibilityHelper, getCurrentHome()) || getCurrentHome().getGeoPoint() == null) {
            mapContainer.setVisibility(View.GONE);
            return;
        }

        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                if (getRedfinActivity() == null) {
                    return;
                }

                if (shouldHide()) {
                    return;
                }

                // Removes markers and polygons left over from an earlier render of the same
                // MapView.
                map.clear();

                final UiSettings uiSettings = map.getUiSettings();
                uiSettings.setCompassEnabled(false);
                uiSettings.setMyLocationButtonEnabled(false);
                uiSettings.setMapToolbarEnabled(false);
                // With every gesture off, the map acts as a static preview, and taps reach the
                // click listener below instead of panning or zooming.
                uiSettings.setAllGesturesEnabled(false);

                map.setOnMapClickListener((latLng) -> {
                    if (trackingController.get() != null) {
                        trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("map")
                                .target("map")
                                .params(RiftUtil.getHomeParams(getCurrentHome()))
                                .shouldSendToFA(false)
                                .build());
                    }

                    launchFullscreenMapIfBouncerEnabled();
                });

                final Fragment fragment = listingDetailsFragment.get();

                map.clear();

                // show map data
                LatLng displayPoint = null;
                if (getCurrentHome().getGeoPoint() != null) {
                    displayPoint = GeoExtKt.getLatLng(getCurrentHome().getGeoPoint());
                }

                if (displayPoint != null) {
                    mapContainer.setVisibility(View.VISIBLE);
                    map.moveCamera(CameraUpdateFactory.newLatLng(displayPoint));
                    map.addMarker(new MiniMapMarker(getCurrentHome()).getMarkerOptions(getRedfinActivity()));

                    // The map is stored only after the marker is placed. Parcel bounds that
                    // arrived earlier are drawn now, and bounds that arrive later are drawn by the
                    // observer.
                    MinimapViewDisplayController.this.map = map;

                    drawParcelBoundsIfAble();
                    setupFullscreenMapButton();
                    setupDirectionsButton();

                    // The mobile config result is delivered on the main thread because it touches
                    // views. The subscription is handed to the fragment so it is disposed with it;
                    // if the fragment is gone, the subscription is not registered.
                    Disposable floodIconDisposable = mobileConfigUseCase.getCurrentMobileConfig()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MinimapViewDisplayController.this::setupFloodScoreIconIfMapAndFloodReady, Logger::exception);
                    if(null != fragment) {
                        fragment.addDisposable(floodIconDisposable);
                    }

                    // Street view depends on a feature flag; when it is off, the divider is hidden
                    // along with the button.
                    if (getCurrentHome().getGeoPoint() != null
                            && bouncer.isOn(Feature.ANDROID_FULL_SCREEN_STREET_VIEW)) {

                        streetViewButton.setOnClickListener((view) -> {
                            if (trackingController.get() != null) {
                                trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                        .section("map")
                                        .target("street_view_button")
                                        .params(RiftUtil.getHomeParams(getCurrentHome()))
                                        .shouldSendToFA(false)
                                        .build());
                            }

                            // Uses the fragment captured when the map became ready, not a fresh
                            // lookup at click time.
                            if (null != fragment) {
                                ((ListingDetailsFragment) fragment).openFullScreenStreetView();
                            }
                        });

                        streetViewButton.setVisibility(View.VISIBLE);
                    } else {
                        streetViewButton.setVisibility(View.GONE);
                        buttonDivider.setVisibility(View.GONE);
                    }

                } else {
                    mapContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setParcelBoundsResult(HomeDetails<ParcelBoundsResult> parcelBoundsResult) {
        this.parcelBoundsResult = parcelBoundsResult;
    }

    /**
     * Called both from the parcel observer and from onMapReady, so the outline is drawn by
     * whichever of the map and the bounds arrives second; with either one missing, it returns.
     */
    public void drawParcelBoundsIfAble() {
        if (map == null
                || (parcelBoundsResult == null)) {
            return;
        }

        if (parcelBoundsResult instanceof  HomeDetails.Some) {
            drawParcelBounds(map, ((HomeDetails.Some<ParcelBoundsResult>) parcelBoundsResult).getValue(), getResources());
        } else if (parcelBoundsResult instanceof  HomeDetails.Error) {
            Logger.exception(LOG_TAG,
                    "Couldn't get property parcel bounds. Only showing property marker.",
                    ((HomeDetails.Error) parcelBoundsResult).getError());
        }
    }

    /**
     * Each inner list of the bounds is drawn as its own polygon ring, and every point of every
     * ring is added to one camera bounds builder. The camera is fitted to that builder, so
     * multi-part parcels are framed together.
     */
    private void drawParcelBounds(final GoogleMap googleMap, final ParcelBoundsResult parcelBoundsResult,
                                  Resources resources) {
        List<List<LatLng>> bounds = parcelBoundsResult.getBounds();
        if (bounds == null || bounds.isEmpty()) {
            Logger.w("redfin", "No property parcel bounds for current home! Only showing property marker. Id: "
                    + getCurrentHome().getPropertyId());
            return;
        }

        final LatLngBounds.Builder camBoundsBuilder = LatLngBounds.builder();

        // Sold colours are the default; homes for which isActivish returns true get the green pair
        // instead.
        int polygonFillColor = resources.getColor(R.color.mini_map_polygon_fill_sold);
        int polygonStrokeColor = resources.getColor(R.color.mini_map_polygon_stroke_sold);

        TypedValue resourcePolygonWidth = new TypedValue();
        // The stroke width is read as a raw float resource value rather than a dimension, so no
        // density scaling is applied.
        getResources().getValue(R.dimen.stroke_width, resourcePolygonWidth, true);

        if (getCurrentHome().isActivish()) {
            polygonFillColor = getContext().getColor(R.color.redesign_green_600_75);
            polygonStrokeColor = getContext().getColor(R.color.redesign_green_600);
        }

        for (List<LatLng> loopPoints : bounds) {
            googleMap.addPolygon(new PolygonOptions()
                    .addAll(loopPoints)
                    .fillColor(polygonFillColor)
                    .strokeColor(polygonStrokeColor)
                    .strokeWidth(resourcePolygonWidth.getFloat()));

            for (LatLng point : loopPoints) {
                camBoundsBuilder.include(point);
            }
        }

        // newLatLngBounds needs a map view that has been laid out with a real size. Until then,
        // the camera move waits for the first global layout and then removes the listener so it
        // runs only once.
        if (mapView.getMeasuredWidth() != 0 && mapView.getMeasuredHeight() != 0) {
            moveNativeMapCameraToFitBounds(googleMap, camBoundsBuilder);
        } else {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    moveNativeMapCameraToFitBounds(googleMap, camBoundsBuilder);
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * First fits all parcel points inside the padded view, then caps the zoom. For example, a
     * small lot that fits at zoom 19.5 is reset to 17, while a fit at 16 is kept.
     */
    private void moveNativeMapCameraToFitBounds(GoogleMap googleMap,
                                                LatLngBounds.Builder camBoundsBuilder) {
        googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(camBoundsBuilder.build(), CAMERA_PADDING));

        final CameraPosition position = googleMap.getCameraPosition();
        if (position.zoom > LDP_MAP_ZOOM_LEVEL) {
            googleMap.moveCamera(CameraUpdateFactory.zoomTo(LDP_MAP_ZOOM_LEVEL));
        }
    }

    /**
     * Casts the fragment to ListingDetailsFragment; the address it returns is passed to the
     * directions call and the bundle.
     */
    private Address getCurrHomeAddressOverride() {
        return ((ListingDetailsFragment) listingDetailsFragment.get()).getCurrHomeAddressOverride();
    }

    /**
     * Runs only when both the map and floodInfo are set. It is called from the mobile config
     * subscription after the map is ready and from onFloodInfoReceived, so the later of the two
     * does the work. Whether or not the flood label is shown, the map-it icon, label style and
     * button text styles are applied.
     */
    private void setupFloodScoreIconIfMapAndFloodReady(MobileConfigV2 mobileConfig) {
        if (map != null && floodInfo != null) {
            if (mobileConfig.isHomeFloodInfoDisplayable(getCurrentHome())) {
                if (floodInfo == null) {
                    floodFactorText.setVisibility(View.GONE);
                    return;
                }
                Integer floodFactor = floodInfo.getFloodFactor();
                String floodRiskScore = getString(R.string.ldp_flood_risk_score, floodFactor);
                // fsid falls back to 0 when the flood info has none, so the tracker always gets a
                // value.
                Long fsid = 0L;
                if (floodInfo.getFsid() != null) {
                    fsid = floodInfo.getFsid().longValue();
                }
                fullscreenMapActivityTracker.setFsid(fsid);
                floodFactorText.setText(floodRiskScore);
                // A tap on the flood label opens the full-screen map with initial tab 1, whereas a
                // map tap opens it with tab 0.
                floodFactorText.setOnClickListener((view) -> {
                    fullscreenMapActivityTracker.trackFloodFactorButtonClick();
                    Fragment fragment = listingDetailsFragment.get();
                    if (fragment != null) {
                        Intent intent = FullScreenMapActivity.IntentBuilder.INSTANCE.buildIntent(getRedfinActivity(), buildFloodFactorBundle(1));
                        fragment.startActivity(intent);
                    }
                });
                floodFactorText.setVisibility(View.VISIBLE);
            } else {
                floodFactorText.setVisibility(View.GONE);
            }
            // Expects the map-it FrameLayout's first child to be its ImageView.
            ImageView mapIconView = (ImageView) mapItButton.getChildAt(0);
            mapIconView.setElevation(getDp(2));
            mapIconView.setImageAlpha(255);
            mapIconView.setImageResource(R.drawable.ic_maximize_redesign);
            mapIconView.setPadding(getDp(6), getDp(6), getDp(6), getDp(6));

            TextStyleKt.styleBodyExtraSmall(floodFactorText, R.color.redesign_primary);

            // An alpha of 255 is fully opaque on the 0 to 255 scale.
            floodFactorText.getBackground().setAlpha(255);
            floodFactorText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flood_factor_redesign, 0, 0, 0);
            floodFactorText.setElevation(getDp(2));

            TextStyleKt.styleBodySmall(directionsButton);
            TextStyleKt.styleBodySmall(streetViewButton);
        }
    }

    /**
     * Converts density-independent pixels to pixels for the current screen and truncates the
     * result. For example, 6 dp at density 2.0 gives 12 px, and 2 dp at density 1.5 gives 3 px.
     */
    private int getDp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    private void setupFullscreenMapButton() {
        mapItButton.setOnClickListener((view) -> {
            if (trackingController.get() != null) {
                trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("map")
                        .target("map_it_button")
                        .params(RiftUtil.getHomeParams(getCurrentHome()))
                        .shouldSendToFA(false)
                        .build());
            }
            launchFullscreenMapIfBouncerEnabled();
        });
    }

    /**
     * Builds the intent with initial tab DEFAULT_FLOOD_FACTOR and starts it from the fragment; if
     * the fragment is gone, nothing happens.
     */
    private void launchFullscreenMapIfBouncerEnabled() {
        Fragment fragment = listingDetailsFragment.get();
        if (fragment != null) {
            Intent intent = FullScreenMapActivity.IntentBuilder.INSTANCE.buildIntent(getRedfinActivity(), buildFloodFactorBundle(DEFAULT_FLOOD_FACTOR));
            ((ListingDetailsFragment) fragment).startActivity(intent);
        }
    }

    /**
     * The directions request is made first, using the address override when the fragment has one,
     * and the click is tracked after it.
     */
    private void setupDirectionsButton() {
        directionsButton.setOnClickListener((v -> {
            MapHelper.tryGetDrivingDirections(getRedfinActivity(), visibilityHelper, getCurrentHome(), getCurrHomeAddressOverride());
            if (trackingController.get() != null) {
                trackingController.get().legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("map")
                        .target("directions_button")
                        .params(RiftUtil.getHomeParams(getCurrentHome()))
                        .shouldSendToFA(false)
                        .build());
            }
        }));
    }

    @Subscribe
    public void onDetachEvent(LDPOnDetachEvent event) {

    }

    /**
     * Only a Some result yields bounds; any other state gives null, which is then written into the
     * bundle as is.
     */
    private List<List<LatLng>> getBoundsForFloodData() {
        if (parcelBoundsResult instanceof HomeDetails.Some) {
            ParcelBoundsResult parcelBoundsResult = ((HomeDetails.Some<ParcelBoundsResult>) this.parcelBoundsResult).getValue();
            return parcelBoundsResult.getBounds();
        }
        return null;
    }

    /**
     * Collects the home, its parcel rings, its flood info, its geo point, its street title, an
     * address string for Google Maps and the tab to open first. The bounds list is cast to
     * Serializable to fit the Bundle API.
     */
    private Bundle buildFloodFactorBundle(Integer initialTab) {
        List<List<LatLng>> bounds = getBoundsForFloodData();
        Bundle args = new Bundle();
        args.putParcelable(LDP_CURRENT_HOME, getCurrentHome());
        args.putSerializable(LDP_BOUNDS, (Serializable) bounds);
        args.putSerializable(LDP_FLOOD_INFO, floodInfo);
        args.putParcelable(LDP_GEOPOINT, getCurrentHome().getGeoPoint());
        args.putString(LDP_ADDRESS_TITLE, getCurrentHome().getAddress().getStreet());
        args.putString(LDP_ADDRESS_FOR_GOOGLE_MAPS, MapHelper.getAddressStringForGoogleMaps(visibilityHelper, getCurrentHome(), getCurrHomeAddressOverride()));
        args.putInt(INITIAL_TAB, initialTab);
        return args;
    }
    /**
     * Stores the flood info, then retries the flood icon setup with the config passed in, which
     * takes effect only if the map is already ready.
     */
    public void onFloodInfoReceived(FloodInfo floodInfo, MobileConfigV2 mobileConfig) {
        this.floodInfo = floodInfo;
        setupFloodScoreIconIfMapAndFloodReady(mobileConfig);
    }
}
