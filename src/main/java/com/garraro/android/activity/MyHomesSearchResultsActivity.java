/*
 * Shows the results of a "my homes" search as a card list, plus a map on tablets, inside a screen
 * with a bottom tab bar. onCreate sorts by sold date, turns off the inherited search and
 * subscribes to MyHomeViewModel. Each Ready or Error state from the view model is passed to
 * MyHomesExecuteSearchUtil.handleCallback. displayResults and updateListResultsDisplay build the
 * card list adapter lazily and then draw map markers from the jsonResults field. On each
 * post-resume the activity shows the empty view when logged out and reads a claimed-home extra
 * from the intent once.
 */
package com.garraro.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.fragment.AbstractHomeListFragment;
import com.garraro.android.fragment.HomeListFragment;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.MyHomeListFragment;
import com.garraro.android.map.GmapController;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.repo.tabs.TabPage;
import com.garraro.android.util.GISHomeMarkerRenderer;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.MyHomesExecuteSearchUtil;
import com.garraro.android.util.myHome.MyHomeRiftController;
import com.garraro.android.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.view.TabNavBarView;
import com.garraro.android.viewmodel.AddressEntryViewModel;
import com.garraro.android.viewmodel.feed.FeedBadgeCountViewModel;
import com.garraro.android.viewmodel.home.MyHomeViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyHomesSearchResultsActivity extends Hilt_MyHomesSearchResultsActivity<GISHome, GISHomeSearchResult> implements TabbedActivityInterface {

    /**
     * Returned by getTrackingPageName as the page name used for tracking.
     */
    private static final String GA_PAGE_NAME = "my_homes";
    /**
     * Intent extra key: deepLinkIntent writes it and checkForDeeplink reads it and then removes
     * it.
     */
    private static final String CLAIMED_HOME_ID = "claimedHomeID";
    /**
     * Stays true until the first non-empty batch of markers has been zoomed to, so later refreshes
     * leave the camera where it is.
     */
    private boolean onLaunchZoomToMarkers = true;
    @Inject
    GISHomeMarkerRenderer markerRender;
    @Inject
    protected MyHomeRiftController myHomeRiftController;
    /**
     * Null until initAdapter first runs; the list display methods use this one, not the list util
     * built in initializeResultsDisplayUtil.
     */
    private CopEnabledHomeCardListDisplayUtil listDisplayUtil;
    /**
     * Created once by initializeExecuteSearchUtil and reused; observeViewModel sends view model
     * results into it.
     */
    private MyHomesExecuteSearchUtil myHomesExecuteSearchUtil;
    private MyHomeViewModel myHomeViewModel;
    protected AddressEntryViewModel addressEntryViewModel;
    private FeedBadgeCountViewModel feedBadgeCountViewModel;
    @Inject
    protected MyHomeUseCase myHomeUseCase;
    @Inject
    protected VisibilityHelper visibilityHelper;

    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 mobileConfig) {

        // This local variable shadows the listDisplayUtil field and is never stored in it; it
        // lives only inside the returned SearchResultsDisplayUtil, paired with the map display
        // util.
        HomeCardListDisplayUtil listDisplayUtil = new HomeCardListDisplayUtil(this, getLifecycle(), getExecuteSearchUtil(), this,
                this, true, myHomeRiftController, displayUtil, mobileConfig);
        //my home list cards don't show the MLS disclaimer
        listDisplayUtil.setShowMlsDisclaimer(false);
        listDisplayUtil.setNoHeader(true);

        return new SearchResultsDisplayUtil(new FlashlightMapDisplayUtil(this, displayUtil), listDisplayUtil);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models are scoped to this activity, so they survive configuration changes.
        addressEntryViewModel = new ViewModelProvider(this).get(AddressEntryViewModel.class);
        feedBadgeCountViewModel = new ViewModelProvider(this).get(FeedBadgeCountViewModel.class);

        // Results are ordered by sold date and not by the inherited default.
        sortMethod = SearchResultSortMethod.SOLD_DATE;

        // Turned off because the results for this screen arrive through the myHomeViewModel
        // observer.
        shouldPerformSearch = false;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size));
        }

        myHomeViewModel = new ViewModelProvider(this).get(MyHomeViewModel.class);
        // The observers are attached before initialize() so that the states it produces reach
        // handleCallback and the tab badge.
        observeViewModel();
        observeFeedTabCount();
        myHomeViewModel.initialize();

        registerNotifications();
    }

    private void observeFeedTabCount() {
        // Each badge count update is pushed to the tab bar together with the current login state;
        // the update is skipped while there is no tab bar.
        feedBadgeCountViewModel.getBadgeCountState().observe(this, badgeCount -> {
            TabNavBarView tabNavbar = getTabNavBar();
            if (tabNavbar != null) {
                tabNavbar.setBadgeCount(badgeCount, loginManager.isLoggedIn());
            }
        });
    }

    private void initAdapter() {
        // The guard makes this run only once; later display calls reuse the same adapter.
        if (listDisplayUtil != null) return;

        listDisplayUtil = new CopEnabledHomeCardListDisplayUtil(
                this,
                getLifecycle(),
                null,
                null,
                getExecuteSearchUtil(),
                () -> {
                    // The list view and its listener are passed as suppliers, so they are looked
                    // up from the current list fragment on every call. They are null whenever that
                    // fragment is not a HomeListFragment.
                    final AbstractHomeListFragment listFragment = (AbstractHomeListFragment) getListFragment();
                    return listFragment instanceof HomeListFragment
                           ? ((HomeListFragment) listFragment).copEnabledHomeCardListView
                           : null;
                },
                () -> {
                    final AbstractHomeListFragment listFragment = (AbstractHomeListFragment) getListFragment();
                    return listFragment instanceof HomeListFragment
                           ? ((HomeListFragment) listFragment).copEnabledHomeCardListListener
                           : null;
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

   private void observeViewModel() {
        // Ready passes its results with a null error and Error passes null results with a wrapped
        // exception. Any other state is ignored, so the callback is not invoked for it.
        myHomeViewModel.getState().observe(this, state -> {
            if (state instanceof MyHomeViewModel.State.Ready) {
                myHomesExecuteSearchUtil.handleCallback(((MyHomeViewModel.State.Ready)state).getSearchResults(), null);
            } else if (state instanceof MyHomeViewModel.State.Error) {
                myHomesExecuteSearchUtil.handleCallback(null, new Exception(((MyHomeViewModel.State.Error) state).getError()));
            }
        });
   }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // A logged-out user always gets the empty view, whatever results are loaded.
        if (!loginManager.isLoggedIn()) {
            showNoResultsView();
        }

        // Called on every post-resume, but the extra is removed after its first use, so the deep
        // link fires only once.
        checkForDeeplink();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.search_results_my_home);
    }

    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters searchParameters, @NonNull SearchRequestType searchRequestType) {
        super.onReceivedSearchRequest(searchParameters, searchRequestType);
        // Shown after the base handling, using the loading text for this screen.
        progressDialog.setMessage(getString(R.string.my_homes_loading));
        progressDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the view model which tab is active each time the screen comes back to the
        // foreground.
        myHomeViewModel.updateLastTab(getTabPage());
    }

    @Override
    protected ExecuteSearchUtil initializeExecuteSearchUtil() {
        // Lazy, so repeated calls return the same instance that observeViewModel feeds.
        if (myHomesExecuteSearchUtil == null) {
            myHomesExecuteSearchUtil = new MyHomesExecuteSearchUtil(this, this, myHomeUseCase);
        }
        return myHomesExecuteSearchUtil;
    }

    @Override
    protected ViewState getFirstView() {
        // Tablets start with the map and list side by side; phones start with the list only.
        return displayUtil.isTablet() ? ViewState.mapListViewState() : ViewState.listOnlyViewState();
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
    public void trackTabSwitch(String tabName) {
        // Extra tracking params are built only for "feed_button", from the current badge count and
        // login state; every other tab sends null params.
        final Map<String, String> riftParams = tabName.equals("feed_button")
                                   ? binding.tabBar.getRiftParamsForNHFYNavClick(
                                           feedBadgeCountViewModel.getBadgeCountState().getValue(),
                                           loginManager.isLoggedIn()) : null;

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("bottom_tab_nav")
                .target(tabName)
                .params(riftParams)
                .build());
    }

    @Override
    protected boolean shouldShowTabBar() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added and super is not called, so this screen has no options menu entries.
        return true;
    }

    public void reload() {
        // Restarts the screen with the same intent, including any claimed-home extra that has not
        // yet been consumed.
        finish();
        startActivity(getIntent());
    }

    private void checkForDeeplink() {
        Intent intent = getIntent();
        if (intent.hasExtra(CLAIMED_HOME_ID)) {
            String claimedHomeId = intent.getStringExtra(CLAIMED_HOME_ID);
            // The extra is removed before onDeepLink is called. For example, deepLinkIntent(ctx,
            // "X") calls onDeepLink("X") on the first post-resume, and a later resume finds no
            // extra.
            intent.removeExtra(CLAIMED_HOME_ID);
            myHomeViewModel.onDeepLink(claimedHomeId);

        }
    }

    private Bundle getMyHomeBundle() {
        Bundle myHomeBundle = new Bundle();
        // The keys use the base activity's qualified names, giving the list util the paging flag
        // and the last request type.
        myHomeBundle.putBoolean("com.garraro.android.activity.AbstractSearchResultsActivity.moreHomesToRetrieve", getExecuteSearchUtil().hasMoreHomesToRetrieve());
        myHomeBundle.putSerializable("com.garraro.android.activity.AbstractSearchResultsActivity.searchRequestType", getExecuteSearchUtil().getLastSearchRequestType());

        return myHomeBundle;
    }

    @Override
    protected void updateListResultsDisplay(boolean retainScrollPosition) {
        initAdapter();
        // The list always keeps its scroll position here; retainScrollPosition is only forwarded
        // to showMapIcons.
        listDisplayUtil.displaySearchResults(jsonResults, null, getMyHomeBundle(), true);
        showMapIcons(retainScrollPosition);
    }

    @Override
    protected void displayResults(GISHomeSearchResult searchResults, SearchRequestType searchRequestType, boolean retainScrollPosition) {
        initAdapter();
        // The list is filled from the jsonResults field, not from the searchResults argument, and
        // the map is refreshed with false.
        listDisplayUtil.displaySearchResults(jsonResults, null, getMyHomeBundle(), retainScrollPosition);
        showMapIcons(false);
    }

    private void showMapIcons(boolean retainScrollPosition) {
        // Returns without drawing when there are no results, no map fragment or no map controller
        // yet.
        if (jsonResults == null) return;
        HomeMapFragment homeMapFragment = getMapFragment();
        if (homeMapFragment == null) return;
        GmapController mapController = homeMapFragment.getMapController();
        if (mapController == null) return;

        mapController.showOffMarketHomes();
        mapController.setShowOffScreen(true); // turn on the little arrows for offscreen markers
        mapController.setOnMarkerClickListener(clusterMarker -> {
            // A marker tap opens the first home in that cluster through the list fragment, passing
            // -1 as the position.
            MyHomeListFragment listFragment = (MyHomeListFragment) getListFragment();
            if (listFragment != null)
                listFragment.onHomeCardClicked(clusterMarker.getHomes().get(0).getPropertyId(), null, -1);
        });

        List<? extends HomeMarker> markers = markerRender.getHomeMarkers(jsonResults);
        mapController.addHomeMarkers(markers, () -> {
            // An empty batch leaves the flag set, so a later non-empty load still zooms once.
            if (onLaunchZoomToMarkers && !markers.isEmpty()) {
                mapController.zoomToMarkers();
                onLaunchZoomToMarkers = false;
            }
        });
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MyHomesSearchResultsActivity.class);
    }

    /**
     * The claimed-home id travels as an extra and is read on the next post-resume by
     * checkForDeeplink.
     */
    public static Intent deepLinkIntent(Context context, String claimHomeId) {
        Intent intent = newIntent(context);
        intent.putExtra(CLAIMED_HOME_ID, claimHomeId);
        return intent;
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }
}
