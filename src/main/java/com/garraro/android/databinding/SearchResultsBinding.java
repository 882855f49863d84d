/*
 * Holds typed references to the views of the search_results layout and builds them by id lookup.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds each view, wraps
 * included layouts in their own binding classes and hands everything to the private constructor.
 * Three lookups may come back null and are stored as such; any other missing view stops the lookup
 * and raises a NullPointerException naming that view's resource. The root itself must be a
 * ConstraintLayout and is exposed both through getRoot and as searchResultsMainContentView.
 */
package com.garraro.android.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.MultiRegionSearchBarView;
import com.garraro.android.view.SearchToolbarView;
import com.garraro.android.view.SharedSearchAddCommentView;
import com.garraro.android.view.TabNavBarView;

public final class SearchResultsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in searchResultsMainContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomControls;

  @NonNull
  public final TextView dataSourceAttribution;

  /**
   * Null when the layout has no view with id favorites_tabs; otherwise it wraps that view in its
   * own binding.
   */
  @Nullable
  public final FavoritesTabsBinding favoritesTabs;

  /**
   * Null when favorites_tabs_include is absent; it is filled the same way as favoritesTabs but
   * from a different id.
   */
  @Nullable
  public final FavoritesTabsBinding favoritesTabsInclude;

  /**
   * Binding for the included layout whose root has id location_fab_include; bind fails if that
   * root is missing.
   */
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
   * Null when search_bar_tint is absent; stored as a plain View, not as a binding.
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
   * Private, so bind is the only way to create an instance. It only stores its arguments, and its
   * parameter order must match the call in bind.
   */
  private SearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomControls, @NonNull TextView dataSourceAttribution,
      @Nullable FavoritesTabsBinding favoritesTabs,
      @Nullable FavoritesTabsBinding favoritesTabsInclude,
      @NonNull LocationFabBinding locationFabInclude,
      @NonNull MultiRegionSearchBarView multiRegionSearchBar,
      @NonNull OutOfAreaBannerBinding outOfAreaBannerInclude,
      @NonNull LinearLayout outOfAreaBannerWrapper, @NonNull SatelliteFabBinding satelliteFabInclude,
      @Nullable View searchBarTint, @NonNull SearchBarBackgroundBinding searchFormHeader,
      @NonNull ProgressBar searchProgressBar, @NonNull ConstraintLayout searchProgressLayout,
      @NonNull TextView searchProgressText,
      @NonNull SharedSearchAddCommentView searchResultSharedSearchAddComment,
      @NonNull FrameLayout searchResultsContainer, @NonNull FrameLayout searchResultsListContainer,
      @NonNull ConstraintLayout searchResultsMainContentView,
      @NonNull LinearLayout searchResultsSearchBarContainer,
      @NonNull SearchToolbarView searchToolbar, @NonNull CoordinatorLayout snackbarPlaceholder,
      @NonNull RecyclerView solrAutocompleteView, @NonNull TabNavBarView tabBar,
      @NonNull View tabBarDummy) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.dataSourceAttribution = dataSourceAttribution;
    this.favoritesTabs = favoritesTabs;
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

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the root itself when asked. parent must
    // be non-null whenever attachToParent is true, since it is dereferenced there. A non-null
    // parent with attachToParent false still supplies layout params.
    View root = inflater.inflate(R.layout.search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // Optional views may be absent; a missing required view breaks out to the error below.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // The return at the end of the block is reached only when every required view exists.
    missingId: {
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

      id = R.id.favorites_tabs;
      // Optional include: when present, its root is bound with FavoritesTabsBinding; otherwise the
      // field is null and no error is raised.
      View favoritesTabs = ViewBindings.findChildViewById(rootView, id);
      FavoritesTabsBinding favoritesTabsBinding;
      if (favoritesTabs != null) {
        favoritesTabsBinding = FavoritesTabsBinding.bind(favoritesTabs);
      }
      else {
        favoritesTabsBinding = null;
      }

      id = R.id.favorites_tabs_include;
      // Same optional handling for the second favorites tabs include.
      View favoritesTabsInclude = ViewBindings.findChildViewById(rootView, id);
      FavoritesTabsBinding favoritesTabsIncludeBinding;
      if (favoritesTabsInclude != null) {
        favoritesTabsIncludeBinding = FavoritesTabsBinding.bind(favoritesTabsInclude);
      }
      else {
        favoritesTabsIncludeBinding = null;
      }

      id = R.id.location_fab_include;
      // For an include, the id belongs to the included layout's root. That root is checked for
      // null before its binding class binds the inner views.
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

      id = R.id.search_bar_tint;
      // Optional plain view: there is no null check, so a missing tint leaves the field null.
      View searchBarTint = ViewBindings.findChildViewById(rootView, id);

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

      // ViewBindings.findChildViewById searches only below the root, so the root's own id cannot
      // be found that way and the root is used directly. This cast throws ClassCastException if
      // the layout root is of another type.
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

      // The root is cast again for rootView, so rootView and searchResultsMainContentView end up
      // as the same object.
      return new SearchResultsBinding((ConstraintLayout) rootView, bottomControls,
          dataSourceAttribution, favoritesTabsBinding, favoritesTabsIncludeBinding,
          binding_locationFabInclude, multiRegionSearchBar, binding_outOfAreaBannerInclude,
          outOfAreaBannerWrapper, binding_satelliteFabInclude, searchBarTint,
          binding_searchFormHeader, searchProgressBar, searchProgressLayout, searchProgressText,
          searchResultSharedSearchAddComment, searchResultsContainer, searchResultsListContainer,
          searchResultsMainContentView, searchResultsSearchBarContainer, searchToolbar,
          snackbarPlaceholder, solrAutocompleteView, tabBar, tabBarDummy);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, a
    // missing tab bar gives a message ending in id/tab_bar, which names exactly what the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
