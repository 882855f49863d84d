/*
 * Shows search results as markers on a Google map, shows a home card or school card for the
 * selected marker, starts a new search when the camera settles far enough from the last one, and
 * lets the user draw a custom search polygon. onAttach casts the host activity into the search,
 * list, polygon and animation interfaces it implements. onViewCreated waits for the map, builds a
 * GmapController and hands it the camera, click and marker listeners defined here. Local
 * broadcasts, registered in onResume and removed in onPause, select homes, refresh favorited
 * markers and reopen cards. onDestroyView saves viewport, center, markers and cluster bounds so a
 * rebuilt map can restore them.
 */
package com.garraro.android.fragment;

import static com.garraro.android.analytics.TrackingEventDataBuilderKt.clickEventBuilder;
import static com.garraro.android.analytics.TrackingEventDataBuilderKt.impressionEventBuilder;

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
import androidx.lifecycle.LiveData;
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
import com.google.android.material.snackbar.Snackbar;
import com.google.maps.android.SphericalUtil;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.AbstractSearchResultsActivity;
import com.garraro.android.activity.EditShortlistActivity;
import com.garraro.android.activity.ListingDetailsActivity;
import com.garraro.android.activity.RequestCode;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.favorites.FavoritesTracker;
import com.garraro.android.databinding.MapViewBinding;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.favorites.FavoritePropertyType;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.CustomMapFragment;
import com.garraro.android.map.DrawYourOwnSearchController;
import com.garraro.android.map.GmapController;
import com.garraro.android.map.GoogleMapLogoViewModel;
import com.garraro.android.map.MapUtil;
import com.garraro.android.map.MapWrapperLayout;
import com.garraro.android.map.SchoolMarkerRenderUtil;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginCallback;
import com.garraro.android.model.MapTileSettingType;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.events.MapTileSettingChangedEvent;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.IListing;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.map.GISClusterMarker;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.tours.AddToTourDeepLinkData;
import com.garraro.android.model.view.FragmentAnimationListener;
import com.garraro.android.model.view.SearchActivity;
import com.garraro.android.model.view.SearchResultMap;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.MapReadyPaddingCallback;
import com.garraro.android.task.MarkListingViewedTask;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.TabletUtil;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.Util;
import com.garraro.android.util.animation.AnimationHelper;
import com.garraro.android.util.animation.AnimationOptions;
import com.garraro.android.util.executeSearchUtils.ExecuteMultipleSearchUtil;
import com.garraro.android.view.FlingGestureDetector;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.MapHomeCardDisplayView;
import com.garraro.android.view.SchoolCardConstraints;
import com.garraro.android.view.SchoolCardView;
import com.garraro.android.view.controller.LowLevelSoldsBannerController;
import com.garraro.android.view.favorites.FavoritesErrorObserver;
import com.garraro.android.view.favorites.FavoritesEventObserver;
import com.garraro.android.view.favorites.FavoritesUtilsKt;
import com.garraro.android.view.favorites.HasFavoritables;
import com.garraro.android.view.favorites.UpdateShortlistEventObserver;
import com.garraro.android.view.favorites.ViewShortlistEventObserver;
import com.garraro.android.view.snackbar.SnackbarRootViewProvider;
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory;
import com.garraro.android.viewmodel.favorites.FavoritesEvents;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * The fragment is itself the listener for the home card, school card, fragment animation and
 * favorites callbacks, so it passes `this` to the views, observers and view models it creates
 * instead of keeping separate listener objects.
 */
public class HomeMapFragment extends Hilt_HomeMapFragment
        implements HomeCardView.FavoriteButtonListener,
        HomeCardView.ShareButtonListener,
        HomeCardView.HomeCardViewedListener,
        HomeCardView.HomeCardScrolledListener,
        SearchResultMap,
        HomeCardView.HomeCardClickedListener,
        Animation.AnimationListener,
        SingularAnimationPender,
        SchoolCardView.EventListener,
        HasFavoritables {
    /**
     * The four LAST_BOUNDS keys hold the corners of lastRootClusterBounds in the MAP_PREFERENCES
     * file. onDestroyView writes them as floats and onCreate reads them back only when all four
     * are present.
     */
    private static final String LAST_BOUNDS_NORTHEAST_LAT = "lastBoundsNELat";
    private static final String LAST_BOUNDS_NORTHEAST_LONG = "lastBoundsNELong";
    private static final String LAST_BOUNDS_SOUTHWEST_LAT = "lastBoundsSWLat";
    private static final String LAST_BOUNDS_SOUTHWEST_LONG = "lastBoundsSWLong";
    /**
     * Action string for the broadcast that intentBroadcastReceiver handles. The same string is the
     * IntentFilter registered in onResume, so senders must use exactly this value.
     */
    public static final String MARK_HOME_AS_SELECTED = "HomeMapFragment.MARK_HOME_AS_SELECTED";
    /**
     * Argument key for the activity-view enum passed to newInstance. onCreate reads it back into
     * activityType, which later picks the LDP open source, the satellite setting and whether pan
     * searches run.
     */
    private static final String ACTIVITY_TYPE = "activityType";
    private static final String LAST_SEARCH_LOCATION = "lastSearchLocation";
    private static final String LOG_TAG = "redfin-homeMap";
    /**
     * Name of the private SharedPreferences file used by onCreate and onDestroyView to keep the
     * last root cluster bounds across view recreation and process restarts.
     */
    public static String MAP_PREFERENCES = "HomeMapFragment.mapPreferences";
    private static final int DO_SEARCH_TIMER = 800;
    /**
     * Fallback distance in meters that getCurrentHomeDisplayDistance returns when no viewport is
     * known. With the 0.1 ratio below, the center would then have to move more than 200 m to
     * trigger a pan search.
     */
    private static final int SEARCH_CIRCLE_RADIUS_MAX = 2000;
    /**
     * Fraction of the viewport diagonal that the map center must move before a pan search runs.
     * For a 5,000 m diagonal the threshold is 500 m: a 600 m pan searches, a 400 m pan does not.
     */
    private static final double MIN_PAN_FOR_SEARCH_THRESHOLD_RATIO = 0.1d;

    @Inject AppState appState;
    @Inject Bouncer bouncer;
    @Inject Application application;
    @Inject HomeSearchUseCase homeSearchUseCase;
    @Inject ExperimentTracker experimentTracker;
    @Inject FavoritesManager favoritesManager;
    @Inject LegacyRedfinForegroundLocationManager redfinLocationManager;
    @Inject SharedStorage sharedStorage;
    @Inject SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject HomeSearchActivityTracker homeSearchActivityTracker;
    @Inject LegacyRedfinForegroundLocationManager legacyLocationManager;
    @Inject GISPersonalizationUseCase gisPersonalizationUseCase;
    @Inject LoginManager loginManager;
    @Inject SchoolMarkerRenderUtil schoolMarkerRenderUtil;
    @Inject SharingUtil sharingUtil;
    @Inject HomeUseCase homeUseCase;
    @Inject MobileConfigUseCase mobileConfigUseCase;

    /**
     * Markers captured from the controller in onDestroyView and re-added in onMapReady when the
     * map is rebuilt; clearMap sets this back to null so cleared markers are not restored.
     */
    private List<HomeMarker> displayedMarkerData;
    private SearchActivity searchActivity;
    /**
     * One-shot bounds for the first zoom of a newly ready map. onMapReady consumes and nulls it;
     * moveToBounds stores bounds here when no controller exists yet.
     */
    private LatLngBounds mInitialMapLocationBounds;
    private FragmentAnimationListener animationListener;

    /**
     * These two caches are filled in onDestroyView from the old controller and cleared in
     * onMapReady. While mapController is null, getMapCenter and getCurrentViewportBounds answer
     * from them.
     */
    protected LatLng cachedMapCenter;
    protected LatLngBounds cachedMapVisibleViewport;

    private SearchRequestManager searchRequestManager;
    private MapEventListener mapEventListener;
    private AbstractHomeListFragment.ListManager listManager;

    /**
     * Duration in milliseconds handed to FlipAnimation.create in onCreateAnimation.
     */
    int cardFlipDuration = 500;

    /**
     * Bounds of the root cluster from the latest render-complete broadcast. onDestroyView persists
     * it to MAP_PREFERENCES and onCreate restores it from there when it is still null.
     */
    @Nullable
    protected LatLngBounds lastRootClusterBounds;

    protected ProgressDialog progressDialog;
    private MapHomeCardDisplayView mapHomeCardDisplayView;
    private FavoritesSnackbarFactory favoritesSnackbarFactory;
    private FavoritesViewModel favoritesViewModel;
    private GoogleMapLogoViewModel googleMapLogoViewModel;

    /**
     * Home to select once rendering completes. onMapRenderCompleteReceiver selects it and clears
     * it only after the home card was shown without a NullPointerException.
     */
    @Nullable private IHome homeToSelect;
    private RedfinActivityView activityType;
    private GmapController mapController;
    private CustomMapFragment mapFragment;
    private LDPOpenSource ldpOpenSource;
    private MapViewBinding binding;
    /**
     * Determines if a user manually changed the camera position of the map.  If this value is
     * true, the search this area button will be shown; otherwise, it will be hidden
     */
    private boolean isMapCameraManuallyMoved = false;

    /**
     * This flag and the two fields below are one-shot values for the next single-home tablet LDP
     * dialog; showHomeSwipeForMarker passes them on and then resets each one.
     */
    private boolean cameFromOwnerVerificationOnTablet;

    private AddToTourDeepLinkData deepLinkDataForNextOpenedHomeOnTablet;

    private Boolean favoriteNextOpenedHomeOnTablet;

    /**
     * When true, onMapReady clears the root home overlay and redraws results instead of only
     * refreshing the display. onMapReady sets it when an older controller already existed, and
     * resets it after a successful redraw.
     */
    protected boolean renderMarkersOnViewCreated = false;

    /**
     * Center of map as of last search.  Used to determine whether we need to prompt a search when
     * user is dragging map.
     */
    private LatLng centerOfLastMappedRegion = null;

    /**
     * Read and written only through setIsDrawYourOwnSearch and isDrawYourOwnSearch;
     * enterMapCustomPolygonMode sets it back to false.
     */
    private boolean isDrawYourOwnSearch = false;
    /**
     * Host activity as a CustomPolygonMode, set in onAttach only when the host implements it. The
     * draw-mode methods below call it directly, so they need such a host.
     */
    private CustomPolygonMode customPolygonMode;
    private boolean fingerDown;
    @Nullable
    private LowLevelSoldsBannerController lowLevelSoldsBannerController = null;

    /**
     * animationPending stays true from setPendingAnimation until the animation ends or no
     * animation is created; shouldAnimate is consumed by the next onCreateAnimation call.
     */
    private boolean animationPending = false;
    private boolean shouldAnimate;
    /**
     * The first camera idle after the map appears, or after startingSavedSearched, does not
     * trigger a pan search; this flag records that it has already been skipped.
     */
    private boolean hasSkippedFirstCameraIdle = false;
    /**
     * Zoom level at the last pan search, or at map creation. checkSearchCameraRadiusAndSearch
     * compares the current zoom against it to decide whether a zoom change is large enough to
     * search.
     */
    private double currentMapRenderedZoomLevel;
    /**
     * Set through setLocation and forwarded to the phone home card view. onCreateView passes
     * whatever value it holds at that moment, and showCurrentLocation checks it for null before
     * zooming.
     */
    @NonNull protected Location location;

    /**
     * isAnimatingOutSchoolCard makes isSchoolCardVisible report false while the slide-out runs.
     * hasShownSchoolCard ensures the card is placed below the screen only on its first showing.
     */
    private boolean isAnimatingOutSchoolCard = false;
    private boolean hasShownSchoolCard = false;

    /**
     * Handles 'close' button clicks for both tablet and phone
     * Re-opens the search results card for the closed home
     */
    private final BroadcastReceiver tabletLDPDialogClosedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent ) {

            if ( mapController != null ) {

                // The closing dialog reports the viewed home, an optional multi-unit list and
                // whether it was opened from the map. getParcelableExtra is only called for the
                // home when the extra exists.
                boolean isPartOfMultiUnit = intent.hasExtra( "com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.EXTRA_MULTI_UNIT_HOMES" );
                boolean hasCurrentViewedHome = intent.hasExtra( "com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.CURRENT_VIEWED_HOME" );
                boolean isClosedFromMap = intent.getBooleanExtra( "com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.EXTRA_CLOSED_FROM_MAP", false );
                IHome home = hasCurrentViewedHome ? intent.getParcelableExtra( "com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.CURRENT_VIEWED_HOME" ) : null;

                // If the closed home belongs to the multi-unit list the dialog sent, the
                // multi-unit dialog is reopened and the marker is not reselected.
                if ( home != null && isPartOfMultiUnit ) {

                    IHome[] multiHomes = (IHome[]) intent.getParcelableArrayExtra( "com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.EXTRA_MULTI_UNIT_HOMES" );
                    ArrayList<IHome> multiHomeList = new ArrayList<IHome>( Arrays.asList( multiHomes ) );

                    boolean selectedHomeInList = false;
                    // Membership is checked with equals, so the home from the intent must compare
                    // equal to one element of the parcelled list, not be the same instance.
                    for ( IHome val : multiHomeList ) {
                        if ( val.equals( home ) ) {
                            selectedHomeInList = true;
                            break;
                        }
                    }

                    if ( selectedHomeInList ) {
                        TabletUtil.showMultiUnitDialog( multiHomeList, getActivity().getSupportFragmentManager() );
                        return;
                    }
                }

                // A home that is not part of a matching multi-unit list is reselected, which
                // reopens its card. The closed-from-map flag is passed through to selectHome.
                if ( home != null ) {
                    // reselecting the marker will bring back the card
                    mapController.selectHome( home, isClosedFromMap, false, false, null );
                }
            }
        }
    };

    /**
     * Counts render-complete broadcasts; it appears only in the error log below, to help place a
     * selection failure in time.
     */
    private int onMapRenderCompleteCount = 0;

    protected BroadcastReceiver onMapRenderCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent ) {
            // The count goes up for every broadcast, including one with a null intent that changes
            // nothing else.
            ++onMapRenderCompleteCount;
            if ( intent != null ) {
                // Both extras replace the previous values each time. If the center extra is
                // missing, centerOfLastMappedRegion becomes null and the next pan check treats the
                // movement as infinite, so it searches.
                centerOfLastMappedRegion = intent.getParcelableExtra( "FlashLightMapDisplayUtil.MappedRegionCenter" );
                lastRootClusterBounds = intent.getParcelableExtra( "FlashLightMapDisplayUtil.MapRootClusterBounds" );
                // A pending home is selected only after the map has rendered, so its marker can be
                // found. The callback shows that marker's card and clears homeToSelect; if it
                // throws, homeToSelect stays set and is tried again on the next render broadcast.
                if ( homeToSelect != null && mapController != null ) {
                    mapController.selectHome( homeToSelect, true, true, true, new Runnable() {
                        @Override
                        public void run() {
                            try {
                                showHomeSwipeForMarker( mapController.getSelectedMarker() );
                                homeToSelect = null;
                            } catch(NullPointerException npe) {
                                Logger.exception(LOG_TAG, "Problem selecting marker on map. LifeCycle State: " + getLifecycle().getCurrentState().name() + " Map Render Complete Count: " + onMapRenderCompleteCount, npe );
                            }
                        }
                    } );
                }
            }
        }
    };
    /**
     * This receiver listens for the custom action to mark a specific home as selected.
     * When a home marker is selected by the user, we will show the homeswipe associated with
     * that marker.
     */
    protected BroadcastReceiver intentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( final Context context, final Intent intent ) {
            if ( MARK_HOME_AS_SELECTED.equals(intent.getAction() ) ) {
                // The clear flag picks between two opposite paths: show the marker's card or
                // dialog, or hide the card and deselect the marker.
                boolean shouldClearHomeSwipe = intent.getBooleanExtra( "com.garraro.android.activity.HomeSearchActivity.CLEAR_HOME_SWIPE", false );
                HomeMarker marker = (HomeMarker) intent.getSerializableExtra( "com.garraro.android.model.map.HomeMarker.SELECTED_MARKER_EXTRA" );
                Logger.d("redfin", "Homeswipe broadcast: " + shouldClearHomeSwipe + " " + marker);
                if ( !shouldClearHomeSwipe ) {
                    // Tablets open an LDP dialog or multi-unit dialog for the marker. Phones show
                    // the home card and pan the map if the card would cover the marker.
                    if (displayUtil.isTablet()) {
                        showTabletDialogForMarker( marker );
                    } else {
                        moveMarkerIfCoveredByHomeCard(marker);
                    }
                    // Track the home as viewed
                    if ( marker != null && marker.getHomes().size() > 0 ) {
                        IHome homeCardView = marker.getHomes().get( 0 );
                        onHomeCardViewed( homeCardView );
                    }
                } else {
                    // Each part of the clear path is null-checked separately, so it still works
                    // when the card view or controller has already been released.
                    if ( mapHomeCardDisplayView != null ) {
                        mapHomeCardDisplayView.hideHomeCardView();
                    }

                    if ( mapController != null ) {
                        mapController.deselectMarker();
                    }
                }
            }
        }
    };

    protected GmapController.OnCameraChangeListener cameraChangeListener = new GmapController.OnCameraChangeListener() {

        // Holds the flag from the latest onCameraChange so onCameraIdle knows whether the zoom
        // changed during the move that just ended.
        private boolean zoomChange = false;

        @Override
        public void onCameraIdle() {
            // The first idle after the map appears is skipped, and no pan search runs in draw
            // mode. Later idles run the distance and zoom checks, which may start a search.
            if (hasSkippedFirstCameraIdle && !isDrawMode()) {
                checkSearchCameraRadiusAndSearch();
            } else {
                hasSkippedFirstCameraIdle = true;
            }

            if ( mapController != null ) {
                // The flag is set to true after every idle, so the first idle after
                // onNewRegionsDrawn hides the button and a later idle shows it, provided region
                // overlays exist. Each time it is shown, an impression is tracked.
                if ( isMapCameraManuallyMoved && mapController.hasRegionOverlays() ) {
                    binding.searchThisAreaFab.setVisibility( View.VISIBLE );
                    trackingController.legacyTrackEvent(impressionEventBuilder().section("map")
                            .target("search_this_area_button")
                            .build());
                } else {
                    binding.searchThisAreaFab.setVisibility( View.GONE );
                }

                isMapCameraManuallyMoved = true;
            }

            // On a zoom change, an impression is tracked when the new viewport would trigger an
            // AVM request, and the host is told the new zoom level.
            if (zoomChange) {
                if (mapController != null && mapController.getViewportBounds() != null) {
                    LatLngBounds viewBounds = mapController.getViewportBounds();
                    if (ExecuteMultipleSearchUtil.wouldExecuteAVMRequest(viewBounds, HomeMapFragment.this, appState)) {
                        trackingController.legacyTrackEvent(impressionEventBuilder().section("map")
                                .target("avm_experiment_start")
                                .build());
                    }
                }

                final float mapZoom = getMapZoomLevel();
                if (mapEventListener != null)
                    mapEventListener.onMapZoomChange(mapZoom);
            }


            // In draw mode the host UI is refreshed for the current state: still drawing when no
            // polygon exists yet, or polygon mode once one does.
            if(isDrawMode()) {
                if(currentlyDrawing()) {
                    customPolygonMode.setupDrawModeUI();
                }
                else if(customPolygonExists()) {
                    customPolygonMode.setupCustomPolygonModeUI();
                }
            }

            Logger.d("redfin", "Map camera change: zoom change = "+zoomChange);

            // Outside home search, results already linked to the map are redrawn on every idle,
            // but only when there is at least one result to map and a host to do it.
            if ( activityType != RedfinActivityView.HOME_SEARCH ) {
                MappableSearchResultSet searchResults = getSearchResults(); // the search results currently linked to the map
                if ( searchResults != null && searchResults.getResultsToMap(loginManager.getCurrentLogin()).size() > 0 && searchActivity != null ) {
                    searchActivity.updateResultsDisplay( false );
                }
            }

            if ( mapEventListener != null )
                mapEventListener.onMarkerDisplayChange();

            // Clear selected marker if it moves off screen
            if (!mapController.isSelectedMarkerOnScreen()) {
                mapController.deselectMarker();
            }
        }

        @Override
        public void onCameraMoveStarted(int reason) {
            if (mapEventListener != null) {
                mapEventListener.onMapCameraMoveStarted(reason);
            }
        }

        @Override
        public void onCameraChange( boolean zoomChange ) {
            // Only stores the flag; onCameraIdle acts on it after the camera stops.
            this.zoomChange = zoomChange;
        }
    };

    protected GoogleMap.OnMapClickListener mapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick( LatLng latLng ) {
            // Tapping empty map deselects the current marker; the card hides through the
            // deselection listener, not here.
            if ( mapController != null ) {
                mapController.deselectMarker();
            }
        }
    };

    protected GmapController.OnMarkerSelectionListener markerDeselectedListener = new GmapController.OnMarkerSelectionListener() {
        @Override
        public void onMarkerDeselected() {
            // Deselection hides whichever card is showing. Only the school card path also tells
            // the host's card listener that the card was hidden.
            if (isHomeCardVisible()) {
                hideHomeCard();
            }

            if (isSchoolCardVisible()) {
                hideSchoolCard();

                if (searchActivity != null) {
                    if (searchActivity.getMapHomeCardEventListener() != null) {
                        searchActivity.getMapHomeCardEventListener().onHideHomeCard();
                    }
                }
            }
        }

        @Override
        public void onSchoolMarkerSelected(@NonNull SchoolMarkerInfo schoolMarkerInfo) {
            if (isHomeCardVisible()) {
                hideHomeCard();
            }

            showSchoolCard(schoolMarkerInfo);

            trackingController.legacyTrackEvent(clickEventBuilder().section("map")
                    .target("school_pushpin")
                    .params(getRiftParamsForSchoolMarker(schoolMarkerInfo))
                    .build());
        }
    };

    private final BroadcastReceiver homeFavoritedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent ) {
            // Only the marker of the favorited home is redrawn. The 0L default is never used,
            // because the extra's presence is checked first.
            if ( intent.hasExtra( "FavoritesEventBroadcaster.FAVORITED_HOME_ID" ) && mapController != null ) {
                mapController.updateMarkerIcon( intent.getLongExtra( "FavoritesEventBroadcaster.FAVORITED_HOME_ID", 0L ) );
            }
        }
    };

    /**
     * Both values go into the fragment arguments so they survive recreation. onCreate reads the
     * activity view; getTrackingPageName falls back to the page name when the host is not a search
     * results activity.
     */
    public static HomeMapFragment newInstance( RedfinActivityView activityView, String pageName ) {
        HomeMapFragment fragment = new HomeMapFragment();
        Bundle args = new Bundle();
        args.putSerializable( ACTIVITY_TYPE, activityView );
        args.putString( "faV2PageName", pageName );
        fragment.setArguments( args );
        return fragment;
    }

    @NonNull
    private Map<String, String> getRiftParamsForSchoolMarker(SchoolMarkerInfo markerInfo) {
        Map<String, String> riftParams = new HashMap<>();

        Long id = markerInfo.getId();
        riftParams.put("school_id", id == null ? "null" : Long.toString(id));

        Integer rating = markerInfo.getGreatSchoolsRating();
        riftParams.put("rating", rating == null ? "N/A" : Integer.toString(rating));

        String schoolType = markerInfo.getSchoolType();
        riftParams.put("school_type", schoolType == null ? "other" : schoolType);

        return riftParams;
    }

    private void showSchoolCard(SchoolMarkerInfo schoolMarkerInfo) {
        // On the first showing, the card is moved down by its own height so that the return
        // animation starts from below the screen instead of jumping in.
        if (!hasShownSchoolCard) {
            //Initialize the view off-screen
            binding.schoolCard.setTranslationY(binding.schoolCard.getHeight());
            hasShownSchoolCard = true;
        }

        // Width and bottom offset come from the host when one is attached, otherwise from
        // SchoolCardConstraints.Default.
        SchoolCardConstraints cardConstraints = SchoolCardConstraints.Default;
        if (searchActivity != null) {
            cardConstraints = searchActivity.getSchoolCardConstraints();
        }

        binding.schoolCard.getLayoutParams().width = cardConstraints.getCardWidth();
        binding.schoolCard.setSchool(schoolMarkerInfo);
        binding.schoolCard.setVisibility(View.VISIBLE);
        // Slides the card up over 300 ms to the constraint's bottom offset. The host is then told
        // a card is shown, as it is for home cards.
        AnimationHelper.returnViewFromBelowScreen(
                binding.schoolCard,
                300,
                cardConstraints.getBottomOffset(),
                new AnimationOptions(new AccelerateDecelerateInterpolator())
        );

        if (mapEventListener != null) {
            mapEventListener.onShowHomecard();
        }

        // The attendance-zone impression is tracked only when the card offers that search,
        // matching the click tracked in onSchoolSearchClicked.
        if (binding.schoolCard.canSearchBySchoolAttendanceZone()) {
            trackingController.legacyTrackEvent(impressionEventBuilder().section("school_card")
                    .target("attendance_zone_search_button")
                    .params(getRiftParamsForSchoolMarker(schoolMarkerInfo))
                    .build());
        }
    }

    public void hideSchoolCard() {
        // The flag is set before the 300 ms slide begins and cleared in the end callback, which
        // also sets the card to GONE. During the slide, isSchoolCardVisible already reports false,
        // so a second close does not hide it again.
        isAnimatingOutSchoolCard = true;
        AnimationHelper.slideViewBelowScreen(binding.schoolCard, 300, new AnimationOptions(
                new AccelerateDecelerateInterpolator(),
                0,
                () -> {
                    isAnimatingOutSchoolCard = false;
                    binding.schoolCard.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
        ));
    }
    public void hideHomeCard() {
        // After the card hides, the pan-search check runs at once, so a search skipped while the
        // card was up can happen now.
        mapHomeCardDisplayView.hideHomeCardView();
        // This covers the scenario where a home card slides down and we want to search
        // right away.
        checkSearchCameraRadiusAndSearch();

        trackingController.legacyTrackEvent(clickEventBuilder().section("map")
                .target("dismiss_home_card")
                .shouldSendToFA(false)
                .build());
    }
    public boolean isSchoolCardVisible() {
        // Counts as visible only when the view is VISIBLE and not in its slide-out animation.
        return binding.schoolCard.getVisibility() == View.VISIBLE && !isAnimatingOutSchoolCard;
    }

    public boolean isHomeCardVisible() {
        return mapHomeCardDisplayView != null && mapHomeCardDisplayView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onSchoolSearchClicked(SchoolMarkerInfo schoolMarkerInfo) {
        if (searchRequestManager != null) {
            searchRequestManager.handleSchoolAttendanceZoneSearch(schoolMarkerInfo);

            trackingController.legacyTrackEvent(clickEventBuilder().section("school_card")
                    .target("attendance_zone_search_button")
                    .params(getRiftParamsForSchoolMarker(schoolMarkerInfo))
                    .build());
        }
    }

    @Override
    public void onSchoolCardClosed(SchoolMarkerInfo schoolMarkerInfo) {
        // Closing runs only for a card that is actually visible. It also deselects the school
        // marker and tells the host's card listener, as the deselection listener does.
        if (isSchoolCardVisible()) {
            hideSchoolCard();
            deselectMapMarkers();

            if (searchActivity != null) {
                if (searchActivity.getMapHomeCardEventListener() != null) {
                    searchActivity.getMapHomeCardEventListener().onHideHomeCard();
                }
            }
        }
    }

    public void deselectMapMarkers() {
        if(mapController != null) {
            mapController.deselectMarker();
        }
    }

    @Override
    public void onHomeCardViewed(IHome home) {

        if(getActivity() == null) return;

        trackingController.legacyTrackEvent(impressionEventBuilder()
                .params(RiftUtil.getMapHomeParams(home))
                .shouldSendToFA(false)
                .build());

        // The server call is made only for a logged-in user and only logs failures. The
        // recently-viewed cache entry and updateLastViewed happen for any user, so later views of
        // this home skip the whole block.
        if (home.getLastViewed() == null) {
            IListing listing = home.getListing();
            if ( listing != null ) {
                if ( loginManager.getCurrentLogin() != null ) {
                    MarkListingViewedTask task = new MarkListingViewedTask( listing.getListingId(), getActivity(),
                            new FragmentStateCheckedCallback<ApiResponse<ResultMap>>( this ) {

                                @Override
                                public void handleCallback( AbstractRedfinActivity redfinActivity, ApiResponse<ResultMap> response,
                                        Throwable exception ) {
                                    if ( response != null ) {
                                        if ( response.getResultCode() != ApiResponse.Code.NO_ERROR ) {
                                            Logger.exception( "redfin", "Error marking listing as viewed: " + response.getErrorMessage() );
                                        }
                                    } else {
                                        Logger.exception( "redfin", "Error marking listing as viewed: NULL result" );
                                    }
                                }
                            } );
                    task.execute();
                }

                appState.getRecentlyViewedHomesCache().put( listing.getListingId(), null );
                home.updateLastViewed();
            }
        }
    }

    @Override
    public void onShareButtonClicked( HomeCardView view, long propertyId ) {
        // The home is looked up in the current search results; if it is not there, the click is
        // logged and dropped without tracking.
        IHome home = getHome(propertyId);

        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during share button click");
            return;
        }

        trackingController.legacyTrackEvent(clickEventBuilder().section("home_card")
                .target("share_button")
                .build());

        handleShareClicked( home );
    }

    @Override
    public void swipePrevious(long propertyId, Long listingId, String userRemoteId, int currentPhotoNum, boolean shouldSendToFA) {
        trackingController.legacyTrackEvent(clickEventBuilder().section("home_card")
                .target("swipe_prev_photo")
                .params(RiftUtil.getParamMap( "prev_photo_num", String.valueOf( currentPhotoNum ),
                        "property_id", String.valueOf( propertyId ),
                        "listing_id", listingId == null ? "" : String.valueOf( listingId )))
                .shouldSendToFA(shouldSendToFA)
                .build());
    }

    @Override
    public void swipeNext(long propertyId, Long listingId, String userRemoteId, int currentPhotoNum, boolean shouldSendToFA) {
        trackingController.legacyTrackEvent(clickEventBuilder().section("home_card")
                .target("swipe_next_photo")
                .params(RiftUtil.getParamMap( "next_photo_num", String.valueOf( currentPhotoNum ),
                        "property_id", String.valueOf( propertyId ),
                        "listing_id", listingId == null ? "" : String.valueOf( listingId )))
                .shouldSendToFA(shouldSendToFA)
                .build());
    }

    private void trackHomeCardClicked(IHome home) {
        trackingController.legacyTrackEvent(clickEventBuilder().section("home_card")
                .target("home_photo")
                .params(RiftUtil.getMapHomeParams(home))
                .build());
    }

    @Override
    public void onHomeCardClicked(long homeId, View homeCardView, int currentHomeCardPhotoDisplayed) {

        if(getActivity() == null) return;

        IHome home = getHome(homeId);

        if (home != null) {
            trackHomeCardClicked(home);
        }

        // The card's page-change listener is reset before the LDP opens; a view that is not a
        // HomeCardView is skipped.
        if (homeCardView instanceof HomeCardView) {
            ((HomeCardView) homeCardView).setInitialPageChangeListener();
        }

        if ( displayUtil.isTablet() ) {
            TabletUtil.showTabletLDPDialog( home, getActivity().getSupportFragmentManager(), getLdpOpenSource() );
        } else {
            // A tour-tab flag on the host's intent is copied to the LDP intent, so that state
            // carries into the details screen.
            boolean launchedFromTourTab = getActivity().getIntent().getBooleanExtra( "com.garraro.android.goToTour", false );

            Intent intent = ListingDetailsActivity.forHome( getContext(), home );
            intent.putExtra( "com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", currentHomeCardPhotoDisplayed );
            intent.putExtra( "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", getLdpOpenSource());

            if ( launchedFromTourTab ) {
                intent.putExtra( "com.garraro.android.goToTour", true );
            }

            // Request code 0 is not handled in onActivityResult; only the edit-shortlist request
            // code is.
            startActivityForResult( intent, 0 );
        }
    }

    /*
     * Hide search here button when regions are re-drawn.  If the map has been manually panned or
     * zoomed since last search, the user will have to tap the button to see data in the new
     * location.
     */
    public void onNewRegionsDrawn() {
        // After this reset, the next camera idle hides the button and sets the flag again, so only
        // a later idle can show the button.
        isMapCameraManuallyMoved = false;
        binding.searchThisAreaFab.setVisibility( View.GONE );
    }

    public boolean isMapHomeCardDisplayViewVisible() {
        return mapHomeCardDisplayView != null && mapHomeCardDisplayView.getVisibility() == View.VISIBLE;
    }

    public boolean isMultiUnitHomeCardViewExpanded() {
        // True only for a visible card that is also in its expanded state.
        return mapHomeCardDisplayView != null && mapHomeCardDisplayView.getVisibility() == View.VISIBLE &&
                mapHomeCardDisplayView.isExpanded();
    }

    public void collapseMultiUnitHomeCardView() {
        if ( mapHomeCardDisplayView != null )
            mapHomeCardDisplayView.collapseHomeCardView();
    }

    @Override
    public void onAttach( Activity activity ) {
        super.onAttach( activity );

        try {
            searchActivity = (SearchActivity) activity;
        } catch (ClassCastException cce) {
            throw new IllegalArgumentException( "Class using HomeMapFragment must implement the SearchResultsSupplier interface" );
        }

        if ( activity instanceof SearchRequestManager ) {
            searchRequestManager = (SearchRequestManager) activity;
        }

        if ( activity instanceof MapEventListener )
            mapEventListener = (MapEventListener) activity;

        if ( activity instanceof AbstractHomeListFragment.ListManager )
            listManager = (AbstractHomeListFragment.ListManager) activity;

        if(activity instanceof CustomPolygonMode)
            customPolygonMode = (CustomPolygonMode) activity;

        if(activity instanceof FragmentAnimationListener)
            animationListener = (FragmentAnimationListener) activity;
    }

    /**
     * Lets a caller supply the manager when the host does not implement it. onAttach only
     * overwrites it when the host does, and onDetach clears it.
     */
    public void setSearchRequestManager(SearchRequestManager manager) {
        searchRequestManager = manager;
    }

    /**
     * Set the position that we initially want to use when zooming the map.
     * @param bounds the initial map location bounds
     */
    public void setInitialMapLocation(LatLngBounds bounds) {
        mInitialMapLocationBounds = bounds;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The arguments must come from newInstance; a fragment created without them fails here.
        activityType = (RedfinActivityView) getArguments().getSerializable( ACTIVITY_TYPE );
        setHasOptionsMenu( true );

        // Bounds already held by this instance win. Otherwise the stored corners are used, and
        // Float.MIN_VALUE serves as the "not stored" default, so all four keys must be present.
        if ( lastRootClusterBounds == null ) {
            SharedPreferences mapPreferences = getActivity().getSharedPreferences( MAP_PREFERENCES, Context.MODE_PRIVATE );
            float northEastLat = mapPreferences.getFloat( LAST_BOUNDS_NORTHEAST_LAT, Float.MIN_VALUE );
            float northEastLong = mapPreferences.getFloat( LAST_BOUNDS_NORTHEAST_LONG, Float.MIN_VALUE );
            float southWestLat = mapPreferences.getFloat( LAST_BOUNDS_SOUTHWEST_LAT, Float.MIN_VALUE );
            float southWestLong = mapPreferences.getFloat( LAST_BOUNDS_SOUTHWEST_LONG, Float.MIN_VALUE );
            if ( northEastLat != Float.MIN_VALUE
                    && northEastLong != Float.MIN_VALUE
                    && southWestLat != Float.MIN_VALUE
                    && southWestLong != Float.MIN_VALUE
                    ) {
                // The two stored corners are fed to a builder, which yields bounds containing both
                // points.
                lastRootClusterBounds = new LatLngBounds.Builder().include( new LatLng( northEastLat, northEastLong ) )
                        .include( new LatLng( southWestLat, southWestLong ) ).build();
            }
        }

        // The favorites view model is scoped to this fragment, while the logo view model is scoped
        // to the activity, so its padding state is shared with other users of that activity.
        favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        googleMapLogoViewModel = new ViewModelProvider(requireActivity()).get(GoogleMapLogoViewModel.class);

        // These observers use the fragment as lifecycle owner, so they last for the whole fragment
        // life, while the shortlist observer in onViewCreated follows the view lifecycle.
        favoritesViewModel.getFavoriteEvents().observe(this, new FavoritesEventObserver(this));
        favoritesViewModel.getViewShortlistEvents().observe(this, new ViewShortlistEventObserver(this, bouncer));
        favoritesViewModel.getUpdateShortlistEvents().observe(this, new UpdateShortlistEventObserver(this));
        favoritesViewModel.getFavoriteErrors().observe(this, new FavoritesErrorObserver(requireContext()));
    }

    @Nullable
    @Override
    public FavoritesSnackbarFactory getFavoritesSnackbarFactory() {
        return favoritesSnackbarFactory;
    }

    @Override
    public void trackAndUpdateFavorites(IHome home, FavoritePropertyType type) {
        trackingController.legacyTrackEvent(clickEventBuilder().section("home_card")
                .target( type == FavoritePropertyType.FAVORITE ? "favorite_button" : "un_favorite_button" )
                .params( RiftUtil.getMapHomeParams(home) )
                .clickResult("success")
                .shouldSendToFA( type == FavoritePropertyType.FAVORITE )
                .build());
    }

    @Override
    public void handleFavoriteEvent(FavoritesEvents.FavoriteEvent.Favorited event) {
        handlePostFavorite(event);
    }

    @Override
    public void handleUnFavoritedEvent(FavoritesEvents.FavoriteEvent.Unfavorited event) {
        handlePostFavorite(event);
    }

    /**
     * A snackbar is shown only when the host is an AbstractSearchResultsActivity and the factory
     * yields one; both None cases do nothing. Whether bottom controls are hidden decides which
     * factory overload is used.
     */
    private void handlePostFavorite(FavoritesEvents.FavoriteEvent event) {
        getAbstractSearchResultsActivity()
                .flatMap(activity -> getFavoriteSnackbar(activity.areBottomControlsHidden(), event))
                .fold(
                        () -> null,
                        snackbar -> {
                            snackbar.show();
                            return null;
                        });
    }

    @Override
    public void onShortlistFull(FavoritesViewModel.ViewShortlistEvent.ShortlistFull viewShortlistFullEvent) {
        Intent editShortlistActivityIntent = EditShortlistActivity.IntentBuilder.INSTANCE.createIntent(
                this.requireContext(), this.getTrackingPageName(), viewShortlistFullEvent.getCandidateProperty().getPropertyId()
        );
        this.startActivityForResult(editShortlistActivityIntent, RequestCode.EDIT_SHORTLIST_REQUEST_CODE);
    }

    @Override
    public void onShortlistUpdatedResult(int resultCode, @NonNull Set<Long> propertyIds) {
        for (Long propertyId : propertyIds) {
            IHome home = getHome(propertyId);
            if (home != null) {
                home.setIsShortlisted(true);
            }
        }
        this.favoritesViewModel.onUpdateShortlistResult(resultCode, propertyIds);
    }

    @Override
    public void onOpenFavoritesPage(@NotNull Class<? extends AbstractSearchResultsActivity<GISHome, GISHomeSearchResult>> tab) {
        Intent intent = new Intent(getContext(), tab);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCode.EDIT_SHORTLIST_REQUEST_CODE && data != null) {
            this.onShortlistUpdatedResult(
                    resultCode,
                    FavoritesUtilsKt.parseShortlistPropertyIds(data)
            );
        }
    }

    @Override
    public void handleShortlistUpdatedEvent(FavoritesEvents.UpdateShortlistEvent event) {
        getAbstractSearchResultsActivity()
                .flatMap(activity -> getShortlistUpdatedSnackbar(activity.areBottomControlsHidden(), event))
                .fold(
                        () -> null,
                        snackbar -> {
                            snackbar.show();
                            return null;
                        });
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        binding = MapViewBinding.inflate(inflater, container, false);

        // The home card view and gestures need the host activity, so a missing activity fails at
        // once with a NullPointerException.
        if(getRedfinActivity() == null) {
            throw new NullPointerException("Error creating map view, activity unexpectedly nul in onCreateView");
        }

        // The map fragment is declared in the layout as a child. If it is found it is kept in
        // mapFragment; otherwise the field keeps its previous value.
        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.search_map_fragment);
        if (mapFragment != null) {
            mapFragment.setActivityView(activityType);
            this.mapFragment = mapFragment;
        }

        // Only phones get the bottom home card; on tablets mapHomeCardDisplayView stays null and
        // homes open in dialogs instead.
        if ( !displayUtil.isTablet() ) {

            mapHomeCardDisplayView = new MapHomeCardDisplayView(getRedfinActivity(), getRedfinActivity(), getLdpOpenSource(),
                    searchActivity != null ? searchActivity.getMapHomeCardEventListener() : null);
            mapHomeCardDisplayView.setHomeCardViewedListener( this );
            mapHomeCardDisplayView.setOnFavoriteChangedListener( this );
            mapHomeCardDisplayView.setOnShareButtonClickedListener(this);

            // The card spans the width, is a medium card tall, sits at the bottom, and has a top
            // margin of the search bar height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                    HomeCardView.Size.MEDIUM.getHeightPx( getActivity() ) );
            layoutParams.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM );
            layoutParams.setMargins( 0, getActivity().getResources().getDimensionPixelSize( R.dimen.search_bar_bg_height ), 0, 0 );
            mapHomeCardDisplayView.setLayoutParams( layoutParams );
            // The card starts hidden; showHomeSwipeForMarker makes it visible for a selected
            // marker.
            mapHomeCardDisplayView.setVisibility( View.GONE );
            binding.getRoot().addView(mapHomeCardDisplayView);
            mapHomeCardDisplayView.setLocation(location);

            FlingGestureDetector flingGestureDetector = new FlingGestureDetector(getActivity(), new FlingGestureDetector.FlingGestureListener() {
                @Override
                public void onFling(FlingGestureDetector.Direction direction) {
                    // Flings act only on a collapsed card: down deselects the marker, which hides
                    // the card through the listener; up opens the LDP for the first card.
                    if(!mapHomeCardDisplayView.isExpanded()) {
                        if(direction == FlingGestureDetector.Direction.DOWN) {
                            mapController.deselectMarker();
                        } else if(direction == FlingGestureDetector.Direction.UP) {
                            mapHomeCardDisplayView.onHomeCardClicked(0, null, 0);
                        }
                    }
                }
            } );
            flingGestureDetector.setConsumeEventDirections(FlingGestureDetector.Direction.DOWN, FlingGestureDetector.Direction.UP);
            // A fling must travel a third of the medium card height; for a 900 px card that is 300
            // px.
            flingGestureDetector.setMinimumDistance( HomeCardView.Size.MEDIUM.getHeightPx( getRedfinActivity() ) / 3);

            final GestureDetector clickGestureDetector = new GestureDetector( getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp( MotionEvent e ) {

                   // A tap is turned into a click on the card under the touch point. It returns
                   // false, so the tap is not reported as consumed.
                   View view = mapHomeCardDisplayView.findChildViewUnder( e.getX(), e.getY() );

                    if(view!=null) {

                        HomeCardView homeView = (HomeCardView) view;
                        homeView.clickHomeCardView();
                    }
                   return false;
                }
                } );

            RecyclerView.OnItemTouchListener onItemTouchListener = new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    consumeMotionEvent(rv,e);

                    return shouldInterceptTouchEvents(rv);
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                    consumeMotionEvent(rv,e);
                }

                // Fling and photo-swipe handling apply only while the first card is at the top of
                // the list, with its top no lower than the divider height. Failures while
                // forwarding to the photo pager are logged at verbose level and otherwise ignored.
                private void consumeMotionEvent(RecyclerView rv, MotionEvent e) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
                    int firstItemPos = linearLayoutManager.findFirstVisibleItemPosition();
                    View firstItem = linearLayoutManager.findViewByPosition(firstItemPos);
                    if(firstItemPos == 0 && firstItem.getTop() <= getResources().getDimensionPixelSize(R.dimen.result_list_divider_layout_height)) {
                        flingGestureDetector.onTouchEvent(e);
                        try {
                            HomeCardView homeView = (HomeCardView) rv.findChildViewUnder(e.getX(), e.getY());
                            homeView.getPhotoPager().onTouchEvent(e);
                        } catch(Exception ex) {
                            Logger.v("redfin-homeMap","HomeMapFragment.consumeMotionEvent didn't work");
                        }
                    }
                    // Tap detection runs only while the list intercepts touches, which is when the
                    // card is collapsed but can expand.
                    if(shouldInterceptTouchEvents(rv)) {
                        clickGestureDetector.onTouchEvent( e );
                    }
                }

                // Intercepting only a collapsed, expandable card lets taps and flings act on the
                // whole card, while an expanded list keeps normal scrolling and child touches.
                private boolean shouldInterceptTouchEvents(RecyclerView rv) {
                    if(rv instanceof MapHomeCardDisplayView) {
                        MapHomeCardDisplayView cardView = (MapHomeCardDisplayView)rv;
                        return !cardView.isExpanded() && cardView.canExpand();
                    }
                    return false;
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            };
            mapHomeCardDisplayView.addOnItemTouchListener(onItemTouchListener);
        }

        // The button searches the current viewport and tracks the click; onCameraIdle and
        // onNewRegionsDrawn decide when it is visible.
        binding.searchThisAreaFab.setOnClickListener( v -> {
            tryHandleSearchHere();
            trackingController.legacyTrackEvent(clickEventBuilder().section("map")
                    .target("search_this_area_button")
                    .build());
        });

        binding.searchThisAreaFab.setVisibility( View.GONE );

        // On tablets the button is moved to the start edge; this requires LinearLayout params from
        // the layout.
        if (displayUtil.isTablet()) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.searchThisAreaFab.getLayoutParams();
            lp.gravity = Gravity.START;
        }

        return binding.getRoot();

    }

    /**
     * Falls back to casting the host activity when no manager was set. A host that is not a
     * SearchRequestManager throws ClassCastException, which tryHandleSearchHere catches.
     */
    private SearchRequestManager getSearchRequestManager() {
        if ( searchRequestManager == null ) {
            searchRequestManager = (SearchRequestManager) getActivity();
        }

        return searchRequestManager;
    }

    private void tryHandleSearchHere() {
        // Runtime failures, including a missing manager or a bad cast, are logged with the host
        // class name instead of crashing. It passes true where doSearchOnPan passes false.
        try {
            getSearchRequestManager().handleSearchHere( getCurrentViewportBounds(), true );
        } catch ( RuntimeException re ) {
            Logger.exception( LOG_TAG, "Problem handling search here.  Activity: " + getActivity().getClass().getSimpleName(), re );
        }
    }

    public void setFavoriteNextOpenedHomeOnTablet(Boolean favoriteNextOpenedHomeOnTablet) {
        this.favoriteNextOpenedHomeOnTablet = favoriteNextOpenedHomeOnTablet;
    }

    public void setDeepLinkDataForNextOpenedHomeOnTablet(AddToTourDeepLinkData deepLinkDataForNextOpenedHomeOnTablet) {
        this.deepLinkDataForNextOpenedHomeOnTablet = deepLinkDataForNextOpenedHomeOnTablet;
    }

    public void setCameFromOwnerVerificationOnTablet(boolean cameFromOwnerVerificationOnTablet) {
        this.cameFromOwnerVerificationOnTablet = cameFromOwnerVerificationOnTablet;
    }

    public void setLdpOpenSource(LDPOpenSource ldpOpenSource) {
        this.ldpOpenSource = ldpOpenSource;
    }

    /**
     * Selection is deferred until the next render-complete broadcast, because the marker must
     * exist first.
     */
    public void setHomeToSelectOnMap(IHome homeToSelectOnMap) {
        this.homeToSelect = homeToSelectOnMap;
    }

    public void setMapPadding(int bottom, int left, int right, int top) {
        // Padding is applied once the map is ready; the arguments go in bottom, left, right, top
        // order. Before the map fragment is found nothing happens.
        MapReadyPaddingCallback mapReadyPaddingCallback = new MapReadyPaddingCallback(bottom, left, right, top);
        if (this.mapFragment != null) {
            this.mapFragment.getMapAsync(mapReadyPaddingCallback);
        }
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        // Tells a search results host that the map is now the displayed view.
        if ( getActivity() instanceof AbstractSearchResultsActivity ) {
            ((AbstractSearchResultsActivity)getActivity()).setActivityDisplayForMapView();
        }

        binding.schoolCard.setEventListener(this);

        lowLevelSoldsBannerController = new LowLevelSoldsBannerController( this );

        // Padding follows the activity-scoped logo state for as long as the view lives; the
        // private State overload does nothing until a controller exists.
        googleMapLogoViewModel.getState().observe(getViewLifecycleOwner(), this::setMapPadding);

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull GoogleMap map) {
                FragmentActivity hostActivity = getActivity();
                // The callback can arrive after the fragment left its activity. It then logs the
                // detached and removing states and an exception, and builds no controller.
                if (hostActivity == null) {
                    Logger.d("frag_detached", Boolean.toString(isDetached()));
                    Logger.d("frag_removing", Boolean.toString(isRemoving()));
                    Logger.exception(new IllegalStateException("onMapReady - null host activity!"));
                    return;
                }

                // The location layer is enabled only with permission, and a SecurityException
                // raised anyway is logged instead of crashing.
                if (redfinLocationManager.hasLocationPermission()) {
                    try {
                        map.setMyLocationEnabled(true);
                    } catch (SecurityException se) {
                        redfinLocationManager.logPermissionChecks(se);
                    }
                }
                map.getUiSettings().setZoomControlsEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.setBuildingsEnabled(false);
                map.setIndoorEnabled(false);

                // An existing controller means the map was rebuilt while this fragment survived.
                // The old map content is cleared, and the flag makes the result branch below
                // redraw markers.
                if ( mapController != null ) {
                    mapController.clearMap();
                    renderMarkersOnViewCreated = true; // map has already been created and mapController is available
                }

                // The controller gets listManager and searchRequestManager as they are now, so
                // they must be set by onAttach before the map is ready. The three listeners
                // connect map events back to this fragment.
                mapController = new GmapController(hostActivity, binding.getRoot(), map, listManager,
                        searchRequestManager, schoolMarkerRenderUtil, homeSearchActivityTracker, bouncer, appState, displayUtil,
                        gisPersonalizationUseCase, legacyLocationManager, homeUseCase);
                mapController.setOnCameraChangeListener(cameraChangeListener);
                mapController.setOnMapClickListener(mapClickListener);
                mapController.setOnMarkerSelectionListener(markerDeselectedListener);

                // Padding is applied again after the map loads, so state emitted before the
                // controller existed is not lost.
                map.setOnMapLoadedCallback(() -> {
                    setMapPadding(googleMapLogoViewModel.getState().getValue());
                });

                // The satellite setting is applied here and again in onResume, only for home
                // search.
                if ( appState != null && RedfinActivityView.HOME_SEARCH == activityType) {
                    mapController.setSatellite(appState.getMapTileSetting() == MapTileSettingType.Earth);
                }

                // Restore the markers that were displayed before the map was recreated.
                cachedMapCenter = null;
                // The caches are cleared because the live controller now answers for center and
                // viewport; stored markers come back on the new map.
                cachedMapVisibleViewport = null;
                if (displayedMarkerData != null)
                    mapController.addHomeMarkers(displayedMarkerData, null);

                /*
                 * This if statement is to handle certain scenarios where we need to zoom to a certain point.
                 *
                 * 1) If default location, to apply location ASAP and stop default loc from appearing.
                 * 2) To apply the initial map location bounds when re-displaying the map view after it is recreated.
                 */
                if (mapController != null
                        && (mapController.isMapCenteredAtDefaultGMapLocation() || (mInitialMapLocationBounds != null))) {

                    // The initial zoom runs only when the map is still at its default location or
                    // bounds were supplied. Supplied bounds win over the last known location,
                    // which wins over a fixed default box.
                    Location lastKnownLocation = redfinLocationManager.getPriorityLocation();

                    if (mInitialMapLocationBounds != null) {
                        //Zoom to bounds set by calling activity
                        mapController.zoomToBoundingBox(mInitialMapLocationBounds, false);
                        searchActivity.updateResultsDisplay(false);
                        // Nulled after use, so later map rebuilds keep their own camera instead of
                        // jumping back to these bounds.
                        mInitialMapLocationBounds = null;   // we only want to use this for initial map creation when set by the calling activity
                    } else if (lastKnownLocation != null) {
                        //Zoom to last known location
                        mapController.zoomToLocation(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()));
                        searchActivity.updateResultsDisplay(false);
                    } else {
                        //lastKnownLocation is null -> zoom to a default bounding box
                        LatLng southWest = new LatLng(37.7750, -122.4183333);
                        LatLng northEast = new LatLng(44.3105556, -69.78);
                        if (displayUtil.isTablet()) {
                            northEast = new LatLng(44.3105556, -74.78);
                        }

                        LatLngBounds defaultBounds = new LatLngBounds(southWest, northEast);
                        mapController.zoomToBoundingBox(defaultBounds, false);
                    }
                }

                // The zoom at creation becomes the baseline for the zoom-change test in
                // checkSearchCameraRadiusAndSearch.
                currentMapRenderedZoomLevel = map.getCameraPosition().zoom;

                if ( searchActivity != null ) {
                    // When a redraw is due and results exist, the root overlay is reset and the
                    // results redrawn. Without results on home search, the last search is repeated
                    // instead, and the flag stays true until results arrive.
                    if ( renderMarkersOnViewCreated ) {
                        MappableSearchResultSet searchResults = getSearchResults();
                        if ( searchResults != null ) {
                            searchResults.setRootHomeOverlay( null );
                            searchActivity.updateResultsDisplay( false );
                            renderMarkersOnViewCreated = false;
                        } else if ( activityType == RedfinActivityView.HOME_SEARCH ) {
                            if ( searchRequestManager != null ) {
                                searchRequestManager.repeatLastSearch();
                            }
                        }
                    } else {
                        searchActivity.updateResultsDisplay( false );
                    }
                }
            }
        });

        // The snackbar factory exists only if the host provides a root view; without one every
        // snackbar helper returns None.
        SnackbarRootViewProvider provider = getRootViewProvider();
        if (provider != null && provider.getSnackbarRootView() != null) {
            favoritesSnackbarFactory = new FavoritesSnackbarFactory(favoritesViewModel, provider.getSnackbarRootView(),
                    new FavoritesTracker(trackingController), displayUtil);
        }

        // Add-to-shortlist events are observed with the view lifecycle, so they stop when the view
        // is destroyed, unlike the favorites observers set in onCreate.
        favoritesViewModel.getShortlistEvents().observe(getViewLifecycleOwner(), event ->
                getAbstractSearchResultsActivity()
                        .flatMap(activity -> getAddToShortlistSnackbar(activity.areBottomControlsHidden(), event))
                        .fold(
                                () -> null,
                                snackbar -> {
                                    snackbar.show();
                                    return null;
                                }));

        hideNoResultsModuleBottomSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers are active only while resumed; broadcasts sent while paused are missed.
        // onResume restores the selected card to make up for that.
        registerLocalReceiver( homeFavoritedReceiver, new IntentFilter( "HomeFavorited" ) );
        registerLocalReceiver( intentBroadcastReceiver, new IntentFilter( MARK_HOME_AS_SELECTED ) );
        // One receiver handles both the LDP dialog and the multi-unit dialog closing.
        registerLocalReceiver(tabletLDPDialogClosedReceiver, new IntentFilter("com.garraro.android.fragment.TabletListingDetailsPageDialogFragment.LDP_DIALOG_CLOSED"));
        registerLocalReceiver(tabletLDPDialogClosedReceiver, new IntentFilter("MultiUnitListDialogFragment.MULTI_UNIT_DIALOG_CLOSED"));
        registerLocalReceiver( onMapRenderCompleteReceiver, new IntentFilter( "FlashlightMapDisplayUtil.MapRenderCompleted" ) );

        // restore the home swipe for the selected marker
        if ( this.mapHomeCardDisplayView != null && mapController != null ) {
            HomeMarker selectedMarker = mapController.getSelectedMarker();
            if ( selectedMarker != null )
                showHomeSwipeForMarker( selectedMarker );
        }

        // Picks up a tile setting changed elsewhere while this screen was paused.
        if (mapController != null &&
                RedfinActivityView.HOME_SEARCH == activityType) {
            mapController.setSatellite(appState.getMapTileSetting() == MapTileSettingType.Earth);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each receiver registered in onResume is unregistered here, so nothing reaches the
        // fragment while it is paused.
        unregisterLocalReceiver(intentBroadcastReceiver);
        unregisterLocalReceiver(tabletLDPDialogClosedReceiver);
        unregisterLocalReceiver( onMapRenderCompleteReceiver );
        unregisterLocalReceiver( homeFavoritedReceiver );
    }

    @Override
    public void onDestroyView() {

        // The card view and binding are dropped first; the rest of this method no longer touches
        // them.
        mapHomeCardDisplayView = null;

        binding = null;

        if ( progressDialog != null ) {
            progressDialog.dismiss();
        }

        // Persists the bounds for onCreate of a later instance. Coordinates are stored as floats,
        // so they come back with float precision.
        if ( lastRootClusterBounds != null ) {
            SharedPreferences mapPreferences = getActivity().getSharedPreferences( MAP_PREFERENCES, Context.MODE_PRIVATE );
            mapPreferences.edit()
                    .putFloat( LAST_BOUNDS_NORTHEAST_LAT, (float) lastRootClusterBounds.northeast.latitude )
                    .putFloat( LAST_BOUNDS_NORTHEAST_LONG, (float) lastRootClusterBounds.northeast.longitude )
                    .putFloat( LAST_BOUNDS_SOUTHWEST_LAT, (float) lastRootClusterBounds.southwest.latitude )
                    .putFloat( LAST_BOUNDS_SOUTHWEST_LONG, (float) lastRootClusterBounds.southwest.longitude )
                    .apply();
        }

        // The map child fragment is removed only while resumed, after its drag listener is
        // detached.
        if (mapFragment != null && mapFragment.isResumed()) {
            mapFragment.setOnDragListener(null);
            getFragmentManager().beginTransaction().remove(mapFragment).commit();
        }

        // Viewport, center and markers are copied out before the controller is cleared, so getters
        // and onMapReady can still use them. Listeners and managers are nulled before clearing, so
        // the old controller does not call back into this fragment.
        if ( mapController != null ) {
            cachedMapVisibleViewport = mapController.getViewportBounds();
            cachedMapCenter = mapController.getMapCenter();
            displayedMarkerData = mapController.getDisplayedHomeMarkers();
            mapController.setOnMarkerSelectionListener(null);
            mapController.addHomeMarkers(new ArrayList<>(), null);
            mapController.setListManager(null);
            mapController.setSearchRequestManager(null);
            mapController.setOnMapClickListener(null);
            mapController.setOnCameraChangeListener(null);
            mapController.clearMap();
            GoogleMap gmap = mapController.getMap();
            if (gmap != null) gmap.clear();
            if (mapController.hasDrawYourOwnSearchController())
                mapController.getDrawYourOwnSearchController().clear();
            mapController.destroy();
            mapController = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Host references taken in onAttach are dropped, along with the cached viewport;
        // cachedMapCenter is kept.
        searchActivity = null;
        searchRequestManager = null;
        mapEventListener = null;
        listManager = null;
        cachedMapVisibleViewport = null;
        customPolygonMode = null;
        super.onDetach();
    }

    @Override
    public void onHomeCardScrolled( long propertyId, int positionIndex ) {
    }

    public void setRenderMarkersOnViewCreated(boolean renderMarkersOnViewCreated){
        this.renderMarkersOnViewCreated = renderMarkersOnViewCreated;
    }

    private void hideNoResultsModuleBottomSheet() {
        binding.noResultsBottomsheetLayout.setVisibility(View.GONE);
    }

    public void clearMap() {
        // Also drops the saved markers, so a rebuilt map does not restore what was just cleared.
        if(mapController != null) {
            mapController.clearMap();
        }
        displayedMarkerData = null;
    }

    public void resetMapRegionData() {
        // Only region overlays are removed here; home markers stay.
        if (mapController != null) {
            mapController.removeRegionOverlays(true);
        }
    }

    public void setLocation(@NonNull Location location) {
        this.location = location;
        if(mapHomeCardDisplayView != null) {
            mapHomeCardDisplayView.setLocation(location);
        }
    }

    public void refreshHomeCardView() {
        if ( mapHomeCardDisplayView == null ) return;

        mapHomeCardDisplayView.refreshHomeViews();
    }

    public void refreshHomeMarker() {
        if (mapController != null && mapController.getSelectedMarker() != null) {
            mapController.refreshMarker(mapController.getSelectedMarker());
        }
    }

    /**
     * Uses the location set through setLocation, not the location manager; with no location or no
     * controller nothing happens.
     */
    public void showCurrentLocation() {
        if(location != null && mapController != null) {
            mapController.zoomToLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    protected void showTabletDialogForMarker( HomeMarker marker ) {
        // A single home opens its LDP at once; several homes open the multi-unit chooser.
        if ( marker == null ) return;

        ArrayList<IHome> homes = marker.getHomes();
        if ( homes.size() == 1 ) {
            openLdp(homes.get(0), new ArrayList<>());
        } else {
            TabletUtil.showMultiUnitDialog( homes, getActivity().getSupportFragmentManager() );
        }
    }

    protected void openLdp(IHome home, ArrayList<IHome> multiUnitHomes) {
        // On phones the multi-unit list is not used; the plain LDP opens with startActivity, so no
        // result comes back here.
        if (displayUtil.isTablet()) {
            TabletUtil.showTabletLDPDialog( home, getActivity().getSupportFragmentManager(), multiUnitHomes, getLdpOpenSource() );
        } else {
            Intent intent = ListingDetailsActivity.forHome( getContext(), home );
            intent.putExtra( "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", getLdpOpenSource());
            startActivity( intent );
        }
    }

    protected void moveMarkerIfCoveredByHomeCard( HomeMarker  selectedMarker ) {
        // Needs a controller and a phone card view; tablets return here without action.
        if ( selectedMarker == null || mapController == null || mapHomeCardDisplayView == null ) {
            return;
        }

        // The card is shown before the check, so the marker position is tested against the card's
        // final place.
        showHomeSwipeForMarker( selectedMarker );

        // Determine whether we need to move to view the marker above the home card
        Point markerScreenCoordinate = mapController.getMarkerScreenCoordinate();

        boolean moveMarker = markerScreenCoordinate != null && isMarkerCoveredByHomeCard(markerScreenCoordinate);

        if ( moveMarker ) {
            // Moves the map by the medium card height, with the map view's measured height as
            // offset; 0 is used when the view is not available.
            int offset = mapFragment != null && mapFragment.getView() != null ? mapFragment.getView().getMeasuredHeight() : 0;
            mapController.moveMapToUncoverMarker(HomeCardView.Size.MEDIUM.getHeightPx( getContext() ), offset);
        }
    }

    protected boolean isMarkerCoveredByHomeCard( Point markerScreenCoordinate ) {
        // A marker is covered when its y lies from the card top, less a 20 dp margin, down to the
        // screen bottom. For a 2000 px screen, a 600 px card and a 60 px margin, y from 1340 to
        // 2000 counts as covered.
        return markerScreenCoordinate.y <= UIUtils.getScreenHeight( getContext() )
                && markerScreenCoordinate.y >= UIUtils.getScreenHeight( getContext() ) - HomeCardView.Size.MEDIUM.getHeightPx( getContext() )
                - Util.convertDpToPixel(20, getContext());
    }

    /**
     * Show the homeswipe for the current marker.  The marker may have changed if the user opened
     * a new activity while this one was paused.  if the marker is a multi-marker, we show the multi-home
     * card swipe
     */
    protected void showHomeSwipeForMarker(HomeMarker selectedMarker) {

        if ( selectedMarker == null ) {
            return;
        }

        // Any school card is always hidden first, since only one card is shown at a time.
        hideSchoolCard();

        if ( displayUtil.isTablet() ) {
            ArrayList<IHome> multiHomes = selectedMarker.getHomes();

            // Homes are sorted before choosing, so the first home in the dialog comes from the
            // sold/active price comparator for the current login.
            Comparator<IHome> homeComparator = Util.getSoldActiveHomePriceComparator(loginManager.getCurrentLogin());
            multiHomes.sort(homeComparator);

            if ( !multiHomes.isEmpty() ) {
                // Several homes open the dialog on the first one with the whole list. A single
                // home also passes the one-shot favorite, deep-link and owner-verification values,
                // then resets them and the LDP source, so only this dialog gets them.
                if ( multiHomes.size() > 1 ) {
                    TabletUtil.showTabletLDPDialog( multiHomes.get( 0 ), getActivity().getSupportFragmentManager(),
                            multiHomes, getLdpOpenSource() );
                } else {
                    LDPOpenSource openSource = getLdpOpenSource();
                    TabletUtil.showTabletLDPDialog( multiHomes.get( 0 ), getActivity().getSupportFragmentManager(),
                            false, false, false, favoriteNextOpenedHomeOnTablet, deepLinkDataForNextOpenedHomeOnTablet, cameFromOwnerVerificationOnTablet, openSource);
                    setFavoriteNextOpenedHomeOnTablet(null);
                    setDeepLinkDataForNextOpenedHomeOnTablet(null);
                    setCameFromOwnerVerificationOnTablet(false);
                    setLdpOpenSource(null); //make ldpOpenSource not sticky
                }
            }
        } else if ( mapHomeCardDisplayView != null ) {
            // The card height goes to the logo view model, whose state then reaches setMapPadding
            // through the observer, keeping the map logo above the card.
            int homeCardHeight = mapHomeCardDisplayView.showViewForMarkerAndGetHeight(selectedMarker);
            googleMapLogoViewModel.onMapChanged(new GoogleMapLogoViewModel.MapChangedAction.BottomListOpened(homeCardHeight));
        }
    }

    public String getSerializedViewport() {
        // Without a controller the viewport is serialized from cached bounds, or null when none
        // are known.
        if (mapController == null)
            if (getCurrentViewportBounds() == null) return null;
            else return MapUtil.serializeBoundsToString(getCurrentViewportBounds());
        return mapController.getSerializedViewport();
    }

    /**
     * Gets the current viewport bounds, or null if they are unknown
     */
    @Override
    public LatLngBounds getCurrentViewportBounds() {

        // While no controller exists, the viewport saved in onDestroyView is used.
        LatLngBounds mapBounds = (mapController == null) ? cachedMapVisibleViewport : mapController.getViewportBounds();
        LatLngBounds anchorNullLatLngBounds = new LatLngBounds( new LatLng( 0, 0 ), new LatLng( 0, 0 ) );

        /* Bounds collapsed onto 0,0 are treated as no viewport. */
        if ( mapBounds != null && mapBounds.equals( anchorNullLatLngBounds ) ) {
            return null;
        } else {
            return mapBounds;
        }
    }

    public double getCurrentHomeDisplayDistance(){
        // Uses the viewport diagonal in meters as the displayed distance. For a view about 3 km by
        // 4 km this is about 5,000 m; with no viewport it falls back to 2000.
        LatLngBounds bounds = getCurrentViewportBounds();
        return bounds != null ?
                SphericalUtil.computeDistanceBetween(bounds.southwest, bounds.northeast)
                : SEARCH_CIRCLE_RADIUS_MAX;
    }

    public LatLng getMapCenter(){
        return (mapController == null) ? cachedMapCenter : mapController.getMapCenter();
    }

    public GmapController getMapController() {
        return mapController;
    }

    public float getMapZoomLevel() {
        // -1 signals that no map exists, since no real zoom level is negative.
        return (mapController == null) ? -1 : mapController.getCurrentZoomLevel();
    }

    /**
     * Determines if the map has all the markers that are currently being displayed in the active viewport.
     * This can be a heavy portion of the calculation with a large list of markers, so the result is returned as a Single instead of a primitive.
     */
    public Single<Boolean> allResultsVisibleInViewPort() {
        // No map means no visible results, so false is returned without waiting.
        if (mapController == null)
            return Single.just(false);

        return mapController.allResultsVisibleInViewPort();
    }

    /**
     * Determines if the map displays as many markers as the provided list, or is showing clusters.
     */
    public boolean hasMarkersVisible( List<HomeMarker> mapDisplayableData ) {
        // True when the map shows the same number of markers as the list, or when it shows
        // clusters, judged by the first displayed marker. Ten results with ten markers is true;
        // ten results with eight plain markers is false.
        if ( mapController == null )
            return false;

        List<HomeMarker> markersToDisplay = mapController.getDisplayedHomeMarkers();

        return (markersToDisplay.size() == mapDisplayableData.size()) ||
                (markersToDisplay.size() > 0 && markersToDisplay.get(0) instanceof GISClusterMarker);
    }

    protected MappableSearchResultSet getSearchResults() {
        // Null when no host or no result supplier is attached; callers must handle that.
        if ( searchActivity != null && searchActivity.getSearchResultSupplier() != null ) {
            return searchActivity.getSearchResultSupplier().getSearchResults();
        }
        return null;
    }

    /**
     * Implemented by the host activity and set in onAttach. This class calls onMarkerDisplayChange
     * and onMapZoomChange on camera idle, onMapCameraMoveStarted when a move begins, and
     * onShowHomecard when the school card is shown.
     */
    public interface MapEventListener {
        void onMarkerDisplayChange();

        void onShowHomecard();

        void onMapCameraMoveStarted(int reason);

        void onFinishMarkerClustering();

        /**
         * Called when the map zoom changes (not when just on the move, but when settles at a new level)
         */
        void onMapZoomChange(float zoom);
    }

    @Override
    public void onFavoriteChanged( final HomeCardView homeCard, final long homeId, final boolean newState ) {

        // A detached fragment or a home missing from the current results ends the change without
        // toggling.
        if(getActivity() == null) return;

        final IHome home = getHome(homeId);

        if (home == null) {
            Logger.exception(LOG_TAG, "Could not find home during favorite change");
            return;
        }

        // The card observes the view model events so it can update itself when the toggle result
        // arrives.
        homeCard.observeFavoriteEvents(favoritesViewModel.getFavoriteEvents());
        homeCard.observeShortlistEvents(favoritesViewModel.getShortlistEvents());
        homeCard.observeEditShortlistEvents(favoritesViewModel.getUpdateShortlistEvents());

        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onLoginResult(boolean success, Login login) {
                // Runs after the login check succeeds. It passes the inverse of newState to
                // onToggleFavorite, and on failure sets the card back to the inverse of newState.
                LiveData<FavoritesEvents.FavoriteEvent> event = favoritesViewModel.onToggleFavorite(home, !newState);

                event.observe(HomeMapFragment.this, favoritesEvent -> {
                    if (favoritesEvent.isSuccess()) {
                        return;
                    }

                    homeCard.setFavorite(!newState);
                });
            }
        };

        // When login is cancelled, the click is tracked as require_login and the card is
        // unfavorited.
        Runnable cancel = () -> {

            trackingController.legacyTrackEvent(clickEventBuilder().section("home_card")
                    .target( newState ? "favorite_button" : "un_favorite_button" )
                    .params( RiftUtil.getMapHomeParams(home) )
                    .clickResult("require_login")
                    .build());

            homeCard.setFavorite(false);
        };

        // Runs the callback once a user is logged in, or the cancel action when login does not
        // happen; the reasons and names tag the sign-in prompt.
        doWhenLoggedIn(
                SignInReason.HOME_FAVE,
                RegistrationReason.ADD_FAVORITE,
                "home_card",
                "favorite_button",
                loginCallback,
                cancel
        );
    }

    // Look just in the search results instead of calling the API
    private IHome getHome(long propertyId) {

        // Linear scan over the current results; the first home with the id wins. It returns null
        // when there are no results or no match.
        MappableSearchResultSet results = getSearchResults();

        if (results != null) {
            for (Object result : results.getResults(null, loginManager.getCurrentLogin())) {
                if (result instanceof IHome) {

                    IHome home = (IHome) result;

                    if (home.getPropertyId() == propertyId) {
                        return home;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns None when there is no factory or the factory returns null. With bottom controls
     * hidden, the fragment view is passed to create.
     */
    private Option<Snackbar> getFavoriteSnackbar(boolean bottomControlsHidden, FavoritesEvents event) {
        if (this.favoritesSnackbarFactory == null) {
            return None.INSTANCE;
        }
        return Option.Companion.fromNullable(bottomControlsHidden ?
                this.favoritesSnackbarFactory.create(event, getView()) :
                this.favoritesSnackbarFactory.create(event)
        );
    }

    private Option<Snackbar> getAddToShortlistSnackbar(boolean bottomControlsHidden, FavoritesEvents.AddToShortlistEvent event) {
        if (this.favoritesSnackbarFactory == null) {
            return None.INSTANCE;
        }
        // Same as getFavoriteSnackbar, for add-to-shortlist events.
        return Option.Companion.fromNullable(bottomControlsHidden ?
                this.favoritesSnackbarFactory.create(event, getView()) :
                this.favoritesSnackbarFactory.create(event)
        );
    }

    private Option<Snackbar> getShortlistUpdatedSnackbar(boolean bottomControlsHidden, FavoritesEvents.UpdateShortlistEvent event) {
        if (this.favoritesSnackbarFactory == null) {
            return None.INSTANCE;
        }
        // Wraps the factory result in Some directly instead of using fromNullable as the two
        // helpers above do.
        return new Some<>(bottomControlsHidden ?
                this.favoritesSnackbarFactory.create(event, getView()) :
                this.favoritesSnackbarFactory.create(event)
        );
    }

    /*
     * Searches the visible area when any of the following holds:
     *
     * 1) The map center moved more than MIN_PAN_FOR_SEARCH_THRESHOLD_RATIO of the displayed distance
     *    since the last search.
     * 2) The zoom level changed by more than min_zoom_change_for_sop since the last search.
     * 3) The zoom level crossed the threshold for AVM requests in ExecuteMultipleSearchUtil.
     */
    private void checkSearchCameraRadiusAndSearch() {
        // Feed screens never search on pan, and nothing runs before a controller exists.
        if (activityType == RedfinActivityView.FEED) return; //don't allow search on Feed

        if (mapController == null) return;

        float currentZoomLevel = mapController.getCurrentZoomLevel();
        // No search runs while detached or while the map still sits at the default location before
        // the first zoom.
        if (getActivity() != null && !mapController.isMapCenteredAtDefaultGMapLocation()) {
            double movementDistance = 0;
            double displayDistance = getCurrentHomeDisplayDistance();
            double minimumPanDistance = MIN_PAN_FOR_SEARCH_THRESHOLD_RATIO * displayDistance;

            if (centerOfLastMappedRegion != null) {
                movementDistance = SphericalUtil.computeDistanceBetween(centerOfLastMappedRegion, mapController.getMapCenter());
            } else {
                // Without a recorded last center, the movement counts as infinite, so the pan test
                // always passes.
                movementDistance = Double.MAX_VALUE;
            }

            //check if any of the criteria matches
            if (movementDistance > minimumPanDistance ||
                    (Math.abs(currentZoomLevel - currentMapRenderedZoomLevel) > Util.getDimensionResourceValue(R.dimen.min_zoom_change_for_sop, getActivity())) ||
                    ExecuteMultipleSearchUtil.wouldExecuteAVMRequest(currentZoomLevel, appState)
                            ^ ExecuteMultipleSearchUtil.wouldExecuteAVMRequest((float)currentMapRenderedZoomLevel, appState)) {
                doSearchOnPan();
                // The zoom baseline is updated whenever the tests pass, even if doSearchOnPan
                // finds it cannot search.
                currentMapRenderedZoomLevel = mapController.getCurrentZoomLevel();
            }
        }
    }

    private void doSearchOnPan() {
        // Searches only when the manager allows it and both center and viewport are known. The
        // last coordinates are stored before the search, and the center becomes the new pan anchor
        // after it.
        if (searchRequestManager != null && searchRequestManager.canSearchHere()) {
            LatLng center = getMapCenter();
            LatLngBounds viewport = getCurrentViewportBounds();
            if (center != null && viewport != null) {
                homeSearchUseCase.updateLastLatLong(center.latitude, center.longitude);
                searchRequestManager.handleSearchHere(viewport, false);
                centerOfLastMappedRegion = center;
            }
        }
    }

    @Override
    public String getTrackingPageName() {
        // A search results host's own page name wins over the name passed to newInstance.
        String pageName = getArguments().getString( "faV2PageName" );
        FragmentActivity activity = getActivity();

        if ( activity != null && activity instanceof AbstractSearchResultsActivity) {
            AbstractSearchResultsActivity searchActivity = (AbstractSearchResultsActivity) activity;
            return  searchActivity.getTrackingPageName();
        }

        return pageName;
    }

    @NonNull
    @Override
    public Maybe<List<HomeMarker>> getVisibleMarkers() {
        // Without a controller the Maybe completes empty instead of emitting an empty list.
        if (mapController == null) return Maybe.empty();

        return mapController.getVisibleHomeMarkers();
    }

    @Override
    public List<IHome> getBackingData() {
        // Returns null with no results, else only the IHome items from the mappable results, in
        // their order.
        if (getSearchResults() == null) return null;

        List<IHome> pins = new ArrayList<>();
        for (Object item : getSearchResults().getResultsToMap(loginManager.getCurrentLogin())) {
            if (item instanceof IHome) {
                pins.add((IHome) item);
            }
        }

        return pins;
    }

    @Nullable
    @Override
    public HomeMarker getSelectedMarker() {
        if (mapController == null) return null;

        return mapController.getSelectedMarker();
    }

    private final MapWrapperLayout.OnDragListener drawYourOwnSearchDragListener =
            new MapWrapperLayout.OnDragListener() {
        @Override
        public void onDrag(MotionEvent motionEvent) {
            // Only single-finger drags draw; multi-touch events are ignored.
            if(motionEvent.getPointerCount() > 1) return;
            // The touch coordinates are rounded to whole pixels for the point added to the
            // polygon.
            int latInt = Integer.parseInt(String.valueOf(Math.round(motionEvent.getX())));
            int longInt = Integer.parseInt(String.valueOf(Math.round(motionEvent.getY())));
            Point point = new Point(latInt, longInt);
            DrawYourOwnSearchController controller = mapController.getDrawYourOwnSearchController();
            switch(motionEvent.getAction()) {
                // On down, the host is told drawing started. When coordinatesAvailableInPolygon
                // reports false, the polygon is drawn and searched at once; otherwise the point is
                // added when valid.
                case MotionEvent.ACTION_DOWN:
                    customPolygonMode.drawingStarted();
                    if(!controller.coordinatesAvailableInPolygon())
                        drawCustomPolygonOnMap();
                    else {
                        controller.addPointIfValid( point );
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if(!controller.coordinatesAvailableInPolygon()) {
                        drawCustomPolygonOnMap();
                    }
                    else {
                        controller.addPointIfValid(point);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On lift, a valid polygon is drawn and searched; an invalid one is discarded
                    // and draw mode starts again.
                    if(controller.isValidPolygon())
                        drawCustomPolygonOnMap();
                    else {
                        controller.clear();
                        enterMapDrawMode();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public void createNewDrawYourOwnSearch() {
        if(mapController != null)
            mapController.createNewDrawYourOwnSearchController();
    }

    /**
     * Map gestures are turned off and the map is cleared, so finger drags go to the drawing
     * listener instead of moving the camera.
     */
    public void enterMapDrawMode() {
        if(mapController != null) {
            mapController.disableMapGestures();
            mapController.clearMap();
            mapFragment.setOnDragListener(drawYourOwnSearchDragListener);
        }
    }

    public void exitMapDrawMode() {
        // Removes the drawing and clears the map, then gives the user back normal map gestures.
        if (mapController != null) {
            mapController.removeDrawYourOwnSearchAndClearMap();
            mapController.enableMapGestures();
        }
    }

    /**
     * A true saveOrRestore only sets up the polygon UI and the listener that ignores drags; false
     * also runs the search on the polygon.
     */
    public void enterMapCustomPolygonMode(boolean saveOrRestore, final DrawYourOwnSearchController controller) {
        customPolygonMode.setupCustomPolygonModeUI();
        if (mapFragment != null)
            mapFragment.setOnDragListener(customPolygonModeDragListener);

        setIsDrawYourOwnSearch(false);

        if(!saveOrRestore) {
            customPolygonMode.performSearchOnCustomPolygon(controller);
        }

    }

    // Drags are ignored while a custom polygon is shown
    private final MapWrapperLayout.OnDragListener customPolygonModeDragListener =
            new MapWrapperLayout.OnDragListener() {
                @Override
                public void onDrag(MotionEvent motionEvent) {
                }
            };

    public boolean isDrawMode() {
        // These predicates are false with no controller; currentlyDrawing and notInDrawMode are
        // exact opposites.
        return mapController != null && mapController.isDrawMode();
    }

    public boolean customPolygonExists() {
        return mapController != null && mapController.customPolygonExists();
    }

    public DrawYourOwnSearchController getDrawYourOwnSearchController() {
        if (mapController == null)
            return null;

        return mapController.getDrawYourOwnSearchController();
    }

    public void drawCustomPolygonOnMap() {
        // Pending searches are cancelled before the map is cleared and the polygon drawn. The
        // camera then fits the polygon and polygon mode starts its search.
        customPolygonMode.cancelExistingSearchTasks();
        mapController.clearMap();
        DrawYourOwnSearchController controller = mapController.getDrawYourOwnSearchController();
        controller.draw();
        mapController.zoomToBoundingBox(controller.getBounds(), true, true);
        enterMapCustomPolygonMode(false, controller);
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

    public boolean currentlyDrawing() {
        return isDrawMode() && !customPolygonExists();
    }

    public boolean notInDrawMode() {
        return !isDrawMode() || customPolygonExists();
    }

    public void removeGeocodedMarker() {
        GmapController mc = getMapController();
        if(mc != null)
            mc.removeGeocodedMarker();
    }

    /**
     * With a controller the camera moves now; otherwise the bounds are kept and applied by the
     * next onMapReady.
     */
    public void moveToBounds(@NotNull LatLngBounds bounds ) {
        GmapController controller = getMapController();
        if(controller != null) {
            controller.zoomToBoundingBox(bounds, false);
        }
        else {
            setInitialMapLocation(bounds);
        }
    }

    private Option<AbstractSearchResultsActivity> getAbstractSearchResultsActivity() {
        // Wraps the host in Some only when it is an AbstractSearchResultsActivity, letting callers
        // chain with flatMap.
        FragmentActivity activity = getActivity();
        if (activity instanceof AbstractSearchResultsActivity) {
            return new Some<>((AbstractSearchResultsActivity) activity);
        }
        return None.INSTANCE;
    }

    /**
     * Only bottom and right padding from the logo state are used; updates arriving before the
     * controller exists are dropped, and onMapLoaded applies the latest state again.
     */
    private void setMapPadding(GoogleMapLogoViewModel.State mapLogoState) {
        if (mapController != null) {
            mapController.setMapPadding(mapLogoState.getBottomPadding(), mapLogoState.getRightPadding());
        }
    }

    /**
     * Enables the location layer once the map is ready; a SecurityException is logged instead of
     * crashing.
     */
    public void setLocationEnabled() {
        if (mapFragment == null) return;

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady( @NonNull GoogleMap googleMap ) {
                try {
                    googleMap.setMyLocationEnabled(true);
                } catch (SecurityException se) {
                    redfinLocationManager.logPermissionChecks(se);
                }
            }
        });
    }

    private SnackbarRootViewProvider getRootViewProvider() {
        FragmentActivity activity = getActivity();
        return activity instanceof SnackbarRootViewProvider ? ((SnackbarRootViewProvider)activity) : null;
    }

    public void updateLowLevelSoldsBanner(@Nullable BrokerageSearchParameters searchParams, @Nullable List<GISHome> searchResults) {
        // The banner controller decides whether the banner shows. Off-market homes are shown when
        // it does or when the search is for sold homes, and hidden otherwise.
        if (lowLevelSoldsBannerController != null) {
            boolean showBanner = lowLevelSoldsBannerController.updateBanner(searchParams, searchResults);

            GmapController mapController = getMapController();

            if (mapController != null) {
                if (showBanner || (searchParams != null && searchParams.isSoldSearch())) {
                    mapController.showOffMarketHomes();
                } else {
                    mapController.hideOffMarketHomes();
                }
            }
        }
    }

    protected LDPOpenSource getLdpOpenSource() {
        // An explicit source wins; otherwise it follows activityType. Home search maps to
        // SEARCH_MAP, comp homes to OTHER, feed to FEED, and anything else to MY_REDFIN.
        if (this.ldpOpenSource != null) {  // if the ldpsource isn't null, return it straight away.
            return this.ldpOpenSource;
        } else if ( activityType == RedfinActivityView.HOME_SEARCH ) {
            return LDPOpenSource.SEARCH_MAP;
        } else if (activityType == RedfinActivityView.COMP_HOMES ) {
            return LDPOpenSource.OTHER;
        } else if ( activityType == RedfinActivityView.FEED ) {
            return LDPOpenSource.FEED;
        } else {
            return LDPOpenSource.MY_REDFIN;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if(animationListener != null){
            animationListener.onFragmentAnimationStart(this, animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The listener is detached from the animation and the pending flag cleared, so a new
        // animation can be requested.
        if (animationListener != null) {
            animationListener.onFragmentAnimationEnd(this, animation);
        }
        animation.setAnimationListener(null);
        animationPending = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (animationListener != null) {
            animationListener.onFragmentAnimationRepeat(this, animation);
        }
    }

    @Override
    public void setPendingAnimation(boolean pendingAnimation) {
        // A request sets shouldAnimate only when no animation is pending. From idle, true gives
        // shouldAnimate true and pending true; a second true while pending gives shouldAnimate
        // false and leaves pending true.
        this.shouldAnimate = pendingAnimation && !this.animationPending;
        this.animationPending = (this.shouldAnimate || this.animationPending);
    }

    @Override
    public boolean isAnimationPending() {
        return animationPending;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only a requested animation is built, and shouldAnimate is consumed. The FlipAnimation
        // direction value depends on enter. Without a request, pending is cleared and null lets
        // the default transition run.
        if (shouldAnimate) {
            // Flip direction depends on whether the fragment is entering or leaving
            final Animation animation = FlipAnimation.create(enter ? 4 : 3,
                    enter, cardFlipDuration);
            animation.setAnimationListener(this);
            shouldAnimate = false;
            return animation;
        } else {
            animationPending = false;
            return null;
        }
    }

    /**
     * Called by the greenrobot event bus for posted tile setting changes while this object is
     * registered; it is ignored before the map exists.
     */
    @Subscribe
    public void onMapTileSettingChanged(final MapTileSettingChangedEvent event) {
        if (mapController != null) {
            mapController.setSatellite(event.getMapTileSettingType() == MapTileSettingType.Earth);
        }
    }

    private void handleShareClicked(IHome home) {
        // The subscription goes through addDisposable, and a null intent opens nothing.
        this.addDisposable(sharingUtil.getShareHomeIntent( home ).subscribe(intent -> {
            if (intent != null) {
                startActivity(intent);
            }
        }));
    }

    /**
     * Called when the app displays saved searches; removes any drawn search from the map.
     */
    public void startingSavedSearched() {
        // Any drawn polygon is removed before saved searches are shown.
        if (getMapController() != null)
            getMapController().removeDrawYourOwnSearchAndClearMap();

        hasSkippedFirstCameraIdle = false; // the first camera idle after returning to the map won't trigger a search
    }
}
