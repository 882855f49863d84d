package com.garraro.android.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.search.HomeSearchRewriteUseCase;
import com.garraro.android.fragment.CustomPolygonMode;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.fragment.apponboarding.AppOnboadingBottomSheetDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.DrawYourOwnSearchController;
import com.garraro.android.mobileConfig.GISPersonalization;
import com.garraro.android.model.HomeSearchViewModel;
import com.garraro.android.model.Region;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.repo.tabs.TabPage;
import com.garraro.android.task.SolrAutoCompleteTask;
import com.garraro.android.util.AbstractSearchBarUtil;
import com.garraro.android.util.GoogleSmartLockManager;
import com.garraro.android.util.SearchDisambiguator;
import com.garraro.android.util.SolrSearchBarUtil;
import com.garraro.android.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.view.snackbar.SnackbarFactory;
import com.garraro.android.viewmodel.SearchToolbarViewModel;
import com.garraro.android.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel;
import com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import j$.time.Instant;
import j$.time.temporal.ChronoUnit;
import javax.inject.Inject;

public class HomeSearchResultsActivity
        extends Hilt_HomeSearchResultsActivity
    implements
        SearchDisambiguator,
        AbstractSearchBarView.SearchBarManager,
        AbstractSearchBarView.SearchBarCallbackListener,
        CustomPolygonMode,
        ReviewPromptController,
        TabbedActivityInterface,
        SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
        LocationPermissionPromptListener {

    @Inject
    protected LoginManager loginManager;

    @Inject
    protected FeedManager feedManager;

    @Inject
    protected GISPersonalizationUseCase gisPersonalizationUseCase;

    @Inject
    protected LastTabUseCase lastTabUseCase;

    @Inject
    protected GoogleApiClientProvider googleApiClientProvider;

    @Inject
    protected AppOnboardingTracker appOnboardingTracker;

    @Inject
    protected HomeSearchRewriteUseCase homeSearchRewriteUseCase;

    @BindView(R.id.solr_autocomplete_view)
    protected RecyclerView autoCompleteListView;

    /**
     * Static, so the value is shared by every instance of this activity. It is set in onCreate and
     * cleared on the first onStop.
     */
    public static boolean isAppStartUp;

    private AppOnboardingBottomSheetViewModel  appOnboardingBottomSheetViewModel;

    private DAPostTourSurveyCheckerViewModel daPostTourSurveyCheckerViewModel;

    protected AbstractSearchBarUtil searchBarUtil;
    protected boolean showSoldFormOnFirstView = false;
    protected boolean showForSaleFormOnFirstView = false;

    private SolrAutoCompleteTask solrAutoCompleteTask;

    protected ViewState firstView = null;

    private SearchResultsDisplayUtil mNearestHomeForSaleDisplayUtil;

    public BrokerageSearchParameters brokerageSearchParameters;
    private SearchBoxTracker searchBoxTracker;
    protected GoogleSmartLockManager smartLockManager;
    private SearchToolbarViewModel searchToolBarViewModel;
    private HomeSearchViewModel viewModel;
    private TabPage.FindHomes tabPage = new TabPage.FindHomes();

    Handler dyosHintTimerHandler = new Handler();

    private BroadcastReceiver autoCompleteViewClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            animateAutoCompleteListViewAway();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            Intent currentIntent = getIntent();
            if (currentIntent.hasExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP")) {
                currentIntent.removeExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP");
                setIntent(currentIntent);
            }
        }

        try {
            // Reading the extra can throw. Any failure is logged and treated as not a startup
            // rather than ending onCreate.
            isAppStartUp = getIntent().getBooleanExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP", false);
        } catch (Exception e) {
            Logger.exception(e);
            isAppStartUp = false;
        }

        // Assigned before super.onCreate. Moving it after that call would leave it unset for
        // anything the parent does during its own onCreate.
        showSearchMenuOption = true;
        super.onCreate(savedInstanceState);

        // Runs before the setup calls and viewModel uses below, which depend on the view models
        // being in place.
        bindViewModel();
        setupDAPostTourSurveyChecker();
        setupAppOnboardingViewModel();

        viewModel.setLastTabUseCase(lastTabUseCase);
        tabPage.setMap(viewModel.shouldShowMap());

        bindAppReviewViewModel();
        bindSearchToolbarViewModel();


        searchToolbar.setSortButtonVisible(false);
        searchToolbar.setFlyoutListener(() -> searchToolBarViewModel.onUserDismissFlyout());
        gisPersonalizationUseCase.requestPersonalizationOnNextCall();

        searchBoxTracker = new SearchBoxTracker(this.trackingController);
        searchBoxTracker.searchBoxImpression(homeSearchUseCase.getLastUsedMarketName(),
                homeSearchUseCase.getLastUsedBusinessMarketId());

        initializeDYOSFloatingActionButton();

        EditText searchBarTextView = searchBar.getEditText();
        searchBarTextView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // The query sent for autocomplete is the trimmed text. The two location labels
                // become an empty query.
                String stringValue = s.toString().trim();
                // the map location and current location labels are not queried as text
                if(stringValue.equals(getResources().getString(R.string.search_form_map_location)) || stringValue.equals(getResources().getString(R.string.search_form_current_location))){
                    stringValue = "";
                }

                Region region = null;
                if (brokerageSearchParameters != null) {
                    region = brokerageSearchParameters.getBaseRegion();
                }

                // Recent searches are offered only when there are no search parameters or they
                // have no base region.
                boolean showRecentSearch = brokerageSearchParameters == null ||
                        brokerageSearchParameters.getBaseRegion() == null;
                // Only one autocomplete task is kept. The previous one is cancelled on every edit
                // before a new one replaces it.
                if (solrAutoCompleteTask != null) {
                    solrAutoCompleteTask.cancel();
                }

                searchToolBarViewModel.fetchOffMarketIds();

                solrAutoCompleteTask = new SolrAutoCompleteTask(
                        HomeSearchResultsActivity.this,
                        homeSearchUseCase.getLastUsedMarketName(),
                        getAutoCompleteDataCallback(stringValue, showRecentSearch),
                        stringValue,
                        3,
                        region,
                        true,
                        homeSearchUseCase.getLastLatitude(),
                        homeSearchUseCase.getLastLongitude());

                solrAutoCompleteTask.execute();

                // This is an if/else chain, so only the first matching case runs; reordering
                // changes behaviour. Gray text marks a location or custom-search mode whose label
                // no longer matches the text. Typing a label exactly turns the matching mode on.
                if (brokerageSearchParameters != null) {
                    if (brokerageSearchParameters.getUseCurrentLocation() && !getResources().getString(R.string.search_form_current_location).equals(s.toString().trim())) {
                        searchBarTextView.setTextColor(getResources().
                                getColor(R.color.redfin_gray_80));
                    } else if (brokerageSearchParameters.getUseMapLocation() && !getResources().getString(R.string.search_form_map_location).equals(s.toString().trim())) {
                        searchBarTextView.setTextColor(getResources().
                                getColor(R.color.redfin_gray_80));
                    } else if(!brokerageSearchParameters.getUseCurrentLocation() && getResources().getString(R.string.search_form_current_location).equals(s.toString().trim())){
                        brokerageSearchParameters.setUseCurrentLocation(true);
                    } else if(!brokerageSearchParameters.getUseMapLocation() && getResources().getString(R.string.search_form_map_location).equals(s.toString().trim())){
                        // Map location is switched on only when the map fragment, its center and
                        // its viewport bounds all exist. Otherwise the flag stays off.
                        HomeMapFragment homeMapFragment = getMapFragment();
                        if (homeMapFragment != null && homeMapFragment.getMapCenter() != null && homeMapFragment.getCurrentViewportBounds() != null){
                            brokerageSearchParameters.setUseMapLocation(true, homeMapFragment.getCurrentViewportBounds());
                        }
                    } else if(brokerageSearchParameters.isDrawYourOwnSearch() && !"Custom Search".equals(s.toString().trim())){
                        searchBarTextView.setTextColor(getResources().
                                getColor(R.color.redfin_gray_80));
                    } else if(!brokerageSearchParameters.isDrawYourOwnSearch() && "Custom Search".equals(s.toString().trim())){
                        // The drawn polygon is copied into the parameters only if the map fragment
                        // has a controller that holds one.
                        HomeMapFragment homeMapFragment = getMapFragment();
                        if (homeMapFragment != null) {
                            DrawYourOwnSearchController controller = homeMapFragment.getDrawYourOwnSearchController();
                            if (controller != null && controller.customPolygonExists()) {
                                brokerageSearchParameters.set(SearchQueryParam.drawYourOwnSearchPolygon, controller.getSerializableCoordinates());
                            }
                        }
                    }
                }
            }
        });

        searchBarTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for some editor actions; string concatenation logs it as "null".
                Log.d("redfin", "On editor: " + event);
                // Only GO and SEARCH are consumed. Returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchString = v.getText().toString().trim();
                    searchBoxTracker.handleLongFocusEvent(homeSearchUseCase.getLastUsedMarketName(),
                            homeSearchUseCase.getLastUsedBusinessMarketId(),
                            homeSearchUseCase.getSearchCompletionTime());
                    searchBoxTracker.searchButtonClick(
                            homeSearchUseCase.getLastUsedMarketName(),
                            searchString,
                            homeSearchUseCase.getLastSearchString(),
                            homeSearchUseCase.getLastUsedBusinessMarketId());
                    homeSearchUseCase.searchCompleted(searchString);

                    // A typed search leaves draw-your-own-search mode and clears the polygon
                    // parameter. This keeps the text search from being limited to the old shape.
                    HomeMapFragment homeMapFragment = getMapFragment();
                    if (homeMapFragment != null && homeMapFragment.customPolygonExists()){
                        exitDYOS(homeMapFragment);
                        brokerageSearchParameters.set(SearchQueryParam.drawYourOwnSearchPolygon, null);
                    }

                    // The fragment manager is passed as null when there is no map fragment.
                    searchBarUtil.executeSearch(brokerageSearchParameters,
                    homeMapFragment,
                    (homeMapFragment != null ? homeMapFragment.getFragmentManager() : null),
                    searchString,
                    getExecuteSearchUtil(),
                    true);

                    return true;
                }
                return false;
            }
        });

        // The listeners above read searchBarUtil only when an event fires, so creating it after
        // they are attached still works.
        autoCompleteListView.setLayoutManager(new LinearLayoutManager(this));
        searchBarUtil = new SolrSearchBarUtil(this, trackingController, this, getExecuteSearchUtil(),
                searchBar, true, autoCompleteListView, searchBoxTracker);
        searchBarUtil.initializeAutoCompleteAdapter();

        // make the results list a fixed width on tablets
        if (displayUtil.isTablet()) {
            // The width is applied only when the container exists in the inflated layout.
            FrameLayout listContainer = (FrameLayout) findViewById(R.id.search_results_list_container);
            if (listContainer != null) {
                ViewGroup.LayoutParams params = listContainer.getLayoutParams();
                params.width = getResources().getDimensionPixelSize(R.dimen.tablet_list_width_with_blur);
                listContainer.setLayoutParams(params);
            }
        }

        smartLockManager = new GoogleSmartLockManager(googleApiClientProvider, this, true);

        handleIntentInitialization(getIntent());

        // If intent handling has not produced search parameters, the saved search id is passed on.
        // It is -1 when the extra is absent.
        if (brokerageSearchParameters == null) {
            long serverId = getIntent().getLongExtra("EXTRA_SAVED_SEARCH_ID", -1L);
            viewModel.setSavedSearch(serverId);
        }

        // The subscription is added to compositeDisposable so it is disposed along with the
        // others. Badge updates are delivered on the main thread.
        Disposable subscribe = feedManager.observeFeedItemCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    tabNavBar.setBadgeCount(count, loginManager.isLoggedIn());
                });
        compositeDisposable.add(subscribe);
        observeForDynamicAlerts();

        if (searchBar != null) {
            searchBar.addSearchBarCallbackListener(this);
        }
        registerNotifications();
        observeRentalsBouncer();
    }

    /**
     * When the feature is on, this activity starts the intent returned by
     * HomeSearchResultsActivityIntents and finishes itself.
     */
    private void observeRentalsBouncer() {
        compositeDisposable.add(
                homeSearchRewriteUseCase
                        .isFeatureOnObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isFeatureOn -> {
                            if(isFeatureOn){
                                startActivity(HomeSearchResultsActivityIntents.getIntent(HomeSearchResultsActivity.this));
                                finish();
                            }
                        })
        );
    }

    private void setupAppOnboardingViewModel() {
        appOnboardingBottomSheetViewModel.getEvents().observe(this, event -> {
            if (event instanceof AppOnboardingBottomSheetViewModel.Event.NotificationUpdated) {
                View view = findViewById(R.id.snackbar_placeholder);
                SnackbarFactory.INSTANCE.createSuccessSnackbar(view, getString(R.string.app_onboarding_notification_confirmation)).show();
            }
        });
    }

    private void setupDAPostTourSurveyChecker() {
        daPostTourSurveyCheckerViewModel.attachToLifecycle(this);

        daPostTourSurveyCheckerViewModel.getState().observe(this, state -> {
            if (state instanceof DAPostTourSurveyCheckerViewModel.State.ShowSnackBar) {
                View view = findViewById(R.id.snackbar_placeholder);
                Snackbar.make(view, getString(R.string.thanks_for_feedback), Snackbar.LENGTH_SHORT).show();
                daPostTourSurveyCheckerViewModel.clearSurvey();
            }
        });
    }

    /**
     * A helper function to figure out what state we're trying to initialize with based on the intent
     *
     * @param intent
     */
    protected void handleIntentInitialization(Intent intent) {
        // Either flag opens the search form first. Each flag is then stored separately, and both
        // can be true.
        if (intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.START_FOR_SALE_SEARCH_FORM", false)
                || intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.START_SOLD_SEARCH_FORM", false)) {
            firstView = ViewState.searchFormViewState();
            showForSaleFormOnFirstView = intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.START_FOR_SALE_SEARCH_FORM", false);
            showSoldFormOnFirstView = intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.START_SOLD_SEARCH_FORM", false);
        }

        // hide the list view when zooming to an AVM
        if (intent.getBooleanExtra("com.garraro.android.activity.SplashScreenActivity.ZOOM_TO_AVM", false)) {
            hideListView(true);
        }

        // The snackbar is shown and its impression tracked each time this method handles an intent
        // with the flag set.
        if(intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.APP_ONBOARDING_LOCATION_SET", false)) {
            View view = findViewById(R.id.snackbar_placeholder);
            SnackbarFactory.INSTANCE.createSuccessSnackbar(view, getString(R.string.app_onboarding_success_message)).show();
            appOnboardingTracker.trackSearchCompletedToastImpression();
        }

        if( intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET", false)) {
            new AppOnboadingBottomSheetDialogFragment()
                    .safeShow(getSupportFragmentManager(), "AppOnboadingBottomSheetDialogFragment");
            appOnboardingTracker.trackExistingSavedSearchBottomsheetImpression();
        }

        handleDeeplink(intent);

        attemptSmartLockLogin();

    }

    @Override
    protected void onStart() {
        super.onStart();
        if(searchToolbar != null) {
            // The filters action is set again on every start and replaces the previous listener.
            searchToolbar.setFiltersAction(v -> {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("search_bar")
                        .target("filter_button")
                        .shouldSendToFA(false)
                        .build());
                showView(ViewState.searchFormViewState());
            });
        }

        requestLoginGroup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.updateLastTab(getTabPage());
        tabNavBar.setBadgeCount(feedManager.getUnseenCount(), loginManager.isLoggedIn());
        GISPersonalization lastPersonalization = gisPersonalizationUseCase.getGisPersonalization();
        // A refresh is requested when nothing is cached or the timestamp is more than 15 minutes
        // old. For example, a timestamp of 10:00 checked at 10:20 gives 10:05, which is after
        // 10:00, so a refresh is requested. A cached value with a null timestamp never triggers a
        // refresh here.
        if (lastPersonalization == null ||
                (lastPersonalization.getTimestamp() != null &&
                        Instant.now().minus(15, ChronoUnit.MINUTES).isAfter(
                                Instant.ofEpochMilli(lastPersonalization.getTimestamp()))
                )
        ) {
            gisPersonalizationUseCase.requestPersonalizationOnNextCall();
        }
        // Receivers are registered here and unregistered in onPause, so they are active only while
        // the activity is in the foreground. One receiver handles all six autocomplete click
        // actions.
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_FOR_SALE_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK"));
        // A click on the autocomplete view animates the list away.
        registerLocalReceiver(autoCompleteViewClickedReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED"));

        showReviewPromptIfNecessary();

        daPostTourSurveyCheckerViewModel.checkForSurveys(this);

        handlePostTourWelcomeBack();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the flag means a later return to this screen is not treated as an app startup.
        if (isAppStartUp) {
            isAppStartUp = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterLocalReceiver(autoCompleteBroadcastReceiver);
        unregisterLocalReceiver(autoCompleteViewClickedReceiver);
    }

    @Override
    protected void onDestroy() {
        mNearestHomeForSaleDisplayUtil.destroy();
        // Any pending hint runnable is removed so it does not run after the activity is destroyed.
        dyosHintTimerHandler.removeCallbacks(hideDyosHintRunnable);
        super.onDestroy();
    }

}
