/*
 * Binds the app_onboarding_notification layout, whose root ConstraintLayout is exposed both
 * through getRoot and as appOnboardingBedsBathsLayout, together with one ComposeView. Inflation
 * follows the usual pattern: the layout is inflated detached, added to the parent only on request,
 * then bound. Only the ComposeView is looked up by id, so it is the only view whose absence raises
 * the NullPointerException.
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

public final class AppOnboardingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout appOnboardingBedsBathsLayout;

  @NonNull
  public final ComposeView appOnboardingNotificationView;

  private AppOnboardingNotificationBinding(@NonNull ConstraintLayout rootView,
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
  public static AppOnboardingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the layout is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_onboarding_notification, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the ComposeView is searched for.
      ConstraintLayout appOnboardingBedsBathsLayout = (ConstraintLayout) rootView;

      id = R.id.app_onboarding_notification_view;
      // Searched only below the root, so the ComposeView must be a descendant, not the root
      // itself.
      ComposeView appOnboardingNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingNotificationView == null) {
        break missingId;
      }

      return new AppOnboardingNotificationBinding((ConstraintLayout) rootView,
          appOnboardingBedsBathsLayout, appOnboardingNotificationView);
    }
    // id still holds R.id.app_onboarding_notification_view here, the only id that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
