/*
 * Binds the app_onboarding_location_list layout: a search bar, a current-location icon and text,
 * and a RecyclerView for autocomplete rows, all under a ConstraintLayout root that also serves as
 * appOnboardingLocationListLayout. inflate creates the tree and passes its root to bind. bind
 * resolves each child by id in turn and builds the binding only when all are found. The first id
 * that cannot be found is named in a NullPointerException, so a layout edit that drops or renames
 * one of these ids fails at bind time.
 */
package com.garraro.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.view.MultiRegionSearchBarView;
import com.garraro.feature.onboarding.R;

public final class AppOnboardingLocationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter or layout manager on it, and a RecyclerView shows nothing until
   * both are set.
   */
  @NonNull
  public final RecyclerView appOnboardingAutocompleteView;

  @NonNull
  public final ImageView appOnboardingLocationListCurrentLocationIcon;

  @NonNull
  public final TextView appOnboardingLocationListCurrentLocationText;

  @NonNull
  public final ConstraintLayout appOnboardingLocationListLayout;

  /**
   * A view type from com.garraro.android.core.view; the lookup casts to it, so a different view
   * type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final MultiRegionSearchBarView appOnboardingLocationListSearchBar;

  private AppOnboardingLocationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appOnboardingAutocompleteView,
      @NonNull ImageView appOnboardingLocationListCurrentLocationIcon,
      @NonNull TextView appOnboardingLocationListCurrentLocationText,
      @NonNull ConstraintLayout appOnboardingLocationListLayout,
      @NonNull MultiRegionSearchBarView appOnboardingLocationListSearchBar) {
    this.rootView = rootView;
    this.appOnboardingAutocompleteView = appOnboardingAutocompleteView;
    this.appOnboardingLocationListCurrentLocationIcon = appOnboardingLocationListCurrentLocationIcon;
    this.appOnboardingLocationListCurrentLocationText = appOnboardingLocationListCurrentLocationText;
    this.appOnboardingLocationListLayout = appOnboardingLocationListLayout;
    this.appOnboardingLocationListSearchBar = appOnboardingLocationListSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that the returned view is the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.app_onboarding_location_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingLocationListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.app_onboarding_autocomplete_view;
      RecyclerView appOnboardingAutocompleteView = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingAutocompleteView == null) {
        break missingId;
      }

      id = R.id.app_onboarding_location_list_current_location_icon;
      ImageView appOnboardingLocationListCurrentLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingLocationListCurrentLocationIcon == null) {
        break missingId;
      }

      id = R.id.app_onboarding_location_list_current_location_text;
      TextView appOnboardingLocationListCurrentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingLocationListCurrentLocationText == null) {
        break missingId;
      }

      // Taken between lookups because it is the root, so it can never be missing; the cast fails
      // if the root is not a ConstraintLayout.
      ConstraintLayout appOnboardingLocationListLayout = (ConstraintLayout) rootView;

      id = R.id.app_onboarding_location_list_search_bar;
      MultiRegionSearchBarView appOnboardingLocationListSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingLocationListSearchBar == null) {
        break missingId;
      }

      return new AppOnboardingLocationListBinding((ConstraintLayout) rootView,
          appOnboardingAutocompleteView, appOnboardingLocationListCurrentLocationIcon,
          appOnboardingLocationListCurrentLocationText, appOnboardingLocationListLayout,
          appOnboardingLocationListSearchBar);
    }
    // id holds whichever of the four looked-up ids failed, for example the search bar id when the
    // other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
