/*
 * Wraps the app_onboarding_location_list_bp layout. A ConstraintLayout root holds an autocomplete
 * RecyclerView, a current-location icon and text, and a MultiRegionSearchBarView. inflate loads
 * the layout, adds it to a parent on request, and returns bind's result. bind finds four children
 * by id, casts the root for the layout field, and throws a NullPointerException naming the first
 * missing id.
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

public final class AppOnboardingLocationListBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appOnboardingAutocompleteView;

  @NonNull
  public final ImageView appOnboardingLocationListCurrentLocationIcon;

  @NonNull
  public final TextView appOnboardingLocationListCurrentLocationText;

  @NonNull
  public final MultiRegionSearchBarView appOnboardingLocationListSearchBar;


  /**
   * This field and rootView are the same object, taken from the root by a cast rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout appOnboardingLocationListLayout;
  /**
   * The layout parameter comes before the search bar, unlike the field order. bind passes
   * arguments in exactly this sequence, so a reorder here must be mirrored there.
   */
  private AppOnboardingLocationListBpBinding(@NonNull ConstraintLayout rootView,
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
  public static AppOnboardingLocationListBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingLocationListBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The actual attach is the addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.app_onboarding_location_list_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingLocationListBpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so breaking out reports exactly the view that was
    // missing. Later lookups never run.
    missingId: {
      id = R.id.app_onboarding_autocomplete_view;
      // The autocomplete list must be a RecyclerView in the layout. A view of another type under
      // this id throws ClassCastException here.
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

      // The cast sits between lookups and does not change id. A root that is not a
      // ConstraintLayout throws ClassCastException at this step.
      ConstraintLayout appOnboardingLocationListLayout = (ConstraintLayout) rootView;

      id = R.id.app_onboarding_location_list_search_bar;
      MultiRegionSearchBarView appOnboardingLocationListSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingLocationListSearchBar == null) {
        break missingId;
      }

      // Returned only when all four lookups found their views. The root is passed as both rootView
      // and appOnboardingLocationListLayout.
      return new AppOnboardingLocationListBpBinding((ConstraintLayout) rootView, appOnboardingAutocompleteView, appOnboardingLocationListCurrentLocationIcon, appOnboardingLocationListCurrentLocationText, appOnboardingLocationListLayout, appOnboardingLocationListSearchBar);
    }
    // Turns the numeric id of the missing view into its resource name, so the message shows the
    // layout's id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
