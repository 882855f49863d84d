/*
 * Shows the results of one shared search group, named by the "id" and "title" extras of the
 * launching intent, on a list for phones and a map with a list for tablets. onCreate reads those
 * extras before the superclass setup runs and logs an impression tagged with the group id.
 * initializeExecuteSearchUtil then hands that id to the SharedSearchExecuteSearchUtil that runs
 * the search. While the screen is resumed, a local broadcast receiver listens for shared-search
 * updates and reruns the initial request; it is removed again on pause. The other overrides supply
 * the loading message, empty-state text and image, toolbar title and tracking page name.
 */
package com.garraro.android.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.core.util.executeSearchUtils.SharedSearchExecuteSearchUtil;
import com.garraro.android.core.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.SearchResultsDisplayUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SharedSearchResultsActivity extends Hilt_SharedSearchResultsActivity {

  private static final String GA_PAGE_NAME = "shared_favorites";

  @Inject protected AppState appState;

  /**
   * Bundle.getLong returns 0 when the "id" key is absent, so a missing id becomes group 0 rather
   * than null.
   */
  private Long groupId;
  /**
   * Holds null if the intent carries no "title" string, and getToolbarTitle then returns null.
   */
  private String title;

  /**
   * Reruns the first search request each time the shared-search-updated broadcast arrives. It can
   * only fire between onResume and onPause, because that is when it is registered.
   */
  private final BroadcastReceiver sharedSearchUpdatedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      getExecuteSearchUtil().performInitialRequest();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The launching intent must carry extras: getExtras returns null otherwise, and the next line
    // would throw.
    Bundle extras = getIntent().getExtras();
    groupId = extras.getLong("id");
    title = extras.getString("title");
    // Both fields are set before super.onCreate. That way groupId is already there if the
    // superclass builds the execute-search util during its setup, since
    // initializeExecuteSearchUtil passes groupId on.
    super.onCreate(savedInstanceState);

    // Sized for its single entry. For group 42 the event carries group_id = "42".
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
    // Registered on every resume and removed on every pause, so the pair stays balanced and no
    // update is handled while the screen is in the background.
    registerLocalReceiver(sharedSearchUpdatedReceiver,
        new IntentFilter("com.garraro.android.core.fragment.ListingDetailsFragment.SHARED_SEARCH_UPDATED"));
    doRequest();
  }

  @Override
  public void onPause() {
    super.onPause();
    unregisterLocalReceiver(sharedSearchUpdatedReceiver);
  }

  @Override
  protected ExecuteSearchUtil initializeExecuteSearchUtil() {
    // Uses groupId as onCreate read it from the extras.
    return new SharedSearchExecuteSearchUtil(this, this, groupId);
  }

  @Override
  public void onReceivedSearchRequest(BrokerageSearchParameters params, SearchRequestType searchRequestType) {
    super.onReceivedSearchRequest(params, searchRequestType);
    // Set after the superclass has handled the request, so every new request shows the
    // shared-search loading text.
    progressDialog.setMessage(getString(R.string.shared_search_loading));
    progressDialog.show();
  }

  @Override
  protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 mobileConfigV2) {
    FlashlightMapDisplayUtil<?, ?> mapDisplayUtil = new FlashlightMapDisplayUtil<>(this, displayUtil);
    // The list part gets the same execute-search util that the update receiver reruns, so both
    // work from one search source.
    HomeCardListDisplayUtil<?, ?> listDisplayUtil = new HomeCardListDisplayUtil<>(this, getLifecycle(), getExecuteSearchUtil(), this, this, displayUtil, mobileConfigV2);
    return new SearchResultsDisplayUtil(mapDisplayUtil, listDisplayUtil);
  }

  @NonNull
  @Override
  protected RedfinActivityView getRedfinActivityView() {
    return RedfinActivityView.SHARED_SEARCH;
  }

  @Override
  protected ViewState getFirstView() {
    // Tablets open in the map-and-list state; every other device opens on the list alone.
    if (displayUtil.isTablet()) {
      return ViewState.mapListViewState();
    } else {
      return ViewState.listOnlyViewState();
    }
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

  @NonNull
  @Override
  public String getTrackingPageName() {
    return GA_PAGE_NAME;
  }
}
