/*
 * Wraps the inflated notification layout and keeps typed references to its views. Each inflate
 * overload inflates the layout and passes the new view to bind, which checks that the required
 * child exists before it builds the immutable holder. The root ConstraintLayout is stored twice:
 * once as rootView and once as appOnboardingBedsBathsLayout.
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

public final class AppOnboardingNotificationBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout appOnboardingBedsBathsLayout;

  @NonNull
  public final ComposeView appOnboardingNotificationView;

  private AppOnboardingNotificationBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appOnboardingBedsBathsLayout,
      @NonNull ComposeView appOnboardingNotificationView) {
    this.rootView = rootView;
    this.appOnboardingBedsBathsLayout = appOnboardingBedsBathsLayout;
    this.appOnboardingNotificationView = appOnboardingNotificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingNotificationBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingNotificationBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching it, and is then added by hand when asked.
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_onboarding_notification_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingNotificationBpBinding bind(@NonNull View rootView) {
    // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout appOnboardingBedsBathsLayout = (ConstraintLayout) rootView;

    int id = R.id.app_onboarding_notification_view;
    // The lookup searches the root's children. When the id is absent, bind fails fast with the
    // full resource name of the id rather than returning a holder with a null field.
    ComposeView appOnboardingNotificationView = ViewBindings.findChildViewById(rootView, id);
    if (appOnboardingNotificationView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppOnboardingNotificationBpBinding((ConstraintLayout) rootView,
        appOnboardingBedsBathsLayout, appOnboardingNotificationView);
  }
}
