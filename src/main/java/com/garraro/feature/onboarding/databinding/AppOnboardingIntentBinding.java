/*
 * Binds the app_onboarding_intent layout, whose ConstraintLayout root holds a Compose view for the
 * intent options. inflate creates the views, and bind finds the single required child and throws
 * with its resource name if it is absent.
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

public final class AppOnboardingIntentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView appOnboardingIntentOptions;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout appOnboardingLocationLayout;

  private AppOnboardingIntentBinding(@NonNull ConstraintLayout rootView,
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
  public static AppOnboardingIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root, which bind needs; attaching to the
    // parent then happens by hand.
    View root = inflater.inflate(R.layout.app_onboarding_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingIntentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is the only lookup, so it is the only id the error can name.
      id = R.id.app_onboarding_intent_options;
      ComposeView appOnboardingIntentOptions = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingIntentOptions == null) {
        break missingId;
      }

      // The location layout field is the root view itself; a root of another type throws
      // ClassCastException.
      ConstraintLayout appOnboardingLocationLayout = (ConstraintLayout) rootView;

      return new AppOnboardingIntentBinding((ConstraintLayout) rootView, appOnboardingIntentOptions,
          appOnboardingLocationLayout);
    }
    // Reached only by the break above, with id still holding the intent options id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
