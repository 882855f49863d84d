/*
 * Connects the app_onboarding_core layout to typed fields. inflate creates the view tree and hands
 * it to bind, and bind looks up each required child by id before building the binding through the
 * private constructor. The constructor is called only from bind, so a binding either holds every
 * view or is never made; one missing id throws instead. The root must be a ConstraintLayout, since
 * bind casts it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

/**
 * Holds the views of the app onboarding screen (app_onboarding_core): header controls, progress,
 * the nav host of the onboarding steps and the footer buttons.
 */
public final class AppOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton appOnboardingBackButton;

  @NonNull
  public final ImageButton appOnboardingCloseButton;

  @NonNull
  public final TextView appOnboardingHomesText;

  @NonNull
  public final FragmentContainerView appOnboardingNavHostFragment;

  @NonNull
  public final Button appOnboardingNextButton;

  @NonNull
  public final ProgressBar appOnboardingProgressIndicator;

  @NonNull
  public final TextView appOnboardingProgressText;

  @NonNull
  public final TextView appOnboardingSkip;

  private AppOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton appOnboardingBackButton, @NonNull ImageButton appOnboardingCloseButton, @NonNull TextView appOnboardingHomesText, @NonNull FragmentContainerView appOnboardingNavHostFragment, @NonNull Button appOnboardingNextButton, @NonNull ProgressBar appOnboardingProgressIndicator, @NonNull TextView appOnboardingProgressText, @NonNull TextView appOnboardingSkip) {
    this.rootView = rootView;
    this.appOnboardingBackButton = appOnboardingBackButton;
    this.appOnboardingCloseButton = appOnboardingCloseButton;
    this.appOnboardingHomesText = appOnboardingHomesText;
    this.appOnboardingNavHostFragment = appOnboardingNavHostFragment;
    this.appOnboardingNextButton = appOnboardingNextButton;
    this.appOnboardingProgressIndicator = appOnboardingProgressIndicator;
    this.appOnboardingProgressText = appOnboardingProgressText;
    this.appOnboardingSkip = appOnboardingSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached; the caller
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the layout root. The parent still supplies LayoutParams, and addView attaches afterwards.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_onboarding_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Leaving this block by break means a lookup failed; reaching the return at its end means all
    // eight views were found.
    missingId: {
      id = R.id.app_onboarding_back_button;
      // Lookups run in this fixed order and stop at the first failure, so if both the back button
      // and the skip text are missing, only the back button is reported.
      ImageButton appOnboardingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingBackButton == null) {
        break missingId;
      }

      id = R.id.app_onboarding_close_button;
      ImageButton appOnboardingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingCloseButton == null) {
        break missingId;
      }

      id = R.id.app_onboarding_homes_text;
      TextView appOnboardingHomesText = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingHomesText == null) {
        break missingId;
      }

      id = R.id.app_onboarding_nav_host_fragment;
      // If the layout's view for an id does not match the field's class, the assignment throws
      // ClassCastException rather than the missing-view error below.
      FragmentContainerView appOnboardingNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingNavHostFragment == null) {
        break missingId;
      }

      id = R.id.app_onboarding_next_button;
      Button appOnboardingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingNextButton == null) {
        break missingId;
      }

      id = R.id.app_onboarding_progress_indicator;
      ProgressBar appOnboardingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.app_onboarding_progress_text;
      TextView appOnboardingProgressText = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingProgressText == null) {
        break missingId;
      }

      id = R.id.app_onboarding_skip;
      TextView appOnboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingSkip == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException.
      return new AppOnboardingBinding((ConstraintLayout) rootView, appOnboardingBackButton, appOnboardingCloseButton, appOnboardingHomesText, appOnboardingNavHostFragment, appOnboardingNextButton, appOnboardingProgressIndicator, appOnboardingProgressText, appOnboardingSkip);
    }
    // getResourceName gives the full name, of the form package:id/app_onboarding_skip, so the
    // message shows a readable name rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
