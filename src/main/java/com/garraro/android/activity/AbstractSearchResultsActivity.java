/*
 * Shows search results as a map fragment and a list fragment, and moves between map-only,
 * list-only, map-and-list and search-form layouts through a ViewState kept in currentViewState.
 * Subclasses supply the first view, an ExecuteSearchUtil that runs searches and a
 * ResultsDisplayUtil that draws them; onCreate must build both before the first showView, because
 * the view code hands them to the fragments. On phones the map and list swap inside one container
 * using the fragment back stack, while on tablets the map stays put and the list is shown or
 * hidden in a side container. The first search starts in onPostResume and can wait behind a
 * progress dialog for a location fix, which handleOnLocationChanged or onLocationClientConnected
 * then releases. Search results come back through onSearchResultsReceived, which stores them,
 * draws them or sends the user to a no-results, out-of-area or viewport message.
 */
package com.garraro.android.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garraro.android.R;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.TrackedPage;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.databinding.SearchResultsBinding;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.fragment.AbstractHomeListFragment;
import com.garraro.android.fragment.AbstractResultListFragment;
import com.garraro.android.fragment.HomeListFragment;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.fragment.dialog.LocationErrorDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.GoogleMapLogoViewModel;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AppState;
import com.garraro.android.model.MapTileSettingType;
import com.garraro.android.model.SearchLocationSource;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.SearchResultsSupplier;
import com.garraro.android.model.UnifiedSearchObjectType;
import com.garraro.android.model.events.MapTileSettingChangedEvent;
import com.garraro.android.model.events.RefreshHomeEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.model.view.FragmentAnimationListener;
import com.garraro.android.model.view.HasToolbarTitle;
import com.garraro.android.model.view.SearchActivity;
import com.garraro.android.model.view.SearchResultList;
import com.garraro.android.model.view.SearchResultMap;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.SearchApiTask;
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.RedfinLocationListener;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchEventListener;
import com.garraro.android.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.TabletUtil;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.Util;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.resultsDisplayUtils.ListDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.MapHomeCardDisplayView;
import com.garraro.android.view.SchoolCardConstraints;
import com.garraro.android.view.controller.HomeCardController;
import com.garraro.android.view.controller.SchoolCardController;
import com.garraro.android.view.controller.SearchBarHeaderController;
import com.garraro.android.view.controller.SearchResultsBottomControlsController;
import com.garraro.android.view.dialog.OutOfAreaDialogHelper;
import com.garraro.android.view.snackbar.SnackbarRootViewProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Abstract representation of an activity which displays search results in both map and list views.
 */
public abstract class AbstractSearchResultsActivity<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>>
        extends AbstractRedfinFragmentHostActivity
        implements RedfinLocationListener,
        SearchResultsSupplier<HomeResult, JsonResult>,
        FragmentAnimationListener, HomeMapFragment.MapEventListener, AbstractHomeListFragment.ListManager, TrackedPage,
        SearchResultDisplayFragmentProvider, ListingDetailsFragment.ListingDetailsActionBarManager, SearchActivity,
        HasToolbarTitle, SearchEventListener<HomeResult, JsonResult>, ActivityCompat.OnRequestPermissionsResultCallback,
        SnackbarRootViewProvider {

    public static final int OPEN_COMMENT_COMPOSER_REQUEST_CODE = 10;
    private static final String LOG_TAG = "AbstractSRA";

    /**
     * If an activity uses ViewState to keep track of what views are visible, it should save that
     * view state to the bundle with this key.
     */
    public static final String BUNDLE_KEY_VIEW_STATE = "com.garraro.android.activity" +
            ".AbstractSearchResultsActivity.viewState";
    public static final String BUNDLE_KEY_ACTIVITY_VIEW = "com.garraro.android.activity" +
            ".AbstractSearchResultsActivity.activityView";
    /**
     * Key for the flag, read from mExecuteSearchUtil, that tells the display util whether more
     * homes can still be fetched; displayResults and updateListResultsDisplay both put it into the
     * params Bundle.
     */
    public static final String BUNDLE_KEY_MORE_HOMES_TO_RETRIEVE = "com.garraro.android.activity" +
            ".AbstractSearchResultsActivity.moreHomesToRetrieve";
    /**
     * Key for the last search request type, read from mExecuteSearchUtil, in the same params
     * Bundle that is passed to the display utils.
     */
    public static final String BUNDLE_KEY_SEARCH_REQUEST_TYPE = "com.garraro.android.activity" +
            ".AbstractSearchResultsActivity.searchRequestType";
    /**
     * Used both as the list fragment's tag and as its back stack entry name, so
     * existsOnFragmentBackstack and isAtTopOfFragmentBackstack can find the list by this string.
     */
    protected static final String LIST_FRAGMENT_TAG = "SearchHomeList";
    /**
     * Tag and back stack name of the map fragment, used in the same two ways as LIST_FRAGMENT_TAG.
     */
    public static final String MAP_FRAGMENT_TAG = "SearchMap";
    protected static final String SEARCH_FORM_TAG = "searchForm";

    /**
     * Boolean Intent extra read in onCreate; when true, performFirstSearch holds the first search
     * until a location is known or shows a location error dialog.
     */
    public static final String BLOCK_FOR_LOCATION = "com.garraro.android.activity.AbstractSearchResultsActivity" +
            ".BLOCK_FOR_LOCATION";
    public static final String SEARCH_NEARBY = "com.garraro.android.activity" +
            ".AbstractSearchResultsActivity.SEARCH_NEARBY";
    public static final String SEARCH_NEARBY_OPEN_HOUSES = "com.garraro.android.activity" +
            ".AbstractSearchResultsActivity.SEARCH_NEARBY_OPEN_HOUSES";

    protected AbstractSearchBarView searchBar;

    protected SearchResultsBinding binding;

    /**
     * Static, so it is shared by every instance; while true, returning to the map searches the
     * region the map shows, and setClearedSearchBarInListModeToFalse resets it.
     */
    protected static boolean clearedSearchBarInListMode;

    /**
     * All three controllers are built when the fields are set up; the home card controller gets
     * these same bottom controls and header controller instances, so it works on the controls this
     * activity shows.
     */
    protected SearchResultsBottomControlsController bottomControlsController = new SearchResultsBottomControlsController(this);
    protected SearchBarHeaderController searchBarHeaderController = new SearchBarHeaderController(this);
    protected HomeCardController homeCardController = new HomeCardController(this, bottomControlsController, searchBarHeaderController);

    // -- Location Handling
    protected boolean blockForLocation = false;
    /**
     * Set by performFirstSearch when the first search must wait for a location;
     * onLocationClientConnected runs the deferred search only while it is set, and location or
     * timeout callbacks clear it.
     */
    protected boolean waitingForLocation = false;

    /**
     * True while the "Getting Location..." progress dialog is up; the dialog's dismiss listener
     * finishes the activity if it is still set, so callbacks that go on to search clear it first.
     */
    protected boolean locationBlockDialogShown = false;
    protected boolean failedToGetLocation = false;
    /**
     * Set once the location client reports it is connected; a map fragment created after that is
     * given the current location at once.
     */
    private boolean locationClientConnected = false;

    /**
     * Set in onPause and cleared in onStart, so onResume skips setting up location updates only
     * when the activity was paused without being stopped.
     */
    protected boolean isPausedForLocationPermissions = false;

    // -- UI Components
    protected GetApiResponsePayloadTask<?> searchTask;

    protected ProgressDialog progressDialog;

    private TrackingController outOfAreaDialogTrackingController;
    /**
     * Kept so showOutOfAreaDialog does not open a second dialog while one is still showing.
     */
    protected AlertDialog outOfAreaDialog;

    /**
     * Taken from the search bar; onPrepareOptionsMenu copies its visibility, enabled state and
     * text onto the list menu item, so the button and the menu always agree.
     */
    protected Button listToggleButton;

    // -- Boolean States
    protected boolean shouldPerformSearch = true;
    /**
     * Set by showNoResultsView; while true, each time the list is shown it gets the no-results
     * view again.
     */
    protected boolean noResults = false;
    protected boolean homeChanged = false;
    /**
     * True when the map shows only some of the results; each time it changes it is passed to
     * mExecuteSearchUtil so the util knows the list is cut down to the viewport.
     */
    protected boolean listResultsRestrictedByViewport;
    /**
     * The list state asked for, set by showListView and hideListView; willListBeVisible reads it
     * on tablets before the list fragment is actually visible.
     */
    protected boolean showingListView;
    // --------

    protected long currentLocationStartTime = -1L;
    protected SearchResultSortMethod sortMethod = SearchResultSortMethod.DISTANCE;
    protected boolean reverseSort = false;
    /**
     * Starts as an initial request; onSearchResultsReceived keeps the latest non-AVM type here and
     * onMarkerDisplayChange resets a show-more-homes type back to an initial request.
     */
    protected SearchRequestType searchRequestType = new SearchRequestType().setInitialRequest(true);
    /**
     * handleOutOfArea sets it to null after sending its tracking event, so the event goes out at
     * most once per source.
     */
    protected SearchLocationSource searchLocationSource = SearchLocationSource.APP_LAUNCH;

    /**
     * Returned by initializeExecuteSearchUtil in onCreate, which throws if it is null; destroyed
     * in onDestroy.
     */
    private ExecuteSearchUtil mExecuteSearchUtil;
    /**
     * Returned by initializeResultsDisplayUtil in onCreate, which throws if it is null; destroyed
     * in onDestroy.
     */
    private ResultsDisplayUtil mResultsDisplayUtil;

    // Most recent search results
    protected JsonResult jsonResults;

    // Animations
    protected Animation slideDownOutAnimation;
    protected Animation slideDownInAnimation;
    protected Animation slideUpInAnimation;
    protected Animation slideUpOutAnimation;
    protected Animation pushLeftInAnimation;
    protected Animation pushRightInAnimation;
    /**
     * Looked up in setActivityDisplayForMapView, so it stays null until the map layout has been
     * set once; showProgressbar and setProgressBarParams do nothing while it is null.
     */
    protected ViewGroup searchLoadingProgressBar;

    /**
     * Fetched with a blocking call in onCreate and passed to initializeResultsDisplayUtil.
     */
    protected MobileConfigV2 mobileConfigV2;

    public boolean shouldShowListHeader() {
        return false;
    }

    /**
     * Besides the visibility in onCreate, this also decides whether the tablet's dummy tab bar is
     * INVISIBLE, keeping its space, or GONE.
     */
    protected boolean shouldShowTabBar() {
        return false;
    }

    protected boolean shouldShowSearchToolbar() {
        return false;
    }

    /**
     * Used at startup and also by showMapView and animateToListFragment to choose between
     * replacing the container and popping the back stack, so it must stay the same for the whole
     * life of the activity.
     */
    protected abstract ViewState getFirstView();

    /**
     * Must not return null, since onCreate throws IllegalStateException on null.
     */
    protected abstract ExecuteSearchUtil initializeExecuteSearchUtil();

    /**
     * Gets the mobile config fetched in onCreate; must not return null, since onCreate throws
     * IllegalStateException on null.
     */
    protected abstract ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 mobileConfigV2);

    protected abstract String getNoResultsTitle();

    protected abstract String getNoResultsMessage();

    protected abstract int getNoResultsDrawableResId();

    /**
     * The value returned here decides whether the saved map tile setting is used, how new map and
     * list fragments are created, whether list impressions are tracked (not for FEED) and the
     * title for recently viewed homes.
     */
    protected abstract RedfinActivityView getRedfinActivityView();

    @Inject protected MobileConfigUseCase mobileConfigUseCase;
    @Inject protected WebviewHelper webviewHelper;
    @Inject protected LegacyRedfinForegroundLocationManager legacyRedfinLocationManager;
    @Inject protected GoogleApiClientProvider googleApiClientProvider;
    @Inject protected StatsDTiming statsD;
    @Inject protected AppState appState;
    @Inject protected SchoolCardController schoolCardController;
    @Inject protected HomeSearchUseCase homeSearchUseCase;
    @Inject protected SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;
    @Inject protected ExperimentTracker experimentTracker;
    @Inject protected SharedStorage sharedStorage;
    @Inject PushNotificationManager pushNotificationManager;
    @Inject AlertsEmailHelper alertsEmailHelper;
    @Inject StatsDUseCase statsDUseCase;

    /**
     * ViewModel supplying the Google map logo with state based on changes in the map view.
     */
    private GoogleMapLogoViewModel googleMapLogoViewModel;

    /**
     * Flipped between Map and Earth by the satellite FAB; null is treated like Map everywhere in
     * this class.
     */
    protected MapTileSettingType mapTileSettingType;

    /**
     * Disposed before each new subscription, so only the check for the latest search result can
     * update the viewport restriction.
     */
    private Disposable allResultsVisibleDisposable;

    /**
     * Removed from compositeDisposable before it is replaced, so only the latest marker
     * subscription updates the list.
     */
    private Disposable visibleMarkersDisposable;
    /**
     * Replaced the same way in showListView, so repeated list shows do not stack marker
     * subscriptions.
     */
    private Disposable showListDisposable;
    /**
     * Set by the initializer of toggleObservable; onStart makes list toggle clicks call onNext on
     * it, and initToggleObserver debounces what comes out.
     */
    protected PublishSubject<Boolean> toggleSubject;
    private final Observable<Boolean> toggleObservable = (toggleSubject = PublishSubject.create()).hide();
    /**
     * Debounce window for map and list toggles: taps closer than 200 ms apart give one toggle,
     * fired 200 ms after the last tap.
     */
    public static final int MAP_LIST_TOGGLE_THROTTLE_MS = 200;

    // The state of the map and list that we currently have
    private ViewState currentViewState;

    protected boolean shouldShowSearchBar() {
        return false;
    }

    protected boolean shouldShowSaveSearchButton() {
        return false;
    }

    public boolean areBottomControlsHidden() {
        return bottomControlsController.areBottomControlsHidden();
    }

    /**
     * Initialize views and shared content between multiple children of this class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the base activity setup before this class touches the injected fields and the
        // inherited helpers it reads below.
        super.onCreate(savedInstanceState);

        binding = SearchResultsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Clearing both window transitions makes the activity come and go without a content
        // transition.
        getWindow().setEnterTransition(null);
        getWindow().setExitTransition(null);

        // Only home search uses the saved map tile setting
        mapTileSettingType = getRedfinActivityView() == RedfinActivityView.HOME_SEARCH ?
                appState.getMapTileSetting() :
                MapTileSettingType.Map;

        searchBar = binding.multiRegionSearchBar;
        listToggleButton = searchBar.getListToggleButton();

        // Reset here; only onLocationClientConnected sets it again.
        locationClientConnected = false;

        // trackingController comes from the base class and is shared with the home card controller
        // so its events go through the same tracker.
        homeCardController.setTrackingController(trackingController);

        if (getToolbarTitle() != null) {
            setTitle(getToolbarTitle());
        }

        // With no extras, or without the flag, blockForLocation stays false and the first search
        // runs at once.
        Intent parentIntent = super.getIntent();
        if (parentIntent.getExtras() != null
                && parentIntent.getExtras().getBoolean(AbstractSearchResultsActivity.BLOCK_FOR_LOCATION)) {
            blockForLocation = true;
        }

        slideDownOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_to_bottom);
        slideDownInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_from_top);

        slideUpInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_from_bottom);
        slideUpOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_to_top);

        pushLeftInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        pushRightInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_right_in);

        // One dialog serves as the location wait screen; touching outside it does nothing, so it
        // can only be closed by dismiss or cancel.
        progressDialog = new ProgressDialog(this);

        progressDialog.setCanceledOnTouchOutside(false);
        // Dismissing while the location block flag is still set means the user left the location
        // wait, so the activity finishes; any running search task is also cancelled.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dia) {
                if (locationBlockDialogShown) {
                    finish();
                }

                if (searchTask != null && searchTask.isRunning()) {
                    Logger.d("redfin", "Cancelling search task...");
                    searchTask.cancel();
                    searchTask = null;
                }
            }
        });
        // Cancelling the dialog with the back key always finishes the activity.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        // Must come before showView, because hideListView and setupCardFlipAnimation call
        // googleMapLogoViewModel.
        initializeViewModels();

        // Must come before showView, because showMapView and showListView pass this util to the
        // fragments so they can start searches.
        mExecuteSearchUtil = initializeExecuteSearchUtil();

        if (mExecuteSearchUtil == null) {
            throw new IllegalStateException("ExecuteSearchUtil can not be initialized to null");
        }

        // Blocks the main thread until the config is available; the cast throws ClassCastException
        // if the config is not a MobileConfigV2.
        mobileConfigV2 = (MobileConfigV2) mobileConfigUseCase.getCurrentMobileConfig()
                .blockingGet();
        mResultsDisplayUtil = initializeResultsDisplayUtil(mobileConfigV2);

        if (mResultsDisplayUtil == null) {
            throw new IllegalStateException("ResultsDisplayUtil can not be initialized to null");
        }

        // A saved ViewState is restored; if there is none, getFirstView decides the first layout.
        if (savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_KEY_VIEW_STATE)) {
            Serializable state = savedInstanceState.getSerializable(BUNDLE_KEY_VIEW_STATE);

            if (state instanceof ViewState) {
                // Remove the restored list fragment so showView(ViewState) can recreate the view.
                Fragment f = getSupportFragmentManager().findFragmentByTag(LIST_FRAGMENT_TAG);
                if (f != null && f.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(f).commit();
                    // executePendingTransactions makes the removal happen now, so when showView
                    // looks up the list by tag it finds nothing and adds a fresh fragment.
                    getSupportFragmentManager().executePendingTransactions();
                }

                ViewState tempViewState = ((ViewState) state);
                // Never restore with the search form showing
                tempViewState.searchVisible = false;
                showView(tempViewState);
            } else {
                // The saved value was not a ViewState, so this falls back to the first view as on
                // a fresh start.
                Logger.w("redfin", "Couldn't get saved view state from SavedInstanceState");
                showView(getFirstView());
            }
        } else {
            ViewState view = getFirstView();
            // Tablet must always show the map, but it may also show the list.
            if (displayUtil.isTablet() && view.equals(ViewState.listOnlyViewState())) {
                Logger.w("redfin", "Tablet shouldn't show list only state!");
                view = ViewState.mapListViewState();
            }
            showView(view);
        }

        // Makes sure onPostResume runs the first search whichever path set up the view.
        shouldPerformSearch = true;

        // The search bar, toolbar and tab bar each follow their subclass hook; the defaults in
        // this class hide all three.
        if (searchBar != null) {
            binding.searchResultsSearchBarContainer.setVisibility(shouldShowSearchBar() ? View.VISIBLE : View.GONE);
        }

        if (binding.searchToolbar != null) {
            binding.searchToolbar.setVisibility(shouldShowSearchToolbar() ? View.VISIBLE : View.GONE);
        }

        if (binding.tabBar != null) {
            binding.tabBar.setVisibility(shouldShowTabBar() ? View.VISIBLE : View.GONE);
        }

        if (binding.searchToolbar != null) {
            // The filters button follows the same hook as the save search button, so the two are
            // always shown or hidden together.
            binding.searchToolbar.setSaveSearchButtonVisible(shouldShowSaveSearchButton());
            binding.searchToolbar.setFiltersButtonVisible(shouldShowSaveSearchButton());
        }

        if(getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }

        // On tablets an INVISIBLE dummy keeps its space and pushes the results container over,
        // while GONE gives that space back.
        if (displayUtil.isTablet()) {
            View dummyTabBar = findViewById(R.id.tab_bar_dummy);
            if (binding.searchResultsContainer != null) {
                if (shouldShowTabBar()) {
                    // show the dummy to push the container over
                    if (dummyTabBar != null) {
                        dummyTabBar.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // dont show the dummy to cut down on empty space
                    if (dummyTabBar != null) {
                        dummyTabBar.setVisibility(View.GONE);
                    }
                }
            }
        }

        // ORing in UNDERLINE_TEXT_FLAG keeps the paint flags the view already has.
        binding.dataSourceAttribution.setPaintFlags(binding.dataSourceAttribution.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);

        // Tapping the attribution opens the data source disclaimer; the OK button has a null
        // listener, so it only closes the dialog.
        binding.dataSourceAttribution.setOnClickListener(v ->
                new AlertDialog.Builder(this)
                        .setTitle(R.string.map_data_source)
                        .setMessage(R.string.ca_map_data_source_combined_disclaimers)
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show()
        );

        // initializeSharedFABs reads currentViewState, which the showView call above has just set,
        // so this order must stay.
        resolveTabletLayout();
        initializeSharedFABs();

        initToggleObserver();
    }

    /**
     * Debounces toggle taps off the main thread, then runs toggleAction on the main thread because
     * it starts fragment transactions; the menu is rebuilt afterwards so its item follows the new
     * button text, and errors are only printed.
     */
    private void initToggleObserver() {
        Disposable disposable = toggleObservable
                .debounce(MAP_LIST_TOGGLE_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isToggled -> {
                    toggleAction();
                    invalidateOptionsMenu();
                }, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    private void toggleAction() {
        // Returns early while either fragment still has a card flip pending, so a toggle cannot
        // start a new transaction in the middle of an animation.
        HomeListFragment listFragment = getListFragment();

        if (listFragment != null
                && listFragment instanceof AbstractHomeListFragment
                && listFragment.isAnimationPending()) {
            return;
        }

        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null
                && mapFragment.isAnimationPending()) {
            return;
        }

        boolean showingList;

        // On tablets the map stays and only the side list is shown or hidden; willListBeVisible
        // reports the requested state, not the fragment's current visibility.
        if (displayUtil.isTablet()) {
            if (!willListBeVisible()) {
                showListView();
                showingList = true;
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("header")
                        .target("show_list")
                        .build());
            } else {
                showingList = false;
                hideListView(true);
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("header")
                        .target("hide_list")
                        .build());
            }
        } else {
            // Marks both fragments as animating before the swap; these are the pending flags the
            // early returns above check.
            setupCardFlipAnimation(getListFragment());
            if (isMapVisible()) {
                showingList = true;
                showView(ViewState.listOnlyViewState());
            } else if (isListVisible()) {
                showingList = false;
                showView(ViewState.mapOnlyViewState());
            } else {
                showingList = false;
            }
        }

        // On tablets this sends a second event, list_button or map_button, next to the show_list
        // or hide_list event above.
        if (trackingController != null) {
            if (showingList) {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("header")
                        .target("list_button")
                        .shouldSendToFA(false)
                        .build());
            } else {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("header")
                        .target("map_button")
                        .shouldSendToFA(false)
                        .build());
            }
        }
    }

    /**
     * Moves the snackbar root, and with it the FABs placed in it, left of the tablet list: the
     * right margin is tablet_list_width when the list will be visible and 0 otherwise; the cast
     * requires RelativeLayout params.
     */
    private void adjustFabButtonPosition() {
        View snackbarRootView = getSnackbarRootView();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) snackbarRootView.getLayoutParams();
        // Keep the buttons clear of the tablet list
        int rightMargin = willListBeVisible() ? getResources().getDimensionPixelSize(R.dimen.tablet_list_width) : 0;
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, rightMargin, layoutParams.bottomMargin);
        snackbarRootView.setLayoutParams(layoutParams);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back under the same key and shows it, with the search form forced
        // off.
        outState.putSerializable(BUNDLE_KEY_VIEW_STATE, currentViewState);
    }

    /**
     * Used when the registration wall comes up on a tablet: the list container is hidden and the
     * toggle is disabled with empty text, so the list cannot be opened behind the wall.
     */
    private void disableListViewTablet() {
        FrameLayout listFragContainer = findViewById(R.id.search_results_list_container);
        listFragContainer.setVisibility(View.GONE);
        enableListToggle(false);
        setListToggleText("");
    }

    protected void setListToggleText(final String text) {
        if (listToggleButton != null) {
            listToggleButton.setText(text);
        }
        // Rebuilding the menu makes onPrepareOptionsMenu copy the new text onto the list menu
        // item.
        invalidateOptionsMenu();
    }

    protected void enableListToggle(boolean enabled) {
        if (listToggleButton != null) {
            listToggleButton.setEnabled(enabled);
        }
        invalidateOptionsMenu();
    }

    /**
     * Sets noResults first so later list shows keep the no-results view, then shows map and list
     * on tablets or only the list on phones, and puts the message on the list fragment if one
     * exists.
     */
    protected void showNoResultsView() {
        noResults = true;

        // Keep visible views on while showing no results
        ViewState newView = displayUtil.isTablet() ?
                ViewState.mapListViewState() :
                ViewState.listOnlyViewState();

        showView(newView);
        AbstractResultListFragment listFragment = (AbstractResultListFragment)getSupportFragmentManager()
                .findFragmentByTag(LIST_FRAGMENT_TAG);

        if (listFragment != null) {
            listFragment.showNoResultsView(getNoResultsTitle(), getNoResultsMessage(), getNoResultsDrawableResId());
        }
    }

    /**
     * Applies a requested ViewState step by step: the search form opens its own activity, the
     * registration wall only changes the tablet UI, and otherwise the map is shown, then the list,
     * then the list is hidden if it is no longer wanted. Example: on a tablet going from map and
     * list to map only, showMapView rebuilds the state with listVisible still true because
     * showingListView is unchanged, so the last check below calls hideListView.
     */
    protected void showView(ViewState newView) {
        // Don't do anything if you try to show the same view
        if (newView.equals(currentViewState)) {
            return;
        }

        // Invariant to check that you can't show the search form twice
        if (newView.searchVisible && currentViewState != null && currentViewState.searchVisible) {
            // A second request for the search form while it is already marked visible is ignored,
            // so the form activity is not started twice.
            return;
        }

        if (currentViewState == null) {
            // The first call starts from map only, so the flag checks below always have a state
            // object to read and change.
            currentViewState = ViewState.mapOnlyViewState();
        }

        if (newView.searchVisible) {
            currentViewState.searchVisible = true;
            // Showing the search form clears the registration wall flag; the map and list flags
            // are left as they are.
            currentViewState.regWallVisible = false;
            showSearchForm();
        } else {
            currentViewState.searchVisible = false;

            if (newView.regWallVisible) {
                // The map and list flags are not applied while the wall is up, and on phones only
                // the flag changes.
                currentViewState.regWallVisible = true;
                // Disable list view toggle on a tablet only
                if (displayUtil.isTablet()) {
                    disableListViewTablet();
                }
            } else {
                currentViewState.regWallVisible = false;
                if (newView.mapVisible) {
                    showMapView();
                }

                // Show the list view if new view asks for it
                if (newView.listVisible) {
                    showListView();
                }

                // Hide the list view if the current view has it, but new view doesn't want it
                if (currentViewState.listVisible && !newView.listVisible) {
                    hideListView(true);
                }
            }
        }
    }

    /**
     * Starts the map search timing tracker before the form activity opens; the search form is not
     * hosted as a fragment here.
     */
    protected void showSearchForm() {
        statsDUseCase.startTracker(new StatsTracker.MapSearch(), Instant.now());
        startActivity(HomeSearchActivityIntents.intentStartForSaleSearchForm(this));
    }

    /**
     * Reuses the tagged map fragment if there is one, then either replaces the container with it
     * or pops the back stack back to it, and finishes with the title and any pending map search.
     */
    private void showMapView() {
        currentViewState.mapVisible = true;

        setActivityDisplayForMapView();

        HomeMapFragment mapFragment = getMapFragment();
        // A new map fragment only gets a location right away if the location client is already
        // connected; otherwise it has none yet.
        if (mapFragment == null) {
            mapFragment = HomeMapFragment.newInstance(getRedfinActivityView(), getTrackingPageName());
            if (locationClientConnected) {
                mapFragment.setLocation(getCurrentLocation());
            }
        }
        mapFragment.setMenuVisibility(true);

        // Lets the map issue searches
        mapFragment.setSearchRequestManager(mExecuteSearchUtil);

        final View searchFormHeader = findViewById(R.id.search_form_header);

        // Slides the search form header out only if it is showing; the listener clears itself
        // because the same Animation object is used again elsewhere.
        if (searchFormHeader != null && (searchFormHeader.getVisibility() == View.VISIBLE)) {
            slideUpOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    searchFormHeader.setVisibility(View.GONE);
                    animation.setAnimationListener(null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            searchFormHeader.startAnimation(slideUpOutAnimation);
        }

        boolean formAndListNotVisible = !isSearchFormVisible() && !isListVisible();

        boolean shouldReplaceWithMap;

        boolean listBackstackExists = existsOnFragmentBackstack(LIST_FRAGMENT_TAG);

        // Replaces the container when the map is the first view and nothing covers it, or when the
        // list is the first view and has no back stack entry; it pops when the map is on the back
        // stack or is the first view, with the list stacked above it; otherwise it stacks the map
        // on top.
        if ((formAndListNotVisible && getFirstView().mapVisible)
                || (getFirstView().listVisible && !listBackstackExists)) {
            // Make sure map is updated with current search results.
            displayResults(getSearchResults(), null, false);
            shouldReplaceWithMap = true;
        } else if (existsOnFragmentBackstack(MAP_FRAGMENT_TAG) || getFirstView().mapVisible) {
            shouldReplaceWithMap = false;
        } else {
            // Stacking mode
            shouldReplaceWithMap = true;
        }

        if (shouldReplaceWithMap) {
            animateToMapFragment(mapFragment);
        } else {
            // Popping returns to the map entry under the list; if the pop throws, the rest of the
            // map setup is skipped.
            try {
                getSupportFragmentManager().popBackStack();
            } catch (IllegalStateException e) {
                // The map fragment may no longer be in the FragmentManager
                return;
            }
        }

        // The finally block runs setTitleAndFinishShowingMapView even when
        // executePendingTransactions throws, so the title and the map-viewed call are not lost.
        try {
            // Make sure that the transaction has been committed before doing anything with the fragment.
            getSupportFragmentManager().executePendingTransactions();
        }
        catch (IllegalStateException e) {
            Logger.exception(e);
        }
        finally {
            setTitleAndFinishShowingMapView(mapFragment);
        }
    }

    /**
     * Resets the title, reports the map as viewed and, if the search bar was cleared in list mode,
     * switches the search parameters to the map's location.
     */
    private void setTitleAndFinishShowingMapView(HomeMapFragment mapFragment) {
        // if we drill into list detail view, the title will change to
        // the address, so we need to reset it now that we're coming back to the map view
        setTitle(getToolbarTitle());

        mapFragment.fragmentViewed();

        if (clearedSearchBarInListMode && mapFragment.getMapCenter() != null) {
            // Search for the region currently visible in the map because the search bar was cleared
            BrokerageSearchParameters hsp = appState.getSearchParameters();
            // Keeps the current cluster bounds and polygon while switching the search to the map
            // location; the search only runs in the map-only state, and the static flag is left
            // set here.
            hsp.setUseMapLocation(true, hsp.get(SearchQueryParam.clusterBounds), hsp.get(SearchQueryParam.gisPolygon));
            // only query if map only mode
            if (currentViewState.equals(ViewState.mapOnlyViewState())) {
                getExecuteSearchUtil().handlePerformSearch(hsp, new SearchRequestType().setSearchOnPan(true));
            }
        }

        // Subclasses can extend onShowMapView; the base version only sets the sort button.
        onShowMapView();
    }

    /**
     * Looks only at the newest back stack entry; an empty back stack gives false.
     */
    protected boolean isAtTopOfFragmentBackstack(String fragmentTag) {
        int len = getSupportFragmentManager().getBackStackEntryCount();
        return len > 0 && getSupportFragmentManager().getBackStackEntryAt(len -1)
                .getName().equals(fragmentTag);
    }

    /**
     * Scans the back stack from the bottom and stops at the first entry whose name matches.
     */
    protected boolean existsOnFragmentBackstack(String fragmentTag) {
        int len = getSupportFragmentManager().getBackStackEntryCount();
        boolean exists = false;
        for (int i = 0; i < len; i++) {
            if (getSupportFragmentManager().getBackStackEntryAt(i).getName().equals(fragmentTag)) {
                exists = true;
                break;
            }
        }
        return exists;
    }

    /**
     * On phones both fragments are marked for the card flip first; on tablets no flip is used,
     * since the map shares the screen with the list.
     */
    protected void animateToMapFragment(HomeMapFragment mapFragment) {
        if (!displayUtil.isTablet()) {
            // don't use a flip animation on tablet since we use the fragment for multi pane
            setupCardFlipAnimation(mapFragment);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Check for old map and remove to be replaced
        Fragment existingMapFragment = getSupportFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG);
        if (existingMapFragment != null) {
            transaction.remove(existingMapFragment).commitAllowingStateLoss();
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_results_container, mapFragment, MAP_FRAGMENT_TAG)
                .addToBackStack(MAP_FRAGMENT_TAG)
                .commit();
    }

    protected void onShowMapView() {
        // Sorting only makes sense when the list is on screen, so the sort button follows the list
        // flag of the current state.
        binding.searchToolbar.setSortButtonVisible(currentViewState.listVisible);
    }

    @Override
    public abstract String getTrackingPageName();

    /**
     * Records that the list is wanted, keeps the visible markers in step while the map is on
     * screen, updates the view state and then shows the list, unless it is already showing.
     */
    private void showListView() {
        showingListView = true;
        setActivityDisplayForMapView();

        HomeMapFragment mf = getMapFragment();
        // The subscription is only made when the map is visible and results exist; completing
        // without markers clears the stored markers and the viewport restriction.
        if (mf != null && mf.isVisible() && getSearchResults() != null) {

            if (showListDisposable != null) {
                compositeDisposable.remove(showListDisposable);
            }

            showListDisposable = mf.getVisibleMarkers()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(markers -> {
                        getSearchResults().setLastVisibleMarkers(markers);

                        // The list counts as restricted to the viewport when hasMarkersVisible
                        // reports false for the markers that came back.
                        listResultsRestrictedByViewport = !mf.hasMarkersVisible(markers);
                        mExecuteSearchUtil.setDisplayedSearchResultsRestricted(listResultsRestrictedByViewport);
                    }, Logger::exception, () -> {
                        getSearchResults().setLastVisibleMarkers(null);
                        listResultsRestrictedByViewport = false;
                        mExecuteSearchUtil.setDisplayedSearchResultsRestricted(false);
                    });

            compositeDisposable.add(showListDisposable);
        }

        currentViewState.listVisible = true;

        // Replaces currentViewState with a list-visible state before the visibility checks below.
        setActivityDisplayForListView();

        // Nothing to animate if the list is already showing
        if ((isListVisible() && !isMapVisible()) ||
                (isListVisible() && displayUtil.isTablet())) {

            if (noResults) {
                AbstractResultListFragment listFragment = (AbstractResultListFragment)getSupportFragmentManager()
                        .findFragmentByTag(LIST_FRAGMENT_TAG);

                if (listFragment != null) {
                    listFragment.showNoResultsView(getNoResultsTitle(), getNoResultsMessage(), getNoResultsDrawableResId());
                }
            }
            return;
        }

        AbstractResultListFragment listFragment = (AbstractResultListFragment)getSupportFragmentManager()
                .findFragmentByTag(LIST_FRAGMENT_TAG);
        // The tagged fragment is reused if it exists, so a tablet list that was only hidden comes
        // back as the same instance.
        if (listFragment == null) {
            listFragment = AbstractResultListFragment.newInstance(getRedfinActivityView(), getTrackingPageName());
        }
        // The list is tied to the search toolbar and given the search util each time it is shown.
        listFragment.bindSearchToolbar(binding.searchToolbar);

        listFragment.setMenuVisibility(true);
        // In order to search with the search title bar
        listFragment.setSearchRequestManager(mExecuteSearchUtil);

        animateToListFragment(listFragment);

        // Tablets move the FABs clear of the list and run the layout hook; phones draw the current
        // results into the list again.
        if (displayUtil.isTablet()) {
            adjustFabButtonPosition();
            resolveTabletLayout();
        } else {
            // Refresh the list with the current results
            updateResultsDisplay(false);
        }
    }

    /**
     * View id of the header above the list, which animateToListFragment slides into view;
     * subclasses can point it at another view.
     */
    protected int getListContainerLayoutBelowTarget(){
        return R.id.search_form_header;
    }

    /**
     * On tablets the list is shown beside the map; on phones it replaces the map in the main
     * container, using one of three back stack paths. In both cases pending transactions are then
     * run, the no-results view is applied and onShowListView is called.
     */
    protected void animateToListFragment(AbstractResultListFragment listFragment) {
        if (displayUtil.isTablet()) {
            // Ties the attribution's end to the list container's start so the text stays left of
            // the list; hideListView ties it back to the parent.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.searchResultsMainContentView);
            constraintSet.connect(R.id.data_source_attribution, ConstraintSet.END, R.id.search_results_list_container, ConstraintSet.START);
            constraintSet.applyTo(binding.searchResultsMainContentView);

            Fragment originalFragment = getSupportFragmentManager().findFragmentByTag(LIST_FRAGMENT_TAG);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // A fragment hidden by hideListView is shown again; only when none exists is a new one
            // added to the side container.
            if (originalFragment != null) {
                transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out).show(originalFragment).commit();
            } else {
                transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out).add(R.id.search_results_list_container, listFragment, LIST_FRAGMENT_TAG).commit();
            }
        } else {
            // On phones the map leaves the screen, so the state is updated here and the satellite
            // FAB is hidden until the map comes back.
            currentViewState.mapVisible = false;

            binding.satelliteFabInclude.searchSatelliteFab.setVisibility(View.GONE);
            if (binding.searchResultsContainer != null) {
                View dummyTabBar = findViewById(R.id.tab_bar_dummy);
                if (shouldShowTabBar()) {
                    // show the dummy to push the container over
                    if (dummyTabBar != null) {
                        dummyTabBar.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // dont show the dummy to cut down on empty space
                    if (dummyTabBar != null) {
                        dummyTabBar.setVisibility(View.GONE);

                    }
                }

            }

            // Makes sure that list header at top of list is visible when appropriate.
            View listHeader = findViewById(getListContainerLayoutBelowTarget());
            // The header slides in only when the search form is not showing; in both cases it ends
            // up visible.
            if (shouldShowListHeader() && listHeader != null && listHeader.getVisibility() == View.GONE) {
                if (!isSearchFormVisible()) {
                    listHeader.startAnimation(slideDownInAnimation);
                }
                listHeader.setVisibility(View.VISIBLE);
            }

            // Replace without adding to the backstack when the list is the first view
            if (!isSearchFormVisible() && !isMapVisible() &&
                    getFirstView().listVisible) {
                Logger.d(LOG_TAG, "Animating List Frag: Replace existing view");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.search_results_container, listFragment, LIST_FRAGMENT_TAG)
                        .commit();
            } else {

                boolean exists = existsOnFragmentBackstack(LIST_FRAGMENT_TAG);
                Logger.d(LOG_TAG, "Animating List Frag: Does list exist on back stack: " + exists);

                if (exists) {
                    try {
                        // Check if the item at the top of backstack is list
                        if(isAtTopOfFragmentBackstack(LIST_FRAGMENT_TAG)) {
                            Logger.d(LOG_TAG, "Animating List Frag: Fragment is at top of backstack");
                            getSupportFragmentManager().beginTransaction().replace(R.id.search_results_container, listFragment, LIST_FRAGMENT_TAG).commit();
                        } else {
                            Logger.d(LOG_TAG, "Animating List Frag: Pop backstack");
                            getSupportFragmentManager().popBackStack();
                        }
                    } catch (IllegalStateException e) {
                        Logger.exception(LOG_TAG, "Problem animating into list fragment", e);
                        return;
                    }
                } else {
                    // The list is not on the back stack yet, so it flips in and pushes its own
                    // entry, allowing state loss.
                    setupCardFlipAnimation(listFragment);

                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.search_results_container, listFragment, LIST_FRAGMENT_TAG)
                            .addToBackStack(LIST_FRAGMENT_TAG)
                            .commitAllowingStateLoss();
                }
            }
        }

        if (noResults) {
            listFragment.showNoResultsView(getNoResultsTitle(), getNoResultsMessage(), getNoResultsDrawableResId());
        }

        // Runs the committed transactions now so the fragment is attached before fragmentViewed;
        // if a transaction is already running the exception is only logged.
        try {
            Logger.d(LOG_TAG, "Animate List Frag: About to execute pending transaction");
            getSupportFragmentManager().executePendingTransactions();
        } catch (IllegalStateException ise) {
            Logger.exception(LOG_TAG, "Already executing frag transactions", ise);
        }

        // Phones report the list as viewed here unless the subclass hook turns it off.
        if (!displayUtil.isTablet() && shouldTrackListViewedOnLoad()) {
            listFragment.fragmentViewed();
        }

        onShowListView();
    }

    /**
     * Shows the sort button and sends a list impression with the number of results for the current
     * location and login, 0 when there are none, except for the FEED view.
     */
    protected void onShowListView() {
        binding.searchToolbar.setSortButtonVisible(true);

        HashMap<String, String> props = new HashMap<String, String>();
        if (getSearchResults() == null) {
            props.put("num_results", String.valueOf(0));
        } else {
            List<?> homes = getSearchResults().getResults(getCurrentLocation(), loginManager.getCurrentLogin());
            props.put("num_results", homes == null ? String.valueOf(0) : String.valueOf(homes.size()));
        }

        if (getRedfinActivityView() != RedfinActivityView.FEED) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                    .section("list")
                    .params(props)
                    .shouldSendToFA(false)
                    .build());
        }

    }

    /**
     * The default never counts the search form as visible; subclasses that host the form override
     * it.
     */
    protected boolean isSearchFormVisible() {
        return false;
    }

    /**
     * Replaces currentViewState with a map-visible state whose list flag comes from
     * willListBeVisible and whose search flag is kept only on tablets, then sets the toggle text
     * for the next action.
     */
    public void setActivityDisplayForMapView() {
        searchLoadingProgressBar = findViewById(R.id.search_map_progress_bar);
        String nextButtonText = getString(R.string.search_bar_list);
        // Reads the old state's search flag before it is replaced, so currentViewState must
        // already be set, which showView guarantees.
        final boolean currentSearchVisible = displayUtil.isTablet() ? currentViewState.searchVisible : false;
        if (displayUtil.isTablet()) {
            nextButtonText = getShowListToggleButtonTextForTablet();
        }
        currentViewState = new ViewState(true, willListBeVisible(), currentSearchVisible);

        setListToggleText(nextButtonText);
    }

    public void setActivityDisplayForListView() {
        // Passing true draws the list even when it is COP-enabled, which updateListResultsDisplay
        // otherwise skips.
        updateListResultsDisplay(true);

        // The map flag uses willMapBeVisibleOnLayout, so a map fragment that is added but not yet
        // visible still counts.
        currentViewState = new ViewState(willMapBeVisibleOnLayout(), true, false);

        String nextButtonText = getString(R.string.search_bar_map);
        if (displayUtil.isTablet()) {
            nextButtonText = getShowListToggleButtonTextForTablet();
        }
        if(getRedfinActivityView() == RedfinActivityView.RECENTLY_VIEWED){
            setTitle(R.string.my_redfin_recently_viewed);
        }
        setListToggleText(nextButtonText);
    }

    /**
     * Sets both FABs and then places them beside the tablet list if it will be visible.
     */
    private void initializeSharedFABs() {
        initializeSatelliteFab();
        initializeLocationSearchFAB();
        adjustFabButtonPosition();
    }

    /**
     * The FAB shows only over a visible map with no registration wall; its icon and text name the
     * mode a tap switches to, so Map shows the globe and satellite label.
     */
    private void initializeSatelliteFab() {
        // Satellite FAB should only show if the map is showing and the reg wall is not up
        if (currentViewState.mapVisible && !currentViewState.regWallVisible) {
            binding.satelliteFabInclude.searchSatelliteFab.setVisibility(View.VISIBLE);
        } else {
            binding.satelliteFabInclude.searchSatelliteFab.setVisibility(View.GONE);
        }

        if (this.mapTileSettingType == null
                || this.mapTileSettingType == MapTileSettingType.Map) {
            binding.satelliteFabInclude.searchSatelliteFab.setIcon(R.drawable.ic_globe);
            binding.satelliteFabInclude.searchSatelliteFab.setText(R.string.satellite_fab);
        } else {
            binding.satelliteFabInclude.searchSatelliteFab.setIcon(R.drawable.ic_map);
            binding.satelliteFabInclude.searchSatelliteFab.setText(R.string.map_fab);
        }

        // Each tap flips the tile mode, updates the icon, tracks the click and posts a
        // MapTileSettingChangedEvent so listeners can switch the map tiles; from null the first
        // tap goes to Earth.
        binding.satelliteFabInclude.searchSatelliteFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AbstractSearchResultsActivity.this.mapTileSettingType == null
                        || AbstractSearchResultsActivity.this.mapTileSettingType == MapTileSettingType.Map) {
                    AbstractSearchResultsActivity.this.mapTileSettingType = MapTileSettingType.Earth;
                    binding.satelliteFabInclude.searchSatelliteFab.setIcon(R.drawable.ic_map);
                    binding.satelliteFabInclude.searchSatelliteFab.setText(R.string.map_fab);
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder().section("map").target("satellite_map_button").build()
                    );
                } else {
                    AbstractSearchResultsActivity.this.mapTileSettingType = MapTileSettingType.Map;
                    binding.satelliteFabInclude.searchSatelliteFab.setIcon(R.drawable.ic_globe);
                    binding.satelliteFabInclude.searchSatelliteFab.setText(R.string.satellite_fab);
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder().section("map").target("street_map_button").build()
                    );
                }
                postEvent(new MapTileSettingChangedEvent(mapTileSettingType));
            }
        });
    }

    /**
     * The base class always hides the location FAB; subclasses override this to show it.
     */
    protected void initializeLocationSearchFAB() {
        binding.locationFabInclude.locationFab.setVisibility(View.GONE);
    }

    /**
     * On tablets the toggle names what a tap will do, based on the requested list state.
     */
    private String getShowListToggleButtonTextForTablet() {
        if (willListBeVisible()) {
            return getString(R.string.search_bar_hide_list_tablet);
        } else {
            return getString(R.string.search_bar_show_list_tablet);
        }
    }

    /**
     * Hides the list container on tablets, where the map always fills the screen and the
     * list sits in its own container. On phones only the view state is updated.
     *
     * @param animate animates list hiding if true
     */
    @Override
    public void hideListView(final boolean animate) {
        // The flag, the view state and the sort button change on every device; only tablets go on
        // to the fragment and layout changes below.
        showingListView = false;
        setActivityDisplayForMapView();

        currentViewState.listVisible = false;

        binding.searchToolbar.setSortButtonVisible(false);

        if (!displayUtil.isTablet()) {
            Logger.w("redfin", "hideListView can only be called on tablet devices");
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(LIST_FRAGMENT_TAG);
        if (fragment == null) {
            Logger.w("redfin", "Cannot find list view to hide");
            return;
        }
        // The fragment is hidden, not removed, so animateToListFragment can show the same instance
        // again.
        fm.beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).hide(fragment).commit();

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.searchResultsMainContentView);
        // Ties the attribution's end back to the parent's end now that the list no longer covers
        // the right side.
        constraintSet.connect(R.id.data_source_attribution, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.applyTo(binding.searchResultsMainContentView);

        setActivityDisplayForMapView();

        // Tells the logo view model the tablet list closed so it can place the logo for the wider
        // map.
        googleMapLogoViewModel.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.TabletListClosed.INSTANCE);

        adjustFabButtonPosition();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items are set up later in onPrepareOptionsMenu, which runs again after each
        // invalidateOptionsMenu.
        getMenuInflater().inflate(R.menu.search_results_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Mirror the list toggle button in the menu
        MenuItem listItem = menu.findItem(R.id.search_results_list_menu);
        if (listItem != null) {
            listItem.setVisible(listToggleButton.getVisibility() == View.VISIBLE);
            listItem.setEnabled(listToggleButton.isEnabled());
            listItem.setTitle(listToggleButton.getText());
            // The menu item clicks the real button, so its taps go through the same debounced
            // toggle.
            listItem.setOnMenuItemClickListener(item -> listToggleButton.performClick());
        }
        MenuItem searchFormItem = menu.findItem(R.id.search_results_form_menu);
        if (searchFormItem != null) {
            // The search form item is shown only when the form is not visible and the inherited
            // showSearchMenuOption allows it.
            searchFormItem.setVisible(!isSearchFormVisible() && showSearchMenuOption);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search_results_form_menu) {
            // Goes through showView, which starts the search form activity.
            showView(ViewState.searchFormViewState());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back first closes the innermost map overlay: an expanded multi-unit card, then a selected
     * home card, then a school card; only then does it pop the fragment back stack, finishing when
     * the container is empty.
     */
    @Override
    public void onBackPressed() {
        HomeMapFragment mapFragment = getMapFragment();
        // isMapVisible is checked before each mapFragment call, so the fragment is only used when
        // it exists.
        if (isMapVisible() && mapFragment.isMultiUnitHomeCardViewExpanded()) {
            mapFragment.collapseMultiUnitHomeCardView();
            return;
        }
        if (isMapVisible() && mapFragment.isMapHomeCardDisplayViewVisible()) {
            // Ask the map to clear the selected home
            Intent clearSelectionIntent = new Intent("HomeMapFragment.MARK_HOME_AS_SELECTED");
            clearSelectionIntent.putExtra("com.garraro.android.activity.HomeSearchActivity.CLEAR_HOME_SWIPE", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(clearSelectionIntent);
            return;
        }
        if (isMapVisible() && mapFragment.isSchoolCardVisible()) {
            mapFragment.hideSchoolCard();
            mapFragment.deselectMapMarkers();
            // With the school card gone, tablets get their FABs back and phones their bottom
            // controls.
            if (displayUtil.isTablet()) {
                bottomControlsController.showFloatingActionButtons();
            } else {
                bottomControlsController.showBottomControls();
            }
            return;
        }
        // On phones back from the list returns to the map, so the state is reset to map only
        // before the pop; if the map is already on screen the satellite FAB is hidden while the
        // pop runs.
        if (!displayUtil.isTablet()) {
            setupCardFlipAnimation(getListFragment());
            if (getCurrentViewState().mapVisible) {
                binding.satelliteFabInclude.searchSatelliteFab.setVisibility(View.GONE);
            } else {
                currentViewState = ViewState.mapOnlyViewState();
                onShowMapView();
            }
        }
        super.onBackPressed();
        // If nothing is left in the results container and no registration wall is up, the activity
        // finishes instead of showing an empty screen.
        if (getSupportFragmentManager().findFragmentById(R.id.search_results_container) == null
                && !getCurrentViewState().regWallVisible) {
            finish();
        }
    }

    /**
     * Stores the request type and results, then shows an error dialog, draws the results or picks
     * a message for an empty result, and last works out whether the list is cut down to the map
     * viewport.
     */
    @Override
    public void onSearchResultsReceived(SearchRequestType searchRequestType, JsonResult jsonResults, Throwable e) {
        dismissProgressDialog();

        // AVM requests do not replace the stored request type; a missing type in either place
        // becomes a search-on-pan request.
        if (searchRequestType != null && !searchRequestType.isAvm()) {
            this.searchRequestType = searchRequestType;
        }
        if (this.searchRequestType == null) {
            this.searchRequestType = new SearchRequestType().setSearchOnPan(true);
        }
        if (searchRequestType == null) {
            searchRequestType = new SearchRequestType().setSearchOnPan(true);
        }

        // Stored even when null or failed, so later redraws use what this search returned.
        this.jsonResults = jsonResults;

        HomeMapFragment mapFragment = getMapFragment();
        AbstractHomeListFragment listFragment = getListFragment();

        // Interruptions are not shown as network errors; they fall through to the branches below.
        if (e != null && !Util.isInterruption(e)) {
            showNetworkExceptionDialog(e, false);
        } else if ((jsonResults != null && jsonResults.getResultsToMap(loginManager.getCurrentLogin()).size() >= 1)
                || searchRequestType.isAvm()) {
            // Getting here without mappable results needs an AVM request, which makes this test
            // false, so it passes only with at least one mappable result and jsonResults is
            // non-null at setSortMethod.
            if ((jsonResults != null && jsonResults.getResultsToMap(loginManager.getCurrentLogin()).size() >= 1)
                    || !searchRequestType.isAvm()) {
                if (listFragment != null) {
                    listFragment.hideNoResultsView();
                    binding.searchToolbar.setSortButtonVisible(true);
                }
                if (searchLoadingProgressBar != null && !searchRequestType.isAvm()) {
                    showProgressbar(false);
                }
                jsonResults.setSortMethod(sortMethod, reverseSort);
                displayResults(jsonResults, searchRequestType, false);
            } else if (!Util.isInterruption(e)) {
                handleNoResults();
            }
        } else {
            showProgressbar(false);
            // Without a custom polygon the map is redrawn with the empty results just stored,
            // clearing old markers.
            if (mapFragment != null && !mapFragment.customPolygonExists()) {
                displayResults(this.jsonResults, searchRequestType, false);
            }
            // The message is skipped only for interruptions or for a request that is both
            // search-on-pan and DYOS; results that cannot be mapped but are still present bring up
            // the undisclosed-location dialog.
            if (!Util.isInterruption(e) && (!searchRequestType.isSearchOnPan() || !searchRequestType.isDYOS())) {
                if (jsonResults != null && jsonResults.isViewportTooLarge()) {
                    handleViewportTooLarge();
                } else if (jsonResults != null && jsonResults.isOutOfArea()) {
                    handleOutOfArea();
                } else if (jsonResults != null
                        && jsonResults.getResults(getCurrentLocation(), loginManager.getCurrentLogin()).size() > 0) {
                    handleNoMapResults();
                } else {
                    handleNoResults();
                }
            }
        }

        // The list is restricted to the viewport when the map shows only part of the results
        Single<Boolean> restrictedByViewport = mapFragment == null
                ? Single.just(false)
                : mapFragment.allResultsVisibleInViewPort().map(allVisible -> !allVisible && currentViewState.mapVisible);

        // The previous check is disposed so an older, slower answer cannot overwrite this one.
        if (allResultsVisibleDisposable != null) {
            allResultsVisibleDisposable.dispose();
        }
        allResultsVisibleDisposable = restrictedByViewport
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restricted -> {
                    listResultsRestrictedByViewport = restricted;
                    mExecuteSearchUtil.setDisplayedSearchResultsRestricted(restricted);
                }, error -> Logger.exception(LOG_TAG, "onSearchResultsReceived", error));
    }

    /**
     * Draws only the list part of the results with the same params Bundle as displayResults; does
     * nothing without a list display util.
     */
    protected void updateListResultsDisplay(boolean animated) {
        if (mResultsDisplayUtil == null || mResultsDisplayUtil.getListDisplayUtil() == null) {
            return;
        }

        Bundle params = new Bundle();
        params.putBoolean(BUNDLE_KEY_MORE_HOMES_TO_RETRIEVE, mExecuteSearchUtil.hasMoreHomesToRetrieve());
        params.putSerializable(BUNDLE_KEY_SEARCH_REQUEST_TYPE, mExecuteSearchUtil.getLastSearchRequestType());
        final ListDisplayUtil listDisplayUtil = mResultsDisplayUtil.getListDisplayUtil();

        boolean isCopEnabledList = false;
        if (listDisplayUtil instanceof CopEnabledHomeCardListDisplayUtil) {
            isCopEnabledList = true;
        }

        // A COP-enabled list is only redrawn for animated updates; other lists are redrawn every
        // time.
        if (animated || !isCopEnabledList){
            listDisplayUtil.displaySearchResults(jsonResults, null, params, false);
        }
    }

    @Override
    public void updateResultsDisplay(boolean animated) {
        // Uses the stored request type, so a redraw behaves like the last search.
        updateResultsDisplay(searchRequestType, animated);
    }

    @Override
    public void updateResultsDisplay(SearchRequestType searchRequestType, boolean animated) {
        // Stores the given type before redrawing, so it becomes the type later redraws use.
        this.searchRequestType = searchRequestType;
        displayResults(jsonResults, searchRequestType, animated);
    }


    protected ResultsDisplayUtil getResultsDisplayUtil() {
        return mResultsDisplayUtil;
    }

    @Override
    public SchoolCardConstraints getSchoolCardConstraints() {
        return schoolCardController.getSchoolCardConstraints();
    }

    @Override
    public MapHomeCardDisplayView.EventListener getMapHomeCardEventListener() {
        return homeCardController;
    }

    /**
     * Sends the results to the whole display util, map and list, with the more-homes flag and last
     * request type; the request type argument is not put into the Bundle.
     */
    protected void displayResults(JsonResult results, SearchRequestType searchRequestType, boolean animated) {
        if (mResultsDisplayUtil != null) {
            Bundle params = new Bundle();
            params.putBoolean(BUNDLE_KEY_MORE_HOMES_TO_RETRIEVE, mExecuteSearchUtil.hasMoreHomesToRetrieve());
            params.putSerializable(BUNDLE_KEY_SEARCH_REQUEST_TYPE, mExecuteSearchUtil.getLastSearchRequestType());
            mResultsDisplayUtil.displaySearchResults(results, null, params, animated);
        }
    }

    /**
     * Handle situation where there are no search results near the target and
     * notify the user accordingly.
     */
    @Override
    public void handleNoResults() {
        // Runs on the UI thread, so it can be called from any thread.
        runOnUiThread(() -> {
            showNoResultsView();

            // The map moves to the user's location only if the subclass hook allows it, which the
            // default does.
            if (shouldShowCurrentLocationOnNoResults()) {
                HomeMapFragment mapFragment = (HomeMapFragment)getSupportFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG);

                if (mapFragment != null) {
                    mapFragment.showCurrentLocation();
                }
            }
        });
    }

    /**
     * Handle situation where there are search results, but they don't have coordinate data to
     * display on the map.
     */
    protected void handleNoMapResults() {
        // For current-location searches the nearby search tracking runs with zero homes before the
        // dialog opens.
        if (appState.getSearchParameters().getUseCurrentLocation() && searchLocationSource != null) {
            trackNearbySearchFinished(0);
        }
        // The neutral button's listener does nothing, so the button only closes the dialog.
        runOnUiThread(() -> new AlertDialog.Builder(this)
                .setTitle(getString(R.string.filters_error_undisclosed_location_homes_title))
                .setMessage(getString(R.string.filters_error_undisclosed_location_homes_message))
                .setNeutralButton(getString(R.string.filters_error_undisclosed_location_homes_ok_button), (dialog, which) ->
                {
                    // no need to do anything, just dismiss
                })
                .show());
    }

    protected boolean shouldShowCurrentLocationOnNoResults() {
        return true;
    }

    /**
     * The tracking page name is the visible list's, then the visible map's, and otherwise the
     * activity's own.
     */
    protected String getOutOfAreaDialogTrackingPageName() {
        return getCurrentViewState().listVisible && getListFragment() != null ? getListFragment().getTrackingPageName()
                : getCurrentViewState().mapVisible && getMapFragment() != null ? getMapFragment().getTrackingPageName()
                : getTrackingPageName();
    }

    /**
     * Built lazily with a page name supplier, so each event uses the page that is visible when it
     * is sent.
     */
    protected TrackingController getOutOfAreaDialogTrackingController() {
        if (outOfAreaDialogTrackingController == null) {
            outOfAreaDialogTrackingController = new TrackingController(true, this::getOutOfAreaDialogTrackingPageName);
        }
        return outOfAreaDialogTrackingController;
    }

    protected void showOutOfAreaDialog(View.OnClickListener retryButtonOnClickListener, double lat, double lng) {
        String loc = String.format("%1f,%2f", lat, lng);
        // The impression is tracked on every call, even when the dialog below is already showing
        // and no new one opens.
        getOutOfAreaDialogTrackingController()
                .legacyTrackEvent(new TrackingEventDataBuilder().section("out_of_area_dialog").target("out_of_area_dialog").action("impression").params(Collections.singletonMap("user_location", "true")).build());
        if (outOfAreaDialog == null || !outOfAreaDialog.isShowing()) {
            outOfAreaDialog = OutOfAreaDialogHelper.getDialog(this, OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService, loc, getString(R.string.out_of_area_title), getString(R.string.out_of_area_homes_near_me_message), retryButtonOnClickListener, getOutOfAreaDialogTrackingController(), displayUtil);
            outOfAreaDialog.show();
        }
    }

    /**
     * Handle situation where the user is located outside of a region that we have listing data for.
     */
    protected void handleOutOfArea() {
        // Fire a metrics event for searches by current location.
        if (appState.getSearchParameters().getUseCurrentLocation() && searchLocationSource != null) {
            HashMap<String, String> solrProps = new HashMap<String, String>(8);
            HashMap<String, String> faProps = new HashMap<String, String>(5);

            RiftUtil.addSolrRiftParams(solrProps, faProps, null, null, this, null,
                    UnifiedSearchObjectType.NEARBY, searchLocationSource.toString(), homeSearchUseCase.getLastUsedMarketName(),
                    appState.getSearchParameters(),
                    "result_type", searchLocationSource.toString(),
                    "used_google_geocoder", "false",
                    "string_action", "click");

            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("out_of_area_dialog").faParamsOverride(faProps).params(solrProps).faScreenName(getTrackingPageName()).build());

            searchLocationSource = null;
        }

        // Let user know what happened.
        runOnUiThread(() -> {
            final Location location = getCurrentLocation();
            if (location == null) {
                return;
            }
            final double lat = location.getLatitude();
            final double lng = location.getLongitude();
            showOutOfAreaDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry button clears and focuses the search bar and forces the keyboard
                    // open so a new place can be typed.
                    searchBar.getEditText().requestFocus();
                    searchBar.clearText();
                    InputMethodManager inputMgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMgr.toggleSoftInputFromWindow(searchBar.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                }
            }, lat, lng);
        });
    }

    /**
     * {@link BroadcastReceiver} for {@link Intent}s that indicate the map has completed rendering.
     */
    private final BroadcastReceiver onMapRenderCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onMarkerDisplayChange();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Listens for the map's render-completed broadcast, which calls onMarkerDisplayChange.
        registerLocalReceiver(onMapRenderCompleteReceiver, new IntentFilter("FlashlightMapDisplayUtil.MapRenderCompleted"));

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);

            progressDialog.setCanceledOnTouchOutside(false);
        }

        // The location manager is tied to this activity and listener on every resume and released
        // in onPause.
        legacyRedfinLocationManager.setCurrentActivity(this);
        legacyRedfinLocationManager.connectListener(this);

        // After a pause without a stop, for example while a permission dialog is up, updates are
        // not requested again; after a stop, onStart has cleared the flag and they are.
        if (isPausedForLocationPermissions) {
            isPausedForLocationPermissions = false;
        } else {
            setupLocationListener();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @Nonnull String[] permissions,
                                           @Nonnull int[] grantResults) {
        // The base class sees every result; only request code 30 goes on to the location manager.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 30 is the location permission request code
        if (requestCode == 30) {
            legacyRedfinLocationManager.handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Runs once per search need: the flag is cleared first, and with no network it stays set
        // so a later resume tries again.
        if (shouldPerformSearch && isNetworkAvailable(true)) {
            shouldPerformSearch = false;
            performFirstSearch();
        }
    }

    /**
     * Without a usable provider or custom location it shows the location error dialog and leaves
     * the search for later; with a provider but no custom location it waits behind the progress
     * dialog; otherwise it searches at once.
     */
    protected void performFirstSearch() {
        if (blockForLocation && !legacyRedfinLocationManager.hasEnabledProvider()
                && !legacyRedfinLocationManager.hasCustomLocation()) {
            DialogFragment locationErrorDialog = legacyRedfinLocationManager.getLocationErrorDialog(this::onInitialLocationErrorDialogFinish);

            shouldPerformSearch = true;
            locationErrorDialog.show(getSupportFragmentManager(), "errorDialog");
        } else if (blockForLocation && !legacyRedfinLocationManager.hasCustomLocation()) {
            waitingForLocation = true;
            locationBlockDialogShown = true;
            progressDialog.setMessage("Getting Location...");
            progressDialog.show();
        } else {
            doRequest();
        }
    }

    /**
     * Closing the location error dialog only hides the loading bar; the search stays pending
     * through shouldPerformSearch.
     */
    protected void onInitialLocationErrorDialogFinish(LocationErrorDialogFragment errorDialog) {
        showProgressbar(false);
    }

    /**
     * Any exception from dismiss is ignored so the lifecycle methods that call this can go on.
     */
    protected void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onPause() {
        // Pause listener if we launch the grant permission dialog
        this.isPausedForLocationPermissions = true;
        // clean up resources
        dismissProgressDialog();
        // Stops location delivery to this activity while paused; onResume connects it again.
        legacyRedfinLocationManager.disconnectListener(this);
        legacyRedfinLocationManager.removeUpdates();
        legacyRedfinLocationManager.removeCurrentActivity();

        unregisterLocalReceiver(onMapRenderCompleteReceiver);

        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Cleared here so the onResume after a stop sets up location updates again.
        this.isPausedForLocationPermissions = false;

        if (listToggleButton != null) {
            // Clicks go into the toggle subject instead of calling toggleAction directly, so fast
            // taps are debounced.
            listToggleButton.setOnClickListener(view -> toggleSubject.onNext(true));
        }

        // Tapping the out-of-area banner opens the feedback form.
        binding.outOfAreaBannerInclude.outOfAreaBanner.setOnClickListener(view -> OutOfAreaDialogHelper.showFeedbackForm(this, OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService, null, null, null, displayUtil));
    }

    @Override
    protected void onStop() {
        dismissProgressDialog();
        // Location updates stop while the activity is not visible.
        legacyRedfinLocationManager.removeUpdates();

        super.onStop();
    }

    /**
     * A new location clears the wait and failure flags; with no custom location and the wait
     * dialog up, the flag is cleared before the dismiss so the dismiss listener does not finish
     * the activity, then the search runs.
     */
    @Override
    public boolean handleOnLocationChanged(Location location) {
        this.waitingForLocation = false;
        failedToGetLocation = false;

        if (!legacyRedfinLocationManager.hasCustomLocation()) {
            if (locationBlockDialogShown) {
                locationBlockDialogShown = false;

                dismissProgressDialog();

                doRequest();
            }
        }

        // Always reports the location as handled.
        return true;
    }

    protected Location getCurrentLocation() {
        // May return null, which handleOutOfArea checks before using it.
        return legacyRedfinLocationManager.getPriorityLocation();
    }

    /**
     * A custom location counts as a connected client at once; otherwise updates are requested and
     * the connection callback comes later.
     */
    private void setupLocationListener() {
        if (legacyRedfinLocationManager.hasCustomLocation()) {
            onLocationClientConnected();
        } else {
            legacyRedfinLocationManager.requestLocationUpdates();
        }
    }

    /**
     * Lifts the location block and, if a search was waiting, closes the dialog and searches,
     * unless there is still no location while permission is denied or granted, which is only
     * logged.
     */
    @Override
    public void onLocationClientConnected() {
        locationClientConnected = true;
        blockForLocation = false;
        if (waitingForLocation) {
            waitingForLocation = false;
            dismissProgressDialog();
            locationBlockDialogShown = false;
            if (legacyRedfinLocationManager.getPriorityLocation() == null &&
                    (legacyRedfinLocationManager.locationPermissionHasBeenDenied() || legacyRedfinLocationManager.hasLocationPermission())) {
                Logger.exception(LOG_TAG, "Location client connected but no location available", new NullPointerException("Location client connected but no location available"));
            } else {
                doRequest();
            }
        }
    }

    @Override
    public void onLocationClientFailure() {
        // Only sets the flag; any waiting search stays on hold.
        this.failedToGetLocation = true;
    }

    /**
     * Callback for when location request times out.
     */
    @Override
    public void onLocationTimeout() {
        // Stops waiting and marks the failure, but leaves the progress dialog and the deferred
        // search as they are.
        this.waitingForLocation = false;
        this.failedToGetLocation = true;
    }

    protected void initializeViewModels() {
        // Scoped to this activity, so the same view model lasts across configuration changes.
        googleMapLogoViewModel = new ViewModelProvider(this).get(GoogleMapLogoViewModel.class);
    }

    public void setProgressBarParams() {
        HomeMapFragment mapFragment = getMapFragment();
        if (searchLoadingProgressBar != null && mapFragment != null) {
            RelativeLayout.LayoutParams progressBarParams = (RelativeLayout.LayoutParams) searchLoadingProgressBar.getLayoutParams();
            // With the list visible the bar is left-aligned and centered in the map area beside
            // the list. Example: screen 1200 px, list 400 px, bar 100 px gives margin (1200 - 400
            // - 100) / 2 = 350, so the bar spans 350 to 450 around the map area's center at 400.
            if (isListVisible()) {
                // Align to left
                progressBarParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                progressBarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                // Center within the map area beside the list
                int margin = (UIUtils.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.tablet_list_width) - searchLoadingProgressBar.getWidth()) / 2;

                progressBarParams.leftMargin = margin;
            } else {
                // Center horizontally
                progressBarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                progressBarParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            }

            // The bar is lifted above a showing home card, or else above visible bottom controls.
            if (mapFragment.isMapHomeCardDisplayViewVisible()) {
                int progressBarHeight = HomeCardView.Size.MEDIUM.getHeightPx(this) + getResources().getDimensionPixelSize(R.dimen.search_loading_progress_bar_margin_for_homeswipe);
                progressBarParams.setMargins(0, 0, 0, progressBarHeight);
            } else if (binding.bottomControls.getVisibility() == View.VISIBLE) {
                // Adjusts the margin if the list or map view bottom controls are visible
                int bottomButtonsHeight = getResources().getDimensionPixelSize(R.dimen.search_bottom_buttons_height);
                int progressBarMargin = getResources().getDimensionPixelSize(R.dimen.search_loading_progressbar_margin);
                progressBarParams.setMargins(progressBarParams.leftMargin, progressBarParams.topMargin, progressBarParams.rightMargin, bottomButtonsHeight + progressBarMargin);
            }

            // Adds a margin that's the height of the out-of-area banner when the out-of-area
            // banner is showing.
            if (binding.outOfAreaBannerInclude.outOfAreaBanner.getVisibility() == View.VISIBLE) {
                progressBarParams.bottomMargin += binding.outOfAreaBannerInclude.outOfAreaBanner.getHeight();
            }

            searchLoadingProgressBar.setLayoutParams(progressBarParams);
        }
    }

    protected void doRequest() {
        // The util works out and runs the first search for this screen.
        mExecuteSearchUtil.performInitialRequest();
    }

    public ExecuteSearchUtil getExecuteSearchUtil() {
        return mExecuteSearchUtil;
    }

    @Override
    public JsonResult getSearchResults() {
        return jsonResults;
    }

    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters hsp, SearchRequestType searchRequestType) {
        // A search that came in from elsewhere clears the flag, so onPostResume does not start
        // another first search.
        shouldPerformSearch = false;
    }

    @Override
    public void onExecutingSearchRequest(BrokerageSearchParameters hsp, SearchApiTask searchTask, SearchRequestType searchRequestType) {

    }

    @Override
    public void onLowMemory() {
        Logger.d(LOG_TAG, getClass().getSimpleName() + " - onLowMemory");
        super.onLowMemory();
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        // A changed listing refreshes the map's home card and marker; any other result is passed
        // on to every attached fragment.
        if (data != null && data.getBooleanExtra("com.garraro.android.listingDetailsHomeChanged", false)) {
            homeChanged = true;
            HomeMapFragment mapFragment = (HomeMapFragment)getSupportFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG);

            if (mapFragment != null) {
                // Refresh the home card and marker to reflect the changed home
                mapFragment.refreshHomeCardView();
                mapFragment.refreshHomeMarker();
            }
        } else {
            // Forward the result to the fragments
            for (Fragment frag : getSupportFragmentManager().getFragments()) {
                frag.onActivityResult(requestCode, responseCode, data);
            }
        }

        // The base class gets every result, whichever branch ran.
        super.onActivityResult(requestCode, responseCode, data);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();

        // Both utils were made non-null in onCreate and are released here.
        mResultsDisplayUtil.destroy();
        mExecuteSearchUtil.destroy();

        super.onDestroy();
    }

    @Override
    public void onFinishMarkerClustering() {
        // On tablets, if the list was wanted but is not visible after clustering, it is shown
        // again 200 ms later on the thread that created the Handler.
        if (showingListView && displayUtil.isTablet() && !isListVisible()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showListView();
                }
            }, 200);
        }
    }

    @Override
    public void onShowHomecard() {
        // An open home card would overlap the controls, so tablets hide the FABs and phones the
        // bottom controls.
        if (displayUtil.isTablet()) {
            bottomControlsController.hideFloatingActionButtons();
        } else {
            bottomControlsController.hideBottomControls();
        }
    }

    @Override
    public void onMapZoomChange(float zoomLevel) {
    }

    @Override
    public void onMapCameraMoveStarted(int reason) {
    }

    @Override
    public void onMarkerDisplayChange() {
        final HomeMapFragment mapFragment = getMapFragment();

        // Refreshes the stored visible markers each time the map's markers change; a stream that
        // completes without markers passes an empty list.
        if (mapFragment != null && jsonResults != null) {

            if (visibleMarkersDisposable != null) {
                compositeDisposable.remove(visibleMarkersDisposable);
            }

            visibleMarkersDisposable = mapFragment.getVisibleMarkers()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateListFragment,
                            e -> Logger.exception(LOG_TAG, "onMarkerDisplayChange", e),
                            () -> updateListFragment(new ArrayList<>()));

            addDisposable(visibleMarkersDisposable);
        }

        // After markers change, a show-more-homes type is turned back into an initial request so
        // later redraws do not keep showing more homes.
        if (searchRequestType != null && searchRequestType.isShowMoreHomes()) {
            searchRequestType = new SearchRequestType().setInitialRequest(true);
        }
    }

    /**
     * Stores the visible markers on the results; only tablets, where the list sits beside the map,
     * recompute the restriction and redraw the list, without animation.
     */
    private void updateListFragment(List<HomeMarker> visibleMarkers) {
        final HomeMapFragment mapFragment = getMapFragment();

        if (mapFragment == null || jsonResults == null) {
            return;
        }

        jsonResults.setLastVisibleMarkers(visibleMarkers);

        if (displayUtil.isTablet() && getListFragment() != null) {
            listResultsRestrictedByViewport = !mapFragment.hasMarkersVisible(visibleMarkers);
            mExecuteSearchUtil.setDisplayedSearchResultsRestricted(listResultsRestrictedByViewport);
            updateListResultsDisplay(false);
        }
    }

    @Override
    public void onFragmentAnimationStart(Fragment fragment, Animation animation) {
        // ignore
    }

    @Override
    public void onFragmentAnimationEnd(Fragment fragment, Animation animation) {
        // Removes the gray background set by setupCardFlipAnimation once a flip ends, and shows
        // the satellite FAB again if the map is up.
        binding.searchResultsContainer.setBackground(null);

        if (getCurrentViewState().mapVisible) {
            binding.satelliteFabInclude.searchSatelliteFab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFragmentAnimationRepeat(Fragment fragment, Animation animation) {
        // ignore
    }

    /**
     * Hook for subclasses to adjust the tablet layout.
     */
    protected void resolveTabletLayout() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The tablet layout hook runs again on every configuration change.
        resolveTabletLayout();
    }

    /**
     * @return true if currently shown, false otherwise
     */
    public boolean isMapVisible() {
        HomeMapFragment f = getMapFragment();
        // All four checks must pass; a fragment that is added but being removed or detached counts
        // as not visible.
        return f != null && f.isAdded() && !f.isDetached() && !f.isRemoving() && f.isVisible();
    }

    /**
     * Like {@link #isMapVisible()}, but does not require the map fragment to be visible yet.
     */
    protected boolean willMapBeVisibleOnLayout() {
        HomeMapFragment f = getMapFragment();
        // The same as isMapVisible but without the isVisible check, for use while the fragment is
        // attached but not yet shown.
        return (f != null && f.isAdded() && !f.isDetached() && !f.isRemoving());
    }

    /**
     * @return true if currently shown, false otherwise
     */
    public boolean isListVisible() {
        Fragment f = getSupportFragmentManager().findFragmentByTag(LIST_FRAGMENT_TAG);
        return f != null && f.isAdded() && !f.isDetached() && !f.isRemoving() && f.isVisible();
    }

    /**
     * Provides an indicator for whether the list view will be visible on layout change events
     *
     * @return true if the list view will be on the page, false otherwise
     */
    @Override
    public boolean willListBeVisible() {
        // Always false on phones; on tablets it follows the requested state, not the fragment's
        // visibility.
        return displayUtil.isTablet() && showingListView;
    }

    @Override
    public HomeMapFragment getMapFragment() {
        return (HomeMapFragment)getSupportFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends AbstractResultListFragment> T getListFragment() {
        // The unchecked cast is done at the call site, so asking for the wrong list type throws
        // ClassCastException there.
        return (T)getSupportFragmentManager().findFragmentByTag(LIST_FRAGMENT_TAG);
    }

    @Override
    public SearchFilterFormFragment getSearchFormFragment() {
        return (SearchFilterFormFragment)getSupportFragmentManager().findFragmentByTag(SEARCH_FORM_TAG);
    }

    @Override
    final public ViewState getCurrentViewState() {
        try {
            // Returns a copy so callers cannot change the activity's state; if cloning fails the
            // copy keeps only the map, list and search flags.
            return currentViewState.clone();
        } catch (CloneNotSupportedException e) {
            return new ViewState(
                    currentViewState.mapVisible,
                    currentViewState.listVisible,
                    currentViewState.searchVisible);
        }
    }

    @Override
    public SearchResultMap getSearchResultMap() {
        return getMapFragment();
    }

    @Override
    public SearchResultList getSearchResultList() {
        return getListFragment();
    }

    public static void setClearedSearchBarInListModeToFalse() {
        clearedSearchBarInListMode = false;
    }

    private void handleViewportTooLarge() {
        Toast.makeText(this, "Zoom in to see homes.", Toast.LENGTH_LONG).show();
    }

    protected void trackNearbySearchFinished(int numHomes) {
        // Nothing runs until currentLocationStartTime has been set to zero or more.
        if (currentLocationStartTime < 0) {
            return;
        }
        String zoomLevelStr = "-1";
        if (getMapFragment() != null) {
            if (getMapFragment().getMapZoomLevel() >= 0) {
                zoomLevelStr = String.valueOf(getMapFragment().getMapZoomLevel());
            }
            if (getMapFragment().getMapCenter() != null) {
                getMapFragment().getMapCenter().toString();
            }
        }
    }

    @Override
    public boolean isActionBarShownOverListingDetails() {
        return false;
    }

    /**
     * Flips only when the list is a home list and a map exists: both are marked pending and the
     * container turns gray until onFragmentAnimationEnd. The bottom controls and the logo update
     * run in every case.
     */
    private void setupCardFlipAnimation(AbstractResultListFragment listFrag) {
        Logger.d(LOG_TAG, "Animating List Frag: Setting up card flip");
        HomeMapFragment mapFragment = getMapFragment();

        if (listFrag instanceof AbstractHomeListFragment && mapFragment != null) {
            ((AbstractHomeListFragment)listFrag).setPendingAnimation(true);
            mapFragment.setPendingAnimation(true);

            binding.searchResultsContainer.setBackgroundColor(getResources().getColor(R.color.redfin_gray_80));
        }

        bottomControlsController.showBottomControls();
        googleMapLogoViewModel.onMapChanged(GoogleMapLogoViewModel.MapChangedAction.BottomListClosed.INSTANCE);
    }

    /**
     * Needs both fragments; the list is cast to AbstractHomeListFragment, so another list type
     * throws ClassCastException.
     */
    private void setupCardFlipAnimation(HomeMapFragment mapFragment) {
        AbstractHomeListFragment listFrag = (AbstractHomeListFragment)getListFragment();

        if (mapFragment != null && listFrag != null) {
            listFrag.setPendingAnimation(true);
            mapFragment.setPendingAnimation(true);

            binding.searchResultsContainer.setBackgroundColor(getResources().getColor(R.color.redfin_gray_80));
        }
    }

    protected boolean shouldTrackListViewedOnLoad() {
        return true;
    }

    /**
     * Retrieves the parent view used to display Snackbars.
     *
     * @return the parent View
     */
    @Override
    public View getSnackbarRootView() {
        // The same view adjustFabButtonPosition moves, so snackbars stay clear of the tablet list.
        return binding.snackbarPlaceholder;
    }

    @Override
    public void updateSelectedMarker(IHome home) {
        HomeMapFragment mapFragment = getMapFragment();

        // Selecting needs both the map fragment and its map controller; otherwise nothing happens.
        if (mapFragment != null && mapFragment.getMapController() != null) {
            mapFragment.getMapController().selectHome(home);

        }
    }

    protected void showProgressbar(boolean show) {
        if (searchLoadingProgressBar != null) {
            searchLoadingProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fires when bus event is executed to refresh home
     *
     * @param refreshHomeEvent the wrapper object containing possibly a home to be refreshed
     */
    @Subscribe
    public void onHomeShouldRefreshEvent(final RefreshHomeEvent refreshHomeEvent) {
        // Only tablets react: an existing tablet dialog is removed with commitNow so it is gone at
        // once, before a new dialog for the refreshed home opens.
        final IHome refreshedHome = refreshHomeEvent.getHome();
        if (refreshedHome != null) {
            if (displayUtil.isTablet()) {
                Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag("com.garraro.android.TabletUtil.TABLET_DIALOG_TAG");
                if (dialogFragment != null)
                    getSupportFragmentManager().beginTransaction().remove(dialogFragment).commitNow();
                TabletUtil.showTabletLDPDialog(refreshedHome, getSupportFragmentManager(), LDPOpenSource.OTHER);
            }
        }
    }

    @Override
    public SearchResultSortMethod getLastSortMethod() {
        // The defaults store no sort: getLastSortMethod gives null, saving does nothing and
        // isLastSortReversed gives false; subclasses override them to keep a sort.
        return null;
    }

    @Override
    public void saveLastSortMethod(SearchResultSortMethod method, boolean reversed) {
    }

    @Override
    public boolean isLastSortReversed() {
        return false;
    }

    @Override
    public SearchResultsSupplier getSearchResultSupplier() {
        // The activity serves as its own results supplier.
        return this;
    }

    @Override
    public String getToolbarTitle() {
        // Null by default, so onCreate sets no title.
        return null;
    }

    @Override
    public void onRegionsCleared() {
    }

    @Override
    public void onSchoolResultsReceived(List<SchoolMarkerInfo> schools, Throwable e) {
    }

    @Override
    public void onSearchLocationNotProvided(BrokerageSearchParameters hsp, SearchRequestType searchRequestType) {
    }

}
