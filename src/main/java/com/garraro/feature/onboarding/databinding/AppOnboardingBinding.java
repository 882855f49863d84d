/*
 * Holds typed references to the views of the app_onboarding layout: a back button, header and
 * footer containers, two text views, a Compose next button, a skip text and a fragment container.
 * inflate builds the view tree and hands its root to bind. bind looks up each child by id and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * The root must be a ConstraintLayout, and it also serves as appOnboardingContainer.
 */
package com.garraro.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.onboarding.R;

public final class AppOnboardingBinding implements ViewBinding {
  /**
   * Same object as appOnboardingContainer; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton appOnboardingBackButton;

  @NonNull
  public final ConstraintLayout appOnboardingContainer;

  @NonNull
  public final ConstraintLayout appOnboardingFooter;

  @NonNull
  public final ConstraintLayout appOnboardingHeader;

  @NonNull
  public final TextView appOnboardingHeaderText;

  @NonNull
  public final TextView appOnboardingHomesText;

  /**
   * Only the container view is held; nothing in this class places a fragment in it.
   */
  @NonNull
  public final FragmentContainerView appOnboardingNavHostFragment;

  /**
   * A Compose host view; whatever UI it shows comes from its Compose content, not from this
   * layout's child views.
   */
  @NonNull
  public final ComposeView appOnboardingNextButton;

  @NonNull
  public final TextView appOnboardingSkip;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private AppOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton appOnboardingBackButton, @NonNull ConstraintLayout appOnboardingContainer,
      @NonNull ConstraintLayout appOnboardingFooter, @NonNull ConstraintLayout appOnboardingHeader,
      @NonNull TextView appOnboardingHeaderText, @NonNull TextView appOnboardingHomesText,
      @NonNull FragmentContainerView appOnboardingNavHostFragment,
      @NonNull ComposeView appOnboardingNextButton, @NonNull TextView appOnboardingSkip) {
    this.rootView = rootView;
    this.appOnboardingBackButton = appOnboardingBackButton;
    this.appOnboardingContainer = appOnboardingContainer;
    this.appOnboardingFooter = appOnboardingFooter;
    this.appOnboardingHeader = appOnboardingHeader;
    this.appOnboardingHeaderText = appOnboardingHeaderText;
    this.appOnboardingHomesText = appOnboardingHomesText;
    this.appOnboardingNavHostFragment = appOnboardingNavHostFragment;
    this.appOnboardingNextButton = appOnboardingNextButton;
    this.appOnboardingSkip = appOnboardingSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.app_onboarding, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one checked
      // here is reported.
      id = R.id.app_onboarding_back_button;
      // findChildViewById searches the root's descendants; a view with this id but the wrong type
      // fails with ClassCastException here, not with the missing-id error.
      ImageButton appOnboardingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingBackButton == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout appOnboardingContainer = (ConstraintLayout) rootView;

      id = R.id.app_onboarding_footer;
      ConstraintLayout appOnboardingFooter = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingFooter == null) {
        break missingId;
      }

      id = R.id.app_onboarding_header;
      ConstraintLayout appOnboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingHeader == null) {
        break missingId;
      }

      id = R.id.app_onboarding_header_text;
      TextView appOnboardingHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingHeaderText == null) {
        break missingId;
      }

      id = R.id.app_onboarding_homes_text;
      TextView appOnboardingHomesText = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingHomesText == null) {
        break missingId;
      }

      id = R.id.app_onboarding_nav_host_fragment;
      FragmentContainerView appOnboardingNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingNavHostFragment == null) {
        break missingId;
      }

      id = R.id.app_onboarding_next_button;
      ComposeView appOnboardingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingNextButton == null) {
        break missingId;
      }

      id = R.id.app_onboarding_skip;
      TextView appOnboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingSkip == null) {
        break missingId;
      }

      return new AppOnboardingBinding((ConstraintLayout) rootView, appOnboardingBackButton,
          appOnboardingContainer, appOnboardingFooter, appOnboardingHeader, appOnboardingHeaderText,
          appOnboardingHomesText, appOnboardingNavHostFragment, appOnboardingNextButton,
          appOnboardingSkip);
    }
    // id still holds the last id tried, which is the one not found; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
