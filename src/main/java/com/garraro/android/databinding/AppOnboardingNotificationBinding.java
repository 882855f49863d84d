/*
 * Holds typed references to the views of the app_onboarding_notification layout, whose root is a
 * ConstraintLayout. bind looks up three children by ID and reuses the root itself as the
 * beds/baths layout. It throws a NullPointerException naming the first ID that was not found. As
 * in the other view bindings here, both inflate overloads delegate to bind.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AppOnboardingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appOnboardNotificationTitle;

  /**
   * Refers to the same object as the root view returned by getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout appOnboardingBedsBathsLayout;

  @NonNull
  public final ImageView appOnboardingCelebration;

  @NonNull
  public final ComposeView appOnboardingNotificationView;

  private AppOnboardingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appOnboardNotificationTitle,
      @NonNull ConstraintLayout appOnboardingBedsBathsLayout,
      @NonNull ImageView appOnboardingCelebration,
      @NonNull ComposeView appOnboardingNotificationView) {
    this.rootView = rootView;
    this.appOnboardNotificationTitle = appOnboardNotificationTitle;
    this.appOnboardingBedsBathsLayout = appOnboardingBedsBathsLayout;
    this.appOnboardingCelebration = appOnboardingCelebration;
    this.appOnboardingNotificationView = appOnboardingNotificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that root is the layout root; attaching happens
    // below, and with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.app_onboarding_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception below reports the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the exception. The root cast is not checked
    // this way, so a root that is not a ConstraintLayout fails with ClassCastException instead.
    missingId: {
      id = R.id.app_onboard_notification_title;
      TextView appOnboardNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardNotificationTitle == null) {
        break missingId;
      }

      // The root layout is also the beds/baths layout
      ConstraintLayout appOnboardingBedsBathsLayout = (ConstraintLayout) rootView;

      id = R.id.app_onboarding_celebration;
      ImageView appOnboardingCelebration = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingCelebration == null) {
        break missingId;
      }

      id = R.id.app_onboarding_notification_view;
      ComposeView appOnboardingNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (appOnboardingNotificationView == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed twice, as the root and as the beds/baths field, so the
      // two always refer to one view.
      return new AppOnboardingNotificationBinding(appOnboardingBedsBathsLayout,
          appOnboardNotificationTitle, appOnboardingBedsBathsLayout, appOnboardingCelebration,
          appOnboardingNotificationView);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
