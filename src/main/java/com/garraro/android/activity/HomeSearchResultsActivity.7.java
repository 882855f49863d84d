package com.garraro.android.activity;

import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.domain.ShareSearchUseCase;
import com.garraro.android.fragment.CustomPolygonMode;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.DrawYourOwnSearchController;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomeSearchViewModel;
import com.garraro.android.model.Region;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.model.SearchLocationSource;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchDisambiguator;
import com.garraro.android.util.ShareSheetUtility;
import com.garraro.android.util.Util;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.extensions.HelperExtKt;
import com.garraro.android.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.viewmodel.SearchToolbarViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class HomeSearchResultsActivity extends Hilt_HomeSearchResultsActivity
        implements SearchDisambiguator, AbstractSearchBarView.SearchBarManager,
            AbstractSearchBarView.SearchBarCallbackListener,
            CustomPolygonMode, ReviewPromptController, TabbedActivityInterface,
            SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
            LocationPermissionPromptListener {

    /**
     * Static, so one value is shared by every instance of this activity for the life of the
     * process. While it is true, the settings dialog is never shown.
     */
    private static Boolean isLocationPromptSkipped = false;

    @Inject
    protected AppState appState;
    @Inject
    protected MyHomeUseCase myHomeUseCase;
    @Inject
    protected ShareSearchUseCase shareSearchUseCase;

    public BrokerageSearchParameters brokerageSearchParameters;

    @BindView(R.id.solr_autocomplete_view) protected RecyclerView autoCompleteListView;

    // Home Search View Model
    private HomeSearchViewModel viewModel;

    private SearchToolbarViewModel searchToolBarViewModel;
    private SearchBoxTracker searchBoxTracker;
    private int permissionDeniedCount = 0;

    // DYOS
    @BindView(R.id.dyos_hint_layout) protected ViewGroup dyosHintLayout;
    Handler dyosHintTimerHandler = new Handler();
    private boolean mFreezeResultDisplayForNewSearch = false;
    /**
     * Kept as a field so the same listener instance is reused each time the button is initialised.
     */
    private View.OnClickListener drawYourOwnSearchFABClickListener = view -> handleDYOSAction();

    @Override
    public void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions,
                                           @Nonnull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 30 is handled. Any other code does nothing beyond the superclass
            // call.
            case 30:
                if (legacyRedfinLocationManager.hasLocationPermission()) {
                    ExecuteSearchUtil executeSearchUtil = getExecuteSearchUtil();
                    BrokerageSearchParameters searchParameters = appState.getSearchParameters();
                    // The current-location flag is set before the last search is repeated, so the
                    // flag is already in place when that search runs. Null parameters are
                    // tolerated and just skip the flag.
                    if (searchParameters != null) {
                        searchParameters.setUseCurrentLocation(true);
                    }
                    if (executeSearchUtil != null) {
                        executeSearchUtil.repeatLastSearch();
                    }
                    HomeMapFragment homeMapFragment = getMapFragment();
                    if (homeMapFragment != null) {
                        homeMapFragment.setLocationEnabled();
                    }
                } else {
                    failedToGetLocation = true;
                    // Pre-increment counts this denial before comparing, so the first denial gives
                    // false and the second and later give true. The counter is per activity
                    // instance and is never reset here.
                    boolean showDialog = ++permissionDeniedCount > 1;
                    // The settings dialog appears only on Android 11 or later, from the second
                    // denial on, and only while the prompt is not skipped. In every other case,
                    // including the first denial, control falls to the search-history check below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            && showDialog && !isLocationPromptSkipped) {
                        new AlertDialog.Builder(this)
                            .setTitle(R.string.location_permission_title)
                            .setMessage(R.string.location_permission_message)
                            .setNegativeButton(R.string.location_permission_request_negative_btn,
                                    null)
                            .setPositiveButton(R.string.permission_request_dialog_go_to_settings_btn,
                                    (dialog, which) -> {
                                        Intent intent = new Intent(
                                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivity(intent);
                                    })
                            .show();
                    } else if (appState.getSearchHistory() == null
                            || appState.getSearchHistory().size() == 0) {
                        performNoLocationDefaultSearch();
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected FrameLayout.LayoutParams getRiftDebugButtonLayoutParams() {
        FrameLayout.LayoutParams layoutParams = super.getRiftDebugButtonLayoutParams();
        // Converts dp to whole pixels, rounding to nearest by adding 0.5 before the cast. At
        // density 2.625, 8 dp gives 21.0 + 0.5 = 21 px and 50 dp gives 131.25 + 0.5 = 131 px.
        layoutParams.rightMargin = (int) ((8 * getResources().getDisplayMetrics().density) + 0.5f);
        layoutParams.bottomMargin = (int) ((50 * getResources().getDisplayMetrics().density) + 0.5f);
        return layoutParams;
    }

    private void setLocationText(BrokerageSearchParameters params) {
        HomeMapFragment mapFragment = getMapFragment();
        boolean updateWithCircle = mapFragment != null && mapFragment.isDrawMode();

        searchBar.setSearchLocationSummaryDisplay(params, updateWithCircle);
    }

    private void setMapLocationSearchParameters() {
        HomeMapFragment mapFragment = getMapFragment();

        // The viewport is used as the search location only when nothing else defines one: no
        // current location, no drawn polygon, no regions, and known viewport bounds.
        if (brokerageSearchParameters != null && !brokerageSearchParameters.getUseCurrentLocation()
                && !brokerageSearchParameters.isDrawYourOwnSearch()
                && Util.isEmpty(brokerageSearchParameters.getRegions())
                && mapFragment != null && mapFragment.getCurrentViewportBounds() != null) {
            brokerageSearchParameters.setUseMapLocation(true, mapFragment.getCurrentViewportBounds());
        }
    }

    @Override
    public void onExitSearchForm(boolean applied, HomeSearchViewModel.SavedSearchStatus status, boolean filterChanged) {
        // Only an Active status keeps a saved search by id. Any other status clears it.
        if (status instanceof HomeSearchViewModel.SavedSearchStatus.Active) {
            viewModel.setSavedSearch(((HomeSearchViewModel.SavedSearchStatus.Active) status).getSavedSearchId());
        } else {
            viewModel.clearSavedSearch();
        }

        // The filters-applied event is sent only when the form was applied and a filter actually
        // changed.
        if (applied && filterChanged) {
            searchToolBarViewModel.onFiltersApplied();
        }

        hideSearchForm();
        ViewState state = getCurrentViewState();
        state.searchVisible = false;
        showView(state);
    }

    @Override
    public void onPerformSearch(BrokerageSearchParameters brokerageSearchParameters) {
        // A search from the filter form is never a nearest-home search. It is marked as filtered,
        // and as draw-your-own when the parameters carry a polygon.
        brokerageSearchParameters.setNearestHomeForSaleSearch(false);
        SearchRequestType searchRequestType = new SearchRequestType().setFiltered(true);
        if (brokerageSearchParameters.isDrawYourOwnSearch()) {
            searchRequestType.setDYOS(true);
        }
        // Old map results and the saved-search link are cleared before the new search, because the
        // new filters no longer match them.
        clearOldSearchResults();
        viewModel.clearSavedSearch();
        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, searchRequestType);
    }

    private void clearOldSearchResults() {
        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null) {
            mapFragment.clearMap();
        }
        mFreezeResultDisplayForNewSearch = true;
    }

    // searchbar callback
    @Override
    public void onLeftButtonClicked(AbstractSearchBarView.SearchBarState state, String query) {
        homeSearchUseCase.searchCompleted(query);
        searchBoxTracker.backArrowClick(
                query,
                homeSearchUseCase.getLastUsedMarketName(),
                homeSearchUseCase.getLastUsedBusinessMarketId());

        SearchFilterFormFragment searchFilterFormFragment =
                (SearchFilterFormFragment) getSupportFragmentManager()
                        .findFragmentByTag("searchForm");
        // An open filter form is closed without applying. The current saved-search status is
        // passed back unchanged, and no filters-applied event is sent.
        if (searchFilterFormFragment != null && searchFilterFormFragment.isVisible()) {
            onExitSearchForm(false,
                        viewModel.getSavedSearchStatus().getValue(), false);
        } else if (state == AbstractSearchBarView.SearchBarState.SEARCHING) {
            HomeMapFragment mapFragment = getMapFragment();
            // While a polygon is being drawn, Back acts like the clear button.
            if (mapFragment != null && mapFragment.currentlyDrawing()) {
                onClearButtonClicked();
            } else {
                searchBar.restoreToPreviousState();
                searchBar.clearDisplayForSearchPage();
            }
        }
    }

    @Override
    public void onTextFocus(AbstractSearchBarView.SearchBarState state) {
        if (state != AbstractSearchBarView.SearchBarState.SEARCHING) {
            SearchFilterFormFragment searchFilterFormFragment =
                    (SearchFilterFormFragment) getSupportFragmentManager()
                            .findFragmentByTag("searchForm");
            // The form counts as hidden only when it is absent or neither added nor visible. Only
            // then does focusing the text enter searching mode.
            boolean searchFormHidden = searchFilterFormFragment == null
                    || !(searchFilterFormFragment.isAdded() || searchFilterFormFragment.isVisible());
            if (searchFormHidden) {
                // Created lazily so the region calls below never see null parameters.
                if (brokerageSearchParameters == null) {
                    brokerageSearchParameters = new BrokerageSearchParameters();
                }
                homeSearchUseCase.searchInitiated();
                scheduleSearchLongFocusRiftEvent();
                compositeDisposable.add(searchToolBarViewModel.hasFrequentlyViewed()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hasFrequentlyViewed -> {
                            searchBoxTracker.searchFieldClick(
                                    homeSearchUseCase.getLastUsedMarketName(),
                                    myHomeUseCase.getNumClaimedHomes() > 0,
                                    hasFrequentlyViewed,
                                    homeSearchUseCase.getLastUsedBusinessMarketId());
                        }));
                // Null and empty region lists both report 0.
                int numRegions = Util.isEmpty(brokerageSearchParameters.getRegions()) ? 0 : brokerageSearchParameters.getRegions().size();
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("search_bar")
                        .target("search_field")
                        .shouldSendToFA(false)
                        .params(RiftUtil.getParamMap("num_regions", String.valueOf(numRegions)))
                        .build());

                searchBar.refreshRegionListInUI(brokerageSearchParameters.getRegions());
                searchBar.clearText();


                // The list starts fully transparent and is made visible right after its fade-in
                // starts. The toolbar is hidden while the list shows.
                searchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(searchBar.getEditText(), InputMethodManager.SHOW_IMPLICIT);

                AnimatorSet set = new AnimatorSet().setDuration(getResources().getInteger(R.integer.search_bar_tint_animation_duration));
                ObjectAnimator animator = ObjectAnimator.ofFloat(autoCompleteListView,
                        "alpha", 0f, 1f);
                animator.setEvaluator(new FloatEvaluator());
                set.play(animator);
                set.start();
                autoCompleteListView.setVisibility(View.VISIBLE);
                searchToolbar.setVisibility(View.GONE);
            }
            removeGeocodedMarker();
        }
    }

    private void scheduleSearchLongFocusRiftEvent() {
        // The long-focus event fires only if the subscription is still alive two seconds later.
        // Disposing compositeDisposable before then cancels it.
        compositeDisposable.add(Completable.complete().delay(2, TimeUnit.SECONDS)
                .doOnComplete(() -> searchBoxTracker.searchLongFocusClick(
                        homeSearchUseCase.getLastUsedMarketName(),
                        homeSearchUseCase.getLastUsedBusinessMarketId(),
                        homeSearchUseCase.getSearchCompletionTime()))
                .subscribe());
    }

    private void animateAutoCompleteListViewAway() {
        if (searchBar.getEditText().hasFocus()) {
            searchBar.getEditText().clearFocus();
        }
        AnimatorSet set = new AnimatorSet().setDuration(getResources().getInteger(R.integer.search_bar_tint_animation_duration));
        ObjectAnimator animator = ObjectAnimator.ofFloat(autoCompleteListView, "alpha", 1f, 0f);
        animator.setEvaluator(new FloatEvaluator());
        set.play(animator);
        set.start();
        autoCompleteListView.setVisibility(View.GONE);
        searchToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTextLoseFocus(AbstractSearchBarView.SearchBarState state) {
        // The location text is updated before the viewport fallback is applied, and both happen
        // before the suggestion list is hidden.
        setLocationText(brokerageSearchParameters);
        setMapLocationSearchParameters();
        animateAutoCompleteListViewAway();
    }

    @Override
    protected void resolveTabletLayout() {
        // On tablets the suggestion list matches the search bar's width.
        autoCompleteListView.getLayoutParams().width = searchBar.getLayoutParams().width;
    }

    // DYOS
    private void initializeDYOSFloatingActionButton() {
        // Show FAB only if we are in map mode.
        if (getCurrentViewState().mapVisible) {
            // The button is shown only in map mode, but the click listener is attached in every
            // mode.
            drawYourOwnSearchFAB.setVisibility(View.VISIBLE);
        }
        drawYourOwnSearchFAB.setOnClickListener(drawYourOwnSearchFABClickListener);
    }

    private void handleDYOSAction() {
        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null) {
            // The floating button toggles: in draw mode it cancels drawing and searches the
            // viewport, otherwise it starts drawing.
            if (mapFragment.isDrawMode()) {
                exitDYOS(mapFragment);
                updateSearchParamsAndPerformSearch(mapFragment);
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("map")
                        .target("cancel_drawing_button")
                        .build());
            } else {
                // Drawing starts only once the map controller exists; before that, a tap does
                // nothing.
                if (mapFragment.getMapController() != null) {
                    mapFragment.setIsDrawYourOwnSearch(true);
                    mapFragment.createNewDrawYourOwnSearch();
                    if (brokerageSearchParameters == null) {
                        brokerageSearchParameters = new BrokerageSearchParameters();
                    }
                    // Clears every other location source so the drawn polygon becomes the only
                    // one.
                    brokerageSearchParameters.setUseMapLocation(false, null, null);
                    brokerageSearchParameters.setUseCurrentLocation(false);
                    brokerageSearchParameters.setNearestHomeForSaleSearch(false);

                    setupDrawModeUI();
                    mapFragment.enterMapDrawMode();
                    // Cancels in-flight searches so their results do not arrive while the user is
                    // drawing.
                    cancelExistingSearchTasks();
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("map")
                            .target("draw_button")
                            .build());
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("map")
                            .target("draw_button")
                            .shouldSendToFA(false)
                            .build());

                }
            }
        }
    }

    private void exitDYOS(HomeMapFragment mapFragment) {
        exitDrawModeUI();
        mapFragment.exitMapDrawMode();
    }

    private void updateSearchParamsAndPerformSearch(@Nonnull HomeMapFragment mapFragment) {
        // Requires brokerageSearchParameters to be non-null. If the viewport bounds are null, the
        // parameters keep their previous location but the search below still runs.
        if (mapFragment.getCurrentViewportBounds() != null) {
            brokerageSearchParameters.setUseMapLocation(true, mapFragment.getCurrentViewportBounds());
        }
        mapFragment.setIsDrawYourOwnSearch(false);
        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setSearchOnPan(true));
    }

    // DYOS protocol
    @Override
    public void setupDrawModeUI() {
        // Disable list toggle button and the whole search bar while drawing.
        enableListToggle(false);
        HelperExtKt.setAllEnabled(searchToolbar, false);
        toggleDrawYourOwnSearchFAB(true);

        searchBar.setSearchLocationSummaryDisplay(brokerageSearchParameters, true);
        if (searchBar.getClearButton() != null) {
            searchBar.getClearButton().setVisibility(View.VISIBLE);
        }

        showProgressbar(false);
        searchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);
        searchBar.getEditText().setEnabled(false);

        // Show hint.
        dyosHintLayout.setVisibility(View.VISIBLE);
        dyosHintLayout.setAlpha(0f);
        dyosHintLayout.clearAnimation();
        // setListener(null) drops any listener left on the view's reused property animator.
        // Without it, an earlier end callback could fire after this fade-in.
        dyosHintLayout.animate().alpha(1f).setDuration(100).setListener(null).start();
        // The hint is auto-hidden one second after its 100 ms fade-in starts, unless drawing
        // begins first.
        dyosHintTimerHandler.postDelayed(hideDyosHintRunnable, 1000);
    }

    @Override
    public void drawingStarted() {
        dyosHintLayout.setVisibility(View.GONE);
        // Drawing has begun, so the hint is hidden now and the pending auto-hide is cancelled so
        // it cannot run later.
        dyosHintTimerHandler.removeCallbacks(hideDyosHintRunnable);
    }

    @Override
    public void exitDrawModeUI() {
        // Re-enable list toggle button and the search bar.
        enableListToggle(true);
        HelperExtKt.setAllEnabled(searchToolbar, true);
        toggleDrawYourOwnSearchFAB(false);
        searchBar.getEditText().setEnabled(true);
        dyosHintLayout.setVisibility(View.GONE);
    }

    @Override
    public void setupCustomPolygonModeUI() {
        enableListToggle(true);
        HelperExtKt.setAllEnabled(searchToolbar, true);
        toggleDrawYourOwnSearchFAB(true);

        showProgressbar(false);
        searchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHED);
        searchBar.getEditText().setEnabled(true);
    }

    @Override
    public void performSearchOnCustomPolygon(@Nonnull DrawYourOwnSearchController controller) {
        // A polygon needs at least three points, so fewer points run no search. The location
        // source is still marked as draw-your-own either way.
        if (controller.getCoordinates().size() > 2) {
            brokerageSearchParameters.setIsDrawYourOwnSearch(true,
                    controller.getSerializableCoordinates(), controller.getBounds());
            getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setDYOS(true));
        }

        searchLocationSource = SearchLocationSource.DRAW_YOUR_OWN_SEARCH;
    }

    // SearchBar cleanup callbacks
    @Override
    public void onClearButtonClicked() {
        // Clear any saved search.
        viewModel.clearSavedSearch();

        // Remove the text and hide the clear button.
        searchBar.clearText();
        if (searchBar.getClearButton() != null) {
            searchBar.getClearButton().setVisibility(View.INVISIBLE);
        }

        // While the user is editing (bar focused or suggestions showing), clearing removes all
        // regions. A search runs only if regions existed.
        if (searchBar.hasFocus() || autoCompleteListView.getVisibility() == View.VISIBLE) {
            if (!Util.isEmpty(brokerageSearchParameters.getRegions())) {
                // When clearing the search bar, clear all regions.
                brokerageSearchParameters.clearAllRegions();
                searchBar.refreshRegionListInUI(brokerageSearchParameters.getRegions());
                HomeMapFragment homeMapFragment = getMapFragment();
                if (homeMapFragment != null) {
                    homeMapFragment.resetMapRegionData();
                }
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("search_bar")
                        .target("delete_all")
                        .build());

                // Perform user query and no location.
                getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setUserQuery(true).setRegionClear(true));
            }
        } else {
            // Otherwise search on the current viewport bounds.
            HomeMapFragment mapFragment = getMapFragment();
            if (mapFragment != null) {
                // In map mode, clearing leaves draw mode and searches the viewport. In list mode
                // it only updates the stored parameters and sets a flag, with no search here.
                if (getCurrentViewState().mapVisible) {
                    exitDYOS(mapFragment);
                    updateSearchParamsAndPerformSearch(mapFragment);
                } else {
                    if (mapFragment.getCurrentViewportBounds() != null) {
                        // If the viewport bounds aren't null set the use map location to true,
                        // update the bounds and record that the search bar was cleared in list mode.
                        appState.getSearchParameters().setUseMapLocation(true, mapFragment.getCurrentViewportBounds());
                        clearedSearchBarInListMode = true;
                    }

                }
            }
        }

        searchBoxTracker.deleteAllClick(homeSearchUseCase.getLastUsedMarketName(), homeSearchUseCase.getLastUsedBusinessMarketId());
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("search_bar")
                .target("clear_button")
                .build());
        viewModel.clearSavedSearch();
    }

    @Override
    public void onShareButtonClicked() {
        // Falls back to the working parameters when none are set on this activity.
        if (brokerageSearchParameters == null) {
            brokerageSearchParameters = homeSearchUseCase.getWorkingBrokerageSearchParameters();
        }

        Disposable disposable = shareSearchUseCase.getShareSearchUrl(brokerageSearchParameters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((uri, throwable) -> {
                if (throwable != null) {
                    Toast.makeText(HomeSearchResultsActivity.this, R.string.share_link_fail, Toast.LENGTH_SHORT).show();
                    Logger.exception("HomeSRA", "An error occured while building the share link", throwable);
                } else {
                    ShareSheetUtility.openShareSheet(this, uri.toString());
                }
            });

        // Held in compositeDisposable so the callback is dropped once that container is disposed.
        compositeDisposable.add(disposable);

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("header")
                .target("share_button")
                .build());
    }

    @Override
    public void onDeleteRegionClicked(Region region) {
        viewModel.clearSavedSearch();
        // Requires brokerageSearchParameters to be non-null.
        brokerageSearchParameters.removeRegion(region);

        // The region tags are refreshed while suggestions show. Otherwise the collapsed location
        // summary is redrawn.
        if (autoCompleteListView.getVisibility() == View.VISIBLE) {
            searchBar.refreshRegionListInUI(brokerageSearchParameters.getRegions());
        } else {
            searchBar.setSearchLocationSummaryDisplay(brokerageSearchParameters, false);
        }

        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null) {
            mapFragment.resetMapRegionData();
        }

        searchBoxTracker.deleteRegionTagClick(homeSearchUseCase.getLastUsedMarketName(), homeSearchUseCase.getLastUsedBusinessMarketId());
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("search_bar")
                .target("delete_region_tag")
                .shouldSendToFA(false)
                .build());

        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setUserQuery(true));
        animateAutoCompleteListViewAway();
    }
}
