/*
 * Runs the tabbed "My Home" results screen, which fills a home card list and, on tablets, a map
 * from data that MyHomeViewModel loads rather than from a search the screen starts itself.
 * onCreate creates the view models, attaches observers and then calls initialize(). Ready or Error
 * states are forwarded to a single MyHomesExecuteSearchUtil, which drives the base class's display
 * callbacks. displayResults and updateListResultsDisplay create the list display on first use,
 * render the stored jsonResults, and then place markers on the map. A claimed-home deep link
 * arrives as an intent extra; it is read and removed on resume, so it fires only once.
 */
package com.garraro.android.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.fragment.AbstractHomeListFragment;
import com.garraro.android.core.fragment.HomeListFragment;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.fragment.MyHomeListFragment;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.repo.tabs.TabPage;
import com.garraro.android.core.util.GISHomeMarkerRenderer;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.core.util.executeSearchUtils.MyHomesExecuteSearchUtil;
import com.garraro.android.core.util.myHome.MyHomeRiftController;
import com.garraro.android.core.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.core.view.TabNavBarView;
import com.garraro.android.core.viewmodel.AddressEntryViewModel;
import com.garraro.android.core.viewmodel.feed.FeedBadgeCountViewModel;
import com.garraro.android.core.viewmodel.home.MyHomeViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyHomesSearchResultsActivity extends Hilt_MyHomesSearchResultsActivity<GISHome, GISHomeSearchResult> implements TabbedActivityInterface {

    /**
     * Reported as the tracking page name by getTrackingPageName.
     */
    private static final String GA_PAGE_NAME = "my_homes";
    /**
     * Intent extra key that deepLinkIntent writes and checkForDeeplink reads and then removes.
     */
    private static final String CLAIMED_HOME_ID = "claimedHomeID";

    @Inject
    protected MyHomeUseCase myHomeUseCase;

    @Inject
    protected MyHomeRiftController myHomeRiftController;

    @Inject
    protected VisibilityHelper visibilityHelper;

    protected AddressEntryViewModel addressEntryViewModel;

    /**
     * Created once by initializeExecuteSearchUtil and then reused; the view-model observer passes
     * every result or error to this instance.
     */
    private MyHomesExecuteSearchUtil myHomesExecuteSearchUtil;
    private MyHomeViewModel myHomeViewModel;
    /**
     * Null until the first display call; initAdapter creates it once and keeps it for the life of
     * the activity.
     */
    private CopEnabledHomeCardListDisplayUtil listDisplayUtil;

    /**
     * Stays true until the first non-empty marker set has been zoomed to, so later refreshes leave
     * the camera where the user put it.
     */
    private boolean onLaunchZoomToMarkers = true;

    private FeedBadgeCountViewModel feedBadgeCountViewModel;

    /**
     * Combines a map display, FlashlightMapDisplayUtil, with a list display,
     * HomeCardListDisplayUtil, into a single SearchResultsDisplayUtil. The list display has its
     * MLS disclaimer and header turned off and shares this activity's execute-search util and rift
     * controller.
     */
    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 mobileConfigV2) {
        HomeCardListDisplayUtil<GISHome, GISHomeSearchResult> homeCardListDisplayUtil = new HomeCardListDisplayUtil<>(this,
                this.getLifecycle(),
                getExecuteSearchUtil(),
                this,
                this,
                true,
                myHomeRiftController,
                displayUtil,
                mobileConfigV2);
        homeCardListDisplayUtil.setShowMlsDisclaimer(false);
        homeCardListDisplayUtil.setNoHeader(true);

        return new SearchResultsDisplayUtil(new FlashlightMapDisplayUtil<>(this, displayUtil), homeCardListDisplayUtil);
    }

    @Inject
    GISHomeMarkerRenderer markerRender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes these view models to the activity, so they survive
        // configuration changes.
        addressEntryViewModel = new ViewModelProvider(this).get(AddressEntryViewModel.class);
        feedBadgeCountViewModel = new ViewModelProvider(this).get(FeedBadgeCountViewModel.class);

        // Sorts by sold date and clears shouldPerformSearch; results on this screen arrive through
        // the myHomeViewModel observer below.
        sortMethod = SearchResultSortMethod.SOLD_DATE;
        shouldPerformSearch = false;

        // getSupportActionBar() can return null, so the up button and elevation are set only when
        // an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size));
        }

        // Observers are attached before initialize() starts loading, and results then flow through
        // observeViewModel into the execute-search util.
        myHomeViewModel = new ViewModelProvider(this).get(MyHomeViewModel.class);
        observeViewModel();
        observeFeedTabCount();

        myHomeViewModel.initialize();

        registerNotifications();
    }

    /**
     * On each badge-count emission, passes the count and the current login state to the tab bar,
     * and does nothing if there is no tab bar.
     */
    private void observeFeedTabCount() {
        feedBadgeCountViewModel.getBadgeCountState().observe(this, badgeCount -> {
            final TabNavBarView tabNavBar = getTabNavBar();
            if (tabNavBar != null) {
                boolean isLoggedIn = loginManager.isLoggedIn();
                tabNavBar.setBadgeCount(badgeCount, isLoggedIn);
            }
        });
    }

    /**
     * Does nothing after the first call. The two lambdas look up the list fragment each time they
     * are invoked, so they follow fragment replacement, and they return null whenever the current
     * list fragment is not a HomeListFragment.
     */
    private void initAdapter() {
        if (listDisplayUtil != null) {
            return;
        }

        listDisplayUtil = new CopEnabledHomeCardListDisplayUtil<>(this,
                getLifecycle(),
                null,
                null,
                getExecuteSearchUtil(),
                () -> {
                    AbstractHomeListFragment listFragment = (AbstractHomeListFragment) getListFragment();
                    if (listFragment instanceof HomeListFragment) {
                        return ((HomeListFragment) listFragment).copEnabledHomeCardListView;
                    } else {
                        return null;
                    }
                },
                () -> {
                    AbstractHomeListFragment listFragment = (AbstractHomeListFragment) getListFragment();
                    if (listFragment instanceof HomeListFragment) {
                        return ((HomeListFragment) listFragment).copEnabledHomeCardListListener;
                    } else {
                        return null;
                    }
                },
                this,
                this,
                true,
                displayUtil,
                loginManager,
                bouncer,
                visibilityHelper,
                webviewHelper,
                legacyRedfinLocationManager,
                searchResultDisplayHelperUtil,
                mobileConfigUseCase,
                homeSearchUseCase
        );
    }

    /**
     * Maps view-model states to the util's callback: Ready passes the results with a null error,
     * and Error passes null results with the error wrapped in a new Exception. Any other state
     * type is ignored.
     */
    private void observeViewModel() {
        myHomeViewModel.getState()
                .observe(this, state -> {
                    if (state instanceof MyHomeViewModel.State.Ready) {
                        myHomesExecuteSearchUtil.handleCallback(((MyHomeViewModel.State.Ready) state).getSearchResults(), null);
                    } else if (state instanceof MyHomeViewModel.State.Error) {
                        myHomesExecuteSearchUtil.handleCallback(null, new Exception(((MyHomeViewModel.State.Error) state).getError()));
                    }
                });
    }

    /**
     * Runs on every resume. Signed-out users are shown the no-results view each time, and any
     * pending claimed-home deep link is then handed to the view model.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!loginManager.isLoggedIn()) {
            showNoResultsView();
        }

        checkForDeeplink();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.search_results_my_home);
    }

    /**
     * Shows or hides the action bar. Unlike onCreate, this method calls getSupportActionBar()
     * without checking for null.
     */
    public void setActionBarVisibility(boolean visible) {
        if (visible) {
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }
    }

    /**
     * The base class handles the request first; the progress dialog is then reused with the My
     * Homes loading message.
     */
    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters searchParams, SearchRequestType requestType) {
        super.onReceivedSearchRequest(searchParams, requestType);
        progressDialog.setMessage(getString(R.string.my_homes_loading));
        progressDialog.show();
    }

    /**
     * Reports this screen's tab page to the view model on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myHomeViewModel.updateLastTab(getTabPage());
    }

    /**
     * Returns the same MyHomesExecuteSearchUtil on every call, creating it only the first time.
     */
    @Override
    protected ExecuteSearchUtil initializeExecuteSearchUtil() {
        if (myHomesExecuteSearchUtil == null) {
            myHomesExecuteSearchUtil = new MyHomesExecuteSearchUtil(this,
                    this,
                    myHomeUseCase);
        }
        return myHomesExecuteSearchUtil;
    }

    /**
     * Tablets start with the map and list together; other devices start with the list only.
     */
    @Override
    protected ViewState getFirstView() {
        return displayUtil.isTablet() ?
                ViewState.mapListViewState() :
                ViewState.listOnlyViewState();
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    @Override
    protected String getNoResultsTitle() {
        return getString(R.string.my_homes_ghosttown_title);
    }

    @Override
    protected String getNoResultsMessage() {
        return getString(R.string.my_homes_ghosttown_detail);
    }

    @Override
    protected int getNoResultsDrawableResId() {
        return R.drawable.myredfin_newhomesforyou;
    }

    @Override
    protected RedfinActivityView getRedfinActivityView() {
        return RedfinActivityView.MY_HOMES;
    }

    @Override
    public TabPage getTabPage() {
        return TabPage.MyHome.INSTANCE;
    }

    @Override
    public TabNavBarView getTabNavBar() {
        return binding.tabBar;
    }

    @Override
    protected boolean shouldShowTabBar() {
        return true;
    }

    /**
     * Only the "feed_button" destination gets rift params, built from the current badge-count
     * value, cast to String, and the login state. Any other tab id, for example a search tab,
     * sends the click event with null params.
     */
    @Override
    public void trackTabSwitch(String destinationTabId) {
        Map riftParams = null;
        if (destinationTabId.equals("feed_button")) {
            riftParams = binding.tabBar.getRiftParamsForNHFYNavClick(
                    (String) feedBadgeCountViewModel.getBadgeCountState().getValue(),
                    loginManager.isLoggedIn());
        }

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("bottom_tab_nav")
                        .target(destinationTabId)
                        .params(riftParams)
                        .build());
    }

    /**
     * Restarts the screen with the same Intent object. Because checkForDeeplink has already
     * removed the claimed-home extra from it, the restarted activity does not repeat that deep
     * link.
     */
    public void reload() {
        finish();
        startActivity(getIntent());
    }

    /**
     * Removes the extra once it has been read. Without that, every later onPostResume would call
     * onDeepLink again with the same id.
     */
    private void checkForDeeplink() {
        Intent intent = getIntent();
        if (intent.hasExtra(CLAIMED_HOME_ID)) {
            String claimedHomeId = intent.getStringExtra(CLAIMED_HOME_ID);
            intent.removeExtra(CLAIMED_HOME_ID);
            myHomeViewModel.onDeepLink(claimedHomeId);
        }
    }

    /**
     * Packs the paging state, meaning whether more homes remain and the last request type, under
     * fully qualified AbstractSearchResultsActivity keys for the list display.
     */
    private Bundle getMyHomeBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.garraro.android.core.activity.AbstractSearchResultsActivity.moreHomesToRetrieve", getExecuteSearchUtil().hasMoreHomesToRetrieve());
        bundle.putSerializable("com.garraro.android.core.activity.AbstractSearchResultsActivity.searchRequestType", getExecuteSearchUtil().getLastSearchRequestType());
        return bundle;
    }

    /**
     * Always passes true as the last display argument; isRefreshAfterFavoriteOrSave is passed only
     * to showMapIcons.
     */
    @Override
    protected void updateListResultsDisplay(boolean isRefreshAfterFavoriteOrSave) {
        initAdapter();
        listDisplayUtil.displaySearchResults(jsonResults, null, getMyHomeBundle(), true);
        showMapIcons(isRefreshAfterFavoriteOrSave);
    }

    /**
     * Renders from the jsonResults field rather than from the searchResult argument, and passes
     * appendResults through to the list display.
     */
    @Override
    protected void displayResults(GISHomeSearchResult searchResult, SearchRequestType requestType, boolean appendResults) {
        initAdapter();
        listDisplayUtil.displaySearchResults(jsonResults, null, getMyHomeBundle(), appendResults);
        showMapIcons(false);
    }

    /**
     * Returns quietly while there are no results, no map fragment or no map controller, so calls
     * made before the map is ready draw nothing. Otherwise it shows off-market and off-screen
     * homes, wires marker taps, and adds markers.
     */
    private void showMapIcons(boolean isRefreshAfterFavoriteOrSave) {
        if (jsonResults == null) return;

        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment == null) return;
        GmapController gmapController = mapFragment.getMapController();
        if (gmapController == null) return;

        gmapController.showOffMarketHomes();
        gmapController.setShowOffScreen(true);

        // A marker tap opens the first home attached to that marker through the list fragment,
        // which is cast to MyHomeListFragment. Null and -1 fill the remaining arguments.
        gmapController.setOnMarkerClickListener(homeMarker -> {
            final MyHomeListFragment listFragment = (MyHomeListFragment) getListFragment();
            if (listFragment != null) {
                listFragment.onHomeCardClicked(((IHome) homeMarker.getHomes().get(0)).getPropertyId(), null, -1);
            }
        });

        List<HomeMarker> markers = markerRender.getHomeMarkers(jsonResults);
        // Zooms only after the markers have been added, and only once. For example, a first call
        // with 0 markers leaves the flag true; a later call with 3 markers zooms to them and
        // clears the flag.
        gmapController.addHomeMarkers(markers, () -> {
            if (onLaunchZoomToMarkers && !markers.isEmpty()) {
                gmapController.zoomToMarkers();
                onLaunchZoomToMarkers = false;
            }
        });
    }

    /**
     * A plain launch Intent with no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, MyHomesSearchResultsActivity.class);
    }

    /**
     * Adds the claimed home id as an extra, which the activity consumes on its next onPostResume.
     */
    public static Intent deepLinkIntent(Context context, String claimedHomeId) {
        Intent intent = newIntent(context);
        intent.putExtra(CLAIMED_HOME_ID, claimedHomeId);
        return intent;
    }

    /**
     * Returns true without inflating a menu or calling super, so this class adds no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
