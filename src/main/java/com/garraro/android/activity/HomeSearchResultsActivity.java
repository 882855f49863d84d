/*
 * Runs the home search screen: a search bar with autocomplete, a map and a result list, a filter
 * form, a polygon search drawn on the map, and the dialogs for location, out-of-area and empty
 * results. Text edits, autocomplete broadcasts, deep-link intents, bus events and map controls
 * each build or change search parameters and call handlePerformSearch on the execute-search util.
 * The overridden search callbacks (onReceivedSearchRequest, onExecutingSearchRequest,
 * onSearchResultsReceived, handleNoResults) then update the map, list, bar and tracking. The field
 * brokerageSearchParameters is the shared current search, and most of these paths change it in
 * place. Receivers and the row-pick subscription live from onResume to onPause.
 */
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
import com.garraro.android.core.activity.ListingDetailsActivity;
import com.garraro.android.core.activity.MapSaveSearchConfirmationActivity;
import com.garraro.android.core.activity.SavedSearchEditActivity;
import com.garraro.android.core.activity.TabbedActivityInterface;
import com.garraro.android.core.activity.ViewState;
import com.garraro.android.core.model.SavedSearchStatus;
import com.garraro.android.core.view.FloatingActionButton;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.feature.solr.data.logic.AutocompleteHelper;
import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.cop.CopSearchListItemViewModel;
import com.garraro.android.core.cop.CopUseCase;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.AppReviewUseCase;
import com.garraro.android.core.domain.directAccess.DirectAccessUseCase;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.RegionLookUpUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.SearchToolbarUseCase;
import com.garraro.android.core.domain.ShareSearchUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.domain.directAccess.DirectAccessNearbyHomeUseCase;
import com.garraro.android.core.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.core.domain.feed.FeedManager;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.search.HomeSearchRewriteUseCase;
import com.garraro.android.core.feature.solr.model.AutoCompleteRow;
import com.garraro.android.core.fragment.CustomPolygonMode;
import com.garraro.android.core.fragment.SearchFilterFormFragment;
import com.garraro.android.core.fragment.SolrSearchDisambiguationListFragment;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AbstractMappableSearchResultSet;
import com.garraro.android.core.model.AppState;
import com.garraro.android.model.HomeSearchViewModel;
import com.garraro.android.model.ReviewPromptController;
import com.garraro.android.core.model.SearchLocationSource;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.UnifiedSearchObjectType;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.repo.tabs.TabPage;
import com.garraro.android.core.task.SolrAutoCompleteTask;
import com.garraro.android.core.util.AbstractSearchBarUtil;
import com.garraro.android.core.util.GISHomeMarkerRenderer;
import com.garraro.android.core.util.GeoCache;
import com.garraro.android.core.util.GoogleSmartLockManager;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.SearchDisambiguator;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SolrSearchBarUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.util.directAccess.DirectAccessNearbyHomeDisplayController;
import com.garraro.android.util.executeSearchUtils.CachedExecuteSearchUtil;
import com.garraro.android.core.util.executeSearchUtils.ExecuteMultipleSearchUtil;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.core.util.filters.DisabledFiltersFlyoutViewController;
import com.garraro.android.core.util.permissions.LocationPermissionPromptListener;
import com.garraro.android.core.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.core.view.AbstractSearchBarView;
import com.garraro.android.core.viewmodel.AppReviewViewModel;
import com.garraro.android.core.viewmodel.SearchToolbarViewModel;
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel;
import com.garraro.android.core.viewmodel.directAccess.DirectAccessNearbyHomeViewModel;
import com.garraro.android.core.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.inject.Inject;
import okhttp3.Cache;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyData;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyNearbyEntity;
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity;
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.model.OpenHouseSearchCriterion;
import com.garraro.android.core.model.searchparams.SearchQueryParam;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SolrAutoCompleteAdapter;
import com.garraro.android.core.util.SolrLegacyUtil;
import java.util.HashMap;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.feature.onboarding.fragments.apponboarding.AppOnboardingBottomSheetDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.core.map.DrawYourOwnSearchController;
import com.garraro.android.core.mobileConfig.GISPersonalization;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.view.snackbar.SnackbarFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.core.view.ViewKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.core.fragment.AbstractResultListFragment;
import com.garraro.android.core.fragment.dialog.LocationErrorDialogFragment;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.view.AnimationListener;
import com.garraro.android.core.task.SearchApiTask;
import com.garraro.android.core.util.Util;
import android.location.Address;
import android.text.TextUtils;
import android.view.Menu;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.maps.GoogleMap;
import com.garraro.android.core.cop.CopEnabledHomeCardListDisplayUtil;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.core.fragment.AbstractHomeListFragment;
import com.garraro.android.core.fragment.HomeListFragment;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.clusters.GISCluster;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.ListingPhotoType;
import com.garraro.android.core.model.map.GISSearchMasterResult;
import com.garraro.android.core.task.LocationGeocodingTask;
import com.garraro.android.core.util.NullDataFromApiException;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.resultsDisplayUtils.BoundingBoxMapDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.BoundingBoxResultsDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.HomeCardListDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.ListDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.SearchFormResultCountDisplayUtil;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.Arrays;
import java.util.Map;
import android.location.Location;
import android.os.Looper;
import android.view.WindowManager;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.analytics.RiftPage;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.util.RegionVisibilityHelper;
import com.garraro.android.core.util.SingleHomeCallback;
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;
import com.garraro.android.util.ShareSheetUtility;
import com.garraro.android.core.util.extensions.HelperExtKt;
import io.reactivex.rxjava3.core.Completable;
import java.util.concurrent.TimeUnit;
import javax.annotation.Nonnull;
import android.graphics.drawable.Drawable;
import android.view.animation.TranslateAnimation;
import androidx.lifecycle.ViewModel;
import com.google.android.gms.auth.api.credentials.Credential;
import com.garraro.android.fragment.reviews.RateAppFragment;
import com.garraro.android.fragment.reviews.ReviewPromptFragment;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.SearchGeoResult;
import com.garraro.android.core.model.events.LoggedInEvent;
import com.garraro.android.core.net.ApiException;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.task.LoginTask;
import com.garraro.android.core.task.SignInCallback;
import com.garraro.android.core.util.GoogleCoreAppReviewHelper;
import com.garraro.android.core.activity.welcomeBack.PostTourWelcomeBackActivity;
import com.garraro.android.core.analytics.ColdStartEvent;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.fragment.dialog.ldp.TabletListingDetailsPageDialogFragment;
import com.garraro.android.core.model.events.MapTileSettingChangedEvent;
import com.garraro.android.core.model.events.MarkerRenderStartedEvent;
import com.garraro.android.core.model.events.RegionSearchDeferredDeepLinkEvent;
import com.garraro.android.core.model.events.SearchResultsRenderedOnMapEvent;
import com.garraro.android.core.model.events.SearchbarRegionSummaryClickedEvent;
import com.garraro.android.core.model.tours.AddToTourDeepLinkData;
import com.garraro.android.core.util.EventBusUtil;
import com.garraro.android.core.util.TabletUtil;
import com.garraro.android.core.util.extensions.GeoExtKt;
import com.garraro.android.core.view.TabNavBarView;
import kotlin.Unit;
import org.greenrobot.eventbus.Subscribe;

public class HomeSearchResultsActivity extends Hilt_HomeSearchResultsActivity implements SearchDisambiguator, AbstractSearchBarView.SearchBarManager,
        AbstractSearchBarView.SearchBarCallbackListener, CustomPolygonMode, ReviewPromptController, TabbedActivityInterface,
        SearchFilterFormFragment.SearchFormFilterFragmentEventListener, LocationPermissionPromptListener {
    /**
     * Tag for log calls; the methods below pass the same text, HomeSRA, as a literal.
     */
    private static final String LOG_TAG = "HomeSRA";

    /**
     * Extra that holds the text of a tapped recent-search row. handleAutocompleteRecentRowClick
     * reads it through the same string written out in full, and runs it as a text search when no
     * history entry matches.
     */
    public static final String AUTOCOMPLETE_RECENT_ROW_TEXT = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_TEXT";

    /**
     * Boolean extra on autocomplete broadcasts. False marks a pick made in the disambiguation
     * dialog: the receiver dismisses that dialog, and the row click records DISAMBIG_DIALOG as its
     * source. A broadcast without the extra is read as coming from the search bar.
     */
    public static final String AUTOCOMPLETE_IS_FROM_SEARCH_BAR = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR";

    /**
     * Broadcast action for a tapped suggestion row. The receiver sends it to
     * handleAutocompleteRowClick, which reads the row fields from the AutoCompleteRowViewHolder
     * extras.
     */
    public static final String AUTOCOMPLETE_ROW_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK";

    /**
     * Broadcast action for a tapped recent-search row. It is routed to
     * handleAutocompleteRecentRowClick, which searches the matching history entry.
     */
    public static final String AUTOCOMPLETE_RECENT_ROW_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_CLICK";

    /**
     * Nearby open-house action. It reaches handleNearbyButtonClick through the receiver's else
     * branch, which asks for open houses at any time and clears soldWithinDays before the
     * current-location search.
     */
    public static final String AUTOCOMPLETE_OPEN_HOUSE_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK";

    /**
     * Action for the more link of a section header. The receiver tracks it and reloads the
     * saved-search section with up to 50 rows. Unlike every other action, it leaves the bar text
     * and the map location parameters alone afterwards.
     */
    public static final String AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK";

    /**
     * Nearby for-sale action. handleNearbyButtonClick treats it as the default case, with source
     * NEARBY_FOR_SALE and tracking target for_sale.
     */
    public static final String AUTOCOMPLETE_FOR_SALE_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_FOR_SALE_CLICK";

    /**
     * Nearby home-values action. It sets source NEARBY_HOME_VALUES and asks the search to zoom to
     * the AVM level.
     */
    public static final String AUTOCOMPLETE_HOME_VALUES_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK";

    /**
     * Sent when the autocomplete view is tapped. Its own receiver only fades the list away and
     * brings the toolbar back.
     */
    public static final String AUTOCOMPLETE_VIEW_CLICKED = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED";

    public static final String SCRIM_LAYOUT_KEYBOARD_OPEN_BROADCAST = "com.garraro.android.activity.HomeSearchResultsActivity.SCRIM_LAYOUT_KEYBOARD_OPEN";

    public static final String SCRIM_LAYOUT_KEYBOARD_TOP = "com.garraro.android.activity.HomeSearchResultsActivity.SCRIM_LAYOUT_KEYBOARD_TOP";

    /**
     * Extra with the bar text at the moment a recent row was tapped.
     * handleAutocompleteRecentRowClick uses it as a case-sensitive substring filter on recent
     * search names; an empty value matches any name.
     */
    public static final String AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT";

    /**
     * Milliseconds. It is the length of the hint fade-out and also the delay before the
     * autocomplete receiver handles a broadcast.
     */
    private static final long hintAnimationDuration = 100;

    /**
     * Request codes for startActivityForResult. onActivityResult handles exactly these three
     * values itself and passes every other code to the base class.
     */
    private static final int REQUEST_CODE_SAVE_SEARCH = 200;

    private static final int REQUEST_CODE_SAVED_SEARCH_EDIT = 201;

    private static final int REQUEST_CODE_WELCOME_BACK_SURVEY = 202;

    /**
     * Static, so one value is shared by all instances. onCreate sets it from the splash-screen
     * startup extra, and onStop and onNewIntent clear it. While it is true, the Smart Lock
     * automatic login may run and marker renders fire the cold start map event.
     */
    public static boolean isAppStartUp;

    private static final int MAXIMUM_DEFAULT_SEARCHES = 1;

    /**
     * When not null, getFirstView returns it unchanged. handleIntentInitialization sets it to the
     * search form view when either start-form extra is true.
     */
    protected ViewState firstView = null;

    /**
     * Written by showSearchForm: whether the map was visible when the form was opened.
     */
    protected boolean searchFromMap = false;

    protected Long savedSearchId;

    /**
     * Built in initializeResultsDisplayUtil from a flashlight map display and the same list
     * display the main util uses. displayResults picks it for any result set that is not a
     * GISSearchMasterResult, and onDestroy destroys it.
     */
    private SearchResultsDisplayUtil mNearestHomeForSaleDisplayUtil;

    /** Set after a nearest-homes search: later pan searches are tracked as nearby searches too. */
    private boolean shouldTrackNearbySearch = false;

    /**
     * Passed to CachedExecuteSearchUtil when the search util is built.
     */
    @Inject
    GISHomeMarkerRenderer markerRenderUtil;

    /**
     * HTTP cache. handleLogin evicts every entry after an automatic login and only logs a failure
     * to do so.
     */
    @Inject
    Cache cache;

    /**
     * Home cache given to CachedExecuteSearchUtil. The activity empties it through that util on
     * memory trims, and on zoom changes once the current request is no longer the initial one.
     */
    @Inject
    GeoCache<GISHome> geoCache;

    // The older results base held the cold start tracker; the current one does not.
    @Inject
    ColdStartTracker coldStartTracker;

    /**
     * Counts denials for permission request code 30. It is pre-incremented before the test, so the
     * settings dialog can appear from the second denial on: the first denial gives 1, which is not
     * above 1; the second gives 2.
     */
    private int permissionDeniedCount = 0;

    /**
     * Tab page this screen reports to the tab bar. Its map flag follows the map and list switches
     * and is saved as the last tab through viewModel.
     */
    private TabPage.FindHomes tabPage = new TabPage.FindHomes();

    /**
     * Built in onCreate on the activity's tracking controller. The receivers, watchers and
     * callbacks that call it rely on onCreate having run.
     */
    private SearchBoxTracker searchBoxTracker;

    /**
     * Set by clearOldSearchResults when a filter-form search starts, and cleared at the top of
     * onSearchResultsReceived. While it is true, displayResults draws nothing, so a result that
     * arrives for the older search does not repaint the cleared map.
     */
    private boolean mFreezeResultDisplayForNewSearch = false;

    /**
     * Keep track of whether the models are hooked up to the search data yet
     */
    protected boolean receivedFirstAvmResponse;

    /**
     * Both flags drop to false for every request in onReceivedSearchRequest, and for saved-search
     * rows. Each rises in onSearchResultsReceived for the source that answered, unless the error
     * was an interruption. handleNoResults retries or shows its dialog only once both are true.
     */
    protected boolean receivedFirstGisResponse;

    /**
     * Hint shown when draw mode starts. setupDrawModeUI fades it in over 100 ms and schedules
     * hideDyosHintRunnable for one second later; drawingStarted hides it at once and cancels that.
     */
    @BindView(R.id.dyos_hint_layout)
    protected ViewGroup dyosHintLayout;

    /**
     * Reset to false for every received search request.
     */
    protected boolean showSwitchStatusMenu = false;

    /**
     * Created in initializeExecuteSearchUtil, not in onCreate. It holds the saved-search link, the
     * last tab, and the events that open the save confirmation.
     */
    private HomeSearchViewModel viewModel;

    /**
     * Built in onCreate after the text listeners. The autocomplete callback writes results into
     * its adapter, and row picks, deep links and text searches all go through it.
     */
    protected SolrSearchBarUtil searchBarUtil;

    /**
     * The current search, shared by the bar, map, form, autocomplete and deep-link paths, which
     * change it in place. onExecutingSearchRequest copies each running request into it by value,
     * and creates an empty one first if it is null.
     */
    public BrokerageSearchParameters brokerageSearchParameters;

    /**
     * Autocomplete list. Its visibility marks an open autocomplete session: back press closes it,
     * onExecutingSearchRequest leaves the bar summary alone, and onDeleteRegionClicked refreshes
     * the region list instead of the summary.
     */
    @BindView(R.id.solr_autocomplete_view)
    protected RecyclerView autoCompleteListView;

    /**
     * Created on first use by getSearchToolbarViewModel. It also keeps the off-market ids: each
     * autocomplete request asks for them beforehand, and the callback reads them afterwards.
     */
    private SearchToolbarViewModel searchToolBarViewModel;

    private CopSearchListItemViewModel copSearchListItemViewModel;

    /**
     * Created on first use by getAppReviewViewModel. The review callback in bindAppReviewViewModel
     * reads this field directly.
     */
    private AppReviewViewModel appReviewViewModel;

    /**
     * Obtained in bindViewModel. setupAppOnboardingViewModel observes it, so it must run after
     * bindViewModel.
     */
    private AppOnboardingBottomSheetViewModel appOnboardingBottomSheetViewModel;

    /**
     * Built in onCreate just before handleIntentInitialization, which calls attemptSmartLockLogin
     * and needs it.
     */
    protected GoogleSmartLockManager smartLockManager;

    /**
     * The injected fields below are filled by Hilt through the generated base class. None of them
     * is read before the call to super.onCreate.
     */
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

    /**
     * Schools held back while the map shows clusters. A later result that is not clustered draws
     * them. Every result, drawn or not, clears the field at its end, and each new school result
     * clears it first.
     */
    private List<SchoolMarkerInfo> pendingSchools;

    /**
     * Set when an executing request is a nearest-home-for-sale search. The next result that
     * reaches the map selects its first mapped home and resets the flag, even if there was nothing
     * to select.
     */
    protected boolean selectFirstSearchResult = false;

    /**
     * Read from the start-form extras in handleIntentInitialization; they record which form the
     * intent asked to open first.
     */
    protected boolean showSoldFormOnFirstView = false;

    protected boolean showForSaleFormOnFirstView = false;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity. onDestroy removes the pending hint callback.
     */
    Handler dyosHintTimerHandler = new Handler();

    /**
     * Caching wrapper built in initializeExecuteSearchUtil around the AVM and GIS multi-search
     * util. handleNearbyButtonClick reaches that inner util through getDelegateSearchUtil.
     */
    private CachedExecuteSearchUtil cachedExecuteSearchUtil;

    /**
     * Created on first use in getNearbyHomeDisplayController and kept for the life of the
     * activity.
     */
    private DirectAccessNearbyHomeDisplayController nearbyHomeDisplayController;

    /**
     * Obtained in bindViewModel. setupDAPostTourSurveyChecker attaches it to the lifecycle, and
     * onResume asks it for surveys every time.
     */
    private DAPostTourSurveyCheckerViewModel daPostTourSurveyCheckerViewModel;

    private DirectAccessNearbyHomeViewModel nearbyHomeViewModel;
    /**
     * Row-pick subscription made in onResume and disposed in onPause, so picks are handled only
     * between those two calls.
     */
    private Disposable disambiguationPicks;

    /**
     * The one autocomplete task in flight. Every new request, whether from a text edit or a
     * section more link, cancels the previous task first.
     */
    private SolrAutoCompleteTask solrAutoCompleteTask;

    /**
     * Replaced each time the toolbar view model asks for the disabled-filters flyout.
     */
    private DisabledFiltersFlyoutViewController disabledFiltersFlyoutViewController;

    /**
     * Static, so the answer from promptResolved is shared by all instances. While it is true,
     * repeated permission denials do not open the location settings dialog.
     */
    private static Boolean isLocationPromptSkipped = false;

    /**
     * Bound to the draw FAB in initializeDYOSFloatingActionButton; each tap toggles draw mode
     * through handleDYOSAction.
     */
    private View.OnClickListener drawYourOwnSearchFABClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleDYOSAction();
        }
    };

    /**
     * Cleared by the first zoom change.
     */
    private boolean isFirstMapZoom = true;

    /**
     * Survey tokens this instance has already launched. onResume runs the welcome-back check on
     * every resume, and this set keeps the same survey from opening again.
     */
    private final Set<String> handledWelcomeBackSurveyTokens = new HashSet<>();

    /**
     * Fades the hint out over hintAnimationDuration. Both the end and the cancel callbacks set it
     * to GONE, so a fade that is cut short still hides the hint.
     */
    Runnable hideDyosHintRunnable = new Runnable() {
        @Override
        public void run() {
            dyosHintLayout.clearAnimation();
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
                    dyosHintLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).start();
        }
    };

    /**
     * Receives AUTOCOMPLETE_VIEW_CLICKED only.
     */
    private BroadcastReceiver autoCompleteViewClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            animateAutoCompleteListViewAway();
        }
    };

    /**
     * One receiver for all six autocomplete actions registered in onResume. It waits
     * hintAnimationDuration before acting, on a Handler of the receiving thread, and reads the
     * captured intent inside the delayed runnable.
     */
    private BroadcastReceiver autoCompleteBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A missing extra is read as true, that is, as a pick made in the search bar.
                    Boolean isFromSearchbar = intent.getBooleanExtra(AUTOCOMPLETE_IS_FROM_SEARCH_BAR, true);
                    if (!isFromSearchbar) {
                        // Looks up the disambiguation dialog by its tag and closes it, because the
                        // pick came from inside it.
                        SolrSearchDisambiguationListFragment solrSearchDisambiguationListFragment = (SolrSearchDisambiguationListFragment) getSupportFragmentManager().findFragmentByTag("com.garraro.android.Util.DISAMBIG_DIALOG_TAG");
                        if (solrSearchDisambiguationListFragment != null)
                            solrSearchDisambiguationListFragment.dismiss();
                    }
                    // Dispatches by action. Row clicks, recent-row clicks and the more link have
                    // their own branches; every other registered action (for sale, home values,
                    // open houses) falls to the nearby branch.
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
                        // Refreshes the bar summary from the current parameters, then falls back
                        // to the visible viewport when no region, current location or polygon
                        // defines the search.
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
     * Reads the row's type, url, id, query, saved-search query string, region ids and two flags
     * from the extras. It settles the search source and the saved-search link, then hands the row
     * to handleExactAutoCompleteRowMatch. A missing row type reads as 1 and a missing active flag
     * as true.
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

        // Only search-bar picks report searchCompleted here; for the other case the receiver has
        // already closed the dialog.
        if (isFromSearchBar) {
            homeSearchUseCase.searchCompleted(searchQuery);
        }
        // An inactive row takes the out-of-area path with showNotifyDialog false, which opens the
        // feedback form. The bar is reset and nothing is searched.
        if (!isActive) {
            handleOutOfArea(searchQuery, rowId, rowType, false, false);
            searchBar.clearDisplayForSearchPage();
            return;
        }
        // Rows flagged as invalid for a multi-region search run the clear-button path first,
        // before the row is applied.
        if (isInvalidRegionForMultiRegionSearch) {
            onClearButtonClicked();
        }
        // A saved-search row replaces the shared parameters with ones parsed from the row's query
        // string. Any other row keeps the current parameters and records AUTOCOMPLETE.
        if (UnifiedSearchObjectType.SAVED_SEARCH.getId().equals(rowType)) {
            brokerageSearchParameters = new BrokerageSearchParameters(savedSearchQueryString, null);
            searchLocationSource = SearchLocationSource.SAVED_SEARCH_AUTOCOMPLETE;
        } else {
            searchLocationSource = SearchLocationSource.AUTOCOMPLETE;
        }
        // A dialog pick overrides whichever source was chosen above.
        if (!isFromSearchBar) {
            searchLocationSource = SearchLocationSource.DISAMBIG_DIALOG;
        }

        // A row with a search query searches AVM and GIS homes together
        ExecuteSearchUtil executeSearchUtil = getExecuteSearchUtil();
        // A row with query text gets a new AVM and GIS wrapper, built from
        // brokerageSearchParameters as they stand after the saved-search step. Rows without text
        // use the activity's own util. Example: a saved-search row with a query searches its
        // parsed parameters through the new wrapper.
        ExecuteSearchUtil util = !StringUtil.isNullOrEmpty(searchQuery)
                ? ExecuteMultipleSearchUtil.getAVMGisHomeWrapper(this, this, this, brokerageSearchParameters,
                regionLookupUseCase, true)
                : executeSearchUtil;

        // Saved-search rows reset both first-response flags, so an empty result waits for this
        // search's own AVM and GIS answers before handleNoResults acts.
        if (UnifiedSearchObjectType.getEnum(rowType) == UnifiedSearchObjectType.SAVED_SEARCH) {
            receivedFirstAvmResponse = false;
            receivedFirstGisResponse = false;
        }
        // The saved-search link is dropped for every row. It is set again only when the row
        // carries a saved-search query string, using the id that AutoCompleteRow.getRealId derives
        // from the row id.
        viewModel.clearSavedSearch();
        if (savedSearchQueryString != null) {
            viewModel.setBrokerageSavedSearch(AutoCompleteRow.getRealId(rowId));
        }
        searchBarUtil.handleExactAutoCompleteRowMatch(rowType, url, rowId,
                savedSearchQueryString, savedSearchRegionIds, util);
    }

    /**
     * Runs the first history entry after index 0 whose recent name is non-empty and contains the
     * bar text. Example: with history [current, Alpha Park, Beta Grove] and bar text Beta, index 1
     * fails and Beta Grove runs; with empty bar text, Alpha Park runs. With no match it searches
     * the row text, or shows a dialog when that text is null.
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
            recentName = SolrLegacyUtil.getRecentSearchName(searchParams);
            if (!StringUtil.isNullOrEmpty(recentName)
                    && (StringUtil.isNullOrEmpty(barText) || recentName.contains(barText))) {
                selectedRecentSearch = true;
                brokerageSearchParameters = searchParams;
                // Address searches with query text go through searchBarUtil.executeSearch with an
                // empty text argument. Every other entry is performed directly as a user query.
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
                // Stops at the first match; later entries are ignored.
                break;
            }
        }

        // No history entry matched.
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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeSearchResultsActivity.this);
                        builder.setTitle(getString(R.string.auto_complete_dialog_header))
                                .setMessage(
                                        getString(R.string.auto_complete_dialog_no_recent_search_text))
                                .setNeutralButton(getString(R.string.auto_complete_neutral_dialog_button),
                                        new DialogInterface.OnClickListener() {
                                            // The neutral button only closes the dialog.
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
     * Loads autocomplete for the bar text again, with room for 50 rows instead of the usual 3 and
     * no region filter. Recent search is added only when no base region is set. The click is
     * tracked before the task runs, and then the keyboard is hidden.
     */
    private void handleAutocompleteSectionHeaderMoreClick(Context context) {
        String searchString = searchBar.getEditText().getText().toString();

        homeSearchUseCase.searchCompleted(searchString);

        boolean nearby = brokerageSearchParameters == null
                || brokerageSearchParameters.getBaseRegion() == null;
        // Cancels the task in flight so that only one request is active.
        if (solrAutoCompleteTask != null) {
            solrAutoCompleteTask.cancel();
        }

        // Requested before the task starts; the callback reads whatever off-market ids the toolbar
        // view model holds when it runs.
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
        // The initial capacities 8 and 5 only size the maps. RiftUtil fills the first as event
        // params and the second as overrides, reading the adapter's current entities for the
        // saved-search type.
        HashMap<String, String> params = new HashMap<>(8);
        HashMap<String, String> overrideParams = new HashMap<>(5);

        // The adapter is cast to SolrAutoCompleteAdapter, the adapter SolrSearchBarUtil set up in
        // onCreate. Its entities are read before the new task replaces them.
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

        // Hides the soft keyboard from the bar's window.
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
    }

    /**
     * Turns a nearby header action into a current-location search on the use case's working
     * parameters. The action picks the source and the tracking target. Home values ask for AVM
     * zoom; open houses ask for open houses at any time with no sold window. Any pending AVM zoom
     * on the multi-search util is cleared before the search runs.
     */
    private void handleNearbyButtonClick(Intent intent, Context context) {
        HashMap<String, String> brightwheelParams = new HashMap<>(8);
        HashMap<String, String> brightwheelOverrideParams = new HashMap<>(5);


        //userQuery
        String searchString = searchBar.getEditText().getText().toString();
        // Tracking params are filled from the bar text and the adapter's entities before the
        // action is examined.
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

        // Example: AUTOCOMPLETE_HOME_VALUES_CLICK gives source NEARBY_HOME_VALUES and target
        // home_values. An action that matches neither literal gives NEARBY_FOR_SALE and for_sale.
        String result;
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
        // These are the working parameters, not brokerageSearchParameters;
        // onExecutingSearchRequest later copies the running request into the shared object.
        BrokerageSearchParameters nearbyBrokerageSearchParams = homeSearchUseCase.getWorkingBrokerageSearchParameters();
        if (intent.getAction().equals("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK")) {
            nearbyBrokerageSearchParams.setZoomToAvmLevel(true);
        } else if (intent.getAction().equals("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK")) {
            nearbyBrokerageSearchParams.set(SearchQueryParam.openHouseCriterion, OpenHouseSearchCriterion.ANY_TIME);
            nearbyBrokerageSearchParams.set(SearchQueryParam.soldWithinDays, null);
        }
        nearbyBrokerageSearchParams.setUseCurrentLocation(true);
        // Start time of the current-location request, kept in an inherited field.
        currentLocationStartTime = System.currentTimeMillis();

        // Clear any pending zoom to AVM level
        if (cachedExecuteSearchUtil != null) {
            ((ExecuteMultipleSearchUtil)
                    cachedExecuteSearchUtil.getDelegateSearchUtil()
            ).clearZoomToAvmLevelHandler();
        } else {
            ((ExecuteMultipleSearchUtil) getExecuteSearchUtil()).clearZoomToAvmLevelHandler();
        }

        // Runs after the AVM zoom handler has been cleared on the multi-search util, which is
        // reached through the cache wrapper's delegate when the wrapper exists.
        getExecuteSearchUtil().handlePerformSearch(nearbyBrokerageSearchParams,
                new SearchRequestType().setUserQuery(true));
    }

    /**
     * Builds the callback that turns a legacy autocomplete response into list entities and hands
     * them to the bar's adapter. A null response leaves the list as it was, and the error argument
     * is not read. With fetchRecentSearch, the first matching history entry after index 0 leads
     * the list under its own header. An empty query adds the nearby section last.
     */
    private Callback<AutoCompleteLegacyData> getAutoCompleteDataCallback(final String solrSearchString,
                                                                   final boolean fetchRecentSearch) {
        return new Callback<AutoCompleteLegacyData>() {
            @Override
            public void handleCallback(AutoCompleteLegacyData o, Throwable e) {
                String marketName = homeSearchUseCase.getLastUsedMarketName();
                List<AutoCompleteLegacyEntity> convertedData;
                if (o != null) {
                    // itemCount starts at the response's own count and grows by one for an
                    // inserted recent row; the impression below still reports the raw count.
                    int itemCount = SolrLegacyUtil.getItemCount(o);
                    convertedData = SolrLegacyUtil.convertToEntityList(o, solrSearchString, marketName);
                    if (fetchRecentSearch) {
                        List<BrokerageSearchParameters> searchHistory = appState.getSearchHistory();
                        // At least two entries are needed, because index 0 is the newest search
                        // and is skipped.
                        if (searchHistory != null && searchHistory.size() > 1) {
                            //get the first recent search and insert to data list
                            BrokerageSearchParameters firstRecentSearch = null;
                            //start from 1 since 0 is latest search
                            for (int index = 1; index < searchHistory.size(); index++) {
                                BrokerageSearchParameters searchParam = searchHistory.get(index);
                                String recentName = SolrLegacyUtil.getRecentSearchName(searchParam);
                                // Same match as a recent-row click: a non-empty name that contains
                                // the query, or any name when the query is empty. contains is
                                // case-sensitive.
                                if (!StringUtil.isNullOrEmpty(recentName)
                                        && (StringUtil.isNullOrEmpty(solrSearchString)
                                        || recentName.contains(solrSearchString))) {
                                    firstRecentSearch = searchParam;
                                    // The header goes in at position 0 and the row at position 1,
                                    // so the pair sits ahead of the server rows.
                                    convertedData.add(0, new AutoCompleteLegacySectionEntity(
                                            getResources()
                                                    .getString(R.string.most_recent_search_section_header_title),
                                            getResources()
                                                    .getString(R.string.most_recent_search_section_header_title),
                                            UnifiedSearchObjectType.RECENT_SEARCH));
                                    // User-friendly description of the entry, shown as the row's
                                    // display text.
                                    String displayText = firstRecentSearch.toUserFriendlyString(
                                            new SearchRequestType().setUserQuery(true),
                                            true
                                            );
                                    // The row key is RECENT_KEY_PREFIX plus the name, and its
                                    // click event is an AutoCompleteRowClick.
                                    convertedData.add(1, new AutoCompleteLegacyRecentEntity(
                                            AutoCompleteLegacyRecentEntity.RECENT_KEY_PREFIX + recentName,
                                            recentName,
                                            displayText,
                                            solrSearchString,
                                            new SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick()
                                    ));
                                    itemCount += 1;
                                    // Only the first match is inserted.
                                    break;
                                }
                            }
                        }
                    }
                    // An empty query adds a nearby header and one nearby row at the end.
                    if (StringUtil.isNullOrEmpty(solrSearchString)) {
                        convertedData.add(new AutoCompleteLegacySectionEntity(
                                getResources().getString(R.string.auto_complete_nearby_title),
                                getResources().getString(R.string.auto_complete_nearby_title),
                                UnifiedSearchObjectType.NEARBY));
                        convertedData.add(new AutoCompleteLegacyNearbyEntity());
                    }

                    // Adds the market, business market, query and off-market ids to the entities,
                    // along with the adjusted item count.
                    autocompleteHelper.setAutocompleteInfoToLegacyEntities(
                            convertedData,
                            itemCount,
                            marketName,
                            homeSearchUseCase.getLastUsedBusinessMarketId(),
                            solrSearchString,
                            searchToolBarViewModel.getOffMarketIds()
                    );
                    searchBoxTracker.autocompleteSuggestionImpression(
                            SolrLegacyUtil.getItemCount(o),
                            marketName,
                            homeSearchUseCase.getLastUsedBusinessMarketId()
                    );
                    // Replaces the adapter's data with the converted list.
                    searchBarUtil.getAutoCompleteAdapter().setData(convertedData, true);
                }
            }
        };
    }

    /**
     * An explicit firstView wins. Otherwise tablets start with map and list. Phones start with the
     * map only, unless the remember-last-tab experiment is on, in which case the last tab picks
     * map or list.
     */
    @Override
    protected ViewState getFirstView() {
        ViewState firstView = this.firstView;
        if (firstView == null) {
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

    /**
     * Sets the use case on the view model before asking shouldShowMap, the same order onCreate
     * uses.
     */
    private ViewState getViewStateFromLastTabUsed() {
        viewModel.setLastTabUseCase(lastTabUseCase);
        return viewModel.shouldShowMap() ? ViewState.mapOnlyViewState() : ViewState.listOnlyViewState();
    }

    /**
     * Startup state is settled before super.onCreate. Bindings, toolbar actions, the search bar
     * listeners and searchBarUtil follow, then intent handling, the feed badge, and bus and
     * broadcast setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // On a recreated activity the startup extra is removed and the intent is set back, so a
        // restore does not count as an app start.
        if (savedInstanceState != null) {
            Intent currentIntent = getIntent();
            if (currentIntent.hasExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP")) {
                currentIntent.removeExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP");
                setIntent(currentIntent);
            }
        }

        // Any failure reading the extra is logged and counts as not a startup.
        try {
            isAppStartUp = getIntent().getBooleanExtra("com.garraro.android.activity.SplashScreenActivity.IS_STARTUP", false);
        } catch (Exception e) {
            Logger.exception(e);
            isAppStartUp = false;
        }

        // Inherited flag, set before super.onCreate runs.
        showSearchMenuOption = true;
        super.onCreate(savedInstanceState);

        // The bindings observe LiveData with this activity as owner, so they follow its lifecycle.
        bindViewModel();
        setupDAPostTourSurveyChecker();
        setupAppOnboardingViewModel();

        viewModel.setLastTabUseCase(lastTabUseCase);
        // The tab page starts on the map or the list according to the saved last tab.
        tabPage.setMap(viewModel.shouldShowMap());

        bindAppReviewViewModel();
        bindSearchToolbarViewModel();


        binding.searchToolbar.setSortButtonVisible(false);
        // Dismissing the flyout is reported to the toolbar view model.
        binding.searchToolbar.setFlyoutListener(() -> searchToolBarViewModel.onUserDismissFlyout());
        // The next GIS call asks for fresh personalization.
        gisPersonalizationUseCase.requestPersonalizationOnNextCall();

        searchBoxTracker = new SearchBoxTracker(this.trackingController);
        searchBoxTracker.searchBoxImpression(homeSearchUseCase.getLastUsedMarketName(),
                homeSearchUseCase.getLastUsedBusinessMarketId());

        initializeDYOSFloatingActionButton();

        EditText searchBarTextView = searchBar.getEditText();
        // Each edit starts a new autocomplete request for the trimmed text, limited to 3 rows and
        // scoped to the base region, then keeps the location flags in step with the text.
        searchBarTextView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                String stringValue = s.toString().trim();
                // the map location and current location labels are not queried as text
                if(stringValue.equals(getResources().getString(R.string.search_form_map_location)) || stringValue.equals(getResources().getString(R.string.search_form_current_location))){
                    stringValue = "";
                }

                // The base region, when there is one, scopes the suggestions.
                Region region = null;
                if (brokerageSearchParameters != null) {
                    region = brokerageSearchParameters.getBaseRegion();
                }

                // Recent search is offered only when there is no base region.
                boolean showRecentSearch = brokerageSearchParameters == null ||
                        brokerageSearchParameters.getBaseRegion() == null;
                if (solrAutoCompleteTask != null) {
                    solrAutoCompleteTask.cancel();
                }

                // Off-market ids are requested before each task; the callback reads them later.
                searchToolBarViewModel.fetchOffMarketIds();

                solrAutoCompleteTask = new SolrAutoCompleteTask(
                        HomeSearchResultsActivity.this,
                        homeSearchUseCase.getLastUsedMarketName(),
                        getAutoCompleteDataCallback(stringValue, showRecentSearch),
                        stringValue,
                        3,
                        region,
                        true,
                        homeSearchUseCase.getLastLatitude(),
                        homeSearchUseCase.getLastLongitude());

                solrAutoCompleteTask.execute();

                if (brokerageSearchParameters != null) {
                    // Compares the trimmed text with the two location labels and the literal
                    // Custom Search. Editing a label away turns the text gray; typing a label back
                    // turns the matching flag on. Example: with current location on, any other
                    // text turns gray; with it off, typing the current-location label turns it on.
                    // Only the first matching branch runs.
                    if (brokerageSearchParameters.getUseCurrentLocation() && !getResources().getString(R.string.search_form_current_location).equals(s.toString().trim())) {
                        searchBarTextView.setTextColor(getResources().
                                getColor(R.color.redfin_gray_80));
                    } else if (brokerageSearchParameters.getUseMapLocation() && !getResources().getString(R.string.search_form_map_location).equals(s.toString().trim())) {
                        searchBarTextView.setTextColor(getResources().
                                getColor(R.color.redfin_gray_80));
                    } else if(!brokerageSearchParameters.getUseCurrentLocation() && getResources().getString(R.string.search_form_current_location).equals(s.toString().trim())){
                        brokerageSearchParameters.setUseCurrentLocation(true);
                    } else if(!brokerageSearchParameters.getUseMapLocation() && getResources().getString(R.string.search_form_map_location).equals(s.toString().trim())){
                        // Map location is set only when the map has both a center and viewport
                        // bounds.
                        HomeMapFragment homeMapFragment = getMapFragment();
                        if (homeMapFragment != null && homeMapFragment.getMapCenter() != null && homeMapFragment.getCurrentViewportBounds() != null){
                            brokerageSearchParameters.setUseMapLocation(true, homeMapFragment.getCurrentViewportBounds());
                        }
                    } else if(brokerageSearchParameters.isDrawYourOwnSearch() && !"Custom Search".equals(s.toString().trim())){
                        searchBarTextView.setTextColor(getResources().
                                getColor(R.color.redfin_gray_80));
                    } else if(!brokerageSearchParameters.isDrawYourOwnSearch() && "Custom Search".equals(s.toString().trim())){
                        // Typing Custom Search restores the polygon only when the map controller
                        // holds one.
                        HomeMapFragment homeMapFragment = getMapFragment();
                        if (homeMapFragment != null) {
                            DrawYourOwnSearchController controller = homeMapFragment.getDrawYourOwnSearchController();
                            if (controller != null && controller.customPolygonExists()) {
                                brokerageSearchParameters.set(SearchQueryParam.drawYourOwnSearchPolygon, controller.getSerializableCoordinates());
                            }
                        }
                    }
                }
            }
        });

        // GO and SEARCH keys track the submit and search the typed text. Other actions return
        // false so the default handling runs.
        searchBarTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.d("redfin", "On editor: " + event);
                if (actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchString = v.getText().toString().trim();
                    searchBoxTracker.handleLongFocusEvent(homeSearchUseCase.getLastUsedMarketName(),
                            homeSearchUseCase.getLastUsedBusinessMarketId(),
                            homeSearchUseCase.getSearchCompletionTime());
                    searchBoxTracker.searchButtonClick(
                            homeSearchUseCase.getLastUsedMarketName(),
                            searchString,
                            homeSearchUseCase.getLastSearchString(),
                            homeSearchUseCase.getLastUsedBusinessMarketId());
                    // Search timing is reported complete before the search starts.
                    homeSearchUseCase.searchCompleted(searchString);

                    HomeMapFragment homeMapFragment = getMapFragment();
                    // A drawn polygon ends draw mode and is removed from the parameters before the
                    // text search.
                    if (homeMapFragment != null && homeMapFragment.customPolygonExists()){
                        exitDYOS(homeMapFragment);
                        brokerageSearchParameters.set(SearchQueryParam.drawYourOwnSearchPolygon, null);
                    }

                    // Runs the text against the shared parameters with the activity's util. This
                    // caller passes true as the last argument; the recent-row paths pass false.
                    searchBarUtil.executeSearch(brokerageSearchParameters,
                    homeMapFragment,
                    (homeMapFragment != null ? homeMapFragment.getFragmentManager() : null),
                    searchString,
                    getExecuteSearchUtil(),
                    true);

                    // Returning true consumes the key.
                    return true;
                }
                return false;
            }
        });

        // The layout manager is set before SolrSearchBarUtil receives the list and builds its
        // adapter.
        autoCompleteListView.setLayoutManager(new LinearLayoutManager(this));
        // The listeners above use searchBarUtil only when they fire, which is after this line has
        // run.
        searchBarUtil = new SolrSearchBarUtil(this, trackingController, this, getExecuteSearchUtil(),
                searchBar, true, autoCompleteListView, searchBoxTracker);
        searchBarUtil.initializeAutoCompleteAdapter();

        // make the results list a fixed width on tablets
        if (displayUtil.isTablet()) {
            // On tablets the list container, if present, takes its width from
            // tablet_list_width_with_blur.
            FrameLayout listContainer = (FrameLayout) findViewById(R.id.search_results_list_container);
            if (listContainer != null) {
                ViewGroup.LayoutParams params = listContainer.getLayoutParams();
                params.width = getResources().getDimensionPixelSize(R.dimen.tablet_list_width_with_blur);
                listContainer.setLayoutParams(params);
            }
        }

        smartLockManager = new GoogleSmartLockManager(googleApiClientProvider, this, true);

        handleIntentInitialization(getIntent());

        // With no parameters from the intent, the saved-search id extra goes to the view model, or
        // -1 when the extra is absent.
        if (brokerageSearchParameters == null) {
            long serverId = getIntent().getLongExtra("EXTRA_SAVED_SEARCH_ID", -1L);
            viewModel.setBrokerageSavedSearch(serverId);
        }

        // Feed badge updates are observed on the main thread, and the subscription lives in
        // compositeDisposable.
        Disposable subscribe = feedManager.observeFeedItemCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    binding.tabBar.setBadgeCount(String.valueOf(count), loginManager.isLoggedIn());
                });
        compositeDisposable.add(subscribe);
        observeForDynamicAlerts();

        if (searchBar != null) {
            // Registers this activity for search bar callbacks such as clear, left button and
            // focus.
            searchBar.addSearchBarCallbackListener(this);
        }
        registerNotifications();
        // May replace this screen at once when the rewrite feature reports on.
        observeRentalsBouncer();
    }

    /**
     * On each emission of true from the rewrite feature, starts the intent from
     * HomeSearchResultsActivityIntents and finishes this activity; false does nothing.
     */
    private void observeRentalsBouncer() {
        compositeDisposable.add(
                homeSearchRewriteUseCase
                        .isFeatureOnObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isFeatureOn -> {
                            if(isFeatureOn){
                                startActivity(HomeSearchResultsActivityIntents.getIntent(HomeSearchResultsActivity.this));
                                finish();
                            }
                        })
        );
    }

    /**
     * Shows a success snackbar when the onboarding sheet reports a notification update.
     */
    private void setupAppOnboardingViewModel() {
        appOnboardingBottomSheetViewModel.getEvents().observe(this, event -> {
            if (event instanceof AppOnboardingBottomSheetViewModel.Event.NotificationUpdated) {
                View view = findViewById(R.id.snackbar_placeholder);
                SnackbarFactory.INSTANCE.createSuccessSnackbar(view, getString(R.string.app_onboarding_notification_confirmation)).show();
            }
        });
    }

    /**
     * Attached to the lifecycle before its state is observed. After the thank-you snackbar, the
     * survey is cleared.
     */
    private void setupDAPostTourSurveyChecker() {
        daPostTourSurveyCheckerViewModel.attachToLifecycle(this);

        daPostTourSurveyCheckerViewModel.getState().observe(this, state -> {
            if (state instanceof DAPostTourSurveyCheckerViewModel.State.ShowSnackBar) {
                View view = findViewById(R.id.snackbar_placeholder);
                Snackbar.make(view, getString(R.string.thanks_for_feedback), Snackbar.LENGTH_SHORT).show();
                daPostTourSurveyCheckerViewModel.clearSurvey();
            }
        });
    }

    /**
     * A helper function to figure out what state we're trying to initialize with based on the intent
     *
     * @param intent
     */
    protected void handleIntentInitialization(Intent intent) {
        // Either start-form extra makes the search form the first view, and each extra records
        // which form was asked for.
        if (intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.START_FOR_SALE_SEARCH_FORM", false)
                || intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.START_SOLD_SEARCH_FORM", false)) {
            firstView = ViewState.searchFormViewState();
            showForSaleFormOnFirstView = intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.START_FOR_SALE_SEARCH_FORM", false);
            showSoldFormOnFirstView = intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.START_SOLD_SEARCH_FORM", false);
        }

        // hide the list view when zooming to an AVM
        if (intent.getBooleanExtra("com.garraro.android.activity.SplashScreenActivity.ZOOM_TO_AVM", false)) {
            hideListView(true);
        }

        // After onboarding has set a location, a success snackbar appears and its impression is
        // tracked.
        if(intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.APP_ONBOARDING_LOCATION_SET", false)) {
            View view = findViewById(R.id.snackbar_placeholder);
            SnackbarFactory.INSTANCE.createSuccessSnackbar(view, getString(R.string.app_onboarding_success_message)).show();
            appOnboardingTracker.trackSearchCompletedToastImpression();
        }

        // Shows the onboarding sheet for an existing saved search and tracks the impression.
        if( intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET", false)) {
            new AppOnboardingBottomSheetDialogFragment()
                    .safeShow(getSupportFragmentManager(), "AppOnboadingBottomSheetDialogFragment");
            appOnboardingTracker.trackExistingSavedSearchBottomsheetImpression();
        }

        // Deep links are handled before the Smart Lock attempt; both run again for every new
        // intent.
        handleDeeplink(intent);

        attemptSmartLockLogin();

    }

    /**
     * Each start sets the filter action again. The action tracks a click without sending it to FA
     * and shows the search form view state.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(binding.searchToolbar != null) {
            binding.searchToolbar.setFiltersAction(v -> {
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("search_bar")
                        .target("filter_button")
                        .shouldSendToFA(false)
                        .build());
                showView(ViewState.searchFormViewState());
            });
        }

        requestLoginGroup();
    }

    /**
     * Saves the tab, updates the badge, may refresh personalization, registers the autocomplete
     * receivers and the row-pick subscription, and runs the review, survey and welcome-back
     * checks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.updateLastTab(getTabPage());
        binding.tabBar.setBadgeCount(String.valueOf(feedManager.getUnseenCount()), loginManager.isLoggedIn());
        GISPersonalization lastPersonalization = gisPersonalizationUseCase.getGisPersonalization();
        // Refreshes when there is no personalization or its timestamp is older than 15 minutes; a
        // null timestamp counts as recent. Example: a timestamp 20 minutes old lies before now
        // minus 15 minutes, so a refresh is requested.
        if (lastPersonalization == null ||
                (lastPersonalization.getTimestamp() != null &&
                        Instant.now().minus(15, ChronoUnit.MINUTES).isAfter(
                                Instant.ofEpochMilli(lastPersonalization.getTimestamp()))
                )
        ) {
            gisPersonalizationUseCase.requestPersonalizationOnNextCall();
        }
        // One receiver under six filters, one per action; onPause unregisters it.
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_FOR_SALE_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK"));
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK"));
        // The view-clicked receiver only hides the list. The row-pick subscription after it is
        // made here and disposed in onPause; a pick is searched as the exact match of its row,
        // with no region ids.
        registerLocalReceiver(autoCompleteViewClickedReceiver, new IntentFilter("com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED"));
        // The disambiguation dialog of a text search (DisambiguationRegionDialogFragment) hands the
        // picked row to the legacy autocomplete events; it is searched as the text's exact match.
        disambiguationPicks = com.garraro.android.core.dagger.GenericEntryPointsKt.getDependency()
                .getSolrAutoCompleteLegacyEventManager().getSolrEventsFlowable()
                .ofType(SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pick -> searchBarUtil.handleExactAutoCompleteRowMatch(pick.getType(),
                        pick.getUrl(), pick.getId(), pick.getRowSearchQuery(), null, getExecuteSearchUtil()));

        showReviewPromptIfNecessary();

        // Survey checks run on every resume.
        daPostTourSurveyCheckerViewModel.checkForSurveys(this);

        // May open the welcome-back survey; handledWelcomeBackSurveyTokens prevents repeats.
        handlePostTourWelcomeBack();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The startup flag lasts until the first stop.
        if (isAppStartUp) {
            isAppStartUp = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receivers and disposes the subscription that onResume made.
        unregisterLocalReceiver(autoCompleteBroadcastReceiver);
        unregisterLocalReceiver(autoCompleteViewClickedReceiver);
        disambiguationPicks.dispose();
    }

    @Override
    protected void onDestroy() {
        mNearestHomeForSaleDisplayUtil.destroy();
        // Removes the pending hint callback so it does not run after destruction.
        dyosHintTimerHandler.removeCallbacks(hideDyosHintRunnable);
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        RiftUtil.getParamMap("trim_level", Integer.toString(level));

        // Only the listed levels empty the home cache. Other levels, such as UI hidden or
        // background, only reach the base.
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
        // On tablets every attached fragment sees each result first, whatever its request code.
        if (displayUtil.isTablet()) {
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        // Save-search result: a missing result object ends handling. Otherwise the new
        // saved-search id is linked and the confirmation may show.
        if (requestCode == REQUEST_CODE_SAVE_SEARCH && data != null) {
            final MapSaveSearchConfirmationActivity.Result result = (MapSaveSearchConfirmationActivity.Result)data.getSerializableExtra("EXTRA_RESULT");
            if (result == null) return;
            onSavedSearchResult(result.getSavedSearchId(), result.getShouldShowConfirmation());
        } else if (requestCode == REQUEST_CODE_SAVED_SEARCH_EDIT && data != null) {
            final SavedSearchEditActivity.Result result = (SavedSearchEditActivity.Result)data.getSerializableExtra("EXTRA_RESULT");
            if (result == null) return;
            if (result.isDeleted()) {
                onClearButtonClicked();
            } else if (result.isEdited()) {
                if (result.getQueryString() == null) return;
                startSavedSearch(result.getSavedSearchId(),
                        new BrokerageSearchParameters(result.getQueryString(), null));
            }
        } else if (requestCode == REQUEST_CODE_WELCOME_BACK_SURVEY) {
            if (data != null) {
                final String snackbarMessage = data.getStringExtra("EXTRA_RESULT_USER_MESSAGE");
                final View mainContentView = findViewById(R.id.search_results_main_content_view);

                SnackbarFactory.INSTANCE
                        .createSuccessSnackbar(mainContentView, snackbarMessage)
                        .show();
            }
        }
        else {
            // Only request codes other than the three above reach the base.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onSavedSearchResult(final long savedSearchId, final boolean shouldShowConfirmation) {
        viewModel.setBrokerageSavedSearch(savedSearchId);
        // The snackbar shows only when confirmation was asked for and the placeholder exists, and
        // it is stretched to the parent's width.
        if (shouldShowConfirmation && binding.snackbarPlaceholder != null) {
            Snackbar snackbar = Snackbar.make(binding.snackbarPlaceholder, R.string.save_search_saved_message, Snackbar.LENGTH_SHORT);
            snackbar.getView().getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
            snackbar.show();
        }
    }

    @Override
    public String getToolbarTitle() {
        // The title depends on whether the form fragment is attached.
        return isSearchFormVisible() ? getString(R.string.search_form_title)
                : getString(R.string.map_view_title);
    }

    /**
     * The nearby FAB shows only in map view. A tap marks source NEARBY_MAP_BUTTON, tracks the
     * click, turns on current location in the shared parameters (creating them if null), and
     * searches.
     */
    @Override
    protected void initializeLocationSearchFAB() {
        if (getCurrentViewState().mapVisible) {
            binding.locationFabInclude.locationFab.setVisibility(View.VISIBLE);
        }
        else {
            binding.locationFabInclude.locationFab.setVisibility(View.GONE);
        }
        binding.locationFabInclude.locationFab.setIcon(R.drawable.ic_nearby);
        binding.locationFabInclude.locationFab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                HashMap<String, String> autoSuggestParams = new HashMap<>(6);
                HashMap<String, String> autoStandardParams = new HashMap<>(3);
                searchLocationSource = SearchLocationSource.NEARBY_MAP_BUTTON;
                RiftUtil.addSolrRiftParams(autoSuggestParams, autoStandardParams, "Current Location",
                        searchBar.getEditText().getText().toString(), HomeSearchResultsActivity.this, null,
                        UnifiedSearchObjectType.NEARBY, searchLocationSource.toString(),
                        homeSearchUseCase.getLastUsedMarketName(), brokerageSearchParameters);

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("map").target("nearby_button").build());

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

    /**
     * Reuses the form fragment found by tag, or builds one from the current parameters, falling
     * back to the app state's. Phones replace the results container with it on the back stack;
     * tablets show it as a dialog. Afterwards the bottom controls and bar hide on phones, and the
     * list hides on tablets.
     */
    @Override
    protected void showSearchForm() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        SearchFilterFormFragment searchFilterFormFragment = (SearchFilterFormFragment)fragmentManager.findFragmentByTag("searchForm");
        if (searchFilterFormFragment == null) {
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

        searchFromMap = isMapVisible();

        boolean searchFormNotVisible = !isListVisible() && !isMapVisible();

        // When neither list nor map is showing and the first view is the form, the top back-stack
        // entry is popped before the form goes in.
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

        // Runs pending transactions so the fragment is attached before fragmentViewed is called.
        fragmentManager.executePendingTransactions();
        searchFilterFormFragment.fragmentViewed();

        if (displayUtil.isTablet() == false) {
            binding.bottomControls.setVisibility(View.INVISIBLE);
            binding.searchResultsSearchBarContainer.setVisibility(View.GONE);
        } else {
            hideListView(true);
        }
    }

    /**
     * Closes the keyboard, shows the map and list fragments that were hidden for the form, and
     * removes the form. On phones the removal is committed only when the slide-down ends, with
     * state loss allowed because the activity may have saved its state by then. Tablets dismiss
     * the dialog. The bottom controls slide back in when the form was part of the state.
     */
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

        if (getCurrentViewState().searchVisible && binding.bottomControls.getVisibility() != View.VISIBLE) {
            binding.bottomControls.startAnimation(slideUpInAnimation);
        }
    }

    /**
     * Records map or list on the tab page and saves it as the last tab.
     */
    private void updateTabPage(Boolean map) {
        tabPage.setMap(map);
        viewModel.updateLastTab(this.tabPage);
    }

    @Override
    protected void onShowMapView() {
        super.onShowMapView();
        updateTabPage(true);
        binding.bottomControls.setVisibility(View.VISIBLE);

        if (binding.searchResultsSearchBarContainer != null) {
            binding.searchResultsSearchBarContainer.setVisibility(View.VISIBLE);
        }
        trackTabNavImpression();
    }

    @Override
    public void onShowListView() {
        super.onShowListView();
        updateTabPage(false);
        binding.bottomControls.setVisibility(View.VISIBLE);

        if (binding.searchResultsSearchBarContainer != null) {
            binding.searchResultsSearchBarContainer.setVisibility(View.VISIBLE);
        }
        trackTabNavImpression();
    }

    /**
     * Phones hide both FABs and refresh the attribution link before the list animates in, then run
     * the list-shown steps. Tablets only animate.
     */
    @Override
    protected void animateToListFragment(AbstractResultListFragment f) {
        if (!displayUtil.isTablet()) {
            getDrawYourOwnSearchFAB().setVisibility(View.GONE);
            binding.locationFabInclude.locationFab.setVisibility(View.GONE);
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
                    // The header hides only if the map is still showing when the slide ends; the
                    // listener then removes itself from the shared animation.
                    if (getCurrentViewState().mapVisible) {
                        header.setVisibility(View.GONE);
                        animation.setAnimationListener(null);
                    }
                }
            });
            header.startAnimation(slideUpOutAnimation);
        }
    }

    /**
     * Next parameters are used only when the intent asks for them; when they are absent or null,
     * the working parameters are used. Zoom to AVM combines with current location through
     * useCurrentLocationAndZoomToAvm, and otherwise sets only the AVM zoom flag. The working
     * parameters are taken to be non-null.
     */
    protected BrokerageSearchParameters getInitialSearchParameters() {
        BrokerageSearchParameters searchParameters = null;

        // Get the value for whether to use next params from the intent
        boolean shouldUseNextSearchParams = getIntent().getBooleanExtra(
                "com.garraro.android.activity.HomeSearchResultsActivity.SOULD_USE_NEXT_SEARCH_PARAMS", false);
        boolean zoomToAvm = getIntent().getBooleanExtra(
                "com.garraro.android.activity.SplashScreenActivity.ZOOM_TO_AVM", false);

        // If it was true, get the next params
        if (shouldUseNextSearchParams) {
            searchParameters = homeSearchUseCase.getNextBrokerageSearchParameters();
        }

        // Still null? Retrieve the working parameters
        if (searchParameters == null) {
            searchParameters = homeSearchUseCase.getWorkingBrokerageSearchParameters();
        }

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
        // The default search runs only when the user did not go to location settings.
        if (!dialog.didUserOpenLocationSettings()) {
            performNoLocationDefaultSearch();
        }
    }

    /**
     * Needs the map fragment; without it nothing happens. Moves the map to the constant default
     * bounds, uses them as the initial map-location search, runs the initial request, and leaves
     * the bar focused and empty.
     */
    protected void performNoLocationDefaultSearch() {
        HomeMapFragment map = getMapFragment();
        if (map != null) {
            // Corner points of the default bounds used when no location is available
            LatLng warmFuzzyBounds1 = new LatLng(47.738982, -122.440963);
            LatLng warmFuzzyBounds2 = new LatLng(47.5048, -122.21231);
            LatLngBounds bounds = LatLngBounds.builder().include(warmFuzzyBounds1).include(warmFuzzyBounds2).build();

            map.moveToBounds(bounds);

            ExecuteSearchUtil executeSearchUtil = getExecuteSearchUtil();
            BrokerageSearchParameters searchParameters = getInitialSearchParameters();
            searchParameters.setUseMapLocation(true, bounds);
            executeSearchUtil.setInitialSearchParameters(searchParameters);
            executeSearchUtil.performInitialRequest();

            searchBar.getEditText().requestFocus();
            searchBar.clearText();
        }
    }

    /**
     * Runs for each request before it executes. Incoming parameters that differ are copied into
     * the app state's object, which is used from then on, so later changes here land in app state.
     * The disabled filters, active count, first-response flags, polygon carry-over on draw-mode
     * pans, source reset and map move follow in that order.
     */
    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters mParams, SearchRequestType requestType) {
        super.onReceivedSearchRequest(mParams, requestType);

        updateNewMarketIdFromSearchParameters(mParams);

        // Util.equals compares the two objects; when they match, the incoming object is used as it
        // is.
        if (!Util.equals(mParams, appState.getSearchParameters())) {
            appState.getSearchParameters().setAllValuesFrom(mParams);
            mParams = appState.getSearchParameters();
        }

        mParams.fixUpSearchParametersSourceAndForeclosureStatusType();

        // With the batch-two filters on, the flyout check runs only until the flyout has been
        // shown for this market. Filters that are disabled in the market are removed before the
        // active count is taken.
        if (bouncer.isOn(Feature.BATCH_2_NEW_FILTERS)) {
            if (!homeSearchUseCase.getHasShownDisabledFiltersFlyout()) {
                searchToolBarViewModel.shouldShowDisabledFiltersFlyout(mParams);
            }

            searchQueryParamUseCase.removeAppliedDisabledFiltersInMarketFromSearchParameters(mParams);
        }
        // The toolbar shows how many filters apply after that removal.
        binding.searchToolbar.setFiltersActiveCount(homeSearchUseCase.getAppliedBrokerageSearchParameters(mParams).size());

        receivedFirstGisResponse = false;
        receivedFirstAvmResponse = false;

        //Keep dyos parameters if the user is on searchOnPan and still on the DYOS flow
        if (requestType.isSearchOnPan() && requestType.isDYOS() && brokerageSearchParameters.isDrawYourOwnSearch()) {
            // On a DYOS pan while the shared parameters hold a polygon, that polygon string is
            // copied into this request.
            mParams.set(SearchQueryParam.drawYourOwnSearchPolygon,
                    (String)brokerageSearchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon));
        }

        showSwitchStatusMenu = false;
        HomeMapFragment mapFragment = getMapFragment();

        // Polygon searches may set the map's first location from the polygon.
        if (mParams.isDrawYourOwnSearch()) {
            setInitialMapLocationForSavedDYOS(mParams, requestType);
        }

        // Pans in draw mode or with current location keep searchLocationSource; other pans clear
        // it when the shared parameters exist. Requests that are not pans move the map to the
        // shared parameters' serialized poly when it parses.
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

    /**
     * Mirrors the executing request into brokerageSearchParameters by value, unless they are the
     * same object, and applies the sort rules. It shows progress outside list-only view, leaves
     * draw mode for requests without a polygon or saved requests, and updates the bar unless
     * regions were cleared or autocomplete is open.
     */
    @Override
    public void onExecutingSearchRequest(BrokerageSearchParameters mParams, SearchApiTask task, SearchRequestType requestType) {
        if (brokerageSearchParameters == null) {
            Logger.w("HomeSRA", "HomeSearchResultActivity#performSearch = Search parameters unexpectedly null");
            brokerageSearchParameters = new BrokerageSearchParameters();
        }

        if (mParams != brokerageSearchParameters) {
            brokerageSearchParameters.setAllValuesFrom(mParams);
            // The AVM zoom flag is copied on its own after setAllValuesFrom.
            brokerageSearchParameters.setZoomToAvmLevel(mParams.getZoomToAvmLevel());
        }

        if (mParams.getNearestHomeForSaleSearch()) {
            selectFirstSearchResult = true;
        }

        setSortMethodsFromParameters(brokerageSearchParameters);

        if (searchLoadingProgressBar != null && !getCurrentViewState().equals(ViewState.listOnlyViewState())) {
            setProgressBarParams();
            showProgressbar(true);
        }

        HomeMapFragment mapFragment = getMapFragment();

        // Draw mode ends when the request has no polygon or is a saved search.
        if ((!mParams.isDrawYourOwnSearch() || requestType.isSaved()) && mapFragment != null && mapFragment.isDrawMode()) {
            exitDYOS(mapFragment);
        }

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
        // Acts when current location is wanted or a coordinate is missing.
        if (mParams.getUseCurrentLocation() || mParams.get(SearchQueryParam.latitude) == null
                || mParams.get(SearchQueryParam.longitude) == null) {
            // With permission but no enabled provider, or after a failed location attempt, the
            // error dialog opens and the method returns.
            if (legacyRedfinLocationManager.hasLocationPermission() &&
                (!legacyRedfinLocationManager.hasEnabledProvider() || failedToGetLocation)) {

                final DialogFragment locationErrorDialog = legacyRedfinLocationManager
                        .getLocationErrorDialog(new LocationErrorDialogFragment.LocationErrorDialogListener() {
                            @Override
                            public void onLocationErrorDialogFinish(LocationErrorDialogFragment dialog) {
                                showProgressbar(false);
                                dismissProgressDialog();
                                // Closing without opening settings falls back to history entry 0
                                // when the history is not empty.
                                if (!dialog.didUserOpenLocationSettings()
                                        && appState.getSearchHistory().size() > 0) {
                                    // fall back to the most recent search in the history
                                    appState.getSearchParameters().setAllValuesFrom((BrokerageSearchParameters) appState
                                            .getSearchHistory().get(0));
                                    brokerageSearchParameters = appState.getSearchParameters();
                                }
                            }
                        });

                // Inherited flag, set before the dialog is added.
                shouldPerformSearch = true;

                // Display error dialog.
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(locationErrorDialog, "errorDialog");
                // commitAllowingStateLoss lets the dialog be added even after state has been
                // saved.
                ft.commitAllowingStateLoss();
                return;
            }

            // The message is set whether or not waiting starts; the waiting and block flags are
            // set only with permission.
            progressDialog.setMessage("Getting Location...");
            if (legacyRedfinLocationManager.hasLocationPermission()) {
                waitingForLocation = true;
                locationBlockDialogShown = true;
            }
        }
    }

    @Override
    public void onRegionsCleared() {
        // Clear the saved search unless this is a draw-your-own search.
        if (brokerageSearchParameters != null && !brokerageSearchParameters.isDrawYourOwnSearch()) {
            // Draw-your-own searches keep their saved-search link.
            viewModel.clearSavedSearch();
        }

        super.onRegionsCleared();
    }

    @Override
    public void onSchoolResultsReceived(List<SchoolMarkerInfo> schools, Throwable exception) {
        super.onSchoolResultsReceived(schools, exception);
        // Cleared first, so an error or a null result also drops schools held from before.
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
                    // While clusters are on screen the schools are held back;
                    // onSearchResultsReceived draws them when a result without clusters arrives.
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
     * Nearest-home searches sort by distance. With no saved method, location searches sort by
     * distance and others by default; otherwise the saved method is used. If the chosen method is
     * not offered for this view, nearby and sold state, and region, DISTANCE replaces it. Example:
     * a saved method not offered for sold searches becomes DISTANCE.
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
                searchParameters.isSoldSearch(), VisibilityHelper.canShowDaysOnMarketInCurrentRegion(appState, loginManager, getSearchMarketInfo)));

        if (!availableSortMethods.contains(sortMethod)) {
            sortMethod = SearchResultSortMethod.DISTANCE;
        }

        // The reverse flag always comes from the last saved choice.
        reverseSort = homeSearchUseCase.isLastSearchSortReversed();
    }

    /**
     * Stamps the map viewport on the parameters and adds a copy to history. A location search with
     * coordinates first reverse-geocodes them and names the entry by sub-locality, else by
     * locality. The copy is made in the callback, after the lookup, and is added even if the
     * lookup fails.
     */
    protected void addSearchToHistory(BrokerageSearchParameters searchParameters) {
        HomeMapFragment mapFragment = (HomeMapFragment) getSupportFragmentManager().findFragmentByTag("SearchMap");
        if (mapFragment != null && mapFragment.getSerializedViewport() != null) {
            searchParameters.setMapViewport(mapFragment.getSerializedViewport());
        }

        final Double latitude = searchParameters.get(SearchQueryParam.latitude);
        final Double longitude = searchParameters.get(SearchQueryParam.longitude);

        if (searchParameters.getUseCurrentLocation() || searchParameters.getUseMapLocation()) {
            // Without coordinates the entry is stored without a geocoded name.
            if (latitude == null || longitude == null) {
                Log.w("redfin", "Cannot geocode search with null latitude/longitude");
                appState.addSearchToHistory(new BrokerageSearchParameters(searchParameters));
            } else {
                new LocationGeocodingTask(this, latitude, longitude, new Callback<Address>() {
                    @Override
                    public void handleCallback(Address data, Throwable exception) {
                        if (exception != null) {
                            Log.w("redfin", "Error trying to geocode location for recent name", exception);
                        }
                        if (data != null) {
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
        // Hides every menu item; returning true keeps the menu shown, now empty.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
        return true;
    }

    @Override
    protected ExecuteSearchUtil initializeExecuteSearchUtil() {
        // viewModel is created here, so code that reads it relies on this method having run.
        viewModel = new ViewModelProvider(this).get(HomeSearchViewModel.class);
        // Built from getInitialSearchParameters, with the saved-search state from the view model.
        ExecuteMultipleSearchUtil executeSearchUtil =
            ExecuteMultipleSearchUtil.getAVMGisHomeWrapper(
                this,
                this,
                this,
                getInitialSearchParameters(),
                regionLookupUseCase,
                viewModel.isSavedSearchActive());

        executeSearchUtil.setProgressDialog(progressDialog);

        // The wrapper gets the geo cache, app state, login, marker renderer and tracking. Its
        // lambda wraps cached homes as a GISSearchMasterResult that holds only the home result.
        // The wrapper, not the inner util, is returned.
        cachedExecuteSearchUtil = new CachedExecuteSearchUtil<>(
                executeSearchUtil,
                geoCache,
                appState,
                loginManager,
                markerRenderUtil,
                this,
                trackingController,
                (homes) -> {
                    GISHomeSearchResult result = new GISHomeSearchResult();
                    result.setHomes(homes);
                    return new GISSearchMasterResult(
                            null,
                            result,
                            null);
                });

        return cachedExecuteSearchUtil;
    }

    /**
     * Handles each AVM or GIS response. It records which source answered, adds valid GIS results
     * to history, picks a recently searched home, follows market changes and tracks nearby counts.
     * It then updates the map selection, the low-level solds banner and the school markers.
     */
    public void onSearchResultsReceived(SearchRequestType searchRequestType, AbstractMappableSearchResultSet<GISHome> result, Throwable exception) {
        // A response ends any display freeze set by clearOldSearchResults.
        mFreezeResultDisplayForNewSearch = false;

        // The search request type may be null if the search request is bad.
        boolean resultIsFromAvm = (searchRequestType != null && searchRequestType.isAvm());

        // Interrupted requests do not count as answers, so handleNoResults keeps waiting for them.
        if (!Util.isInterruption(exception)) {
            if (resultIsFromAvm) {
                receivedFirstAvmResponse = true;
            } else {
                receivedFirstGisResponse = true;
            }
        }

        if (result != null) {
            // An in-area result hides the out-of-area banner and enables the save-search button.
            if (!result.isOutOfArea()) {
                hideOutOfAreaBanner();
                if (binding.searchToolbar != null) {
                    binding.searchToolbar.setSavedSearchButtonEnabled(true);
                }
            }

            // add the search to history only if the result is valid
            if (brokerageSearchParameters != null && !result.isOutOfArea() && searchRequestType != null && !searchRequestType.isAvm()) {
                // History receives only in-area results that are not AVM.
                addSearchToHistory(brokerageSearchParameters);
            }
            super.onSearchResultsReceived(searchRequestType, result, exception);
            List<GISHome> results = result.getResults(null, loginManager.getCurrentLogin());

            if (results != null) {
                // blockingGet waits until the mobile config is available.
                MobileConfigV2 mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().blockingGet();

                // The first active-ish home with a non-empty mid-size photo becomes the recently
                // searched home, and the attribution link then follows that home's country.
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
            if (results != null && results.size() > 0) {
                for (MappableSearchResult gisResult : results) {
                    if (gisResult instanceof IHome) {
                        homeObjects.add((IHome) gisResult);
                    }
                }
                // The first home whose market differs from the last one stores the new market,
                // allows the disabled-filters flyout again, and reruns onReceivedSearchRequest so
                // the filters and count follow the new market.
                for (IHome home : homeObjects) {
                    Long homeMarketId = home.getMarketId();
                    if (homeMarketId != null && !homeMarketId.equals(homeSearchUseCase.getLastUsedSearchMarketId())) {
                        homeSearchUseCase.setHasShownDisabledFiltersFlyout(false);
                        homeSearchUseCase.setLastUsedSearchMarketId(homeMarketId);
                        onReceivedSearchRequest(brokerageSearchParameters, searchRequestType);
                        break;
                    }
                }
                // The first non-null business market id is stored.
                for (IHome home : homeObjects) {
                    Long homeBusinessMarketId = home.getBusinessMarketId();
                    if (homeBusinessMarketId != null) {
                        homeSearchUseCase.setLastUsedBusinessMarketId(homeBusinessMarketId);
                        break;
                    }
                }

                // A current-location search counts only when its source is known. Example: the
                // home-values nearby action sets NEARBY_HOME_VALUES, so wasNearbyHomeSearch is
                // true, AVM responses are tracked too, and AVM properties are counted instead of
                // active homes.
                boolean wasCurrentLocationSearch = appState.getSearchParameters().getUseCurrentLocation()
                        && searchLocationSource != null;
                boolean wasNearbyHomeSearch = wasCurrentLocationSearch
                        && searchLocationSource == SearchLocationSource.NEARBY_HOME_VALUES;

                if (searchRequestType != null && (!searchRequestType.isAvm() || wasNearbyHomeSearch)) {
                    // Tracked for pans after a nearest-homes search, or for a current-location
                    // search that is not itself a nearest-homes search.
                    if ((shouldTrackNearbySearch && searchRequestType.isSearchOnPan())
                            || (wasCurrentLocationSearch && !searchRequestType.isNearestHomesSearch())) {
                        int nearbyCount = 0;

                        // Only master results are counted; any other type reports zero.
                        if (result instanceof GISSearchMasterResult) {
                            GISSearchMasterResult wrapper = (GISSearchMasterResult) result;

                            for (GISHome gisHome : wrapper.getHomeSearchResult().getHomes()) {
                                if (!wasNearbyHomeSearch && gisHome.isActivish()
                                    || wasNearbyHomeSearch && gisHome.isAvmProperty()) {
                                    nearbyCount++;
                                }
                            }
                        }

                        trackNearbySearchFinished(nearbyCount);
                    }
                }

                // From now on, pan searches are tracked as nearby searches.
                if (searchRequestType != null && searchRequestType.isNearestHomesSearch()) {
                    shouldTrackNearbySearch = true;
                }
            }

            HomeMapFragment mapFragment = getMapFragment();
            if (mapFragment != null && mapFragment.isAdded()) {
                // The homes to map drive the sold banner, the selection and the school decision.
                List<GISHome> homesToMap = result.getResultsToMap(loginManager.getCurrentLogin());
                mapFragment.updateLowLevelSoldsBanner(brokerageSearchParameters, homesToMap);
                // Selection happens once: the flag resets after this result even with no home to
                // select. Without the flag, any previous selection is cleared.
                if (selectFirstSearchResult) {
                    if (homesToMap.size() > 0) {
                        MappableSearchResult firstResult = homesToMap.get(0);
                        if (firstResult instanceof IHome) {
                            mapFragment.setHomeToSelectOnMap((IHome)firstResult);
                        } else {
                            Logger.exception(new IllegalStateException("Can't select a search result that isn't an IHomeObject"));
                        }
                    }
                    selectFirstSearchResult = false;
                } else {
                    mapFragment.setHomeToSelectOnMap(null);
                }

                // We show schools when we are not viewing a lot of pins
                // We are viewing a lot of pins when the result is a cluster
                GmapController gmapController = mapFragment.getMapController();
                // DYOS results turn map gestures back on.
                if (gmapController != null) {
                    if (searchRequestType != null && searchRequestType.isDYOS()) {
                        gmapController.enableMapGestures();
                    }
                    // A cluster as the first mapped item means many pins, so schools are removed;
                    // otherwise pending schools are drawn.
                    if (homesToMap.size() > 0 && homesToMap.get(0) instanceof GISCluster) {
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
        // Pending schools are dropped after every result.
        pendingSchools = null;
    }

    @Override
    public void onMapZoomChange(float zoom) {
        super.onMapZoomChange(zoom);

        if (isFirstMapZoom) {
            isFirstMapZoom = false;
        }

        // Once the current request is not the initial one, any zoom empties the home cache.
        if (searchRequestType != null && !searchRequestType.isInitialRequest()) {
            if (cachedExecuteSearchUtil != null) {
                cachedExecuteSearchUtil.clearCache();
            }
        }
    }

    @Override
    public void onMapCameraMoveStarted(int reason) {
        super.onMapCameraMoveStarted(reason);
        // Only user gestures are tracked, with the cache size when the cache exists.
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
        // Does nothing while a filter-form search has frozen the display.
        if (!mFreezeResultDisplayForNewSearch) {
            // The bundle carries the request type (the current one when the argument is null), the
            // view, and whether more homes remain to be fetched.
            Bundle bundle = new Bundle();
            SearchRequestType activeSearchRequest = searchRequestType != null ? searchRequestType : this.searchRequestType;
            bundle.putSerializable("com.garraro.android.activity.AbstractSearchResultsActivity.searchRequestType", activeSearchRequest);
            bundle.putSerializable("com.garraro.android.activity.AbstractSearchResultsActivity.activityView", RedfinActivityView.HOME_SEARCH);
            bundle.putBoolean("com.garraro.android.activity.AbstractSearchResultsActivity.moreHomesToRetrieve", getExecuteSearchUtil().hasMoreHomesToRetrieve());

            // Results that are not a GISSearchMasterResult go through the nearest-home display
            // util; master results use the main one.
            ResultsDisplayUtil resultsDisplayUtil = !(searchResults instanceof GISSearchMasterResult) ? mNearestHomeForSaleDisplayUtil : getResultsDisplayUtil();

            // The polygon is redrawn first when the shared parameters have one and the request is
            // DYOS.
            if (shouldDisplayDYOSResults()) {
                redrawCustomPolygon();
            }
            resultsDisplayUtil.displaySearchResults(searchResults, brokerageSearchParameters, bundle, displayImmediately);

            // A geocoded search result also gets its marker.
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

        // The list part depends on the COP feature flag.
        ListDisplayUtil listDisplayUtil = createListDisplayUtil(config);

        // Used for displaying the number of homes that correspond to the current filters
        SearchFormResultCountDisplayUtil formResultCountUtil = new SearchFormResultCountDisplayUtil(this, this);

        // Side effect: the nearest-home util is built here with the same list util.
        mNearestHomeForSaleDisplayUtil = new SearchResultsDisplayUtil(new FlashlightMapDisplayUtil<>(this, displayUtil), listDisplayUtil);

        // The main util combines the bounding-box map display, the list display and the form's
        // result count.
        return new BoundingBoxResultsDisplayUtil(mapDisplayUtil, listDisplayUtil, formResultCountUtil);
    }

    private ListDisplayUtil createListDisplayUtil(MobileConfigV2 config) {
        final ListDisplayUtil listDisplayUtil;

        // With the COP feature on, the list util gets two suppliers. Each looks up the list
        // fragment's card view or listener on every call and returns null when the fragment is not
        // a HomeListFragment.
        if (bouncer.isOn(Feature.ANDROID_COP_IN_SEARCH_LIST)) {
            CopEnabledHomeCardListDisplayUtil copUtil = new CopEnabledHomeCardListDisplayUtil<>(
                this,
                getLifecycle(),
                new ViewModelProvider(this).get(CopSearchListItemViewModel.class),
                null,
                getExecuteSearchUtil(),
                () -> {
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
                displayUtil,
                loginManager,
                bouncer,
                visibilityHelper,
                webviewHelper,
                legacyRedfinLocationManager,
                searchResultDisplayHelperUtil,
                mobileConfigUseCase,
                getSearchMarketInfo);

            // Both variants hide low-level solds in the list.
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
     * Back is handled in this order: an open form takes it; else an open autocomplete list closes;
     * else, in draw mode on the map, a shown home card is deselected by broadcast or the drawing
     * is cleared. Only when none of these applies does the base handle back.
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

    @Override
    public void onLocationTimeout() {
        super.onLocationTimeout();
        // Only while waiting for a location: the progress dialog is dismissed and an error dialog
        // opens, whose finish hides the progress bar when the map exists.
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
            // shouldPerformSearch, an inherited flag, is set to true just before the dialog shows.
            errorDialog.show(getSupportFragmentManager(), "errorDialog");
        }
    }

    @Override
    public boolean handleOnLocationChanged(Location location) {
        // The map receives the location before the base handles it, and the base's return value is
        // passed on.
        HomeMapFragment mapFragment = (HomeMapFragment) getSupportFragmentManager()
                .findFragmentByTag("SearchMap");
        if (mapFragment != null)
            mapFragment.setLocation(location);

        return super.handleOnLocationChanged(location);
    }

    @Override
    public void onLocationClientConnected() {
        super.onLocationClientConnected();

        // Nearby homes are checked only when the map will be visible after layout.
        if (willMapBeVisibleOnLayout()) {
            handleNearbyDirectAccessHomes();
        }
    }

    @Override
    protected void handleOutOfArea() {
        // Falls back to the app state parameters when no shared ones exist.
        BrokerageSearchParameters searchParameters = brokerageSearchParameters == null ? appState.getSearchParameters() : brokerageSearchParameters;
        // disable the "save search" button in the nav bar since we don't support this
        if (binding.searchToolbar != null)
            binding.searchToolbar.setSavedSearchButtonEnabled(false);

        // No parameters, or a current-location search, take the base handling; a map-location
        // search shows the banner; any other search only gets the disabled save button.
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
            // Example: "6_1234" gives 1234, while "1234", "a_b" and "6_12_3" give null.
            finalRegionId = ids[1];
        } else {
            finalRegionId = null;
        }
        // The dialog's action focuses and clears the bar and forces the keyboard open.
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

        // The notify path shows at most one dialog at a time and tracks both its impression and
        // its close. Without it, the feedback form opens directly.
        if (showNotifyDialog) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (outOfAreaDialog == null || !outOfAreaDialog.isShowing()) {
                        outOfAreaDialog = OutOfAreaDialogHelper.getDialog(HomeSearchResultsActivity.this,
                                OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService, unrecognizedText, getString(R.string.out_of_area_title),
                                getString(R.string.out_of_area_recognized_region_message, unrecognizedText),
                                onClickListener, trackingController,
                                finalRegionId, String.valueOf(regionType), displayUtil);

                        outOfAreaDialog.setOnDismissListener(dialogInterface -> {
                            searchBoxTracker.outOfAreaDialogCloseClick(unrecognizedText, homeSearchUseCase.getLastUsedMarketName(),
                                    homeSearchUseCase.getLastUsedBusinessMarketId());
                        });

                        outOfAreaDialog.show();

                        // string_source separates geocoder fallback text from text the user typed.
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

        if (brokerageSearchParameters == null)
            brokerageSearchParameters = new BrokerageSearchParameters();

        // work on a copy of the current search parameters
        BrokerageSearchParameters params = new BrokerageSearchParameters(brokerageSearchParameters);
        // A single home makes the copy an address search for its street address, with no regions.
        // The shared parameters themselves stay unchanged.
        if (homeResults.getHomes().size() == 1) {
            updateMarketIdFromDisambiguatedHome(homeResults.getHomes());
            params.clearAllRegions();          // don't hold on to previous regions if we click on a home
            params.setAddressSearch(true);
            params.setSearchQueryText(VisibilityHelper.buildStreetAddressString(homeResults.getHomes().get(0).getAddress()));
            params.setSearchUrl(url);
        }

        // display the results on phones
        if (!displayUtil.isTablet()) {
            // Phones draw the home at once as an address-search result.
            searchRequestType = new SearchRequestType().setAddressSearch(true);
            this.jsonResults = homeResults;
            displayResults(homeResults, null, false);
        }
        // History gets the copy, not the shared parameters.
        addSearchToHistory(params);

        LDPOpenSource source = getCurrentViewState().mapVisible ? LDPOpenSource.SEARCH_MAP : LDPOpenSource.SEARCH_LIST;
        // SingleHomeCallback then handles the result, with the open source taken from whether the
        // map is visible.
        SingleHomeCallback singleHomeCallback = new SingleHomeCallback(this, navigationHelper, false, 0, false, false, source, displayUtil, bouncer);
        singleHomeCallback.handleCallback(homeResults, null);
    }

    /**
     * Whenever we get a search result for a particular home, we check if the market id has changed,
     * and update appropriate values accordingly.
     */
    public void updateMarketIdFromDisambiguatedHome(List<GISHome> homes) {
        // Reads only the first home; callers pass a non-empty list.
        Long marketId = homes.get(0).getMarketId();
        Long previousMarketId = homeSearchUseCase.getLastUsedSearchMarketId();
        if (marketId != null && !marketId.equals(previousMarketId)) {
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

        // A filtered pick replaces the regions; otherwise the region joins them.
        if(isFiltered)
            brokerageSearchParameters.clearAllRegions();

        brokerageSearchParameters.addRegion(region);

        // Reset the map's region data since this is a new search
        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null)
            mapFragment.resetMapRegionData();

        // Draw the outlines of the selected regions
        getResultsDisplayUtil().getMapDisplayUtil().drawRegionOutlinesForParameters(brokerageSearchParameters, true);

        // Default to user performed search
        if (searchRequestType == null)
            searchRequestType = new SearchRequestType().setUserQuery(true);

        // Perform the search
        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, searchRequestType);
        // Any geocoded marker is removed, since a region search has replaced it.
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
            // The LiveData value is cast to the view model's status type, which selects that
            // overload of onExitSearchForm.
            onExitSearchForm(false, (HomeSearchViewModel.SavedSearchStatus) viewModel.getSavedSearchStatus().getValue(), false);
        }

        if (trackingController != null)
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("location_not_found")
                            .target("location_not_found_dialog")
                            .params(RiftUtil.getParamMap("search_string", location))
                            .build());

        // If no regions set, search current location or current map location
        if (Util.isEmpty(this.brokerageSearchParameters.getRegions())) {
            if (getMapFragment() != null && getMapFragment().getCurrentViewportBounds() != null) {
                this.brokerageSearchParameters.setUseMapLocation(true, getMapFragment().getCurrentViewportBounds());
            } else {
                brokerageSearchParameters.setUseCurrentLocation(true);
            }
        }

        TrackingController trackingController = getOutOfAreaDialogTrackingController();

        // on the main thread show a dialog that displays invalid or unrecognized locations
        if (outOfAreaDialog == null || !outOfAreaDialog.isShowing()) {
            // Posting to the main looper lets this run from any thread; a bad window token is only
            // logged.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    outOfAreaDialog = OutOfAreaDialogHelper.getDialog(HomeSearchResultsActivity.this,
                            OutOfAreaDialogHelper.OutOfAreaQueryType.LocationNotFound, location, getString(R.string.location_not_found_title),
                            getString(R.string.location_not_found_message, location, location),
                            view -> {
                                // The dialog action puts the text back in the bar and selects it.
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

        // A second impression goes out here, with location_string and without sending to FA.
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
        if ("searchForm".equals(fragment.getTag())) {
            // After the search filter form animation ends, hide the map and list fragments
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The map and list are hidden only after the form's animation ends, so they stay on
            // screen behind it while it slides in.
            HomeMapFragment fragment1 = (HomeMapFragment) getSupportFragmentManager().findFragmentByTag("SearchMap");
            if (fragment1 != null)
                transaction.hide(fragment1);

            Fragment fragment2 = getSupportFragmentManager().findFragmentByTag("SearchHomeList");
            if (fragment2 != null)
                transaction.hide(fragment2);

            // When any other fragment ends an animation in map view, both FABs come back.
            transaction.commit();
        } else if (getCurrentViewState().mapVisible) {
            // Show the fabs that are used for locating the current position and drawing specific areas
            binding.locationFabInclude.locationFab.setVisibility(View.VISIBLE);
            getDrawYourOwnSearchFAB().setVisibility(View.VISIBLE);
            updateDataSourceAttributionLinkVisibility();
        }
    }

    private void updateDataSourceAttributionLinkVisibility() {
        // Hidden first. It is shown only in map view, when a recently searched home exists and its
        // country needs the link.
        binding.dataSourceAttribution.setVisibility(View.GONE);
        if (getCurrentViewState() != null && getCurrentViewState().mapVisible
                && appState.getRecentlySearchedHome() != null) {
            binding.dataSourceAttribution.setVisibility(RegionVisibilityHelper.shouldShowMapDataSourceAttributionLink(appState.getRecentlySearchedHome().getCountryCode()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public String getTrackingPageName() {
        return getRiftPage().getName(false);
    }

    /**
     * Tablet wins over list; otherwise the page is the map page.
     */
    public RiftPage getRiftPage() {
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
        // Same first rules as setSortMethodsFromParameters, but read from the app state parameters
        // and without the availability check.
        BrokerageSearchParameters bsp = appState.getSearchParameters();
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

    /**
     * Stops when there is no request, and only refreshes the display while the form is open. An
     * initial request with a GIS answer refreshes the display; pans stop there. With both answers
     * in, a current-location for-sale search retries once as nearest home for sale; otherwise a
     * tracked dialog offers to loosen the search or says to try another.
     */
    @Override
    public void handleNoResults() {
        if (searchRequestType == null) {
            return;
        }

        // If the search filter form is visible, only update the results display.
        if (getCurrentViewState().searchVisible) {
            updateResultsDisplay(false);
            return;
        }

        if (searchRequestType.isInitialRequest() && receivedFirstGisResponse) {
            // An initial search with no results counts as completed
            updateResultsDisplay(false);
        }

        if (searchRequestType.isSearchOnPan() ) {
            // Don't show the no results dialog for a search on pan
            return;
        }

        if (receivedFirstAvmResponse && receivedFirstGisResponse) {
            // Retry a current location search as a nearest home for sale search
            if (bouncer.isOn(Feature.ANDROID_NEAREST_NEIGHBOR_SEARCH)
                    && brokerageSearchParameters.getUseCurrentLocation()
                    && !brokerageSearchParameters.isSoldSearch()
                    && !brokerageSearchParameters.getNearestHomeForSaleSearch()
                    && searchLocationSource != SearchLocationSource.NEARBY_HOME_VALUES) {
                // The nearest flag set here makes the next empty result skip this branch, so the
                // retry happens once, until onPerformSearch resets the flag.
                brokerageSearchParameters.setNearestHomeForSaleSearch(true);
                SearchRequestType requestType = new SearchRequestType().setUserQuery(true).setNearestHomesSearch(true);
                getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, requestType);
                return;
            }
            // On phones the list view reports list; tablets and the map report map.
            String searchView = (!displayUtil.isTablet() && getCurrentViewState().listVisible) ? "list" : "map";
            String userAction;
            // user_action is apply_filter for filtered requests, else the location source (which
            // is then cleared), else search.
            if (searchRequestType.isFiltered()) {
                userAction = "apply_filter";
            } else if (searchLocationSource != null) {
                userAction = searchLocationSource.toString();
                searchLocationSource = null;
            } else
                userAction = "search";

            Map<String, String> params = RiftUtil.getParamMap("search_view", searchView, "user_action", userAction);
            trackingController.legacyTrackEvent(
                    TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("no_results_view")
                            .params(params)
                            .build());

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

                    // After either dialog, region outlines are drawn again when regions exist.
                    if (brokerageSearchParameters != null && !Util.isEmpty(brokerageSearchParameters.getRegions()))
                        getResultsDisplayUtil().getMapDisplayUtil().drawRegionOutlinesForParameters(brokerageSearchParameters, true);
                }
            });
        }
    }

    @Override
    protected String getNoResultsMessage() {
        // Without parameters, a generic message is returned.
        if (brokerageSearchParameters == null) {
            return "Sorry, no listings matched your search criteria. Please try a less restrictive search.";
        }
        // Example: regions A and B give "Sorry, no listings in A, B matched your search
        // criteria:", followed by the bulleted criteria and the question about a less restrictive
        // search.
        StringBuilder builder = new StringBuilder();
        builder.append("Sorry, no listings");

        // add region list if it isn't empty
        if (!Util.isEmpty(brokerageSearchParameters.getRegions())) {
            builder.append(" in ");
            List<Region> regions = brokerageSearchParameters.getRegions();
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

        // A fragment that is being removed counts as not visible.
        if ((searchFormFilterFragment != null && searchFormFilterFragment.isAdded() && !searchFormFilterFragment.isDetached()) &&
                !searchFormFilterFragment.isRemoving()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onSearchRequested() {
        showView(ViewState.searchFormViewState());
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions,
                                           @Nonnull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 30 is handled here; the base still sees every result first.
        switch (requestCode) {
            case 30:
                // Granted: current location is set on the app state parameters, the last search
                // repeats, and the map's location layer turns on.
                if (legacyRedfinLocationManager.hasLocationPermission()) {
                    ExecuteSearchUtil executeSearchUtil = getExecuteSearchUtil();
                    BrokerageSearchParameters searchParameters = appState.getSearchParameters();
                    if (searchParameters != null) {
                        searchParameters.setUseCurrentLocation(true);
                    }
                    if (executeSearchUtil != null) {
                        executeSearchUtil.repeatLastSearch();
                    }
                    HomeMapFragment homeMapFragment = getMapFragment();
                    if (homeMapFragment != null) {
                        homeMapFragment.setLocationEnabled();
                    }
                } else {
                    failedToGetLocation = true;
                    // Denied: the failed location is recorded. Example: the first denial gives 1,
                    // so no dialog; the second gives 2. The settings dialog also needs Android 11
                    // (R) or later and a prompt that was not skipped. Otherwise, with an empty
                    // history, the default search runs.
                    boolean showDialog = ++permissionDeniedCount > 1;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            && showDialog && !isLocationPromptSkipped) {
                        new AlertDialog.Builder(this)
                            .setTitle(R.string.location_permission_title)
                            .setMessage(R.string.location_permission_message)
                            .setNegativeButton(R.string.location_permission_request_negative_btn,
                                    null)
                            .setPositiveButton(R.string.permission_request_dialog_go_to_settings_btn,
                                    (dialog, which) -> {
                                        Intent intent = new Intent(
                                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivity(intent);
                                    })
                            .show();
                    } else if (appState.getSearchHistory() == null
                            || appState.getSearchHistory().size() == 0) {
                        performNoLocationDefaultSearch();
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected FrameLayout.LayoutParams getRiftDebugButtonLayoutParams() {
        FrameLayout.LayoutParams layoutParams = super.getRiftDebugButtonLayoutParams();
        // Converts 8 and 50 dp to pixels with rounding. Example: at density 2.0, 8 dp gives 16.5,
        // cast to 16 px, and 50 dp gives 100 px.
        layoutParams.rightMargin = (int) ((8 * getResources().getDisplayMetrics().density) + 0.5f);
        layoutParams.bottomMargin = (int) ((50 * getResources().getDisplayMetrics().density) + 0.5f);
        return layoutParams;
    }

    private void setLocationText(BrokerageSearchParameters params) {
        HomeMapFragment mapFragment = getMapFragment();
        // The summary uses its circle form while the map is in draw mode.
        boolean updateWithCircle = mapFragment != null && mapFragment.isDrawMode();

        searchBar.setSearchLocationSummaryDisplay(params, updateWithCircle);
    }

    private void setMapLocationSearchParameters() {
        HomeMapFragment mapFragment = getMapFragment();

        // Falls back to the visible viewport only when no current location, polygon or region
        // defines the search and the map can give bounds.
        if (brokerageSearchParameters != null && !brokerageSearchParameters.getUseCurrentLocation()
                && !brokerageSearchParameters.isDrawYourOwnSearch()
                && Util.isEmpty(brokerageSearchParameters.getRegions())
                && mapFragment != null && mapFragment.getCurrentViewportBounds() != null) {
            brokerageSearchParameters.setUseMapLocation(true, mapFragment.getCurrentViewportBounds());
        }
    }

    /**
     * Maps the form's core status to the view model's: Active keeps both ids, and anything else
     * becomes Inactive.
     */
    @Override
    public void onExitSearchForm(boolean applied, SavedSearchStatus status, boolean filterChanged) {
        // The current search form reports the core status; the view model keeps its own form of it.
        onExitSearchForm(applied, status instanceof SavedSearchStatus.Active
                ? new HomeSearchViewModel.SavedSearchStatus.Active(((SavedSearchStatus.Active) status).getSavedSearchId(), ((SavedSearchStatus.Active) status).getRentalSavedSearchId())
                : HomeSearchViewModel.SavedSearchStatus.Inactive.INSTANCE, filterChanged);
    }

    public void onExitSearchForm(boolean applied, HomeSearchViewModel.SavedSearchStatus status, boolean filterChanged) {
        // Links or unlinks the saved search according to the status.
        if (status instanceof HomeSearchViewModel.SavedSearchStatus.Active) {
            viewModel.setBrokerageSavedSearch(((HomeSearchViewModel.SavedSearchStatus.Active) status).getSavedSearchId());
        } else {
            viewModel.clearSavedSearch();
        }

        // The toolbar is told about filters only when they were both applied and changed.
        if (applied && filterChanged) {
            searchToolBarViewModel.onFiltersApplied();
        }

        hideSearchForm();
        ViewState state = getCurrentViewState();
        // The flag is cleared on the object that getCurrentViewState returns, and that same object
        // is then shown.
        state.searchVisible = false;
        showView(state);
    }

    @Override
    public void onPerformSearch(BrokerageSearchParameters brokerageSearchParameters) {
        // The parameter shadows the field, so only the passed object changes here. The search is
        // never a nearest-home search, is a filtered request, and is DYOS when it has a polygon.
        brokerageSearchParameters.setNearestHomeForSaleSearch(false);
        SearchRequestType searchRequestType = new SearchRequestType().setFiltered(true);
        if (brokerageSearchParameters.isDrawYourOwnSearch()) {
            searchRequestType.setDYOS(true);
        }
        // The map is cleared and the display frozen until results arrive, and the saved-search
        // link is dropped.
        clearOldSearchResults();
        viewModel.clearSavedSearch();
        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, searchRequestType);
    }

    private void clearOldSearchResults() {
        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null) {
            mapFragment.clearMap();
        }
        mFreezeResultDisplayForNewSearch = true;
    }

    // searchbar callback
    @Override
    public void onLeftButtonClicked(AbstractSearchBarView.SearchBarState state, String query) {
        // Search timing ends and the back arrow is tracked first. With the form visible, it exits
        // the form unapplied. While searching, a drawing in progress is cleared; otherwise the bar
        // returns to its previous state.
        homeSearchUseCase.searchCompleted(query);
        searchBoxTracker.backArrowClick(
                query,
                homeSearchUseCase.getLastUsedMarketName(),
                homeSearchUseCase.getLastUsedBusinessMarketId());

        SearchFilterFormFragment searchFilterFormFragment =
                (SearchFilterFormFragment) getSupportFragmentManager()
                        .findFragmentByTag("searchForm");
        if (searchFilterFormFragment != null && searchFilterFormFragment.isVisible()) {
            onExitSearchForm(false,
                        viewModel.getSavedSearchStatus().getValue(), false);
        } else if (state == AbstractSearchBarView.SearchBarState.SEARCHING) {
            HomeMapFragment mapFragment = getMapFragment();
            if (mapFragment != null && mapFragment.currentlyDrawing()) {
                onClearButtonClicked();
            } else {
                searchBar.restoreToPreviousState();
                searchBar.clearDisplayForSearchPage();
            }
        }
    }

    @Override
    public void onTextFocus(AbstractSearchBarView.SearchBarState state) {
        // Acts only when focus arrives while the bar is not already SEARCHING.
        if (state != AbstractSearchBarView.SearchBarState.SEARCHING) {
            SearchFilterFormFragment searchFilterFormFragment =
                    (SearchFilterFormFragment) getSupportFragmentManager()
                            .findFragmentByTag("searchForm");
            // The form counts as hidden when it is missing, or is neither added nor visible.
            boolean searchFormHidden = searchFilterFormFragment == null
                    || !(searchFilterFormFragment.isAdded() || searchFilterFormFragment.isVisible());
            if (searchFormHidden) {
                if (brokerageSearchParameters == null) {
                    brokerageSearchParameters = new BrokerageSearchParameters();
                }
                // Starts search timing and schedules the long-focus event for 2 seconds later.
                homeSearchUseCase.searchInitiated();
                scheduleSearchLongFocusRiftEvent();
                // The field click is tracked once hasFrequentlyViewed answers, on the main thread.
                compositeDisposable.add(searchToolBarViewModel.hasFrequentlyViewed()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hasFrequentlyViewed -> {
                            searchBoxTracker.searchFieldClick(
                                    homeSearchUseCase.getLastUsedMarketName(),
                                    myHomeUseCase.getNumClaimedHomes() > 0,
                                    hasFrequentlyViewed,
                                    homeSearchUseCase.getLastUsedBusinessMarketId());
                        }));
                int numRegions = Util.isEmpty(brokerageSearchParameters.getRegions()) ? 0 : brokerageSearchParameters.getRegions().size();
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("search_bar")
                        .target("search_field")
                        .shouldSendToFA(false)
                        .params(RiftUtil.getParamMap("num_regions", String.valueOf(numRegions)))
                        .build());

                // The bar shows the region list with empty text; numRegions above is 0 when there
                // are no regions.
                searchBar.refreshRegionListInUI(brokerageSearchParameters.getRegions());
                searchBar.clearText();


                searchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(searchBar.getEditText(), InputMethodManager.SHOW_IMPLICIT);

                // The list fades in over search_bar_tint_animation_duration while the toolbar
                // hides.
                AnimatorSet set = new AnimatorSet().setDuration(getResources().getInteger(R.integer.search_bar_tint_animation_duration));
                ObjectAnimator animator = ObjectAnimator.ofFloat(autoCompleteListView,
                        "alpha", 0f, 1f);
                animator.setEvaluator(new FloatEvaluator());
                set.play(animator);
                set.start();
                autoCompleteListView.setVisibility(View.VISIBLE);
                binding.searchToolbar.setVisibility(View.GONE);
            }
            // The geocoded marker is removed whenever focus arrives outside SEARCHING, even with
            // the form open.
            removeGeocodedMarker();
        }
    }

    private void scheduleSearchLongFocusRiftEvent() {
        // Fires once after 2 seconds; disposing compositeDisposable before then cancels it.
        compositeDisposable.add(Completable.complete().delay(2, TimeUnit.SECONDS)
                .doOnComplete(() -> searchBoxTracker.searchLongFocusClick(
                        homeSearchUseCase.getLastUsedMarketName(),
                        homeSearchUseCase.getLastUsedBusinessMarketId(),
                        homeSearchUseCase.getSearchCompletionTime()))
                .subscribe());
    }

    private void animateAutoCompleteListViewAway() {
        // Clears focus first, fades the list, hides it, and brings the toolbar back.
        if (searchBar.getEditText().hasFocus()) {
            searchBar.getEditText().clearFocus();
        }
        AnimatorSet set = new AnimatorSet().setDuration(getResources().getInteger(R.integer.search_bar_tint_animation_duration));
        ObjectAnimator animator = ObjectAnimator.ofFloat(autoCompleteListView, "alpha", 1f, 0f);
        animator.setEvaluator(new FloatEvaluator());
        set.play(animator);
        set.start();
        autoCompleteListView.setVisibility(View.GONE);
        binding.searchToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTextLoseFocus(AbstractSearchBarView.SearchBarState state) {
        // Losing focus restores the summary, may fall back to map location, and closes the list.
        setLocationText(brokerageSearchParameters);
        setMapLocationSearchParameters();
        animateAutoCompleteListViewAway();
    }

    @Override
    protected void resolveTabletLayout() {
        // The list matches the bar's width on tablets.
        autoCompleteListView.getLayoutParams().width = searchBar.getLayoutParams().width;
    }

    // DYOS
    private void initializeDYOSFloatingActionButton() {
        // Show FAB only if we are in map mode.
        if (getCurrentViewState().mapVisible) {
            // Visible only in map mode; the click listener is set either way.
            getDrawYourOwnSearchFAB().setVisibility(View.VISIBLE);
        }
        getDrawYourOwnSearchFAB().setOnClickListener(drawYourOwnSearchFABClickListener);
    }

    /**
     * Toggles draw mode. In draw mode, it leaves the mode and searches the viewport as a pan.
     * Otherwise, once the map controller exists, it starts a new polygon, turns off map location,
     * current location and nearest-home search, sets up the draw UI, enters draw mode and cancels
     * running searches. Without a controller nothing happens.
     */
    private void handleDYOSAction() {
        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null) {
            if (mapFragment.isDrawMode()) {
                exitDYOS(mapFragment);
                updateSearchParamsAndPerformSearch(mapFragment);
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("map")
                        .target("cancel_drawing_button")
                        .build());
            } else {
                if (mapFragment.getMapController() != null) {
                    mapFragment.setIsDrawYourOwnSearch(true);
                    mapFragment.createNewDrawYourOwnSearch();
                    if (brokerageSearchParameters == null) {
                        brokerageSearchParameters = new BrokerageSearchParameters();
                    }
                    brokerageSearchParameters.setUseMapLocation(false, null, null);
                    brokerageSearchParameters.setUseCurrentLocation(false);
                    brokerageSearchParameters.setNearestHomeForSaleSearch(false);

                    setupDrawModeUI();
                    mapFragment.enterMapDrawMode();
                    cancelExistingSearchTasks();
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("map")
                            .target("draw_button")
                            .build());
                    trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                            .section("map")
                            .target("draw_button")
                            .shouldSendToFA(false)
                            .build());

                }
            }
        }
    }

    /**
     * The UI first, then the map's draw mode.
     */
    private void exitDYOS(HomeMapFragment mapFragment) {
        exitDrawModeUI();
        mapFragment.exitMapDrawMode();
    }

    /**
     * Needs brokerageSearchParameters to be set. Uses the viewport when known, turns the map's
     * draw flag off, and searches as a pan.
     */
    private void updateSearchParamsAndPerformSearch(@Nonnull HomeMapFragment mapFragment) {
        if (mapFragment.getCurrentViewportBounds() != null) {
            brokerageSearchParameters.setUseMapLocation(true, mapFragment.getCurrentViewportBounds());
        }
        mapFragment.setIsDrawYourOwnSearch(false);
        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setSearchOnPan(true));
    }

    // DYOS protocol
    @Override
    public void setupDrawModeUI() {
        // Disable list toggle button and the whole search bar while drawing.
        enableListToggle(false);
        // The whole toolbar is disabled and the FAB shows cancel.
        HelperExtKt.setAllEnabled(binding.searchToolbar, false);
        toggleDrawYourOwnSearchFAB(true);

        // The summary takes its circle form and the clear button is shown.
        searchBar.setSearchLocationSummaryDisplay(brokerageSearchParameters, true);
        if (searchBar.getClearButton() != null) {
            searchBar.getClearButton().setVisibility(View.VISIBLE);
        }

        showProgressbar(false);
        searchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHING);
        // The bar is in SEARCHING with its text disabled, so the text cannot be edited while
        // drawing.
        searchBar.getEditText().setEnabled(false);

        // Show hint.
        dyosHintLayout.setVisibility(View.VISIBLE);
        dyosHintLayout.setAlpha(0f);
        dyosHintLayout.clearAnimation();
        dyosHintLayout.animate().alpha(1f).setDuration(100).setListener(null).start();
        // The hide runs after 1000 ms; drawingStarted cancels it.
        dyosHintTimerHandler.postDelayed(hideDyosHintRunnable, 1000);
    }

    @Override
    public void drawingStarted() {
        // Once drawing starts, the hint goes at once.
        dyosHintLayout.setVisibility(View.GONE);
        dyosHintTimerHandler.removeCallbacks(hideDyosHintRunnable);
    }

    @Override
    public void exitDrawModeUI() {
        // Re-enable list toggle button and the search bar.
        enableListToggle(true);
        // Also turns the FAB back to its draw form and hides the hint.
        HelperExtKt.setAllEnabled(binding.searchToolbar, true);
        toggleDrawYourOwnSearchFAB(false);
        searchBar.getEditText().setEnabled(true);
        dyosHintLayout.setVisibility(View.GONE);
    }

    @Override
    public void setupCustomPolygonModeUI() {
        // After a polygon is closed: the list toggle and toolbar are back on, the FAB stays in its
        // cancel form, and the bar is SEARCHED with its text enabled.
        enableListToggle(true);
        HelperExtKt.setAllEnabled(binding.searchToolbar, true);
        toggleDrawYourOwnSearchFAB(true);

        showProgressbar(false);
        searchBar.setCurrentState(AbstractSearchBarView.SearchBarState.SEARCHED);
        searchBar.getEditText().setEnabled(true);
    }

    @Override
    public void performSearchOnCustomPolygon(@Nonnull DrawYourOwnSearchController controller) {
        // A polygon needs at least three points. Example: two points start no search, but the
        // source still becomes DRAW_YOUR_OWN_SEARCH.
        if (controller.getCoordinates().size() > 2) {
            brokerageSearchParameters.setIsDrawYourOwnSearch(true,
                    controller.getSerializableCoordinates(), controller.getBounds());
            getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setDYOS(true));
        }

        searchLocationSource = SearchLocationSource.DRAW_YOUR_OWN_SEARCH;
    }

    // SearchBar cleanup callbacks
    @Override
    public void onClearButtonClicked() {
        // Clear any saved search.
        viewModel.clearSavedSearch();

        // Remove the text and hide the clear button.
        searchBar.clearText();
        if (searchBar.getClearButton() != null) {
            searchBar.getClearButton().setVisibility(View.INVISIBLE);
        }

        // While the bar is being edited, clearing also removes all regions and runs a region-clear
        // user query, but only when there were regions.
        if (searchBar.hasFocus() || autoCompleteListView.getVisibility() == View.VISIBLE) {
            if (!Util.isEmpty(brokerageSearchParameters.getRegions())) {
                // When clearing the search bar, clear all regions.
                brokerageSearchParameters.clearAllRegions();
                searchBar.refreshRegionListInUI(brokerageSearchParameters.getRegions());
                HomeMapFragment homeMapFragment = getMapFragment();
                if (homeMapFragment != null) {
                    homeMapFragment.resetMapRegionData();
                }
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("search_bar")
                        .target("delete_all")
                        .build());

                // Perform user query and no location.
                getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setUserQuery(true).setRegionClear(true));
            }
        } else {
            // Otherwise search on the current viewport bounds.
            HomeMapFragment mapFragment = getMapFragment();
            if (mapFragment != null) {
                // On the map, draw mode ends and the viewport is searched as a pan. In the list,
                // only the app state parameters switch to map location, and
                // clearedSearchBarInListMode is set.
                if (getCurrentViewState().mapVisible) {
                    exitDYOS(mapFragment);
                    updateSearchParamsAndPerformSearch(mapFragment);
                } else {
                    if (mapFragment.getCurrentViewportBounds() != null) {
                        // If the viewport bounds aren't null set the use map location to true,
                        // update the bounds and record that the search bar was cleared in list mode.
                        appState.getSearchParameters().setUseMapLocation(true, mapFragment.getCurrentViewportBounds());
                        clearedSearchBarInListMode = true;
                    }

                }
            }
        }

        searchBoxTracker.deleteAllClick(homeSearchUseCase.getLastUsedMarketName(), homeSearchUseCase.getLastUsedBusinessMarketId());
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("search_bar")
                .target("clear_button")
                .build());
        // clearSavedSearch runs both first and last, around the searches started above.
        viewModel.clearSavedSearch();
    }

    /**
     * Falls back to the working parameters. The link is built asynchronously and opens the share
     * sheet, or shows a toast on failure.
     */
    public void onShareButtonClicked() {
        if (brokerageSearchParameters == null) {
            brokerageSearchParameters = homeSearchUseCase.getWorkingBrokerageSearchParameters();
        }

        Disposable disposable = shareSearchUseCase.getShareSearchUrl(brokerageSearchParameters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((uri, throwable) -> {
                if (throwable != null) {
                    Toast.makeText(HomeSearchResultsActivity.this, R.string.share_link_fail, Toast.LENGTH_SHORT).show();
                    Logger.exception("HomeSRA", "An error occured while building the share link", throwable);
                } else {
                    ShareSheetUtility.openShareSheet(this, uri.toString());
                }
            });

        compositeDisposable.add(disposable);

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("header")
                .target("share_button")
                .build());
    }

    @Override
    public void onDeleteRegionClicked(Region region) {
        // Removes one region. The bar refreshes its region list when autocomplete is open and its
        // summary otherwise.
        viewModel.clearSavedSearch();
        brokerageSearchParameters.removeRegion(region);

        if (autoCompleteListView.getVisibility() == View.VISIBLE) {
            searchBar.refreshRegionListInUI(brokerageSearchParameters.getRegions());
        } else {
            searchBar.setSearchLocationSummaryDisplay(brokerageSearchParameters, false);
        }

        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null) {
            mapFragment.resetMapRegionData();
        }

        searchBoxTracker.deleteRegionTagClick(homeSearchUseCase.getLastUsedMarketName(), homeSearchUseCase.getLastUsedBusinessMarketId());
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("search_bar")
                .target("delete_region_tag")
                .shouldSendToFA(false)
                .build());

        // The remaining regions are searched as a user query, and the list closes.
        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setUserQuery(true));
        animateAutoCompleteListViewAway();
    }

    @Override
    public void onStateChanged(AbstractSearchBarView.SearchBarState searchBarState) {
        // Raises the bar while it is SEARCHING; tablets use their own elevation values.
        if (searchBarState == AbstractSearchBarView.SearchBarState.SEARCHING) {
            if (displayUtil.isTablet()) {
                binding.searchResultsSearchBarContainer.setElevation(getResources().getDimensionPixelSize(R.dimen.search_bar_elevation_tablet_focused));
            } else {
                binding.searchResultsSearchBarContainer.setElevation(getResources().getDimensionPixelSize(R.dimen.search_bar_elevation_focused));
            }
        } else {
            if (displayUtil.isTablet()) {
                binding.searchResultsSearchBarContainer.setElevation(getResources().getDimensionPixelSize(R.dimen.search_bar_elevation_tablet));
            } else {
                binding.searchResultsSearchBarContainer.setElevation(getResources().getDimensionPixelSize(R.dimen.search_bar_elevation));
            }
        }
    }

    @Override
    public void cancelExistingSearchTasks() {
        // Cancels the search task and any map render tasks.
        getExecuteSearchUtil().cancelSearchTask();
        getResultsDisplayUtil().getMapDisplayUtil().cancelMapRenderTasks();
    }

    private void toggleDrawYourOwnSearchFAB(boolean drawYourOwnSelected) {
        // false shows the draw icon and text; true shows the close icon and cancel text.
        if (!drawYourOwnSelected) {
            getDrawYourOwnSearchFAB().setIcon(R.drawable.ic_draw);
            getDrawYourOwnSearchFAB().setText(R.string.draw_fab);
        } else {
            Drawable closeIconDrawable = getDrawable(R.drawable.ic_close);
            getDrawYourOwnSearchFAB().setIcon(closeIconDrawable);
            getDrawYourOwnSearchFAB().setText(R.string.cancel_fab);
        }
    }

    private void parseSearchParametersForDYOSAndSetInitialMapLocation(HomeMapFragment hmf, BrokerageSearchParameters brokerageSearchParameters) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The polygon string is a comma-separated list of points, each "lng lat"; points without
        // two parts are skipped. Example: "10 20,11 21" includes LatLng(20,10) and LatLng(21,11).
        // Requires the polygon parameter to be set.
        String[] savedCoordinates = brokerageSearchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon).split(",");
        for (String savedCoordinate : savedCoordinates) {
            String[] latLngStrings = savedCoordinate.split(" ");
            if (latLngStrings.length == 2) { // each coordinate is stored as "lng lat"
                builder.include(new LatLng(Double.parseDouble(latLngStrings[1]), Double.parseDouble(latLngStrings[0])));
            }
        }
        hmf.setInitialMapLocation(builder.build());
    }

    private boolean shouldDisplayDYOSResults() {
        // Needs a polygon in the shared parameters and a DYOS current request; searchRequestType
        // is read only after the parameter checks pass.
        return brokerageSearchParameters != null && brokerageSearchParameters.isDrawYourOwnSearch() && searchRequestType.isDYOS();
    }

    private boolean shouldDrawCustomPolygon(GmapController gmapController, BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
        // Draws only when the parameters have a polygon, the map has none yet, and the request is
        // DYOS, so an existing polygon is not drawn twice.
        return searchParameters.isDrawYourOwnSearch() && !gmapController.customPolygonExists() && requestType != null && requestType.isDYOS();
    }

    private void redrawCustomPolygon() {
        // Uses the shared parameters and the current request type.
        redrawCustomPolygon(brokerageSearchParameters, searchRequestType);
    }

    private void redrawCustomPolygon(BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
        HomeMapFragment hmf = getMapFragment();
        if (hmf != null) {
            GmapController gmapController = hmf.getMapController();
            // After drawing from the parameters, they are rewritten from the controller's parsed
            // polygon and bounds, and the map enters custom-polygon mode.
            if (gmapController != null && shouldDrawCustomPolygon(gmapController, searchParameters, requestType)) {
                gmapController.drawCustomPolygonFromSearchParameters(searchParameters);
                DrawYourOwnSearchController cpController = gmapController.getDrawYourOwnSearchController();
                if (cpController != null) {
                    searchParameters.setIsDrawYourOwnSearch(  // set params with coords parsed from current polygon
                            true, cpController.getSerializableCoordinates(), cpController.getBounds());
                    hmf.enterMapCustomPolygonMode(true, cpController);
                }
            }
        }
    }

    @Override
    public void handleGeocoderFallbackResult(SearchGeoResult searchGeoResult) {
        // save the geocoded string for form population and set fallback URL param(s)
        String geocodedLocation = searchGeoResult.getGeocodedAddress();
        appState.getSearchFormLocationHistory().put(geocodedLocation, null);
        // The fallback goes on the app state parameters, which are searched as a user query with
        // source USER_STRING; a marker is then placed at the result.
        appState.getSearchParameters().setGeoCoderFallback(searchGeoResult);

        searchLocationSource = SearchLocationSource.USER_STRING;
        getExecuteSearchUtil().handlePerformSearch(
                appState.getSearchParameters(),
                (new SearchRequestType()).setUserQuery(true)
        );
        placeMarkerForGeocodedResult(searchGeoResult);
    }

    private void setInitialMapLocationForSavedDYOS(BrokerageSearchParameters searchParameters, SearchRequestType requestType) {
        HomeMapFragment hmf = getMapFragment();
        // only set the initial map location while the map controller isn't available yet
        if (hmf != null && hmf.getMapController() == null) {
            // Only before the controller exists; after that, the map is left where it is.
            parseSearchParametersForDYOSAndSetInitialMapLocation(hmf, searchParameters);
        }
    }

    private void placeMarkerForGeocodedResult(SearchGeoResult searchGeoResult) {
        HomeMapFragment fragment = getMapFragment();
        if (fragment != null) {
            GmapController gmapController = fragment.getMapController();
            if (gmapController != null) {
                // Replaces any earlier geocoded marker; needs the map controller.
                removeGeocodedMarker();
                gmapController.placeMarkerForGeocodedResult(searchGeoResult);
            }
        }
    }

    private void removeGeocodedMarker() {
        HomeMapFragment fragment = getMapFragment();
        if (fragment != null) {
            GmapController gmapController = fragment.getMapController();
            if (gmapController != null) {
                gmapController.removeGeocodedMarker();
            }
        }
    }

    protected void attemptSmartLockLogin() {
        // Feature-gated. It runs only on app start, for a logged-out user whose automatic login is
        // allowed.
        if (bouncer.isOff(Feature.ANDROID_SMART_LOCK_AUTOMATIC_LOGIN)) {
            return;
        }

        if (!loginManager.isLoggedIn() // skip users who are already logged in
                // only attempt on the app's start-up
                && HomeSearchResultsActivity.isAppStartUp
                && !loginManager.isAutomaticLoginDisabled() // skip users for whom automatic login is disabled
        ) {
            // A separate tracking controller with page name app_launch.
            new TrackingController(false, () -> "app_launch").legacyTrackEvent(
                    TrackingEventDataBuilderKt.clickEventBuilder()
                            .section("smart_lock")
                            .target("accounts_request")
                            .shouldSendToFA(false)
                            .build()
            );

            smartLockManager.queryCredentials(new Callback<Credential>() {
                @Override
                public void handleCallback(Credential credential, Throwable e) {
                    // Credentials need a non-empty id and password. A feature flag chooses between
                    // Retrofit login and the older task; both finish in handleLogin.
                    if (credential != null && !StringUtil.isNullOrEmpty(credential.getId()) && !StringUtil.isNullOrEmpty(credential.getPassword())) {
                        statsD.increment(getString(R.string.smart_lock_auto_login_attempt));
                        if (bouncer.isOn(Feature.ANDROID_LOGIN_RETROFIT)) {
                            loginWithRetro(credential, trackingController);
                        } else {
                            loginWithTask(credential, trackingController);
                        }
                    }
                }
            });
        }
    }

    private void loginWithTask(Credential credential, TrackingController trackingController) {
        SignInCallback signInCallback = new SignInCallback(this, new SignInCallback.SignInCallbackListener() {
            @Override
            public void onSuccessfulLogin(Login login) {
                handleLogin(login, trackingController);
            }

            @Override
            public void onError(Login login, ApiResponse.Code code, String message) {
                // The logged message is the server message or a default, plus the response code id
                // when there is one.
                StringBuilder exceptionMessage = new StringBuilder();
                if (message != null) {
                    exceptionMessage.append(message);
                } else {
                    exceptionMessage.append("Error logging user in with smart locks");
                }

                if (code != null) {
                    exceptionMessage.append(" Response code " + code.getId());
                }

                Logger.exception(new IllegalStateException(exceptionMessage.toString()));
            }
        });

        new LoginTask(this, signInCallback, credential.getId(), credential.getPassword()).execute();
    }

    private void loginWithRetro(Credential credential, TrackingController trackingController) {
        // Subscribed on the main thread and kept in compositeDisposable; errors go to
        // handleLoginError.
        Disposable disposable = loginUseCase.loginWithEmailPassword(credential.getId(), credential.getPassword())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        login -> handleLogin(login, trackingController),
                        this::handleLoginError
                );

        compositeDisposable.add(disposable);
    }

    /**
     * Order: store the login, post a sticky LoggedInEvent (which onLoggedInEvent answers by
     * repeating the last search), refresh the feed, empty the HTTP cache, track, count, then run
     * the login hook, which also informs a tablet listing dialog.
     */
    private void handleLogin(Login login, TrackingController trackingController) {
        loginManager.setNewLogin(login);
        postStickyEvent(new LoggedInEvent());
        feedManager.refresh();

        try {
            cache.evictAll();
        } catch (Exception e) {
            Logger.exception(e);
        }

        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("smart_lock")
                        .target("auto_login")
                        .params(RiftUtil.getParamMap("account_type", "password"))
                        .shouldSendToFA(false)
                        .build()
        );

        statsD.increment(getString(R.string.smart_lock_auto_login));
        onSuccessfulLogin();
    }

    private void handleLoginError(Throwable throwable) {
        // The message or a default, plus the error code for an ApiException.
        StringBuilder exceptionMessage = new StringBuilder();
        if (throwable.getMessage() != null) {
            exceptionMessage.append(throwable.getMessage());
        } else {
            exceptionMessage.append("Error logging user in with smart locks");
        }

        if (throwable instanceof ApiException) {
            exceptionMessage.append(" Response code " + ((ApiException) throwable).getErrorCode());
        }

        Logger.exception(new IllegalStateException(exceptionMessage.toString()));
    }

    private AppReviewViewModel getAppReviewViewModel() {
        // Created on first use and kept.
        if (appReviewViewModel == null) {
            appReviewViewModel = new ViewModelProvider(this).get(AppReviewViewModel.class);
        }

        return appReviewViewModel;
    }

    private void bindAppReviewViewModel() {
        getAppReviewViewModel().getEvents().observe(this, event -> {
            // The current view model posts only the Google in-app review ask.
            if (event instanceof AppReviewViewModel.Event.LaunchGoogleCoreAppReviewAsk) {
                // The callback records now as the last prompt time and returns Unit for the Kotlin
                // function type.
                GoogleCoreAppReviewHelper.INSTANCE.requestAppReviewPrompt(this, () -> { appReviewViewModel.updateTimeOfLastReviewPromptToNow(); return kotlin.Unit.INSTANCE; });
            }
        });
    }

    private SearchToolbarViewModel getSearchToolbarViewModel() {
        if (searchToolBarViewModel == null) {
            // The factory ignores the requested class and always builds the toolbar view model
            // from the tracking controller.
            searchToolBarViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) searchToolBarViewModelFactory.create(trackingController);
                }
            }).get(SearchToolbarViewModel.class);
        }

        return searchToolBarViewModel;
    }

    private void bindSearchToolbarViewModel() {
        getSearchToolbarViewModel().getEvents().observe(this, e -> {
            // Handles three events. Show puts up the save-search flyout with an impression. Hide
            // takes it down, tracked as auto_close or as a close-button click. Disabled filters
            // shows that flyout and marks it shown, so onReceivedSearchRequest stops asking until
            // the market changes.
            if (e instanceof SearchToolbarViewModel.Event.ShowSaveSearchFlyout) {
                binding.searchToolbar.showSaveSearchFlyout();

                trackingController.legacyTrackEvent(
                        TrackingEventDataBuilderKt.impressionEventBuilder()
                                .section("save_search_nudge_flyout")
                                .build()
                );
            } else if (e instanceof SearchToolbarViewModel.Event.HideSaveSearchFlyout) {
                binding.searchToolbar.dismissSaveSearchFlyout();

                if (((SearchToolbarViewModel.Event.HideSaveSearchFlyout) e).isAutoDismissed()) {
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.impressionEventBuilder()
                                    .section("save_search_nudge_flyout")
                                    .target("auto_close")
                                    .build()
                    );
                } else {
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("save_search_nudge_flyout")
                                    .target("close_button")
                                    .build()
                    );
                }
            } else if (e instanceof SearchToolbarViewModel.Event.ShowDisabledFilterFlyout) {
                List<String> appliedDisabledFilters = ((SearchToolbarViewModel.Event.ShowDisabledFilterFlyout) e).getAppliedDisabledFilters();
                disabledFiltersFlyoutViewController = new DisabledFiltersFlyoutViewController(this, displayUtil, appliedDisabledFilters);
                homeSearchUseCase.setHasShownDisabledFiltersFlyout(true);
                disabledFiltersFlyoutViewController.showFlyout(binding.searchToolbar.getFiltersCalloutRootView());
            }
        });
    }

    @Override
    public void showReviewPromptIfNecessary() {
        // The view model decides; it may post the in-app review ask that bindAppReviewViewModel
        // observes.
        getAppReviewViewModel().showReviewPromptIfNecessary();
    }

    ///////////////////////
    /// OUT OF AREA BANNER CONTROL (START)
    ///////////////////////

    private void showOutOfAreaBanner() {
        // Only when the banner is GONE: the banner and FABs slide up 48 dp over 400 ms, sharing
        // one animation.
        if (binding.outOfAreaBannerInclude.outOfAreaBanner.getVisibility() == View.GONE) {
            binding.outOfAreaBannerInclude.outOfAreaBanner.setVisibility(View.VISIBLE);

            TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, Util.convertDpToPixel(48f, this), 0f);
            translateAnimation.setDuration(400);
            binding.outOfAreaBannerInclude.outOfAreaBanner.startAnimation(translateAnimation);

            binding.locationFabInclude.locationFab.startAnimation(translateAnimation);
            getDrawYourOwnSearchFAB().startAnimation(translateAnimation);

            binding.satelliteFabInclude.searchSatelliteFab.startAnimation(translateAnimation);
        }
    }

    private void hideOutOfAreaBanner() {
        // The reverse slide. The banner turns GONE only when it ends, and the FABs share the
        // animation.
        if (binding.outOfAreaBannerInclude.outOfAreaBanner.getVisibility() == View.VISIBLE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, Util.convertDpToPixel(48f, this));
            translateAnimation.setDuration(400);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                    //Do nothing
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    //Do nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.outOfAreaBannerInclude.outOfAreaBanner.setVisibility(View.GONE);
                }
            });
            binding.outOfAreaBannerInclude.outOfAreaBanner.startAnimation(translateAnimation);

            binding.locationFabInclude.locationFab.startAnimation(translateAnimation);
            getDrawYourOwnSearchFAB().startAnimation(translateAnimation);

            binding.satelliteFabInclude.searchSatelliteFab.startAnimation(translateAnimation);
        }
    }
    ///////////////////////
    /// OUT OF AREA BANNER CONTROL (END)
    ///////////////////////

    /**
     * show deeplink page.
     */
    private void handleDeeplink(Intent intent) {

        // A leftover tablet listing dialog is removed first.
        TabletUtil.removeExistingLDPFragment(getSupportFragmentManager());

        // Results handed over through shared storage replace a search. The first home is selected
        // and the map starts on it; without a location, its details open directly (as a dialog on
        // tablets). The map then shows the results and the list hides.
        if (intent.hasExtra("com.garraro.android.homeResults")) {
            jsonResults = (AbstractMappableSearchResultSet<GISHome>) sharedStorage.remove(intent, "com.garraro.android.homeResults");
            shouldPerformSearch = false;

            HomeMapFragment mapFragment = (HomeMapFragment) getSupportFragmentManager().findFragmentByTag("SearchMap");
            if (mapFragment != null && jsonResults != null) {
                List<GISHome> homes = ((AbstractMappableSearchResultSet<GISHome>) jsonResults).getResults(legacyRedfinLocationManager.getPriorityLocation(), loginManager.getCurrentLogin());
                if (homes.size() > 0) {
                    MappableSearchResult mappableSearchResult = homes.get(0);
                    if (mappableSearchResult instanceof IHome) {
                        LDPOpenSource ldpOpenSource = (LDPOpenSource) intent.getSerializableExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY");
                        mapFragment.setHomeToSelectOnMap((IHome) homes.get(0));
                        if (mappableSearchResult.getGeoPoint() != null) {
                            LatLngBounds bounds = LatLngBounds.builder().include(GeoExtKt.getLatLng(mappableSearchResult.getGeoPoint())).build();
                            mapFragment.setInitialMapLocation(bounds);
                        }
                        else {
                            if (displayUtil.isTablet()) {
                                TabletUtil.showTabletLDPDialog((IHome)mappableSearchResult, getSupportFragmentManager(), ldpOpenSource);
                            }
                            else {
                                startActivity(ListingDetailsActivity.forHome(this, (IHome) mappableSearchResult));
                            }
                        }

                        // Tablet follow-ups for the next opened home come from the extras;
                        // getExtras is expected to be non-null here.
                        mapFragment.setFavoriteNextOpenedHomeOnTablet((Boolean) intent.getExtras().get("com.garraro.android.HomeSearchResultsActivity.FAVORITE_QUERY_PARAM"));
                        mapFragment.setDeepLinkDataForNextOpenedHomeOnTablet((AddToTourDeepLinkData) intent.getExtras().getParcelable("com.garraro.android.ListingDetailsActivity.TOUR_DEEP_LINK_DATA_KEY"));
                        mapFragment.setCameFromOwnerVerificationOnTablet(intent.getBooleanExtra("com.garraro.android.HomeSearchResultsActivity.LDP_IS_OWNER_EMAIL_VERIFICATION_KEY", false));
                        mapFragment.setLdpOpenSource(ldpOpenSource);
                    }
                    else {
                        Logger.exception(new IllegalStateException("Can\'t select a search result that isn\'t an IHomeObject"));
                    }
                }
                displayResults((AbstractMappableSearchResultSet) getSearchResults(), null, false);
                hideListView(true);
            }


            // Parameters are created empty if they are still missing.
            if (brokerageSearchParameters == null) {
                brokerageSearchParameters = new BrokerageSearchParameters();
            }

        } else if (intent.hasExtra("EXTRA_SEARCH_TEXT")) {
            // Search text links: a filter query is decoded as '/' + text + query, then run as a
            // region search or a normal search. Region ids with types run a region search.
            // Otherwise the text is searched as an exact match. The view then switches to the map
            // on phones, or map and list on tablets.
            final String searchText = intent.getStringExtra("EXTRA_SEARCH_TEXT");
            brokerageSearchParameters = getInitialSearchParameters();
            if (intent.hasExtra("EXTRA_FILTER_QUERY")) {
                String filterQuery = intent.getStringExtra("EXTRA_FILTER_QUERY");
                Disposable disposable = shareSearchUseCase.processDeepLink('/' + searchText + filterQuery)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((shareSearchInfo, throwable) -> {
                            if (throwable != null) {
                                Logger.exception("HomeSRA", "An error occured while building the deserializing the shared link", throwable);
                            } else {
                                // set the user params to save
                                brokerageSearchParameters = shareSearchInfo.getSearchParameters();
                                // get region information
                                final List<Long> regionIds = shareSearchInfo.getRegionIds();
                                final List<Integer> regionTypeIds = shareSearchInfo.getRegionTypeIds();
                                // Multi-region links search their ids; single-region ones go
                                // through onPerformSearch as a filtered search.
                                if (shareSearchInfo.isMultiRegionSearch()) {
                                    searchBarUtil.executeRegionSearch(regionIds, regionTypeIds, getExecuteSearchUtil(), true, true);
                                } else {
                                    onPerformSearch(brokerageSearchParameters);
                                }
                            }
                        });
                compositeDisposable.add(disposable);
            } else if (intent.hasExtra("EXTRA_REGION_IDS") && intent.hasExtra("EXTRA_REGION_TYPES")) {
                // Execute a region search
                executeRegionSearchFromDeepLink(intent);
            } else {
                // default is to search for exact text
                executeTextSearchfromdeepLink(intent, searchText);
            }
            showView(displayUtil.isTablet() ? ViewState.mapListViewState() : ViewState.mapOnlyViewState());
        }

    }

    private void executeRegionSearchFromDeepLink(Intent intent) {
        searchBarUtil.executeRegionSearch(Util.toList(intent.getLongArrayExtra("EXTRA_REGION_IDS")),
                Util.toList(intent.getIntArrayExtra("EXTRA_REGION_TYPES")), getExecuteSearchUtil(), true, true);
    }

    private void executeTextSearchfromdeepLink(Intent intent, String searchText) {

        // Uses the map fragment's fragment manager, so the map fragment must exist.
        searchBarUtil.executeTextSearch(searchText, brokerageSearchParameters, getMapFragment(), getMapFragment().getFragmentManager(),
                getExecuteSearchUtil(), true);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // New intents never count as app start.
        isAppStartUp = false;

        trackTabNavImpression();
        handleIntentInitialization(intent);
        // setIntent runs after handleIntentInitialization and before the next-params check, which
        // reads getIntent through getInitialSearchParameters.
        setIntent(intent);

        final boolean shouldUseNextSearchParams = intent.getBooleanExtra("com.garraro.android.activity.HomeSearchResultsActivity.SOULD_USE_NEXT_SEARCH_PARAMS", false);
        if (shouldUseNextSearchParams) {
            brokerageSearchParameters = getInitialSearchParameters();
            if (intent.hasExtra("EXTRA_SAVED_SEARCH_ID") && brokerageSearchParameters != null) {
                // a saved search id in the intent means the saved search is performed instead of a normal search
                final long savedSearchId = intent.getLongExtra("EXTRA_SAVED_SEARCH_ID", -1);
                // A saved-search id in the intent starts that saved search; a negative id does
                // nothing in startSavedSearch.
                startSavedSearch(savedSearchId, brokerageSearchParameters);
            } else {
                // Otherwise an initial request runs with the next parameters.
                getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, new SearchRequestType().setInitialRequest(true));
            }
        }
    }

    @Override
    public TabPage getTabPage() {
        return tabPage;
    }

    @Override
    public TabNavBarView getTabNavBar() {
        return binding.tabBar;
    }

    // repeat the last search once logged in
    @Subscribe(sticky = true)
    public void onLoggedInEvent(LoggedInEvent event) {
        ExecuteSearchUtil executeSearchUtil = getExecuteSearchUtil();
        if (executeSearchUtil != null) {
            executeSearchUtil.repeatLastSearch();
        }
        // Removing the sticky event keeps it from being delivered again on the next registration.
        EventBusUtil.removeStickyEvent(event);
    }

    /**
     * On marker render started event
     */
    @Subscribe
    public void onMarkerRenderStarted(final MarkerRenderStartedEvent event) {
        // Fires coldStartToMap for each render start while the startup flag holds.
        if (getIntent() != null && isAppStartUp) {
            coldStartTracker.fireColdStartEvent(ColdStartEvent.coldStartToMap);
        }
    }

    /**
     * a map tile setting changed
     */
    @Subscribe
    public void onMapTileSettingChanged(final MapTileSettingChangedEvent event) {
        appState.setMapTileSetting(event.getMapTileSettingType());
    }

    @Subscribe
    public void onResultsRenderedOnMap(final SearchResultsRenderedOnMapEvent event) {
        final LatLng latLng = event.getMapCenter();
        final int numClusters = event.getNumClusters();
        final int numPushpins = event.getNumPushpins();
        final float zoomLevel = event.getZoomLevel();
        final String mapType = event.getMapType();
        // String.valueOf turns a null source or center into the text null.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("search_result")
                .target(null)
                .params(RiftUtil.getParamMap(
                        "num_clusters",
                        String.valueOf(numClusters),
                        "num_pushpins",
                        String.valueOf(numPushpins),
                        "zoom_level",
                        String.valueOf(zoomLevel),
                        "center_lat_long",
                        String.valueOf(latLng),
                        "string_source",
                        String.valueOf(searchLocationSource),
                        "map_type",
                        mapType
                        )
                ).build());
    }

    @Subscribe(sticky = true)
    public void onRegionSearchDeferredDeepLink(RegionSearchDeferredDeepLinkEvent regionSearchEvent) {
        // The sticky event is consumed first, running searches are cancelled, and then its regions
        // are searched.
        EventBusUtil.removeStickyEvent(regionSearchEvent);
        cancelExistingSearchTasks();
        searchBarUtil.executeRegionSearch(regionSearchEvent.getRegionIds(), regionSearchEvent.getRegionTypeIds(), getExecuteSearchUtil(), true, false);
    }

    @Subscribe
    public void onSearchBarRegionSummaryClicked(SearchbarRegionSummaryClickedEvent event) {
        searchBar.getEditText().requestFocus();
    }

    @Override
    public void trackTabSwitch(String section) {
        Map<String, String> params = null;
        // Only the feed button carries params, built from the unseen count and the login state.
        if(section.equals("feed_button")){
            int count =  feedManager.getUnseenCount();
            boolean isLoggedIn = loginManager.isLoggedIn();
            params = binding.tabBar.getRiftParamsForNHFYNavClick(String.valueOf(count),isLoggedIn);
        }
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("bottom_tab_nav").
                target(section).
                params(params).
                build());
    }

    private void trackTabNavImpression() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("bottom_tab_nav")
                .params(binding.tabBar.getRiftEventsForNHFYNavImpression(loginManager.isLoggedIn()))
                .build());
    }

    @Override
    protected void onSuccessfulLogin() {
        super.onSuccessfulLogin();
        // A tablet listing dialog, when one is open, is told about the login too.
        TabletListingDetailsPageDialogFragment ldpFragment = (TabletListingDetailsPageDialogFragment) getSupportFragmentManager().findFragmentByTag("com.garraro.android.TabletUtil.TABLET_DIALOG_TAG");
        if (ldpFragment != null) {
            ldpFragment.onSuccessfulLogin();
        }
    }

    private void bindViewModel() {
        daPostTourSurveyCheckerViewModel = new ViewModelProvider(this).get(DAPostTourSurveyCheckerViewModel.class);
        appOnboardingBottomSheetViewModel = new ViewModelProvider(this).get(AppOnboardingBottomSheetViewModel.class);
        // The status observer rebinds the toolbar's saved-search button, and SaveBrokerageSearch
        // events open the confirmation.
        viewModel.getSavedSearchStatus().observe(this, this::handleSavedSearchStatus);
        viewModel.getEvents().observe(this, event -> {
            if (event instanceof HomeSearchViewModel.Events.SaveBrokerageSearch) {
                confirmSaveSearch(((HomeSearchViewModel.Events.SaveBrokerageSearch) event).getBrokerageSearchParameters());
            }
        });
    }

    /**
     * Inactive: the button saves the current search through the util, then opens the confirmation.
     * Active: it opens the editor for that id, whose result returns under
     * REQUEST_CODE_SAVED_SEARCH_EDIT.
     */
    private void handleSavedSearchStatus(HomeSearchViewModel.SavedSearchStatus status) {
        if (status instanceof HomeSearchViewModel.SavedSearchStatus.Inactive) {
            binding.searchToolbar.setSaveSearchAction(view -> {
                getExecuteSearchUtil().handleSaveSearch((searchParams) -> {
                    confirmSaveSearch(searchParams);
                    return Unit.INSTANCE;
                });

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section(isMapVisible() ? "map" : "list").target("save_search_button").
                        params(getSearchRiftParams()).build());
            });
            binding.searchToolbar.setSavedSearchEditable(false);
        } else {
            HomeSearchViewModel.SavedSearchStatus.Active activeStatus = (HomeSearchViewModel.SavedSearchStatus.Active) status;
            binding.searchToolbar.setSavedSearchEditAction(view -> {
                final Intent intent = SavedSearchEditActivity.IntentBuilder.forSearch(this, activeStatus.getSavedSearchId());
                startActivityForResult(intent, REQUEST_CODE_SAVED_SEARCH_EDIT);

                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("search_bar").target("edit_save_search_button").build());
            });
            binding.searchToolbar.setSavedSearchEditable(true);
        }
    }

    private void confirmSaveSearch(BrokerageSearchParameters brokerageSearchParameters) {
        final Intent intent = MapSaveSearchConfirmationActivity.IntentBuilder.build(
                this, brokerageSearchParameters, savedSearchUseCase);
        // The result returns under REQUEST_CODE_SAVE_SEARCH and goes to onSavedSearchResult.
        startActivityForResult(intent, REQUEST_CODE_SAVE_SEARCH);
    }

    private void startSavedSearch(long savedSearchId, BrokerageSearchParameters brokerageSearchParameters) {
        // a negative id means there is no saved search to start
        if (savedSearchId < 0) {
            return;
        }
        // The map is told that a saved search is starting. The request is initial, and DYOS when
        // it has a polygon. The link is set after the search starts.
        HomeMapFragment mapFragment = getMapFragment();
        if (mapFragment != null) {
            mapFragment.startingSavedSearched();
        }
        final SearchRequestType searchRequestType = new SearchRequestType().setInitialRequest(true);
        if (brokerageSearchParameters.isDrawYourOwnSearch()) {
            searchRequestType.setDYOS(true);
        }
        getExecuteSearchUtil().handlePerformSearch(brokerageSearchParameters, searchRequestType);
        viewModel.setBrokerageSavedSearch(savedSearchId);
    }

    /**
     * update the new marketId from the search query if necessary
     */
    private void updateNewMarketIdFromSearchParameters(BrokerageSearchParameters brokerageSearchParameters) {
        // Only the first region's market counts, and its market id must be non-null.
        if (brokerageSearchParameters.getRegions() != null && brokerageSearchParameters.getRegions().size() != 0) {
            Long marketId = ((Region) brokerageSearchParameters.getRegions().get(0)).getMarketId();
            if (!marketId.equals(homeSearchUseCase.getLastUsedSearchMarketId())) {
                // the market changed: allow the disabled filters flyout again and remember the new market
                homeSearchUseCase.setHasShownDisabledFiltersFlyout(false);
                homeSearchUseCase.setLastUsedSearchMarketId(marketId);
            }
        }
    }

    /**
     * Get search related rift params
     *
     * @return Map<String, String>
     */
    private Map<String, String> getSearchRiftParams() {
        Map<String, String> params = new HashMap<>();
        // Priority: dyos, then region, then viewport.
        if (brokerageSearchParameters != null && brokerageSearchParameters.isDrawYourOwnSearch()) {
            params.put("search_type", "dyos");
        } else if (brokerageSearchParameters != null && !Util.isEmpty(brokerageSearchParameters.getRegions())) {
            params.put("search_type", "region");
        } else {
            params.put("search_type", "viewport");
        }
        if (loginManager.getCurrentLogin() == null) {
            params.put("login_status", "logged_out");
        } else {
            params.put("login_status", "logged_in");
        }
        return params;
    }

    private void handleNearbyDirectAccessHomes() {
        if (bouncer.isOn(Feature.ANDROID_DIRECT_ACCESS_NEARBY)) {
            // The display controller is created, with the same view model, before the check runs.
            getNearbyHomeDisplayController();
            getDirectAccessNearbyHomeViewModel().checkForNearbyDirectAccessHomes();
        }
    }

    private DirectAccessNearbyHomeDisplayController getNearbyHomeDisplayController() {
        if (this.nearbyHomeDisplayController == null) {
            this.nearbyHomeDisplayController = new DirectAccessNearbyHomeDisplayController(
                    this, getDirectAccessNearbyHomeViewModel(), sharedStorage, displayUtil);
        }
        return this.nearbyHomeDisplayController;
    }

    private DirectAccessNearbyHomeViewModel getDirectAccessNearbyHomeViewModel() {
        if (nearbyHomeViewModel == null) {
            nearbyHomeViewModel = new ViewModelProvider(this).get(DirectAccessNearbyHomeViewModel.class);
        }
        return nearbyHomeViewModel;
    }

    private void handlePostTourWelcomeBack() {
        if (bouncer.isOff(Feature.WELCOME_BACK_SURVEY_ANDROID)) {
            return;
        }

        // Feature-gated. Each valid token opens the welcome-back screen once per instance, errors
        // are logged, and the result returns under REQUEST_CODE_WELCOME_BACK_SURVEY.
        Disposable disposable = postTourWelcomeBackUseCase.getWelcomeBackSurveyData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((surveyDataDto) -> {
                    final String surveyToken = surveyDataDto.getSurveyToken();
                    if (postTourWelcomeBackUseCase.surveyDataIsValid(surveyDataDto) &&
                            !handledWelcomeBackSurveyTokens.contains(surveyToken)) {
                        Intent intent = PostTourWelcomeBackActivity.IntentBuilder.INSTANCE.build(this, surveyDataDto);
                        startActivityForResult(intent, REQUEST_CODE_WELCOME_BACK_SURVEY);
                        handledWelcomeBackSurveyTokens.add(surveyToken);
                    }
                }, e -> Logger.exception(e));

        compositeDisposable.add(disposable);
    }

    /**
     * records whether the location prompt was skipped
     *
     * @param isSkipped - whether the prompt was skipped
     */
    @Override
    public void promptResolved(boolean isSkipped) {
        isLocationPromptSkipped = isSkipped;
    }

    /**
     * These overrides give the base constant answers for this screen: the toolbar, bar, list
     * header, save button, tab bar, and the search-here and more-homes menu items are on; current
     * location on no results is off.
     */
    @Override
    protected boolean shouldShowSearchToolbar() {
        return true;
    }

    @Override
    protected boolean shouldShowSearchBar() {
        return true;
    }

    @Override
    public boolean shouldShowListHeader() {
        return true;
    }

    @Override
    protected boolean shouldShowSaveSearchButton() {
        return true;
    }

    protected boolean showSearchHereMenuItem() {
        return true;
    }

    @Override
    protected boolean shouldShowCurrentLocationOnNoResults() {
        return false;
    }

    @Override
    protected int getNoResultsDrawableResId() {
        return 0;
    }

    protected boolean showMoreHomesMenuItem() {
        return true;
    }

    @Override
    protected boolean shouldShowTabBar() {
        return true;
    }

    @Override
    protected int getListContainerLayoutBelowTarget() {
        // The list container is placed below the search bar container.
        return R.id.search_results_search_bar_container;
    }

    /**
     * Binds the ButterKnife fields (no binder runs for them) as soon as the base has set its layout: the base's
     * onCreate already calls methods of this screen that use them.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Looked up again each time the content changes.
        autoCompleteListView = findViewById(R.id.solr_autocomplete_view);
        dyosHintLayout = findViewById(R.id.dyos_hint_layout);
    }

    /** The draw-your-own-search button, which the current base keeps out of its layout binding. */
    private FloatingActionButton getDrawYourOwnSearchFAB() {
        // Looked up on every call, not cached.
        return findViewById(R.id.draw_your_own_search);
    }
}
