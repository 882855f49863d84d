package com.garraro.android.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garraro.android.R;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.analytics.search.AutocompleteHelper;
import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.cop.CopSearchListItemViewModel;
import com.garraro.android.cop.CopUseCase;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.AppReviewUseCase;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.RegionLookUpUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.SearchToolbarUseCase;
import com.garraro.android.domain.ShareSearchUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.domain.directAccess.DirectAccessNearbyHomeUseCase;
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.search.HomeSearchRewriteUseCase;
import com.garraro.android.feature.solr.model.AutoCompleteRow;
import com.garraro.android.fragment.CustomPolygonMode;
import com.garraro.android.fragment.SearchFilterFormFragment;
import com.garraro.android.fragment.SolrSearchDisambiguationListFragment;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AbstractMappableSearchResultSet;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomeSearchViewModel;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.model.SearchLocationSource;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.UnifiedSearchObjectType;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.repo.tabs.TabPage;
import com.garraro.android.task.SolrAutoCompleteTask;
import com.garraro.android.util.AbstractSearchBarUtil;
import com.garraro.android.util.GISHomeMarkerRenderer;
import com.garraro.android.util.GeoCache;
import com.garraro.android.util.GoogleSmartLockManager;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.SearchDisambiguator;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SolrSearchBarUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.directAccess.DirectAccessNearbyHomeDisplayController;
import com.garraro.android.util.executeSearchUtils.CachedExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.ExecuteMultipleSearchUtil;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.filters.DisabledFiltersFlyoutViewController;
import com.garraro.android.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.view.AbstractSearchBarView;
import com.garraro.android.viewmodel.AppReviewViewModel;
import com.garraro.android.viewmodel.SearchToolbarViewModel;
import com.garraro.android.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel;
import com.garraro.android.viewmodel.directAccess.DirectAccessNearbyHomeViewModel;
import com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.inject.Inject;

import okhttp3.Cache;

public class HomeSearchResultsActivity extends Hilt_HomeSearchResultsActivity implements SearchDisambiguator, AbstractSearchBarView.SearchBarManager,
        AbstractSearchBarView.SearchBarCallbackListener, CustomPolygonMode, ReviewPromptController, TabbedActivityInterface,
        SearchFilterFormFragment.SearchFormFilterFragmentEventListener, LocationPermissionPromptListener {

    private static final String LOG_TAG = "HomeSRA";

    /**
     * These action and extra strings are compared literally by the receivers below. Senders must
     * use these exact constants.
     */
    public static final String AUTOCOMPLETE_RECENT_ROW_TEXT = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_TEXT";
    public static final String AUTOCOMPLETE_IS_FROM_SEARCH_BAR = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR";
    public static final String AUTOCOMPLETE_ROW_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK";
    public static final String AUTOCOMPLETE_RECENT_ROW_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_CLICK";
    public static final String AUTOCOMPLETE_OPEN_HOUSE_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK";
    public static final String AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK";
    public static final String AUTOCOMPLETE_FOR_SALE_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_FOR_SALE_CLICK";
    public static final String AUTOCOMPLETE_HOME_VALUES_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK";
    public static final String AUTOCOMPLETE_VIEW_CLICKED = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED";
    public static final String SCRIM_LAYOUT_KEYBOARD_OPEN_BROADCAST = "com.garraro.android.activity.HomeSearchResultsActivity.SCRIM_LAYOUT_KEYBOARD_OPEN";
    public static final String SCRIM_LAYOUT_KEYBOARD_TOP = "com.garraro.android.activity.HomeSearchResultsActivity.SCRIM_LAYOUT_KEYBOARD_TOP";
    public static final String AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT";

    /**
     * This is shared by the hint fade and the autocomplete broadcast delay, so changing it changes
     * both timings.
     */
    private static final long hintAnimationDuration = 100;

    /**
     * The request codes must stay distinct so activity results can be told apart.
     */
    private static final int REQUEST_CODE_SAVE_SEARCH = 200;
    private static final int REQUEST_CODE_SAVED_SEARCH_EDIT = 201;
    private static final int REQUEST_CODE_WELCOME_BACK_SURVEY = 202;

    /**
     * Static, so one value is shared by every instance for the life of the process.
     */
    public static boolean isAppStartUp;

    private static final int MAXIMUM_DEFAULT_SEARCHES = 1;

    protected ViewState firstView = null;

    protected boolean searchFromMap = false;

    protected Long savedSearchId;

    private SearchResultsDisplayUtil mNearestHomeForSaleDisplayUtil;

    @Inject
    GISHomeMarkerRenderer markerRenderUtil;

    @Inject
    Cache cache;
    @Inject
    GeoCache geoCache;

    private int permissionDeniedCount = 0;
    private TabPage.FindHomes tabPage = new TabPage.FindHomes();
    private SearchBoxTracker searchBoxTracker;

    private boolean mFreezeResultDisplayForNewSearch = false;

    /**
     * Keep track of whether the models are hooked up to the search data yet
     */
    protected boolean receivedFirstAvmResponse;
    protected boolean receivedFirstGisResponse;

    @BindView(R.id.dyos_hint_layout)
    protected ViewGroup dyosHintLayout;

    protected boolean showSwitchStatusMenu = false;

    private HomeSearchViewModel viewModel;

    protected AbstractSearchBarUtil searchBarUtil;

    public BrokerageSearchParameters brokerageSearchParameters;

    @BindView(R.id.solr_autocomplete_view)
    protected RecyclerView autoCompleteListView;

    private SearchToolbarViewModel searchToolBarViewModel;
    private CopSearchListItemViewModel copSearchListItemViewModel;
    private AppReviewViewModel appReviewViewModel;
    private AppOnboardingBottomSheetViewModel appOnboardingBottomSheetViewModel;

    protected GoogleSmartLockManager smartLockManager;

    @Inject
    protected PostTourWelcomeBackUseCase postTourWelcomeBackUseCase;

    @Inject
    protected VisibilityHelper visibilityHelper;

    @Inject
    protected LoginManager loginManager;

    @Inject
    protected DirectAccessUseCase directAccessUseCase;

    @Inject
    protected DirectAccessPostTourUseCase postTourUseCase;

    @Inject
    protected DirectAccessNearbyHomeUseCase nearbyHomeUseCase;

    @Inject
    protected SearchQueryParamUseCase searchQueryParamUseCase;

    @Inject
    protected NavigationHelper navigationHelper;

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    protected RedfinUrlUseCase redfinUrlUseCase;

    @Inject
    protected RegionLookUpUseCase regionLookupUseCase;

    @Inject
    protected ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase;

    /**
     * navigationHelper is also injected with NavigationHelper, and both fields receive their own
     * injection.
     */
    @Inject
    protected NavigationHelper navHelper;

    @Inject
    protected CopUseCase copUseCase;

    @Inject
    protected GISPersonalizationUseCase gisPersonalizationUseCase;

    @Inject
    protected HomeSearchRewriteUseCase homeSearchRewriteUseCase;

    @Inject
    protected LastTabUseCase lastTabUseCase;

    @Inject
    protected SearchToolbarViewModel.Factory searchToolBarViewModelFactory;

    @Inject
    protected SearchToolbarUseCase searchToolbarUseCase;

    /**
     * markerRenderUtil is another injected GISHomeMarkerRenderer field.
     */
    @Inject
    protected GISHomeMarkerRenderer markerRenderer;

    @Inject
    protected GoogleApiClientProvider googleApiClientProvider;

    @Inject
    protected SavedSearchUseCase savedSearchUseCase;

    @Inject
    protected SharedStorage sharedStorage;

    @Inject
    protected RedfinLocationManager redfinLocationManager;

    @Inject
    protected ShareSearchUseCase shareSearchUseCase;

    @Inject
    protected AutocompleteHelper autocompleteHelper;

    @Inject
    protected AppReviewUseCase appReviewUseCase;

    @Inject
    protected AppState appState;

    @Inject
    protected MobileConfigUseCase mobileConfigUseCase;

    @Inject
    protected ExperimentTracker experimentTracker;

    @Inject
    protected AppOnboardingTracker appOnboardingTracker;

    @Inject
    protected FeedManager feedManager;

    @Inject
    protected DirectAccessPostTourUseCase directAccessPostTourUseCase;

    @Inject
    protected MyHomeUseCase myHomeUseCase;

    private List<SchoolMarkerInfo> pendingSchools;

    protected boolean selectFirstSearchResult = false;

    protected boolean showSoldFormOnFirstView = false;

    protected boolean showForSaleFormOnFirstView = false;

    Handler dyosHintTimerHandler = new Handler();

    private CachedExecuteSearchUtil cachedExecuteSearchUtil;

    private DirectAccessNearbyHomeDisplayController nearbyHomeDisplayController;

    private DAPostTourSurveyCheckerViewModel daPostTourSurveyCheckerViewModel;

    private DirectAccessNearbyHomeViewModel nearbyHomeViewModel;

    private SolrAutoCompleteTask solrAutoCompleteTask;

    private DisabledFiltersFlyoutViewController disabledFiltersFlyoutViewController;

    /**
     * Static, so a skipped location prompt stays skipped across instances of this activity until
     * the process ends.
     */
    private static Boolean isLocationPromptSkipped = false;

    @Override
    protected void displayResults(MappableSearchResultSet set, SearchRequestType searchRequestType, boolean fromSetBounds) {
        //noinspection unchecked
        displayResults((AbstractMappableSearchResultSet) set, searchRequestType, fromSetBounds);
    }

    private View.OnClickListener drawYourOwnSearchFABClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleDYOSAction();
        }
    };

    @Override
    public void onSearchResultsReceived(SearchRequestType type, MappableSearchResultSet results, Exception exception) {
        //noinspection unchecked
        onSearchResultsReceived(type, (AbstractMappableSearchResultSet) results, exception);
    }

    /**
     * This starts true and applies per activity instance, unlike the static flags.
     */
    private boolean isFirstMapZoom = true;

    private final Set<String> handledWelcomeBackSurveyTokens = new HashSet<>();

    /**
     * This fades the hint to alpha 0 over hintAnimationDuration and then hides it. Any previous
     * animation is cleared first so two fades do not overlap.
     */
    Runnable hideDyosHintRunnable = new Runnable() {
        @Override
        public void run() {
            dyosHintLayout.clearAnimation();
            // The alpha stays at 0 after this runs. Code that shows the hint again has to restore
            // the alpha as well as the visibility.
            dyosHintLayout.animate().alpha(0.0f).setDuration(hintAnimationDuration).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    dyosHintLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled fade still ends with the layout GONE. Otherwise it could remain
                    // visible at a partial alpha.
                    dyosHintLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).start();
        }
    };

    /**
     * Any click on the autocomplete view only animates the list away. It does not read the intent.
     */
    private BroadcastReceiver autoCompleteViewClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            animateAutoCompleteListViewAway();
        }
    };

    private BroadcastReceiver autoCompleteBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final Handler handler = new Handler();

            // All handling runs one hintAnimationDuration (100 ms) after the broadcast, on the
            // looper of the thread that created this Handler. brokerageSearchParameters and the
            // intent extras are read at that later moment, not when the broadcast arrived.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A missing extra defaults to true, so the disambiguation dialog is left open
                    // unless a sender explicitly passes false.
                    Boolean isFromSearchbar = intent.getBooleanExtra(AUTOCOMPLETE_IS_FROM_SEARCH_BAR, true);
                    if (!isFromSearchbar) {
                        // This tag has to match the one used when the disambiguation dialog was
                        // shown, or the lookup returns null and nothing is dismissed.
                        SolrSearchDisambiguationListFragment solrSearchDisambiguationListFragment = (SolrSearchDisambiguationListFragment) getSupportFragmentManager().findFragmentByTag("com.garraro.android.Util.DISAMBIG_DIALOG_TAG");
                        if (solrSearchDisambiguationListFragment != null)
                            solrSearchDisambiguationListFragment.dismiss();
                    }
                    // Any action other than the three compared here falls through to nearby-button
                    // handling.
                    if (intent.getAction().equals(AUTOCOMPLETE_ROW_CLICK)) {
                        handleAutocompleteRowClick(intent, context, isFromSearchbar);
                    } else if (intent.getAction().equals(AUTOCOMPLETE_RECENT_ROW_CLICK)) {
                        handleAutocompleteRecentRowClick(intent);
                    } else if (intent.getAction().equals(AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK)) {
                        // Autocomplete more clicked Tracking method
                        searchBoxTracker.autocompleteMoreSavedSearchClick(
                                homeSearchUseCase.getLastUsedMarketName(),
                                homeSearchUseCase.getLastUsedBusinessMarketId(),
                                homeSearchUseCase.getSearchCompletionTime());
                        handleAutocompleteSectionHeaderMoreClick(context);
                    } else {
                        handleNearbyButtonClick(intent, context);
                    }

                    //Do not set location name if click is coming from recent searches more button
                    if (!intent.getAction().equals(AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK)) {
                        setLocationText(brokerageSearchParameters);
                        setMapLocationSearchParameters();
                    }

                    // AutoComplete Long Focus event tracking method
                    searchBoxTracker.handleLongFocusEvent(homeSearchUseCase.getLastUsedMarketName(),
                            homeSearchUseCase.getLastUsedBusinessMarketId(),
                            homeSearchUseCase.getSearchCompletionTime());
                }
            }, hintAnimationDuration);
        }
    };

    /**
     * This reads the row extras set by AutoCompleteRowViewHolder. A missing row type becomes 1,
     * and missing strings become null. The search bar util must be a SolrSearchBarUtil, or the
     * final cast throws ClassCastException.
     */
    private void handleAutocompleteRowClick(Intent intent, Context context, Boolean isFromSearchBar) {
        Integer rowType = intent.getIntExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_TYPE", 1);
        String url = intent.getStringExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_URL");
        String rowId = intent.getStringExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_ID");
        String searchQuery = intent.getStringExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SEARCH_QUERY");
        String savedSearchQueryString = intent.getStringExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_QUERY_STRING");
        ArrayList<String> savedSearchRegionIds = intent.getStringArrayListExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_SAVED_SEARCH_REGION_IDS");
        boolean isActive = intent.getBooleanExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_ACTIVE", true);
        boolean isInvalidRegionForMultiRegionSearch = intent.getBooleanExtra("com.garraro.android.view.ListViewHolders.AutoCompleteRowViewHolder.AUTOCOMPLETE_ROW_IS_INVALID_REGION_FOR_MULTI_REGION_SEARCH", false);

        if (isFromSearchBar) {
            // The completion is recorded before the active check, so inactive (out-of-area) rows
            // are counted too.
            homeSearchUseCase.searchCompleted(searchQuery);
        }
        // An inactive row returns here without touching the search parameters, the location source
        // or the saved search.
        if (!isActive) {
            handleOutOfArea(searchQuery, rowId, rowType, false, false);
            searchBar.clearDisplayForSearchPage();
            return;
        }
        // A region that cannot join a multi-region search clears the current search first, then
        // continues as a normal row click.
        if (isInvalidRegionForMultiRegionSearch) {
            onClearButtonClicked();
        }
        // The Integer id is compared with equals, so a boxed rowType with the same value matches.
        // Comparing the two with == would depend on Integer caching.
        if (UnifiedSearchObjectType.SAVED_SEARCH.getId().equals(rowType)) {
            // This must run before the wrapper below is built, because the wrapper captures
            // brokerageSearchParameters. Swapping the order would search with the previous
            // parameters.
            brokerageSearchParameters = new BrokerageSearchParameters(savedSearchQueryString, null);
            searchLocationSource = SearchLocationSource.SAVED_SEARCH_AUTOCOMPLETE;
        } else {
            searchLocationSource = SearchLocationSource.AUTOCOMPLETE;
        }
        // This overrides both assignments above. A row picked from the disambiguation dialog is
        // always DISAMBIG_DIALOG, even when it is a saved search.
        if (!isFromSearchBar) {
            searchLocationSource = SearchLocationSource.DISAMBIG_DIALOG;
        }

        // A row with a search query searches AVM and GIS homes together
        ExecuteSearchUtil executeSearchUtil = getExecuteSearchUtil();
        ExecuteSearchUtil util = !StringUtil.isNullOrEmpty(searchQuery)
                ? ExecuteMultipleSearchUtil.getAVMGisHomeWrapper(this, this, this, brokerageSearchParameters,
                regionLookupUseCase, true, statsD)
                : executeSearchUtil;

        if (UnifiedSearchObjectType.getEnum(rowType) == UnifiedSearchObjectType.SAVED_SEARCH) {
            // Resetting both flags makes the next AVM and GIS responses count as the first ones
            // for the newly loaded saved search.
            receivedFirstAvmResponse = false;
            receivedFirstGisResponse = false;
        }
        // The saved search is always cleared first. A non-saved-search row therefore drops any
        // saved search that was selected earlier.
        viewModel.clearSavedSearch();
        if (savedSearchQueryString != null) {
            viewModel.setSavedSearch(AutoCompleteRow.getRealId(rowId));
        }
        ((SolrSearchBarUtil) searchBarUtil).handleExactAutoCompleteRowMatch(rowType, url, rowId,
                savedSearchQueryString, savedSearchRegionIds, util);
    }
}
