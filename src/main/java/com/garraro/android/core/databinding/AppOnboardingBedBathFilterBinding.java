/*
 * Binds the app_onboarding_bed_bath_filter layout, which has a title TextView and a ComposeView
 * under a ConstraintLayout root. Only those two children are looked up. The third field is the
 * root itself, so it always exists once the cast succeeds. A missing child stops bind, and its id
 * is named in the exception.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AppOnboardingBedBathFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appOnboardBedsBathsFilterTitle;

  @NonNull
  public final ComposeView appOnboardingBedsBathsFilterView;

  /**
   * Holds the same object as rootView and getRoot, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout appOnboardingBedsBathsLayout;

  private AppOnboardingBedBathFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appOnboardBedsBathsFilterTitle,
      @NonNull ComposeView appOnboardingBedsBathsFilterView,
      @NonNull ConstraintLayout appOnboardingBedsBathsLayout) {
    this.rootView = rootView;
    this.appOnboardBedsBathsFilterTitle = appOnboardBedsBathsFilterTitle;
    this.appOnboardingBedsBathsFilterView = appOnboardingBedsBathsFilterView;
    this.appOnboardingBedsBathsLayout = appOnboardingBedsBathsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingBedBathFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingBedBathFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.app_onboarding_bed_bath_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingBedBathFilterBinding bind(@NonNull View rootView) {
    int id;
    // Titles are checked before the ComposeView. If both are missing, only the title's id is
    // reported.
    missingId: {
      id = R.id.app_onboard_beds_baths_filter_title;
      TextView appOnboardBedsBathsFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardBedsBathsFilterTitle == null) {
        break missingId;
      }

      id = R.id.app_onboarding_beds_baths_filter_view;
      ComposeView appOnboardingBedsBathsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingBedsBathsFilterView == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root; a root of another type throws
      // ClassCastException here.
      ConstraintLayout appOnboardingBedsBathsLayout = (ConstraintLayout) rootView;

      // The same root object is passed for both the first and last arguments.
      return new AppOnboardingBedBathFilterBinding((ConstraintLayout) rootView,
          appOnboardBedsBathsFilterTitle, appOnboardingBedsBathsFilterView,
          appOnboardingBedsBathsLayout);
    }
    // Reached only when one of the two child lookups failed; id names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
