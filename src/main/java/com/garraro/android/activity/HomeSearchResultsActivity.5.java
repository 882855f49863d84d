package com.garraro.android.activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.gms.maps.GoogleMap;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.cop.CopSearchListItemViewModel;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RegionLookUpUseCase;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.fragment.AbstractHomeListFragment;
import com.garraro.android.fragment.CustomPolygonMode;
import com.garraro.android.fragment.HomeListFragment;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.GmapController;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AbstractMappableSearchResultSet;
import com.garraro.android.model.AppState;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.HomeSearchViewModel;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.model.SearchLocationSource;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.clusters.GISCluster;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.ListingPhotoType;
import com.garraro.android.model.map.GISSearchMasterResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.task.LocationGeocodingTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.GISHomeMarkerRenderer;
import com.garraro.android.util.GeoCache;
import com.garraro.android.util.NullDataFromApiException;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchDisambiguator;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.executeSearchUtils.CachedExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.ExecuteMultipleSearchUtil;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.util.resultsDisplayUtils.BoundingBoxMapDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.BoundingBoxResultsDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.ListDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.SearchFormResultCountDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.view.AbstractSearchBarView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * Home search screen. Search calls go through a caching wrapper, and first AVM and GIS responses
 * are recorded separately.
 */
@AndroidEntryPoint
public class HomeSearchResultsActivity extends AbstractSearchResultsActivity<GISHome> implements SearchDisambiguator,
        AbstractSearchBarView.SearchBarManager,
        AbstractSearchBarView.SearchBarCallbackListener,
        CustomPolygonMode,
        ReviewPromptController, TabbedActivityInterface, SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
        LocationPermissionPromptListener {

    protected boolean receivedFirstAvmResponse;
    protected boolean receivedFirstGisResponse;

    /**
     * Used once: it is consumed by the next result set shown on an added map fragment.
     */
    protected boolean selectFirstSearchResult = false;

    public BrokerageSearchParameters brokerageSearchParameters;

    @Inject
    protected RegionLookUpUseCase regionLookupUseCase;

    @Inject
    GeoCache geoCache;

    @Inject
    GISHomeMarkerRenderer markerRenderUtil;

    @Inject
    protected AppState appState;

    @Inject
    protected LoginManager loginManager;

    @Inject
    protected GISHomeMarkerRenderer markerRenderer;

    @Inject
    protected MobileConfigUseCase mobileConfigUseCase;

    @Inject
    protected VisibilityHelper  visibilityHelper;

    /**
     * While true, displayResults draws nothing, including the geocoded marker.
     * onSearchResultsReceived clears it first thing, so each arriving result unfreezes the
     * display.
     */
    private boolean mFreezeResultDisplayForNewSearch = false;

    private boolean isFirstMapZoom = true;
    private CachedExecuteSearchUtil cachedExecuteSearchUtil;

    @BindView(R.id.solr_autocomplete_view) protected RecyclerView autoCompleteListView;

    private SearchResultsDisplayUtil mNearestHomeForSaleDisplayUtil;

    private HomeSearchViewModel viewModel;


    /**
     * The saved search is also left alone when there are no search parameters.
     */
    @Override
    public void onRegionsCleared() {
        // Clear the saved search unless this is a draw-your-own search.
        if (brokerageSearchParameters != null && !brokerageSearchParameters.isDrawYourOwnSearch()) {
            viewModel.clearSavedSearch();
        }

        super.onRegionsCleared();
    }

    /**
     * Holds schools that arrived while the map showed clusters. They are drawn by the next results
     * callback whose first mapped item is not a cluster, and they are dropped at the end of every
     * results callback, so they survive only one result set.
     */
    private List<SchoolMarkerInfo> pendingSchools;
    @Override
    public void onSchoolResultsReceived(List<SchoolMarkerInfo> schools, Throwable exception) {
        super.onSchoolResultsReceived(schools, exception);
        // Cleared before the response is checked, so a failed or null school response also
        // discards schools held from an earlier call.
        pendingSchools = null;
        if (exception != null) {
            Logger.exception("HomeSearchResultsActivity", "Error getting school results", exception);
        } else if (schools == null) {
            Logger.exception("HomeSearchResultsActivity", "School search returned null!", new NullDataFromApiException("SchoolMarkerInfo"));
        } else {
            HomeMapFragment homeMapFragment = getMapFragment();
            if (homeMapFragment != null) {
                GmapController gmapController = homeMapFragment.getMapController();
                if (gmapController != null) {
                    // A cluster map means many pins, so schools are held back instead of being
                    // drawn over them.
                    if (gmapController.isShowingClusters()) {
                        pendingSchools = schools;
                    } else {
                        gmapController.setSchoolMarkers(schools);
                    }
                }
            }
        }
    }


    /**
     * Nearest-home-for-sale searches always sort by distance. Without a remembered sort,
     * location-based searches default to distance and others to DEFAULT; otherwise the remembered
     * sort is reused. The reverse flag is always taken from the last search.
     */
    protected void setSortMethodsFromParameters(BrokerageSearchParameters searchParameters) {
        if (searchParameters.getNearestHomeForSaleSearch()) {
            sortMethod = SearchResultSortMethod.DISTANCE;
        } else if (homeSearchUseCase.getLastSearchSortMethod() == null) {
            sortMethod = (searchParameters.getUseCurrentLocation() || searchParameters.getUseMapLocation()) ? SearchResultSortMethod.DISTANCE : SearchResultSortMethod.DEFAULT;
        } else {
            sortMethod = homeSearchUseCase.getLastSearchSortMethod();
        }

        // Check first if the last used sort method is OK to use
        List<SearchResultSortMethod> availableSortMethods = Arrays.asList(SearchResultSortMethod.getSortMethods(getRedfinActivityView(), searchParameters.isNearbySearch(),
                searchParameters.isSoldSearch(), visibilityHelper.canShowDaysOnMarketInCurrentRegion(homeSearchUseCase)));

        // A sort method not offered for this kind of search (nearby, sold, days-on-market support)
        // is replaced by DISTANCE.
        if (!availableSortMethods.contains(sortMethod)) {
            sortMethod = SearchResultSortMethod.DISTANCE;
        }

        reverseSort = homeSearchUseCase.isLastSearchSortReversed();
    }

    /**
     * The map viewport is stored first, so the history entry restores the same map view.
     */
    protected void addSearchToHistory(BrokerageSearchParameters searchParameters) {
        HomeMapFragment mapFragment = (HomeMapFragment) getSupportFragmentManager().findFragmentByTag("SearchMap");
        if (mapFragment != null && mapFragment.getSerializedViewport() != null) {
            searchParameters.setMapViewport(mapFragment.getSerializedViewport());
        }

        final Double latitude = searchParameters.get(SearchQueryParam.latitude);
        final Double longitude = searchParameters.get(SearchQueryParam.longitude);

        // Location-based searches are named by reverse geocoding. With a null latitude or
        // longitude they are added to history without a name.
        if (searchParameters.getUseCurrentLocation() || searchParameters.getUseMapLocation()) {
            if (latitude == null || longitude == null) {
                Log.w("redfin", "Cannot geocode search with null latitude/longitude");
                appState.addSearchToHistory(new BrokerageSearchParameters(searchParameters));
            } else {
                new LocationGeocodingTask(this, latitude, longitude, new Callback<Address>() {
                    @Override
                    public void handleCallback(Address data, Exception exception) {
                        // A geocoding error is only logged; the search is still added to history
                        // below.
                        if (exception != null) {
                            Log.w("redfin", "Error trying to geocode location for recent name", exception);
                        }
                        if (data != null) {
                            // The sub-locality is preferred over the locality. If both are empty,
                            // no geocoded region is set.
                            if (!TextUtils.isEmpty(data.getSubLocality())) {
                                searchParameters.setGeocodedRegion(data.getSubLocality());
                            } else if (!TextUtils.isEmpty(data.getLocality())) {
                                searchParameters.setGeocodedRegion(data.getLocality());
                            }
                        }
                        appState.addSearchToHistory(new BrokerageSearchParameters(searchParameters));
                    }
                }).execute();
            }
        } else {
            appState.addSearchToHistory(new BrokerageSearchParameters(searchParameters));
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides every item each time the menu is prepared. Returning true still lets the menu be
        // shown, just with no visible items.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
        return true;
    }

    @Override
    protected ExecuteSearchUtil initializeExecuteSearchUtil() {
        // viewModel is assigned here and nowhere else in this class. onRegionsCleared dereferences
        // it, so it stays null until this method has run.
        viewModel = new ViewModelProvider(this).get(HomeSearchViewModel.class);
        ExecuteMultipleSearchUtil executeSearchUtil =
            ExecuteMultipleSearchUtil.getAVMGisHomeWrapper(
                this,
                this,
                this,
                getInitialSearchParameters(),
                regionLookupUseCase,
                viewModel.isSavedSearchActive(),
                statsD);

        executeSearchUtil.setProgressDialog(progressDialog);

        // The mapper wraps cached homes in a GISSearchMasterResult holding only a home result.
        // Cached results then take the same bounding-box display path as fresh ones, because
        // displayResults branches on that type.
        cachedExecuteSearchUtil = new CachedExecuteSearchUtil<>(
                executeSearchUtil,
                geoCache,
                appState,
                loginManager,
                markerRenderUtil,
                this,
                trackingController,
                perfController,
                (homes) -> {
                    GISHomeSearchResult result = new GISHomeSearchResult();
                    result.setSearchResults(homes);
                    return new GISSearchMasterResult(
                            null,
                            result,
                            null);
                });

        return cachedExecuteSearchUtil;
    }

    public void onSearchResultsReceived(SearchRequestType searchRequestType, AbstractMappableSearchResultSet<GISHome> result, Exception exception) {
        mFreezeResultDisplayForNewSearch = false;

        // The search request type may be null if the search request is bad.
        boolean resultIsFromAvm = (searchRequestType != null && searchRequestType.isAvm());

        // Interrupted requests do not count as a first AVM or GIS response.
        if (!Util.isInterruption(exception)) {
            if (resultIsFromAvm) {
                receivedFirstAvmResponse = true;
            } else {
                receivedFirstGisResponse = true;
            }
        }

        if (result != null) {
            if (!result.isOutOfArea()) {
                hideOutOfAreaBanner();
                if (searchToolbar != null) {
                    searchToolbar.setSavedSearchButtonEnabled(true);
                }
            }

            // add the search to history only if the result is valid
            if (brokerageSearchParameters != null && !result.isOutOfArea() && !searchRequestType.isAvm()) {
                addSearchToHistory(brokerageSearchParameters);
            }
            super.onSearchResultsReceived(searchRequestType, result, exception);
            MappableSearchResult[] results = result.getResults(null, loginManager.getCurrentLogin());

            if (results != null) {
                // blockingGet blocks the calling thread until the current mobile config is
                // available.
                MobileConfigV2 mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().blockingGet();

                // Only the first activish home with a non-empty mid-size photo becomes the
                // recently searched home. If no home qualifies, the stored one is left unchanged.
                for (MappableSearchResult searchResult : results) {
                    GISHome gisHome = (GISHome) searchResult;
                    DisplayLevelValue<String> photoUrl = visibilityHelper.getPrimaryPhotoUrl(gisHome, ListingPhotoType.MID_SIZE, mobileConfig);

                    if (gisHome.isActivish() && photoUrl != null && !StringUtil.isNullOrEmpty(photoUrl.getValue())) {
                        appState.setRecentlySearchedHome(gisHome);
                        break;
                    }
                }

                updateDataSourceAttributionLinkVisibility();
            }

            List<IHome> homeObjects = new ArrayList<>();
            if (results != null && results.length > 0) {
                for (MappableSearchResult gisResult : results) {
                    if (gisResult instanceof IHome) {
                        homeObjects.add((IHome) gisResult);
                    }
                }
                // Only the first home from a market that differs from the last used one triggers
                // the reset. Its id is recorded and onReceivedSearchRequest runs again once per
                // result set. The remaining homes are not checked.
                for (IHome home : homeObjects) {
                    Long homeMarketId = home.getMarketId();
                    if (homeMarketId != null && !homeMarketId.equals(homeSearchUseCase.getLastUsedSearchMarketId())) {
                        homeSearchUseCase.setHasShownDisabledFiltersFlyout(false);
                        homeSearchUseCase.setLastUsedSearchMarketId(homeMarketId);
                        onReceivedSearchRequest(brokerageSearchParameters, searchRequestType);
                        break;
                    }
                }
                // Records the first non-null business market id in the result order and ignores
                // the rest.
                for (IHome home : homeObjects) {
                    Long homeBusinessMarketId = home.getBusinessMarketId();
                    if (homeBusinessMarketId != null) {
                        homeSearchUseCase.setLastUsedBusinessMarketId(homeBusinessMarketId);
                        break;
                    }
                }

                boolean wasCurrentLocationSearch = appState.getSearchParameters().getUseCurrentLocation()
                        && searchLocationSource != null;
                boolean wasNearbyHomeSearch = wasCurrentLocationSearch
                        && searchLocationSource == SearchLocationSource.NEARBY_HOME_VALUES;

                // A nearby-home-values search counts AVM properties, while other searches count
                // activish homes. Results that are not a GISSearchMasterResult report a count of
                // 0.
                if (!searchRequestType.isAvm() || wasNearbyHomeSearch) {
                    if ((shouldTrackNearbySearch && searchRequestType.isSearchOnPan())
                            || (wasCurrentLocationSearch && !searchRequestType.isNearestHomesSearch())) {
                        int nearbyCount = 0;

                        if (result instanceof GISSearchMasterResult) {
                            GISSearchMasterResult wrapper = (GISSearchMasterResult) result;

                            for (GISHome gisHome : wrapper.getHomeSearchResult().getSearchResults()) {
                                if (!wasNearbyHomeSearch && gisHome.isActivish()
                                    || wasNearbyHomeSearch && gisHome.isAvmProperty()) {
                                    nearbyCount++;
                                }
                            }
                        }

                        trackNearbySearchFinished(nearbyCount);
                    }
                }

                // After a nearest-homes search, later pan searches are also tracked as nearby
                // searches.
                if (searchRequestType.isNearestHomesSearch()) {
                    shouldTrackNearbySearch = true;
                }
            }

            HomeMapFragment mapFragment = getMapFragment();
            if (mapFragment != null && mapFragment.isAdded()) {
                MappableSearchResult[] homesToMap = result.getResultsToMap(loginManager.getCurrentLogin());
                mapFragment.updateLowLevelSoldsBanner(brokerageSearchParameters, homesToMap);
                if (selectFirstSearchResult) {
                    // The flag is cleared even when there is nothing to select, so the request
                    // applies only to the first result set shown on an added map.
                    if (homesToMap.length > 0) {
                        MappableSearchResult firstResult = homesToMap[0];
                        if (firstResult instanceof IHome) {
                            mapFragment.setHomeToSelectOnMap((IHome)firstResult);
                        } else {
                            new IllegalStateException("Can't select a search result that isn't an IHomeObject");
                        }
                    }
                    selectFirstSearchResult = false;
                } else {
                    mapFragment.setHomeToSelectOnMap(null);
                }

                // We show schools when we are not viewing a lot of pins
                // We are viewing a lot of pins when the result is a cluster
                GmapController gmapController = mapFragment.getMapController();
                if (gmapController != null) {
                    if (searchRequestType.isDYOS()) {
                        gmapController.enableMapGestures();
                    }
                    // Only the first mapped item is checked; if it is a cluster, the whole set is
                    // treated as clusters.
                    if (homesToMap.length > 0 && homesToMap[0] instanceof GISCluster) {
                        gmapController.clearSchoolMarkers();
                    } else {
                        List<SchoolMarkerInfo> schools = pendingSchools;
                        if (schools != null) {
                            gmapController.setSchoolMarkers(schools);
                        }
                    }
                }
            }
        } else {
            super.onSearchResultsReceived(searchRequestType, null, exception);
        }
        // Runs on both the null and non-null result paths, so held schools never carry past the
        // next result set.
        pendingSchools = null;
    }


    @Override
    public void onMapZoomChange(float zoom) {
        super.onMapZoomChange(zoom);

        // Becomes false after the first zoom change and is never set back in this class.
        if (isFirstMapZoom) {
            isFirstMapZoom = false;
        }

        // Any zoom after the initial request empties the pin cache, so pins cached at the old zoom
        // are not reused.
        if (searchRequestType != null && !searchRequestType.isInitialRequest()) {
            if (cachedExecuteSearchUtil != null) {
                cachedExecuteSearchUtil.clearCache();
            }
        }
    }

    @Override
    public void onMapCameraMoveStarted(int reason) {
        super.onMapCameraMoveStarted(reason);
        // Only user gestures are tracked; camera moves made by code are not. The cached-pin count
        // is sent only when a cache exists, otherwise the params are empty.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            final Map<String, String> param;
            if (cachedExecuteSearchUtil == null) {
                param = new HashMap<>();
            } else {
                param = RiftUtil.getParamMap("num_pushpins_cached", Integer.toString(cachedExecuteSearchUtil.getCacheSize()));
            }
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt
                    .clickEventBuilder()
                    .section("map")
                    .target("map_pan")
                    .params(param)
                    .build()
            );
        }
    }

    /**
     * Display the search results on the map and in the list view, if necessary
     * @param searchResults The search results to be displayed
     * @param searchRequestType The request type, or null to use the current one
     */
    protected void displayResults(AbstractMappableSearchResultSet<GISHome> searchResults, SearchRequestType searchRequestType, boolean displayImmediately) {
        if (!mFreezeResultDisplayForNewSearch) {
            Bundle bundle = new Bundle();
            // A null request type means the activity's current one.
            SearchRequestType activeSearchRequest = searchRequestType != null ? searchRequestType : this.searchRequestType;
            bundle.putSerializable("com.garraro.android.activity.AbstractSearchResultsActivity.searchRequestType", activeSearchRequest);
            bundle.putSerializable("com.garraro.android.activity.AbstractSearchResultsActivity.activityView", RedfinActivityView.HOME_SEARCH);
            bundle.putBoolean("com.garraro.android.activity.AbstractSearchResultsActivity.moreHomesToRetrieve", getExecuteSearchUtil().hasMoreHomesToRetrieve());

            // Results that are not a GISSearchMasterResult go to the flashlight util. That util is
            // built in initializeResultsDisplayUtil, which therefore has to run before any results
            // are displayed.
            ResultsDisplayUtil resultsDisplayUtil = !(searchResults instanceof GISSearchMasterResult) ? mNearestHomeForSaleDisplayUtil : getResultsDisplayUtil();

            // The custom polygon is redrawn before the results are drawn over it.
            if (shouldDisplayDYOSResults()) {
                redrawCustomPolygon();
            }
            resultsDisplayUtil.displaySearchResults(searchResults, brokerageSearchParameters, bundle, displayImmediately);

            if (brokerageSearchParameters != null && brokerageSearchParameters.getSearchGeoResult() != null) {
                // place a marker at the geocoded search result
                placeMarkerForGeocodedResult(brokerageSearchParameters.getSearchGeoResult());
            }
        }
    }

    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 config) {
        // Used for displaying results on the map
        BoundingBoxMapDisplayUtil mapDisplayUtil =
                new BoundingBoxMapDisplayUtil<>(this, this, markerRenderer);

        ListDisplayUtil listDisplayUtil = createListDisplayUtil(config);

        // Used for displaying the number of homes that correspond to the current filters
        SearchFormResultCountDisplayUtil formResultCountUtil = new SearchFormResultCountDisplayUtil(this, this);

        // Shares listDisplayUtil with the bounding-box util, so both display paths update the same
        // list.
        mNearestHomeForSaleDisplayUtil = new SearchResultsDisplayUtil(new FlashlightMapDisplayUtil<>(this, this, displayUtil), listDisplayUtil);

        return new BoundingBoxResultsDisplayUtil(mapDisplayUtil, listDisplayUtil, formResultCountUtil);
    }

    private ListDisplayUtil createListDisplayUtil(MobileConfigV2 config) {
        final ListDisplayUtil listDisplayUtil;

        // The feature flag picks the list util. Both keep low-level solds hidden.
        if (bouncer.isOn(Feature.ANDROID_COP_IN_SEARCH_LIST)) {
            CopEnabledHomeCardListDisplayUtil copUtil = new CopEnabledHomeCardListDisplayUtil<>(
                this,
                getLifecycle(),
                new ViewModelProvider(this).get(CopSearchListItemViewModel.class),
                getExecuteSearchUtil(),
                () -> {
                    // The list fragment is looked up on each call instead of being captured, and
                    // the supplier gives null when it is not a HomeListFragment.
                    AbstractHomeListFragment homeListFragment = (AbstractHomeListFragment) getListFragment();

                    if (homeListFragment instanceof HomeListFragment) {
                        return ((HomeListFragment) homeListFragment).copEnabledHomeCardListView;
                    }

                    return null;
                },
                () -> {
                    AbstractHomeListFragment homeListFragment = (AbstractHomeListFragment) getListFragment();

                    if (homeListFragment instanceof HomeListFragment) {
                        return ((HomeListFragment) homeListFragment).copEnabledHomeCardListListener;
                    }

                    return null;
                },
                this,
                this,
                false,
                displayUtil);

            copUtil.setShouldHideLowLevelSolds(true);

            listDisplayUtil = copUtil;
        } else {
            HomeCardListDisplayUtil homeListDisplayUtil = new HomeCardListDisplayUtil<>(
                this,
                getLifecycle(),
                getExecuteSearchUtil(),
                this,
                this,
                displayUtil,
                config);

            homeListDisplayUtil.setShouldHideLowLevelSolds(true);

            listDisplayUtil = homeListDisplayUtil;
        }
        return listDisplayUtil;
    }

    /**
     * Back is handled in order: the open filter form, then the visible autocomplete list, then
     * draw mode on the map, then the default behaviour. Each handled case consumes the press.
     */
    @Override
    public void onBackPressed() {
        SearchFilterFormFragment formFragment = ((SearchFilterFormFragment) getSupportFragmentManager().findFragmentByTag("searchForm"));
        if ((formFragment != null)) {
            formFragment.onBackPressed();
            return;
        } else if (autoCompleteListView.getVisibility() == View.VISIBLE) {
            searchBar.clearDisplayForSearchPage();
            return;
        } else if (getCurrentViewState().mapVisible) {
            HomeMapFragment homeMapFragment = getMapFragment();
            if (homeMapFragment != null && homeMapFragment.isDrawMode()) {
                // With a home card showing, back only clears the selected home through a local
                // broadcast. Otherwise it clears the drawing.
                if (homeMapFragment.isMapHomeCardDisplayViewVisible()) {
                    Intent intent = new Intent("HomeMapFragment.MARK_HOME_AS_SELECTED");
                    intent.putExtra("com.garraro.android.activity.HomeSearchResultsActivity.CLEAR_HOME_SWIPE", true);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                } else {
                    onClearButtonClicked();
                }
                return;
            }
        }
        super.onBackPressed();
    }

}
