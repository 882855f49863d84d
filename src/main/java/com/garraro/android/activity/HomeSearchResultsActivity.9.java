package com.garraro.android.activity;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.R;
import com.garraro.android.activity.welcomeBack.PostTourWelcomeBackActivity;
import com.garraro.android.analytics.ColdStartEvent;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.ShareSearchUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.fragment.CustomPolygonMode;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AbstractMappableSearchResultSet;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomeSearchViewModel;
import com.garraro.android.model.Region;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.LoggedInEvent;
import com.garraro.android.model.events.MapTileSettingChangedEvent;
import com.garraro.android.model.events.MarkerRenderStartedEvent;
import com.garraro.android.model.events.RegionSearchDeferredDeepLinkEvent;
import com.garraro.android.model.events.SearchResultsRenderedOnMapEvent;
import com.garraro.android.model.events.SearchbarRegionSummaryClickedEvent;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.tours.AddToTourDeepLinkData;
import com.garraro.android.repo.tabs.TabPage;
import com.garraro.android.util.AbstractSearchBarUtil;
import com.garraro.android.util.EventBusUtil;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchDisambiguator;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.TabletUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.directAccess.DirectAccessNearbyHomeDisplayController;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.extensions.GeoExtKt;
import com.garraro.android.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.view.TabNavBarView;
import com.garraro.android.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel;
import com.garraro.android.viewmodel.directAccess.DirectAccessNearbyHomeViewModel;
import com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

public class HomeSearchResultsActivity extends Hilt_HomeSearchResultsActivity implements SearchDisambiguator,
        AbstractSearchBarView.SearchBarManager, AbstractSearchBarView.SearchBarCallbackListener, CustomPolygonMode,
        ReviewPromptController, TabbedActivityInterface,
        SearchFilterFormFragment.SearchFormFilterFragmentEventListener, LocationPermissionPromptListener {

    /**
     * This field is static, so the last answer to the location prompt is kept for every instance
     * of this activity in the process.
     */
    private static Boolean isLocationPromptSkipped = Boolean.FALSE;
    protected AbstractSearchBarUtil searchBarUtil;
    /**
     * This field is static, so it outlives this instance. A marker render fires the cold-start
     * event only while it is true, and onNewIntent sets it to false.
     */
    public static boolean isAppStartUp = false;

    @Inject protected LoginManager loginManager;
    @Inject protected AppState appState;

    @Inject protected SharedStorage sharedStorage;
    @Inject protected FeedManager feedManager;

    // tab ui
    private TabPage.FindHomes tabPage = new TabPage.FindHomes();

    public BrokerageSearchParameters brokerageSearchParameters;
    private final Set<String> handledWelcomeBackSurveyTokens = new HashSet<>();

    private HomeSearchViewModel viewModel;
    @Inject protected SavedSearchUseCase savedSearchUseCase;
    @Inject protected ShareSearchUseCase shareSearchUseCase;
    @Inject protected PostTourWelcomeBackUseCase postTourWelcomeBackUseCase;
    private DirectAccessNearbyHomeViewModel nearbyHomeViewModel;
    private DAPostTourSurveyCheckerViewModel daPostTourSurveyCheckerViewModel;
    private AppOnboardingBottomSheetViewModel appOnboardingBottomSheetViewModel;
    private DirectAccessNearbyHomeDisplayController nearbyHomeDisplayController;


    /**
     * show deeplink page.
     */
    private void handleDeeplink(Intent intent) {

        // Any listing details fragment left from an earlier deep link is removed before the new
        // one is handled.
        TabletUtil.removeExistingLDPFragment(getSupportFragmentManager());

        if (intent.hasExtra("com.garraro.android.homeResults")) {
            // remove takes the results out of shared storage, so they are consumed once. Clearing
            // shouldPerformSearch shows the handed-over results instead of running a new search.
            jsonResults = (MappableSearchResultSet) sharedStorage.remove(intent, "com.garraro.android.homeResults");
            shouldPerformSearch = false;

            HomeMapFragment mapFragment = (HomeMapFragment) getSupportFragmentManager().findFragmentByTag("SearchMap");
            // Without the map fragment or the stored results, nothing is selected or displayed.
            // Only the fallback search parameters below are set.
            if (mapFragment != null && jsonResults != null) {
                MappableSearchResult[] homes = ((AbstractMappableSearchResultSet) jsonResults).getResults(legacyRedfinLocationManager.getPriorityLocation(), loginManager.getCurrentLogin());
                if (homes.length > 0) {
                    // Only the first result is selected, even when the set holds several homes.
                    MappableSearchResult mappableSearchResult = homes[0];
                    if (mappableSearchResult instanceof IHome) {
                        LDPOpenSource ldpOpenSource = (LDPOpenSource) getIntent().getSerializableExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY");
                        mapFragment.setHomeToSelectOnMap((IHome) homes[0]);
                        // With a location, the map is framed on that point and the home is
                        // selected there. Without one, the details page opens directly: as a
                        // dialog on tablets and as an activity on phones.
                        if (mappableSearchResult.getGeoPoint() != null) {
                            // Building from a single included point gives bounds whose two corners
                            // coincide.
                            LatLngBounds bounds = LatLngBounds.builder().include(GeoExtKt.getLatLng(mappableSearchResult.getGeoPoint())).build();
                            mapFragment.setInitialMapLocation(bounds);
                        }
                        else {
                            if (displayUtil.isTablet()) {
                                TabletUtil.showTabletLDPDialog((IHome)mappableSearchResult, getSupportFragmentManager(), ldpOpenSource);
                            }
                            else {
                                startActivity(ListingDetailsActivity.forHome(this, (IHome) mappableSearchResult));
                            }
                        }

                        // These settings apply to the next home opened on a tablet. They carry the
                        // favorite flag, the tour deep link data and the owner verification flag
                        // from the intent.
                        mapFragment.setFavoriteNextOpenedHomeOnTablet((Boolean) intent.getExtras().get("com.garraro.android.HomeSearchResultsActivity.FAVORITE_QUERY_PARAM"));
                        mapFragment.setDeepLinkDataForNextOpenedHomeOnTablet((AddToTourDeepLinkData) intent.getExtras().getParcelable("com.garraro.android.ListingDetailsActivity.TOUR_DEEP_LINK_DATA_KEY"));
                        mapFragment.setCameFromOwnerVerificationOnTablet(intent.getBooleanExtra("com.garraro.android.HomeSearchResultsActivity.LDP_IS_OWNER_EMAIL_VERIFICATION_KEY", false));
                        mapFragment.setLdpOpenSource(ldpOpenSource);
                    }
                    else {
                        Logger.exception(new IllegalStateException("Can\'t select a search result that isn\'t an IHomeObject"));
                    }
                }
                // The results are shown on the map with the list view hidden.
                displayResults((AbstractMappableSearchResultSet) getSearchResults(), null, false);
                hideListView(true);
            }


            // This branch carries results but no search parameters, so an empty set is made and
            // later reads do not get null.
            if (brokerageSearchParameters == null) {
                brokerageSearchParameters = new BrokerageSearchParameters();
            }

        } else if (intent.hasExtra("EXTRA_SEARCH_TEXT")) {
            final String searchText = intent.getStringExtra("EXTRA_SEARCH_TEXT");
            brokerageSearchParameters = getInitialSearchParameters();
            if (intent.hasExtra("EXTRA_FILTER_QUERY")) {
                String filterQuery = intent.getStringExtra("EXTRA_FILTER_QUERY");
                // The search text and the filter query are joined into one path with a leading
                // slash for the share-search parser.
                Disposable disposable = shareSearchUseCase.processDeepLink('/' + searchText + filterQuery)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((shareSearchInfo, throwable) -> {
                            if (throwable != null) {
                                Logger.exception("HomeSRA", "An error occured while building the deserializing the shared link", throwable);
                            } else {
                                // set the user params to save
                                brokerageSearchParameters = shareSearchInfo.getSearchParameters();
                                // get region information
                                final List<Long> regionIds = shareSearchInfo.getRegionIds();
                                final List<Integer> regionTypeIds = shareSearchInfo.getRegionTypeIds();
                                // Multi-region links go through the region search. Single-region
                                // links reuse the parameters parsed from the link.
                                if (shareSearchInfo.isMultiRegionSearch()) {
                                    searchBarUtil.executeRegionSearch(regionIds, regionTypeIds, getExecuteSearchUtil(), true, true);
                                } else {
                                    onPerformSearch(brokerageSearchParameters);
                                }
                            }
                        });
                // The subscription is kept in compositeDisposable so it can be disposed along with
                // the activity's other work.
                compositeDisposable.add(disposable);
            } else if (intent.hasExtra("EXTRA_REGION_IDS") && intent.hasExtra("EXTRA_REGION_TYPES")) {
                // Execute a region search
                executeRegionSearchFromDeepLink(intent);
            } else {
                // default is to search for exact text
                executeTextSearchfromdeepLink(intent, searchText);
            }
            // The view state is set right away, before the asynchronous shared-link search above
            // has finished.
            showView(displayUtil.isTablet() ? ViewState.mapListViewState() : ViewState.mapOnlyViewState());
        }

    }

    private void executeRegionSearchFromDeepLink(Intent intent) {
        searchBarUtil.executeRegionSearch(Util.toList(intent.getLongArrayExtra("EXTRA_REGION_IDS")),
                Util.toList(intent.getIntArrayExtra("EXTRA_REGION_TYPES")), getExecuteSearchUtil(), true, true);
    }

    private void executeTextSearchfromdeepLink(Intent intent, String searchText) {

        searchBarUtil.executeTextSearch(searchText, brokerageSearchParameters, getMapFragment(), getMapFragment().getFragmentManager(),
                getExecuteSearchUtil(), true);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A reused activity is not a cold start. Clearing the flag stops onMarkerRenderStarted
        // from firing the cold-start event for searches started by later intents.
        isAppStartUp = false;

        trackTabNavImpression();
        // handleIntentInitialization runs before setIntent, so anything that reads getIntent()
        // during initialization still sees the previous intent. The new intent reaches it only as
        // the argument.
        handleIntentInitialization(intent);
        setIntent(intent);

        final boolean shouldUseNextSearchParams = intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.SOULD_USE_NEXT_SEARCH_PARAMS", false);
        // Only when the intent asks for it are the parameters reset to the initial ones and a
        // search started. Otherwise no search starts here.
        if (shouldUseNextSearchParams) {
            brokerageSearchParameters = getInitialSearchParameters();
            if (intent.hasExtra("EXTRA_SAVED_SEARCH_ID") && brokerageSearchParameters != null) {
                // a saved search id in the intent means the saved search is performed instead of a normal search
                final long savedSearchId = intent.getLongExtra("EXTRA_SAVED_SEARCH_ID", -1);
                startSavedSearch(savedSearchId, brokerageSearchParameters);
            } else {
                getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setInitialRequest(true));
            }
        }
    }

    @Override
    public TabPage getTabPage() {
        return tabPage;
    }

    @Override
    public TabNavBarView getTabNavBar() {
        return tabNavBar;
    }

    // repeat the last search once logged in
    @Subscribe(sticky = true)
    public void onLoggedInEvent(LoggedInEvent event) {
        ExecuteSearchUtil executeSearchUtil = getExecuteSearchUtil();
        if (executeSearchUtil != null) {
            executeSearchUtil.repeatLastSearch();
        }
        // The sticky event is removed after handling so it is not delivered again, which would
        // repeat the last search a second time.
        EventBusUtil.removeStickyEvent(event);
    }

    /**
     * On marker render started event
     */
    @Subscribe
    public void onMarkerRenderStarted(final MarkerRenderStartedEvent event) {
        // This fires only for a cold start, never for searches that follow onNewIntent.
        if (getIntent() != null && isAppStartUp) {
            coldStartTrackingController.fireColdStartEvent(ColdStartEvent.coldStartToSearchResultsReceived);
        }
    }

    /**
     * a map tile setting changed
     */
    @Subscribe
    public void onMapTileSettingChanged(final MapTileSettingChangedEvent event) {
        appState.setMapTileSetting(event.getMapTileSettingType());
    }

    @Subscribe
    public void onResultsRenderedOnMap(final SearchResultsRenderedOnMapEvent event) {
        final LatLng latLng = event.getMapCenter();
        final int numClusters = event.getNumClusters();
        final int numPushpins = event.getNumPushpins();
        final float zoomLevel = event.getZoomLevel();
        final String mapType = event.getMapType();
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("search_result")
                .target(null)
                .params(RiftUtil.getParamMap(
                        "num_clusters",
                        String.valueOf(numClusters),
                        "num_pushpins",
                        String.valueOf(numPushpins),
                        "zoom_level",
                        String.valueOf(zoomLevel),
                        "center_lat_long",
                        String.valueOf(latLng),
                        "string_source",
                        String.valueOf(searchLocationSource),
                        "map_type",
                        mapType
                        )
                ).build());
    }

    @Subscribe(sticky = true)
    public void onRegionSearchDeferredDeepLink(RegionSearchDeferredDeepLinkEvent regionSearchEvent) {
        // The sticky event is removed first so a later registration does not run the same deep
        // link search again.
        EventBusUtil.removeStickyEvent(regionSearchEvent);
        // Pending searches are cancelled so their results cannot replace those of the deep link
        // region search.
        cancelExistingSearchTasks();
        searchBarUtil.executeRegionSearch(regionSearchEvent.getRegionIds(), regionSearchEvent.getRegionTypeIds(), getExecuteSearchUtil(), true, false);
    }

    @Subscribe
    public void onSearchBarRegionSummaryClicked(SearchbarRegionSummaryClickedEvent event) {
        searchBar.getEditText().requestFocus();
    }

    @Override
    public void trackTabSwitch(String section) {
        Map<String, String> params = null;
        // Only a feed tab click carries extra params, built from the unseen count and login state.
        // Other tabs send null params.
        if(section.equals("feed_button")){
            int count =  feedManager.getUnseenCount();
            boolean isLoggedIn = loginManager.isLoggedIn();
            params = tabNavBar.getRiftParamsForNHFYNavClick(count,isLoggedIn);
        }
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("bottom_tab_nav").
                target(section).
                params(params).
                build());
    }

    private void trackTabNavImpression() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("bottom_tab_nav")
                .params(tabNavBar.getRiftEventsForNHFYNavImpression(loginManager.isLoggedIn()))
                .build());
    }

    @Override
    protected void onSuccessfulLogin() {
        super.onSuccessfulLogin();
        TabletListingDetailsPageDialogFragment ldpFragment = (TabletListingDetailsPageDialogFragment) getSupportFragmentManager().findFragmentByTag("com.garraro.android.TabletUtil.TABLET_DIALOG_TAG");
        if (ldpFragment != null) {
            ldpFragment.onSuccessfulLogin();
        }
    }

    private void bindViewModel() {
        // Both view models come from ViewModelProvider, so they survive configuration changes.
        // viewModel must already be set before this method runs.
        daPostTourSurveyCheckerViewModel = new ViewModelProvider(this).get(DAPostTourSurveyCheckerViewModel.class);
        appOnboardingBottomSheetViewModel = new ViewModelProvider(this).get(AppOnboardingBottomSheetViewModel.class);
        viewModel.getSavedSearchStatus().observe(this, this::handleSavedSearchStatus);
        viewModel.getEvents().observe(this, event -> {
            if (event instanceof HomeSearchViewModel.Events.SaveSearch) {
                confirmSaveSearch(((HomeSearchViewModel.Events.SaveSearch) event).getBrokerageSearchParameters());
            }
        });
    }

    /**
     * Any status other than Inactive is cast to Active, so a further subtype would throw
     * ClassCastException here.
     */
    private void handleSavedSearchStatus(HomeSearchViewModel.SavedSearchStatus status) {
        if (status instanceof HomeSearchViewModel.SavedSearchStatus.Inactive) {
            searchToolbar.setSaveSearchAction(view -> {
                getExecuteSearchUtil().handleSaveSearch((searchParams) -> {
                    confirmSaveSearch(searchParams);
                    return Unit.INSTANCE;
                });

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section(isMapVisible() ? "map" : "list").target("save_search_button").
                        params(getSearchRiftParams()).build());
            });
            searchToolbar.setSavedSearchEditable(false);
        } else {
            HomeSearchViewModel.SavedSearchStatus.Active activeStatus = (HomeSearchViewModel.SavedSearchStatus.Active) status;
            searchToolbar.setSavedSearchEditAction(view -> {
                final Intent intent = SavedSearchEditActivity.IntentBuilder.forSearch(this, activeStatus.getSavedSearchId());
                // Results come back tagged with request codes 200, 201 and 202. These codes
                // separate the save-search confirmation, the saved search edit and the welcome
                // back survey, so they must stay distinct.
                startActivityForResult(intent, 201);

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("search_bar").target("edit_save_search_button").build());
            });
            searchToolbar.setSavedSearchEditable(true);
        }
    }

    private void confirmSaveSearch(BrokerageSearchParameters brokerageSearchParameters) {
        final Intent intent = MapSaveSearchConfirmationActivity.IntentBuilder.build(
                this, brokerageSearchParameters, savedSearchUseCase);
        startActivityForResult(intent, 200);
    }

    private void startSavedSearch(long savedSearchId, BrokerageSearchParameters brokerageSearchParameters) {
        // a negative id means there is no saved search to start
        if (savedSearchId < 0) {
            return;
        }
        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null) {
            mapFragment.startingSavedSearched();
        }
        final SearchRequestType searchRequestType = new SearchRequestType().setInitialRequest(true);
        // Draw-your-own searches are flagged on the request so they run as such.
        if (brokerageSearchParameters.isDrawYourOwnSearch()) {
            searchRequestType.setDYOS(true);
        }
        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, searchRequestType);
        viewModel.setSavedSearch(savedSearchId);
    }

    /**
     * update the new marketId from the search query if necessary
     */
    private void updateNewMarketIdFromSearchParameters(BrokerageSearchParameters brokerageSearchParameters) {
        // Only the first region decides the market. Null or empty regions leave the stored market
        // unchanged.
        if (brokerageSearchParameters.getRegions() != null && brokerageSearchParameters.getRegions().size() != 0) {
            Long marketId = ((Region) brokerageSearchParameters.getRegions().get(0)).getMarketId();
            if (!marketId.equals(homeSearchUseCase.getLastUsedSearchMarketId())) {
                // the market changed: allow the disabled filters flyout again and remember the new market
                homeSearchUseCase.setHasShownDisabledFiltersFlyout(false);
                homeSearchUseCase.setLastUsedSearchMarketId(marketId);
            }
        }
    }

    /**
     * Get search related rift params
     *
     * @return Map<String, String>
     */
    private Map<String, String> getSearchRiftParams() {
        // A draw-your-own search takes precedence over regions, and having no regions means
        // viewport. For example, regions present with isDrawYourOwnSearch true gives "dyos". A
        // null parameter set gives "viewport".
        Map<String, String> params = new HashMap<>();
        if (brokerageSearchParameters != null && brokerageSearchParameters.isDrawYourOwnSearch()) {
            params.put("search_type", "dyos");
        } else if (brokerageSearchParameters != null && !Util.isEmpty(brokerageSearchParameters.getRegions())) {
            params.put("search_type", "region");
        } else {
            params.put("search_type", "viewport");
        }
        if (loginManager.getCurrentLogin() == null) {
            params.put("login_status", "logged_out");
        } else {
            params.put("login_status", "logged_in");
        }
        return params;
    }

    private void handleNearbyDirectAccessHomes() {
        if (bouncer.isOn(Feature.ANDROID_DIRECT_ACCESS_NEARBY)) {
            // This call is made only for its side effect: the display controller is created before
            // the nearby check starts.
            getNearbyHomeDisplayController();
            getDirectAccessNearbyHomeViewModel().checkForNearbyDirectAccessHomes();
        }
    }

    private DirectAccessNearbyHomeDisplayController getNearbyHomeDisplayController() {
        // The controller is created lazily, once per activity instance, on first use.
        if (this.nearbyHomeDisplayController == null) {
            this.nearbyHomeDisplayController = new DirectAccessNearbyHomeDisplayController(
                    this, getDirectAccessNearbyHomeViewModel(), sharedStorage, displayUtil);
        }
        return this.nearbyHomeDisplayController;
    }

    private DirectAccessNearbyHomeViewModel getDirectAccessNearbyHomeViewModel() {
        if (nearbyHomeViewModel == null) {
            // ViewModelProvider returns the same view model for this activity across configuration
            // changes.
            nearbyHomeViewModel = new ViewModelProvider(this).get(DirectAccessNearbyHomeViewModel.class);
        }
        return nearbyHomeViewModel;
    }

    private void handlePostTourWelcomeBack() {
        if (bouncer.isOff(Feature.WELCOME_BACK_SURVEY_ANDROID)) {
            return;
        }

        Disposable disposable = postTourWelcomeBackUseCase.getWelcomeBackSurveyData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((surveyDataDto) -> {
                    final String surveyToken = surveyDataDto.getSurveyToken();
                    // A survey token is launched at most once per activity instance. The token is
                    // recorded only after a valid survey is launched, so invalid data does not
                    // block a later valid survey with the same token.
                    if (postTourWelcomeBackUseCase.surveyDataIsValid(surveyDataDto) &&
                            !handledWelcomeBackSurveyTokens.contains(surveyToken)) {
                        Intent intent = PostTourWelcomeBackActivity.IntentBuilder.INSTANCE.build(this, surveyDataDto);
                        startActivityForResult(intent, 202);
                        handledWelcomeBackSurveyTokens.add(surveyToken);
                    }
                }, e -> Logger.exception(e));

        compositeDisposable.add(disposable);
    }

    /**
     * records whether the location prompt was skipped
     *
     * @param isSkipped - whether the prompt was skipped
     */
    @Override
    public void promptResolved(boolean isSkipped) {
        isLocationPromptSkipped = isSkipped;
    }

    @Override
    protected boolean shouldShowSearchToolbar() {
        return true;
    }

    @Override
    protected boolean shouldShowSearchBar() {
        return true;
    }

    @Override
    public boolean shouldShowListHeader() {
        return true;
    }

    @Override
    protected boolean shouldShowSaveSearchButton() {
        return true;
    }

    @Override
    protected boolean showSearchHereMenuItem() {
        return true;
    }

    @Override
    protected boolean shouldShowCurrentLocationOnNoResults() {
        return false;
    }

    @Override
    protected int getNoResultsDrawableResId() {
        return 0;
    }

    @Override
    protected boolean showMoreHomesMenuItem() {
        return true;
    }

    @Override
    protected boolean shouldShowTabBar() {
        return true;
    }

    @Override
    protected int getListContainerLayoutBelowTarget() {
        // The list container is laid out below the search bar container.
        return R.id.search_results_search_bar_container;
    }
}
