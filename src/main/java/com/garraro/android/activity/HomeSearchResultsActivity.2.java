package com.garraro.android.activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.search.AutocompleteHelper;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager;
import com.garraro.android.feature.solr.model.AutoCompleteData;
import com.garraro.android.feature.solr.model.AutoCompleteEntity;
import com.garraro.android.feature.solr.model.AutoCompleteNearbyEntity;
import com.garraro.android.feature.solr.model.AutoCompleteRecentEntity;
import com.garraro.android.feature.solr.model.AutoCompleteSectionEntity;
import com.garraro.android.fragment.CustomPolygonMode;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomeSearchViewModel;
import com.garraro.android.model.OpenHouseSearchCriterion;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.model.SearchLocationSource;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.UnifiedSearchObjectType;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;
import com.garraro.android.task.SolrAutoCompleteTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.AbstractSearchBarUtil;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchDisambiguator;
import com.garraro.android.util.SolrAutoCompleteAdapter;
import com.garraro.android.util.SolrSearchBarUtil;
import com.garraro.android.util.SolrUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.executeSearchUtils.CachedExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.ExecuteMultipleSearchUtil;
import com.garraro.android.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.viewmodel.SearchToolbarViewModel;
import java.util.HashMap;
import java.util.List;
import javax.inject.Inject;

public class HomeSearchResultsActivity extends Hilt_HomeSearchResultsActivity implements SearchDisambiguator,
        AbstractSearchBarView.SearchBarManager, AbstractSearchBarView.SearchBarCallbackListener, CustomPolygonMode,
        ReviewPromptController, TabbedActivityInterface, SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
        LocationPermissionPromptListener {

    @Inject
    protected AppState appState;
    @BindView(R.id.solr_autocomplete_view)
    protected RecyclerView autoCompleteListView;
    @Inject
    protected AutocompleteHelper autocompleteHelper;

    public BrokerageSearchParameters brokerageSearchParameters;
    private CachedExecuteSearchUtil cachedExecuteSearchUtil;
    @Inject
    protected LastTabUseCase lastTabUseCase;
    protected AbstractSearchBarUtil searchBarUtil;
    private SearchBoxTracker searchBoxTracker;
    private SearchToolbarViewModel searchToolBarViewModel;
    private SolrAutoCompleteTask solrAutoCompleteTask;
    private HomeSearchViewModel viewModel;

    /**
     * A null value means getFirstView() chooses the default layout.
     */
    protected ViewState firstView = null;

    /**
     * Runs a recent-search row click: it matches the row against older history entries and falls
     * back to a plain text search.
     */
    private void handleAutocompleteRecentRowClick(Intent intent) {
        String searchString = intent.getStringExtra("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_TEXT");
        String barText = intent.getStringExtra("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT");

        homeSearchUseCase.searchCompleted(searchString);

        //index starts from 1, since index 0 is the most recent search
        List<BrokerageSearchParameters> searchHistory = appState.getSearchHistory();
        String recentName;
        boolean selectedRecentSearch = false;
        for (int index = 1; index < searchHistory.size(); index++) {
            BrokerageSearchParameters searchParams = searchHistory.get(index);
            recentName = SolrUtil.getRecentSearchName(searchParams);
            // The first older entry with a non-empty name wins. An empty bar text matches any such
            // entry; otherwise the match is a case-sensitive substring test.
            if (!StringUtil.isNullOrEmpty(recentName)
                    && (StringUtil.isNullOrEmpty(barText) || recentName.contains(barText))) {
                selectedRecentSearch = true;
                brokerageSearchParameters = searchParams;
                // An address search that has query text goes through the search bar path with
                // empty text. Every other entry is run directly as a user query.
                if (searchParams.getAddressSearch() && !StringUtil.isNullOrEmpty(searchParams.getSearchQueryText())) {
                    //saved search param with address
                    searchBarUtil.executeSearch(brokerageSearchParameters, getMapFragment(),
                            getMapFragment() == null ? null : getMapFragment().getFragmentManager(),
                            "",
                            getExecuteSearchUtil(),
                            false
                    );

                } else {
                    getExecuteSearchUtil().handlePerformSearch(searchParams,
                            new SearchRequestType().setUserQuery(true));
                }
                break;
            }
        }

        // With no matching history entry, the raw row text is searched. If that text is missing, a
        // dialog is shown instead.
        if (!selectedRecentSearch) {
            HomeMapFragment homeMapFragment = getMapFragment();
            if (searchString != null) {
                searchBarUtil.executeSearch(null, homeMapFragment,
                        homeMapFragment != null ? homeMapFragment.getFragmentManager() : null,
                        searchString,
                        getExecuteSearchUtil(),
                        false
                );

            } else {
                // The dialog is built on the UI thread. The neutral button's empty listener leaves
                // dismissal to the dialog itself.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeSearchResultsActivity.this);
                        builder.setTitle(getString(R.string.auto_complete_dialog_header))
                                .setMessage(
                                        getString(R.string.auto_complete_dialog_no_recent_search_text))
                                .setNeutralButton(getString(R.string.auto_complete_neutral_dialog_button),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                .show();
                    }
                });
            }
        }
    }

    /**
     * Reloads autocomplete for the current bar text with the saved searches section expanded, logs
     * the click and hides the keyboard.
     */
    private void handleAutocompleteSectionHeaderMoreClick(Context context) {
        String searchString = searchBar.getEditText().getText().toString();

        homeSearchUseCase.searchCompleted(searchString);

        // This flag reaches the callback as fetchRecentSearch, so a recent search row is injected
        // only when there are no search parameters or they have no base region.
        boolean nearby = brokerageSearchParameters == null
                || brokerageSearchParameters.getBaseRegion() == null;
        // Cancels the earlier request so it cannot call back with results for older text and
        // overwrite these.
        if (solrAutoCompleteTask != null) {
            solrAutoCompleteTask.cancel();
        }

        // The callback reads getOffMarketIds(), so this fetch is started before the autocomplete
        // task runs.
        searchToolBarViewModel.fetchOffMarketIds();

        solrAutoCompleteTask = new SolrAutoCompleteTask(
                this,
                homeSearchUseCase.getLastUsedMarketName(),
                getAutoCompleteDataCallback(searchString, nearby),
                searchString,
                50,
                null,
                true,
                homeSearchUseCase.getLastLatitude(),
                homeSearchUseCase.getLastLongitude()
        );
        HashMap<String, String> params = new HashMap<>(8);
        HashMap<String, String> overrideParams = new HashMap<>(5);

        // This assumes the list adapter is a SolrAutoCompleteAdapter; any other adapter throws
        // ClassCastException. The entities logged are the rows shown before the new results
        // arrive.
        RiftUtil.addSolrRiftParams(
                params,
                overrideParams,
                null,
                searchString,
                context,
                ((SolrAutoCompleteAdapter) autoCompleteListView.getAdapter()).getEntities(),
                UnifiedSearchObjectType.SAVED_SEARCH,
                null,
                homeSearchUseCase.getLastUsedMarketName(),
                brokerageSearchParameters
        );
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("search")
                        .target("autocomplete_dialog")
                        .clickResult("show_more_saved_searches")
                        .faParamsOverride(overrideParams)
                        .params(params)
                        .build()
        );

        solrAutoCompleteTask.execute();

        // Hides the soft keyboard so the expanded list is not covered.
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
    }

    /**
     * Starts a current-location search for nearby homes for sale, open houses or home values,
     * chosen by the intent action.
     */
    private void handleNearbyButtonClick(Intent intent, Context context) {
        HashMap<String, String> brightwheelParams = new HashMap<>(8);
        HashMap<String, String> brightwheelOverrideParams = new HashMap<>(5);


        //userQuery
        String searchString = searchBar.getEditText().getText().toString();
        RiftUtil.addSolrRiftParams(
                brightwheelParams,
                brightwheelOverrideParams,
                null,
                searchString,
                context,
                ((SolrAutoCompleteAdapter) autoCompleteListView.getAdapter()).getEntities(),
                UnifiedSearchObjectType.NEARBY,
                null,
                homeSearchUseCase.getLastUsedMarketName(),
                brokerageSearchParameters
        );

        homeSearchUseCase.searchCompleted(searchString);

        String result;
        // getAction() must not be null here. Any action other than open houses or home values is
        // treated as for-sale.
        if (intent.getAction().equals("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK")) {
            searchLocationSource = SearchLocationSource.NEARBY_OPEN_HOUSES;
            result = "open_houses";
        } else if (intent.getAction().equals("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK")) {
            searchLocationSource = SearchLocationSource.NEARBY_HOME_VALUES;
            result = "home_values";
        } else {
            searchLocationSource = SearchLocationSource.NEARBY_FOR_SALE;
            result = "for_sale";
        }

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("nearby")
                        .target(result)
                        .faParamsOverride(brightwheelOverrideParams)
                        .params(brightwheelParams)
                        .build()
        );
        searchBoxTracker.nearbyHeaderClick(
                homeSearchUseCase.getLastUsedMarketName(),
                homeSearchUseCase.getLastUsedBusinessMarketId(),
                homeSearchUseCase.getSearchCompletionTime()
        );
        BrokerageSearchParameters nearbyBrokerageSearchParams = homeSearchUseCase.getWorkingBrokerageSearchParameters();
        if (intent.getAction().equals("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK")) {
            nearbyBrokerageSearchParams.setZoomToAvmLevel(true);
        } else if (intent.getAction().equals("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK")) {
            // Open house searches take any open house time and drop the sold-within-days filter.
            nearbyBrokerageSearchParams.set(SearchQueryParam.openHouseCriterion, OpenHouseSearchCriterion.ANY_TIME);
            nearbyBrokerageSearchParams.set(SearchQueryParam.soldWithinDays, null);
        }
        nearbyBrokerageSearchParams.setUseCurrentLocation(true);
        // The start time is taken before the search is issued.
        currentLocationStartTime = System.currentTimeMillis();

        // Clear any pending zoom to AVM level
        if (cachedExecuteSearchUtil != null) {
            ((ExecuteMultipleSearchUtil)
                    cachedExecuteSearchUtil.getDelegateSearchUtil()
            ).clearZoomToAvmLevelHandler();
        } else {
            ((ExecuteMultipleSearchUtil) getExecuteSearchUtil()).clearZoomToAvmLevelHandler();
        }

        getExecuteSearchUtil().handlePerformSearch(nearbyBrokerageSearchParams,
                new SearchRequestType().setUserQuery(true));
    }

    /**
     * Builds the callback that turns Solr results into list rows, optionally with one recent
     * search at the top, and pushes them to the adapter.
     */
    private Callback<AutoCompleteData> getAutoCompleteDataCallback(final String solrSearchString,
                                                                   final boolean fetchRecentSearch) {
        return new Callback<AutoCompleteData>() {
            @Override
            public void handleCallback(AutoCompleteData o, Exception e) {
                String marketName = homeSearchUseCase.getLastUsedMarketName();
                List<AutoCompleteEntity> convertedData;
                // A null result, such as after an error, leaves the list unchanged, and the
                // exception is not used.
                if (o != null) {
                    int itemCount = SolrUtil.getItemCount(o);
                    convertedData = SolrUtil.convertToEntityList(o, solrSearchString, marketName);
                    if (fetchRecentSearch) {
                        List<BrokerageSearchParameters> searchHistory = appState.getSearchHistory();
                        // More than one entry is required because index 0 is skipped, so a history
                        // holding only the latest search adds nothing.
                        if (searchHistory != null && searchHistory.size() > 1) {
                            //get the first recent search and insert to data list
                            BrokerageSearchParameters firstRecentSearch = null;
                            //start from 1 since 0 is latest search
                            for (int index = 1; index < searchHistory.size(); index++) {
                                BrokerageSearchParameters searchParam = searchHistory.get(index);
                                String recentName = SolrUtil.getRecentSearchName(searchParam);
                                if (!StringUtil.isNullOrEmpty(recentName)
                                        && (StringUtil.isNullOrEmpty(solrSearchString)
                                        || recentName.contains(solrSearchString))) {
                                    firstRecentSearch = searchParam;
                                    // The section header goes to index 0 and its row to index 1,
                                    // so the recent search is shown above every Solr result.
                                    convertedData.add(0, new AutoCompleteSectionEntity(
                                            getResources()
                                                    .getString(R.string.most_recent_search_section_header_title),
                                            UnifiedSearchObjectType.RECENT_SEARCH));
                                    String displayText = firstRecentSearch.toUserFriendlyString(
                                            new SearchRequestType().setUserQuery(true),
                                            true
                                            );
                                    convertedData.add(1, new AutoCompleteRecentEntity(
                                            recentName,
                                            displayText,
                                            solrSearchString,
                                            new SolrAutoCompleteEventManager.Event.AutoCompleteRowClick()
                                    ));
                                    // Keeps the count passed to setAutocompleteInfoToEntities in
                                    // step with the extra recent row just inserted.
                                    itemCount += 1;
                                    break;
                                }
                            }
                        }
                    }
                    // The nearby section is appended after all other rows, and only when the query
                    // is empty.
                    if (StringUtil.isNullOrEmpty(solrSearchString)) {
                        convertedData.add(new AutoCompleteSectionEntity(
                                getResources().getString(R.string.auto_complete_nearby_title),
                                UnifiedSearchObjectType.NEARBY));
                        convertedData.add(new AutoCompleteNearbyEntity());
                    }

                    autocompleteHelper.setAutocompleteInfoToEntities(
                            convertedData,
                            itemCount,
                            marketName,
                            homeSearchUseCase.getLastUsedBusinessMarketId(),
                            solrSearchString,
                            searchToolBarViewModel.getOffMarketIds()
                    );
                    // The impression count is the raw Solr item count, not itemCount, so an
                    // injected recent row is not counted here. For example, 3 Solr items plus a
                    // matched recent search gives the helper 4 but this call 3.
                    searchBoxTracker.autocompleteSuggestionImpression(
                            SolrUtil.getItemCount(o),
                            marketName,
                            homeSearchUseCase.getLastUsedBusinessMarketId()
                    );
                    ((SolrSearchBarUtil) searchBarUtil).getAutoCompleteAdapter().setData(convertedData, true);
                }
            }
        };
    }

    @Override
    protected ViewState getFirstView() {
        // The local copy shadows the field, so the computed default is not stored back and is
        // worked out again on every call.
        ViewState firstView = this.firstView;
        if (firstView == null) {
            // Tablets always start with map and list, whatever the last-tab experiment says.
            if (displayUtil.isTablet()) {
                firstView = ViewState.mapListViewState();
            } else {
                if (lastTabUseCase.isRememberLastTabExperiment()) {
                    firstView = getViewStateFromLastTabUsed();
                } else {
                    firstView = ViewState.mapOnlyViewState();
                }
            }
        }
        return firstView;
    }

    private ViewState getViewStateFromLastTabUsed() {
        // The use case is handed to the view model before shouldShowMap() is asked.
        viewModel.setLastTabUseCase(lastTabUseCase);
        return viewModel.shouldShowMap() ? ViewState.mapOnlyViewState() : ViewState.listOnlyViewState();
    }
}
