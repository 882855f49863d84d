/*
 * Shows a static, non-interactive Google map of the listing on the details screen. Live data from
 * the view model sets the controller's visibility and stores the parcel bounds. The loaded-state
 * render then fetches the map asynchronously, centres it on the home's geopoint, adds a marker and
 * wires the map-it, directions and street-view buttons. The map reference and the parcel bounds
 * are shared state: whichever of the map-ready callback and the bounds observer arrives second
 * draws the polygons, so either order works. Taps open a fullscreen map activity with a bundle
 * holding the home, bounds, flood info and address.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers;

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

import androidx.annotation.NonNull;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.FullScreenMapActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.feature.climateFactor.flood.analytics.FullscreenMapActivityTracker;
import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.events.LDPOnDetachEvent;
import com.garraro.android.core.model.map.MiniMapMarker;
import com.garraro.android.core.net.retrofit.FloodInfo;
import com.garraro.android.core.net.retrofit.ParcelBoundsResult;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.extensions.GeoExtKt;
import com.garraro.android.core.util.ldp.TextStyleKt;
import com.garraro.android.core.util.tours.MapHelper;
import com.garraro.android.core.view.LazyLoadingShimmer;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetails;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The data type parameter is Object because displayLoadedState ignores its argument and reads the
 * current home from the base class instead.
 */
@kotlin.Deprecated(message = "Use MinimapItemViewModel with MinimapUI instead.")
public class MinimapViewDisplayController extends BaseLDPViewDisplayController<Object, ListingDetailsFragment> {
    /**
     * Assigned after observeViewModel has already run in the constructor. Observation goes through
     * getHomeDetailsViewModel() from the base class, so it does not depend on this field.
     */
    private HomeDetailsViewModel homeDetailsViewModel;
    /**
     * Latest Some result from the parcel-bounds observer, or null until one arrives. It is read by
     * drawParcelBoundsIfAble and by the fullscreen bundle.
     */
    private HomeDetails<ParcelBoundsResult> parcelBoundsResult;
    /**
     * Set only in onMapReady, and only when the home has a lat/lng. A non-null value means
     * polygons and the flood label can be drawn.
     */
    private GoogleMap map;
    /**
     * Padding to add around parcel bounds so they don't fill the whole map.
     */
    public static final int CAMERA_PADDING = 10;
    /**
     * Zoom level applied when fitting the camera to the parcel bounds zooms in past the threshold.
     */
    public static final float LDP_MAP_ZOOM_LEVEL = 17F;
    /**
     * Compared against the camera zoom after the bounds are fitted. For example, a fitted zoom of
     * 18.4 is above 17 and is reset to LDP_MAP_ZOOM_LEVEL, while 16.2 is left as is.
     */
    public static final int LDP_MAP_ZOOM_THRESHOLD = 17;
    /**
     * These keys are where buildFloodFactorBundle puts the extras handed to the fullscreen map
     * activity.
     */
    public static final String LDP_CURRENT_HOME = "ldp_current_home_key";
    public static final String LDP_BOUNDS = "ldp_bounds_key";
    public static final String LDP_FLOOD_INFO = "ldp_flood_info_key";
    public static final String LDP_GEOPOINT = "ldp_geopoint_key";
    public static final String LDP_ADDRESS_TITLE = "ldp_address_title_key";
    public static final String LDP_ADDRESS_FOR_GOOGLE_MAPS = "ldp_address_google_maps_key";
    /**
     * Initial tab sent when the map or the map-it button is tapped. The flood label sends 1
     * instead.
     */
    public static final Integer DEFAULT_FLOOD_FACTOR = 0;

    public static final String INITIAL_TAB = "inital_tab_key";

    /**
     * Views are assigned in bindView. The container's visibility also acts as the "still showing"
     * flag that shouldHide reads.
     */
    ViewGroup mapContainer;
    MapView mapView;
    FrameLayout mapItButton;
    Button directionsButton;
    View buttonDivider;
    Button streetViewButton;
    /**
     * Null until onFloodInfoReceived. The flood label is left untouched until both this and map
     * are set.
     */
    private FloodInfo floodInfo;
    TextView floodFactorText;
    /**
     * Built in the constructor from the base class's tracking controller. Its fsid is refreshed
     * each time the flood label is configured.
     */
    private final FullscreenMapActivityTracker fullscreenMapActivityTracker;
    private final MobileConfigUseCase mobileConfigUseCase;

    /**
     * Live data observation starts here, before bindView has assigned any views. The early bounds
     * arrivals are harmless because drawParcelBoundsIfAble returns while map is still null.
     */
    public MinimapViewDisplayController(
            ListingDetailsFragment listingDetailsFragmentArg,
            HomeDetailsViewModel homeDetailsViewModel,
            AskAQuestionViewModel askAQuestionViewModel,
            MobileConfigUseCase mobileConfigUseCase
    ) {
        super(listingDetailsFragmentArg, homeDetailsViewModel, askAQuestionViewModel);
        // The detach event arrives after onStop has taken this controller off the event bus, so
        // the map view is destroyed with the fragment instead.
        listingDetailsFragmentArg.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // mapView is only assigned by bindView, so a fragment destroyed before binding skips
            // the destroy call.
            if (event == Lifecycle.Event.ON_DESTROY && mapView != null) {
                mapView.onDestroy();
            }
        });
        observeViewModel();
        this.homeDetailsViewModel = homeDetailsViewModel;
        this.fullscreenMapActivityTracker = new FullscreenMapActivityTracker(trackingController);
        this.mobileConfigUseCase = mobileConfigUseCase;
    }

    /**
     * Both observers are bound to the fragment's lifecycle. If the weak fragment reference is
     * already cleared, nothing is observed and the controller never reacts to data.
     */
    private void observeViewModel() {
        final HomeDetailsViewModel homeDetailsViewModel = getHomeDetailsViewModel();
        final Fragment fragment = listingDetailsFragment.get();
        if (fragment == null) {
            return;
        }

        // Visibility follows the main home info: an Error result hides the controller, and any
        // other state, loading included, shows it.
        homeDetailsViewModel.getMainHouseInfo().observe(fragment,
                homeDetails -> setVisible(!(homeDetails instanceof HomeDetails.Error)));

        // A Some result is stored and drawn at once if the map is ready; otherwise onMapReady
        // draws it later. An Error is only logged and not stored, so an earlier Some result is
        // kept.
        homeDetailsViewModel.getParcelBounds().observe(fragment, parcelBoundsResultHomeDetails -> {
            if (parcelBoundsResultHomeDetails instanceof HomeDetails.Some) {
                setParcelBoundsResult(parcelBoundsResultHomeDetails);
                drawParcelBoundsIfAble();
            } else if (parcelBoundsResultHomeDetails instanceof HomeDetails.Error) {
                Logger.exception(LOG_TAG, "Couldn't get property parcel bounds! Only showing property marker.",
                        ((HomeDetails.Error) parcelBoundsResultHomeDetails).getError());
            }
        });
    }

    @Override
    protected List<LazyLoadingShimmer> getLoadingShimmers() {
        return null;
    }

    /**
     * Looks up every view by id before delegating to the base class. The cast assumes the layout's
     * ldp_map_view is a MapView.
     */
    @Override
    public void bindView(View view) {
        mapContainer = view.findViewById(R.id.ldp_map_container);
        mapView = (MapView) view.findViewById(R.id.ldp_map_view);
        mapItButton = view.findViewById(R.id.ldp_button_map_mapit);
        directionsButton = view.findViewById(R.id.ldp_button_map_directions);
        streetViewButton = view.findViewById(R.id.ldp_button_map_streetview);
        buttonDivider = view.findViewById(R.id.ldp_map_button_divider);
        floodFactorText = view.findViewById(R.id.flood_factor_rating);
        super.bindView(view);
    }

    /**
     * Without an activity the controller just hides. Otherwise the MapView receives onCreate, with
     * no saved state, before renderMapData calls getMapAsync, and the maps SDK is initialised with
     * the latest renderer.
     */
    @Override
    protected void displayLoadingState() {
        if (getRedfinActivity() == null) {
            hide();
            return;
        }

        mapView.onCreate(null);
        MapsInitializer.initialize(getRedfinActivity(), MapsInitializer.Renderer.LATEST, null);
        setData(null);
    }

    @Override
    protected void displayLoadedState(Object homeDetails) {
        renderMapData();
    }

    @Override
    protected void hideView() {
        // Hiding only the container is enough to stop rendering, since shouldHide treats a
        // non-visible container as "stop".
        mapContainer.setVisibility(View.GONE);
    }

    public int getRootViewId() {
        return mapContainer.getId();
    }

    /**
     * True when the container is not visible or the map view was never bound. renderMapData and
     * onMapReady both return early on it.
     */
    private boolean shouldHide() {
        return mapContainer.getVisibility() != View.VISIBLE || mapView == null;
    }

    private void renderMapData() {
        // Bail out if they navigated away before we could render anything.
        if (shouldHide()) {
            return;
        }

        // Under the address-banner variant the container goes GONE. The map is still requested,
        // but onMapReady then sees the hidden container through shouldHide and returns without
        // drawing.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_REMODEL_ADDRESS_BANNER, "Variant")) {
            mapContainer.setVisibility(View.GONE);
        } else {
            mapContainer.setVisibility(View.VISIBLE);
        }

        // An undisclosed address or a missing geopoint hides the map entirely, and the map is
        // never requested.
        if (MapHelper.isAddressUndisclosed(visibilityHelper, getCurrentHome()) || getCurrentHome().getGeoPoint() == null) {
            mapContainer.setVisibility(View.GONE);
            return;
        }

        // The callback runs later, so the activity and the visibility are checked again before
        // touching the map.
        mapView.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(@NonNull final GoogleMap googleMap) {
                // Bail out if they navigated away before we could render anything.
                if (getRedfinActivity() == null || shouldHide()) {
                    return;
                }
                // Clearing removes markers and polygons left from an earlier render, since this
                // callback runs on each loaded state.
                googleMap.clear();

                UiSettings mapUiSettings = googleMap.getUiSettings();
                mapUiSettings.setCompassEnabled(false);
                mapUiSettings.setMyLocationButtonEnabled(false);

                // need to add this, otherwise it always defaults to showing
                mapUiSettings.setMapToolbarEnabled(false);

                // disable scroll, zoom, pan, rotate, and pitch
                mapUiSettings.setAllGesturesEnabled(false);

                // With all gestures disabled, the whole map acts as a button: a tap is tracked and
                // then opens the fullscreen map.
                googleMap.setOnMapClickListener((LatLng point) -> {
                    if (trackingController.get() != null) {
                        ((TrackingController) trackingController.get()).legacyTrackEvent(
                                TrackingEventDataBuilderKt.clickEventBuilder()
                                        .section("map")
                                        .target("map")
                                        .params(RiftUtil.getHomeParams(getCurrentHome()))
                                        .shouldSendToFA(false)
                                        .build()
                        );
                    }
                    launchFullscreenMapIfBouncerEnabled();
                });

                googleMap.clear();

                LatLng latLngHome;
                // The geopoint is read again at callback time, so it is null-checked again here.
                if (getCurrentHome().getGeoPoint() != null) {
                    latLngHome = GeoExtKt.getLatLng(getCurrentHome().getGeoPoint());
                } else {
                    latLngHome = null;
                }

                if (latLngHome != null) {
                    mapContainer.setVisibility(View.VISIBLE);

                    // center the map on the property
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLngHome));

                    // Add home marker
                    MarkerOptions markerOptions = new MiniMapMarker(getCurrentHome()).getMarkerOptions(getRedfinActivity());
                    googleMap.addMarker(markerOptions);

                    // map is stored before drawParcelBoundsIfAble runs, so bounds that arrived
                    // before the map was ready get drawn now.
                    map = googleMap;
                    drawParcelBoundsIfAble();
                    setupFullscreenMapButton();
                    setupDirectionsButton();
                    ListingDetailsFragment fragment = listingDetailsFragment.get();
                    // The current mobile config is delivered on the main thread and decides
                    // whether the flood label is shown. The subscription is handed to the fragment
                    // only while the fragment is still referenced.
                    Disposable disposable = mobileConfigUseCase.getCurrentMobileConfig()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            config -> setupFloodScoreIconIfMapAndFloodReady(config),
                                error -> Logger.exception(error)
                        );
                    if (fragment != null) {
                        fragment.addDisposable(disposable);
                    }

                    // Street view needs both a geopoint and the feature flag. Otherwise the button
                    // and its divider are both hidden.
                    if (getCurrentHome().getGeoPoint() != null && bouncer.isOn(Feature.ANDROID_FULL_SCREEN_STREET_VIEW)) {
                        streetViewButton.setOnClickListener(v -> {
                            if (trackingController.get() != null) {
                                ((TrackingController) trackingController.get()).legacyTrackEvent(
                                        TrackingEventDataBuilderKt.clickEventBuilder()
                                                .section("map")
                                                .target("street_view_button")
                                                .params(RiftUtil.getHomeParams(getCurrentHome()))
                                                .shouldSendToFA(false)
                                                .build()
                                );
                            }
                            if (fragment != null) {
                                fragment.openFullScreenStreetView();
                            }
                        });
                        streetViewButton.setVisibility(View.VISIBLE);
                    } else {
                        streetViewButton.setVisibility(View.GONE);
                        buttonDivider.setVisibility(View.GONE);
                    }


                } else {
                    // No valid geopoint for Map
                    mapContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only stores the result; drawing needs a separate call to drawParcelBoundsIfAble.
     */
    public void setParcelBoundsResult(@NonNull HomeDetails<ParcelBoundsResult> parcelBoundsResult) {
        this.parcelBoundsResult = parcelBoundsResult;
    }

    /**
     * Draws parcel bounds for current home on map if the parcel bounds response is ready and an
     * otherwise valid polygon.
     */
    public void drawParcelBoundsIfAble() {
        // Returns quietly when either piece is missing. The other arrival path, the observer or
        // onMapReady, calls this again.
        if (map == null || parcelBoundsResult == null) {
            return;
        }

        if (parcelBoundsResult instanceof HomeDetails.Some) {
            drawParcelBounds(map, (ParcelBoundsResult) ((HomeDetails.Some) parcelBoundsResult).getValue(), getResources());
        } else if (parcelBoundsResult instanceof HomeDetails.Error) {
            Logger.exception(LOG_TAG, "Couldn't get property parcel bounds. Only showing property marker.",
                    ((HomeDetails.Error) parcelBoundsResult).getError());
        }
    }

    private void drawParcelBounds(
            @androidx.annotation.NonNull GoogleMap googleMap,
            @androidx.annotation.NonNull ParcelBoundsResult boundsResult,
            @androidx.annotation.NonNull Resources resources
    ) {
        List<List<LatLng>> parcelBoundsForProperty = boundsResult.getBounds();
        // Each inner list is one polygon ring. With null or empty bounds only a warning is logged,
        // and the map stays centred on the home marker.
        if (parcelBoundsForProperty != null && !parcelBoundsForProperty.isEmpty()) {
            LatLngBounds.Builder camBoundsBuilder = LatLngBounds.builder();

            TypedValue typedValue = new TypedValue();
            // The stroke width is read once from the dimension resource and applied to every
            // polygon.
            getResources().getValue(R.dimen.stroke_width, typedValue, true);

            int _fillColor;
            int _strokeColor;
            // Active-ish homes use green polygon colours, and all other homes use the sold
            // colours.
            if (getCurrentHome().isActivish()) {
                _fillColor = getContext().getColor(R.color.redesign_green_600_75);
                _strokeColor = getContext().getColor(R.color.redesign_green_600);
            } else {
                _fillColor = resources.getColor(R.color.mini_map_polygon_fill_sold);
                _strokeColor = resources.getColor(R.color.mini_map_polygon_stroke_sold);
            }

            final int fillColor = _fillColor;
            final int strokeColor = _strokeColor;

            // All points from every polygon go into one builder, so the camera fits their union.
            // For example, a house polygon and a separate lot polygon end up in one box that
            // covers both.
            for (List<LatLng> boundaryPoints : parcelBoundsForProperty) {
                googleMap.addPolygon(new PolygonOptions()
                        .addAll(boundaryPoints)
                        .fillColor(fillColor)
                        .strokeColor(strokeColor)
                        .strokeWidth(typedValue.getFloat()));
                // Adds each point to the camera bounds builder
                for (LatLng point : boundaryPoints) {
                    camBoundsBuilder.include(point);
                }
            }

            // Move camera to fit new polygon/bounds.
            if ((mapView.getMeasuredWidth() != 0) && (mapView.getMeasuredHeight() != 0)) {
                moveNativeMapCameraToFitBounds(googleMap, camBoundsBuilder);
            } else {
                // The initial nativeMapView has no dimensions and we cannot do any work on it until
                // if has dimensions - we listen to it's size
                ViewTreeObserver viewTreeObserver = mapView.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        moveNativeMapCameraToFitBounds(googleMap, camBoundsBuilder);
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            Logger.w("redfin", "No property parcel bounds for current home! Only showing property marker. Id: " + getCurrentHome().getPropertyId());
        }
    }

    private void moveNativeMapCameraToFitBounds(GoogleMap googleMap, LatLngBounds.Builder camBoundsBuilder) {
        // Fits the bounds with 10 px of padding, then caps the zoom at 17 if the fit zoomed in
        // further.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(camBoundsBuilder.build(), CAMERA_PADDING));

        // Cap the zoom so that very small parcel bounds don't leave the map zoomed in too far.
        if (googleMap.getCameraPosition().zoom > LDP_MAP_ZOOM_THRESHOLD) {
            googleMap.moveCamera(CameraUpdateFactory.zoomTo(LDP_MAP_ZOOM_LEVEL));
        }
    }

    private Address getCurrHomeAddressOverride() {
        // This address override from the view model is used both for driving directions and for
        // the Google Maps address string.
        return getHomeDetailsViewModel().getHomeAddressOverride();
    }

    /**
     * Called both from the mobile-config subscription and from onFloodInfoReceived, so it runs
     * once map and flood info both exist, in whichever order they arrive. After the label logic,
     * the map-it icon and the buttons are restyled whether or not the label is shown.
     */
    private void setupFloodScoreIconIfMapAndFloodReady(MobileConfigV2 mobileConfigV2) {
        if (map == null || floodInfo == null) {
            return;
        }

        if (mobileConfigV2.isHomeFloodInfoDisplayable(getCurrentHome())) {
                if (floodInfo == null) {
                    floodFactorText.setVisibility(View.GONE);
                    return;
                }
            String floodRiskScoreText = getString(R.string.ldp_flood_risk_score, floodInfo.getFloodFactor());

            // A null fsid is recorded as 0 on the tracker.
            long fsid = floodInfo.getFsid() != null ?
                    floodInfo.getFsid() : 0;
            fullscreenMapActivityTracker.setFsid(fsid);
            floodFactorText.setText(floodRiskScoreText);

            // The flood label opens the fullscreen map on initial tab 1, unlike the map-it button.
            floodFactorText.setOnClickListener(v -> {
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

        // This assumes the map-it frame's first child is an ImageView.
        ImageView imageView = (ImageView) mapItButton.getChildAt(0);
        imageView.setElevation(getDp(2));
        imageView.setImageAlpha(255);
        imageView.setImageResource(R.drawable.ic_maximize_redesign);
        ViewKt.setPadding(imageView, getDp(6));

        TextStyleKt.styleBodyExtraSmall(floodFactorText, Integer.valueOf(R.color.redesign_primary));
        floodFactorText.getBackground().setAlpha(255);
        floodFactorText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flood_factor_redesign, 0, 0, 0);
        floodFactorText.setElevation(getDp(2));

        TextStyleKt.styleBodySmall(directionsButton);
        TextStyleKt.styleBodySmall(streetViewButton);
    }

    /**
     * Converts dp to pixels using the display metrics and truncates the result. For example, at a
     * density of 2.75, 6 dp is 16.5 px, which becomes 16.
     */
    private int getDp(int dPI) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dPI, getContext().getResources().getDisplayMetrics()
        );
    }

    private void setupFullscreenMapButton() {
        mapItButton.setOnClickListener(view -> {
            if (trackingController.get() != null) {
                ((TrackingController) trackingController.get()).legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("map")
                                .target("map_it_button")
                                .params(RiftUtil.getHomeParams(getCurrentHome()))
                                .shouldSendToFA(false)
                                .build()
                );
            }
            launchFullscreenMapIfBouncerEnabled();
        });
    }

    /**
     * Opens the fullscreen map on the default tab. If the fragment reference has been cleared, the
     * tap does nothing.
     */
    private void launchFullscreenMapIfBouncerEnabled() {
        Fragment fragment = listingDetailsFragment.get();
        if (fragment != null) {
            Intent intent = FullScreenMapActivity.IntentBuilder.INSTANCE.buildIntent(getRedfinActivity(), buildFloodFactorBundle(DEFAULT_FLOOD_FACTOR));
            fragment.startActivity(intent);
        }
    }

    private void setupDirectionsButton() {
        directionsButton.setOnClickListener(v -> {
            // Requests driving directions first and tracks the click afterwards.
            MapHelper.tryGetDrivingDirections(getRedfinActivity(), visibilityHelper, getCurrentHome(), getCurrHomeAddressOverride());

            if (trackingController.get() != null) {
                ((TrackingController) trackingController.get()).legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("map")
                                .target("directions_button")
                                .params(RiftUtil.getHomeParams(getCurrentHome()))
                                .shouldSendToFA(false)
                                .build()
                );
            }
        });
    }

    /**
     * Only a Some result gives bounds. Otherwise null is returned, and the bundle carries a null
     * bounds extra.
     */
    private List<List<LatLng>> getBoundsForFloodData() {
        if (parcelBoundsResult instanceof HomeDetails.Some) {
            return ((ParcelBoundsResult) ((HomeDetails.Some) parcelBoundsResult).getValue()).getBounds();
        }
        return null;
    }

    /**
     * Snapshots the current home, bounds, flood info, geopoint, street and Google Maps address
     * string. The street lookup requires the home to have an address.
     */
    private Bundle buildFloodFactorBundle(Integer initialTab) {
        final List<List<LatLng>> bounds = getBoundsForFloodData();
        Bundle mapBundle = new Bundle();
        mapBundle.putParcelable(LDP_CURRENT_HOME, getCurrentHome());
        mapBundle.putSerializable(LDP_BOUNDS, (Serializable) bounds);
        mapBundle.putSerializable(LDP_FLOOD_INFO, floodInfo);
        mapBundle.putParcelable(LDP_GEOPOINT, getCurrentHome().getGeoPoint());
        mapBundle.putString(LDP_ADDRESS_TITLE, getCurrentHome().getAddress().getStreet());
        mapBundle.putString(LDP_ADDRESS_FOR_GOOGLE_MAPS, MapHelper.getAddressStringForGoogleMaps(visibilityHelper, getCurrentHome(), getCurrHomeAddressOverride()));
        mapBundle.putInt(INITIAL_TAB, initialTab);
        return mapBundle;
    }

    /**
     * Stores the flood info first, then tries the setup with the supplied config. If the map is
     * not ready yet, the config subscription started in onMapReady applies the label later.
     */
    public void onFloodInfoReceived(FloodInfo floodInfo, MobileConfigV2 mobileConfigV2) {
        this.floodInfo = floodInfo;
        setupFloodScoreIconIfMapAndFloodReady(mobileConfigV2);
    }

    @Subscribe
    public void onDetachEvent(LDPOnDetachEvent ignored) {
    }
}
