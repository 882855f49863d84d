/*
 * Shows the user's own homes as a tab page, with a card list and, on tablets, a map. It does not
 * run the base search; instead the view model loads the homes, and observeViewModel forwards each
 * Ready or Error state to the My Homes search util. displayResults and updateListResultsDisplay
 * render the stored jsonResults into a lazily built card list adapter, then draw map markers. A
 * claimed home id carried on the launch intent is handed to the view model after resume, and the
 * feed badge count is mirrored onto the tab bar.
 */
package com.garraro.feature.myhome.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.activity.TabbedActivityInterface;
import com.garraro.android.core.activity.ViewState;
import com.garraro.android.core.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.feature.feed.FeedBadgeStore;
import com.garraro.android.core.fragment.AbstractHomeListFragment;
import com.garraro.android.core.fragment.HomeListFragment;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.repo.tabs.TabPage;
import com.garraro.android.core.util.BadgeFormatter;
import com.garraro.android.core.util.GISHomeMarkerRenderer;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.core.util.myHome.MyHomeRiftController;
import com.garraro.android.core.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.core.view.TabNavBarView;
import com.garraro.android.core.viewmodel.AddressEntryViewModel;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;
import com.garraro.feature.myhome.ui.R;
import com.garraro.feature.myhome.ui.fragment.MyHomeListFragment;
import com.garraro.feature.myhome.ui.util.MyHomesExecuteSearchUtil;
import com.garraro.feature.myhome.ui.viewmodel.MyHomeViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Deprecated
@AndroidEntryPoint
public class MyHomesSearchResultsActivity extends Hilt_MyHomesSearchResultsActivity<GISHome, GISHomeSearchResult> implements TabbedActivityInterface {

    /**
     * Intent extra key written by deepLinkIntent and read, then removed, by checkForDeeplink.
     */
    private static final String CLAIMED_HOME_ID = "claimedHomeID";
    private static final String GA_PAGE_NAME = "my_homes";
    /**
     * Stays true until the first non-empty marker set is added, so the camera zooms to fit only
     * then and later refreshes keep the current map position.
     */
    private boolean onLaunchZoomToMarkers = true;

    protected AddressEntryViewModel addressEntryViewModel;

    @Inject
    protected MyHomeUseCase myHomeUseCase;

    @Inject
    GISHomeMarkerRenderer markerRender;

    @Inject
    GetSearchMarketInfo getSearchMarketInfo;

    private MyHomeViewModel myHomeViewModel;

    private MyHomesExecuteSearchUtil myHomesExecuteSearchUtil;

    @Inject
    protected VisibilityHelper visibilityHelper;

    @Inject
    protected MyHomeRiftController myHomeRiftController;

    /**
     * Built by initAdapter on the first display call; null until then.
     */
    private CopEnabledHomeCardListDisplayUtil listDisplayUtil;

    @Inject
    RedfinDispatchers dispatchers;


    /**
     * Builds the combined display util from a card list util, with no MLS disclaimer and no
     * header, plus a map util. The local listDisplayUtil here is a separate object from the field
     * of the same name that initAdapter fills.
     */
    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 mobileConfigUseCase) {
        HomeCardListDisplayUtil listDisplayUtil = new HomeCardListDisplayUtil<>(
                this,
                getLifecycle(),
                getExecuteSearchUtil(),
                this,
                this,
                true,
                myHomeRiftController,
                displayUtil,
                mobileConfigUseCase
        );

        listDisplayUtil.setShowMlsDisclaimer(false);
        listDisplayUtil.setNoHeader(true);

        FlashlightMapDisplayUtil mapDisplayUtil = new FlashlightMapDisplayUtil( this, displayUtil);

        return new SearchResultsDisplayUtil(mapDisplayUtil, listDisplayUtil);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showEdgeToEdge();
        addressEntryViewModel = new ViewModelProvider(this).get(AddressEntryViewModel.class);

        // Results arrive from the view model rather than a base search, so automatic search is
        // turned off and sold date is the sort used.
        sortMethod = SearchResultSortMethod.SOLD_DATE;
        shouldPerformSearch = false;

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge));
        }

        setActionBarShadow();

        myHomeViewModel = new ViewModelProvider(this).get(MyHomeViewModel.class);
        // Observers are attached before initialize() so that the state it publishes, and the
        // current badge count, reach this screen.
        observeViewModel();
        observeFeedTabCount();
        myHomeViewModel.initialize();

        registerNotifications();
    }

    /**
     * Converts the shared badge count flow into LiveData bound to this activity's lifecycle. Each
     * value is formatted and shown on the tab bar together with the login state.
     */
    private void observeFeedTabCount() {
        LiveData<Integer> liveData = FlowLiveDataConversions.asLiveData(FeedBadgeStore.INSTANCE.getBadgeCount());
        liveData.observe(this, count -> {
            TabNavBarView tabNavBar = getTabNavBar();
            if(tabNavBar != null){
                tabNavBar.setBadgeCount(BadgeFormatter.INSTANCE.formatCount(count), loginManager.isLoggedIn()
                );
            }
        });
    }
    /**
     * Creates the card list util at most once; later calls return immediately. The two suppliers
     * look up the current list fragment each time they are called and return its view or listener
     * only when it is a HomeListFragment, otherwise null.
     */
    private void initAdapter(){
        if( listDisplayUtil != null) {
            return;
        }

        listDisplayUtil = new CopEnabledHomeCardListDisplayUtil<>(
                this,
                getLifecycle(),
                null,
                null,
                getExecuteSearchUtil(),
                () -> {
                    final AbstractHomeListFragment listFragment = (AbstractHomeListFragment) getListFragment();
                    if (listFragment instanceof HomeListFragment) {
                        return ((HomeListFragment) listFragment).copEnabledHomeCardListView;
                    }
                    return null;
                },
                () -> {
                    final AbstractHomeListFragment listFragment = (AbstractHomeListFragment) getListFragment();
                    if (listFragment instanceof HomeListFragment) {
                        return ((HomeListFragment) listFragment).copEnabledHomeCardListListener;
                    }
                    return null;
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
                getSearchMarketInfo
        );
    }

    /**
     * Ready states pass their results with no error; Error states pass no results and wrap the
     * error in an Exception; any other state is ignored. myHomesExecuteSearchUtil must already be
     * set by initializeExecuteSearchUtil before a state is delivered.
     */
    private void observeViewModel() {
        this.myHomeViewModel.getState().observe(this, state -> {
            if (state instanceof MyHomeViewModel.State.Ready) {
                myHomesExecuteSearchUtil.handleCallback(((MyHomeViewModel.State.Ready)state).getSearchResults(),null);
            } else if(state instanceof MyHomeViewModel.State.Error) {
                myHomesExecuteSearchUtil.handleCallback(null,new Exception(((MyHomeViewModel.State.Error) state).getError()));
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Signed-out users get the no-results view on every post-resume.
        if (!loginManager.isLoggedIn()) {
            showNoResultsView();
        }

        // Checked after each resume; because the extra is removed from the activity's own intent
        // once it has been read, returning to this screen does not replay the deep link.
        checkForDeeplink();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.search_results_my_home);
    }

    /**
     * Shows or hides the support action bar together with the divider view under it; with no
     * action bar, only the divider changes.
     */
    public void setActionBarVisibility(boolean isVisible) {
        if (getSupportActionBar() != null) {
            if (isVisible) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
        binding.actionbarDividerComposeView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("deprecation")
    private void showEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Pads the root by the system bar insets at top and bottom while keeping its own left and
        // right padding, e.g. a 24 px status bar and a 48 px navigation bar give top 24 and bottom
        // 48. Returning CONSUMED stops child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Below API 35 the navigation bar icon style is set by hand: light-bar appearance, meaning
        // dark icons, whenever the app is not in its dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            windowInsetsController.setAppearanceLightNavigationBars(
                    !new ThemeManager(this).isAppDarkThemeForNonComposable()
            );
        }
    }

    private void setActionBarShadow() {
        JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView);
        binding.actionbarDividerComposeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType searchRequestType) {
        super.onReceivedSearchRequest(brokerageSearchParameters, searchRequestType);
        // Base handling runs first, then the progress dialog is shown with the My Homes loading
        // message.
        progressDialog.setMessage(getString(R.string.my_homes_loading));
        progressDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records My Home as the last visited tab each time the screen resumes.
        myHomeViewModel.updateLastTab(getTabPage());
    }

    @Override
    protected ExecuteSearchUtil initializeExecuteSearchUtil() {
        // Created once and reused, so the base class and observeViewModel share the same instance
        // and the results it holds.
        if (myHomesExecuteSearchUtil == null){
            myHomesExecuteSearchUtil = new MyHomesExecuteSearchUtil(this, this, myHomeUseCase, dispatchers);
        }
        return myHomesExecuteSearchUtil;
    }

    @Override
    protected boolean shouldShowTabBar() {
        return true;
    }


    @Override
    protected ViewState getFirstView() {
        // Tablets open with both map and list; phones show the list only.
        return (displayUtil.isTablet()) ? ViewState.mapListViewState(): ViewState.listOnlyViewState();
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
        return com.garraro.android.core.R.drawable.myredfin_newhomesforyou;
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
    public @NonNull TabNavBarView getTabNavBar() {
        return binding.tabBar;
    }

    @Override public void trackTabSwitch(@NonNull String tabName) {
        // Only a click on feed_button adds rift params, built from the formatted current badge
        // count and the login state; every other tab sends null params.
        Map<String, String> rift = null;

        if(tabName.equals("feed_button")){
            rift = binding.tabBar.getRiftParamsForNHFYNavClick(
                    BadgeFormatter.INSTANCE.formatCount(FeedBadgeStore.INSTANCE.getBadgeCount().getValue()),
                    loginManager.isLoggedIn()
            );
        }

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
            .clickEventBuilder()
            .section("bottom_tab_nav")
            .target(tabName)
            .params(rift)
            .build()
        );
    }

    /**
     * Restarts the screen by finishing it and relaunching it with its own intent; a claimed-home
     * extra already consumed by checkForDeeplink is no longer on that intent.
     */
    public void reload() {
        final Intent myHomesIntent = getIntent();

        finish();
        startActivity(myHomesIntent);
    }

    // Hands a claimed home id passed as an intent extra to the view model, once
    private void checkForDeeplink() {
        Intent intent = getIntent();

        if (intent.hasExtra(CLAIMED_HOME_ID)) {
            String id = intent.getStringExtra(CLAIMED_HOME_ID);
            intent.removeExtra(CLAIMED_HOME_ID);

            myHomeViewModel.onDeepLink(id);
        }
    }

    /**
     * Puts two values under the base class's own key strings: whether more homes can be fetched
     * and the last request type. Both are read from the search util at call time.
     */
    private Bundle getMyHomeBundle(){
       Bundle bundle = new Bundle();
       bundle.putBoolean("com.garraro.android.core.activity.AbstractSearchResultsActivity.moreHomesToRetrieve", getExecuteSearchUtil().hasMoreHomesToRetrieve());
       bundle.putSerializable("com.garraro.android.core.activity.AbstractSearchResultsActivity.searchRequestType", getExecuteSearchUtil().getLastSearchRequestType());
       return bundle;
    }

    @Override
    protected void updateListResultsDisplay(boolean anExtra) {
        initAdapter();
        listDisplayUtil.displaySearchResults(jsonResults, null,getMyHomeBundle() , true);
        showMapIcons(anExtra);
    }

    @Override
    protected void displayResults(GISHomeSearchResult results, SearchRequestType searchRequestType, boolean fromListViewTopToTopDirectionForPerfLog) {
        initAdapter();
        listDisplayUtil.displaySearchResults(jsonResults, null, getMyHomeBundle(), fromListViewTopToTopDirectionForPerfLog);
        showMapIcons(false);
    }

    /**
     * Does nothing until results exist and a map fragment with a controller is present. Markers
     * include off-market homes and stay drawn when off screen.
     */
    private void showMapIcons(boolean animate) {
        if (jsonResults == null) {
            return;
        }

        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment == null) {
            return;
        }

        GmapController mapController = mapFragment.getMapController();
        if (mapController != null) {
            mapController.showOffMarketHomes();
            mapController.setShowOffScreen(true);
            // Tapping a marker opens the first home it holds, as if its card had been tapped in
            // the list fragment, passing null and -1 for the remaining arguments.
            mapController.setOnMarkerClickListener(marker -> {
                    MyHomeListFragment listFragment = (MyHomeListFragment) getListFragment();
                    if (listFragment != null) {
                        listFragment.onHomeCardClicked(
                                 ((IHome) marker.getHomes().get(0)).getPropertyId(), null, -1);
                    }
            });
            List<HomeMarker> homeMarkers = markerRender.getHomeMarkers(jsonResults);
            // The callback runs after the markers are added. The flag limits zoom-to-fit to the
            // first non-empty set: 3 markers on launch trigger a zoom, while a later refresh with
            // 5 markers leaves the camera as it is.
            mapController.addHomeMarkers(homeMarkers, () -> {
                if(onLaunchZoomToMarkers && !homeMarkers.isEmpty()){
                    mapController.zoomToMarkers();
                    onLaunchZoomToMarkers = false;
                }
            });
        }
    }

    /**
     * Plain launch intent; deepLinkIntent adds the claimed home id extra on top of it.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, MyHomesSearchResultsActivity.class);
    }

    public static Intent deepLinkIntent(Context context, String claimedHomeId) {
        final Intent intent = newIntent(context);
        intent.putExtra(CLAIMED_HOME_ID, claimedHomeId);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return true;
    }
}
