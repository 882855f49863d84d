/*
 * Wraps the map_view layout with a field for each of the ten views it needs, from the banner
 * wrapper and the no-results bottom sheet pieces to the progress overlay and the search-this-area
 * button. Callers get an instance through inflate, or through bind on a view already inflated from
 * that layout. Both paths end in bind, which resolves the ten ids in sequence and builds the
 * object only once every lookup succeeds. The first id not found is reported by resource name in a
 * NullPointerException, and the root must be a RelativeLayout for the final cast to succeed.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SchoolCardView;

public final class MapViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view handed to bind itself rather than anything found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerWrapper;

  @NonNull
  public final ImageView bottomSheetDragIndicator;

  @NonNull
  public final ComposeView composeMapBanner;

  @NonNull
  public final TextView lowLevelSoldsWarningBanner;

  @NonNull
  public final CoordinatorLayout noResultsBottomsheetLayout;

  @NonNull
  public final CardView noResultsModuleBottomsheetContainer;

  @NonNull
  public final ComposeView noResultsModuleBottomsheetContent;

  /**
   * Declared with the app's own SchoolCardView type, so the view under R.id.school_card must be
   * that class or a subclass; otherwise the generic lookup fails with a ClassCastException when
   * its result is assigned.
   */
  @NonNull
  public final SchoolCardView schoolCard;

  @NonNull
  public final FrameLayout searchMapProgressBar;

  @NonNull
  public final Button searchThisAreaFab;

  private MapViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerWrapper,
      @NonNull ImageView bottomSheetDragIndicator, @NonNull ComposeView composeMapBanner,
      @NonNull TextView lowLevelSoldsWarningBanner,
      @NonNull CoordinatorLayout noResultsBottomsheetLayout,
      @NonNull CardView noResultsModuleBottomsheetContainer,
      @NonNull ComposeView noResultsModuleBottomsheetContent, @NonNull SchoolCardView schoolCard,
      @NonNull FrameLayout searchMapProgressBar, @NonNull Button searchThisAreaFab) {
    this.rootView = rootView;
    this.bannerWrapper = bannerWrapper;
    this.bottomSheetDragIndicator = bottomSheetDragIndicator;
    this.composeMapBanner = composeMapBanner;
    this.lowLevelSoldsWarningBanner = lowLevelSoldsWarningBanner;
    this.noResultsBottomsheetLayout = noResultsBottomsheetLayout;
    this.noResultsModuleBottomsheetContainer = noResultsModuleBottomsheetContainer;
    this.noResultsModuleBottomsheetContent = noResultsModuleBottomsheetContent;
    this.schoolCard = schoolCard;
    this.searchMapProgressBar = searchMapProgressBar;
    this.searchThisAreaFab = searchThisAreaFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false so the returned view is the layout root. Adding to parent
    // happens just below and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields, and id is updated before every search, so a
    // break carries the id of the first view that is absent.
    missingId: {
      id = R.id.banner_wrapper;
      LinearLayout bannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bannerWrapper == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_drag_indicator;
      ImageView bottomSheetDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragIndicator == null) {
        break missingId;
      }

      id = R.id.compose_map_banner;
      ComposeView composeMapBanner = ViewBindings.findChildViewById(rootView, id);
      if (composeMapBanner == null) {
        break missingId;
      }

      id = R.id.low_level_solds_warning_banner;
      TextView lowLevelSoldsWarningBanner = ViewBindings.findChildViewById(rootView, id);
      if (lowLevelSoldsWarningBanner == null) {
        break missingId;
      }

      id = R.id.no_results_bottomsheet_layout;
      CoordinatorLayout noResultsBottomsheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsBottomsheetLayout == null) {
        break missingId;
      }

      id = R.id.no_results_module_bottomsheet_container;
      CardView noResultsModuleBottomsheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsModuleBottomsheetContainer == null) {
        break missingId;
      }

      id = R.id.no_results_module_bottomsheet_content;
      ComposeView noResultsModuleBottomsheetContent = ViewBindings.findChildViewById(rootView, id);
      if (noResultsModuleBottomsheetContent == null) {
        break missingId;
      }

      id = R.id.school_card;
      SchoolCardView schoolCard = ViewBindings.findChildViewById(rootView, id);
      if (schoolCard == null) {
        break missingId;
      }

      id = R.id.search_map_progress_bar;
      FrameLayout searchMapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchMapProgressBar == null) {
        break missingId;
      }

      id = R.id.searchThisAreaFab;
      Button searchThisAreaFab = ViewBindings.findChildViewById(rootView, id);
      if (searchThisAreaFab == null) {
        break missingId;
      }

      // All ten views were found at this point; the root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new MapViewBinding((RelativeLayout) rootView, bannerWrapper, bottomSheetDragIndicator,
          composeMapBanner, lowLevelSoldsWarningBanner, noResultsBottomsheetLayout,
          noResultsModuleBottomsheetContainer, noResultsModuleBottomsheetContent, schoolCard,
          searchMapProgressBar, searchThisAreaFab);
    }
    // getResourceName converts the numeric id into its readable resource name; a missing school
    // card, for example, yields a message ending in id/school_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
