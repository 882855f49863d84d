/*
 * Shows a user's favorited homes, shared favorites and commented homes as a list, with a map
 * beside it on tablets, and lets them switch between those sets with tabs; in advisor mode it
 * shows only commented homes and hides the tabs. onCreate reads the login group and mode from the
 * intent, and each new search (from a tab, a returning screen or the search util) passes a
 * FavoritesCommentsSearchRequestType into onReceivedSearchRequest, which stores it in
 * curRequestType. That field then picks the tracking names, loading text, empty-state text, art
 * and buttons. Loaded homes or errors come from the MyFavoritesListsViewModel state observer and
 * go to CombinedFavoritesExecuteSearchUtil.handleCallback. initializeViewModels has to assign
 * favoritesListsViewModel before getListDisplayUtil and initializeExecuteSearchUtil use it.
 */
package com.garraro.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.favorites.FavoritesPageTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.favorites.FavoritesListUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.fragment.dialog.favorites.FavoritesPageMenuDialogFragment;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.FavoritesCommentsSearchRequestType;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.executeSearchUtils.CombinedFavoritesExecuteSearchUtil;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.util.extensions.LiveDataExtKt;
import com.garraro.android.util.resultsDisplayUtils.FavoritesListDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.ListDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.viewmodel.LiveEvent;
import com.garraro.android.viewmodel.Result;
import com.garraro.android.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.viewmodel.favorites.MyFavoritesListsViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FavoritesAndCommentsSearchResultsActivity extends Hilt_FavoritesAndCommentsSearchResultsActivity<GISHome, GISHomeSearchResult> {

    /**
     * A boxed Short; it is unboxed and widened to int when passed to startActivityForResult and
     * compared in onActivityResult, and 10001 fits within the short range.
     */
    private static final Short GROUP_MANAGER_REQUEST_CODE = 10001;

    public static final String LOGIN_GROUP_ID_KEY = "FavoritesAndCommentsSearchResultsActivity.LOGIN_GROUP_ID_KEY";

    public static final String DISPLAYING_ADVISER_GROUP = "FavoritesAndCommentsSearchResultsActivity.DISPLAYING_ADVISER_GROUP";

    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    @Inject
    FavoritesListUseCase favoritesListUseCase;

    @Inject
    LoginGroupsInfoUtil loginGroupsInfoUtil;

    @Inject
    Bouncer bouncer;

    @Inject
    MyFavoritesListsViewModel.Factory myFavoritesListsViewModelFactory;
    @Inject
    HomeSearchUseCase homeSearchUseCase;

    @Inject
    LoginManager loginManager;

    @Inject
    FavoritesManager favoritesManager;

    private CombinedFavoritesExecuteSearchUtil combinedFavoritesExecuteSearchUtil;

    private MyFavoritesListsViewModel favoritesListsViewModel;
    /**
     * Request type of the search currently shown; it changes only in onCreate and
     * onReceivedSearchRequest, and every per-tab choice below branches on it.
     */
    private FavoritesCommentsSearchRequestType curRequestType;
    /**
     * Null means no login group was requested; only a positive intent extra is kept.
     */
    private Long requestedLoginGroupId;

    /**
     * True when the intent asks for the advisor group: commented homes only, no tabs, and a
     * different toolbar title.
     */
    boolean displayingAdvisorUi = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent
            intent = getIntent();

        // -1 is the default when the extra is missing, so a missing extra, 0 and any negative id
        // all become null on the next line; for example 42 stays 42, while 0 becomes null.
        requestedLoginGroupId = intent.getLongExtra(LOGIN_GROUP_ID_KEY, -1);
        requestedLoginGroupId = requestedLoginGroupId > 0 ? requestedLoginGroupId : null;

        displayingAdvisorUi = intent.getBooleanExtra(DISPLAYING_ADVISER_GROUP, false);

        // Set before super.onCreate so that curRequestType, requestedLoginGroupId and
        // displayingAdvisorUi already hold values if the superclass calls overridden hooks such as
        // initializeExecuteSearchUtil or getTrackingPageName during its own onCreate.
        curRequestType = displayingAdvisorUi
            ? new FavoritesCommentsSearchRequestType().setCommentedHomes(true)
            : new FavoritesCommentsSearchRequestType().setPersonalFavorites(true);

        super.onCreate(savedInstanceState);

        // Runs after super.onCreate and loads the saved sort into the inherited sortMethod and
        // reverseSort fields.
        initializeSortMethod();

        // The listener is registered before any tab is added, so when TabLayout selects the first
        // tab added to an empty layout, that selection also goes through onTabSelected and starts
        // the first search.
        binding.favoritesTabsInclude.favoritesTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's tag holds the request type for its list; a tab without a tag does
                // nothing.
                FavoritesCommentsSearchRequestType tag = (FavoritesCommentsSearchRequestType) tab.getTag();
                if (tag != null) {
                    trackTabSelected(tag);
                    // The sort is reloaded for each tab switch before the search runs;
                    // curRequestType is not changed here but in onReceivedSearchRequest when the
                    // search request arrives.
                    initializeSortMethod();
                    getExecuteSearchUtil().handlePerformSearch(null, tag);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // In advisor mode no tabs are added, so the list stays on the commented-homes request set
        // above.
        if (!displayingAdvisorUi) {
            binding.favoritesTabsInclude.favoritesTabs.setVisibility(View.VISIBLE);
            binding.favoritesTabsInclude.favoritesTabs.addTab(
                binding.favoritesTabsInclude.favoritesTabs.newTab().setText("Favorites")
                    .setTag(new FavoritesCommentsSearchRequestType().setPersonalFavorites(true))
            );
            binding.favoritesTabsInclude.favoritesTabs.addTab(binding.favoritesTabsInclude.favoritesTabs.newTab()
                .setText("Shared Favorites").setTag(new FavoritesCommentsSearchRequestType().setSharedFavorites(true))
            );
            binding.favoritesTabsInclude.favoritesTabs.addTab(
                binding.favoritesTabsInclude.favoritesTabs.newTab().setText("Comments")
                    .setTag(new FavoritesCommentsSearchRequestType().setCommentedHomes(true))
            );
        } else {
            binding.favoritesTabsInclude.favoritesTabs.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean shouldTrackPageViewOnLoad() {
        return false;
    }

    @Override
    protected boolean shouldTrackListViewedOnLoad() {
        return false;
    }

    @Override
    protected ViewState getFirstView() {
        // Tablets open with the map and list together; other devices open with the list only.
        return displayUtil.isTablet() ? ViewState.mapListViewState() : ViewState.listOnlyViewState();
    }

    @Override
    protected void initializeViewModels() {
        super.initializeViewModels();

        // ViewModelProvider keeps one instance per activity in its store, so the custom factory
        // below runs only when no MyFavoritesListsViewModel exists yet, for example not again
        // after a configuration change.
        FavoritesViewModel favoritesViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        // Favorite events from FavoritesViewModel are turned into a Flowable and passed to the
        // lists view model, which ties it to that event stream.
        LiveEvent viewModelLiveEvent = favoritesViewModel.getFavoriteEvents();
        ViewModelProvider.Factory favoritesListsViewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                //noinspection unchecked
                return (T) myFavoritesListsViewModelFactory.create(
                    LiveDataExtKt.toFlowable(viewModelLiveEvent));
            }
        };
        favoritesListsViewModel = new ViewModelProvider(this, favoritesListsViewModelFactory)
            .get(MyFavoritesListsViewModel.class);

        // Forwards loaded homes or an error to combinedFavoritesExecuteSearchUtil, so that field
        // must be assigned by initializeExecuteSearchUtil before the first emission arrives;
        // results that are neither Available nor Error are ignored.
        favoritesListsViewModel
            .getState()
            .observe(this, result -> {
                if (result instanceof Result.Available) {
                    // A raw List cast, turned into a GISHomeSearchResult so the search util gets
                    // the same type as any other search result.
                    List data = (List) ((Result.Available) result).getResult();
                    combinedFavoritesExecuteSearchUtil.handleCallback(
                        GISHomeSearchResult.Companion.fromHomes(data), null);
                } else if (result instanceof Result.Error) {
                    // The Throwable is wrapped in an Exception because handleCallback receives an
                    // Exception here.
                    combinedFavoritesExecuteSearchUtil.handleCallback(null,
                        new Exception(((Result.Error) result).getThrowable()));
                }
            });

        // Opens the per-home menu dialog with the property id and whether the home is shortlisted.
        favoritesListsViewModel
            .getMoreOptionsEvent()
            .observe(this, event ->
                FavoritesPageMenuDialogFragment
                    .Factory.newInstance(event.getPropertyId(), event.isShortlisted())
                    .show(getSupportFragmentManager(), "FavoritesPageMenuDialogFragment"));
    }

    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 mobileConfig) {
        // Combines a map display and a favorites-specific list display into one results display.
        FlashlightMapDisplayUtil<GISHome, GISHomeSearchResult> mapDisplayUtil = new FlashlightMapDisplayUtil<>(this, displayUtil);
        return new SearchResultsDisplayUtil(mapDisplayUtil, getListDisplayUtil(mobileConfig));
    }

    /**
     * The method references on favoritesListsViewModel evaluate their receiver right away, so this
     * throws a NullPointerException if initializeViewModels has not assigned it yet;
     * loginManager::getCurrentLogin, in contrast, reads the login only when called.
     */
    private ListDisplayUtil getListDisplayUtil(MobileConfigV2 mobileConfig) {
        return new FavoritesListDisplayUtil(
                this,
                loginManager::getCurrentLogin,
                new FavoritesPageTracker(trackingController),
                item -> searchResultDisplayHelperUtil.createHomeCardData(this, item, null, HomeCardView.Size.MEDIUM, mobileConfig),
                getResources(), this, favoritesListsViewModel::onMoreOptionsPressed,
                favoritesListsViewModel.getEvents(),
                true,
                favoritesListUseCase.getMaxShortlistSize()
        );
    }

    @NonNull
    @Override
    protected ExecuteSearchUtil initializeExecuteSearchUtil() {
        // The util keeps a reference in combinedFavoritesExecuteSearchUtil for the state observer,
        // and it is given the group id and request type as they are at this moment.
        combinedFavoritesExecuteSearchUtil = new CombinedFavoritesExecuteSearchUtil(
            this,
            this,
            requestedLoginGroupId,
            curRequestType,
            favoritesListsViewModel);
        return combinedFavoritesExecuteSearchUtil;
    }

    @Override
    public String getTrackingPageName() {
        // Checks personal favorites first and comments second; any other type, including one with
        // no flag set, is reported as the shared favorites list.
        if (curRequestType.isPersonalFavorites()) {
            return "favorites_list";
        } else if (curRequestType.isCommentedHomes()) {
            return "comments_list";
        } else {
            return "shared_favorites_list";
        }
    }

    /**
     * Checks shared first and comments second here, so a type with no flag set is reported as
     * favorites_tab.
     */
    private void trackTabSelected(FavoritesCommentsSearchRequestType requestType) {
        String tabName;
        if (requestType.isSharedFavorites()) {
            tabName = "shared_favorites_tab";
        } else if (requestType.isCommentedHomes()) {
            tabName = "comments_tab";
        } else {
            tabName = "favorites_tab";
        }

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("tabs").target(tabName).build());
    }

    @Override
    protected String getNoResultsTitle() {
        // Commented and personal lists always get a title, but for shared favorites the title
        // depends on group state: cobuyer, pending invite, or neither, which gives an empty title.
        if (curRequestType.isCommentedHomes()) {
            return getString(R.string.comments_ghosttown_title);
        } else if (curRequestType.isSharedFavorites()) {
            if (loginGroupsInfoUtil.hasCobuyer()) {
                return getString(R.string.shared_favorites_ghosttown_title);
            } else if (loginGroupsInfoUtil.hasPendingCobuyerInvite()) {
                return getString(R.string.shared_favorites_invite_ghosttown_title);
            } else {
                return "";
            }
        } else {
            return getString(R.string.favorites_ghosttown_title);
        }
    }

    @Override
    protected String getNoResultsMessage() {
        // Unlike the title, a shared list with a pending invite gets an empty message, and one
        // with neither cobuyer nor invite gets the generic invite text.
        if (this.curRequestType.isCommentedHomes()) {
            return this.getString(R.string.comments_ghosttown_detail);
        } else if (this.curRequestType.isSharedFavorites()) {
            if (this.loginGroupsInfoUtil.hasCobuyer()) {
                return this.getString(R.string.shared_favorites_ghosttown_detail);
            } else if (this.loginGroupsInfoUtil.hasPendingCobuyerInvite()) {
                return "";
            } else {
                return this.getString(R.string.shared_favorites_invite_ghosttown_detail_generic);
            }
        } else {
            return this.getString(R.string.favorites_ghosttown_detail);
        }
    }

    @Override
    protected int getNoResultsDrawableResId() {
        // Shared favorites with a cobuyer reuse the personal favorites art; the other two shared
        // states each get their own art.
        if (this.curRequestType.isCommentedHomes()) {
            return R.drawable.comments_ghost_town_illustration;
        } else if (this.curRequestType.isSharedFavorites()) {
            if (this.loginGroupsInfoUtil.hasCobuyer()) {
                return R.drawable.favorites_ghost_town_illustration;
            } else if (this.loginGroupsInfoUtil.hasPendingCobuyerInvite()) {
                return R.drawable.sent_ghost_town_illustration;
            } else {
                return R.drawable.offers_ghost_town_illustration;
            }
        } else {
            return R.drawable.favorites_ghost_town_illustration;
        }
    }

    @Override
    protected RedfinActivityView getRedfinActivityView() {
        return RedfinActivityView.COMBINED_FAVORITES_SHARED_SEARCH;
    }

    @Override
    public String getToolbarTitle() {
        if (displayingAdvisorUi) {
            return getString(R.string.search_results_comments);
        } else {
            return getString(R.string.search_results_favorites_and_comments);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType requestType) {
        // Other request types leave curRequestType unchanged. Storing it before the super call
        // means the superclass and the getters below already see the new type.
        if (requestType instanceof FavoritesCommentsSearchRequestType) {
            this.curRequestType = (FavoritesCommentsSearchRequestType) requestType;
        }

        super.onReceivedSearchRequest(brokerageSearchParameters, requestType);

        // The loading message is chosen after curRequestType is updated, so it matches the list
        // being loaded.
        progressDialog.setMessage(getProgressString());
        progressDialog.show();
    }

    @Override
    public void onSearchResultsReceived(
        SearchRequestType searchRequestType,
        GISHomeSearchResult searchResult,
        Throwable error) {
        super.onSearchResultsReceived(searchRequestType, searchResult, error);
        // A null result, as with a failed search, counts as an empty list for the impression
        // event.
        boolean isEmptyList = searchResult == null || Util.isEmpty(searchResult.getHomes());
        // The same order as trackTabSelected: shared first, then comments, and otherwise
        // favorites.
        if (curRequestType.isSharedFavorites()) {
            fireSharedFavoriteImpression(isEmptyList);
        } else if (curRequestType.isCommentedHomes()) {
            fireCommentsImpression(isEmptyList);
        } else {
            fireFavoriteImpression(isEmptyList);
        }
    }

    @Override
    public SearchResultSortMethod getLastSortMethod() {
        // The sort method and its reversed flag are stored in two different places, appState and
        // homeSearchUseCase, and saveLastSortMethod writes both.
        return appState.getLastFavoritesAndCommentsSortMethod();
    }

    @Override
    public boolean isLastSortReversed() {
        return homeSearchUseCase.isLastFavoritesAndCommentsSortReversed();
    }

    @Override
    public void saveLastSortMethod(SearchResultSortMethod lastSortMethod, boolean reverseSort) {
        appState.setLastFavoritesAndCommentsSortMethod(lastSortMethod);
        homeSearchUseCase.setLastFavoritesAndCommentsSortReversed(reverseSort);

    }

    private String getProgressString() {
        if (curRequestType.isCommentedHomes()) {
            return getString(R.string.comments_loading);
        } else if (curRequestType.isSharedFavorites()) {
            return getString(R.string.shared_favorites_loading);
        } else {
            return getString(R.string.favorites_loading);
        }
    }

    @Override protected void showNoResultsView() {
        // The call buttons are set up after the superclass builds the empty view; they appear only
        // on the shared list when the user has no cobuyer, and every other case hides both.
        super.showNoResultsView();
        Button primaryCta = findViewById(R.id.no_results_cta);
        Button secondaryCta = findViewById(R.id.no_results_secondary_cta);
        if (curRequestType.isSharedFavorites() && !loginGroupsInfoUtil.hasCobuyer()) {
            // With no pending invite, only the primary button shows and opens the group manager;
            // with a pending invite, only the secondary button does. Both use the same request
            // code, so returning reruns the search.
            if (loginGroupsInfoUtil.getPendingCobuyerInvite() == null) {
                primaryCta.setText(R.string.shared_favorite_ghosttown_primary_cta_generic);
                primaryCta.setVisibility(View.VISIBLE);
                secondaryCta.setVisibility(View.GONE);
                primaryCta.setOnClickListener(v -> {
                    startActivityForResult(
                        new Intent(this, LoginGroupManagerActivity.class), GROUP_MANAGER_REQUEST_CODE);
                });
            } else {
                primaryCta.setVisibility(View.GONE);
                secondaryCta.setVisibility(View.VISIBLE);
                secondaryCta.setText(R.string.shared_favorite_ghosttown_secondary_cta);
                secondaryCta.setOnClickListener(v -> {
                    startActivityForResult(
                        new Intent(this, LoginGroupManagerActivity.class), GROUP_MANAGER_REQUEST_CODE);
                });
            }
        } else {
            primaryCta.setVisibility(View.GONE);
            secondaryCta.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes rerun the current search with the current type, and resultCode is not
        // checked, so a cancelled screen also refreshes the list.
        if (requestCode == GROUP_MANAGER_REQUEST_CODE) {
            getExecuteSearchUtil().handlePerformSearch(null, curRequestType);
        } else if (requestCode == 10) {
            getExecuteSearchUtil().handlePerformSearch(null, curRequestType);
        } else if (requestCode == RequestCode.LDP_REQUEST_CODE) {
            // Only runs for a result intent from the listing screen, and only when the favorites
            // list display is in use.
            if (getResultsDisplayUtil().getListDisplayUtil() instanceof FavoritesListDisplayUtil
                    && data != null) {
                // -1 and -2 are markers for missing extras, and the change is skipped if either
                // value is missing.
                long propertyId = data.getLongExtra("propertyId", -1);
                int moreOptionsPressed = data.getIntExtra("favoriteType", -2);
                boolean isShortlisted = data.getBooleanExtra("isShortlisted", false);
                if (propertyId != -1 && moreOptionsPressed != -2) {
                    // favoriteType 1 means a shortlist change made on the listing screen; for
                    // example id 7 with isShortlisted true calls onAddToShortlist(7). Any other
                    // value apart from -2 unfavorites the home.
                    if (moreOptionsPressed == 1) {
                        if (isShortlisted) {
                            favoritesListsViewModel.onAddToShortlist(propertyId);
                        } else {
                            favoritesListsViewModel.onRemovedFromShortlist(propertyId);
                        }
                    } else {
                        favoritesListsViewModel.onUnfavorite(propertyId);
                    }
                }
            }
        }
    }

    private void initializeSortMethod() {
        // Writes the inherited sort fields that the search reads; the reversed flag is taken as
        // saved even when the method falls back below.
        sortMethod = getLastSortMethod();
        reverseSort = isLastSortReversed();

        // Fall back to the combined default sort when none was saved.
        if (sortMethod == null) {
            sortMethod = SearchResultSortMethod.COMBINED_FAVORITES_SHARED_SEARCH;
        }
    }

    private void fireSharedFavoriteImpression(boolean isEmptyList) {
        // Adds whether the user has a cobuyer to the empty_list flag; both values are sent as the
        // strings "true" or "false".
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(RiftUtil.getParamMap(
                        "empty_list", String.valueOf(isEmptyList),
                        "has_cobuyer", String.valueOf(loginGroupsInfoUtil.hasCobuyer())
                        )
                )
                .build()
        );
    }

    private void fireFavoriteImpression(boolean isEmptyList) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(RiftUtil.getParamMap("empty_list", String.valueOf(isEmptyList)))
                .build()
        );
    }

    /**
     * Sends the same parameters as the favorites impression; the events differ only by the page
     * name active when they fire.
     */
    private void fireCommentsImpression(boolean isEmptyList) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(RiftUtil.getParamMap("empty_list", String.valueOf(isEmptyList)))
                .build()
        );
    }

    /**
     * With no extras, the screen opens in non-advisor mode with no login group, so the three tabs
     * show and the personal favorites tab is selected first.
     */
    public static Intent intentForFavorites(Context context) {
        return new Intent(context, FavoritesAndCommentsSearchResultsActivity.class);
    }
}
