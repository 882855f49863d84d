/*
 * Shows a map and card list of comparable homes that a caller has put in shared storage for this
 * activity's intent. initializeHomesFromSharedStorage takes the homes and the property outlines
 * out of storage. Both onCreate and initializeExecuteSearchUtil call it, and its null checks mean
 * whichever runs first does the load. The homes feed the toolbar title and the comp-homes search
 * util, the outlines feed the map display util, and a posted finish event closes the activity.
 */
package com.garraro.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.garraro.android.R;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.events.CompHomesSearchResultsActivityFinishEvent;
import com.garraro.android.model.homes.CompHomeSearchResult;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.Util;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.executeSearchUtils.CompHomesExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.SearchResultsDisplayUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class CompHomesSearchResultsActivity extends AbstractSearchResultsActivity<IHome, CompHomeSearchResult> {
    private static final String GA_PAGE_NAME = "comp_map";

    /**
     * Keys under which the launching code must store the homes list and the outline list for this
     * intent. They are read with remove, so each entry leaves storage once it is loaded.
     */
    public static final String HOME_LIST_KEY = "com.garraro.android.compHomesSearchResultHomeList";
    public static final String PROPERTY_BOUNDS = "com.garraro.android.compHomesSearchResultPropertyBounds";

    private List<IHome> homes;
    /**
     * One outline per property, each a list of map points.
     */
    private List<List<LatLng>> currHomeBounds;

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    VisibilityHelper visibilityHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeHomesFromSharedStorage();
    }

    @Override
    public String getToolbarTitle() {
        // Falls back to a fixed title when Util.isEmpty reports no homes, so homes.get(0) below is
        // only reached with at least one home.
        if (Util.isEmpty(homes)) {
            return "Comparable Homes";
        }

        // The title shows the street address of the first home.
        return visibilityHelper.getStreetAddressForDisplay(homes.get(0));
    }

    @Override
    public ExecuteSearchUtil initializeExecuteSearchUtil() {
        // Loads here too, so the search util gets the stored list even if this runs before the
        // load in onCreate. The null checks then make that later load do nothing.
        initializeHomesFromSharedStorage();
        return new CompHomesExecuteSearchUtil(this, this, homes);
    }

    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters currentSearchParams, SearchRequestType
            searchRequestType) {
        super.onReceivedSearchRequest(currentSearchParams, searchRequestType);
        progressDialog.setMessage("Loading comparable homes");
        progressDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refresh the results display before handling the result.
        updateResultsDisplay(false);
        super.onActivityResult(requestCode, resultCode, data);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Section: Results Display
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 featureTweaks) {
        // The outlines must already be loaded here; if none were stored, null is passed as the
        // bounds.
        FlashlightMapDisplayUtil mapDisplayUtil = new FlashlightMapDisplayUtil(this, displayUtil);
        mapDisplayUtil.setPropertyBounds(currHomeBounds);
        // Both halves use the same execute-search util, so the map and the cards show one result
        // set; featureTweaks reaches only the card list.
        return new SearchResultsDisplayUtil(mapDisplayUtil, new HomeCardListDisplayUtil(this, getLifecycle(), getExecuteSearchUtil(), this, this, true, null, displayUtil, featureTweaks));
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    @Override
    protected ViewState getFirstView() {
        return displayUtil.isTablet() ? ViewState.mapListViewState() : ViewState.mapOnlyViewState();
    }

    @Override
    protected int getNoResultsDrawableResId() {
        return R.drawable.no_results_icon_notification;
    }

    @Override
    protected String getNoResultsTitle() {
        return "No comparable homes.";
    }

    @Override
    protected String getNoResultsMessage() {
        return "No results";
    }

    @Override
    protected RedfinActivityView getRedfinActivityView() {
        return RedfinActivityView.COMP_HOMES;
    }

    private void initializeHomesFromSharedStorage() {
        if (homes == null) {
            // If nothing was stored, the field stays null and the next call tries remove again.
            homes = (List<IHome>) sharedStorage.remove(getIntent(), HOME_LIST_KEY);
        }

        if (currHomeBounds == null) {
            currHomeBounds = (List<List<LatLng>>) sharedStorage.remove(getIntent(), PROPERTY_BOUNDS);
        }
    }

    /**
     * Closes this activity when a finish event is posted.
     * @param event the event
     */
    @Subscribe
    public void onActivityFinishEvent(CompHomesSearchResultsActivityFinishEvent event) {
        finish();
    }
}
