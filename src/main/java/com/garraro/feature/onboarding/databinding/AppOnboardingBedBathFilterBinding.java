/*
 * Wraps the views of the app_onboarding_bed_bath_filter layout, whose root is a ConstraintLayout
 * holding a title TextView and a ComposeView. Callers either inflate the layout, which may add it
 * to a parent and then binds it, or bind a root they inflated themselves. bind looks up each
 * required child by id and throws a NullPointerException naming the first one it cannot find. The
 * layout field and getRoot both return the same root object.
 */
package com.garraro.feature.onboarding.databinding;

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

import com.garraro.feature.onboarding.R;

public final class AppOnboardingBedBathFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appOnboardBedsBathsFilterTitle;

  @NonNull
  public final ComposeView appOnboardingBedsBathsFilterView;


  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field has no
   * missing-view check.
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
    // Passes no parent, so the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingBedBathFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand below. A given parent only supplies
    // layout params here, and a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_onboarding_bed_bath_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingBedBathFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Views are checked in order, and the first missing one ends the search. id is declared
    // outside the block so it still holds the last id tried when the code breaks out.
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

      ConstraintLayout appOnboardingBedsBathsLayout = (ConstraintLayout) rootView;

      // Both casts throw ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new AppOnboardingBedBathFilterBinding((ConstraintLayout) rootView, appOnboardBedsBathsFilterTitle, appOnboardingBedsBathsFilterView, appOnboardingBedsBathsLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
