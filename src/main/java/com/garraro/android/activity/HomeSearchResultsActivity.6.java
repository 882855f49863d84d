package com.garraro.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.garraro.android.R;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.RiftPage;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.fragment.CustomPolygonMode;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.fragment.dialog.LocationErrorDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomeSearchViewModel;
import com.garraro.android.model.Region;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.model.SearchLocationSource;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.RegionVisibilityHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchDisambiguator;
import com.garraro.android.util.SingleHomeCallback;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.view.dialog.OutOfAreaDialogHelper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * Displays search results as a map with optional list view.
 */
public class HomeSearchResultsActivity extends Hilt_HomeSearchResultsActivity implements SearchDisambiguator,
        AbstractSearchBarView.SearchBarManager, AbstractSearchBarView.SearchBarCallbackListener, CustomPolygonMode, ReviewPromptController,
        TabbedActivityInterface, SearchFilterFormFragment.SearchFormFilterFragmentEventListener, LocationPermissionPromptListener {

    private SearchBoxTracker searchBoxTracker;

    @Inject
    protected NavigationHelper navigationHelper;

    @Inject
    protected AppState appState;

    private HomeSearchViewModel viewModel;

    public BrokerageSearchParameters brokerageSearchParameters;

    // Used to make sure that the no results dialog isn't shown before all APIs have returned.
    protected boolean receivedFirstGisResponse;
    protected boolean receivedFirstAvmResponse;

    @Override
    public void onLocationTimeout() {
        super.onLocationTimeout();
        if (waitingForLocation) {
            dismissProgressDialog();

            DialogFragment errorDialog = legacyRedfinLocationManager
                    .getLocationErrorDialog(new LocationErrorDialogFragment.LocationErrorDialogListener() {
                        @Override
                        public void onLocationErrorDialogFinish(LocationErrorDialogFragment dialog) {
                            // On location error dialog finish, hide the progress bar if the map exists
                            HomeMapFragment mapFragment = (HomeMapFragment) getSupportFragmentManager()
                                    .findFragmentByTag("SearchMap");
                            if (mapFragment != null) {
                                showProgressbar(false);
                            }
                        }
                    });

            // deploy dialog
            shouldPerformSearch = true;
            errorDialog.show(getSupportFragmentManager(), "errorDialog");
        }
    }

    @Override
    public boolean handleOnLocationChanged(Location location) {
        HomeMapFragment mapFragment = (HomeMapFragment) getSupportFragmentManager()
                .findFragmentByTag("SearchMap");
        // The map may not exist yet. The base class still receives the location either way.
        if (mapFragment != null)
            mapFragment.setLocation(location);

        return super.handleOnLocationChanged(location);
    }

    @Override
    public void onLocationClientConnected() {
        super.onLocationClientConnected();

        // Nearby direct-access homes are only handled when the map will be shown.
        if (willMapBeVisibleOnLayout()) {
            handleNearbyDirectAccessHomes();
        }
    }

    @Override
    protected void handleOutOfArea() {
        // When this activity has no parameters of its own, the ones stored in app state are used.
        BrokerageSearchParameters searchParameters = brokerageSearchParameters == null ? appState.getSearchParameters() : brokerageSearchParameters;
        // disable the "save search" button in the nav bar since we don't support this
        if (searchToolbar != null)
            searchToolbar.setSavedSearchButtonEnabled(false);

        // Null parameters and current-location searches fall back to the base handling.
        // Map-location searches show a banner. Any other search only has its save button disabled.
        if (searchParameters == null || searchParameters.getUseCurrentLocation()) {
            super.handleOutOfArea();
        } else if (searchParameters.getUseMapLocation()) {
            showOutOfAreaBanner();
        }
    }

    @Override
    public void handleOutOfArea(final String unrecognizedText, final String regionId, final Integer regionType, boolean showNotifyDialog, boolean isGeocoded) {
        TrackingController trackingController = getOutOfAreaDialogTrackingController();
        String ids[];
        final String finalRegionId;
        // Region ids look like "<type>_<number>"; keep only the numeric part
        if (!StringUtil.isNullOrEmpty(regionId) && (ids = regionId.split("_")).length == 2 && ids[1].matches("\\d+")) {
            // Only an id of exactly two parts with a numeric second part is kept. For example,
            // "6_1234" gives "1234", while "6_x", "1234" or "6_1_2" all give null.
            finalRegionId = ids[1];
        } else {
            finalRegionId = null;
        }
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBar.getEditText().requestFocus();
                // Clear the current text
                searchBar.clearText();
                // force-show the keyboard for this editText
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInputFromWindow(searchBar.getWindowToken(),
                                InputMethodManager.SHOW_FORCED, 0);
            }
        };

        if (showNotifyDialog) {
            // Dialogs must be created and shown on the UI thread, and this method may be called
            // from elsewhere.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This avoids stacking a second out-of-area dialog on one that is already on
                    // screen.
                    if (outOfAreaDialog == null || !outOfAreaDialog.isShowing()) {
                        outOfAreaDialog = OutOfAreaDialogHelper.getDialog(HomeSearchResultsActivity.this,
                                OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService, unrecognizedText, getString(R.string.out_of_area_title),
                                getString(R.string.out_of_area_recognized_region_message, unrecognizedText),
                                onClickListener, trackingController,
                                finalRegionId, String.valueOf(regionType), displayUtil);

                        // Dismissing the dialog, by any route, is reported as a close click.
                        outOfAreaDialog.setOnDismissListener(dialogInterface -> {
                            searchBoxTracker.outOfAreaDialogCloseClick(unrecognizedText, homeSearchUseCase.getLastUsedMarketName(),
                                    homeSearchUseCase.getLastUsedBusinessMarketId());
                        });

                        outOfAreaDialog.show();

                        Map<String, String> params = RiftUtil.getParamMap("search_string", unrecognizedText,
                                "search_action", "enter",
                                "string_source", isGeocoded ? "google_geocoder_fallback" : "user");

                        searchBoxTracker.outOfAreaDialogImpression(unrecognizedText, homeSearchUseCase.getLastUsedMarketName(),
                                homeSearchUseCase.getLastUsedBusinessMarketId());
                        trackingController.legacyTrackEvent(
                                TrackingEventDataBuilderKt.impressionEventBuilder()
                                        .section("out_of_area_dialog")
                                        .params(params)
                                        .shouldSendToFA(false)
                                        .build()
                        );
                    }
                }
            });
        } else {
            // Without a notify dialog, the feedback form opens directly.
            OutOfAreaDialogHelper.showFeedbackForm(this, OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService,
                    unrecognizedText, finalRegionId, regionType.toString(), displayUtil);
        }
    }

    /*
     * <p>
     * Updates the search parameters and initiates the drawing of the
     * selected home.
     * </p>
     * @param homeResults
     *    The search result containing the redfin home.
     * @param url
     *    The search url that this call is a result of.
     */
    @Override
    public void handleDisambiguatedHome(GISHomeSearchResult homeResults, String url) {

        // Ensures there is something to copy.
        if (brokerageSearchParameters == null)
            brokerageSearchParameters = new BrokerageSearchParameters();

        // work on a copy of the current search parameters
        BrokerageSearchParameters params = new BrokerageSearchParameters(brokerageSearchParameters);
        // Only a single-home result turns the copy into an address search. With several results
        // the copy keeps the current regions and is still added to history.
        if (homeResults.getSearchResults().size() == 1) {
            updateMarketIdFromDisambiguatedHome(homeResults.getSearchResults());
            params.clearAllRegions();          // don't hold on to previous regions if we click on a home
            params.setAddressSearch(true);
            params.setSearchQueryText(VisibilityHelper.buildStreetAddressString(homeResults.getSearchResults().get(0).getAddress()));
            params.setSearchUrl(url);
        }

        // display the results on phones
        if (!displayUtil.isTablet()) {
            // Only phones draw the result here. On tablets only history and the home callback
            // below act.
            searchRequestType = new SearchRequestType().setAddressSearch(true);
            this.jsonResults = homeResults;
            displayResults(homeResults, null, false);
        }
        // History receives the copy, so brokerageSearchParameters itself keeps its regions and
        // flags.
        addSearchToHistory(params);

        // The detail page is opened with the map or list as its source, depending on which one is
        // visible now.
        LDPOpenSource source = getCurrentViewState().mapVisible ? LDPOpenSource.SEARCH_MAP : LDPOpenSource.SEARCH_LIST;
        SingleHomeCallback singleHomeCallback = new SingleHomeCallback(this, navigationHelper, false, 0, false, false, source, displayUtil);
        singleHomeCallback.handleCallback(homeResults, null);
    }

    /**
     * Whenever we get a search result for a particular home, we check if the market id has changed,
     * and update appropriate values accordingly.
     */
    public void updateMarketIdFromDisambiguatedHome(List<GISHome> homes) {
        // Precondition: homes is not empty. A null market id, or one equal to the last used id,
        // leaves the stored market id and the flyout flag unchanged.
        Long marketId = homes.get(0).getMarketId();
        Long previousMarketId = homeSearchUseCase.getLastUsedSearchMarketId();
        if (marketId != null && !marketId.equals(previousMarketId)) {
            // Clearing the flag before storing the new market id lets the disabled-filters flyout
            // show again in the new market.
            homeSearchUseCase.setHasShownDisabledFiltersFlyout(false);
            homeSearchUseCase.setLastUsedSearchMarketId(marketId);
        }
    }

    @Override
    public void handleDisambiguatedRegion(Region region,
                                          SearchRequestType searchRequestType, boolean isFiltered) {
        // Save region for future searches
        appState.getSearchFormLocationHistory().put(region.getName(), null);

        // Add selected region to SearchParameters object
        if (brokerageSearchParameters == null)
            brokerageSearchParameters = new BrokerageSearchParameters();

        // A filtered search replaces all regions with this one. Otherwise the region is added to
        // those already selected.
        if(isFiltered)
            brokerageSearchParameters.clearAllRegions();

        brokerageSearchParameters.addRegion(region);

        // Reset the map's region data since this is a new search
        HomeMapFragment mapFragment = getMapFragment();
        // There may be no map fragment. In that case only the outline drawing and the search run.
        if (mapFragment != null)
            mapFragment.resetMapRegionData();

        // Draw the outlines of the selected regions
        getResultsDisplayUtil().getMapDisplayUtil().drawRegionOutlinesForParameters(brokerageSearchParameters, true);

        // Default to user performed search
        if (searchRequestType == null)
            searchRequestType = new SearchRequestType().setUserQuery(true);

        // Perform the search
        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, searchRequestType);
        // The geocoded marker is removed after the new search has been started.
        removeGeocodedMarker();
    }

    /**
     * Handles displaying a "location not found" dialog
     *
     * @param location The location that was not found
     */
    @Override
    public void handleLocationNotFound(final String location) {
        if (this.brokerageSearchParameters == null)
            this.brokerageSearchParameters = new BrokerageSearchParameters();

        // Dismiss the search form if it is visible
        if (getCurrentViewState().searchVisible){
            // Closes the search form before the not-found dialog appears over it.
            onExitSearchForm(false, (HomeSearchViewModel.SavedSearchStatus) viewModel.getSavedSearchStatus().getValue(), false);
        }

        // This event is sent only when the field is set. The second impression below is sent
        // regardless.
        if (trackingController != null)
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("location_not_found")
                            .target("location_not_found_dialog")
                            .params(RiftUtil.getParamMap("search_string", location))
                            .build());

        // If no regions set, search current location or current map location
        if (Util.isEmpty(this.brokerageSearchParameters.getRegions())) {
            // The current map viewport is preferred. The device location is used only when there
            // is no map or it has no bounds yet.
            if (getMapFragment() != null && getMapFragment().getCurrentViewportBounds() != null) {
                this.brokerageSearchParameters.setUseMapLocation(true, getMapFragment().getCurrentViewportBounds());
            } else {
                brokerageSearchParameters.setUseCurrentLocation(true);
            }
        }

        // This local variable hides the field used above, so the event below always goes through
        // the out-of-area tracking controller, even when the field is null.
        TrackingController trackingController = getOutOfAreaDialogTrackingController();

        // on the main thread show a dialog that displays invalid or unrecognized locations
        if (outOfAreaDialog == null || !outOfAreaDialog.isShowing()) {
            // Posting to the main looper puts the dialog on the UI thread whatever thread this is
            // called from.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    // Showing can throw BadTokenException once the activity window is gone. That
                    // case is only logged.
                    outOfAreaDialog = OutOfAreaDialogHelper.getDialog(HomeSearchResultsActivity.this,
                            OutOfAreaDialogHelper.OutOfAreaQueryType.LocationNotFound, location, getString(R.string.location_not_found_title),
                            getString(R.string.location_not_found_message, location, location),
                            view -> {
                                // Restores the unmatched text in the search bar so the user can
                                // edit it.
                                searchBar.setText(location);
                                // Highlight the text for easy overwriting
                                searchBar.getEditText().selectAll();
                            }, trackingController, displayUtil);
                    outOfAreaDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    // the window is not available; just log the error
                    Logger.exception("HomeSRA", "Bad token exception");
                }
            });
        }

        Map<String, String> params = new HashMap<>();
        params.put("location_string", location);

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.impressionEventBuilder()
                        .section("location_not_found")
                        .target("location_not_found_dialog")
                        .params(params)
                        .shouldSendToFA(false)
                        .build());
    }

    @Override
    public void onFragmentAnimationEnd(Fragment fragment, Animation animation) {
        super.onFragmentAnimationEnd(fragment, animation);
        // This tag is the same one isSearchFormVisible looks up.
        if ("searchForm".equals(fragment.getTag())) {
            // After the search filter form animation ends, hide the map and list fragments
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Both fragments are hidden in one transaction. A fragment that is not found is
            // skipped.
            HomeMapFragment fragment1 = (HomeMapFragment) getSupportFragmentManager().findFragmentByTag("SearchMap");
            if (fragment1 != null)
                transaction.hide(fragment1);

            Fragment fragment2 = getSupportFragmentManager().findFragmentByTag("SearchHomeList");
            if (fragment2 != null)
                transaction.hide(fragment2);

            transaction.commit();
        } else if (getCurrentViewState().mapVisible) {
            // Show the fabs that are used for locating the current position and drawing specific areas
            locationSearchFAB.setVisibility(View.VISIBLE);
            drawYourOwnSearchFAB.setVisibility(View.VISIBLE);
            updateDataSourceAttributionLinkVisibility();
        }
    }

    private void updateDataSourceAttributionLinkVisibility() {
        // Starting from GONE means that a missing view state, a hidden map or no recently searched
        // home leaves the link hidden.
        dataSourceAttributionLink.setVisibility(View.GONE);
        if (getCurrentViewState() != null && getCurrentViewState().mapVisible
                && appState.getRecentlySearchedHome() != null) {
            dataSourceAttributionLink.setVisibility(RegionVisibilityHelper.shouldShowMapDataSourceAttributionLink(appState.getRecentlySearchedHome().getCountryCode()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public String getTrackingPageName() {
        return getRiftPage().getName(false);
    }

    public RiftPage getRiftPage() {
        // Tablet takes precedence over list visibility. Phones showing the map stay on SEARCH_MAP.
        RiftPage riftPage = RiftPage.SEARCH_MAP;

        if (displayUtil.isTablet()) {
            riftPage = RiftPage.SEARCH_TABLET;
        } else if (getCurrentViewState().listVisible) {
            riftPage = RiftPage.SEARCH_LIST;
        }
        return riftPage;
    }

    @Override
    public SearchResultSortMethod getLastSortMethod() {
        BrokerageSearchParameters bsp = appState.getSearchParameters();
        // A nearest-home search always sorts by distance. With no saved sort, location-based
        // searches default to distance and the rest to the default order. Assumes app state holds
        // parameters.
        if (bsp.getNearestHomeForSaleSearch()) {
            return SearchResultSortMethod.DISTANCE;
        } else if (homeSearchUseCase.getLastSearchSortMethod() == null) {
            return bsp.getUseCurrentLocation() || bsp.getUseMapLocation() ? SearchResultSortMethod.DISTANCE : SearchResultSortMethod.DEFAULT;
        } else {
            return homeSearchUseCase.getLastSearchSortMethod();
        }
    }

    @Override
    public boolean isLastSortReversed() {
        return homeSearchUseCase.isLastSearchSortReversed();
    }

    @Override
    public void saveLastSortMethod(SearchResultSortMethod sortType, boolean isSortReversed) {
        homeSearchUseCase.setLastSearchSortMethod(sortType);
        homeSearchUseCase.setLastSearchSortReversed(isSortReversed);
    }

    @Override
    public void handleNoResults() {
        // Without a request type there is nothing to report or retry.
        if (searchRequestType == null) {
            return;
        }

        // If the search filter form is visible, only update the results display.
        if (getCurrentViewState().searchVisible) {
            // While the form is open, no dialog or tracking is done.
            updateResultsDisplay(false);
            return;
        }

        // This does not return. An initial request still goes on to the pan check and to the
        // no-results handling below.
        if (searchRequestType.isInitialRequest() && receivedFirstGisResponse) {
            // An initial search with no results counts as completed
            updateResultsDisplay(false);
        }

        // Pan searches may still have updated the display above, but they never show a dialog or
        // retry.
        if (searchRequestType.isSearchOnPan() ) {
            // Don't show the no results dialog for a search on pan
            return;
        }

        // The retry and the dialog both wait until the first GIS and AVM responses have arrived.
        // If either is still missing, the method ends silently and the next empty result decides.
        if (receivedFirstAvmResponse && receivedFirstGisResponse) {
            // Retry a current location search as a nearest home for sale search
            if (bouncer.isOn(Feature.ANDROID_NEAREST_NEIGHBOR_SEARCH)
                    && brokerageSearchParameters.getUseCurrentLocation()
                    && !brokerageSearchParameters.isSoldSearch()
                    && !brokerageSearchParameters.getNearestHomeForSaleSearch()
                    && searchLocationSource != SearchLocationSource.NEARBY_HOME_VALUES) {
                // The flag is set on the shared parameters before retrying, so if the nearest-home
                // search also comes back empty, the condition above no longer matches and the
                // no-results dialog is shown instead of retrying again.
                brokerageSearchParameters.setNearestHomeForSaleSearch(true);
                SearchRequestType requestType = new SearchRequestType().setUserQuery(true).setNearestHomesSearch(true);
                getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, requestType);
                return;
            }
            // Tablets always report "map", even when a list is visible.
            String searchView = (!displayUtil.isTablet() && getCurrentViewState().listVisible) ? "list" : "map";
            String userAction;
            if (searchRequestType.isFiltered()) {
                userAction = "apply_filter";
            } else if (searchLocationSource != null) {
                userAction = searchLocationSource.toString();
                // The location source is used for one report and then cleared. A later empty
                // result reports "search" and no longer matches the NEARBY_HOME_VALUES exclusion
                // in the retry check.
                searchLocationSource = null;
            } else
                userAction = "search";

            Map<String, String> params = RiftUtil.getParamMap("search_view", searchView, "user_action", userAction);
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("no_results_view")
                            .params(params)
                            .build());

            // The dialog is built on the UI thread because this callback may arrive on another
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // if search can be made less restrictive, handle accordingly
                    if (brokerageSearchParameters.canMakeLessRestrictive()) {
                        // Show dialog that informs the user of no results and allows the
                        // user to loosen the seach restrictions
                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeSearchResultsActivity.this);
                        builder.setTitle(getNoResultsTitle());
                        builder.setMessage(getNoResultsMessage());
                        builder.setCancelable(true);
                        builder.setPositiveButton(getString(R.string.no_results_can_loosen_positive),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Show the search form
                                        showView(ViewState.searchFormViewState());
                                    }
                                });
                        builder.setNegativeButton(getString(R.string.no_results_can_loosen_negative),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // No-op
                                    }
                                });
                        builder.show();
                    } else {
                        // search can't be loosened, inform the user to try a different search
                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeSearchResultsActivity.this);
                        builder.setTitle(getNoResultsTitle());
                        builder.setMessage(getString(R.string.no_results_cannot_loosen_message));
                        builder.setNeutralButton(getString(R.string.no_results_cannot_loosen_neutral_button),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // No-op
                                    }
                                });
                        builder.show();
                    }

                    // After the dialog, the outlines of any selected regions are drawn again.
                    if (brokerageSearchParameters != null && !Util.isEmpty(brokerageSearchParameters.getRegions()))
                        getResultsDisplayUtil().getMapDisplayUtil().drawRegionOutlinesForParameters(brokerageSearchParameters, true);
                }
            });
        }
    }

    @Override
    protected String getNoResultsMessage() {
        if (brokerageSearchParameters == null) {
            // Without parameters there are no regions or criteria to list, so a fixed message is
            // used.
            return "Sorry, no listings matched your search criteria. Please try a less restrictive search.";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Sorry, no listings");

        // add region list if it isn't empty
        if (!Util.isEmpty(brokerageSearchParameters.getRegions())) {
            builder.append(" in ");
            List<Region> regions = brokerageSearchParameters.getRegions();
            // Names are joined with commas. For example, regions A and B give " in A, B".
            for (int i = 0; i < regions.size(); i++) {
                builder.append(regions.get(i).getName());
                if (i < regions.size() - 1)
                    builder.append(", ");
            }
        }

        builder.append(" matched your search criteria:\n\n");
        builder.append(brokerageSearchParameters.getBulletedDescription());
        builder.append("\n\nWould you like to perform a less restrictive search?");
        return builder.toString();
    }

    @Override
    protected String getNoResultsTitle() {
        return getString(R.string.no_results_title);
    }

    /**
     * Returns true if the searchFormFilterFragment is added and is neither detached nor being removed.
     */
    @Override
    protected boolean isSearchFormVisible() {
        SearchFilterFormFragment searchFormFilterFragment =
                (SearchFilterFormFragment) getSupportFragmentManager().findFragmentByTag("searchForm");

        // A form that is added but detached, or that is being removed, counts as not visible.
        if ((searchFormFilterFragment != null && searchFormFilterFragment.isAdded() && !searchFormFilterFragment.isDetached()) &&
                !searchFormFilterFragment.isRemoving()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onSearchRequested() {
        showView(ViewState.searchFormViewState());
        // Returning false stops the system search box from opening on top of the form.
        return false; // don't go ahead and show the search box
    }

    @Override
    protected RedfinActivityView getRedfinActivityView() {
        return RedfinActivityView.HOME_SEARCH;
    }

    @Override
    public AbstractSearchBarView getSearchBar() {
        return searchBar;
    }

    @Override
    protected void doRequest() {
        // skip the request when a search text was passed in the intent
        if (!getIntent().hasExtra("EXTRA_SEARCH_TEXT")) {
            super.doRequest();
        }
    }
}
