/*
 * Hosts the search-results map. It wraps a CustomMapFragment child and builds a GmapController
 * once the GoogleMap is ready. It turns marker, camera and touch events into phone home cards,
 * tablet listing dialogs, school cards, drawn-polygon searches and searches on pan. Optional host
 * roles are cast from the activity in onAttach. Camera idle events start a new search when the
 * center moved far enough from the last mapped region or the zoom changed enough. onDestroyView
 * caches viewport, center and markers and destroys the controller so the next onMapReady can
 * rebuild it, and the last cluster bounds persist in SharedPreferences between instances.
 */
package com.garraro.android.core.fragment;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;
import static com.garraro.android.core.util.RiftUtil.getMapHomeParams;
import static com.garraro.android.core.util.RiftUtil.getParamMap;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.maps.android.SphericalUtil;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.AbstractSearchResultsActivity;
import com.garraro.android.core.activity.EditShortlistActivity;
import com.garraro.android.core.activity.ListingDetailsActivity;
import com.garraro.android.core.activity.RequestCode;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.analytics.SignInReason;
import com.garraro.android.core.analytics.favorites.FavoritesTracker;
import com.garraro.android.core.databinding.MapViewBinding;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.feature.homesearch.HomeCardTracker;
import com.garraro.android.core.map.CustomMapFragment;
import com.garraro.android.core.map.DrawYourOwnSearchController;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.map.GoogleMapLogoViewModel;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.map.MapWrapperLayout;
import com.garraro.android.core.map.SchoolMarkerRenderUtil;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.LoginCallback;
import com.garraro.android.core.model.MapTileSettingType;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SearchRequestManager;
import com.garraro.android.core.model.events.MapTileSettingChangedEvent;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.IListing;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.map.GISClusterMarker;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.tours.AddToTourDeepLinkData;
import com.garraro.android.core.model.view.BaseSearchResultsActivity;
import com.garraro.android.core.model.view.FragmentAnimationListener;
import com.garraro.android.core.model.view.SearchResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.MapReadyPaddingCallback;
import com.garraro.android.core.task.MarkListingViewedTask;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.TabletUtil;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.animation.AnimationHelper;
import com.garraro.android.core.util.animation.AnimationOptions;
import com.garraro.android.core.util.executeSearchUtils.ExecuteMultipleSearchUtil;
import com.garraro.android.core.view.FlingGestureDetector;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.MapHomeCardDisplayView;
import com.garraro.android.core.view.SchoolCardConstraints;
import com.garraro.android.core.view.SchoolCardView;
import com.garraro.android.core.view.controller.LowLevelSoldsBannerController;
import com.garraro.android.core.view.favorites.FavoritesErrorObserver;
import com.garraro.android.core.view.favorites.FavoritesEventObserver;
import com.garraro.android.core.view.favorites.FavoritesUtilsKt;
import com.garraro.android.core.view.favorites.HasFavoritables;
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver;
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver;
import com.garraro.android.core.view.snackbar.SnackbarRootViewProvider;
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.favorites.FavoritePropertyType;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

@kotlin.Deprecated(message = "use SearchActivityMap() Composable. See comment for more details.")
public class HomeMapFragment extends Hilt_HomeMapFragment implements
        HomeCardView.FavoriteButtonListener, HomeCardView.ShareButtonListener, HomeCardView.HomeCardViewedListener,
        HomeCardView.HomeCardScrolledListener, SearchResultMap, HomeCardView.HomeCardClickedListener,
        Animation.AnimationListener, SingularAnimationPender, SchoolCardView.EventListener, HasFavoritables {

    private static final String LOG_TAG = "redfin-homeMap";

    /**
     * Name of the private SharedPreferences file that onDestroyView writes the last cluster bounds
     * to and onCreate reads them back from.
     */
    public static String MAP_PREFERENCES = "HomeMapFragment.mapPreferences";

    /**
     * Broadcast action handled by intentBroadcastReceiver; onResume also uses it as that
     * receiver's IntentFilter.
     */
    public static final String MARK_HOME_AS_SELECTED = "HomeMapFragment.MARK_HOME_AS_SELECTED";

    /**
     * Preference keys for the corners of lastRootClusterBounds. Each coordinate is stored as a
     * float, so precision beyond about seven significant digits is lost on the round trip.
     */
    private static final String LAST_BOUNDS_SOUTHWEST_LAT = "lastBoundsSWLat";
    private static final String LAST_BOUNDS_SOUTHWEST_LONG = "lastBoundsSWLong";
    private static final String LAST_BOUNDS_NORTHEAST_LAT = "lastBoundsNELat";
    private static final String LAST_BOUNDS_NORTHEAST_LONG = "lastBoundsNELong";
    private static final String LAST_SEARCH_LOCATION = "lastSearchLocation";
    /**
     * Argument key for the RedfinActivityView that newInstance stores and onCreate reads; onCreate
     * requires these arguments to be present.
     */
    private static final String ACTIVITY_TYPE = "activityType";

    /**
     * Both values travel in the arguments bundle, so they survive fragment re-creation. The page
     * name is read back only as a fallback in getTrackingPageName.
     */
    public static HomeMapFragment newInstance(RedfinActivityView activityType, String FaV2PageName) {
        HomeMapFragment homeMapFragment = new HomeMapFragment();
        Bundle args = new Bundle();
        args.putSerializable(ACTIVITY_TYPE, activityType);
        args.putString("faV2PageName", FaV2PageName);
        homeMapFragment.setArguments(args);
        return homeMapFragment;
    }

    /**
     * Duration in milliseconds passed to FlipAnimation.create in onCreateAnimation.
     */
    int cardFlipDuration = 500;// ms

    /**
     * getCurrentHomeDisplayDistance returns this value when no viewport is known. In that case the
     * pan threshold in checkSearchCameraRadiusAndSearch becomes 200 m (2000 × 0.1).
     */
    private static final int SEARCH_CIRCLE_RADIUS_MAX = 2000; // The maximum radius for
    // the searchCircleCenter and radius to be used
    // for search in meters

    private RedfinActivityView activityType;
    /**
     * Cleared by onNewRegionsDrawn and set on every camera idle while a controller exists. The
     * search-this-area button appears only on an idle that finds the flag already true, so the
     * idle produced by drawing new regions keeps the button hidden.
     */
    private boolean isMapCameraManuallyMoved = false;

    /**
     * Optional callbacks the host activity receives if it implements this interface. onAttach
     * stores the host as this listener, onDetach drops it, and every call site checks it for null.
     */
    public static interface MapEventListener {
        public void onShowHomecard();

        public void onMarkerDisplayChange();

        public void onFinishMarkerClustering();

        public void onMapZoomChange(float currentZoomLevel);

        public void onMapCameraMoveStarted(int reason);
    }

    private AbstractHomeListFragment.ListManager listManager;
    private SearchRequestManager searchRequestManager;
    private MapEventListener mapEventListener;
    private FragmentAnimationListener animationListener;
    private CustomPolygonMode customPolygonMode;
    private BaseSearchResultsActivity searchActivity;
    /**
     * One-shot camera target. setInitialMapLocation or moveToBounds sets it before the map is
     * ready, and onMapReady consumes it and sets it to null.
     */
    private LatLngBounds mInitialMapLocationBounds;
    protected ProgressDialog progressDialog;
    /**
     * Markers captured in onDestroyView and re-added by the next onMapReady. clearMap sets it to
     * null so that a cleared map is not repopulated.
     */
    private List<HomeMarker> displayedMarkerData;
    private boolean fingerDown;
    /**
     * When true, onMapReady redraws the current results and then resets the flag. If no results
     * exist in HOME_SEARCH, it repeats the last search instead and leaves the flag set. The flag
     * is set through setRenderMarkersOnViewCreated, or when onMapReady finds an older controller.
     */
    protected boolean renderMarkersOnViewCreated = false;

    @Inject
    BuildConfigData buildConfigData;
    @Inject
    GISPersonalizationUseCase gisPersonalizationUseCase;
    @Inject
    Application application;
    @Inject
    AppState appState;
    @Inject
    HomeUseCase homeUseCase;
    @Inject
    LoginManager loginManager;
    @Inject
    SharedStorage sharedStorage;
    @Inject
    SharingUtil sharingUtil;
    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject
    ExperimentTracker experimentTracker;
    @Inject
    LegacyRedfinForegroundLocationManager legacyLocationManager;
    /**
     * Used for the my-location layer, the priority location and permission logging, while
     * legacyLocationManager is the one handed to GmapController.
     */
    @Inject
    LegacyRedfinForegroundLocationManager redfinLocationManager;
    @Inject
    SchoolMarkerRenderUtil schoolMarkerRenderUtil;
    @Inject
    FavoritesManager favoritesManager;
    @Inject
    Bouncer bouncer;
    @Inject
    MobileConfigUseCase mobileConfigUseCase;
    @Inject
    HomeCardTracker homeCardTracker;
    @Inject
    HomeSearchUseCase homeSearchUseCase;

    /**
     * Last location passed to setLocation. It is forwarded to the home card view and used by
     * showCurrentLocation; onMapReady reads its own priority location instead.
     */
    protected Location location;
    /**
     * Reference point for search on pan. Each render-complete broadcast sets it, and so does
     * doSearchOnPan. While it is null, the next eligible camera idle always searches, because the
     * distance is then taken as Double.MAX_VALUE.
     */
    @Nullable private LatLng centerOfLastMappedRegion = null;
    /**
     * Plain flag exposed to callers. The fragment itself only clears it when custom polygon mode
     * starts.
     */
    private boolean isDrawYourOwnSearch = false;

    /**
     * Created in onViewCreated; updateLowLevelSoldsBanner does nothing before then.
     */
    private LowLevelSoldsBannerController lowLevelSoldsBannerController = null;

    /**
     * Non-null only between onMapReady and onDestroyView. Most public methods check it and fall
     * back to cached values or do nothing.
     */
    private GmapController mapController;
    private CustomMapFragment mapFragment;
    /**
     * Pending selection, applied after the next map render-complete broadcast. It is cleared only
     * once the home card has been shown for it.
     */
    private IHome homeToSelect;

    /**
     * One-shot options for the next single-home tablet LDP dialog opened by
     * showHomeSwipeForMarker, which resets all four after use. Until then, ldpOpenSource also
     * overrides the value getLdpOpenSource derives from activityType.
     */
    private AddToTourDeepLinkData deepLinkDataForNextOpenedHomeOnTablet;
    private Boolean favoriteNextOpenedHomeOnTablet;
    private boolean cameFromOwnerVerificationOnTablet;
    private LDPOpenSource ldpOpenSource;

    private MapViewBinding binding; // null once the view has been destroyed

    /*
     * only used for phones. on tablets the dialog replaces it.
     */
    private MapHomeCardDisplayView mapHomeCardDisplayView;

    /**
     * Lets the first camera idle, which is the initial centering, pass without a search.
     * startingSavedSearched resets it, so the idle after moving to a saved search is skipped as
     * well.
     */
    private boolean hasSkippedFirstCameraIdle = false;

    /**
     * True while the school card slides out, so isSchoolCardVisible reports false before the card
     * is actually GONE.
     */
    private boolean isAnimatingOutSchoolCard = false;
    /**
     * Set on the first showSchoolCard call, so the off-screen starting offset is applied only
     * once.
     */
    private boolean hasShownSchoolCard = false;

    /**
     * Share of the viewport diagonal that the map center must move before a pan triggers a search.
     * For example, a 3000 m diagonal gives a 300 m threshold.
     */
    private static final double MIN_PAN_FOR_SEARCH_THRESHOLD_RATIO = 0.1;
    private static final int DO_SEARCH_TIMER = 800;
    /**
     * The boundaries of the event clusters, useful in tracking when a region has been
     * over-rendered by the map.
     */
    protected LatLngBounds lastRootClusterBounds;
    /**
     * Zoom level at the last search on pan, or at the moment the map became ready.
     * checkSearchCameraRadiusAndSearch compares the current zoom with it to decide whether zooming
     * alone warrants a new search.
     */
    private double currentMapRenderedZoomLevel;

    /**
     * Registered for both the tablet LDP dialog-closed action and the multi-unit dialog-closed
     * action. If the home last shown in the dialog belongs to the multi-unit set sent with the
     * intent, the multi-unit dialog is reopened. Otherwise that home is selected on the map, and
     * the EXTRA_CLOSED_FROM_MAP flag is passed as selectHome's second argument.
     */
    private final BroadcastReceiver tabletLDPDialogClosedReceiver = new BroadcastReceiver() {
        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mapController != null) {
                boolean didReceiveMultiUnits = intent.hasExtra("com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.EXTRA_MULTI_UNIT_HOMES");
                boolean didHaveACurrentViewedHome = intent.hasExtra("com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.CURRENT_VIEWED_HOME");
                boolean didClose = intent.getBooleanExtra("com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.EXTRA_CLOSED_FROM_MAP", false);
                IHome mostRecentHome = null;
                if(didHaveACurrentViewedHome) {
                    mostRecentHome = intent.getParcelableExtra("com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.CURRENT_VIEWED_HOME");
                }
                // Membership is tested with IHome.equals. The first match reopens the dialog with
                // the whole list and returns without selecting a marker.
                if (mostRecentHome != null && didReceiveMultiUnits) {
                    IHome[] homes = (IHome[]) intent.getParcelableArrayExtra("com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.EXTRA_MULTI_UNIT_HOMES");
                    ArrayList<IHome> multiHomes = new ArrayList<>(Arrays.asList(homes));
                    for(IHome h : multiHomes) {
                        if(h.equals(mostRecentHome)) {
                            TabletUtil.showMultiUnitDialog(multiHomes, getActivity().getSupportFragmentManager());
                            return;
                        }
                    }
                }
                if (mostRecentHome != null) {
                    mapController.selectHome(mostRecentHome, didClose, false, false, null);
                }
            }
        }
    };


    /**
     * Counts render-complete broadcasts only so that the log entry for a failed selection carries
     * more context.
     */
    private int onMapRenderCompleteCount = 0;
    /**
     * Each render-complete broadcast refreshes the region center and the cluster bounds. These
     * feed search on pan and the bounds saved in onDestroyView. The receiver then applies any
     * pending homeToSelect.
     */
    protected BroadcastReceiver onMapRenderCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onMapRenderCompleteCount += 1;
            if (intent != null) {
                // set the boundaries for this event cluster for tracking/caching purposes
                centerOfLastMappedRegion = intent.getParcelableExtra("FlashLightMapDisplayUtil.MappedRegionCenter");
                lastRootClusterBounds = intent.getParcelableExtra("FlashLightMapDisplayUtil.MapRootClusterBounds");
                // see if we need to select a home
                if (homeToSelect != null && mapController != null) {
                    // homeToSelect is cleared inside the callback, after the card was shown. A
                    // selection that throws therefore stays pending and is retried on the next
                    // render-complete broadcast.
                    mapController.selectHome(homeToSelect, true, true, true, new Runnable() {
                        @Override
                        public void run() {
                            try {
                                showHomeSwipeForMarker(mapController.getSelectedMarker());
                                homeToSelect = null;
                            } catch (NullPointerException ex) {
                                Logger.exception(LOG_TAG, "Problem selecting marker on map. LifeCycle State: " +
                                        getLifecycle().getCurrentState().name() + " Map Render Complete Count: " + onMapRenderCompleteCount, ex);
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * Handles MARK_HOME_AS_SELECTED. Unless CLEAR_HOME_SWIPE is set, the selected marker is shown
     * and its first home counts as viewed: tablets get a dialog, and phones get the home card,
     * moving the map if the card would cover the marker. With the flag set, the card is hidden and
     * the marker deselected.
     */
    protected BroadcastReceiver intentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (MARK_HOME_AS_SELECTED.equals(action)) {
                boolean hideHomeCard = intent.getBooleanExtra("com.garraro.android.activity.HomeSearchActivity.CLEAR_HOME_SWIPE", false);
                HomeMarker selectedMarker = (HomeMarker) intent.getSerializableExtra("com.garraro.android.core.model.map.HomeMarker.SELECTED_MARKER_EXTRA");
                Logger.d("redfin", "Homeswipe broadcast: " + hideHomeCard + " " + selectedMarker);
                if (!hideHomeCard) {
                    if (displayUtil.isTablet()) {
                        showTabletDialogForMarker(selectedMarker);
                    } else {
                        moveMarkerIfCoveredByHomeCard(selectedMarker);
                    }
                    // should only be one result
                    if (selectedMarker != null && selectedMarker.getHomes().size() > 0) {
                        IHome searchResult = selectedMarker.getHomes().get(0);
                        onHomeCardViewed(searchResult);
                    }
                } else {
                    if (mapHomeCardDisplayView != null) {
                        mapHomeCardDisplayView.hideHomeCardView();
                    }
                    if (mapController != null) {
                        mapController.deselectMarker();
                    }
                }

            }
        }
    };


    /**
     * Reacts to map camera movements: searches on pan, updates the search-this-area button and
     * notifies the listeners.
     */
    protected GmapController.OnCameraChangeListener cameraChangeListener = new GmapController.OnCameraChangeListener() {
        // Set by onCameraChange before the camera settles and read in onCameraIdle. It decides
        // whether the AVM exposure check and the zoom notification run.
        private boolean zoomChange = false;

        // Runs after every camera movement settles, and the order of steps matters. Search on pan
        // is checked first, then the search-this-area button, zoom tracking and the draw-mode UI.
        // The results list and listeners are refreshed next, and finally the selected marker is
        // dropped once it has left the screen.
        @Override
        public void onCameraIdle() {
            //skips the first map movement, which is initial centering
            if (!hasSkippedFirstCameraIdle || isDrawMode()) {
                // In draw mode the flag is set but no search runs, so drawing a polygon never
                // triggers search on pan.
                hasSkippedFirstCameraIdle = true;
            } else {
                checkSearchCameraRadiusAndSearch();
            }

            if (mapController != null) {
                // Example: onNewRegionsDrawn clears the flag. The camera settles on the new
                // regions, and this check hides the button while the line below sets the flag. The
                // user's next pan then finds the flag set and shows the button, provided region
                // overlays exist.
                if (isMapCameraManuallyMoved && mapController.hasRegionOverlays()) {
                    binding.searchThisAreaFab.setVisibility(View.VISIBLE);
                    trackingController.legacyTrackEvent(impressionEventBuilder().section("map").target("search_this_area_button").build());
                } else {
                    binding.searchThisAreaFab.setVisibility(View.GONE);
                }
                isMapCameraManuallyMoved = true;
            }

            if (zoomChange) {
                // Check avm test exposure when the zoom happens.
                if(mapController != null && mapController.getViewportBounds() != null) {
                    LatLngBounds viewport = mapController.getViewportBounds();
                    // Tracks an impression whenever the zoomed viewport would execute the AVM
                    // request, so it can fire on every qualifying zoom, not only the first.
                    if (ExecuteMultipleSearchUtil.wouldExecuteAVMRequest(viewport, HomeMapFragment.this, appState)) {
                        trackingController.legacyTrackEvent(impressionEventBuilder().section("map").target("avm_experiment_start").build());
                    }
                }

                // notify the listener of the new zoom level
                float zoom = getMapZoomLevel();
                if(mapEventListener != null){
                    mapEventListener.onMapZoomChange(zoom);
                }
            }

            // show draw your own search menu
            if (isDrawMode()) {
                if (currentlyDrawing()) {
                    customPolygonMode.setupDrawModeUI();
                } else if (customPolygonExists()) {
                    customPolygonMode.setupCustomPolygonModeUI();
                }
            }

            Logger.d("redfin", "Map camera change: zoom change = " + zoomChange);

            // Outside HOME_SEARCH, the results list is refreshed after each camera move, but only
            // when at least one result is mappable for the current login.
            if (activityType != RedfinActivityView.HOME_SEARCH) {
                MappableSearchResultSet currentResults = getSearchResults();
                if (currentResults != null && currentResults.getResultsToMap(loginManager.getCurrentLogin()).size() > 0 && searchActivity != null) {
                    searchActivity.updateResultsDisplay(false);
                }
            }
            if (mapEventListener != null) {
                mapEventListener.onMarkerDisplayChange();
            }

            // deselect the selected marker once it is no longer on screen
            if (!mapController.isSelectedMarkerOnScreen()) {
                mapController.deselectMarker();
            }
        }

        // Forwards the camera move reason unchanged to the MapEventListener.
        @Override
        public void onCameraMoveStarted(int reason) {
            if(mapEventListener != null) {
                mapEventListener.onMapCameraMoveStarted(reason);
            }
        }

        @Override
        public void onCameraChange(boolean zoomChange) {
            this.zoomChange = zoomChange;
        }
    };

    /**
     * Tapping the map away from a marker deselects the current marker.
     */
    protected GoogleMap.OnMapClickListener mapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            if (mapController != null) {
                mapController.deselectMarker();
            }
        }
    };

    /**
     * Listens for marker deselection and school marker selection.
     */
    protected GmapController.OnMarkerSelectionListener markerDeselectedListener = new GmapController.OnMarkerSelectionListener() {
        // On deselection the home card is hidden, which also re-checks search on pan. The school
        // card is hidden, and the host's home card listener is told through onHideHomeCard, only
        // when the school card was visible.
        @Override
        public void onMarkerDeselected() {
            if (isHomeCardVisible()) {
                hideHomeCard();
            }
            if (isSchoolCardVisible()) {
                hideSchoolCard();
                if (searchActivity != null && searchActivity.getMapHomeCardEventListener() != null) {
                    searchActivity.getMapHomeCardEventListener().onHideHomeCard();
                }
            }
        }

        // Selecting a school marker replaces any open home card with the school card, then records
        // a click carrying the school's id, rating and type.
        @Override
        public void onSchoolMarkerSelected(SchoolMarkerInfo schoolMarkerInfo) {
            if (isHomeCardVisible()) {
                hideHomeCard();
            }
            showSchoolCard(schoolMarkerInfo);
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("map")
                    .target("school_pushpin")
                    .params(getRiftParamsForSchoolMarker(schoolMarkerInfo))
                    .build()
            );
        }
    };

    /**
     * Builds the tracking params for school card events, substituting placeholders for missing
     * values. For example, id 42 with a null rating and a null type gives school_id=42,
     * rating=N/A, school_type=other. The local variable id is reused for all three values.
     */
    private Map<String, String> getRiftParamsForSchoolMarker(SchoolMarkerInfo schoolMarkerInfo) {

        Map<String, String> params = new HashMap<>();

        Long schoolId = schoolMarkerInfo.getId();
        String id = "null";
        if (schoolId != null) {
            id = Long.toString(schoolId);
        }
        params.put("school_id", id);

        id = "N/A";
        Integer rating = schoolMarkerInfo.getGreatSchoolsRating();
        if (rating != null) {
            id = Integer.toString(rating);
        }
        params.put("rating", id);

        id = "other";
        String type = schoolMarkerInfo.getSchoolType();
        if (type != null) {
            id = type;
        }
        params.put("school_type", id);

        return params;
    }

    /**
     * Sizes, fills and slides in the school card. It uses the host's SchoolCardConstraints when a
     * search activity is attached and the defaults otherwise. It notifies onShowHomecard as a home
     * card would, and tracks an attendance-zone impression only when the card offers that search.
     */
    private void showSchoolCard(SchoolMarkerInfo info) {
        // Prevent a weird flash of the school card when we first create it
        if (!hasShownSchoolCard) {
            // Moving the card down by its own height places it below its final position before the
            // first slide-in animation starts.
            binding.schoolCard.setTranslationY(binding.schoolCard.getHeight());
            hasShownSchoolCard = true;
        }

        SchoolCardConstraints constraints = SchoolCardConstraints.Default;
        if (searchActivity != null) {
            constraints = searchActivity.getSchoolCardConstraints();
        }

        binding.schoolCard.getLayoutParams().width = constraints.getCardWidth();
        binding.schoolCard.setSchool(info);
        binding.schoolCard.setVisibility(View.VISIBLE);

        AnimationOptions options =
                new AnimationOptions(new AccelerateDecelerateInterpolator());
        AnimationHelper.returnViewFromBelowScreen(binding.schoolCard, 300, constraints.getBottomOffset(), options);

        if(mapEventListener != null){
            mapEventListener.onShowHomecard();
        }

        if (binding.schoolCard.canSearchBySchoolAttendanceZone()) {
            trackingController.legacyTrackEvent(impressionEventBuilder()
                    .section("school_card")
                    .target("attendance_zone_search_button")
                    .params(getRiftParamsForSchoolMarker(info))
                    .build()
            );
        }
    }

    /**
     * Marks the card as animating out at once, so visibility checks treat it as hidden. The card
     * becomes GONE only in the completion lambda, when the 300 ms slide finishes.
     * showHomeSwipeForMarker calls this on every marker selection, whether or not the card was
     * showing.
     */
    public void hideSchoolCard() {
        isAnimatingOutSchoolCard = true;
        AnimationHelper.slideViewBelowScreen(
            binding.schoolCard,
            300,
            new AnimationOptions(
                new AccelerateDecelerateInterpolator(),
                0,
                () -> {
                    isAnimatingOutSchoolCard = false;
                    binding.schoolCard.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
            )
        );
    }

    /**
     * Hides the phone home card and then re-evaluates search on pan, since the map may have moved
     * while the card was open. The dismissal is tracked with shouldSendToFA set to false.
     */
    public void hideHomeCard() {
        mapHomeCardDisplayView.hideHomeCardView();
        checkSearchCameraRadiusAndSearch();
        trackingController.legacyTrackEvent(clickEventBuilder().section("map").target("dismiss_home_card").shouldSendToFA(false).build());
    }


    /** Public accessors for the home card and school card visibility.
     */

    public boolean isSchoolCardVisible() {
        return binding.schoolCard.getVisibility() == View.VISIBLE && !isAnimatingOutSchoolCard;
    }

    /**
     * False on tablets, where no home card view exists, and after onDestroyView.
     */
    public boolean isHomeCardVisible() {
        return mapHomeCardDisplayView != null && mapHomeCardDisplayView.getVisibility() == View.VISIBLE;
    }

    /**
     * Click handler for the School Card's attendance zone search button
     */
    @Override
    public void onSchoolSearchClicked(SchoolMarkerInfo info) {
        // Without a search request manager the click is ignored and nothing is tracked.
        if (searchRequestManager != null) {
            searchRequestManager.handleSchoolAttendanceZoneSearch(info);
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("school_card")
                    .target("attendance_zone_search_button")
                    .params(getRiftParamsForSchoolMarker(info))
                    .build()
            );
        }
    }

    @Override
    public void onSchoolCardClosed(SchoolMarkerInfo info) {
        // Acts only while the card is visible. It then hides the card, deselects map markers and
        // tells the host's home card listener that the card is gone.
        if (isSchoolCardVisible()) {
            hideSchoolCard();
            deselectMapMarkers();
            if (searchActivity != null && searchActivity.getMapHomeCardEventListener() != null) {
                searchActivity.getMapHomeCardEventListener().onHideHomeCard();
            }
        }
    }

    public void deselectMapMarkers() {
        if(mapController != null){
            mapController.deselectMarker();
        }
    }

    /**
     * Tracks an impression on each view, then marks the listing viewed at most once: a non-null
     * getLastViewed ends the method. The server call runs only for a logged-in user. The
     * recently-viewed cache and the home's own timestamp are updated either way.
     */
    @Override
    public void onHomeCardViewed(IHome home) {
        if (getActivity() == null) {
            // Activity not available to mark as viewed
            return;
        }
        trackingController.legacyTrackEvent(impressionEventBuilder()
                .params(getMapHomeParams(home))
                .shouldSendToFA(false)
                .build()
        );
        // Return immediately if home was already viewed recently
        if (home.getLastViewed() != null) {
            return;
        }

        IListing listing = home.getListing();
        if (listing != null) {
            if(loginManager.getCurrentLogin() != null){
                // The callback only logs failures; the result never changes UI state here.
                new MarkListingViewedTask(listing.getListingId(), getActivity(), new FragmentStateCheckedCallback<ApiResponse<ResultMap>>(this) {
                    @Override
                    public void handleCallback(AbstractRedfinActivity activity, ApiResponse<ResultMap> result, Throwable exception) {
                        if (result != null) {
                            if (result.getResultCode() != ApiResponse.Code.NO_ERROR) {
                                Logger.exception("redfin", "Error marking listing as viewed: " + result.getErrorMessage());
                            }
                        } else {
                            Logger.exception("redfin", "Error marking listing as viewed: NULL result");
                        }

                    }
                }).execute();
            }
            // Even if something went wrong with the network call, we should still count it as a viewed home
            appState.getRecentlyViewedHomesCache().put(listing.getListingId(), null);
            home.updateLastViewed();
        }
    }

    /**
     * Looks the home up in the current search results. A home missing from them is logged, and
     * nothing is shared or tracked.
     */
    @Override
    public void onShareButtonClicked(HomeCardView homeCard, final long propertyId) {
        IHome home = getHome(propertyId);
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during share button click");
            return;
        }
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("home_card")
                .target("share_button")
                .build()
        );
        handleShareClicked(home);
    }

    /**
     * Only tracks the photo swipe. The address is not sent, and a null listing id becomes an empty
     * string.
     */
    @Override
    public void swipePrevious(final long propertyId, final Long listingId, final String address, final int photoNumber, final boolean shouldSendToFA) {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("home_card")
                .target("swipe_prev_photo")
                .params(getParamMap(
                        "prev_photo_num", String.valueOf(photoNumber),
                        "property_id", String.valueOf(propertyId),
                        "listing_id", listingId == null ? "" : String.valueOf(listingId)
                ))
                .shouldSendToFA(shouldSendToFA)
                .build()
        );
    }

    @Override
    public void swipeNext(final long propertyId, final Long listingId, final String address, final int photoNumber, final boolean shouldSendToFA) {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("home_card")
                .target("swipe_next_photo")
                .params(getParamMap(
                        "next_photo_num", String.valueOf(photoNumber),
                        "property_id", String.valueOf(propertyId),
                        "listing_id", listingId == null ? "" : String.valueOf(listingId)
                ))
                .shouldSendToFA(shouldSendToFA)
                .build()
        );
    }

    private void trackHomeCardClicked(IHome home) {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("home_card")
                .target("home_photo")
                .params(getMapHomeParams(home))
                .build()
        );
    }

    /**
     * Tracking happens only when the property is found in the current results, but navigation runs
     * with whatever getHome returned. Tablets open the LDP dialog. Phones start
     * ListingDetailsActivity with the shown photo index and the LDP source, and copy the host
     * intent's goToTour flag when it is true.
     */
    @Override
    public void onHomeCardClicked(long propertyId, View view, int currentShownPhotoIndex) {
        if (getActivity() == null) {
            return;
        }

        IHome home = getHome(propertyId);
        if (home != null) {
            trackHomeCardClicked(home);
        }

        //enable favoriting from home card (only on home card view)
        if (view instanceof HomeCardView) {
            ((HomeCardView)view).setInitialPageChangeListener();
        }

        if (displayUtil.isTablet()) {
            TabletUtil.showTabletLDPDialog(home, getActivity().getSupportFragmentManager(), getLdpOpenSource());
        } else {
            // If we're on an android phone, go to a ldp
            boolean goToTourSelected = getActivity().getIntent().getBooleanExtra("com.garraro.android.goToTour", false);
            Intent detailsIntent = ListingDetailsActivity.forHome(getContext(), home);
            detailsIntent.putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", currentShownPhotoIndex);
            detailsIntent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", getLdpOpenSource());
            if (goToTourSelected) {
                detailsIntent.putExtra("com.garraro.android.goToTour", true);
            }
            // Request code 0 is used here. onActivityResult only acts on
            // EDIT_SHORTLIST_REQUEST_CODE, so the result of this activity is not handled.
            startActivityForResult(detailsIntent, 0);
        }
    }

    /**
     * Called after region overlays are redrawn. It resets the manual-move flag so the camera idle
     * that follows keeps the search-this-area button hidden.
     */
    public void onNewRegionsDrawn() {
        isMapCameraManuallyMoved = false;
        binding.searchThisAreaFab.setVisibility(View.GONE);
    }

    /**
     * returns whether the home card view is visible
     * @return HomeCardView visibility state
     */
    public boolean isMapHomeCardDisplayViewVisible() {
        return mapHomeCardDisplayView != null && mapHomeCardDisplayView.getVisibility() == View.VISIBLE;
    }

    /**
     * returns whether the mapHomeCardDisplayView is an "Expanded" mode or not
     *
     * @return the HomeCardView's Expanded property, or false if the view isn't visible.
     */
    public boolean isMultiUnitHomeCardViewExpanded() {
        return (mapHomeCardDisplayView != null && mapHomeCardDisplayView.getVisibility() == View.VISIBLE && mapHomeCardDisplayView.isExpanded());
    }

    public void collapseMultiUnitHomeCardView() {
        if (mapHomeCardDisplayView != null)
            mapHomeCardDisplayView.collapseHomeCardView();
    }

    /**
     * Only BaseSearchResultsActivity is required; a host that is not one fails with
     * IllegalArgumentException. The other roles are optional and stay null when the host lacks
     * them, which is why their call sites check for null.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            searchActivity = (BaseSearchResultsActivity) activity;
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("Class using HomeMapFragment must implement the SearchResultsSupplier interface");
        }

        if (activity instanceof SearchRequestManager) {
            searchRequestManager = (SearchRequestManager) activity;
        }

        if (activity instanceof MapEventListener) {
            mapEventListener = (MapEventListener) activity;
        }

        if (activity instanceof AbstractHomeListFragment.ListManager) {
            listManager = (AbstractHomeListFragment.ListManager) activity;
        }

        if (activity instanceof CustomPolygonMode) {
            customPolygonMode = (CustomPolygonMode) activity;
        }

        if (activity instanceof FragmentAnimationListener) {
            animationListener = (FragmentAnimationListener) activity;
        }
    }

    /**
     * A value set before onAttach is replaced there when the host itself implements
     * SearchRequestManager.
     */
    public void setSearchRequestManager(final SearchRequestManager searchRequestManager) {
        this.searchRequestManager = searchRequestManager;
    }

    /**
     * Takes effect only on the next onMapReady; moveToBounds moves an existing map directly.
     */
    public void setInitialMapLocation(final LatLngBounds mInitialMapLocationBounds) {
        this.mInitialMapLocationBounds = mInitialMapLocationBounds;
    }

    /**
     * Requires the arguments created by newInstance. Saved cluster bounds are restored only when
     * all four stored corners exist: a missing key returns the Float.MIN_VALUE default, and the
     * bounds then stay null. The favorites observers are tied to the fragment's lifecycle, so they
     * are registered once per fragment rather than once per view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityType = (RedfinActivityView) getArguments().getSerializable(ACTIVITY_TYPE);
        setHasOptionsMenu(true);

        // get the saved location
        if (lastRootClusterBounds == null) {
            SharedPreferences storage = getActivity().getSharedPreferences(MAP_PREFERENCES, Context.MODE_PRIVATE);
            float neLat = storage.getFloat(LAST_BOUNDS_NORTHEAST_LAT, Float.MIN_VALUE);
            float neLong = storage.getFloat(LAST_BOUNDS_NORTHEAST_LONG, Float.MIN_VALUE);
            float swLat = storage.getFloat(LAST_BOUNDS_SOUTHWEST_LAT, Float.MIN_VALUE);
            float swLong = storage.getFloat(LAST_BOUNDS_SOUTHWEST_LONG, Float.MIN_VALUE);
            if (neLat != Float.MIN_VALUE && neLong != Float.MIN_VALUE && swLat != Float.MIN_VALUE && swLong != Float.MIN_VALUE) {
                // LatLngBounds.Builder derives the southwest and northeast corners from the
                // included points itself.
                lastRootClusterBounds = new LatLngBounds.Builder().include(new LatLng(neLat, neLong))
                    .include(new LatLng(swLat, swLong)).build();
            }
        }

        favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        // Scoped to the activity, so the logo and padding state is shared with anything else in
        // the same activity that uses this view model.
        googleMapLogoViewModel = new ViewModelProvider(requireActivity()).get(GoogleMapLogoViewModel.class);
        favoritesViewModel.getFavoriteEvents().observe(this, new FavoritesEventObserver(this));
        favoritesViewModel.getViewShortlistEvents().observe(this, new ViewShortlistEventObserver(this, bouncer));
        favoritesViewModel.getUpdateShortlistEvents().observe(this, new UpdateShortlistEventObserver(this));
        favoritesViewModel.getFavoriteErrors().observe(this, new FavoritesErrorObserver(requireContext(), bouncer));
    }

    @Nullable
    private GoogleMapLogoViewModel googleMapLogoViewModel;

    private FavoritesViewModel favoritesViewModel;
    private FavoritesSnackbarFactory favoritesSnackbarFactory;

    @Override
    public FavoritesSnackbarFactory getFavoritesSnackbarFactory() {
        return favoritesSnackbarFactory;
    }

    @Override
    public void trackAndUpdateFavorites(IHome home, FavoritePropertyType propertyType) {
        trackingController.legacyTrackEvent(clickEventBuilder()
                .section("home_card")
                .target(propertyType == FavoritePropertyType.FAVORITE ? "favorite_button" : "un_favorite_button")
                .params(getMapHomeParams(home))
                .clickResult("success")
                .shouldSendToFA(propertyType == FavoritePropertyType.FAVORITE)
                .build()
        );
    }

    @Override
    public void handleFavoriteEvent(@NonNull FavoritesEvents.FavoriteEvent.Favorited msg) {
        handlePostFavorite(msg);
    }

    @Override
    public void handleUnFavoritedEvent(FavoritesEvents.FavoriteEvent.Unfavorited msg) {
        handlePostFavorite(msg);
    }

    /**
     * Shows a snackbar only when the host is an AbstractSearchResultsActivity and the snackbar
     * factory exists. When bottom controls are hidden, the snackbar is created against this
     * fragment's view instead of the factory's root.
     */
    private void handlePostFavorite(FavoritesEvents.FavoriteEvent event) {
        getAbstractSearchResultsActivity()
                .flatMap(activity -> getFavoriteSnackbar(activity.areBottomControlsHidden(), event))
                .fold(() -> null, snackbar -> {
                    snackbar.show();
                    return null;
                });
    }

    /**
     * Opens the shortlist editor for the candidate property. Its result returns through
     * onActivityResult to onShortlistUpdatedResult.
     */
    @Override
    public void onShortlistFull(FavoritesViewModel.ViewShortlistEvent.ShortlistFull shortlistEvent) {
        Context context = requireContext();
        Intent editShortlistIntent = EditShortlistActivity.IntentBuilder.INSTANCE.createIntent(
                context,
                getTrackingPageName(),
                shortlistEvent.getCandidateProperty().getPropertyId()
        );
        startActivityForResult(editShortlistIntent, RequestCode.EDIT_SHORTLIST_REQUEST_CODE);
    }

    /**
     * Sets the shortlisted flag only on listed homes that are present in the current results; the
     * others are skipped. The view model is told about the result in every case.
     */
    @Override
    public void onShortlistUpdatedResult(int resultCode, Set<Long> shortlistedHomeIds) {
        // mark the shortlisted homes in the current search results
        for (Long homeId : shortlistedHomeIds) {
            IHome home = getHome(homeId);
            if (home != null) {
                home.setIsShortlisted(true);
            }
        }
        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistedHomeIds);
    }

    @Override
    public void onOpenFavoritesPage(Class<? extends Activity> favorites) {
        Intent intent = new Intent(getContext(), favorites);
        startActivity(intent);
    }

    /**
     * Only the edit-shortlist request with a data intent is handled; the shortlisted property ids
     * are parsed from that intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 is the request code used when opening the edit shortlist screen
        if(requestCode == RequestCode.EDIT_SHORTLIST_REQUEST_CODE && data != null) {
            onShortlistUpdatedResult(resultCode, FavoritesUtilsKt.parseShortlistPropertyIds(data));
        }
    }

    @Override
    public void handleShortlistUpdatedEvent(FavoritesEvents.UpdateShortlistEvent event) {
        getAbstractSearchResultsActivity()
                .flatMap(activity -> getShortlistUpdatedSnackbar(activity.areBottomControlsHidden(), event))
                .fold(() -> null, snackbar -> {
                    snackbar.show();
                    return null;
                });
    }

    /**
     * Active only in draw mode, where enterMapDrawMode installs it. Single-finger touches add
     * screen points to the polygon. The polygon is drawn and searched when no more points fit, or
     * when the finger lifts on a valid shape. Lifting on an invalid shape clears it and re-enters
     * draw mode.
     */
    private final MapWrapperLayout.OnDragListener drawYourOwnSearchDragListener = new MapWrapperLayout.OnDragListener() {
        @Override
        public void onDrag(MotionEvent motionEvent) {
            // ignore multi-touch
            if (motionEvent.getPointerCount() > 1) {
                return;
            }
            // record the pixel coordinates of the touch
            int xPos = Integer.parseInt(String.valueOf(Math.round(motionEvent.getX())));
            int yPos = Integer.parseInt(String.valueOf(Math.round(motionEvent.getY())));
            Point touchLocation = new Point(xPos, yPos);

            final DrawYourOwnSearchController drawController = mapController.getDrawYourOwnSearchController();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // we need coordinates to add to the point list.
                    if (drawController.coordinatesAvailableInPolygon()) {
                        drawController.addPointIfValid(touchLocation);
                    } else {
                        // no more coordinates available; finish the polygon
                        drawCustomPolygonOnMap();
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    // we have a new polygon; set edit mode
                    customPolygonMode.drawingStarted();
                    if (drawController.coordinatesAvailableInPolygon()) {
                        // add the point to the current list;
                        drawController.addPointIfValid(touchLocation);
                    } else {
                        drawCustomPolygonOnMap();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (drawController.isValidPolygon()) {
                        // someone lifted their finger from a valid polygon. Get the homes, the new search params
                        drawCustomPolygonOnMap();
                    } else {
                        // if the user has only clicked the screen and not made a valid polygon, don't execute a search
                        drawController.clear();
                        // Re-entering draw mode clears the map again and reinstalls this listener.
                        enterMapDrawMode();
                    }
                    break;
            }
        }
    };

    /**
     * Replaces the drawing listener once a polygon exists, so further drags no longer add points.
     */
    private final MapWrapperLayout.OnDragListener customPolygonModeDragListener = new MapWrapperLayout.OnDragListener() {
        // does nothing
        @Override
        public void onDrag(MotionEvent motionEvent) {
        }
    };

    /**
     * Inflates the layout, and on phones only builds the home card list, adds it at the bottom of
     * the root view and routes its touches to fling and tap detectors. The search-this-area button
     * starts hidden. On tablets it is aligned to the start of its LinearLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapViewBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        if (getRedfinActivity() == null) {
            throw new NullPointerException("Error creating map view, activity unexpectedly nul in onCreateView");
        }

        // The map child fragment comes from the inflated layout; mapFragment is updated only when
        // that child is found.
        CustomMapFragment customMapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.search_map_fragment);

        if (customMapFragment != null) {
            customMapFragment.setActivityView(activityType);
            mapFragment = customMapFragment;
        }

        if (!displayUtil.isTablet()) {
            // The host's home card listener is passed only when a search activity is attached.
            mapHomeCardDisplayView = new MapHomeCardDisplayView(getRedfinActivity(), getRedfinActivity(), getLdpOpenSource(), searchActivity != null ? searchActivity.getMapHomeCardEventListener() : null);
            mapHomeCardDisplayView.setHomeCardViewedListener(this);
            mapHomeCardDisplayView.setOnFavoriteChangedListener(this);
            mapHomeCardDisplayView.setOnShareButtonClickedListener(this);

            // The view is added dynamically, so its layout params are set here.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    HomeCardView.Size.MEDIUM.getHeightPx(getActivity())
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, getActivity().getResources().getDimensionPixelSize(R.dimen.search_bar_bg_height ), 0, 0);
            mapHomeCardDisplayView.setLayoutParams(layoutParams);
            mapHomeCardDisplayView.setVisibility(View.GONE);
            binding.getRoot().addView(mapHomeCardDisplayView);

            mapHomeCardDisplayView.setLocation(location);
            // A downward fling deselects the marker, and an upward fling opens the first home as a
            // click would. Both are ignored while the card list is expanded.
            final FlingGestureDetector flingGestureDetector = new FlingGestureDetector(getActivity(), new FlingGestureDetector.FlingGestureListener() {
                @Override
                public void onFling(FlingGestureDetector.Direction flingDirection) {
                    //if in expanded mode, don't close the card
                    if (!mapHomeCardDisplayView.isExpanded()) {
                        if (flingDirection == FlingGestureDetector.Direction.DOWN) {
                            mapController.deselectMarker();
                        } else if (flingDirection == FlingGestureDetector.Direction.UP) {
                            // there was a swipe up, behave as if the person clicked this home
                            mapHomeCardDisplayView.onHomeCardClicked(0, null, 0);
                        }
                    }
                }
            });
            // only consume up and down flings
            flingGestureDetector.setConsumeEventDirections(FlingGestureDetector.Direction.DOWN, FlingGestureDetector.Direction.UP);
            // A fling must cover a third of the MEDIUM card height; for a 540 px card that is 180
            // px.
            flingGestureDetector.setMinimumDistance(HomeCardView.Size.MEDIUM.getHeightPx(getRedfinActivity()) / 3);

            // A single tap becomes a click on the card under the finger. Returning false leaves
            // the tap unconsumed by the detector.
            final GestureDetector clickGestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    View touchedView = mapHomeCardDisplayView.findChildViewUnder(e.getX(), e.getY());
                    if (touchedView != null) {
                        HomeCardView card = ((HomeCardView) touchedView);
                        card.clickHomeCardView();
                    }
                    return false;
                }
            });

            // Every touch goes to consumeMotionEvent. The list intercepts the gesture, keeping its
            // children from receiving it, only while it is collapsed and able to expand.
            mapHomeCardDisplayView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
                    consumeMotionEvent(view, motionEvent);
                    return shouldInterceptTouchEvents(view);
                }

                @Override
                public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
                    consumeMotionEvent(view, motionEvent);
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {
                }

                private void consumeMotionEvent(RecyclerView view, MotionEvent motionEvent) {
                    // Gestures are interpreted here and passed either to the fling detector
                    // or to the click detector.
                    LinearLayoutManager llManager = (LinearLayoutManager) view.getLayoutManager();
                    // Flings and photo swipes are passed on only while the first card sits at the
                    // top of the list, meaning its top is within one divider height. Once the list
                    // has scrolled, they are left to the list itself.
                    int firstVisibleIndex = llManager.findFirstVisibleItemPosition();
                    View firstChild = llManager.findViewByPosition(firstVisibleIndex);
                    // fling events are only valid while the first item sits at the top of the list
                    if ((firstVisibleIndex == 0) && (firstChild.getTop() <= getResources().getDimensionPixelSize(R.dimen.result_list_divider_layout_height))) {
                        flingGestureDetector.onTouchEvent(motionEvent);

                        //allow the home card to check if a swipe has happened for the image
                        View child = view.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                        // A null child, or a child that is not a HomeCardView, ends up in the
                        // catch and is logged at verbose level only.
                        try {
                            HomeCardView card = (HomeCardView) child;
                            card.getPhotoPager().onTouchEvent(motionEvent);
                        } catch (Exception e) {
                            Logger.v(LOG_TAG, "HomeMapFragment.consumeMotionEvent didn't work");
                        }
                    }
                    if (shouldInterceptTouchEvents(view)) {
                        clickGestureDetector.onTouchEvent(motionEvent);
                    }
                }

                // Lists that are not a MapHomeCardDisplayView never intercept.
                private boolean shouldInterceptTouchEvents(RecyclerView view) {
                    if (view instanceof MapHomeCardDisplayView) {
                        // touch events should not be consumed if the view is already expanded
                        MapHomeCardDisplayView displayView = (MapHomeCardDisplayView) view;
                        return !displayView.isExpanded() && displayView.canExpand();
                    }
                    return false;
                }
            });
        }

        // Searches the current viewport with animation enabled, then tracks the click.
        binding.searchThisAreaFab.setOnClickListener(v -> {
            tryHandleSearchHere();
            trackingController.legacyTrackEvent(clickEventBuilder().section("map").target("search_this_area_button").build());
        });
        binding.searchThisAreaFab.setVisibility(View.GONE);
        if (displayUtil.isTablet()) {
            ((LinearLayout.LayoutParams) binding.searchThisAreaFab.getLayoutParams()).gravity = Gravity.START;//Align fab to linear layout
        }

        return rootView;
    }

    /**
     * Falls back to casting the host activity. A host that is not a SearchRequestManager throws
     * ClassCastException here, which tryHandleSearchHere catches as a RuntimeException.
     */
    private SearchRequestManager getSearchRequestManager() {
        if (searchRequestManager == null) {
            searchRequestManager = (SearchRequestManager) getActivity();
        }
        return searchRequestManager;
    }

    /**
     * Failures are logged together with the host activity's class name instead of propagating.
     */
    private void tryHandleSearchHere() {
        try {
            getSearchRequestManager().handleSearchHere(getCurrentViewportBounds(), true);
        } catch (RuntimeException ex) {
            Logger.exception(LOG_TAG, "Problem handling search here.  Activity: " + getActivity().getClass().getSimpleName(), ex);
        }
    }

    // Updates the location used by the home cards.
    public void setLocation(Location location) {
        // The location is stored even before the home card exists; onCreateView passes it to the
        // card when the card is created.
        this.location = location;
        if (mapHomeCardDisplayView != null) {
            mapHomeCardDisplayView.setLocation(location);
        }
    }

    /**
     * Refreshes the information for all homes shown in the map home card view.
     */
    public void refreshHomeCardView() {
        if (mapHomeCardDisplayView == null) {
            return;
        }
        mapHomeCardDisplayView.refreshHomeViews();
    }


    /**
     * Redraws only the selected marker, leaving the other markers as they are.
     */
    public void refreshHomeMarker() {
        if (mapController != null && mapController.getSelectedMarker() != null) {
            mapController.refreshMarker(mapController.getSelectedMarker());
        }
    }

    /**
     * Moves the map to the current location.
     * Note: this method will not do anything if it doesn't have a current location.
     */
    public void showCurrentLocation() {
        if (location != null) {
            if (mapController != null) {
                mapController.zoomToLocation(new LatLng(
                        location.getLatitude(),
                        location.getLongitude()));
            }
        }
    }

    public void setFavoriteNextOpenedHomeOnTablet(Boolean favoriteNextOpenedHomeOnTablet) {
        this.favoriteNextOpenedHomeOnTablet = favoriteNextOpenedHomeOnTablet;
    }

    public void setDeepLinkDataForNextOpenedHomeOnTablet(@Nullable AddToTourDeepLinkData deepLinkDataForNextOpenedHomeOnTablet) {
        this.deepLinkDataForNextOpenedHomeOnTablet = deepLinkDataForNextOpenedHomeOnTablet;
    }

    public void setCameFromOwnerVerificationOnTablet(boolean cameFromOwnerVerificationOnTablet) {
        this.cameFromOwnerVerificationOnTablet = cameFromOwnerVerificationOnTablet;
    }

    public void setLdpOpenSource(LDPOpenSource ldpOpenSource) {
        this.ldpOpenSource = ldpOpenSource;
    }

    /**
     * Read by the render-complete receiver, which selects this home after the next map render.
     */
    public void setHomeToSelectOnMap(@Nullable IHome homeToSelect) {
        this.homeToSelect = homeToSelect;
    }

    /**
     * Padding is applied asynchronously once the map is ready. Before onCreateView has found the
     * child map fragment, the call does nothing.
     */
    public void setMapPadding(int left, int top, int right, int bottom) {
        OnMapReadyCallback paddingCallback = new MapReadyPaddingCallback(left, top, right, bottom);
        if (mapFragment != null) {
            mapFragment.getMapAsync(paddingCallback);
        }
    }

    /***
     *
     * Remember that this method is called fairly early in the lifecycle of the fragment, so don't rely on other things
     * being initialized yet.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() instanceof AbstractSearchResultsActivity) {
            ((AbstractSearchResultsActivity) getActivity()).setActivityDisplayForMapView();
        }

        binding.schoolCard.setEventListener(this);

        lowLevelSoldsBannerController = new LowLevelSoldsBannerController(this);

        // Logo state changes re-pad the map. Without a controller the padding is skipped; the
        // onMapLoaded callback applies it later.
        googleMapLogoViewModel.getState()
                .observe(getViewLifecycleOwner(), this::setMapPadding);

        SnackbarRootViewProvider rootView = getRootViewProvider();

        // onMapReady can run after the fragment has left its activity, hence the null check. It
        // configures the map, replaces any previous controller, restores markers and camera, and
        // refreshes the results display.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            public void onMapReady(GoogleMap gMap) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    Logger.d("frag_detached", Boolean.toString(isDetached()));
                    Logger.d("frag_removing", Boolean.toString(isRemoving()));
                    Logger.exception(new IllegalStateException("onMapReady - null host activity!"));
                    return;
                }

                if (redfinLocationManager.hasLocationPermission()) {
                    try {
                        gMap.setMyLocationEnabled(true);
                    } catch (SecurityException ex) {
                        redfinLocationManager.logPermissionChecks(ex);
                    }
                }

                ThemeManager themeManager = new ThemeManager(requireContext());
                boolean isDarkTheme = themeManager.isAppDarkThemeForNonComposable();
                if (isDarkTheme) {
                    gMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_dark_mode)
                    );
                }

                gMap.getUiSettings().setZoomControlsEnabled(false);
                gMap.getUiSettings().setMyLocationButtonEnabled(false);
                gMap.setBuildingsEnabled(false);
                gMap.setIndoorEnabled(false);

                if (mapController != null) {
                    // The map has been re-created: clear the previous controller's map
                    // and render the markers again once the new controller is ready.
                    mapController.clearMap();
                    renderMarkersOnViewCreated = true;
                }

                FragmentActivity fragActivity = getActivity();
                // The controller receives the current listManager and searchRequestManager;
                // onDestroyView detaches them from it again.
                mapController = new GmapController(
                        fragActivity,
                        binding.getRoot(),
                        gMap,
                        listManager,
                        searchRequestManager,
                        schoolMarkerRenderUtil,
                        homeCardTracker,
                        bouncer,
                        appState,
                        displayUtil,
                        gisPersonalizationUseCase,
                        legacyLocationManager,
                        homeUseCase
                );

                mapController.setOnCameraChangeListener(cameraChangeListener);
                mapController.setOnMapClickListener(mapClickListener);
                mapController.setOnMarkerSelectionListener(markerDeselectedListener);

                // Once tiles have loaded, the current logo state is applied as map padding.
                gMap.setOnMapLoadedCallback(() -> setMapPadding((GoogleMapLogoViewModel.State) googleMapLogoViewModel.getState().getValue()));

                // Satellite tiles are honored here only for HOME_SEARCH; onResume re-applies the
                // setting for the same type.
                if (appState != null && RedfinActivityView.HOME_SEARCH.equals(activityType)) {
                    mapController.setSatellite(appState.getMapTileSetting() == MapTileSettingType.Earth);
                }

                // The live controller now answers viewport and center queries, so the cached
                // copies from onDestroyView are discarded before its markers are restored.
                cachedMapCenter = null;
                cachedMapVisibleViewport = null;
                if (displayedMarkerData != null) {
                    mapController.addHomeMarkers(displayedMarkerData, null);
                }

                // don't zoom to last searched location after the user has started doing map things
                if (mapController != null && (mapController.isMapCenteredAtDefaultGMapLocation() || mInitialMapLocationBounds != null)) {
                    // Camera priority: explicit initial bounds first, then the device's priority
                    // location, then a fixed US box. Only the first two refresh the results
                    // display.
                    Location location = redfinLocationManager.getPriorityLocation();
                    if (mInitialMapLocationBounds != null) {
                        // an initial location has been requested
                        mapController.zoomToBoundingBox(mInitialMapLocationBounds, false);
                        searchActivity.updateResultsDisplay(false);
                        mInitialMapLocationBounds = null;
                    } else if (location != null) {
                        mapController.zoomToLocation(new LatLng(location.getLatitude(),
                                location.getLongitude()));
                        searchActivity.updateResultsDisplay(false);
                    } else {
                        // set the initial location to US.
                        LatLng southwest = new LatLng(37.7750, -122.4183333);
                        LatLng northeast = new LatLng(44.3105556, -69.7800000);
                        // On tablets the box's northeast corner lies five degrees of longitude
                        // further west.
                        if (displayUtil.isTablet()) {
                            northeast = new LatLng(44.3105556, -74.78);
                        }
                        LatLngBounds USABounds = new LatLngBounds(southwest, northeast);
                        mapController.zoomToBoundingBox(USABounds, false);
                    }
                }
                // Baseline for the zoom-threshold test in checkSearchCameraRadiusAndSearch.
                currentMapRenderedZoomLevel = gMap.getCameraPosition().zoom;

                // Might be null on rotations and return from history.
                if (searchActivity != null) {
                    // When re-rendering is requested, the root overlay is cleared before
                    // updateResultsDisplay redraws everything. If no results exist in HOME_SEARCH,
                    // the last search is repeated instead and the flag stays set for the next
                    // onMapReady.
                    if (renderMarkersOnViewCreated) {
                        MappableSearchResultSet results = getSearchResults();
                        if (results != null) {
                            results.setRootHomeOverlay(null);

                            searchActivity.updateResultsDisplay(false);
                            renderMarkersOnViewCreated = false;
                        } else if (activityType == RedfinActivityView.HOME_SEARCH && searchRequestManager != null) {
                            // No results are available, so repeat the last search.
                            searchRequestManager.repeatLastSearch();
                        }
                    } else {
                        searchActivity.updateResultsDisplay(false);
                    }
                }
            }
        });

        // The snackbar factory exists only when the host provides a snackbar root view. Otherwise
        // the favorites snackbar helpers return None and no snackbar is shown.
        if (rootView != null && rootView.getSnackbarRootView() != null) {
            favoritesSnackbarFactory = new FavoritesSnackbarFactory(
                    favoritesViewModel,
                    rootView.getSnackbarRootView(),
                    new FavoritesTracker(trackingController),
                    displayUtil,
                    null
            );
        }

        // Bound to the view's lifecycle, since it is registered once per created view.
        favoritesViewModel.getShortlistEvents().observe(getViewLifecycleOwner(), event -> {
            getAbstractSearchResultsActivity()
                    .flatMap(activity -> getAddToShortlistSnackbar(activity.areBottomControlsHidden(), event))
                    .fold(() -> null, snackbar -> {
                        snackbar.show();
                        return null;
                    });
        });

        // The no-results sheet starts hidden for each newly created view.
        hideNoResultsModuleBottomSheet();
    }

    /**
     * Receivers are registered here and unregistered in onPause, so broadcasts sent while the
     * fragment is paused are missed. On return, the home card of a still-selected marker is shown
     * again, and for HOME_SEARCH the satellite setting is re-read.
     */
    @Override
    public void onResume() {
        super.onResume();

        registerLocalReceiver(homeFavoritedReceiver, new IntentFilter("HomeFavorited"));
        registerLocalReceiver(intentBroadcastReceiver, new IntentFilter(MARK_HOME_AS_SELECTED));
        registerLocalReceiver(tabletLDPDialogClosedReceiver, new IntentFilter("com.garraro.android.core.fragment.TabletListingDetailsPageDialogFragment.LDP_DIALOG_CLOSED"));
        registerLocalReceiver(tabletLDPDialogClosedReceiver, new IntentFilter("MultiUnitListDialogFragment.MULTI_UNIT_DIALOG_CLOSED"));
        registerLocalReceiver(onMapRenderCompleteReceiver, new IntentFilter("FlashlightMapDisplayUtil.MapRenderCompleted"));

        if (mapHomeCardDisplayView != null && mapController != null) {
            HomeMarker selectedMarker = mapController.getSelectedMarker();
            if (selectedMarker != null) {
                showHomeSwipeForMarker(selectedMarker);
            }
        }

        if (mapController != null && RedfinActivityView.HOME_SEARCH.equals(activityType)) {
            mapController.setSatellite(appState.getMapTileSetting() == MapTileSettingType.Earth);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterLocalReceiver(intentBroadcastReceiver);
        unregisterLocalReceiver(tabletLDPDialogClosedReceiver);
        unregisterLocalReceiver(onMapRenderCompleteReceiver);
        unregisterLocalReceiver(homeFavoritedReceiver);
    }

    /**
     * Refreshes the icon of the favorited home's marker. The 0 default never applies, because the
     * extra's presence is checked first.
     */
    private final BroadcastReceiver homeFavoritedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent.hasExtra("FavoritesEventBroadcaster.FAVORITED_HOME_ID") && mapController != null) {
                Long id = intent.getLongExtra("FavoritesEventBroadcaster.FAVORITED_HOME_ID", 0L);
                mapController.updateMarkerIcon(id);
            }
        }
    };

    /**
     * Order matters here. Viewport, center and displayed markers are copied out of the controller
     * before its markers are emptied and it is destroyed, so the getters keep working on cached
     * values and the next onMapReady can re-add the markers. The last cluster bounds are written
     * to preferences for onCreate.
     */
    @Override
    public void onDestroyView() {
        mapHomeCardDisplayView = null;
        binding = null;
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        // save the boundaries to the preferences file
        if (lastRootClusterBounds != null) {
            SharedPreferences storage = getActivity().getSharedPreferences(MAP_PREFERENCES, Context.MODE_PRIVATE);
            storage.edit()
                .putFloat(LAST_BOUNDS_NORTHEAST_LAT, (float) lastRootClusterBounds.northeast.latitude)
                .putFloat(LAST_BOUNDS_NORTHEAST_LONG, (float) lastRootClusterBounds.northeast.longitude)
                .putFloat(LAST_BOUNDS_SOUTHWEST_LAT, (float) lastRootClusterBounds.southwest.latitude)
                .putFloat(LAST_BOUNDS_SOUTHWEST_LONG, (float) lastRootClusterBounds.southwest.longitude)
                .apply();
        }


        // To detach this object, we remove it from the parent fragment manager.
        if (mapFragment != null && mapFragment.isResumed()) {
            mapFragment.setOnDragListener(null);
            getFragmentManager().beginTransaction().remove(mapFragment).commit();
        }
        if (mapController != null) {
            cachedMapVisibleViewport = mapController.getViewportBounds();
            cachedMapCenter = mapController.getMapCenter();
            displayedMarkerData = mapController.getDisplayedHomeMarkers();
            // Listener and manager references are cleared on the controller before it is cleared,
            // destroyed and dropped.
            mapController.setOnMarkerSelectionListener( null );
            mapController.addHomeMarkers(new ArrayList<HomeMarker>(), null);
            mapController.setListManager(null);
            mapController.setSearchRequestManager(null);
            mapController.setOnMapClickListener(null);
            mapController.setOnCameraChangeListener(null);
            mapController.clearMap();

            GoogleMap gMap = mapController.getMap();
            if (gMap != null) {
                gMap.clear();
            }

            // destroy markers (but not the map) before setting the controller to null
            if (mapController.hasDrawYourOwnSearchController()) {
                mapController.getDrawYourOwnSearchController().clear();
            }
            mapController.destroy();
            mapController = null;
        }


        super.onDestroyView();
    }

    /**
     * Drops the host references taken in onAttach. cachedMapVisibleViewport is cleared too, so
     * getCurrentViewportBounds returns null after detach while getMapCenter still returns
     * cachedMapCenter.
     */
    @Override
    public void onDetach() {
        searchActivity = null;
        searchRequestManager = null;
        mapEventListener = null;
        listManager = null;
        cachedMapVisibleViewport = null;
        customPolygonMode = null;
        super.onDetach();
    }

    /**
     * Hides the no results module's bottom sheet.
     */
    private void hideNoResultsModuleBottomSheet() {
        binding.noResultsBottomsheetLayout.setVisibility(View.GONE);
    }

    public void setRenderMarkersOnViewCreated(boolean render) {
        renderMarkersOnViewCreated = render;
    }

    /**
     * Also forgets displayedMarkerData, so the next onMapReady does not restore the cleared
     * markers.
     */
    public void clearMap() {
        if (mapController != null) {
            mapController.clearMap();
        }

        displayedMarkerData = null;
    }

    public void resetMapRegionData() {
        if (mapController != null) {
            mapController.removeRegionOverlays(true);
        }
    }

    // Previously stashed locations of last visible map
    protected LatLngBounds cachedMapVisibleViewport;
    protected LatLng cachedMapCenter;

    /**
     * A null marker is ignored. One home opens its LDP with an empty multi-home list, and several
     * homes open the multi-unit dialog.
     */
    protected void showTabletDialogForMarker(HomeMarker selectedMarker) {
        if (selectedMarker == null) {
            return;
        }
        ArrayList<IHome> selectedHomes = selectedMarker.getHomes();
        if (selectedHomes.size() == 1) {
            IHome selectedHome = selectedHomes.get(0);
            ArrayList<IHome> multHomes = new ArrayList<>();
            openLdp(selectedHome, multHomes);
        } else {
            TabletUtil.showMultiUnitDialog(selectedHomes, getActivity().getSupportFragmentManager());
        }
    }

    /**
     * On phones this uses startActivity rather than startActivityForResult, unlike
     * onHomeCardClicked.
     */
    @SuppressWarnings("unchecked")
    protected void openLdp(IHome selectedHome, ArrayList<IHome> multHomes) {
        if (displayUtil.isTablet()) {
            TabletUtil.showTabletLDPDialog(selectedHome, getActivity().getSupportFragmentManager(), multHomes, getLdpOpenSource());
        } else {
            // If we're on an android phone, go to a ldp
            Intent detailsIntent = ListingDetailsActivity.forHome(getContext(), selectedHome);
            detailsIntent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", getLdpOpenSource());
            startActivity(detailsIntent);
        }
    }

    /**
     * Shows the card first, then shifts the map only when the marker's screen point falls in the
     * band the card covers.
     */
    protected void moveMarkerIfCoveredByHomeCard(HomeMarker marker) {
        if (marker == null || mapController == null || mapHomeCardDisplayView == null) {
            return;
        }

        showHomeSwipeForMarker(marker);
        Point markerPoint = mapController.getMarkerScreenCoordinate();
        if (markerPoint != null) {

            // Bottom of the screen is minus the height on the home card
            if (isMarkerCoveredByHomeCard(markerPoint)) {
                int topHeight = 0;
                if (mapFragment != null && mapFragment.getView() != null) {
                    topHeight = mapFragment.getView().getMeasuredHeight();
                }
                // Passes the MEDIUM card height and the measured height of the map view, which is
                // 0 when that view is absent.
                mapController.moveMapToUncoverMarker(HomeCardView.Size.MEDIUM.getHeightPx(getContext()), topHeight);
            }
        }
    }

    /**
     * Figure out if marker is covered with the home card view
     * @param markerPoint screen coordinate of the marker
     * @return true if the marker lies in the area covered by the home card
     */
    protected boolean isMarkerCoveredByHomeCard(Point markerPoint) {
        // Example: a 2000 px screen, a 500 px card and 20 dp converting to 60 px give a covered
        // band of y from 1440 to 2000.
        int maxHeight = UIUtils.getScreenHeight(getContext());
        return markerPoint.y <= maxHeight && markerPoint.y >= maxHeight - ((float) HomeCardView.Size.MEDIUM.getHeightPx(getContext())) - Util.convertDpToPixel(20, getContext());
    }


    /**
     * Shows the selected map marker's homes: in the tablet LDP dialog on tablets,
     * or in the home card view at the bottom on phones.
     *
     * @param selectedMarker the selected mapMarker
     */
    protected void showHomeSwipeForMarker(HomeMarker selectedMarker) {
        // Always hides the school card first. On tablets, the marker's homes are sorted with the
        // sold/active price comparator. Several homes open the LDP dialog with the whole list; one
        // home opens it with the pending one-shot options, which are then reset. On phones, the
        // card height is sent to the logo view model so the map padding follows the card.
        if (selectedMarker == null) {
            return;
        }

        hideSchoolCard();

        if (displayUtil.isTablet()) {
            ArrayList<IHome> selectedHomes = selectedMarker.getHomes();
            selectedHomes.sort(Util.getSoldActiveHomePriceComparator(loginManager.getCurrentLogin()));

            if (!selectedHomes.isEmpty()) {
                if (selectedHomes.size() > 1) {
                    //display a new tablet ldp overlay with the multiple homes set
                    TabletUtil.showTabletLDPDialog(selectedHomes.get(0), getActivity().getSupportFragmentManager(), selectedHomes, getLdpOpenSource());
                } else {
                    LDPOpenSource ldpOpenSource = getLdpOpenSource();
                    TabletUtil.showTabletLDPDialog(
                            selectedHomes.get(0),
                            getActivity().getSupportFragmentManager(),
                            false,
                            false,
                            false,
                            favoriteNextOpenedHomeOnTablet,
                            deepLinkDataForNextOpenedHomeOnTablet,
                            cameFromOwnerVerificationOnTablet,
                            ldpOpenSource,
                            null
                    );

                    setFavoriteNextOpenedHomeOnTablet(null);
                    setDeepLinkDataForNextOpenedHomeOnTablet(null);
                    setCameFromOwnerVerificationOnTablet(false);
                    setLdpOpenSource(null);
                }
            }
        } else if (mapHomeCardDisplayView != null) {
            int heightInPx = mapHomeCardDisplayView.showViewForMarkerAndGetHeight(selectedMarker);
            googleMapLogoViewModel.onMapChanged(new GoogleMapLogoViewModel.MapChangedAction.BottomListOpened(heightInPx));
        }
    }

    /**
     * Without a controller it serializes the cached viewport. It returns null when no viewport
     * exists or when the viewport is the (0,0) box.
     */
    public String getSerializedViewport() {
        if (mapController == null) {
            if (getCurrentViewportBounds() == null) {
                return null;
            }
            return MapUtil.serializeBoundsToString(getCurrentViewportBounds());
        } else {
            return mapController.getSerializedViewport();
        }
    }

    /**
     * A viewport with both corners at (0,0) is treated as no viewport. Without a controller, the
     * viewport cached in onDestroyView is used.
     */
    @Override
    public LatLngBounds getCurrentViewportBounds() {
        LatLngBounds mapVisibleViewport;
        if (mapController == null) {
            // The fragment is detached, so use the cached variable
            mapVisibleViewport = cachedMapVisibleViewport;
        } else {
            mapVisibleViewport = mapController.getViewportBounds();
        }
        if (mapVisibleViewport != null) {
            LatLngBounds emptyBounds = new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));
            if (mapVisibleViewport.equals(emptyBounds)) {
                return null;
            }
        }
        return mapVisibleViewport;
    }

    /**
     * Diagonal length of the viewport in meters; corners 10 km apart both north-south and
     * east-west give about 14142 m. Without a viewport the result is 2000.
     */
    public double getCurrentHomeDisplayDistance() {
        LatLngBounds mapVisibleViewport = getCurrentViewportBounds();
        if (mapVisibleViewport != null) {
            return SphericalUtil.computeDistanceBetween(mapVisibleViewport.southwest, mapVisibleViewport.northeast);
        }
        return SEARCH_CIRCLE_RADIUS_MAX;
    }

    public LatLng getMapCenter() {
        if (mapController == null) {
            return cachedMapCenter;
        }
        return mapController.getMapCenter();

    }

    public GmapController getMapController() {
        return mapController;
    }

    /**
     * -1 signals that no map controller exists.
     */
    public float getMapZoomLevel() {
        if (mapController == null) {
            return -1;
        }
        return mapController.getCurrentZoomLevel();
    }

    /**
     * Return true if all results are visible in map view port.
     * <p>
     * Don't call this or any of the directly above methods from
     * a non-UI thread.
     *
     * @return "Single" with true if all results are visible in "map view port"
     */
    public Single<Boolean> allResultsVisibleInViewPort() {
        // Without a controller the answer is a Single of false rather than an error.
        if (mapController == null) {
            Boolean allInViewPort = false;
            return Single.just(allInViewPort);
        }

        return mapController.allResultsVisibleInViewPort();
    }


    /**
     * Returns true if the passed in homes are visible in map view port.
     *
     * @return true if all results are visible in "map view port"
     */
    public boolean hasMarkersVisible(List<HomeMarker> homeMarkers) {
        // Compares counts only. The result is true when the displayed marker count equals the
        // requested count, even if the markers differ, or when the first displayed marker is a
        // GISClusterMarker. For example, 5 requested and 5 displayed markers give true.
        if (mapController == null) {
            return false;
        }
        // Make sure all the markers are in the viewport and Google Maps has loaded the markers needed
        List<HomeMarker> shownHomes = mapController.getDisplayedHomeMarkers();
        return shownHomes.size() == homeMarkers.size() || (shownHomes.size() > 0 && shownHomes.get(0) instanceof GISClusterMarker);
    }

    /**
     * Null when the fragment is detached or the host has no result supplier.
     */
    protected MappableSearchResultSet getSearchResults() {
        if (searchActivity != null && searchActivity.getSearchResultSupplier() != null) {
            return searchActivity.getSearchResultSupplier().getSearchResults();
        } else {
            return null;
        }
    }

    /**
     * Ties the card to the favorites view model's event streams, then toggles the favorite once
     * the user is logged in. The toggle receives 0 when the card reports isFavorite and 1
     * otherwise, and a failed result flips the card back. A cancelled login is tracked as
     * require_login and clears the star.
     */
    @Override
    public void onFavoriteChanged(final HomeCardView homeCard, final long propertyId, final boolean isFavorite) {
        if (getActivity() == null) {
            return;
        }

        IHome home = getHome(propertyId);
        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }
        homeCard.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
        homeCard.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
        homeCard.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());

        LoginCallback onLoginSuccess = new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn, Login login) {
                favoritesViewModel.onToggleFavorite(home, isFavorite ? 0 : 1)
                        .observe(HomeMapFragment.this, event -> {
                            if (!event.isSuccess()) {
                                //reset to old state if toggling fails
                                homeCard.setFavorite(!isFavorite);
                            }
                        });
            }
        };

        Runnable onLoginCancelled = () -> {
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("home_card")
                    .target(isFavorite ? "favorite_button" : "un_favorite_button")
                    .params(getMapHomeParams(home))
                    .clickResult("require_login")
                    .build()
            );

            // when not logged in, the star needs to be reset
            homeCard.setFavorite(false);
        };

        doWhenLoggedIn(SignInReason.HOME_FAVE, RegistrationReason.ADD_FAVORITE, "home_card", "favorite_button", onLoginSuccess, onLoginCancelled);
    }

    /**
     * Linear scan of the current results, calling getResults with a null first argument. It
     * returns the first IHome with a matching property id, or null.
     */
    private IHome getHome(long propertyId) {
        MappableSearchResultSet results = getSearchResults();
        if (results != null) {
            for (Object obj : results.getResults(null, loginManager.getCurrentLogin())) {
                if (obj instanceof IHome) {
                    IHome home = (IHome) obj;
                    if (home.getPropertyId() == propertyId) {
                        return home;
                    }
                }
            }
        }
        return null;
    }

    /**
     * fromNullable turns a null snackbar from the factory into None, so nothing is shown in that
     * case.
     */
    private Option<Snackbar> getFavoriteSnackbar(boolean areBottomControlsHidden, FavoritesEvents message) {
        if (favoritesSnackbarFactory == null) return None.INSTANCE;
        return Option.Companion.fromNullable(
                areBottomControlsHidden
                        ? favoritesSnackbarFactory.create(message, getView())
                        : favoritesSnackbarFactory.create(message)
        );
    }

    private Option<Snackbar> getAddToShortlistSnackbar(boolean areBottomControlsHidden, FavoritesEvents.AddToShortlistEvent message) {
        if (favoritesSnackbarFactory == null) return None.INSTANCE;
        return Option.Companion.fromNullable(
                areBottomControlsHidden
                        ? favoritesSnackbarFactory.create(message, getView())
                        : favoritesSnackbarFactory.create(message)
        );
    }

    private Option<Snackbar> getShortlistUpdatedSnackbar(boolean areBottomControlsHidden, FavoritesEvents.UpdateShortlistEvent message) {
        if (favoritesSnackbarFactory == null) return None.INSTANCE;
        return new Some<>(
                areBottomControlsHidden
                        ? favoritesSnackbarFactory.create(message, getView())
                        : favoritesSnackbarFactory.create(message)
        );
    }

    /**
     * Checks how far the camera has moved since the last search and searches again if needed.
     */
    private void checkSearchCameraRadiusAndSearch() {
        //if you've moved the map by at least a tenth of the viewport, or zoomed enough, search again

        if (activityType == RedfinActivityView.FEED) {
            //Don't track here for the home feed
            return;
        }

        if (mapController == null) {
            // We don't need track anything if the mapController is not there yet
            return;
        }

        // Search on pan needs an attached activity to read the zoom-threshold resource. It is
        // skipped while the map still sits at the default Google Maps location.
        final float newMapZoomLevel = mapController.getCurrentZoomLevel();
        if(getActivity() != null) {
            if (!mapController.isMapCenteredAtDefaultGMapLocation()) {
                // Example: a 4000 m viewport diagonal gives maxDistance 400 m. Moving the center
                // 450 m from centerOfLastMappedRegion searches; moving it 350 m does not, unless
                // the zoom or AVM condition holds.
                double maxDistance = getCurrentHomeDisplayDistance() * MIN_PAN_FOR_SEARCH_THRESHOLD_RATIO;
                double distance;
                if (centerOfLastMappedRegion == null) {
                    distance = Double.MAX_VALUE;
                } else {
                    distance = SphericalUtil.computeDistanceBetween(centerOfLastMappedRegion, mapController.getMapCenter());
                }

                // Zoom alone triggers a search when it differs from the last searched zoom by more
                // than the min_zoom_change_for_sop dimension value.
                boolean zoomLevelChangeAboveThreshold = Math.abs(newMapZoomLevel - currentMapRenderedZoomLevel) > Util.getDimensionResourceValue(R.dimen.min_zoom_change_for_sop, getActivity());
                // if youve switched into or out of the avm test, we should do a search.
                boolean avmExperimentTriggered = ExecuteMultipleSearchUtil.wouldExecuteAVMRequest(newMapZoomLevel, appState) ^
                        ExecuteMultipleSearchUtil.wouldExecuteAVMRequest((float) currentMapRenderedZoomLevel, appState);
                // The XOR above is true only when exactly one of the old and new zoom levels
                // qualifies for the AVM request. After a search, the baseline zoom is updated
                // here, while doSearchOnPan updates the center reference.
                if (distance > maxDistance || zoomLevelChangeAboveThreshold || avmExperimentTriggered) {
                    doSearchOnPan();

                    currentMapRenderedZoomLevel = mapController.getCurrentZoomLevel();
                } else {
                    // For the happy developer
                    if (!buildConfigData.isProduction()) {
                        Logger.d("redfin", "Map move did not trigger search on pan");
                        Logger.d("redfin", "Distance: " + distance + "  currentZoom: " + newMapZoomLevel + "  currentMapRenderedZoomLevel" + currentMapRenderedZoomLevel);
                    }
                }
            }
        }

    }

    /**
     * This will trigger a new search and call whatever listeners are associated with the search activity.
     */
    private void doSearchOnPan() {
        // Stops when the manager refuses searches here. Otherwise it stores the new center as the
        // last location, searches the viewport without animating the camera, and makes the center
        // the new pan reference. With no center or viewport the reference is kept, so the next
        // idle tries again.
        if (searchRequestManager == null) {
            return;
        }

        if(!searchRequestManager.canSearchHere()) {
            // searching on pan is not allowed in the current mode
            return;
        }
        LatLng newCenter = getMapCenter();
        LatLngBounds newBounds = getCurrentViewportBounds();
        if (newCenter != null && newBounds != null) {
            homeSearchUseCase.updateLastLatLong(newCenter.latitude, newCenter.longitude);
            // Don't animate the map since the map is moving here
            searchRequestManager.handleSearchHere(newBounds, false);
            // S.O.P. has been executed, so reset this.
            centerOfLastMappedRegion = newCenter;
        }
    }

    /**
     * A search-results host's own page name wins; the page name from the arguments is only a
     * fallback.
     */
    @Override
    public String getTrackingPageName() {
        String url = getArguments().getString("faV2PageName");
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof AbstractSearchResultsActivity) {
            return ((AbstractSearchResultsActivity) activity).getTrackingPageName();
        } else {
            return url;
        }
    }

    @Override
    public Maybe<List<HomeMarker>> getVisibleMarkers() {
        if (mapController == null) { return Maybe.empty(); }
        return mapController.getVisibleHomeMarkers();
    }

    /**
     * Returns null rather than an empty list when no results exist; entries that are not IHome are
     * filtered out.
     */
    @Override
    public List<IHome> getBackingData() {
        if (getSearchResults() == null) {
            return null;
        }
        List<IHome> homes = new ArrayList<>();
        for (Object obj : getSearchResults().getResultsToMap(loginManager.getCurrentLogin())) {
            if (obj instanceof IHome) homes.add((IHome) obj);
        }
        return homes;
    }

    @Override
    public HomeMarker getSelectedMarker() {
        if( mapController == null ) return null;
        return mapController.getSelectedMarker();
    }

    /**
     * This method creates a new DrawYourOwnSearchController.
     */
    public void createNewDrawYourOwnSearch() {
        if (mapController != null) {
            mapController.createNewDrawYourOwnSearchController();
        }
    }

    /**
     * Disables map gestures so that drags draw instead of panning, clears existing markers and
     * installs the drawing listener.
     */
    public void enterMapDrawMode() {
        if (mapController != null) {
            mapController.disableMapGestures();
            mapController.clearMap();
            mapFragment.setOnDragListener(drawYourOwnSearchDragListener);
        }
    }

    public void exitMapDrawMode() {
        if (mapController != null) {
            mapController.removeDrawYourOwnSearchAndClearMap();
            mapController.enableMapGestures();
        }
    }

    /**
     * Switches the UI and drag handling to custom polygon mode and clears the draw flag; it
     * requires a CustomPolygonMode host. Only the non-tablet path searches here; with isTablet
     * true, the caller has to start the polygon search.
     */
    public void enterMapCustomPolygonMode(boolean isTablet, DrawYourOwnSearchController drawYourOwnSearchController) {
        customPolygonMode.setupCustomPolygonModeUI();
        if (mapFragment != null) {
            mapFragment.setOnDragListener(customPolygonModeDragListener);
        }
        setIsDrawYourOwnSearch(false);

        if(!isTablet) {
            customPolygonMode.performSearchOnCustomPolygon(drawYourOwnSearchController);
        }
    }

    public boolean isDrawMode() {
        return mapController != null && mapController.isDrawMode();
    }

    public boolean customPolygonExists() {
        return mapController != null && mapController.customPolygonExists();
    }

    public DrawYourOwnSearchController getDrawYourOwnSearchController() {
        if (mapController == null) {
            return null;
        } else {
            return mapController.getDrawYourOwnSearchController();
        }
    }

    /**
     * Requires a controller with a draw controller and a CustomPolygonMode host. Pending searches
     * are cancelled and the map is cleared before the polygon is drawn. The camera then fits the
     * polygon bounds before the search starts.
     */
    public void drawCustomPolygonOnMap() {
        customPolygonMode.cancelExistingSearchTasks();
        mapController.clearMap();
        final DrawYourOwnSearchController drawYourOwnSearchController = mapController.getDrawYourOwnSearchController();
        drawYourOwnSearchController.draw();
        LatLngBounds bounds = drawYourOwnSearchController.getBounds();
        mapController.zoomToBoundingBox(bounds, true, true);
        // this will call performSearchOnCustomPolygon
        enterMapCustomPolygonMode(false, drawYourOwnSearchController);
    }

    public void setIsDrawYourOwnSearch(boolean isDrawYourOwnSearch) {
        this.isDrawYourOwnSearch = isDrawYourOwnSearch;
    }

    public boolean isDrawYourOwnSearch() {
        return this.isDrawYourOwnSearch;
    }

    public void setupDrawModeUI() {
        customPolygonMode.setupDrawModeUI();
    }

    /* first check for draw mode, then check whether a custom polygon has already been drawn
     */
    public boolean currentlyDrawing() {
        return isDrawMode() && !customPolygonExists();
    }
    /**
     * Exact negation of currentlyDrawing: true outside draw mode, or once a polygon exists.
     */
    public boolean notInDrawMode() {
        return !isDrawMode() || customPolygonExists();
    }

    public void removeGeocodedMarker() {
        GmapController gMapController = getMapController();
        if (gMapController != null) {
            gMapController.removeGeocodedMarker();
        }
    }

    /**
     * Without a controller, the bounds are kept as the initial location and applied in the next
     * onMapReady.
     */
    public void moveToBounds(final LatLngBounds bounds) {
        GmapController gMapController = getMapController();
        if (gMapController != null) {
            gMapController.zoomToBoundingBox(bounds, false);
        } else {
            // Set it to be moved to onMapReady when it is actually being created
            setInitialMapLocation(bounds);
        }
    }

    /**
     * Re-enables the my-location layer and re-applies the dark style once the map is ready. A
     * SecurityException is logged instead of thrown.
     */
    public void setLocationEnabled() {
        if(mapFragment == null) {
            return;
        }

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap gMap) {
                try {
                    gMap.setMyLocationEnabled(true);
                } catch (SecurityException ex) {
                    redfinLocationManager.logPermissionChecks(ex);
                }

                ThemeManager themeManager = new ThemeManager(requireContext());
                boolean isDarkTheme = themeManager.isAppDarkThemeForNonComposable();
                if (isDarkTheme) {
                    gMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_dark_mode)
                    );
                }
            }
        });
    }

    /**
     * Off-market homes are shown when the banner should show or the search is a sold search, and
     * hidden otherwise. Nothing happens before onViewCreated has created the banner controller.
     */
    public void updateLowLevelSoldsBanner(@Nullable BrokerageSearchParameters search, List<GISHome> homes) {
        if (lowLevelSoldsBannerController != null) {
            boolean bannerShouldShow = lowLevelSoldsBannerController.updateBanner(search, homes);
            GmapController gMapController = getMapController();
            if (gMapController != null) {
                if (bannerShouldShow || (search != null && search.isSoldSearch())) {
                    gMapController.showOffMarketHomes();
                } else {
                    gMapController.hideOffMarketHomes();
                }
            }
        }
    }

    /**
     * An explicitly set source wins. Otherwise the source follows activityType, with MY_REDFIN for
     * any type not listed.
     */
    protected LDPOpenSource getLdpOpenSource() {
        if (ldpOpenSource != null) {
            return ldpOpenSource;
        } else if (activityType == RedfinActivityView.HOME_SEARCH) {
            return LDPOpenSource.SEARCH_MAP;
        } else if (activityType == RedfinActivityView.COMP_HOMES) {
            return LDPOpenSource.OTHER;
        } else if (activityType == RedfinActivityView.FEED) {
            return LDPOpenSource.FEED;
        } else {
            return LDPOpenSource.MY_REDFIN;
        }
    }

    @Override
    public void onHomeCardScrolled(long propertyId, int photoIndex) {
        // no op
    }

    // region implements Animation.AnimationListener
    //----------------------------------------------------------------------------------------------

    @Override
    public void onAnimationStart(Animation animation) {
        if (animationListener != null) {
            animationListener.onFragmentAnimationStart(this, animation);
        }
    }

    /**
     * Resetting animationPending closes the pending cycle, so setPendingAnimation can accept the
     * next flip request.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (animationListener != null) {
            animationListener.onFragmentAnimationEnd(this, animation);
        }
        animation.setAnimationListener(null); //prevent leak
        animationPending = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (animationListener != null) {
            animationListener.onFragmentAnimationRepeat(this, animation);
        }
    }

    //----------------------------------------------------------------------------------------------
    // endregion implements Animation.AnimationListener


    // region implements SingularAnimationPender
    //----------------------------------------------------------------------------------------------

    private boolean shouldAnimate;
    private boolean animationPending;

    /**
     * Accepts a request only when none is pending. Example: with nothing pending, a request of
     * true sets both shouldAnimate and pending. A second true then leaves shouldAnimate false and
     * pending true. A request of false never clears an existing pending state.
     */
    @Override
    public void setPendingAnimation(boolean animationPending) {
        shouldAnimate = animationPending && !isAnimationPending();
        this.animationPending = shouldAnimate || isAnimationPending();
    }

    @Override
    public boolean isAnimationPending() {
        return animationPending;
    }

    /**
     * Consumes a pending request by building a flip with direction 4 on enter and 3 on exit, with
     * this fragment as its listener. With no request it returns null and clears the pending flag,
     * so a transition without animation does not leave it set.
     */
    @Override
    public Animation onCreateAnimation(int transitionId, boolean enter, int nextAnim) {
        Animation anim;
        if (shouldAnimate) {
            int flipDirection = enter ? 4 : 3;
            anim = FlipAnimation.create(flipDirection, enter, cardFlipDuration);
            anim.setAnimationListener(this);
            shouldAnimate = false;
        } else {
            anim = null;
            animationPending = false;
        }
        return anim;
    }

    //----------------------------------------------------------------------------------------------
    // endregion implements SingularAnimationPender

    @Subscribe
    public void onMapTileSettingChanged(@NonNull MapTileSettingChangedEvent event) {
        // Applies tile setting changes posted on the event bus, for every activity type and only
        // while a controller exists.
        if( mapController != null) {
            mapController.setSatellite(event.getMapTileSettingType() == MapTileSettingType.Earth);
        }
    }

    /**
     * Wraps the host in Option, so the favorites snackbar chains skip hosts that are not
     * search-results activities.
     */
    private Option<AbstractSearchResultsActivity> getAbstractSearchResultsActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof AbstractSearchResultsActivity) {
            return new Some<>((AbstractSearchResultsActivity) activity);
        } else {
            return None.INSTANCE;
        }
    }

    @Nullable
    private SnackbarRootViewProvider getRootViewProvider() {
        FragmentActivity activity = getActivity();
        if (activity instanceof SnackbarRootViewProvider) {
            return (SnackbarRootViewProvider) activity;
        } else {
            return null;
        }
    }

    /**
     * Sets Google Map padding.
     *
     * @param state State of Google Map logo view
     */
    private void setMapPadding(GoogleMapLogoViewModel.State state) {
        // Bottom and right padding come from the logo state; the call is ignored until the
        // controller exists.
        if (mapController != null) {
            mapController.setMapPadding(state.getBottomPadding(), state.getRightPadding());
        }
    }

    /**
     * The share intent arrives asynchronously. The subscription is registered through
     * addDisposable, and a null intent starts nothing.
     */
    private void handleShareClicked(IHome home) {
        addDisposable(
                sharingUtil.getShareHomeIntent(home)
                        .subscribe(intent -> {
                            if (intent != null) {
                                startActivity(intent);
                            }
                        })
        );
    }

    /**
     * Removes any drawn polygon and re-arms the first-idle skip, so the camera move to the saved
     * search does not trigger search on pan.
     */
    public void startingSavedSearched() {
        if ( getMapController() != null ) {
            getMapController().removeDrawYourOwnSearchAndClearMap();
        }
        hasSkippedFirstCameraIdle = false;
    }
}
