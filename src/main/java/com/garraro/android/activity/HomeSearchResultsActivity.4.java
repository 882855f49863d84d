package com.garraro.android.activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.view.ViewKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.AbstractResultListFragment;
import com.garraro.android.fragment.CustomPolygonMode;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.fragment.dialog.LocationErrorDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.MapUtil;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomeSearchViewModel;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.model.SearchLocationSource;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.UnifiedSearchObjectType;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.model.view.AnimationListener;
import com.garraro.android.repo.tabs.TabPage;
import com.garraro.android.task.SearchApiTask;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchDisambiguator;
import com.garraro.android.util.Util;
import com.garraro.android.util.executeSearchUtils.CachedExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.view.snackbar.SnackbarFactory;
import com.garraro.android.viewmodel.SearchToolbarViewModel;
import java.util.HashMap;
import java.util.List;
import javax.inject.Inject;

/**
 * Search results screen that hosts the map, the result list and the search filter form. On phones
 * the form replaces the results container, and on tablets it is shown as a dialog.
 */
public class HomeSearchResultsActivity extends Hilt_HomeSearchResultsActivity implements SearchDisambiguator,
        AbstractSearchBarView.SearchBarManager, AbstractSearchBarView.SearchBarCallbackListener, CustomPolygonMode,
        ReviewPromptController, TabbedActivityInterface,
        SearchFilterFormFragment.SearchFormFilterFragmentEventListener, LocationPermissionPromptListener {
    private SearchToolbarViewModel searchToolBarViewModel;
    @BindView(R.id.solr_autocomplete_view) protected RecyclerView autoCompleteListView;

    @Inject protected AppState appState;
    @Inject protected SearchQueryParamUseCase searchQueryParamUseCase;

    private TabPage.FindHomes tabPage = new TabPage.FindHomes();
    private HomeSearchViewModel viewModel;

    private CachedExecuteSearchUtil cachedExecuteSearchUtil;

    public BrokerageSearchParameters brokerageSearchParameters;
    protected boolean selectFirstSearchResult = false;
    protected boolean searchFromMap = false;
    protected boolean showSwitchStatusMenu = false;

    protected boolean receivedFirstGisResponse;
    protected boolean receivedFirstAvmResponse;

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        RiftUtil.getParamMap("trim_level", Integer.toString(level));

        // Cached search results are dropped only at these levels. TRIM_MEMORY_UI_HIDDEN and
        // TRIM_MEMORY_BACKGROUND keep the cache.
        switch (level) {
            case TRIM_MEMORY_RUNNING_MODERATE:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_CRITICAL:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_COMPLETE:

                if (cachedExecuteSearchUtil != null) {
                    cachedExecuteSearchUtil.clearCache();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On tablets every attached fragment receives every result, whatever its request code,
        // before the activity handles it.
        if (displayUtil.isTablet()) {
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        // Request codes 200, 201 and 202 are handled here and never reach super. A null intent or
        // a null EXTRA_RESULT makes the result a no-op.
        if (requestCode == 200 && data != null) {
            final MapSaveSearchConfirmationActivity.Result result = (MapSaveSearchConfirmationActivity.Result)data.getSerializableExtra("EXTRA_RESULT");
            if (result == null) return;
            onSavedSearchResult(result.getSavedSearchId(), result.getShouldShowConfirmation());
        } else if (requestCode == 201 && data != null) {
            final SavedSearchEditActivity.Result result = (SavedSearchEditActivity.Result)data.getSerializableExtra("EXTRA_RESULT");
            if (result == null) return;
            if (result.isDeleted()) {
                onClearButtonClicked();
            } else if (result.isEdited()) {
                // An edit with no query string is ignored.
                if (result.getQueryString() == null) return;
                startSavedSearch(result.getSavedSearchId(),
                        new BrokerageSearchParameters(result.getQueryString(), null));
            }
        } else if (requestCode == 202) {
            if (data != null) {
                final String snackbarMessage = data.getStringExtra("EXTRA_RESULT_USER_MESSAGE");
                final View mainContentView = findViewById(R.id.search_results_main_content_view);

                SnackbarFactory.INSTANCE
                        .createSuccessSnackbar(mainContentView, snackbarMessage)
                        .show();
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onSavedSearchResult(final long savedSearchId, final boolean shouldShowConfirmation) {
        viewModel.setSavedSearch(savedSearchId);
        // Without a placeholder the confirmation is skipped, but the saved search id is still
        // recorded.
        if (shouldShowConfirmation && snackBarPlaceholder != null) {
            Snackbar snackbar = Snackbar.make(snackBarPlaceholder, R.string.save_search_saved_message, Snackbar.LENGTH_SHORT);
            // The snackbar is stretched to the full width of its parent.
            snackbar.getView().getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
            snackbar.show();
        }
    }

    @Override
    public String getToolbarTitle() {
        return isSearchFormVisible() ? getString(R.string.search_form_title)
                : getString(R.string.map_view_title);
    }

    @Override
    protected void initializeLocationSearchFAB() {
        // The nearby button shows only while the map is visible.
        if (getCurrentViewState().mapVisible) {
            locationSearchFAB.setVisibility(View.VISIBLE);
        }
        else {
            locationSearchFAB.setVisibility(View.GONE);
        }
        locationSearchFAB.setIcon(R.drawable.ic_nearby);
        locationSearchFAB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The numbers are only initial capacities.
                HashMap<String, String> autoSuggestParams = new HashMap<>(6);
                HashMap<String, String> autoStandardParams = new HashMap<>(3);
                searchLocationSource = SearchLocationSource.NEARBY_MAP_BUTTON;
                RiftUtil.addSolrRiftParams(autoSuggestParams, autoStandardParams, "Current Location",
                        searchBar.getEditText().getText().toString(), HomeSearchResultsActivity.this, null,
                        UnifiedSearchObjectType.NEARBY, searchLocationSource.toString(),
                        homeSearchUseCase.getLastUsedMarketName(), brokerageSearchParameters);

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("map").target("nearby_button").build());

                // The search reuses the activity's parameters object, so the current-location flag
                // stays set for later searches until something clears it.
                if (brokerageSearchParameters == null) {
                    brokerageSearchParameters = new BrokerageSearchParameters();
                }
                brokerageSearchParameters.setUseCurrentLocation(true);
                currentLocationStartTime = System.currentTimeMillis();
                getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters,
                        new SearchRequestType().setUserQuery(true));
            }
        });
    }

    @Override
    protected void showSearchForm() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // An existing form is reused by its tag, so only one form is ever created.
        SearchFilterFormFragment searchFilterFormFragment = (SearchFilterFormFragment)fragmentManager.findFragmentByTag("searchForm");
        if (searchFilterFormFragment == null) {
            // The fallback takes appState's own object, not a copy, so edits in the form also
            // reach appState.
            if (brokerageSearchParameters == null) {
                brokerageSearchParameters = appState.getSearchParameters();
            }

            brokerageSearchParameters.fixUpSearchParametersSourceAndForeclosureStatusType();
            searchFilterFormFragment = SearchFilterFormFragment.Factory.newInstance(brokerageSearchParameters, getRiftPage());
        }

        View searchFormHeader = findViewById(R.id.search_form_header);
        if (searchFormHeader != null && searchFormHeader.getVisibility() == View.VISIBLE) {
            searchFormHeader.setVisibility(View.GONE);
        }

        // This records whether the form was opened from the map view.
        searchFromMap = isMapVisible();

        boolean searchFormNotVisible = !isListVisible() && !isMapVisible();

        // With only the search view showing, the top back stack entry is popped first. The form
        // then takes that entry's place instead of stacking on top of it.
        if (searchFormNotVisible && getFirstView().searchVisible) {
            fragmentManager.popBackStack();
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_up_from_bottom, 0)
                    .addToBackStack("searchForm")
                    .replace(R.id.search_results_container, searchFilterFormFragment, "searchForm")
                    .commit();
        } else if (!displayUtil.isTablet()) {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_up_from_bottom, 0)
                    .addToBackStack("searchForm")
                    .replace(R.id.search_results_container, searchFilterFormFragment, "searchForm")
                    .commit();
        } else if (fragmentManager.findFragmentByTag("searchForm") == null) {
            Log.w("HomeSRA", "Trying to show search form, but already added!");
            searchFilterFormFragment.show(fragmentManager, "searchForm");
        }

        // Running the commits now adds the form before fragmentViewed is called on it.
        fragmentManager.executePendingTransactions();
        searchFilterFormFragment.fragmentViewed();

        // On phones the bottom controls become INVISIBLE and keep their space, while the search
        // bar is removed from layout. Tablets hide the list instead.
        if (displayUtil.isTablet() == false) {
            bottomControls.setVisibility(View.INVISIBLE);
            searchBarContainer.setVisibility(View.GONE);
        } else {
            hideListView(true);
        }
    }

    protected void hideSearchForm() {
        Util.closeKeyboard(this);
        final SearchFilterFormFragment searchFilterFormFragment =
                (SearchFilterFormFragment)getSupportFragmentManager()
                        .findFragmentByTag("searchForm");
        if (searchFilterFormFragment != null) {
            final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            final HomeMapFragment homeMapFragment = (HomeMapFragment) getSupportFragmentManager()
                    .findFragmentByTag("SearchMap");
            if (homeMapFragment != null && homeMapFragment.isHidden()) {
                fragmentTransaction.show(homeMapFragment);
            }
            final Fragment listFragment = getSupportFragmentManager()
                    .findFragmentByTag("SearchHomeList");
            if (listFragment != null && listFragment.isHidden()) {
                fragmentTransaction.show(listFragment);
            }
            if (!displayUtil.isTablet()) {
                final Animation translateAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_to_bottom);
                // On phones the transaction runs only when the slide-down animation ends. Showing
                // the map and list and removing the form then happen together, after the form has
                // visibly left. It allows state loss because the animation can end after the state
                // has been saved.
                translateAnimation.setAnimationListener(new AnimationListener() {
                    @Override public void onAnimationEnd(Animation animation) {
                        fragmentTransaction.remove(searchFilterFormFragment)
                                .commitAllowingStateLoss();
                    }
                });
                final View v = searchFilterFormFragment.getView();
                if (v != null) {
                    v.startAnimation(translateAnimation);
                }
            } else {
                searchFilterFormFragment.dismissAllowingStateLoss();
            }
        }

        // The slide-in plays only when the controls are hidden, so it is never replayed on visible
        // controls.
        if (getCurrentViewState().searchVisible && bottomControls.getVisibility() != View.VISIBLE) {
            bottomControls.startAnimation(slideUpInAnimation);
        }
    }

    /**
     * This records whether the map or the list tab is active, so it can be stored as the last tab.
     */
    private void updateTabPage(Boolean map) {
        tabPage.setMap(map);
        viewModel.updateLastTab(this.tabPage);
    }

    @Override
    protected void onShowMapView() {
        super.onShowMapView();
        updateTabPage(true);
        bottomControls.setVisibility(View.VISIBLE);

        if (searchBarContainer != null) {
            searchBarContainer.setVisibility(View.VISIBLE);
        }
        trackTabNavImpression();
    }

    @Override
    public void onShowListView() {
        super.onShowListView();
        updateTabPage(false);
        bottomControls.setVisibility(View.VISIBLE);

        if (searchBarContainer != null) {
            searchBarContainer.setVisibility(View.VISIBLE);
        }
        trackTabNavImpression();
    }

    @Override
    protected void animateToListFragment(AbstractResultListFragment f) {
        // On phones the map buttons are hidden before the list animates, and onShowListView then
        // records the list tab. The tablet path skips both.
        if (!displayUtil.isTablet()) {
            drawYourOwnSearchFAB.setVisibility(View.GONE);
            locationSearchFAB.setVisibility(View.GONE);
            updateDataSourceAttributionLinkVisibility();
            super.animateToListFragment(f);
            onShowListView();
        } else {
            super.animateToListFragment(f);
        }
    }

    /**
     * Hide the search form header.
     */
    @Override
    public void setActivityDisplayForMapView() {
        super.setActivityDisplayForMapView();
        final View header = findViewById(R.id.search_form_header);
        if (header != null && header.getVisibility() == View.VISIBLE) {
            // Set the animation listener so we get the callback when it's done.
            slideUpOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Noop
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Noop
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // slideUpOutAnimation is a shared field. The listener detaches only once it
                    // has hidden the header, and if the map is no longer visible at that point,
                    // the header stays shown.
                    if (getCurrentViewState().mapVisible) {
                        header.setVisibility(View.GONE);
                        animation.setAnimationListener(null);
                    }
                }
            });
            header.startAnimation(slideUpOutAnimation);
        }
    }

    protected BrokerageSearchParameters getInitialSearchParameters() {
        BrokerageSearchParameters searchParameters = null;

        // Get the value for whether to use next params from the intent
        boolean shouldUseNextSearchParams = getIntent().getBooleanExtra(
                "com.garraro.android.activity.HomeSearchResultsActivity.SOULD_USE_NEXT_SEARCH_PARAMS", false);
        boolean zoomToAvm = getIntent().getBooleanExtra(
                "com.garraro.android.activity.SplashScreenActivity.ZOOM_TO_AVM", false);

        // If it was true, get the next params
        if (shouldUseNextSearchParams) {
            // The next parameters may be absent. The working parameters are the fallback.
            searchParameters = homeSearchUseCase.getNextBrokerageSearchParameters();
        }

        // Still null? Retrieve the working parameters
        if (searchParameters == null) {
            searchParameters = homeSearchUseCase.getWorkingBrokerageSearchParameters();
        }

        // zoomToAvm combined with a current-location search switches to the combined mode.
        // Otherwise it only sets the zoom level flag.
        if (zoomToAvm && searchParameters.getUseCurrentLocation()) {
            searchParameters.useCurrentLocationAndZoomToAvm();
        } else if (zoomToAvm) {
            searchParameters.setZoomToAvmLevel(true);
        }

        return searchParameters;
    }

    /**
     * Open into map view and execute the default no-location search.
     * @param dialog
     */
    @Override
    protected void onInitialLocationErrorDialogFinish(LocationErrorDialogFragment dialog) {
        super.onInitialLocationErrorDialogFinish(dialog);
        // The default search runs only if the user did not go to the location settings.
        if (!dialog.didUserOpenLocationSettings()) {
            performNoLocationDefaultSearch();
        }
    }

    protected void performNoLocationDefaultSearch() {
        HomeMapFragment map = getMapFragment();
        // Nothing happens without a map fragment. The two points are opposite corners of the
        // default area.
        if (map != null) {
            // Corner points of the default bounds used when no location is available
            LatLng warmFuzzyBounds1 = new LatLng(47.738982, -122.440963);
            LatLng warmFuzzyBounds2 = new LatLng(47.5048, -122.21231);
            LatLngBounds bounds = LatLngBounds.builder().include(warmFuzzyBounds1).include(warmFuzzyBounds2).build();

            map.moveToBounds(bounds);

            ExecuteSearchUtil executeSearchUtil = getExecuteSearchUtil();
            BrokerageSearchParameters searchParameters = getInitialSearchParameters();
            // The default bounds go into the parameters before they are registered as the initial
            // search and that request runs.
            searchParameters.setUseMapLocation(true, bounds);
            executeSearchUtil.setInitialSearchParameters(searchParameters);
            executeSearchUtil.performInitialRequest();

            searchBar.getEditText().requestFocus();
            searchBar.clearText();
        }
    }

    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters mParams, SearchRequestType requestType) {
        super.onReceivedSearchRequest(mParams, requestType);

        updateNewMarketIdFromSearchParameters(mParams);

        // appState keeps its own parameters object, so the incoming values are copied into it.
        // From here on mParams is that shared instance, and the fix-ups and filter removals below
        // change appState's parameters directly.
        if (!Util.equals(mParams, appState.getSearchParameters())) {
            appState.getSearchParameters().setAllValuesFrom(mParams);
            mParams = appState.getSearchParameters();
        }

        mParams.fixUpSearchParametersSourceAndForeclosureStatusType();

        if (bouncer.isOn(Feature.BATCH_2_NEW_FILTERS)) {
            if (!homeSearchUseCase.getHasShownDisabledFiltersFlyout()) {
                searchToolBarViewModel.shouldShowDisabledFiltersFlyout(mParams);
            }

            searchQueryParamUseCase.removeAppliedDisabledFiltersInMarketFromSearchParameters(mParams);
        }
        // The badge counts the applied filters left after any disabled ones were removed above.
        searchToolbar.setFiltersActiveCount(homeSearchUseCase.getAppliedBrokerageSearchParameters(mParams).size());

        // Each new request waits again for its first GIS and AVM responses.
        receivedFirstGisResponse = false;
        receivedFirstAvmResponse = false;

        //Keep dyos parameters if the user is on searchOnPan and still on the DYOS flow
        if (requestType.isSearchOnPan() && requestType.isDYOS() && brokerageSearchParameters.isDrawYourOwnSearch()) {
            mParams.set(SearchQueryParam.drawYourOwnSearchPolygon,
                    (String)brokerageSearchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon));
        }

        showSwitchStatusMenu = false;
        HomeMapFragment mapFragment = getMapFragment();

        if (mParams.isDrawYourOwnSearch()) {
            setInitialMapLocationForSavedDYOS(mParams, requestType);
        }

        // Panning keeps the location source when the current search is a drawn polygon or uses the
        // current location. Any other pan clears it. Non-pan searches move the map to the bounds
        // stored in the activity's own parameters, not mParams, and an unreadable poly leaves the
        // map where it is.
        if (requestType.isSearchOnPan() && brokerageSearchParameters != null
                && brokerageSearchParameters.isDrawYourOwnSearch()) {
            // Do nothing.
        } else if (requestType.isSearchOnPan() && brokerageSearchParameters != null
                && brokerageSearchParameters.getUseCurrentLocation()) {
            // Do nothing.
        } else if (requestType.isSearchOnPan()) {
            if (brokerageSearchParameters != null && !brokerageSearchParameters.isDrawYourOwnSearch()
                    && !brokerageSearchParameters.getUseCurrentLocation()) {
                searchLocationSource = null;
            }
        } else if (mapFragment != null && brokerageSearchParameters != null) {
            String bounds = brokerageSearchParameters.getPoly();
            LatLngBounds llb = MapUtil.deserializeCoordinateBounds(bounds);
            if (llb != null) {
                mapFragment.moveToBounds(llb);
            }
        }
    }

    @Override
    public void onExecutingSearchRequest(BrokerageSearchParameters mParams, SearchApiTask task, SearchRequestType requestType) {
        if (brokerageSearchParameters == null) {
            Logger.w("HomeSRA", "HomeSearchResultActivity#performSearch = Search parameters unexpectedly null");
            brokerageSearchParameters = new BrokerageSearchParameters();
        }

        // This is an identity check. When a different instance arrives, its values are copied into
        // the activity's own object, so brokerageSearchParameters always ends up holding the
        // executing search's values, including the zoom-to-AVM flag.
        if (mParams != brokerageSearchParameters) {
            brokerageSearchParameters.setAllValuesFrom(mParams);
            brokerageSearchParameters.setZoomToAvmLevel(mParams.getZoomToAvmLevel());
        }

        // This flag is only ever set here, never cleared, so it stays on for later searches.
        if (mParams.getNearestHomeForSaleSearch()) {
            selectFirstSearchResult = true;
        }

        setSortMethodsFromParameters(brokerageSearchParameters);

        // The list-only view shows no loading bar.
        if (searchLoadingProgressBar != null && !getCurrentViewState().equals(ViewState.listOnlyViewState())) {
            setProgressBarParams();
            showProgressbar(true);
        }

        HomeMapFragment mapFragment = getMapFragment();

        // Draw mode is left when the new search is not a drawn one, or when it is a saved search.
        if ((!mParams.isDrawYourOwnSearch() || requestType.isSaved()) && mapFragment != null && mapFragment.isDrawMode()) {
            exitDYOS(mapFragment);
        }

        // The summary and search bar state are not touched while the autocomplete list is showing,
        // or when the request clears the region.
        if (!requestType.isRegionClear() && !ViewKt.isVisible(autoCompleteListView)) {
            searchBar.setSearchLocationSummaryDisplay(brokerageSearchParameters, false);

            // continuing search with no region here indicates we are waiting for the user to choose the location of the
            // saved search, the search UX should not reflect a running search (until they make a choice)
            if (requestType.isContinuingSearch() && Util.isEmpty(mParams.getRegions()) && !mParams.isDrawYourOwnSearch()) {
                searchBar.setCurrentState(AbstractSearchBarView.SearchBarState.WAITING);
            } else {
                searchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHED);
            }
        }
    }

    @Override
    public void onSearchLocationNotProvided(BrokerageSearchParameters mParams, SearchRequestType requestType) {
        // A location is needed when the current location is requested or when either coordinate is
        // missing.
        if (mParams.getUseCurrentLocation() || mParams.get(SearchQueryParam.latitude) == null
                || mParams.get(SearchQueryParam.longitude) == null) {
            // With permission granted but no enabled provider, or after an earlier failure, an
            // error dialog is shown. If the user does not open settings, the most recent history
            // entry becomes the search. With an empty history the parameters are left unchanged.
            if (legacyRedfinLocationManager.hasLocationPermission() &&
                (!legacyRedfinLocationManager.hasEnabledProvider() || failedToGetLocation)) {

                final DialogFragment locationErrorDialog = legacyRedfinLocationManager
                        .getLocationErrorDialog(new LocationErrorDialogFragment.LocationErrorDialogListener() {
                            @Override
                            public void onLocationErrorDialogFinish(LocationErrorDialogFragment dialog) {
                                showProgressbar(false);
                                dismissProgressDialog();
                                if (!dialog.didUserOpenLocationSettings()
                                        && appState.getSearchHistory().size() > 0) {
                                    // fall back to the most recent search in the history
                                    appState.getSearchParameters().setAllValuesFrom((BrokerageSearchParameters) appState
                                            .getSearchHistory().get(0));
                                    brokerageSearchParameters = appState.getSearchParameters();
                                }
                            }
                        });

                // This is set before the dialog is added, so it is already in place by the time
                // the dialog finishes.
                shouldPerformSearch = true;

                // Display error dialog.
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(locationErrorDialog, "errorDialog");
                ft.commitAllowingStateLoss();
                return;
            }

            // Without location permission only the message is set. The waiting flags stay as they
            // were.
            progressDialog.setMessage("Getting Location...");
            if (legacyRedfinLocationManager.hasLocationPermission()) {
                waitingForLocation = true;
                locationBlockDialogShown = true;
            }
        }
    }
}
