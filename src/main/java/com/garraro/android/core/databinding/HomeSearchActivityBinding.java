/*
 * Binds the home search screen layout: a FrameLayout root holding the search bar, progress
 * indicator, results containers, Compose hosts, tab bar and other controls, plus three included
 * sub-layouts that get their own binding objects. Both inflate overloads delegate to bind, which
 * walks the required ids in a fixed order, stops at the first one missing and throws with its
 * resource name. searchBarTint is looked up without a check and may be null; every other field of
 * a returned instance is non-null. The root view is exposed twice, through getRoot and as
 * homeSearchActivityRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garraro.android.core.R;
import com.garraro.android.core.view.SearchToolbarView;
import com.garraro.android.core.view.SharedSearchAddCommentView;
import com.garraro.android.core.view.TabNavBarView;

public final class HomeSearchActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomControls;

  @NonNull
  public final ComposeView composeMultiRegionSearch;

  @NonNull
  public final TextView dataSourceAttribution;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included layout's root by id and
   * passes it to FavoritesTabsBinding.bind.
   */
  @NonNull
  public final FavoritesTabsBinding favoritesTabs;

  @NonNull
  public final FrameLayout homeCardBottomSheet;

  /**
   * Same object as rootView; bind takes it from the root itself with a cast instead of a child
   * lookup.
   */
  @NonNull
  public final FrameLayout homeSearchActivityRoot;

  @NonNull
  public final LocationFabBinding locationFabInclude;

  @NonNull
  public final LottieAnimationView mapBinoculars;

  @NonNull
  public final LinearLayout outOfAreaBannerWrapper;

  /**
   * The only nullable field: bind stores whatever the lookup returns without breaking out, so
   * callers must null-check it before use.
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
  public final ComposeView solrAutocompleteComposeView;

  @NonNull
  public final TabNavBarView tabBar;

  @NonNull
  public final View tabBarDummy;

  /**
   * Private, so bind is the only source of instances; the annotations mirror bind's checks, and
   * searchBarTint is the one argument that may arrive null.
   */
  private HomeSearchActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomControls, @NonNull ComposeView composeMultiRegionSearch,
      @NonNull TextView dataSourceAttribution, @NonNull FavoritesTabsBinding favoritesTabs,
      @NonNull FrameLayout homeCardBottomSheet, @NonNull FrameLayout homeSearchActivityRoot,
      @NonNull LocationFabBinding locationFabInclude, @NonNull LottieAnimationView mapBinoculars,
      @NonNull LinearLayout outOfAreaBannerWrapper, @Nullable View searchBarTint,
      @NonNull SearchBarBackgroundBinding searchFormHeader, @NonNull ProgressBar searchProgressBar,
      @NonNull ConstraintLayout searchProgressLayout, @NonNull TextView searchProgressText,
      @NonNull SharedSearchAddCommentView searchResultSharedSearchAddComment,
      @NonNull FrameLayout searchResultsContainer, @NonNull FrameLayout searchResultsListContainer,
      @NonNull ConstraintLayout searchResultsMainContentView,
      @NonNull LinearLayout searchResultsSearchBarContainer,
      @NonNull SearchToolbarView searchToolbar, @NonNull CoordinatorLayout snackbarPlaceholder,
      @NonNull ComposeView solrAutocompleteComposeView, @NonNull TabNavBarView tabBar,
      @NonNull View tabBarDummy) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.composeMultiRegionSearch = composeMultiRegionSearch;
    this.dataSourceAttribution = dataSourceAttribution;
    this.favoritesTabs = favoritesTabs;
    this.homeCardBottomSheet = homeCardBottomSheet;
    this.homeSearchActivityRoot = homeSearchActivityRoot;
    this.locationFabInclude = locationFabInclude;
    this.mapBinoculars = mapBinoculars;
    this.outOfAreaBannerWrapper = outOfAreaBannerWrapper;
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
    this.solrAutocompleteComposeView = solrAutocompleteComposeView;
    this.tabBar = tabBar;
    this.tabBarDummy = tabBarDummy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater does not attach the view; the addView below does, so parent is used only for
    // layout params, and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_search_activity, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each checked lookup so that on a break it names the view that was not
    // found; the labelled block lets every failure share the single throw at the end.
    missingId: {
      id = R.id.bottom_controls;
      RelativeLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.compose_multi_region_search;
      ComposeView composeMultiRegionSearch = ViewBindings.findChildViewById(rootView, id);
      if (composeMultiRegionSearch == null) {
        break missingId;
      }

      id = R.id.data_source_attribution;
      TextView dataSourceAttribution = ViewBindings.findChildViewById(rootView, id);
      if (dataSourceAttribution == null) {
        break missingId;
      }

      id = R.id.favorites_tabs;
      View favoritesTabs = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTabs == null) {
        break missingId;
      }
      // Any exception from FavoritesTabsBinding.bind propagates straight out of this method,
      // before the remaining lookups run.
      FavoritesTabsBinding binding_favoritesTabs = FavoritesTabsBinding.bind(favoritesTabs);

      id = R.id.home_card_bottom_sheet;
      FrameLayout homeCardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (homeCardBottomSheet == null) {
        break missingId;
      }

      // Cast from the root, not looked up; a root that is not a FrameLayout throws
      // ClassCastException here, before the lookups that follow.
      FrameLayout homeSearchActivityRoot = (FrameLayout) rootView;

      id = R.id.location_fab_include;
      View locationFabInclude = ViewBindings.findChildViewById(rootView, id);
      if (locationFabInclude == null) {
        break missingId;
      }
      // As with the favorites tabs include, this included root is bound at once, so an exception
      // from its bind surfaces before map_binoculars is looked up.
      LocationFabBinding binding_locationFabInclude = LocationFabBinding.bind(locationFabInclude);

      id = R.id.map_binoculars;
      LottieAnimationView mapBinoculars = ViewBindings.findChildViewById(rootView, id);
      if (mapBinoculars == null) {
        break missingId;
      }

      id = R.id.out_of_area_banner_wrapper;
      LinearLayout outOfAreaBannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (outOfAreaBannerWrapper == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View searchBarTint = ViewBindings.findChildViewById(rootView, R.id.search_bar_tint);

      id = R.id.search_form_header;
      View searchFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchFormHeader == null) {
        break missingId;
      }
      // Third nested binding: the searchFormHeader field holds the SearchBarBackgroundBinding
      // built from this root, not the raw view.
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
      // findChildViewById is generic, so the assignment casts the result to
      // SharedSearchAddCommentView; a view of another type under this id would throw
      // ClassCastException instead of taking the missing-view path.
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

      id = R.id.search_results_main_content_view;
      ConstraintLayout searchResultsMainContentView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsMainContentView == null) {
        break missingId;
      }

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

      id = R.id.solr_autocomplete_compose_view;
      ComposeView solrAutocompleteComposeView = ViewBindings.findChildViewById(rootView, id);
      if (solrAutocompleteComposeView == null) {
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

      // Arguments follow the constructor's parameter order, which is alphabetical by field name;
      // swapping two of the same type, such as the FrameLayout or ConstraintLayout ones, would
      // still compile but wire the fields to the wrong views.
      return new HomeSearchActivityBinding((FrameLayout) rootView, bottomControls,
          composeMultiRegionSearch, dataSourceAttribution, binding_favoritesTabs, homeCardBottomSheet,
          homeSearchActivityRoot, binding_locationFabInclude, mapBinoculars, outOfAreaBannerWrapper,
          searchBarTint, binding_searchFormHeader, searchProgressBar, searchProgressLayout,
          searchProgressText, searchResultSharedSearchAddComment, searchResultsContainer,
          searchResultsListContainer, searchResultsMainContentView, searchResultsSearchBarContainer,
          searchToolbar, snackbarPlaceholder, solrAutocompleteComposeView, tabBar, tabBarDummy);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing tab bar yields a
    // message ending in ":id/tab_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
