/*
 * Binds the brokerage onboarding dynamic layout, whose root is a LinearLayout, to typed
 * references: title, subtitle and error TextViews, a RecyclerView and a ReactionView. Either
 * inflate overload builds the tree and calls bind. bind resolves the five children in a fixed
 * order and stops at the first absent id, turning it into a NullPointerException with the resource
 * name. On success, the constructor only stores the references, and getRoot hands back the root.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ReactionView;

public final class MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brokerageOnboardingError;

  @NonNull
  public final ReactionView brokerageOnboardingReaction;

  @NonNull
  public final RecyclerView brokerageOnboardingRecycler;

  @NonNull
  public final TextView brokerageOnboardingSubtitle;

  @NonNull
  public final TextView brokerageOnboardingTitle;

  private MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brokerageOnboardingError, @NonNull ReactionView brokerageOnboardingReaction,
      @NonNull RecyclerView brokerageOnboardingRecycler,
      @NonNull TextView brokerageOnboardingSubtitle, @NonNull TextView brokerageOnboardingTitle) {
    this.rootView = rootView;
    this.brokerageOnboardingError = brokerageOnboardingError;
    this.brokerageOnboardingReaction = brokerageOnboardingReaction;
    this.brokerageOnboardingRecycler = brokerageOnboardingRecycler;
    this.brokerageOnboardingSubtitle = brokerageOnboardingSubtitle;
    this.brokerageOnboardingTitle = brokerageOnboardingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_brokerage_onboarding_dynamic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding bind(
      @NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    // Lookups run error, reaction, recycler, subtitle, title; if both the error and the title are
    // missing, only brokerage_onboarding_error is reported.
    missingId: {
      id = R.id.brokerage_onboarding_error;
      TextView brokerageOnboardingError = ViewBindings.findChildViewById(rootView, id);
      if (brokerageOnboardingError == null) {
        break missingId;
      }

      id = R.id.brokerage_onboarding_reaction;
      // ReactionView is a project view class; the generic lookup casts to it on assignment, so a
      // differently typed view under this id throws ClassCastException.
      ReactionView brokerageOnboardingReaction = ViewBindings.findChildViewById(rootView, id);
      if (brokerageOnboardingReaction == null) {
        break missingId;
      }

      id = R.id.brokerage_onboarding_recycler;
      RecyclerView brokerageOnboardingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brokerageOnboardingRecycler == null) {
        break missingId;
      }

      id = R.id.brokerage_onboarding_subtitle;
      TextView brokerageOnboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (brokerageOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.brokerage_onboarding_title;
      TextView brokerageOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokerageOnboardingTitle == null) {
        break missingId;
      }

      // Unlike the other bindings that store the root under a second name, this one keeps the root
      // only as rootView. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new MultiStageTourCheckoutBrokerageOnboardingDynamicViewBinding((LinearLayout) rootView,
          brokerageOnboardingError, brokerageOnboardingReaction, brokerageOnboardingRecycler,
          brokerageOnboardingSubtitle, brokerageOnboardingTitle);
    }
    // Reached only through a break, when id still holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
