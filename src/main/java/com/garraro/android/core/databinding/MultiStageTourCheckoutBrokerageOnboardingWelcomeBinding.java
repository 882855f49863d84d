/*
 * Binds the brokerage onboarding welcome layout, whose root is a ConstraintLayout, to a
 * ProgressButton, description and welcome TextViews, an image, and a guideline view. The root is
 * also exposed as brokerageOnboardingWelcome. The inflate overloads create the tree and call bind.
 * bind first casts the root, then looks up the five children in order, and throws a
 * NullPointerException naming the first one absent. The holder keeps only final references to the
 * found views.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;

public final class MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout brokerageOnboardingWelcome;

  @NonNull
  public final ProgressButton brokerageOnboardingWelcomeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView welcomeText;

  private MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout brokerageOnboardingWelcome,
      @NonNull ProgressButton brokerageOnboardingWelcomeButton, @NonNull TextView description,
      @NonNull View guideline, @NonNull AppCompatImageView image, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.brokerageOnboardingWelcome = brokerageOnboardingWelcome;
    this.brokerageOnboardingWelcomeButton = brokerageOnboardingWelcomeButton;
    this.description = description;
    this.guideline = guideline;
    this.image = image;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters from the layout file are not resolved and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_brokerage_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // Done before any lookup and without setting id, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of a missing-view report.
      ConstraintLayout brokerageOnboardingWelcome = (ConstraintLayout) rootView;

      id = R.id.brokerage_onboarding_welcome_button;
      // ProgressButton is a project view class; the lookup's generic cast makes a wrongly typed
      // view under this id throw ClassCastException at this assignment.
      ProgressButton brokerageOnboardingWelcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (brokerageOnboardingWelcomeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Checked last: if welcome_text and description are both absent, only description is named,
      // because it is checked earlier.
      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // All five lookups returned non-null, so the constructor receives no null references.
      return new MultiStageTourCheckoutBrokerageOnboardingWelcomeBinding((ConstraintLayout) rootView,
          brokerageOnboardingWelcome, brokerageOnboardingWelcomeButton, description, guideline, image,
          welcomeText);
    }
    // id still holds the value from the failed step, and getResourceName turns it into
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
