/*
 * Shows the homes of one shared search group as a results screen, with a list and, on tablets, a
 * map. onCreate reads the group id and title from the intent extras and logs an impression tagged
 * with the group id. The group id then feeds the SharedSearchExecuteSearchUtil that runs the
 * search. While resumed, the activity listens for a local shared-search-updated broadcast and
 * reruns the initial request when one arrives; each resume also calls doRequest.
 */
package com.garraro.android.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.AppState;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.SharedSearchExecuteSearchUtil;
import com.garraro.android.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.SearchResultsDisplayUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SharedSearchResultsActivity extends Hilt_SharedSearchResultsActivity {

    private static final String GA_PAGE_NAME = "shared_favorites";

    @Inject protected AppState appState;

    private String title;
    private Long groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getExtras() is dereferenced without a check, so the intent must carry extras, and a
        // missing "id" reads as 0 from Bundle.getLong. Both fields are set before super.onCreate.
        // That way they are already in place if the parent's creation calls
        // initializeExecuteSearchUtil or getToolbarTitle, which read them.
        Bundle extras = getIntent().getExtras();
        groupId = extras.getLong("id");
        title = extras.getString("title");
        super.onCreate(savedInstanceState);
        // Sized for its single entry. For example, group 42 is sent as group_id "42", with
        // shouldSendToFA set to false.
        Map<String, String> params = new HashMap<>(1);
        params.put("group_id", String.valueOf(groupId));
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(params)
                .shouldSendToFA(false)
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so updates are only heard while the screen
        // is resumed.
        registerLocalReceiver(sharedSearchUpdatedReceiver, new IntentFilter("com.garraro.android.fragment.ListingDetailsFragment.SHARED_SEARCH_UPDATED"));
        doRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterLocalReceiver(sharedSearchUpdatedReceiver);
    }

    @Override
    protected ExecuteSearchUtil initializeExecuteSearchUtil() {
        return new SharedSearchExecuteSearchUtil(this, this, groupId);
    }

    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters searchParams, SearchRequestType searchType) {
        super.onReceivedSearchRequest(searchParams, searchType);
        // Once the parent has handled the request, the progress dialog shows the shared-search
        // loading text.
        progressDialog.setMessage(getString(R.string.shared_search_loading));
        progressDialog.show();
    }

    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(
        MobileConfigV2 mobileConfigV2
    ) {
        return new SearchResultsDisplayUtil(
            new FlashlightMapDisplayUtil<>(this, displayUtil),
            new HomeCardListDisplayUtil<>(this, getLifecycle(), getExecuteSearchUtil(), this, this, displayUtil, mobileConfigV2)
        );
    }

    /**
     * On each shared-search update, it reruns the search from its initial request through the
     * current execute-search util.
     */
    private final BroadcastReceiver sharedSearchUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getExecuteSearchUtil().performInitialRequest();
        }
    };

    @Override
    protected RedfinActivityView getRedfinActivityView() {
        return RedfinActivityView.SHARED_SEARCH;
    }

    @Override
    protected ViewState getFirstView() {
        // Tablets open on the combined map and list view; other devices open on the list alone.
        return (displayUtil.isTablet()) ? ViewState.mapListViewState() : ViewState.listOnlyViewState();
    }

    @Override
    public String getToolbarTitle() {
        return title;
    }

    @Override
    protected String getNoResultsTitle() {
        return getString(R.string.shared_search_ghosttown_title);
    }

    @Override
    protected String getNoResultsMessage() {
        return getString(R.string.shared_search_ghosttown_detail);
    }

    @Override
    protected int getNoResultsDrawableResId() {
        return R.drawable.myredfin_newhomesforyou;
    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }
}
