/*
 * Shows a schedule of open houses in one list fragment that is fed by two independent loads.
 * onCreate reads an optional property id to scroll to and installs the fragment. It then starts
 * the upcoming load, a personalization multiget whose callback reads the items from appState, and
 * the past load, whose callback sorts newest first. Each callback keeps an OpenHouseMappableResult
 * of homes for the supplier methods and passes the raw tuples to the fragment. For that fragment
 * the activity also answers the search-screen interfaces, returning null or false, or doing
 * nothing, for map, filter, sort and marker requests, since its view state is list only.
 */
package com.garraro.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garraro.android.R;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.fragment.AbstractResultListFragment;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.fragment.OpenHouseListFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.OpenHouseMappableResult;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.SearchResultsSupplier;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.model.view.SearchActivity;
import com.garraro.android.model.view.SearchResultList;
import com.garraro.android.model.view.SearchResultMap;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.openhouses.GetPastOpenHousesTask;
import com.garraro.android.task.personalization.PersonalizationMultigetTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.view.MapHomeCardDisplayView;
import com.garraro.android.view.SchoolCardConstraints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OpenHouseActivity extends Hilt_OpenHouseActivity implements SearchActivity, SearchResultsSupplier,
        SearchResultDisplayFragmentProvider, ListingDetailsFragment.ListingDetailsActionBarManager {

    /**
     * Tag passed to Logger when the past open-house request fails.
     */
    private static final String LOG_TAG = "OpenHouseActivity";

    /**
     * Used twice: as the list fragment's tracking argument in onCreate and as the value
     * getTrackingPageName reports.
     */
    private static final String MOBILE_GA_PAGE_NAME = "open_house_schedule";

    /**
     * The single list fragment, created in onCreate. Both load callbacks push their data into it,
     * so it must be assigned before either task is started.
     */
    private OpenHouseListFragment openHouseListFragment;

    /**
     * Homes from the upcoming load, served both for list position 0 and by getSearchResults; null
     * until that load succeeds.
     */
    private OpenHouseMappableResult mUpcomingData;
    /**
     * Homes from the past load, served for list position 1; null until that load succeeds.
     */
    private OpenHouseMappableResult mPastData;

    @Inject
    GoogleApiClientProvider googleApiClientProvider;

    @Inject
    StatsDTiming statsD;

    /**
     * The fragment last committed by replaceFragment, kept so that a repeat call for the same
     * fragment skips the transaction.
     */
    private Fragment currentFragment;

    /**
     * Uses the response only when it is non-null, carries no error and has a non-null payload; any
     * other outcome is logged and leaves mPastData and the fragment unchanged.
     */
    protected Callback<ApiResponse<OpenHouseListSearchResult>> getPastOpenHousesCallback =
            new Callback<ApiResponse<OpenHouseListSearchResult>>() {
                @Override
                public void handleCallback(ApiResponse<OpenHouseListSearchResult> response, Throwable error) {
                    if (response != null && error == null && response.getPayload() != null) {
                        List<OpenHouseListItemTuple> pastOpenHouses =
                                response.getPayload().getOpenHouseList();
                        // Sorting ascending by day and then reversing puts the newest day first
                        // and undated entries last: days A before B plus one undated entry come
                        // out as B, A, undated. The payload's list is reordered in place, so the
                        // fragment receives that same sorted list.
                        Collections.sort(pastOpenHouses, new OpenHouseTupleComparator());
                        Collections.reverse(pastOpenHouses);

                        List<IHome> pastHomes = getIHomesFromTuples(pastOpenHouses);
                        mPastData = new OpenHouseMappableResult(pastHomes);
                        openHouseListFragment.setPastData(pastOpenHouses);
                    } else {
                        Logger.exception(LOG_TAG, "Caught an exception making an api request", error);
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_house_activity);
        // The support action bar can be absent depending on the theme; elevation 0 removes its
        // shadow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }

        Intent intent = getIntent();
        // -1 is the fallback when the caller supplied no property to scroll to, and it is passed
        // on unchanged to the list fragment.
        long openHouseServerId = intent.getLongExtra(
                "com.garraro.android.fragment.OpenHouseListFragment.EXTRA_SCROLL_TO_PROPERTY_ID", -1);

        openHouseListFragment = OpenHouseListFragment.newInstance(RedfinActivityView.OPEN_HOUSE_SCHEDULE,
                MOBILE_GA_PAGE_NAME, openHouseServerId);
        // The fragment is installed before the loads start because both callbacks call into
        // openHouseListFragment.
        replaceFragment(openHouseListFragment);
        refreshUpcomingData();
        refreshPastData();
    }

    private void replaceFragment(Fragment fragment) {
        // The equals check stops a repeat call with the current fragment from committing another
        // replace transaction.
        if (!fragment.equals(currentFragment)) {
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.ohs_container_node, fragment).commit();

            currentFragment = fragment;
        }
    }

    @Override
    public SearchResultList getSearchResultList() {
        return openHouseListFragment;
    }

    @Override
    public SchoolCardConstraints getSchoolCardConstraints() {
        return SchoolCardConstraints.Default;
    }

    @Override
    public HomeMapFragment getMapFragment() {
        return null;
    }

    @Override
    public SearchResultsSupplier getSearchResultSupplier() {
        return this;
    }

    @Override
    public AbstractResultListFragment getListFragment() {
        return openHouseListFragment;
    }

    @Override
    public SearchFilterFormFragment getSearchFormFragment() {
        return null;
    }

    @Override
    public ViewState getCurrentViewState() {
        return ViewState.listOnlyViewState();
    }

    @Override
    public MappableSearchResultSet getSearchResults() {
        return mUpcomingData;
    }

    /**
     * Maps a list tab index to its data: 0 gives upcoming, 1 gives past, and any other value gives
     * null. Either result can still be null before its load completes.
     */
    public OpenHouseMappableResult getSearchResultsForList(int listPosition) {
        return listPosition == 0 ? mUpcomingData : listPosition == 1 ? mPastData : null;
    }

    @Override
    public SearchResultMap getSearchResultMap() {
        return null;
    }

    @Override
    public void handleNoResults() {

    }

    @Override
    public SearchResultSortMethod getLastSortMethod() {
        return null;
    }

    @Override
    public boolean isLastSortReversed() {
        return false;
    }

    @Override
    public void saveLastSortMethod(SearchResultSortMethod sortMethod, boolean reverseSortOrder) {
        // no-op
    }

    @Override
    public void updateSelectedMarker(IHome currentHome) {
        //no Op
    }

    @Override
    public void updateResultsDisplay(boolean requestDataUpdate) {
        //no Op
    }

    @Override
    public void updateResultsDisplay(SearchRequestType searchRequestType, boolean requestDataUpdate) {
        //no Op
    }

    @Override
    public MapHomeCardDisplayView.EventListener getMapHomeCardEventListener() {
        return null;
    }

    /**
     * Takes each tuple's home and keeps the input order; an empty list gives an empty result.
     */
    private List<IHome> getIHomesFromTuples(List<OpenHouseListItemTuple> pastOpenHouses) {
        List<IHome> pastHomes = new ArrayList<>();
        for (OpenHouseListItemTuple openHouseListItemTuple : pastOpenHouses) {
            pastHomes.add(openHouseListItemTuple.getCorgiHome());
        }
        return pastHomes;
    }

    /**
     * Runs asynchronously, and the result arrives in getPastOpenHousesCallback. Each call starts a
     * new task.
     */
    public void refreshPastData() {
        new GetPastOpenHousesTask(this, getPastOpenHousesCallback).execute();
    }

    /**
     * appState and bouncer are inherited activity fields that are set during injection; the result
     * arrives in RefreshDataCallback.
     */
    public void refreshUpcomingData() {
        new PersonalizationMultigetTask(this, new RefreshDataCallback(this, appState, bouncer), false, true).execute();
    }

    /**
     * A non-static inner class, so its hook can write the activity's fields and reach the list
     * fragment.
     */
    private class RefreshDataCallback extends PersonalizationMultigetTask.DefaultMultigetCallback {

        public RefreshDataCallback(Context activity, AppState appState, Bouncer bouncer) {
            super(activity, appState, bouncer);
        }

        /**
         * Builds the upcoming homes from the open-house items currently held in appState and hands
         * those same items to the fragment. Unlike the past list, nothing here sorts them.
         */
        @Override
        public void doExtraWorkOnOpenHouseListSuccess() {
            mUpcomingData = new OpenHouseMappableResult(
                    getIHomesFromTuples(OpenHouseActivity.this.appState.getOpenHouseListItems()));
            openHouseListFragment.setUpcomingData(OpenHouseActivity.this.appState.getOpenHouseListItems());
        }
    }

    @Override
    public boolean isActionBarShownOverListingDetails() {
        return false;
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
}
