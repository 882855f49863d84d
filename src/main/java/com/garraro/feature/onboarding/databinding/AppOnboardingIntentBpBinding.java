/*
 * Wraps the app_onboarding_intent_bp layout: a ConstraintLayout root, exposed under two names,
 * around a ComposeView for intent options. inflate loads the layout, may attach it, and calls
 * bind. bind checks the one required child and throws a NullPointerException naming its id if it
 * is absent.
 */
package com.garraro.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.onboarding.R;

public final class AppOnboardingIntentBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView appOnboardingIntentOptions;


  /**
   * Refers to the same object as rootView. It is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final ConstraintLayout appOnboardingLocationLayout;
  private AppOnboardingIntentBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView appOnboardingIntentOptions,
      @NonNull ConstraintLayout appOnboardingLocationLayout) {
    this.rootView = rootView;
    this.appOnboardingIntentOptions = appOnboardingIntentOptions;
    this.appOnboardingLocationLayout = appOnboardingLocationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingIntentBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingIntentBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is done by the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_onboarding_intent_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingIntentBpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With one id-checked view, a break here always means app_onboarding_intent_options was not
    // found.
    missingId: {
      id = R.id.app_onboarding_intent_options;
      ComposeView appOnboardingIntentOptions = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingIntentOptions == null) {
        break missingId;
      }

      // Casts the root without touching id. A root of another type throws ClassCastException here,
      // not the missing-view message.
      ConstraintLayout appOnboardingLocationLayout = (ConstraintLayout) rootView;

      return new AppOnboardingIntentBpBinding((ConstraintLayout) rootView, appOnboardingIntentOptions, appOnboardingLocationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
