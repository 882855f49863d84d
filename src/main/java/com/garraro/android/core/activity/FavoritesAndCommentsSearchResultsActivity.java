/*
 * Shows the user's favorited, shared-favorited and commented homes as search results: as a list on
 * phones, or map plus list on tablets. Intent extras choose advisor mode (commented homes only, no
 * tabs) or tabbed mode, and supply an optional login group id; both are read before the
 * superclass's onCreate runs. Tab taps and returns from other screens pass a request type to the
 * execute-search util. MyFavoritesListsViewModel delivers the loaded lists, which the activity
 * forwards back into that same util. Search requests update curRequestType, and empty-state text,
 * progress text, tracking names and impressions all branch on it.
 */
package com.garraro.android.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.favorites.FavoritesListUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.fragment.dialog.favorites.FavoritesPageMenuDialogFragment;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.FavoritesCommentsSearchRequestType;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.modules.searchData.GetSearchSortState;
import com.garraro.android.core.modules.searchData.UpdateSearchSortState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.executeSearchUtils.CombinedFavoritesExecuteSearchUtil;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.core.util.extensions.LiveDataExtKt;
import com.garraro.android.core.util.resultsDisplayUtils.FavoritesListDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.FlashlightMapDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.ListDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.ResultsDisplayUtil;
import com.garraro.android.core.util.resultsDisplayUtils.SearchResultsDisplayUtil;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.viewmodel.LiveEvent;
import com.garraro.android.core.viewmodel.Result;
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel;
import com.garraro.android.core.viewmodel.favorites.MyFavoritesListsViewModel;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Typed on GISHome and GISHomeSearchResult; the superclass runs the search and display cycle, and
 * this subclass supplies the request type, display utils, empty-state content, sort persistence
 * and tracking through its overrides.
 */
@SuppressWarnings({"DeprecatedIsStillUsed", "deprecation"})
@Deprecated
@AndroidEntryPoint
public class FavoritesAndCommentsSearchResultsActivity extends Hilt_FavoritesAndCommentsSearchResultsActivity<GISHome, GISHomeSearchResult> {
    // Boxed Short, so the comparison in onActivityResult unboxes it and widens it to int; 10001
    // fits within the short range of -32768 to 32767.
    private static final Short GROUP_MANAGER_REQUEST_CODE = 10001;
    // Boolean extra; when true, the screen shows only commented homes and hides the tabs.
    public static final String DISPLAYING_ADVISER_GROUP = "FavoritesAndCommentsSearchResultsActivity.DISPLAYING_ADVISER_GROUP";
    // Long extra; any value of zero or less, or a missing extra, is stored as null in onCreate.
    public static final String LOGIN_GROUP_ID_KEY = "FavoritesAndCommentsSearchResultsActivity.LOGIN_GROUP_ID_KEY";

    @Inject
    Bouncer bouncer;

    // These are assigned in onCreate
    private Long requestedLoginGroupId;
    // Read once in onCreate and never changed afterwards; it controls the tab visibility and the
    // toolbar title.
    boolean displayingAdvisorUi;
    // Holds the request type in effect, starting as personal favorites or, in advisor mode,
    // commented homes; onReceivedSearchRequest replaces it.
    private FavoritesCommentsSearchRequestType curRequestType;

    // Kept as a concrete field so the view-model state observer can push loaded lists into it; it
    // stays null until initializeExecuteSearchUtil runs.
    private CombinedFavoritesExecuteSearchUtil combinedFavoritesExecuteSearchUtil;
    @Inject
    LoginGroupsInfoUtil loginGroupsInfoUtil;
    @Inject
    FavoritesManager favoritesManager;
    @Inject
    LoginManager loginManager;
    @Inject
    FavoritesListUseCase favoritesListUseCase;
    @Inject
    SearchResultDisplayHelperUtil searchResultDisplayHelperUtil;

    @Inject
    MyFavoritesListsViewModel.Factory myFavoritesListsViewModelFactory;
    // Must be assigned by initializeViewModels before initializeExecuteSearchUtil and
    // getListDisplayUtil run: the first passes it on, and the method references in the second
    // throw a NullPointerException if it is null.
    private MyFavoritesListsViewModel favoritesListsViewModel;

    @Inject
    GetSearchSortState getSearchSortState;
    @Inject
    UpdateSearchSortState updateSearchSortState;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Lets content draw behind the system bars; the insets listener in setEdgeToEdge then pads
        // the root so content is not hidden.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        requestedLoginGroupId = getIntent().getLongExtra(LOGIN_GROUP_ID_KEY, -1L);
        // For example, an extra of 42 stays 42, while 0 or the -1 default becomes null, meaning no
        // specific group was requested.
        requestedLoginGroupId = requestedLoginGroupId > 0 ? requestedLoginGroupId : null;
        displayingAdvisorUi = getIntent().getBooleanExtra(DISPLAYING_ADVISER_GROUP, false);
        // These fields are set before super.onCreate so they already hold values when anything run
        // during the superclass's creation reads them.
        curRequestType = displayingAdvisorUi ?
                new FavoritesCommentsSearchRequestType().setCommentedHomes(true) :
                new FavoritesCommentsSearchRequestType().setPersonalFavorites(true);
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate; if binding is still null, it skips all window setup.
        setEdgeToEdge();

        final ComposeView actionBarGradient = findViewById(R.id.actionBarGradient);
        if (actionBarGradient != null) {
            JavaActionBarGradientHelper.showCompose(actionBarGradient);
            actionBarGradient.setVisibility(View.VISIBLE);
        }

        initializeSortMethod();
        // Registered before any tab is added. TabLayout automatically selects the first tab it
        // receives, so adding the Favorites tab below fires onTabSelected and a personal-favorites
        // search.
        binding.favoritesTabsInclude.favoritesTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's tag carries its request type; a tab without a tag is ignored.
                FavoritesCommentsSearchRequestType tabType = (FavoritesCommentsSearchRequestType) tab.getTag();
                if (tabType != null) {
                    trackTabSelected(tabType);
                    initializeSortMethod(); // When we switch tabs, reset sort to default sort or last used sort
                    // Null parameters together with the tab's type start a new search for that
                    // list.
                    getExecuteSearchUtil().handlePerformSearch(null, tabType);
                }
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
        if (!displayingAdvisorUi) {
            binding.favoritesTabsInclude.favoritesTabs.setVisibility(View.VISIBLE);
            binding.favoritesTabsInclude.favoritesTabs.addTab(
                    binding.favoritesTabsInclude.favoritesTabs.newTab().setText("Favorites").setTag(new FavoritesCommentsSearchRequestType().setPersonalFavorites(true)));
            binding.favoritesTabsInclude.favoritesTabs.addTab(
                    binding.favoritesTabsInclude.favoritesTabs.newTab().setText("Shared Favorites").setTag(new FavoritesCommentsSearchRequestType().setSharedFavorites(true)));
            binding.favoritesTabsInclude.favoritesTabs.addTab(
                    binding.favoritesTabsInclude.favoritesTabs.newTab().setText("Comments").setTag(new FavoritesCommentsSearchRequestType().setCommentedHomes(true)));
        } else {
            // In advisor mode no tabs are added, so curRequestType stays as commented homes unless
            // a search request changes it.
            binding.favoritesTabsInclude.favoritesTabs.setVisibility(View.GONE);
        }
    }

    private void setEdgeToEdge() {
        if (binding == null) {
            return;
        }
        // From API 35 the platform draws apps edge to edge and ignores these bar colors, so they
        // are set by hand only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(
                    getWindow(), getWindow().getDecorView()
            );
            // Light navigation-bar icons are used when the app theme is not dark, so the icons
            // contrast with the background behind the transparent bar.
            windowInsetsController.setAppearanceLightNavigationBars(
                    !new ThemeManager(this).isAppDarkThemeForNonComposable()
            );
        }
        if(getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge));
        }
        // Only the top and bottom padding follow the system bars; left and right padding are kept.
        // For example, a 24px status bar and a 48px navigation bar give the root a top padding of
        // 24 and a bottom padding of 48. Returning CONSUMED stops the children from applying the
        // same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Nullable
    @Override
    protected ViewState getFirstView() {
        // Tablets open with the map and list together; phones open with the list only.
        if (displayUtil.isTablet()) {
            return ViewState.mapListViewState();
        } else {
            return ViewState.listOnlyViewState();
        }
    }

    @Override
    protected void initializeViewModels() {
        super.initializeViewModels();

        // FavoritesViewModel is scoped to this activity; its favorite events become the Flowable
        // input of MyFavoritesListsViewModel.
        FavoritesViewModel socialViewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        LiveEvent events = socialViewModel.getFavoriteEvents();

        // The factory ignores modelClass and always builds a MyFavoritesListsViewModel, which is
        // why the result needs the unchecked cast. ViewModelProvider calls it only when no
        // instance is already stored for this activity, for example not after a rotation.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) myFavoritesListsViewModelFactory.create(LiveDataExtKt.toFlowable(events));
            }
        };
        favoritesListsViewModel = new ViewModelProvider(this, factory).get(MyFavoritesListsViewModel.class);
        // Available results are wrapped into a GISHomeSearchResult with no error; an Error becomes
        // a null result plus an exception wrapping the throwable. Any other state is ignored. The
        // observer assumes initializeExecuteSearchUtil has already assigned
        // combinedFavoritesExecuteSearchUtil when a state arrives.
        favoritesListsViewModel.getState().observe(this, state -> {
            if (state instanceof Result.Available) {
                List<GISHome> result = (List<GISHome>) ((Result.Available) state).getResult();
                this.combinedFavoritesExecuteSearchUtil.handleCallback(
                        GISHomeSearchResult.Companion.fromHomes(result, null), null);
            } else if (state instanceof Result.Error) {
                this.combinedFavoritesExecuteSearchUtil.handleCallback(
                        null, new Exception(((Result.Error) state).getThrowable()));
            }
        });

        // Opens the menu dialog for the home whose more-options button was pressed, passing its
        // property id and whether it is shortlisted.
        favoritesListsViewModel.getMoreOptionsEvent().observe(this, event -> {
            FavoritesPageMenuDialogFragment dialog =
                    FavoritesPageMenuDialogFragment.Factory.newInstance(
                            event.getPropertyId(),
                            event.isShortlisted());
            dialog.show(getSupportFragmentManager(), "FavoritesPageMenuDialogFragment");
        });
    }

    @Override
    protected ResultsDisplayUtil initializeResultsDisplayUtil(MobileConfigV2 mobileConfig) {
        // The map util and the favorites list util are combined into one results display util.
        FlashlightMapDisplayUtil mapDisplayUtil = new FlashlightMapDisplayUtil<>(this, displayUtil);
        return new SearchResultsDisplayUtil(mapDisplayUtil, getListDisplayUtil(mobileConfig));
    }

    private ListDisplayUtil getListDisplayUtil(MobileConfigV2 mobileConfig) {
        // The login is supplied lazily through getCurrentLogin, so the list reads the current
        // login each time rather than one captured now. Card data is built at medium size, and the
        // list's cap on shortlisted homes comes from the use case.
        return new FavoritesListDisplayUtil(
                this,
                loginManager::getCurrentLogin,
                new FavoritesPageTracker(trackingController),
                home -> {
                    return searchResultDisplayHelperUtil.createHomeCardData(
                            this,
                            home,
                            null,
                            HomeCardView.Size.MEDIUM,
                            mobileConfig,
                            false,
                            false);
                },
                getResources(),
                this,
                favoritesListsViewModel::onMoreOptionsPressed,
                favoritesListsViewModel.getEvents(),
                true,
                favoritesListUseCase.getMaxShortlistSize());
    }

    @Override
    protected ExecuteSearchUtil initializeExecuteSearchUtil() {
        // Built with the login group id and the request type from onCreate, and with the list view
        // model, which must already exist.
        combinedFavoritesExecuteSearchUtil =
                new CombinedFavoritesExecuteSearchUtil(
                        this,
                        this,
                        requestedLoginGroupId,
                        curRequestType,
                        favoritesListsViewModel);
        return combinedFavoritesExecuteSearchUtil;
    }

    @Override
    public String getTrackingPageName() {
        // Anything that is neither personal favorites nor commented homes is tracked under the
        // shared favorites page name.
        if (curRequestType.isPersonalFavorites()) {
            return "favorites_list";
        } else if (curRequestType.isCommentedHomes()) {
            return "comments_list";
        } else {
            return "shared_favorites_list";
        }
    }

    private void trackTabSelected(FavoritesCommentsSearchRequestType tabType) {
        // Shared favorites is checked first, then comments; any other tab counts as the favorites
        // tab.
        String clickType = tabType.isSharedFavorites() ? "shared_favorites_tab" :
                tabType.isCommentedHomes() ? "comments_tab" : "favorites_tab";
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("tabs")
                .target(clickType)
                .build());
    }

    @Override
    protected String getNoResultsTitle() {
        if (curRequestType.isCommentedHomes()) {
            return getString(R.string.comments_ghosttown_title);
        } else if (curRequestType.isSharedFavorites()) {
            // On the shared tab, the empty state has three cases: a co-buyer exists, an invite is
            // pending, or neither. With a pending invite, the title is the invite title and the
            // message below is empty.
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
        if (curRequestType.isCommentedHomes()) {
            return getString(R.string.comments_ghosttown_detail);
        } else if (curRequestType.isSharedFavorites()) {
            // Mirrors getNoResultsTitle: with neither a co-buyer nor a pending invite, the title
            // is empty and the generic invite detail is shown.
            if (loginGroupsInfoUtil.hasCobuyer()) {
                return getString(R.string.shared_favorites_ghosttown_detail);
            } else if (loginGroupsInfoUtil.hasPendingCobuyerInvite()) {
                return "";
            } else {
                return getString(R.string.shared_favorites_invite_ghosttown_detail_generic);
            }
        } else {
            return getString(R.string.favorites_ghosttown_detail);
        }
    }

    @Override
    protected int getNoResultsDrawableResId() {
        if (curRequestType.isCommentedHomes()) {
            return R.drawable.comments_ghost_town_illustration;
        } else if (curRequestType.isSharedFavorites()) {
            // A shared list with a co-buyer reuses the favorites illustration; a pending invite
            // and the no-invite case each have their own image.
            if (loginGroupsInfoUtil.hasCobuyer()) {
                return R.drawable.favorites_ghost_town_illustration;
            } else if (loginGroupsInfoUtil.hasPendingCobuyerInvite()) {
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
        // The title depends only on the advisor flag, not on the selected tab.
        if (displayingAdvisorUi) {
            return getString(R.string.search_results_comments);
        } else {
            return getString(R.string.search_results_favorites_and_comments);
        }
    }

    @Override
    public void onReceivedSearchRequest(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType searchRequestType) {
        // Only favorites-and-comments request types replace curRequestType; other types leave it
        // as it is.
        if (searchRequestType instanceof FavoritesCommentsSearchRequestType) {
            curRequestType = (FavoritesCommentsSearchRequestType) searchRequestType;
        }
        super.onReceivedSearchRequest(brokerageSearchParameters, searchRequestType);
        // The loading text is chosen after curRequestType is updated, so it matches the list being
        // requested.
        progressDialog.setMessage(getProgressString());
        progressDialog.show();
    }

    @Override
    public void onSearchResultsReceived(SearchRequestType searchRequestType, GISHomeSearchResult gisHomeSearchResult, Throwable throwable) {
        super.onSearchResultsReceived(searchRequestType, gisHomeSearchResult, throwable);
        // A null result, for example after an error, counts as empty just like an empty list of
        // homes.
        final boolean noData = gisHomeSearchResult == null || Util.isEmpty(gisHomeSearchResult.getHomes());
        if (curRequestType.isSharedFavorites()) {
            fireSharedFavoriteImpression(noData);
        } else if (curRequestType.isCommentedHomes()) {
            fireCommentsImpression(noData);
        } else {
            fireFavoriteImpression(noData);
        }
    }

    //////// Sorting ////////

    @Override
    public SearchResultSortMethod getLastSortMethod() {
        // The sort method and its reversed flag are stored separately, in appState and in the
        // sort-state use cases, and saveLastSortMethod writes both.
        return appState.getLastFavoritesAndCommentsSortMethod();
    }

    @Override
    public boolean isLastSortReversed() {
        return getSearchSortState.isLastFavoritesAndCommentsSortReversed();
    }

    @Override
    public void saveLastSortMethod(SearchResultSortMethod sortMethod, boolean reverseSort) {
        appState.setLastFavoritesAndCommentsSortMethod(sortMethod);
        updateSearchSortState.setLastFavoritesAndCommentsSortReversed(reverseSort);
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

    @Override
    protected void showNoResultsView() {
        super.showNoResultsView();
        Button primaryCta = findViewById(R.id.no_results_cta);
        Button secondaryCta = findViewById(R.id.no_results_secondary_cta);
        // Buttons appear only on a shared list with no co-buyer: with no pending invite, the
        // primary button invites someone; with a pending invite, only the secondary button shows.
        // Both open the group manager, whose return triggers a new search in onActivityResult.
        if (curRequestType.isSharedFavorites() && !loginGroupsInfoUtil.hasCobuyer()) {
            if (loginGroupsInfoUtil.getPendingCobuyerInvite() == null) {
                primaryCta.setText(R.string.shared_favorite_ghosttown_primary_cta_generic);
                primaryCta.setVisibility(View.VISIBLE);
                secondaryCta.setVisibility(View.GONE);
                primaryCta.setOnClickListener(view -> startActivityForResult(
                        new Intent(this, LoginGroupManagerActivity.class), GROUP_MANAGER_REQUEST_CODE));
            } else {
                primaryCta.setVisibility(View.GONE);
                secondaryCta.setVisibility(View.VISIBLE);
                secondaryCta.setText(R.string.shared_favorite_ghosttown_secondary_cta);
                secondaryCta.setOnClickListener(view -> startActivityForResult(
                        new Intent(this, LoginGroupManagerActivity.class), GROUP_MANAGER_REQUEST_CODE));
            }
        } else {
            primaryCta.setVisibility(View.GONE);
            secondaryCta.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns from the group manager, and from request code 10, rerun the current search
        // whatever resultCode was returned.
        if (requestCode == GROUP_MANAGER_REQUEST_CODE) {
            getExecuteSearchUtil().handlePerformSearch(null, curRequestType);
        } else if (requestCode == 10) {
            getExecuteSearchUtil().handlePerformSearch(null, curRequestType);
        } else if (requestCode == RequestCode.LDP_REQUEST_CODE) {
            if (getResultsDisplayUtil().getListDisplayUtil() instanceof FavoritesListDisplayUtil) {
                if (data != null) {
                    // -1 and -2 are sentinels for missing extras; the result is ignored unless
                    // both the property id and favoriteType were supplied.
                    long id = data.getLongExtra("propertyId", -1L);
                    int favoriteType = data.getIntExtra("favoriteType", -2);
                    boolean isShortlisted = data.getBooleanExtra("isShortlisted", false);
                    if (id != -1L && favoriteType != -2) {
                        // favoriteType 1 updates the shortlist; any other supplied value
                        // unfavorites. For example, id 123, type 1 and isShortlisted true call
                        // onAddToShortlist(123), while type 0 calls onUnfavorite(123).
                        if (favoriteType == 1) {
                            if (isShortlisted) {
                                favoritesListsViewModel.onAddToShortlist(id);
                            } else {
                                favoritesListsViewModel.onRemovedFromShortlist(id);
                            }
                        } else {
                            favoritesListsViewModel.onUnfavorite(id);
                        }
                    }
                }
            }
        }
    }

    private void initializeSortMethod() {
        // Restores the last saved sort. If none was saved, the combined-favorites default is used;
        // the reversed flag is still taken from storage.
        sortMethod = getLastSortMethod();
        reverseSort = isLastSortReversed();
        if (sortMethod == null) {
            sortMethod = SearchResultSortMethod.COMBINED_FAVORITES_SHARED_SEARCH;
        }
    }

    @Override
    protected boolean shouldTrackListViewedOnLoad() {
        // Load-time list tracking is turned off; this activity sends its own impressions from
        // onSearchResultsReceived.
        return false;
    }

    @Override
    protected boolean shouldTrackPageViewOnLoad() {
        return false;
    }

    ///////////////////////////////// Analytics ///////////////////////////////////////////////////

    private void fireSharedFavoriteImpression(boolean emptyList) {
        // Values are sent as strings; for example, an empty list with a co-buyer sends empty_list
        // "true" and has_cobuyer "true".
        this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(RiftUtil.getParamMap("empty_list", String.valueOf(emptyList), "has_cobuyer", String.valueOf(loginGroupsInfoUtil.hasCobuyer())))
                .build());
    }

    private void fireFavoriteImpression(boolean emptyList) {
        // Sends only the empty_list flag, with no co-buyer information.
        this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(RiftUtil.getParamMap("empty_list", String.valueOf(emptyList)))
                .build());
    }

    private void fireCommentsImpression(boolean emptyList) {
        // Uses the same parameters as the favorites impression.
        this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .params(RiftUtil.getParamMap("empty_list", String.valueOf(emptyList)))
                .build());
    }

    /////////////////////////////////// Statics ///////////////////////////////////////////////////

    public static Intent intentForFavorites(Context context) {
        // Adds no extras, so the screen opens in tabbed mode with no login group id.
        return new Intent(context, FavoritesAndCommentsSearchResultsActivity.class);
    }
}
