/*
 * Binds the brokerage onboarding loading layout, whose root is a ConstraintLayout, to a
 * ProgressBar and two TextViews for percent and text, and exposes the root a second time as
 * brokerageOnboardingLoadingStage. The inflate overloads create the views and defer to bind. bind
 * finds the three children by id in order and either constructs the holder or throws a
 * NullPointerException naming the first id it could not find. The holder only stores references;
 * any progress updates are left to callers through the public fields.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutBrokerageOnboardingLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar brokerageOnboardingLoadingProgressBar;

  @NonNull
  public final TextView brokerageOnboardingLoadingProgressPercent;

  @NonNull
  public final TextView brokerageOnboardingLoadingProgressText;

  @NonNull
  public final ConstraintLayout brokerageOnboardingLoadingStage;

  private MultiStageTourCheckoutBrokerageOnboardingLoadingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProgressBar brokerageOnboardingLoadingProgressBar,
      @NonNull TextView brokerageOnboardingLoadingProgressPercent,
      @NonNull TextView brokerageOnboardingLoadingProgressText,
      @NonNull ConstraintLayout brokerageOnboardingLoadingStage) {
    this.rootView = rootView;
    this.brokerageOnboardingLoadingProgressBar = brokerageOnboardingLoadingProgressBar;
    this.brokerageOnboardingLoadingProgressPercent = brokerageOnboardingLoadingProgressPercent;
    this.brokerageOnboardingLoadingProgressText = brokerageOnboardingLoadingProgressText;
    this.brokerageOnboardingLoadingStage = brokerageOnboardingLoadingStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutBrokerageOnboardingLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root whose layout parameters
    // from the layout file are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutBrokerageOnboardingLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false still yields parent-appropriate layout params;
    // adding the view is a separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_brokerage_onboarding_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutBrokerageOnboardingLoadingBinding bind(
      @NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    // Only the three children are looked up; a break leaves id on the missing one, for example
    // brokerage_onboarding_loading_progress_text if the first two were found.
    missingId: {
      id = R.id.brokerage_onboarding_loading_progress_bar;
      ProgressBar brokerageOnboardingLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (brokerageOnboardingLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.brokerage_onboarding_loading_progress_percent;
      // The generic lookup casts on assignment, so a view with this id that is not a TextView
      // throws ClassCastException here.
      TextView brokerageOnboardingLoadingProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (brokerageOnboardingLoadingProgressPercent == null) {
        break missingId;
      }

      id = R.id.brokerage_onboarding_loading_progress_text;
      TextView brokerageOnboardingLoadingProgressText = ViewBindings.findChildViewById(rootView, id);
      if (brokerageOnboardingLoadingProgressText == null) {
        break missingId;
      }

      // The root itself, taken by cast after the lookups, so a non-ConstraintLayout root passes
      // the lookups and then fails here with ClassCastException.
      ConstraintLayout brokerageOnboardingLoadingStage = (ConstraintLayout) rootView;

      return new MultiStageTourCheckoutBrokerageOnboardingLoadingBinding((ConstraintLayout) rootView,
          brokerageOnboardingLoadingProgressBar, brokerageOnboardingLoadingProgressPercent,
          brokerageOnboardingLoadingProgressText, brokerageOnboardingLoadingStage);
    }
    // The name comes back in package:type/entry form and is appended after "Missing required view
    // with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
