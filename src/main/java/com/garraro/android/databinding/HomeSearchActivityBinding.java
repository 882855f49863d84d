/*
 * Wraps the home_search_activity layout, exposing its containers, progress widgets, tab bar,
 * toolbar and compose hosts as typed fields. Three included sub-layouts are exposed as their own
 * binding objects. inflate inflates the layout and passes the root to bind, which walks the
 * required children in a fixed order and breaks out to a single error at the first one absent.
 * Included views are found as plain Views and handed to the matching binding's bind. One child is
 * looked up without a check and may stay null.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.SearchToolbarView;
import com.garraro.android.view.SharedSearchAddCommentView;
import com.garraro.android.view.TabNavBarView;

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
   * A nested binding rather than a view; the views inside the include are reached through it, and
   * its root is the child found under favorites_tabs.
   */
  @NonNull
  public final FavoritesTabsBinding favoritesTabs;

  @NonNull
  public final FrameLayout homeCardBottomSheet;

  @NonNull
  public final FrameLayout homeSearchActivityRoot;

  @NonNull
  public final LocationFabBinding locationFabInclude;

  @NonNull
  public final LinearLayout outOfAreaBannerWrapper;

  /**
   * The only nullable field, because bind stores whatever the lookup returns without checking it;
   * callers must test for null before using it.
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

  private HomeSearchActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomControls, @NonNull ComposeView composeMultiRegionSearch,
      @NonNull TextView dataSourceAttribution, @NonNull FavoritesTabsBinding favoritesTabs,
      @NonNull FrameLayout homeCardBottomSheet, @NonNull FrameLayout homeSearchActivityRoot,
      @NonNull LocationFabBinding locationFabInclude, @NonNull LinearLayout outOfAreaBannerWrapper,
      @Nullable View searchBarTint, @NonNull SearchBarBackgroundBinding searchFormHeader,
      @NonNull ProgressBar searchProgressBar, @NonNull ConstraintLayout searchProgressLayout,
      @NonNull TextView searchProgressText,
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the value bound below is always the inflated
    // root and never the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.home_search_activity, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, so the required view found missing first is the one named in
      // the error, even when later ones are also missing.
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
      // The include is bound right after its null check, so its own lookups run before the
      // remaining children here are checked; anything that call throws leaves this method at once
      // instead of going through the break.
      FavoritesTabsBinding binding_favoritesTabs = FavoritesTabsBinding.bind(favoritesTabs);

      id = R.id.home_card_bottom_sheet;
      FrameLayout homeCardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (homeCardBottomSheet == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, so homeSearchActivityRoot and getRoot()
      // are one view; if the root is not a FrameLayout, this cast throws ClassCastException before
      // any later child is checked.
      FrameLayout homeSearchActivityRoot = (FrameLayout) rootView;
      id = R.id.location_fab_include;
      View locationFabInclude = ViewBindings.findChildViewById(rootView, id);
      if (locationFabInclude == null) {
        break missingId;
      }
      // The same pattern applies to the location include: find it as a plain View, stop on null,
      // then wrap it in its own binding.
      LocationFabBinding binding_locationFabInclude = LocationFabBinding.bind(locationFabInclude);

      id = R.id.out_of_area_banner_wrapper;
      LinearLayout outOfAreaBannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (outOfAreaBannerWrapper == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      View searchBarTint = ViewBindings.findChildViewById(rootView, R.id.search_bar_tint);

      // id was not reassigned for the optional lookup above, and a null result there does not
      // break, so from here id again tracks the next required view.
      id = R.id.search_form_header;
      View searchFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchFormHeader == null) {
        break missingId;
      }
      // The third and last include is bound the same way; its binding becomes the searchFormHeader
      // field.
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

      // At this point every required reference is non-null; only searchBarTint can be null,
      // matching its annotation.
      return new HomeSearchActivityBinding((FrameLayout) rootView, bottomControls,
          composeMultiRegionSearch, dataSourceAttribution, binding_favoritesTabs,
          homeCardBottomSheet, homeSearchActivityRoot, binding_locationFabInclude,
          outOfAreaBannerWrapper, searchBarTint, binding_searchFormHeader, searchProgressBar,
          searchProgressLayout, searchProgressText, searchResultSharedSearchAddComment,
          searchResultsContainer, searchResultsListContainer, searchResultsMainContentView,
          searchResultsSearchBarContainer, searchToolbar, snackbarPlaceholder,
          solrAutocompleteComposeView, tabBar, tabBarDummy);
    }
    // id still holds the failed lookup; for instance, if tab_bar_dummy is the first child missing,
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a custom exception, so callers that
    // catch it see only the message text for the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
