/*
 * Wraps the view tree of the search_results layout in typed fields so callers can reach its parts
 * without repeated lookups. inflate builds the tree from the layout, adds it to a parent if asked,
 * and hands the root to bind. bind finds each required child by id, wraps included sub-layouts in
 * their own binding classes, and stores everything in one instance whose fields are all final. A
 * lookup that finds nothing stops bind and throws NullPointerException naming the missing id, so a
 * binding is returned only when every required view is present. searchBarTint is the one view
 * allowed to be absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.MultiRegionSearchBarView;
import com.garraro.android.core.view.SearchToolbarView;
import com.garraro.android.core.view.SharedSearchAddCommentView;
import com.garraro.android.core.view.TabNavBarView;

/**
 * Instances come only from bind, because the constructor is private; every field is set once and
 * never reassigned.
 */
public final class SearchResultsBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as ConstraintLayout because bind casts the view it receives;
     * callers get it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView actionBarGradient;

    @NonNull
    public final ComposeView actionbarDividerComposeView;

    @NonNull
    public final RelativeLayout bottomControls;

    @NonNull
    public final TextView dataSourceAttribution;

    /**
     * Holds a nested binding, not a view; it is built by FavoritesTabsBinding.bind on the view
     * found under favorites_tabs_include, and the other *Include fields and searchFormHeader work
     * the same way with their own binding classes.
     */
    @NonNull
    public final FavoritesTabsBinding favoritesTabsInclude;

    @NonNull
    public final LocationFabBinding locationFabInclude;

    @NonNull
    public final MultiRegionSearchBarView multiRegionSearchBar;

    @NonNull
    public final OutOfAreaBannerBinding outOfAreaBannerInclude;

    @NonNull
    public final LinearLayout outOfAreaBannerWrapper;

    @NonNull
    public final SatelliteFabBinding satelliteFabInclude;

    /**
     * Null when the layout has no search_bar_tint view; bind does not require it, so callers must
     * check for null before using it.
     */
    @Nullable
    public final View searchBarTint;

    @NonNull
    public final SearchBarBackgroundBinding searchFormHeader;

    @NonNull
    public final ProgressBar searchProgressBar;

    @NonNull
    public final ConstraintLayout searchProgressLayout;

    @NonNull
    public final TextView searchProgressText;

    @NonNull
    public final SharedSearchAddCommentView searchResultSharedSearchAddComment;

    @NonNull
    public final FrameLayout searchResultsContainer;

    @NonNull
    public final FrameLayout searchResultsListContainer;

    /**
     * Same object as rootView, because bind assigns the root itself here instead of searching for
     * a child.
     */
    @NonNull
    public final ConstraintLayout searchResultsMainContentView;

    @NonNull
    public final LinearLayout searchResultsSearchBarContainer;

    @NonNull
    public final SearchToolbarView searchToolbar;

    @NonNull
    public final CoordinatorLayout snackbarPlaceholder;

    @NonNull
    public final RecyclerView solrAutocompleteView;

    @NonNull
    public final TabNavBarView tabBar;

    @NonNull
    public final View tabBarDummy;

    /**
     * Private so that only bind can create an instance, after all required lookups have succeeded;
     * it stores the arguments without further checks.
     */
    private SearchResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView actionBarGradient, @NonNull ComposeView actionbarDividerComposeView,
            @NonNull RelativeLayout bottomControls, @NonNull TextView dataSourceAttribution,
            @NonNull FavoritesTabsBinding favoritesTabsInclude,
            @NonNull LocationFabBinding locationFabInclude,
            @NonNull MultiRegionSearchBarView multiRegionSearchBar,
            @NonNull OutOfAreaBannerBinding outOfAreaBannerInclude,
            @NonNull LinearLayout outOfAreaBannerWrapper,
            @NonNull SatelliteFabBinding satelliteFabInclude, @Nullable View searchBarTint,
            @NonNull SearchBarBackgroundBinding searchFormHeader,
            @NonNull ProgressBar searchProgressBar,
            @NonNull ConstraintLayout searchProgressLayout, @NonNull TextView searchProgressText,
            @NonNull SharedSearchAddCommentView searchResultSharedSearchAddComment,
            @NonNull FrameLayout searchResultsContainer,
            @NonNull FrameLayout searchResultsListContainer,
            @NonNull ConstraintLayout searchResultsMainContentView,
            @NonNull LinearLayout searchResultsSearchBarContainer,
            @NonNull SearchToolbarView searchToolbar,
            @NonNull CoordinatorLayout snackbarPlaceholder,
            @NonNull RecyclerView solrAutocompleteView, @NonNull TabNavBarView tabBar,
            @NonNull View tabBarDummy) {
        this.rootView = rootView;
        this.actionBarGradient = actionBarGradient;
        this.actionbarDividerComposeView = actionbarDividerComposeView;
        this.bottomControls = bottomControls;
        this.dataSourceAttribution = dataSourceAttribution;
        this.favoritesTabsInclude = favoritesTabsInclude;
        this.locationFabInclude = locationFabInclude;
        this.multiRegionSearchBar = multiRegionSearchBar;
        this.outOfAreaBannerInclude = outOfAreaBannerInclude;
        this.outOfAreaBannerWrapper = outOfAreaBannerWrapper;
        this.satelliteFabInclude = satelliteFabInclude;
        this.searchBarTint = searchBarTint;
        this.searchFormHeader = searchFormHeader;
        this.searchProgressBar = searchProgressBar;
        this.searchProgressLayout = searchProgressLayout;
        this.searchProgressText = searchProgressText;
        this.searchResultSharedSearchAddComment = searchResultSharedSearchAddComment;
        this.searchResultsContainer = searchResultsContainer;
        this.searchResultsListContainer = searchResultsListContainer;
        this.searchResultsMainContentView = searchResultsMainContentView;
        this.searchResultsSearchBarContainer = searchResultsSearchBarContainer;
        this.searchToolbar = searchToolbar;
        this.snackbarPlaceholder = snackbarPlaceholder;
        this.solrAutocompleteView = solrAutocompleteView;
        this.tabBar = tabBar;
        this.tabBarDummy = tabBarDummy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, because the view is added with
     * parent.addView.
     */
    @NonNull
    public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent while still returning the inflated root rather than the parent; adding the view
        // separately afterwards means bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.search_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be the ConstraintLayout root of search_results; a root of any other type
     * fails at the casts with ClassCastException before an instance is made.
     */
    @NonNull
    public static SearchResultsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Labeled block: each failed lookup breaks out of it to the error path below, and reaching
        // the return inside means every required view was found.
        missingId: {
            id = R.id.actionBarGradient;
            // findChildViewById returns null when no view under rootView has the id; the order of
            // the lookups decides only which missing id is reported first.
            ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
            if (actionBarGradient == null) {
                break missingId;
            }

            id = R.id.actionbar_divider_compose_view;
            ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
            if (actionbarDividerComposeView == null) {
                break missingId;
            }

            id = R.id.bottom_controls;
            RelativeLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
            if (bottomControls == null) {
                break missingId;
            }

            id = R.id.data_source_attribution;
            TextView dataSourceAttribution = ViewBindings.findChildViewById(rootView, id);
            if (dataSourceAttribution == null) {
                break missingId;
            }

            id = R.id.favorites_tabs_include;
            // The include is found as a plain View and handed to its own binding class, whose bind
            // can throw its own error for a view missing inside the included layout.
            View favoritesTabsInclude = ViewBindings.findChildViewById(rootView, id);
            if (favoritesTabsInclude == null) {
                break missingId;
            }
            FavoritesTabsBinding binding_favoritesTabsInclude = FavoritesTabsBinding.bind(favoritesTabsInclude);

            id = R.id.location_fab_include;
            View locationFabInclude = ViewBindings.findChildViewById(rootView, id);
            if (locationFabInclude == null) {
                break missingId;
            }
            LocationFabBinding binding_locationFabInclude = LocationFabBinding.bind(locationFabInclude);

            id = R.id.multi_region_search_bar;
            MultiRegionSearchBarView multiRegionSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (multiRegionSearchBar == null) {
                break missingId;
            }

            id = R.id.out_of_area_banner_include;
            View outOfAreaBannerInclude = ViewBindings.findChildViewById(rootView, id);
            if (outOfAreaBannerInclude == null) {
                break missingId;
            }
            OutOfAreaBannerBinding binding_outOfAreaBannerInclude = OutOfAreaBannerBinding.bind(outOfAreaBannerInclude);

            id = R.id.out_of_area_banner_wrapper;
            LinearLayout outOfAreaBannerWrapper = ViewBindings.findChildViewById(rootView, id);
            if (outOfAreaBannerWrapper == null) {
                break missingId;
            }

            id = R.id.satellite_fab_include;
            View satelliteFabInclude = ViewBindings.findChildViewById(rootView, id);
            if (satelliteFabInclude == null) {
                break missingId;
            }
            SatelliteFabBinding binding_satelliteFabInclude = SatelliteFabBinding.bind(satelliteFabInclude);

            // Optional view, looked up without updating id and without a null check, so its
            // absence leaves the field null and never reaches the error path.
            View searchBarTint = ViewBindings.findChildViewById(rootView, R.id.search_bar_tint);

            id = R.id.search_form_header;
            View searchFormHeader = ViewBindings.findChildViewById(rootView, id);
            if (searchFormHeader == null) {
                break missingId;
            }
            SearchBarBackgroundBinding binding_searchFormHeader = SearchBarBackgroundBinding.bind(searchFormHeader);

            id = R.id.search_progress_bar;
            ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (searchProgressBar == null) {
                break missingId;
            }

            id = R.id.search_progress_layout;
            ConstraintLayout searchProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchProgressLayout == null) {
                break missingId;
            }

            id = R.id.search_progress_text;
            TextView searchProgressText = ViewBindings.findChildViewById(rootView, id);
            if (searchProgressText == null) {
                break missingId;
            }

            id = R.id.search_result_shared_search_add_comment;
            SharedSearchAddCommentView searchResultSharedSearchAddComment = ViewBindings.findChildViewById(rootView, id);
            if (searchResultSharedSearchAddComment == null) {
                break missingId;
            }

            id = R.id.search_results_container;
            FrameLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsContainer == null) {
                break missingId;
            }

            id = R.id.search_results_list_container;
            FrameLayout searchResultsListContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsListContainer == null) {
                break missingId;
            }

            // The root plays this role, so it is taken by cast rather than looked up by id.
            ConstraintLayout searchResultsMainContentView = (ConstraintLayout) rootView;

            id = R.id.search_results_search_bar_container;
            LinearLayout searchResultsSearchBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsSearchBarContainer == null) {
                break missingId;
            }

            id = R.id.searchToolbar;
            SearchToolbarView searchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbar == null) {
                break missingId;
            }

            id = R.id.snackbar_placeholder;
            CoordinatorLayout snackbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (snackbarPlaceholder == null) {
                break missingId;
            }

            id = R.id.solr_autocomplete_view;
            RecyclerView solrAutocompleteView = ViewBindings.findChildViewById(rootView, id);
            if (solrAutocompleteView == null) {
                break missingId;
            }

            id = R.id.tab_bar;
            TabNavBarView tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.tab_bar_dummy;
            View tabBarDummy = ViewBindings.findChildViewById(rootView, id);
            if (tabBarDummy == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded; this cast repeats the one above,
            // so rootView and searchResultsMainContentView refer to the same object.
            return new SearchResultsBinding((ConstraintLayout) rootView, actionBarGradient,
                    actionbarDividerComposeView, bottomControls, dataSourceAttribution,
                    binding_favoritesTabsInclude, binding_locationFabInclude, multiRegionSearchBar,
                    binding_outOfAreaBannerInclude, outOfAreaBannerWrapper,
                    binding_satelliteFabInclude, searchBarTint, binding_searchFormHeader,
                    searchProgressBar, searchProgressLayout, searchProgressText,
                    searchResultSharedSearchAddComment, searchResultsContainer,
                    searchResultsListContainer, searchResultsMainContentView,
                    searchResultsSearchBarContainer, searchToolbar, snackbarPlaceholder,
                    solrAutocompleteView, tabBar, tabBarDummy);
        }
        // getResourceName turns the numeric id left by the failed step into its full resource
        // name; for example, if no tab_bar view exists, id is R.id.tab_bar at the break and the
        // message ends with id/tab_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a missing view fails here rather than showing up later as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
