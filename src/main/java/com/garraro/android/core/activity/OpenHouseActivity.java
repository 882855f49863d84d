/*
 * Shows a user's open house schedule as a list only, with upcoming and past open houses fetched
 * separately and handed to one list fragment. onCreate sets up the layout and edge-to-edge insets
 * and shows the fragment, then starts both requests. Each callback builds an
 * OpenHouseMappableResult for the search-result interfaces and passes the raw tuples to the
 * fragment. The two results live in mUpcomingData and mPastData and stay null until their request
 * succeeds. Map, search form, marker and sort hooks return null, false or a default, or do
 * nothing, because the screen has no map or filter view.
 */
package com.garraro.android.core.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.fragment.AbstractResultListFragment;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.fragment.OpenHouseListFragment;
import com.garraro.android.core.fragment.SearchFilterFormFragment;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.OpenHouseMappableResult;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.SearchResultsSupplier;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.openhouses.OpenHouseListItemTuple;
import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.core.model.view.BaseSearchResultsActivity;
import com.garraro.android.core.model.view.SearchResultList;
import com.garraro.android.core.model.view.SearchResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.openhouses.GetPastOpenHousesTask;
import com.garraro.android.core.task.personalization.PersonalizationMultigetTask;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider;
import com.garraro.android.core.view.MapHomeCardDisplayView;
import com.garraro.android.core.view.SchoolCardConstraints;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own SearchResultsSupplier, so the list fragment reads the fetched results back
 * through this activity's getters.
 */
@Deprecated
public class OpenHouseActivity extends Hilt_OpenHouseActivity implements BaseSearchResultsActivity, SearchResultsSupplier, SearchResultDisplayFragmentProvider {

    /**
     * Tag used only when the past open house request fails.
     */
    private static final String LOG_TAG = "OpenHouseActivity";
    /**
     * Returned as the tracking page name and also passed into the list fragment, so both report
     * the same page.
     */
    private static final String MOBILE_GA_PAGE_NAME = "open_house_schedule";

    /**
     * Assigned in onCreate and dereferenced by the getters and both request callbacks, so all of
     * them assume onCreate has already run.
     */
    private OpenHouseListFragment openHouseListFragment;
    /**
     * Lets replaceFragment skip a transaction when the same fragment instance is requested again.
     */
    private Fragment currentFragment;

    /**
     * Upcoming results, replaced whole on each successful refresh and null before the first one.
     */
    private OpenHouseMappableResult mUpcomingData;
    /**
     * Past results, sorted newest day first; left untouched when a past request fails.
     */
    private OpenHouseMappableResult mPastData;

    /**
     * Set through OpenHouseActivity_MembersInjector.injectGoogleApiClientProvider, which can write
     * it because the field is package-private.
     */
    @Inject
    GoogleApiClientProvider googleApiClientProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hilt injects fields in the base onCreate, so appState and bouncer are set before
        // refreshUpcomingData passes them on below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_house_activity);
        // Must follow setContentView, because it looks up android.R.id.content and attaches the
        // insets listener there.
        setEdgeToEdge();
        ComposeView actionBarGradient = findViewById(R.id.actionBarGradient);
        // The gradient view is optional in the layout, so it is only shown when present.
        if (actionBarGradient != null) {
            JavaActionBarGradientHelper.showCompose(actionBarGradient);
        }
        // Defaults to -1 when the launching intent carries no property to scroll to.
        long scrollToPropertyId = getIntent().getLongExtra("com.garraro.android.core.fragment.OpenHouseListFragment.EXTRA_SCROLL_TO_PROPERTY_ID", -1);
        openHouseListFragment = OpenHouseListFragment.newInstance(RedfinActivityView.OPEN_HOUSE_SCHEDULE, MOBILE_GA_PAGE_NAME, scrollToPropertyId);
        // On the first call currentFragment is null, so the equality check fails and the
        // transaction always runs.
        replaceFragment(openHouseListFragment);

        // Both requests run independently and may finish in either order; each callback updates
        // only its own field and its own fragment setter.
        refreshUpcomingData();
        refreshPastData();
    }

    private void setEdgeToEdge() {
        // Setup edge to edge for appBar & nav bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Content is laid out behind the system bars, so the window background shows through
        // wherever the padded content does not cover.
        getWindow().setBackgroundDrawableResource(R.color.default_background);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge));
        }
        // Top and bottom padding become the system bar insets while left and right keep their
        // existing values; for example a 24 px status bar and a 48 px navigation bar give padding
        // (left, 24, right, 48).
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the system bar insets as top and bottom padding of the view.
            v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), insets.bottom);

            // Consume the insets so they aren't passed down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });
        // Below API 35 the navigation bar icons are switched to the light-bar style unless the app
        // is in its dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                  .setAppearanceLightNavigationBars(!new ThemeManager(this).isAppDarkThemeForNonComposable());
        }
    }

    /**
     * Replaces whatever fragment sits in the container; equals falls back to identity unless the
     * fragment class overrides it.
     */
    private void replaceFragment(Fragment fragment) {
        if (!fragment.equals(currentFragment)) {
            getSupportFragmentManager()
                  .beginTransaction()
                  .replace(R.id.ohs_container_node, fragment)
                  .commit();

            // Recorded right away even though commit runs the transaction asynchronously.
            currentFragment = fragment;
        }
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    /**
     * No filter form, map, map card listener or map view on this screen, so callers get null and
     * must handle it.
     */
    @Override
    public SearchFilterFormFragment getSearchFormFragment() {
        return null;
    }

    @Override
    public MapHomeCardDisplayView.EventListener getMapHomeCardEventListener() {
        return null;
    }

    @Override
    public HomeMapFragment getMapFragment() {
        return null;
    }

    @Override
    public SearchResultList getSearchResultList() {
        return openHouseListFragment;
    }

    @Override
    public SearchResultMap getSearchResultMap() {
        return null;
    }

    @Override
    public AbstractResultListFragment getListFragment() {
        return openHouseListFragment;
    }

    /**
     * Always list-only, in line with the null map getters.
     */
    @Override
    public ViewState getCurrentViewState() {
        return ViewState.listOnlyViewState();
    }

    /**
     * Display and marker updates are no-ops; the fragment is refreshed through setUpcomingData and
     * setPastData instead.
     */
    @Override
    public void updateResultsDisplay(boolean removeMarkers) {
    }

    @Override
    public void updateResultsDisplay(SearchRequestType refreshKind, boolean reZoom) {
    }

    @Override
    public void updateSelectedMarker(IHome selectedHome) {
    }

    @Override
    public void handleNoResults() {
    }

    /**
     * Sort choices are not kept: save discards them, this returns null and isLastSortReversed
     * returns false.
     */
    @Override
    public SearchResultSortMethod getLastSortMethod() {
        return null;
    }

    @Override
    public void saveLastSortMethod(SearchResultSortMethod lastSortMethod, boolean isReversed) {

    }

    @Override
    public boolean isLastSortReversed() {
        return false;
    }

    @Override
    public SchoolCardConstraints getSchoolCardConstraints() {
        return SchoolCardConstraints.Default;
    }

    /**
     * Exposes only the upcoming set, and it is null until the multiget callback succeeds.
     */
    @Override
    public MappableSearchResultSet getSearchResults() {
        return mUpcomingData;
    }

    @Override
    public SearchResultsSupplier getSearchResultSupplier() {
        return this;
    }

    // 0 selects the upcoming open houses, 1 the past ones.
    public OpenHouseMappableResult getSearchResultsForList(int listType) {
        // Any listType other than 0 or 1 yields null, as does either list before it has loaded.
        if (listType == 0) {
            return mUpcomingData;
        } else if (listType == 1) {
            return mPastData;
        }
        return null;
    }

    /**
     * Builds one IHome per tuple in the same order, so index i in the result matches tuple i; an
     * empty list gives an empty list.
     */
    private List<IHome> getIHomesFromTuples(List<OpenHouseListItemTuple> openHouses) {
        List<IHome> homes = new ArrayList<>();
        for (OpenHouseListItemTuple tuple : openHouses) {
            homes.add(tuple.getCorgiHome());
        }
        return homes;
    }

    //region API Requests

    public void refreshPastData() {
        // Uses the callback field declared below, which is initialized when the activity is
        // constructed and so is ready by onCreate.
        new GetPastOpenHousesTask(this, getPastOpenHousesCallback).execute();
    }

    public void refreshUpcomingData() {
        // The upcoming list is stored into appState by the default multiget callback, and the
        // subclass then reads it from there.
        new PersonalizationMultigetTask(this, new RefreshDataCallback(this, appState, bouncer),
              false, true).execute();
    }

    /**
     * Protected and non-final, so a subclass can assign a different callback before
     * refreshPastData runs.
     */
    protected Callback<ApiResponse<OpenHouseListSearchResult>> getPastOpenHousesCallback = new Callback<ApiResponse<OpenHouseListSearchResult>>() {
        @Override
        public void handleCallback(ApiResponse<OpenHouseListSearchResult> response, Throwable e) {
            // The logged throwable may be null when the response or its payload is null; mPastData
            // and the fragment keep their previous state.
            if (response == null || e != null || response.getPayload() == null) {
                Logger.exception(LOG_TAG, "Caught an exception making an api request", e);
            } else {
                List<OpenHouseListItemTuple> tuples = response.getPayload().getOpenHouseList();
                // Sorting ascending puts null days first, and reversing then gives newest first
                // with null days last; for days D1 before D2 plus one null, [null, D1, D2] becomes
                // [D2, D1, null].
                Collections.sort(tuples, new OpenHouseTupleComparator());
                Collections.reverse(tuples);
                // The payload list is sorted in place, so mPastData and the fragment see the same
                // order.
                List<IHome> iHomes = getIHomesFromTuples(tuples);
                mPastData = new OpenHouseMappableResult(iHomes);
                openHouseListFragment.setPastData(tuples);
            }
        }
    };

    /**
     * Inner class so it can write mUpcomingData and reach the fragment once the shared multiget
     * handling succeeds.
     */
    private class RefreshDataCallback extends PersonalizationMultigetTask.DefaultMultigetCallback {

        public RefreshDataCallback(Context context, AppState appState, Bouncer bouncer) {
            super(context, appState, bouncer);
        }

        @Override
        public void doExtraWorkOnOpenHouseListSuccess() {
            // The mappable result and the fragment both read appState's list as stored, unsorted,
            // so their indexes match.
            mUpcomingData = new OpenHouseMappableResult(getIHomesFromTuples(appState.getOpenHouseListItems()));
            openHouseListFragment.setUpcomingData(appState.getOpenHouseListItems());
        }
    }
    //endregion
}
