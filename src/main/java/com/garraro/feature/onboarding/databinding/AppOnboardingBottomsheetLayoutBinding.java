/*
 * Wraps the app_onboarding_bottomsheet_layout views: a ConstraintLayout root holding one
 * ComposeView. inflate loads the layout, optionally adds it to the given parent, and then
 * delegates to bind. bind either returns a binding or throws a NullPointerException naming the
 * missing view.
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

public final class AppOnboardingBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView appOnboardingBottomsheet;

  private AppOnboardingBottomsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView appOnboardingBottomsheet) {
    this.rootView = rootView;
    this.appOnboardingBottomsheet = appOnboardingBottomsheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_onboarding_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Only one lookup happens here, so a failure always reports the app_onboarding_bottomsheet id.
    missingId: {
      id = R.id.app_onboarding_bottomsheet;
      ComposeView appOnboardingBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingBottomsheet == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new AppOnboardingBottomsheetLayoutBinding((ConstraintLayout) rootView, appOnboardingBottomsheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
