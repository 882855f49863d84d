/*
 * Holds typed references to the views of the second push-notification opt-in layout, a variant
 * with seven children and no disclaimer text. inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds each required child by id, in the order the
 * fields are declared, and throws at the first missing one, so a returned binding never holds a
 * null view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FragmentAppOnboardingPushNotificationsOptInBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewPhoneBackground;

  @NonNull
  public final TextView textViewAppNotifications;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has found.
   */
  private FragmentAppOnboardingPushNotificationsOptInBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewNotification, @NonNull ImageView imageViewPhoneBackground,
      @NonNull TextView textViewAppNotifications, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageViewBackground = imageViewBackground;
    this.imageViewNotification = imageViewNotification;
    this.imageViewPhoneBackground = imageViewPhoneBackground;
    this.textViewAppNotifications = textViewAppNotifications;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppOnboardingPushNotificationsOptInBpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppOnboardingPushNotificationsOptInBpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, because the view is added
    // below. This keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_app_onboarding_push_notifications_opt_in_bp, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppOnboardingPushNotificationsOptInBpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is updated before each search, so when a lookup fails and breaks out, id names the view
    // that is missing.
    missingId: {
      id = R.id.guideline;
      // Looks through all descendants of rootView and yields null when none carries this id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.image_view_notification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.image_view_phone_background;
      ImageView imageViewPhoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoneBackground == null) {
        break missingId;
      }

      id = R.id.text_view_app_notifications;
      TextView textViewAppNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppNotifications == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentAppOnboardingPushNotificationsOptInBpBinding((ConstraintLayout) rootView,
          guideline, imageViewBackground, imageViewNotification, imageViewPhoneBackground,
          textViewAppNotifications, textViewDescription, textViewTitle);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
